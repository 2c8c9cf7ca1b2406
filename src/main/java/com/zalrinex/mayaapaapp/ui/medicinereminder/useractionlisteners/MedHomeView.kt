/*
 * Declares navigation and date-stepping callbacks; both date methods receive the same fetch and
 * skip integers.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.useractionlisteners

interface MedHomeView {

    fun onHistory()
    fun onProfileClick()
    fun onAddMedicine()
    fun onGoBack()
    fun onNextDate(fetch: Int, skip: Int)
    fun onPreviousDate(fetch: Int, skip: Int)
}
