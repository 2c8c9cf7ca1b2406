// Stand-in for UltimateRecyclerView's UltimateViewAdapter (library not served here), on androidx
// RecyclerView: rows come from onCreateViewHolder/getAdapterItemCount; the header, footer and
// sticky-header members are declared for subclasses but no header or footer rows are laid out.
package com.marshalchen.ultimaterecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class UltimateViewAdapter<VH extends UltimateRecyclerviewViewHolder> extends RecyclerView.Adapter<VH> {
    protected View customLoadMoreView = null;

    /** Kept as the load-more footer view; the stand-in lays out no footer row. */
    public void setCustomLoadMoreView(View customview) {
        customLoadMoreView = customview;
    }

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract int getAdapterItemCount();

    public abstract long generateHeaderId(int position);

    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract VH newFooterHolder(View view);

    public abstract VH newHeaderHolder(View view);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return getAdapterItemCount();
    }
}
