/*
 * Holds app-wide values in one singleton object: intent and bundle keys, activity request codes,
 * medicine alarm status and action strings, and base URLs. The @JvmField vars appear to Java
 * callers as plain static fields. The non-const vars are process-wide state that any caller can
 * read or overwrite.
 */
package com.zalrinex.mayaapaapp.utils

import kotlin.jvm.JvmField

object AppConstant {
    @JvmField
    var VERSION_CODE = "312"

    const val BASE_URL_OSUDPOTRO = "https://cdn.osudpotro.com/"
    const val OTP_RESEND_TIME: Long = 60000 // One minute
    const val REQUEST_CODE_CREATE_MEDPROFILE = 100
    val REQUEST_CODE_EDIT_MEDPROFILE = 101
    val MEDICINE_REMINDER_DETAILS = "MEDICINE_REMINDER_DETAILS"
    const val MED_PROFILE = "MED_PROFILE"
    const val MAYA_USER_ID = "MAYA_USER_ID"
    const val ALARM_MEDICINE = "ALARM_MEDICINE"

    /**
     * Case differs between these statuses, for example "snooze" and "Missed", so an exact string
     * comparison must match each one's case.
     */
    val ALARM_STATUS_SNOOZE = "snooze"
    val ALARM_STATUS_MISSED = "Missed"
    val ALARM_STATUS_SNOOZE_OR_SKIPPED = "Snoozed/Skipped"
    val ALARM_STATUS_SKIP = "skip"
    val ALARM_STATUS_TAKEN = "taken"
    val ALARM_STATUS_NOT_UPDATED = "Not updated"
    val SOURCE = "SOURCE"
    val ALARM_ACTION_SKIP = "ALARM_ACTION_SKIP"
    val ALARM_ACTION_TAKE = "ALARM_ACTION_TAKE"
    val ALARM_ACTION_SNOOZE = "ALARM_ACTION_SNOOZE"
    val ALARM_ACTION = "ALARM_ACTION"
    @JvmField
    var SERVER_PROD = "prod"
    @JvmField
    var SERVER_ENV: String? = null
    const val BIMA_BD_URL = "BIMA_BD_URL"

    const val REQUEST_CODE_TAKE_IMAGE = 1002
    const val REQUST_EDIT_MEDICINE = 1003
    const val REQUEST_CODE_CREATE_MED_REMINDER = 1004

    /**
     * These flags are kept only in memory, so they return to false whenever the process starts
     * again.
     */
    var MED_PROFILE_CREATED = false
    var FROM_MEDICINE_HOME = false
    var RELOAD_MEDICINE_HOME = false

    var IS_MEDREMINDER_EDIT_MODE: Boolean = false
    var IS_MEDREMINDER_USER_EMPTY: Boolean = false
    var IS_MEDPROFILE_EDIT_MODE: Boolean = false
    var FROM_CREATE_MEDICINE_PROFILE: Boolean = false
    const val MEDICINE_ID = "MEDICINE_ID"
    const val MED_PROFILE_ID = "MED_PROFILE_ID"

    val REFILL_REMINDER: String? = "REFILL_REMINDER"


    var MayaOfferRelod = false
    const val MAYA_TEMRS_CONDITIONS_URL =
        "https://company.example/appcontent/terms_and_condition/"
    const val CAMERA_PERMISSION_REQUEST_CODE = 1001
    @JvmField
    var PRESCRIPTION_URL ="prescription_url"
}
