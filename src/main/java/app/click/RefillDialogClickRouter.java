/*
 * Sends a click inside a bottom-sheet dialog to one of two static cancel handlers, passing the
 * dialog and the clicked view through; the constructor tag picks the handler.
 */
package app.click;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.CreateRefillReminderDialog;
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedicineReminderDetailsActivity;

public final class RefillDialogClickRouter implements View.OnClickListener {
  public final int id;

  public final BottomSheetDialog dialog;

  public RefillDialogClickRouter(BottomSheetDialog bottomSheetDialog, int id) {
    this.id = id;
    this.dialog = bottomSheetDialog;
  }

  @Override
  public final void onClick(View view) {
    // Only tag 0 reaches the refill dialog's handler; any nonzero tag goes to the details
    // activity.
    if (this.id != 0) {
      MedicineReminderDetailsActivity.onChangeReminderCancelClicked(this.dialog, view);
    } else {
      CreateRefillReminderDialog.onCancelTimeDialogClicked(this.dialog, view);
    }
  }
}
