/*
 * Binds each Expert into a row_item_expert data-binding row, with row taps handled by the base
 * adapter's listener.
 */
package com.zalrinex.mayaapaapp.Adapters;

import androidx.annotation.NonNull;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.RowItemExpertBinding;
import com.zalrinex.mayaapaapp.models.Expert;

public class FeatureExpertRecyclerAdapter extends BaseRecyclerAdapter<Expert, RowItemExpertBinding> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.row_item_expert;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<RowItemExpertBinding> holder, int position) {
        try {
            Expert expert = null;

            try {
                expert = (getItem(position));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (expert != null)
                holder.getBinding().setExpert(expert);
            // Rows are kept out of recycling, so each position keeps the holder it was bound with.
            holder.setIsRecyclable(false);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows a slot rather than a given expert.
        return position;
    }
}
