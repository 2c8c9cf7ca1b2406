/*
 * Opens a Material date picker whose selectable days are bounded by an optional start and end in
 * epoch milliseconds. It opens on openAt, or on now when openAt is null, with that day
 * preselected. The chosen day's milliseconds go to listener when the user confirms. The Calendar
 * and Date overloads only convert their arguments and forward them to the Long version.
 */
package com.zalrinex.mayaapaapp.utils

import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.zalrinex.mayaapaapp.R
import java.util.Calendar
import java.util.Date

fun FragmentManager.showDatePicker(
    title: String?,
    min: Long?,
    end: Long?,
    openAt: Long?,
    listener: (Long) -> Unit,
) {
    val dateBuilder = MaterialDatePicker.Builder.datePicker()
    dateBuilder.setTheme(R.style.Date_Picker_Theme)
    val constraints = CalendarConstraints.Builder()
        .setStart(min ?: 0)

    val calendar = Calendar.getInstance()
    calendar.timeInMillis = openAt ?: System.currentTimeMillis()
    constraints.setOpenAt(calendar.timeInMillis)
    // The day shown first is also preselected, so confirming at once returns openAt, or now.
    dateBuilder.setSelection(calendar.timeInMillis)

    val listOfValidations = mutableListOf<CalendarConstraints.DateValidator>()
    if (end != null) {
        calendar.timeInMillis = end
        constraints.setEnd(calendar.timeInMillis)
        // With an end, the months shown stop at end and the validator disables days after it.
        // Without an end, only the forward rule below applies.
        listOfValidations.add(DateValidatorPointBackward.before(calendar.timeInMillis))
    }
    try {
        // Disables days before min, or before the epoch when min is null.
        listOfValidations.add(DateValidatorPointForward.from(min ?: 0))
    } catch (ignored: Exception) {
    }
    // allOf makes a day selectable only when every validator in the list accepts it.
    constraints.setValidator(CompositeDateValidator.allOf(listOfValidations))
    dateBuilder.setCalendarConstraints(constraints.build())

    dateBuilder.setTitleText(title)
    val datePicker: MaterialDatePicker<Long> = dateBuilder.build()

    datePicker.addOnPositiveButtonClickListener {
        listener(it)
    }


    // Shown under the tag "date_picker" in this FragmentManager.
    datePicker.show(this, "date_picker")
}

/**
 * Same picker, with each Calendar reduced to its epoch milliseconds. A null passes through as
 * null.
 */
fun FragmentManager.showDatePicker(
    title: String?,
    start: Calendar?,
    end: Calendar?,
    openAt: Calendar?,
    listener: (Long) -> Unit,
) =
    showDatePicker(
        title,
        start?.timeInMillis,
        end?.timeInMillis,
        openAt?.timeInMillis,
        listener
    )

fun FragmentManager.showDatePicker(
    title: String?,
    start: Date?,
    end: Date?,
    openAt: Date?,
    listener: (Long) -> Unit,
) =
    showDatePicker(
        title,
        start?.time,
        end?.time,
        openAt?.time,
        listener
    )
