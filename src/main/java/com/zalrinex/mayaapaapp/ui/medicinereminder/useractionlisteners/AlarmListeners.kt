/*
 * Declares take, skip and snooze callbacks that an implementing class must supply.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.useractionlisteners

interface AlarmListeners {
    fun takeMedicine()
    fun skipMedicine()
    fun snoozeMedicine()
}
