/*
 * Forwards clicks from views inside one FollowAdapter row to static FollowAdapter handlers. Each
 * call carries the adapter, that row's view holder and the clicked view, and the action code fixed
 * at construction selects the handler.
 */
package com.zalrinex.mayaapaapp.ui.followup.followup;

import android.view.View;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;

// Routes a click to one of the FollowAdapter handlers chosen by action.
public final class FollowAdapterClickListener implements View.OnClickListener {
    public final int action;
    public final FollowAdapter adapter;
    public final BaseRecyclerAdapter.BaseViewHolder holder;

    public FollowAdapterClickListener(FollowAdapter adapter, BaseRecyclerAdapter.BaseViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // 0 takes the yes path and 1 the no path; any other code is treated as a click on the
        // whole item.
        switch (action) {
            case 0:
                FollowAdapter.handleYesClick(adapter, holder, view);
                break;
            case 1:
                FollowAdapter.handleNoClick(adapter, holder, view);
                break;
            default:
                FollowAdapter.handleItemClick(adapter, holder, view);
                break;
        }
    }
}
