/*
 * Forwards a view click to one of two static handlers on CreateRefillReminderDialog, passing on
 * the dialog and a Ref.IntRef captured at construction. The constructor's argument order picks the
 * handler: (dialog, counter) sets mode 0 for onIncreaseMedicineClicked, and (counter, dialog) sets
 * mode 1 for onRefillCounterClicked.
 */
package app.click

import android.view.View
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.CreateRefillReminderDialog
import kotlin.jvm.internal.Ref

class RefillDialogClickListener : View.OnClickListener {
    // Selects which dialog handler runs; set by the constructor used.
    @JvmField
    val mode: Int

    @JvmField
    val dialog: CreateRefillReminderDialog

    /**
     * The listener holds this box by reference, so a change to its element is seen by later
     * clicks.
     */
    @JvmField
    val counter: Ref.IntRef

    constructor(dialog: CreateRefillReminderDialog, counter: Ref.IntRef) {
        mode = 0
        this.dialog = dialog
        this.counter = counter
    }

    constructor(counter: Ref.IntRef, dialog: CreateRefillReminderDialog) {
        mode = 1
        this.counter = counter
        this.dialog = dialog
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> CreateRefillReminderDialog.onIncreaseMedicineClicked(dialog, counter, view)
            else -> CreateRefillReminderDialog.onRefillCounterClicked(counter, dialog, view)
        }
    }
}
