/*
 * Binds each Baby to a row_item_baby row; BaseRecyclerAdapter supplies the items and the view
 * holders.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.babies;

import androidx.annotation.NonNull;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Baby;
import com.zalrinex.mayaapaapp.databinding.RowItemBabyBinding;

public class BabyRecyclerAdapter extends BaseRecyclerAdapter<Baby, RowItemBabyBinding> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.row_item_baby;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<RowItemBabyBinding> holder, int position) {
        RowItemBabyBinding binding = holder.getBinding();
        // An exception thrown while reading or binding the item is printed and leaves that row
        // unbound.
        try {
            if (getItem(position) != null)
                binding.setBaby(getItem(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Marks the holder as not recyclable, so RecyclerView does not reuse this row view for
        // another position.
        holder.setIsRecyclable(false);

    }

}
