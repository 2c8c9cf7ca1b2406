/*
 * Renders a flat list of Vaccine entries as header, vaccine and footer rows, choosing each row's
 * kind from the entry's own view type. getItemViewType maps that type to a local constant,
 * onCreateViewHolder inflates the matching data-binding layout and adds a click handler to every
 * row except footers, and onBindViewHolder fills a row by checking which binding class its holder
 * carries. Clicks reach the listener kept by the base adapter together with the entry at the
 * holder's current position. Names, titles and dates are read in the language stored for the user.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.given;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Dose;
import com.zalrinex.mayaapaapp.data.model.Vaccine;
import com.zalrinex.mayaapaapp.data.model.VaccineDetails;
import com.zalrinex.mayaapaapp.databinding.RowItemGivenVaccineBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemGivenVaccineFooterBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemGivenVaccineHeaderBinding;

import java.util.Iterator;
import java.util.Locale;

public class GivenVaccineRecyclerAdapter extends BaseRecyclerAdapter<Vaccine, ViewDataBinding> {

    /**
     * These ids exist only inside this adapter; -1 marks an entry that could not be mapped.
     */
    private static final int VIEW_HEADER = 1;
    private static final int VIEW_ITEM = 2;
    private static final int VIEW_FOOTER = 3;

    @Override
    public int getItemViewType(int position) {

        // An entry whose type is not listed, or any exception during lookup, falls through to -1
        // after the stack trace is printed.
        try {
            Vaccine item = getItem(position);

            switch (item.getViewType()) {
                case HEADER:
                    return VIEW_HEADER;
                case VACCINE_ITEM:
                    return VIEW_ITEM;
                case FOOTER:
                    return VIEW_FOOTER;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    @Override
    @NonNull
    public BaseViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Unknown view types, including -1, fall back to the default_view layout.
        int resId = R.layout.default_view;

        switch (viewType) {
            case VIEW_HEADER:
                resId = R.layout.row_item_given_vaccine_header;
                break;
            case VIEW_ITEM:
                resId = R.layout.row_item_given_vaccine;
                break;
            case VIEW_FOOTER:
                resId = R.layout.row_item_given_vaccine_footer;
                break;
        }

        // The inflated binding goes into the inherited binding field and is then given to the new
        // holder, which onBindViewHolder reads back through getBinding().
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                resId,
                parent,
                false
        );
        BaseViewHolder<ViewDataBinding> holder = new BaseViewHolder<>(binding);

        // Footer rows get no click handler, so they never reach the listener.
        if (viewType != VIEW_FOOTER) {
            try {
                holder.itemView.setOnClickListener(v -> {
                    notifyItemClicked(holder, v);
                });
            } catch (Exception e) {
            }
        }

        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Not consulted by the onCreateViewHolder above, which picks its layouts itself.
        return 0;
    }

    private void notifyItemClicked(BaseViewHolder holder, View v) {
        if (itemClickedListener != null) {
            try {
                // The position is read at click time, so it matches the row's current place; any
                // exception from the lookup or the listener is printed and the click is dropped.
                itemClickedListener.onItemClicked(v, getItem(holder.getAbsoluteAdapterPosition()), holder.getAbsoluteAdapterPosition());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ViewDataBinding> holder, int position) {
        try {
            Vaccine vaccine = getItem(position);
            Context context = holder.itemView.getContext();
            String lang = UsersSharedInfoHelper.getUserLanguageData(context);

            // The branch is chosen by the binding class made in onCreateViewHolder; a default_view
            // row matches none, and footer rows bind nothing.
            if (holder.getBinding() instanceof RowItemGivenVaccineHeaderBinding) {

                final RowItemGivenVaccineHeaderBinding binding = (RowItemGivenVaccineHeaderBinding) holder.getBinding();

                // The header shows the entry's localized title inserted into the vaccines format
                // string.
                binding.titleTextView.setText(context.getString(R.string.vaccines, vaccine.getTitle(lang)));
            } else if (holder.getBinding() instanceof RowItemGivenVaccineBinding) {

                final RowItemGivenVaccineBinding binding = (RowItemGivenVaccineBinding) holder.getBinding();
                VaccineDetails details = vaccine.getCurrentVaccineDetails();

                bindGivenVaccine(binding, details);


            } else if (holder.getBinding() instanceof RowItemGivenVaccineFooterBinding) {

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindGivenVaccine(RowItemGivenVaccineBinding binding, VaccineDetails vaccineDetails) {
        Context context = binding.getRoot().getContext();

        String lang = UsersSharedInfoHelper.getUserLanguageData(context);

        binding.vaccineNameTextView.setText(vaccineDetails.getName(UsersSharedInfoHelper.getUserLanguageData(context)));

        // The dose label shows whatever getCurrentDueDoseNo returns for the user's language.
        binding.doseTextView.setText(context.getString(R.string.dose, vaccineDetails.getCurrentDueDoseNo(lang)));

        String takenDate = null;

        // The first dose with a taken date is shown as the given date
        for (Dose dose : vaccineDetails.getDoses()) {
            // Doses are scanned in list order; for example, if the first dose has no taken date
            // and the second has one, the second dose's date is shown. If no dose has a date,
            // takenDate stays null and %s prints the text null.
            if (dose.getTakenDate(lang) != null) {
                takenDate = dose.getTakenDate(lang);
                break;
            }
        }

        // The Locale is built from the stored language code and joins the given-on label and the
        // date with a single space.
        binding.givenDateTextView.setText(
                String.format(new Locale(lang), "%s %s", context.getString(R.string.given_on), takenDate)
        );
    }
}
