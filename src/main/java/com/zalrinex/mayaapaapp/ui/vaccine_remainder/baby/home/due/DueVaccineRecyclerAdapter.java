/*
 * Renders a flat list of Vaccine items as three kinds of row (header, vaccine item and footer
 * action), chosen from each item's own view type. onCreateViewHolder inflates the data-bound
 * layout for that type and attaches a root click listener. That listener sends vaccine-item clicks
 * to onItemClicked and footer clicks to onActionClicked, and ignores header clicks. Binding fills
 * header rows with the vaccine and item rows with its current details, and hides a row whose data
 * is missing. Exceptions in type lookup, binding and click dispatch are caught and printed.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.due;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Vaccine;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineActionBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineHeaderBinding;

public class DueVaccineRecyclerAdapter extends BaseRecyclerAdapter<Vaccine,ViewDataBinding> {

    /**
     * Adapter-local view-type codes. Any other value, including the -1 fallback, inflates
     * default_view.
     */
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_ITEM = 2;
    private static final int VIEW_TYPE_FOOTER = 3;

    private OnDueVaccineClickedListener onDueVaccineClickedListener;

    private void bindDueVaccineHeader(RowItemVaccineHeaderBinding rowItemVaccineHeaderBinding,
                                    Vaccine vaccine) {

        if (vaccine != null) {
            rowItemVaccineHeaderBinding.getRoot().setVisibility(View.VISIBLE);
            rowItemVaccineHeaderBinding.setVaccine(vaccine);
        } else
            rowItemVaccineHeaderBinding.getRoot().setVisibility(View.GONE);
    }

    private void bindDueVaccineItem(RowItemVaccineBinding rowItemVaccineBinding,
                                  Vaccine vaccine) {

        // Item rows show getCurrentVaccineDetails, not the vaccine itself, so a vaccine without
        // details is hidden while still keeping its position.
        if (vaccine != null && vaccine.getCurrentVaccineDetails() != null) {
            rowItemVaccineBinding.getRoot().setVisibility(View.VISIBLE);
            rowItemVaccineBinding.setItem(vaccine.getCurrentVaccineDetails());
        } else
            rowItemVaccineBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        // Stays -1 when the item or its view type cannot be read (the exception is caught) or
        // matches no case, which sends the row to default_view.
        int viewType = -1;
        try {
            Vaccine vaccine = getItem(position);
            switch (vaccine.getViewType()) {
                case HEADER:
                    viewType = VIEW_TYPE_HEADER;
                    break;
                case VACCINE_ITEM:
                    viewType = VIEW_TYPE_ITEM;
                    break;
                case FOOTER:
                    viewType = VIEW_TYPE_FOOTER;
                    break;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return viewType;
    }

    public void setOnDueVaccineClickedListener(DueVaccineRecyclerAdapter.OnDueVaccineClickedListener onDueVaccineClickedListener) {
        this.onDueVaccineClickedListener = onDueVaccineClickedListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ViewDataBinding> holder, int position) {
        try {
            // Chooses how to bind from the binding's class rather than the view type. Footer
            // bindings receive no data.
            if (holder.getBinding() instanceof RowItemVaccineHeaderBinding)
                bindDueVaccineHeader((RowItemVaccineHeaderBinding) holder.getBinding(), getItem(position));
            else if (holder.getBinding() instanceof RowItemVaccineBinding)
                bindDueVaccineItem((RowItemVaccineBinding) holder.getBinding(), getItem(position));
            else if (holder.getBinding() instanceof RowItemVaccineActionBinding) {
                //bind nothing
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public BaseViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                layoutId = R.layout.row_item_vaccine_header;
                break;
            case VIEW_TYPE_ITEM:
                layoutId = R.layout.row_item_vaccine;
                break;
            case VIEW_TYPE_FOOTER:
                layoutId = R.layout.row_item_vaccine_action;
                break;
            default:
                layoutId = R.layout.default_view;
                break;
        }

        // Inflates against the parent so layout params apply, without attaching it, as
        // RecyclerView requires.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);


        BaseViewHolder<ViewDataBinding> holder = new BaseViewHolder<>(binding);
        // Captures viewType when the holder is created. RecyclerView reuses a holder only for the
        // same type, so the captured value stays correct.
        holder.getBinding().getRoot().setOnClickListener(v -> dispatchItemClick(viewType, holder, v));
        return holder;
    }

    private void dispatchItemClick(int viewType, BaseViewHolder<ViewDataBinding> holder, View v) {
        if (viewType == VIEW_TYPE_ITEM) {

            if (onDueVaccineClickedListener != null) {
                try {
                    // The position is read at click time, so it reflects moves since binding. A -1
                    // position makes getItem fail inside the try, and the click is dropped.
                    onDueVaccineClickedListener.onItemClicked(v, getItem(holder.getAbsoluteAdapterPosition()), holder.getAbsoluteAdapterPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (viewType == VIEW_TYPE_FOOTER) {

            if (onDueVaccineClickedListener != null) {
                try {
                    onDueVaccineClickedListener.onActionClicked(v, getItem(holder.getAbsoluteAdapterPosition()), holder.getAbsoluteAdapterPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Layouts are chosen directly in onCreateViewHolder, so this returns 0.
        return 0;
    }

    /**
     * Adds a footer-action callback on top of the inherited row-click callback, which
     * dispatchItemClick calls as onItemClicked.
     */
    public interface OnDueVaccineClickedListener extends RecyclerItemClickedListener<Vaccine> {
        public void onActionClicked(View view, Vaccine vaccine, int adapterPosition);
    }
}
