/*
 * LiveData observer shared by several streams in PaymentDetailsActivity. The kind code fixed at
 * construction picks the handler, and onChanged casts each emitted value to the type that handler
 * expects.
 */
package com.zalrinex.mayaapaapp.ui.packages.payment;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.model.PaymentMethods;
import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class PaymentObserver implements Observer {
    public final int kind;
    public final PaymentDetailsActivity activity;

    public PaymentObserver(final PaymentDetailsActivity activity, final int kind) {
        this.kind = kind;
        // Every branch stores the same activity, so the kind does not change which fields are set
        // here.
        switch (kind) {
            default: {
                this.activity = activity;
                break;
            }
            case 1:
            case 2: {
                this.activity = activity;
            }
        }
    }

    @Override
    public final void onChanged(final Object o) {
        // Kind 0 passes post-payment resources to the payment launcher's handler, kind 1 passes
        // payment-method results, and kind 2 passes the selected PaymentMethods. Any other kind
        // handles the video package result. A non-null value of the wrong type for the kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                PaymentDetailsActivity$paymentLauncher$1$1.onPostPaymentResource(this.activity, (DataResource)o);
                break;
            }
            case 1: {
                PaymentDetailsActivity.onPaymentMethodsResult(this.activity, (DataResource)o);
                break;
            }
            case 2: {
                PaymentDetailsActivity.onSelectedMethodChanged(this.activity, (PaymentMethods)o);
                break;
            }
            default: {
                PaymentDetailsActivity.onVideoPackageResult(this.activity, (DataResource)o);
                break;
            }
        }
    }
}
