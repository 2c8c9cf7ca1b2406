/*
 * Collects small UI helpers: alert dialogs in a bundled font whose buttons dismiss and then report
 * the button pressed, string lookups under a chosen locale, date-string conversion between fixed
 * patterns, a Bundle dump, an image-extension check and a reorder of DatePicker spinners. The
 * functions share no state. Each date helper builds its own SimpleDateFormat per call, and a parse
 * failure falls back to the input string or the current time instead of throwing.
 */
package com.zalrinex.mayaapaapp.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalrinex.mayaapaapp.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Builds the dialog but doesn't show it, so the caller must call show(). The negative button is
 * added only when isPositiveOption is true. Both buttons go through the *Alternate handlers, so
 * the listener receives DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE rather than the raw
 * click argument.
 */
fun Activity.alert(
    title: CharSequence? = null,
    msg: CharSequence? = null,
    isPositiveOption: Boolean = false,
    positiveButtonText: String = "Ok",
    negativeButtonText: String = "Cancel",
    clickListener: ((Int) -> Unit)? = null
): AlertDialog {
    val alertBuilder = MaterialAlertDialogBuilder(this).apply {
        setTitle(title)
        setMessage(msg)
        setPositiveButton(positiveButtonText) { di, i -> onPositiveClickAlternate(clickListener, di, i)}
        if (isPositiveOption) {
            setNegativeButton(negativeButtonText) { di, i -> onNegativeClickAlternate(clickListener, di, i)}
        }
    }.create()

    val typeface = ResourcesCompat.getFont(this, R.font.montserrat_regular)

    // Installs the content view without showing the dialog, so its views can be looked up.
    alertBuilder.create()

    // Only the message text gets the font, while the title and buttons keep the theme's typeface.
    // The ?. skips styling when no message view is found.
    alertBuilder.findViewById<TextView>(android.R.id.message)?.typeface=typeface

    return alertBuilder


}

/**
 * Same contract as Activity.alert, but the builder and font use the fragment's context, so
 * requireContext() throws if the fragment isn't attached.
 */
fun Fragment.alert(
    title: CharSequence? = null,
    msg: CharSequence? = null,
    isPositiveOption: Boolean = false,
    positiveButtonText: String = "Ok",
    negativeButtonText: String = "Cancel",
    clickListener: ((Int) -> Unit)? = null
): AlertDialog {
    val alertBuilder = MaterialAlertDialogBuilder(requireContext()).apply {
        setTitle(title)
        setMessage(msg)
        setPositiveButton(positiveButtonText) { di, i ->
            di.dismiss()
            // Passes the fixed constant rather than i, so callers can compare it against
            // DialogInterface.BUTTON_POSITIVE.
            clickListener?.invoke(DialogInterface.BUTTON_POSITIVE)
        }
        if (isPositiveOption) {
            setNegativeButton(negativeButtonText) { di, i ->
                di.dismiss()
                clickListener?.invoke(DialogInterface.BUTTON_NEGATIVE)
            }
        }
    }.create()

    val typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)

    alertBuilder.findViewById<TextView>(android.R.id.message)?.typeface=typeface

    return alertBuilder


}

/**
 * Dismisses first and then notifies, and a null listener only dismisses. The i argument is
 * ignored.
 */
fun onPositiveClickAlternate(
    clickListener: ((Int) -> Unit)?,
    di: DialogInterface,
    i: Int
) {
    di.dismiss()
    clickListener?.invoke(DialogInterface.BUTTON_POSITIVE)
}

fun onNegativeClickAlternate(
    clickListener: ((Int) -> Unit)?,
    di: DialogInterface,
    i: Int
) {
    di.dismiss()
    clickListener?.invoke(DialogInterface.BUTTON_NEGATIVE)
}

// Entry points the shared DialogClickHandler calls for Fragment.alert's buttons, which do the same
// as Activity.alert's.
fun onPositiveClick(clickListener: ((Int) -> Unit)?, di: DialogInterface, i: Int) =
    onPositiveClickAlternate(clickListener, di, i)

fun onNegativeClick(clickListener: ((Int) -> Unit)?, di: DialogInterface, i: Int) =
    onNegativeClickAlternate(clickListener, di, i)

/**
 * Looks up a string in another locale without changing this context. The configuration is copied,
 * its locale is replaced, and a separate configuration context does the lookup. For example,
 * Locale("bn") picks bn-qualified resources where they exist and default resources otherwise.
 * formatArgs are applied as in getString.
 */
