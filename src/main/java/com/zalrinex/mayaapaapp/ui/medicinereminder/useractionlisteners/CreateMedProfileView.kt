/*
 * Declares save, cancel and add-photo callbacks that an implementing class must supply.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.useractionlisteners

interface CreateMedProfileView {

    fun onButtonSave()
    fun onButtonCancel()
    fun onAddPhoto()
}
