/*
 * Turns a flat list of Vaccine items into three row kinds: a section header, a vaccine row and a
 * footer, chosen by each item's view type. getItemViewType maps the item's enum to a local int,
 * and onCreateViewHolder turns that int into a layout and attaches a click listener.
 * onBindViewHolder then fills the row by checking the binding's class. Header and vaccine rows are
 * coloured by whether the item's active flag equals 1, and their texts use the user's stored
 * language. Errors in type mapping, binding and click dispatch are caught and printed, not thrown.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Vaccine;
import com.zalrinex.mayaapaapp.data.model.VaccineDetails;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineListBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineListFooterBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineListHeaderBinding;

public class VaccineListRecyclerAdapter extends BaseRecyclerAdapter<Vaccine, ViewDataBinding> {

    /**
     * Local view-type codes. Any unmatched item gets -1 from getItemViewType, which
     * onCreateViewHolder sends to the default layout.
     */
    private static final int VIEW_HEADER = 1;
    private static final int VIEW_ITEM = 2;
    private static final int VIEW_FOOTER = 3;


    @Override
    public int getItemViewType(int position) {
        // A failed lookup or a null view type is caught, and the method falls through to -1.
        // Switching on a null enum throws.
        try {
            Vaccine vaccine = getItem(position);
            switch (vaccine.getViewType()) {
                case HEADER:
                    return VIEW_HEADER;
                case VACCINE_ITEM:
                    return VIEW_ITEM;
                case FOOTER:
                    return VIEW_FOOTER;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Returns 0, because onCreateViewHolder picks the layout itself from the view type.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ViewDataBinding> holder, int position) {
        try {
            // Chooses by the binding's class, not the view type, so a row from the default layout
            // matches no branch and gets nothing bound.
            if (holder.getBinding() instanceof RowItemVaccineListHeaderBinding) {
                bindVaccineHeader((RowItemVaccineListHeaderBinding) holder.getBinding(), getItem(position));
            } else if (holder.getBinding() instanceof RowItemVaccineListBinding) {
                bindVaccineDetails((RowItemVaccineListBinding) holder.getBinding(), getItem(position));
            } else if (holder.getBinding() instanceof RowItemVaccineListFooterBinding) {
                // nothing to bind for the footer
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs even if binding threw. A holder marked non-recyclable is not returned to
        // RecyclerView's pool for reuse at another position.
        holder.setIsRecyclable(false);
    }

    @NonNull
    @Override
    public BaseViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        switch (viewType) {
            case VIEW_HEADER:
                layoutId = R.layout.row_item_vaccine_list_header;
                break;
            case VIEW_ITEM:
                layoutId = R.layout.row_item_vaccine_list;
                break;
            case VIEW_FOOTER:
                layoutId = R.layout.row_item_vaccine_list_footer;
                break;
            default:
                layoutId = R.layout.default_view;
                break;
        }
        // Also stores the binding in the inherited field, so that field always holds the most
        // recently inflated row.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId,
                parent, false);
        BaseViewHolder baseViewHolder = new BaseViewHolder(binding);

        // Only footers get no click listener. Header, vaccine and default rows all report clicks.
        if (viewType != VIEW_FOOTER) {
            try {
                baseViewHolder.itemView.setOnClickListener(v -> {
                    dispatchItemClick(baseViewHolder, v);
                });
            } catch (Exception e) {
            }
        }
        return baseViewHolder;
    }

    private void bindVaccineHeader(RowItemVaccineListHeaderBinding headerBinding, Vaccine vaccine) {
        // A null item leaves the header unbound.
        if (vaccine == null) return;
        Context context = headerBinding.getRoot().getContext();

        String language = UsersSharedInfoHelper.getUserLanguageData(context);
        int color;
        // Only an active value of exactly 1 counts as active. For example, 1 gives a red title and
        // a visible status label, while 0 or 2 give the disabled colour and remove the label from
        // layout.
        if (vaccine.getActive() == 1) {
            color = ContextCompat.getColor(context, R.color.red);
            headerBinding.statusTextView.setVisibility(View.VISIBLE);
        } else {
            color = ContextCompat.getColor(context, R.color.vaccine_item_disable_color);
            headerBinding.statusTextView.setVisibility(View.GONE);
        }
        headerBinding.titleTextView.setTextColor(color);
        // The localized content fills the R.string.vaccines format.
        String title = context.getString(R.string.vaccines, vaccine.getContent(language));
        headerBinding.titleTextView.setText(title);
    }

    private void bindVaccineDetails(RowItemVaccineListBinding vaccineDetailsBinding, Vaccine vaccine) {
        // A row with no item or no current details is hidden instead of bound.
        if (vaccine == null || vaccine.getCurrentVaccineDetails() == null) {
            vaccineDetailsBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        String language = UsersSharedInfoHelper.getUserLanguageData(vaccineDetailsBinding.rootLayout.getContext());
        VaccineDetails details = vaccine.getCurrentVaccineDetails();

        int color;
        // Uses the same active rule as the header, applied to the name and dose texts.
        if (vaccine.getActive() == 1) {
            color = ContextCompat.getColor(vaccineDetailsBinding.rootLayout.getContext(), R.color.red);
        } else {
            color = ContextCompat.getColor(vaccineDetailsBinding.rootLayout.getContext(), R.color.vaccine_item_disable_color);
        }
        vaccineDetailsBinding.vaccineNameTextView.setTextColor(color);
        vaccineDetailsBinding.doseTextView.setTextColor(color);

        vaccineDetailsBinding.vaccineNameTextView.setText(details.getName(UsersSharedInfoHelper.getUserLanguageData(vaccineDetailsBinding.getRoot().getContext())));
        // The syringe drawable shows while the icon loads and stays if loading fails.
        Glide.with(vaccineDetailsBinding.iconImageView).load(details.getIcon())
                .apply(RequestOptions.placeholderOf(R.drawable.syringe))
                .apply(RequestOptions.errorOf(R.drawable.syringe)).into(vaccineDetailsBinding.iconImageView);
        String doseText = vaccineDetailsBinding.getRoot().getContext().getString(R.string.dose, details.getDoseNo(language));
        vaccineDetailsBinding.doseTextView.setText(doseText);
    }

    private void dispatchItemClick(BaseViewHolder holder, View v) {
        if (itemClickedListener != null) {
            try {
                // The position is read at click time, so a row that moved after binding reports
                // its current item. A failed lookup, such as a missing position, is caught.
                itemClickedListener.onItemClicked(v, getItem(holder.getAbsoluteAdapterPosition()), holder.getAbsoluteAdapterPosition());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


}
