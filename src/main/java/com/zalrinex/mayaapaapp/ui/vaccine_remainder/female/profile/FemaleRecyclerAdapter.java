/*
 * Binds each Female in the profile dialog's list to the single row layout that getLayoutId
 * returns.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.profile;

import androidx.annotation.NonNull;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Female;
import com.zalrinex.mayaapaapp.databinding.RowItemFemaleBinding;

public class FemaleRecyclerAdapter extends BaseRecyclerAdapter<Female, RowItemFemaleBinding> {

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<RowItemFemaleBinding> holder, int position) {
        // Null items are skipped, and binding errors are only printed, so one bad row does not
        // stop the list.
        try {
            if (getItem(position) != null)
                holder.getBinding().setFemale(getItem(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every holder is marked non-recyclable, so RecyclerView will not reuse it for another
        // position.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.row_item_female;
    }
}
