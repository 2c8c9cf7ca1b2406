/*
 * Binds a flat list of FemaleVaccine items into three row kinds chosen by each item's type:
 * header, dose row and footer. getItemViewType maps the type to a view type, onCreateViewHolder
 * inflates the matching data-binding layout and attaches click forwarding to non-header rows, and
 * onBindViewHolder fills the header through its binding variables and every other row through
 * bindDose. The pregnancy flag set by the fragment only affects the header's message.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.list;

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
import com.zalrinex.mayaapaapp.data.model.FemaleVaccine;
import com.zalrinex.mayaapaapp.databinding.RowItemFemaleDoseBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemFemaleDoseListFooterBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemFemaleDoseListHeaderBinding;

public class FemaleVaccineRecyclerAdapter
        extends BaseRecyclerAdapter<FemaleVaccine, ViewDataBinding> {

    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_ITEM = 2;
    private static final int VIEW_TYPE_FOOTER = 3;

    private boolean isPregnant;

    /**
     * Builds the dose title and interval text in the user's saved language; the interval uses the
     * wording about a previous dose when a previous dose name exists, and the plain start wording
     * otherwise.
     */
    private void bindDose(ViewDataBinding binding, FemaleVaccine dose)
    {
        if(dose == null) return;

        String doseName, takeTime;

        Context context = binding.getRoot().getContext();
        String language = UsersSharedInfoHelper.getUserLanguageData(context);

        doseName = context.getString(R.string.dose, dose.getDoseNo(language)) + " " + dose.getDoseName(language);

        if(dose.getPreviousDoseName(language) != null)
        {
            takeTime = context.getString(R.string.should_take_dose_after_interval_previous_dose, dose.getStartTime(language));
        } else {
            takeTime = context.getString(R.string.should_take_dose_after, dose.getStartTime(language));
        }

        String givenDate = dose.getGivenDate(language);

        // Header and default_view bindings match neither branch and are left unchanged.
        if(binding instanceof RowItemFemaleDoseBinding) {
            // A dose with no given date has any compound drawable from the layout cleared from its
            // name, so only given doses keep it.
            if (givenDate == null || givenDate.isEmpty()) {
                ((RowItemFemaleDoseBinding) binding).doseNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            ((RowItemFemaleDoseBinding) binding).doseNameTextView.setText(doseName);
            ((RowItemFemaleDoseBinding) binding).intervalTextView.setText(takeTime);
        } else if(binding instanceof RowItemFemaleDoseListFooterBinding)
        {
            if (givenDate == null || givenDate.isEmpty()) {
                ((RowItemFemaleDoseListFooterBinding) binding).doseNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            ((RowItemFemaleDoseListFooterBinding) binding).doseNameTextView.setText(doseName);
            ((RowItemFemaleDoseListFooterBinding) binding).intervalTextView.setText(takeTime);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Errors from getItem are printed and swallowed; a missing item or unknown type yields -1,
        // which onCreateViewHolder maps to the default_view layout.
        FemaleVaccine item = null;
        try {
            item = getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(item != null)
        {
            switch (item.getType())
            {
                case HEADER:
                    return VIEW_TYPE_HEADER;
                case VACCINE_ITEM:
                    return VIEW_TYPE_ITEM;
                case FOOTER:
                    return VIEW_TYPE_FOOTER;
                default:
                    return -1;
            }
        }
        return -1;
    }

    public void setPregnant(boolean pregnant) {
        isPregnant = pregnant;
        // Rebinds every row, so the header picks up the new flag.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ViewDataBinding> holder, int position) {
        try {
            FemaleVaccine vaccine = getItem(position);
            if(holder.getBinding() instanceof RowItemFemaleDoseListHeaderBinding)
            {
                ((RowItemFemaleDoseListHeaderBinding) holder.getBinding()).setVaccine(vaccine);
                ((RowItemFemaleDoseListHeaderBinding) holder.getBinding()).setCount(getItemCount() - 1);
                if(isPregnant)
                {
                    ((RowItemFemaleDoseListHeaderBinding) holder.getBinding()).pregnancyMessageTextView.setVisibility(View.VISIBLE);
                }
            } else {
                bindDose(holder.getBinding(), vaccine);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Holders are never recycled, so the one-way changes above (message made visible,
        // drawables cleared) cannot carry over to another row.
        holder.setIsRecyclable(false);
    }

    @NonNull
    @Override
    public BaseViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = R.layout.default_view;
        switch (viewType)
        {
            case VIEW_TYPE_HEADER:
                layout = R.layout.row_item_female_dose_list_header;
                break;
            case VIEW_TYPE_ITEM:
                layout = R.layout.row_item_female_dose;
                break;
            case VIEW_TYPE_FOOTER:
                layout = R.layout.row_item_female_dose_list_footer;
                break;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        BaseViewHolder<ViewDataBinding> holder = new BaseViewHolder<>(binding);
        // Header rows get no click listener, so only doses and the footer open the details dialog.
        if(viewType != VIEW_TYPE_HEADER) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickedListener != null) {
                        try {
                            // The position is read at click time, so it matches the row's current
                            // place; a failing lookup is printed and the tap is dropped.
                            itemClickedListener.onItemClicked(view, getItem(holder.getAbsoluteAdapterPosition()), holder.getAbsoluteAdapterPosition());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        return holder;
    }
}
