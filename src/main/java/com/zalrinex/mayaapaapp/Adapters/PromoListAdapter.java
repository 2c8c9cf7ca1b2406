/*
 * Shows a list of promo codes in a RecyclerView and fills three text views per row from each
 * code's discount and expiry time. setItems can replace the list, and that redraws every row.
 * Fonts are set once, when each holder is created, not on every bind.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.PromoCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PromoListAdapter extends RecyclerView.Adapter<PromoListAdapter.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports zero rows and nothing is bound.
     */
    private List<PromoCode> promoDataSet;

    /**
     * Keeps a reference to the caller's list, not a new list, so later edits to it become visible
     * on the next notify call.
     */
    public PromoListAdapter(ArrayList<PromoCode> myDataset) {
        promoDataSet = myDataset;
    }

    @Override
    public int getItemCount() {
        return promoDataSet != null ? promoDataSet.size() : 0;
    }

    /**
     * Swaps in the new list and calls notifyDataSetChanged, which rebinds all visible rows instead
     * of animating changes to single items.
     */
    public void setItems(List<PromoCode> entries) {
        this.promoDataSet = entries;
        notifyDataSetChanged();
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The promo_discount_message resource takes the discount and the expiry time as its two
        // format arguments, in that order.
        holder.messageText.setText
                (holder.itemView.getContext().getString(
                        R.string.promo_discount_message,
                        promoDataSet.get(position).discount,
                        promoDataSet.get(position).expiry_time
                ));

        // Builds the badge as the discount number followed directly by the discount label with no
        // space, so a discount of 15 gives "15" and then the label.
        holder.discountText.setText(String.format
                (Locale.getDefault(),"%d%s",promoDataSet.get(position).discount,holder.itemView.getContext().getString(R.string.discount)));

        holder.validDateText.setText(promoDataSet.get(position).expiry_time);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.promo_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView messageText, discountText, validDateText;

        public ViewHolder(View view) {
            super(view);

            messageText = view.findViewById(R.id.message);
            messageText.setTypeface(CustomFontHelper.avenirMedium(view.getContext()));

            discountText = view.findViewById(R.id.discount);
            discountText.setTypeface(CustomFontHelper.avenirHeavy(view.getContext()));

            validDateText = view.findViewById(R.id.valid_date);
            validDateText.setTypeface(CustomFontHelper.avenirRoman(view.getContext()));

            // The validtext label is only given a font here and is not kept as a field, since
            // binding never changes it.
            TextView validText = view.findViewById(R.id.validtext);
            validText.setTypeface(CustomFontHelper.avenirRoman(view.getContext()));
        }
    }
}
