/*
 * Serves as the click listener for two adapters. Each constructor fixes a kind, a target adapter,
 * a data object and a position, and onClick casts target and data back to the types that match
 * that kind.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.view.View;

import com.zalrinex.mayaapaapp.models.Slot;

public final class SlotClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;
    public final int position;

    public SlotClickListener(GroupSelectRecyclerAdapter adapter, final GroupSelectRecyclerAdapter.GroupViewHolder holder, int n) {
        this.kind = 0;
        this.target = adapter;
        this.data = holder;
        this.position = n;
    }

    public SlotClickListener(final SlotRecyclerAdapter slotRecyclerAdapter, final Slot slot, int position) {
        this.kind = 1;
        this.target = slotRecyclerAdapter;
        this.data = slot;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 is set only by the GroupSelectRecyclerAdapter constructor and calls
        // handleItemClick with its holder. Kind 1 takes the default branch and goes through
        // dispatchSlotClick with its slot. The casts hold because each constructor pairs its kind
        // with those types.
        switch (this.kind) {
            default: {
                SlotRecyclerAdapter.dispatchSlotClick((SlotRecyclerAdapter)this.target, (Slot)this.data, this.position, view);
                return;
            }
            case 0: {
                ((GroupSelectRecyclerAdapter)this.target).handleItemClick((GroupSelectRecyclerAdapter.GroupViewHolder)this.data, this.position, view);
            }
        }
    }
}
