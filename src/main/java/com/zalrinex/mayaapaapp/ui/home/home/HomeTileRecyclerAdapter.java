/*
 * Lists HomeTile rows through the base adapter, binding each tile to its row and showing at most
 * eight rows until expanded.
 */
package com.zalrinex.mayaapaapp.ui.home.home;

import androidx.annotation.NonNull;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.HomeTile;
import com.zalrinex.mayaapaapp.databinding.RowItemHomeTileBinding;

public class HomeTileRecyclerAdapter extends BaseRecyclerAdapter<HomeTile, RowItemHomeTileBinding> {

    private boolean isExpand = false;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.row_item_home_tile;
    }

    @Override
    public int getItemCount() {
        // With 12 tiles the count is 8 when collapsed and 12 when expanded; with 5 tiles it is 5
        // either way.
        return isExpand || super.getItemCount() <= 8 ? super.getItemCount() : 8;
    }

    @Override
    public long getItemId(int position) {
        // Any exception from the lookup or from getId returns 0, so several rows can share id 0.
        try {
            return getItem(position).getId();
        } catch (Exception e) {
            return 0;
        }
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * This only changes the flag; the number of rows shown changes when the list next reads
     * getItemCount.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<RowItemHomeTileBinding> holder, int position) {
        HomeTile homeTile = null;
        try {
            homeTile = getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (homeTile != null)
            holder.getBinding().setTile(homeTile);
        holder.setIsRecyclable(false);
    }
}
