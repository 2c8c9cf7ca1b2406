/*
 * Declares ten no-argument callbacks for edit, delete, image, reminder, refill, dose, notes and
 * back actions, which an implementing class must supply.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.useractionlisteners

interface MedicineReminderDetailsView {

    fun onEditClicked()
    fun onDeleteClicked()
    fun onChangeImageClicked()
    fun onChangeReminderClicked()
    fun onRefillMedicineClicked()
    fun onAddDoseClicked()
    fun onSetReminderClicked()
    fun onAddNotesClick()
    fun onGoBackClicked()
    fun onSaveDoseClicked()
}
