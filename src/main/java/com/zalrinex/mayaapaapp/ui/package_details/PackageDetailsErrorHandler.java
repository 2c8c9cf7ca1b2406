/*
 * Turns a retry callback and a text value into a Kotlin one-argument function that takes an
 * ErrorType and returns whatever the chosen static retry method on PackageDetailsRetryCallback
 * returns.
 */
package com.zalrinex.mayaapaapp.ui.package_details;

import com.zalrinex.mayaapaapp.data.model.ErrorType;

import kotlin.jvm.functions.Function1;

public final class PackageDetailsErrorHandler implements Function1 {
    public final int action;
    public final String text;
    public final PackageDetailsRetryCallback callback;

    public PackageDetailsErrorHandler(PackageDetailsRetryCallback packageDetailsRetryCallback, String str, int i) {
        this.action = i;
        this.callback = packageDetailsRetryCallback;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Action 0 selects the empty-state retry and every other code selects the error-state
        // retry.
        switch (this.action) {
            case 0:
                return PackageDetailsRetryCallback.retryFromEmptyState(this.callback, this.text, (ErrorType) obj);
            default:
                return PackageDetailsRetryCallback.retryFromErrorState(this.callback, this.text, (ErrorType) obj);
        }
    }
}
