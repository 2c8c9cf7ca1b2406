/*
 * Binds FemaleVaccine rows for the due list through data binding, on top of a shared base adapter
 * that supplies items and whole-row clicks. Setting the listener registers it both with the base
 * adapter for row taps and here for the row's update text, which calls onActionClicked with the
 * item looked up again at click time. Each row's status line is a two-part styled string built by
 * getStatusSpannableString.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.due;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccine;
import com.zalrinex.mayaapaapp.databinding.RowItemFemaleDueVaccineBinding;

public class DueFemaleVaccineRecyclerAdapter extends BaseRecyclerAdapter<FemaleVaccine, RowItemFemaleDueVaccineBinding> {

    /**
     * The same object passed to the base adapter; it is kept here to reach the extra
     * onActionClicked callback.
     */
    private OnDueVaccineClickedListener onDueVaccineClickedListener;

    /**
     * One call covers both click kinds, so callers need not register twice.
     */
    public void setOnDueVaccineClickedListener(OnDueVaccineClickedListener onDueVaccineClickedListener) {
        super.setItemClickedListener(onDueVaccineClickedListener);
        this.onDueVaccineClickedListener = onDueVaccineClickedListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.row_item_female_due_vaccine;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerAdapter.BaseViewHolder<RowItemFemaleDueVaccineBinding> holder, int position) {
        FemaleVaccine model = null;
        try {
            model = getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final View itemView = holder.itemView;
        Context context = itemView.getContext();

        if (model != null) {
            holder.getBinding().setVaccine(model);
            // "due" in any case maps to the due label, and any other status value maps to the
            // upcoming label.
            String status = model.getStatus().equalsIgnoreCase("due") ? context.getString(R.string.due) : context.getString(R.string.upcoming);
            holder.getBinding().statusTextView.setText(getStatusSpannableString(context, status));

        }

        // Marks this holder as not recyclable, so RecyclerView does not reuse it for other
        // positions.
        holder.setIsRecyclable(false);
        // The lambda captures the position as it was at bind time.
        holder.getBinding().updateTextView.setOnClickListener(view
                -> handleUpdateTextClick(position, view));
    }

    /**
     * The item is fetched when the tap happens; exceptions from the lookup or the listener are
     * printed and swallowed, and nothing happens without a listener.
     */
    private void handleUpdateTextClick(int position, View view) {
        if (onDueVaccineClickedListener != null) {
            try {
                onDueVaccineClickedListener.onActionClicked(view, getItem(position), position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @NonNull
    private SpannableStringBuilder getStatusSpannableString(Context mContext, String statusString) {
        String status = mContext.getString(R.string.status);
        SpannableString spannableString = new SpannableString(status + ": ");
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString greenSpannable = new SpannableString(statusString);
        greenSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ml_green)), 0, greenSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        greenSpannable.setSpan(new AbsoluteSizeSpan(14, true), 0, greenSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spanTxt = new SpannableStringBuilder();
        spanTxt.append(spannableString).append(greenSpannable);
        return spanTxt;
    }

    /**
     * Adds an action callback for the row's update text to the base adapter's item-click listener.
     */
    public interface OnDueVaccineClickedListener extends BaseRecyclerAdapter.RecyclerItemClickedListener<FemaleVaccine> {
        void onActionClicked(View view, FemaleVaccine vaccine, int position);
    }
}
