/*
 * Binds each Dose to a row showing its week label and whether it is still due or when it was
 * given. The base adapter supplies the items and holders; this class names the row layout and
 * fills each row. Week "0" gets a fixed label. Other weeks go into a formatted string, converted
 * with BanglaUtils when the stored language matches KeyWords.keylanguageBd. A taken date switches
 * both the status text and its colour.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.vaccine_details;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Dose;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineDetailsListBinding;
import com.zalrinex.mayaapaapp.utils.BanglaUtils;

public class DoseRecyclerAdapter extends BaseRecyclerAdapter<Dose, RowItemVaccineDetailsListBinding> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.row_item_vaccine_details_list;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<RowItemVaccineDetailsListBinding> holder, int position) {
        RowItemVaccineDetailsListBinding binding = holder.getBinding();
        Dose dose;
        // A failed lookup is logged and treated as a missing item, leaving the row unbound instead
        // of throwing.
        try {
            dose = getItem(position);
        } catch (Exception e) {
            dose = null;
            e.printStackTrace();
        }

        if (dose != null) {
            // Only the first row hides its divider.
            if (position == 0) {
                binding.divider.setVisibility(View.GONE);
            }
            Context context = holder.itemView.getContext();
            String userLang = UsersSharedInfoHelper.getUserLanguageData(context);
            String week = dose.getWeek();
            // getWeek is dereferenced directly, so each dose is expected to carry a week string.
            if (week.equalsIgnoreCase("0")) {
                binding.vaccineNameTextView.setText(context.getString(R.string.o_to_6_weeks));
            } else {
                if (KeyWords.keylanguageBd.equalsIgnoreCase(userLang)) {
                    week = BanglaUtils.toString(week);
                }
                binding.vaccineNameTextView.setText(context.getString(R.string.dose_week, week));
            }

            int textColor;
            String dueOrGivenOn;
            String givenOnDate = dose.getTakenDate(userLang);
            if (givenOnDate == null || givenOnDate.isEmpty()) {
                textColor = ContextCompat.getColor(context, R.color.vaccine_item_disable_color);
                dueOrGivenOn = context.getString(R.string.due);
            } else {
                textColor = ContextCompat.getColor(context, R.color.red);
                // The colon in the label becomes a space before the date is appended; a label like
                // "Given on:" yields "Given on " followed by the date.
                dueOrGivenOn = context.getString(R.string.given_on).replace(":", " ") + givenOnDate;
            }
            binding.dueTextView.setTextColor(textColor);
            binding.dueTextView.setText(dueOrGivenOn);
        }
        // The holder is kept out of the reuse pool, so a hidden divider or status colour set above
        // never carries over to another position.
        holder.setIsRecyclable(false);
    }
}
