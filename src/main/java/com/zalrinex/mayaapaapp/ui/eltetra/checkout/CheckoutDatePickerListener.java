package com.zalrinex.mayaapaapp.ui.eltetra.checkout;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

public final class CheckoutDatePickerListener implements MaterialPickerOnPositiveButtonClickListener {
  public final int kind;
  public final Function1 callback;

  public CheckoutDatePickerListener(Function1 callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final void onPositiveButtonClick(Object selection) {
    // A single-date Material picker reports its selection as a Long of UTC epoch milliseconds; a
    // range picker's Pair would fail this cast. Every kind (0 checkout, 1 contact) hands the date
    // to the picker's callback.
    switch (this.kind) {
        case 0: this.callback.invoke((Long)selection); break;
        case 1: this.callback.invoke((Long)selection); break;
        default: this.callback.invoke((Long)selection); break;
    }
  }
}