fun Context.getStringByLocale(@StringRes stringRes: Int, locale: Locale, vararg formatArgs: Any): String{
    val configuration = Configuration(resources.configuration).apply {
        setLocale(locale)
    }
    return createConfigurationContext(configuration).resources.getString(stringRes, *formatArgs)
}

/**
 * Does the same copied-configuration lookup for a string array and returns it as a List.
 */
fun Context.getStringArrayByLocale(@StringRes stringRes: Int, locale: Locale): List<String>{
    val configuration = Configuration(resources.configuration).apply {
        setLocale(locale)
    }
    return createConfigurationContext(configuration).resources.getStringArray(stringRes).toList()
}

/**
 * Reformats a date string from one SimpleDateFormat pattern to another. With the defaults, a
 * yyyy-MM-dd value comes out as a two-digit day, a short month name and the year. Null gives an
 * empty string.
 */
fun formatDate(date: String?, inputFormat: String = "yyyy-MM-dd", outputFormat: String = "dd MMM, yyyy", language: String = "en"): String {
    if (date == null) return ""

    // A fixed US locale keeps parsing independent of the device language; month names and digits
    // in the output follow the given language.
    val locale = Locale.US
    val sdfInput = SimpleDateFormat(inputFormat, locale)
    // Locale(language) takes a bare language code such as "bn", which changes the month names in
    // the output.
    val sdfOutput = SimpleDateFormat(outputFormat, Locale(language))

    return try {
        val parsedDate: Date? = sdfInput.parse(date)
        if (parsedDate != null) {
            sdfOutput.format(parsedDate)
        } else {
            date // Return the original date if parsing yields nothing.
        }
    } catch (e: Exception) {
        e.printStackTrace()
        date // Return the original date on error.
    }
}


/**
 * Returns a Calendar set to the parsed date at midnight in the default time zone. On null or
 * unparseable input it returns the current moment, and callers cannot tell these cases apart.
 */
fun dateToCalender(dateString: String?, inputFormat: String = "yyyy-MM-dd"): Calendar {
    val calendar = Calendar.getInstance()
    if (dateString == null) return calendar

    val sdfInput = SimpleDateFormat(inputFormat, Locale.US)
    return try {
        val parsedDate: Date? = sdfInput.parse(dateString)
        if (parsedDate != null) {
            calendar.time = parsedDate
        }
        calendar
    } catch (e: Exception) {
        e.printStackTrace()
        calendar // Return the current calendar on error.
    }
}

/**
 * Writes every key with its value's toString in keySet order. For example, keys a→1 and b→"x" give
 * {a=1, b=x}, and an empty bundle gives {}.
 */
fun Bundle.bundleToString(): String {
    return "{${
        keySet().joinToString(", ") {
            "$it=${get(it)}"
        }
    }}"
}

/**
 * Checks only the suffix and ignores case: "IMG.JPEG" is true, while "a.gif" or a name with no
 * extension is false.
 */
fun String.fileTypeImage(): Boolean {
    return this.endsWith(".png", ignoreCase = true) || this.endsWith(".jpg", ignoreCase = true)
            || this.endsWith(".jpeg", ignoreCase = true) || this.endsWith(".webp", ignoreCase = true)
}

/**
 * Puts the day, month and year spinners of a spinner-mode picker in the given order, e.g. "mdy".
 */
fun formatDate(datePicker: DatePicker, order: String) {
    // Looks up the platform's spinner ids by name. getIdentifier returns 0 for unknown names, so
    // findViewById then finds nothing.
    val ids = mapOf('d' to "day", 'm' to "month", 'y' to "year")
        .mapValues { Resources.getSystem().getIdentifier(it.value, "id", "android") }
    // Characters other than d, m and y are dropped, as are spinners that aren't found. So "mdy"
    // yields month, day, year in that sequence.
    val spinners = order.mapNotNull { ids[it]?.let { id -> datePicker.findViewById<View>(id) } }
    // Assumes all spinners share the first one's parent, and if none is found the picker is left
    // unchanged.
    val row = spinners.firstOrNull()?.parent as? ViewGroup ?: return
    // Removing all of them before re-adding appends them to the end of the row in the requested
    // order.
    spinners.forEach { row.removeView(it) }
    spinners.forEach { row.addView(it) }
}
