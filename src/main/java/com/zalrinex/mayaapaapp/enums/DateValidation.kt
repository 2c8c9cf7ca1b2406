/*
 * Two date-validation modes, each defined relative to the current day.
 */
package com.zalrinex.mayaapaapp.enums

enum class DateValidation {
    ValidFromToday,
    ValidBeforeToday
}
