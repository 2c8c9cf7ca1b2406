/*
 * Hands each observed value, cast to DataResource, to one of two static handlers on
 * MayaPremiumPromoOfferCodeActivity, passing the stored activity along.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class PromoOfferCodeObserver implements Observer {
    public final int action;
    public final MayaPremiumPromoOfferCodeActivity activity;

    public PromoOfferCodeObserver(MayaPremiumPromoOfferCodeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object response) {
        switch (action) {
            case 0:
                MayaPremiumPromoOfferCodeActivity.onPromoCodeResult(activity, (DataResource) response);
                return;
            // Action 0 picks the promo code handler; every other value, not just 1, picks the
            // offer code handler.
            default:
                MayaPremiumPromoOfferCodeActivity.onOfferCodeResult(activity, (DataResource) response);
        }
    }
}
