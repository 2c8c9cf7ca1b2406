package com.zalrinex.mayaapaapp.ui.eltetra.checkout;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.zalrinex.mayaapaapp.ui.eltetra.contact.ElteTraContactFragment;
import com.zalrinex.mayaapaapp.utils.DatePickerUtilsKt;

import kotlin.jvm.functions.Function1;

public final class CheckoutDatePickerListener implements MaterialPickerOnPositiveButtonClickListener {
  public final int kind;
  public final Function1 callback;

  public CheckoutDatePickerListener(Function1 callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final void onPositiveButtonClick(Object p1) {
    // A single-date Material picker reports its selection as a Long of UTC epoch milliseconds; a
    // range picker's Pair would fail this cast. Any kind besides 0 or 1 uses the shared utility
    // handler.
    switch (this.kind) {
        case 0: ElteTraCheckoutFragment.showAppointmentDatePicker$lambda$9(this.callback, (Long)p1); break;
        case 1: ElteTraContactFragment.setupAppointmentPicker$lambda$3(this.callback, (Long)p1); break;
        default: DatePickerUtilsKt.showCheckoutDatePicker$lambda$7(this.callback, (Long)p1); break;
    }
  }
}
