/*
 * Runnable that holds a TextView and a string until it runs, then hands both to a static
 * applyText. Selector 0 uses ApplyPromoActivity's applyText, and any other value uses
 * CovidCheckerFormActivity's.
 */
package com.zalrinex.mayaapaapp.ui.packages.promo;

import android.widget.TextView;

import com.zalrinex.mayaapaapp.ui.symptom.covid.form.CovidCheckerFormActivity;

public final class TextStringRunnable implements java.lang.Runnable {
    public final int selector;

    public final TextView view;

    public final java.lang.String text;

    public TextStringRunnable(TextView textView, String string, int i) {
        this.selector = i;
        this.view = textView;
        this.text = string;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                ApplyPromoActivity.applyText(this.view, this.text);
                return;
            // The default branch takes every non-zero selector, so one class serves both screens.
            default:
                CovidCheckerFormActivity.applyText(this.view, this.text);
                return;
        }
    }
}
