package com.zalrinex.mayaapaapp.ui.eltetra

import com.google.android.material.datepicker.CalendarConstraints
import kotlinx.android.parcel.Parcelize
import java.util.Calendar
import java.util.TimeZone

/**
 * Refuses the lab's days off (Calendar.DAY_OF_WEEK values). Parcelable with its days, so a date
 * picker restored after the app was closed keeps them instead of failing to read its validator.
 */
@Parcelize
class OffDayValidator(private val offDayList: List<Int>) : CalendarConstraints.DateValidator {
    override fun isValid(date: Long): Boolean {
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        cal.timeInMillis = date
        // With no off days, every date allowed by the forward validator passes.
        return if (offDayList.isEmpty()) true
        else !offDayList.contains(cal.get(Calendar.DAY_OF_WEEK))
    }
}
