/*
 * One click listener class serves two ApplyPromoActivity handlers. The selector fixed at
 * construction picks which static handler receives the activity and the clicked view.
 */
package com.zalrinex.mayaapaapp.ui.packages.promo;

import android.view.View;

public final class ApplyPromoClickListener implements View.OnClickListener {
    public final int selector;
    public final ApplyPromoActivity activity;

    public ApplyPromoClickListener(ApplyPromoActivity applyPromoActivity, int i) {
        this.selector = i;
        this.activity = applyPromoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                ApplyPromoActivity.onFirstViewClick(this.activity, view);
                return;
            // Any selector other than 0 reaches the second handler, not just the value 1.
            default:
                ApplyPromoActivity.onSecondViewClick(this.activity, view);
                return;
        }
    }
}
