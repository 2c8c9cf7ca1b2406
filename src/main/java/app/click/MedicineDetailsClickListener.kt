/*
 * Forwards a view click to one of two static handlers on MedicineReminderDetailsActivity, passing
 * on an activity and a Ref.IntRef captured at construction. The constructor's argument order picks
 * the handler: (activity, counter) sets mode 0 for onRefillIncreaseClicked, and (counter,
 * activity) sets mode 1 for onRefillCounterClicked.
 */
package app.click

import android.view.View
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedicineReminderDetailsActivity
import kotlin.jvm.internal.Ref

class MedicineDetailsClickListener : View.OnClickListener {
    // Selects which activity handler runs; set by the constructor used.
    @JvmField
    val mode: Int

    @JvmField
    val activity: MedicineReminderDetailsActivity

    /**
     * The listener holds this box by reference, so a change to its element made anywhere is seen
     * by later clicks.
     */
    @JvmField
    val counter: Ref.IntRef

    constructor(activity: MedicineReminderDetailsActivity, counter: Ref.IntRef) {
        mode = 0
        this.activity = activity
        this.counter = counter
    }

    constructor(counter: Ref.IntRef, activity: MedicineReminderDetailsActivity) {
        mode = 1
        this.counter = counter
        this.activity = activity
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> MedicineReminderDetailsActivity.onRefillIncreaseClicked(activity, counter, view)
            else -> MedicineReminderDetailsActivity.onRefillCounterClicked(counter, activity, view)
        }
    }
}
