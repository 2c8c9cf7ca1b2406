/*
 * Activity-result callback for the launchers in PaymentDetailsActivity. The kind code decides
 * whether the returned value is handled as an applied promo code, a payment result, or a promo
 * code from the video flow.
 */
package com.zalrinex.mayaapaapp.ui.packages.payment;

import androidx.activity.result.ActivityResultCallback;

import com.zalrinex.mayaapaapp.data.model.PaymentResult;
import com.zalrinex.mayaapaapp.data.model.mayapackage.PromoCode;

public final class PaymentResultCallback implements ActivityResultCallback {
    public final int kind;
    public final PaymentDetailsActivity activity;

    public PaymentResultCallback(final PaymentDetailsActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Object o) {
        // Kind 0 and every kind other than 1 both cast the result to PromoCode and differ only in
        // the handler; for example, kind 2 goes to onApplyPromoVideoResult. A non-null result of
        // another type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                PaymentDetailsActivity.onApplyPromoResult(this.activity, (PromoCode)o);
                break;
            }
            case 1: {
                PaymentDetailsActivity.onPaymentResult(this.activity, (PaymentResult)o);
                break;
            }
            default: {
                PaymentDetailsActivity.onApplyPromoVideoResult(this.activity, (PromoCode)o);
                break;
            }
        }
    }
}
