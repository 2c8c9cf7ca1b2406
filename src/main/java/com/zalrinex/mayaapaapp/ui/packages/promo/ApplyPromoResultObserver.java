/*
 * LiveData observer shared by two ApplyPromoActivity callbacks. The selector given at construction
 * routes each emitted value, cast to DataResource, to the first or second static handler along
 * with the activity.
 */
package com.zalrinex.mayaapaapp.ui.packages.promo;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class ApplyPromoResultObserver implements Observer {
    public final int selector;

    public final ApplyPromoActivity activity;

    public ApplyPromoResultObserver(ApplyPromoActivity applyPromoActivity, int i) {
        this.selector = i;
        this.activity = applyPromoActivity;
    }

    @Override
    public final void onChanged(final Object obj) {
        switch (this.selector) {
            case 0:
                // The cast throws ClassCastException if the observed data emits a non-DataResource
                // value.
                ApplyPromoActivity.onFirstResourceChanged(this.activity, (DataResource) obj);
                return;
            default:
                ApplyPromoActivity.onSecondResourceChanged(this.activity, (DataResource) obj);
                return;
        }
    }
}
