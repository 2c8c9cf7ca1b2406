/*
 * Routes a click on an image preview row to one of two static handlers on the holder class, picked
 * by the kind value fixed when the listener is built.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.view.View;

public final class ImagePreviewClickListener implements View.OnClickListener {
    public final int kind;
    public final ImagePreviewRecyclerAdapter.ImagePreviewHolder holder;

    public ImagePreviewClickListener(final ImagePreviewRecyclerAdapter.ImagePreviewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 goes to handleRemoveClick, and every other value, negatives included, goes to
        // handleItemClick. The default branch returns, and case 0 comes last, so it needs no
        // break.
        switch (this.kind) {
            default: {
                ImagePreviewRecyclerAdapter.ImagePreviewHolder.handleItemClick(this.holder, view);
                return;
            }
            case 0: {
                ImagePreviewRecyclerAdapter.ImagePreviewHolder.handleRemoveClick(this.holder, view);
            }
        }
    }
}
