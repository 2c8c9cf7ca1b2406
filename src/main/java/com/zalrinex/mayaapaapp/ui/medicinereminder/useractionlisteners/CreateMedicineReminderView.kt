/*
 * Declares photo, set-reminder and cancel callbacks that an implementing class must supply.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.useractionlisteners

interface CreateMedicineReminderView {
    fun takeMedicinePhoto()
    fun onSetReminderClicked()
    fun onButtonCancel()

}
