/*
 * A single click listener type serves five buttons of PaymentDetailsActivity. The kind code passed
 * to the constructor fixes which static handler of the activity receives the clicked view.
 */
package com.zalrinex.mayaapaapp.ui.packages.payment;

import android.view.View;

public final class PaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentDetailsActivity activity;

    public PaymentClickListener(final PaymentDetailsActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Kinds 0 to 3 go to back, apply promo, pay and clear promo. Any other value, such as 4 or
        // -1, falls through to retrying the payment methods.
        switch (this.kind) {
            case 0: {
                PaymentDetailsActivity.onBackClicked(this.activity, view);
                break;
            }
            case 1: {
                PaymentDetailsActivity.launchApplyPromo(this.activity, view);
                break;
            }
            case 2: {
                PaymentDetailsActivity.onPaymentButtonClicked(this.activity, view);
                break;
            }
            case 3: {
                PaymentDetailsActivity.onClearPromoClicked(this.activity, view);
                break;
            }
            default: {
                PaymentDetailsActivity.onRetryPaymentMethods(this.activity, view);
                break;
            }
        }
    }
}
