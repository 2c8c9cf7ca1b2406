/*
 * Forwards a click to a static HomeBlockAdapter method, passing the view holder and adapter given
 * at construction along with the clicked view.
 */
package com.zalrinex.mayaapaapp.ui.home.home;

import android.view.View;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;

public final class HomeBlockClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseRecyclerAdapter.BaseViewHolder viewHolder;

    public final HomeBlockAdapter adapter;

    public HomeBlockClickListener(BaseRecyclerAdapter.BaseViewHolder baseViewHolder, HomeBlockAdapter homeBlockAdapter, int kind) {
        this.kind = kind;
        this.viewHolder = baseViewHolder;
        this.adapter = homeBlockAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is the instant video click; any other kind goes to the more-details handler.
        switch (this.kind) {
            case 0:
                HomeBlockAdapter.onInstantVideoClick(this.viewHolder, this.adapter, view);
                return;
            default:
                HomeBlockAdapter.onMoreDetailsClick(this.viewHolder, this.adapter, view);
                return;
        }
    }
}
