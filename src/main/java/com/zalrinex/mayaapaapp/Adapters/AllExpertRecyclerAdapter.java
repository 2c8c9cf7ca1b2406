/*
 * Binds each Expert from the base adapter's list into a row_item_horizontal_expert data-binding
 * row; every view type gets this one layout, and row taps go through the base adapter's listener.
 */
package com.zalrinex.mayaapaapp.Adapters;

import androidx.annotation.NonNull;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.RowItemHorizontalExpertBinding;
import com.zalrinex.mayaapaapp.models.Expert;

public class AllExpertRecyclerAdapter extends BaseRecyclerAdapter<Expert, RowItemHorizontalExpertBinding> {


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.row_item_horizontal_expert;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<RowItemHorizontalExpertBinding> holder, int position) {
        RowItemHorizontalExpertBinding binding = holder.getBinding();
        Expert expert = null;

        try {
            expert = (getItem(position));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if ( expert != null)
            binding.setExpert(expert);

        // Rows are kept out of recycling, so each keeps its own holder.
        holder.setIsRecyclable(false);
    }
}
