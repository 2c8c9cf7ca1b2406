package com.zalrinex.mayaapaapp.utils

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import timber.log.Timber

/**
 * Utility object for converting English digits and formatting numbers into different formats,
 * including Bangla digits and localized number formats.
 */
object DigitConverter {

    /**
     * The last grouping interval wins, so digits group in threes, and with no fraction part values
     * round half-even to whole numbers: 1234.56 gives "1,235".
     */
    private var decimalFormat: DecimalFormat? = DecimalFormat("#,##,##0")
    /**
     * Shared by every caller. It starts as US grouping with at most three fraction digits, so
     * 1234.5678 gives "1,234.568".
     */
    private var numberFormat = NumberFormat.getInstance(Locale.US)

    /**
     * The method to replace the English char
     */
    private fun engCahrReplacer(string: String) = string
        .replace('0', '০')
        .replace('1', '১')
        .replace('2', '২')
        .replace('3', '৩')
        .replace('4', '৪')
        .replace('5', '৫')
        .replace('6', '৬')
        .replace('7', '৭')
        .replace('8', '৮')
        .replace('9', '৯')

    /**
     * Formats a number with the grouping pattern, falling back to its plain string form.
     */
    private fun formatNumber(number: Any): String {
        return decimalFormat?.format(number) ?: number.toString()
    }

    /**
     * Change the locale for number formatting
     * @param country The code used to build the Locale
     */
    fun changeLocale(country: String) {
        // The string is taken as the Locale's language. The change lasts for all later
        // formatNumberToLocale calls.
        numberFormat = NumberFormat.getInstance(Locale(country))
    }

    /**
     * Formats the currency based on locale and visibility settings.
     * @param currency The currency symbol
     * @param locale The language code ("en" or "bn")
     * @param isVisible If true, the Taka sign is used for "en" and "bn"
     * @param isUpperCase If true, converts the currency to uppercase
     * @return A formatted currency string
     */
    fun formatCurrency(
        currency: String?,
        locale: String = "en",
        isVisible: Boolean = false,
        isUpperCase: Boolean = true
    ): String {
        // A null currency yields an empty string, not a symbol.
        if (currency == null) return ""
        val primaryCurrency = "৳"

        // When visible, "en" and "bn" both show the Taka sign. Other locales keep the given
        // currency and skip the case change.
        val cur = if (locale == "en" && isVisible) {
            primaryCurrency
        } else if (locale == "bn" && isVisible) {
            primaryCurrency
        } else {
            currency
        }
        val formattedCurrency =
            if (!isVisible) {
                if (isUpperCase) cur.uppercase() else cur.lowercase()

            } else {
                cur
            }

        Timber.d("formatCurrencyDebug $currency $locale $isVisible $isUpperCase $formattedCurrency")

        return formattedCurrency
    }

    /**
     * Formats a number according to the current locale.
     * @param number The number to format
     * @return A string of the formatted number
     */
    fun formatNumberToLocale(number: Any?): String {
        if (number == null) return ""
        return try {
            // Values that are not numbers, such as a String, make format throw, and the caller
            // then gets an empty string.
            numberFormat.format(number)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Set the number of decimal places for the number format
     * @param count The number of decimal places
     */
    fun fractionDigits(count: Int) {
        // This changes the shared format, so the limit applies to every later call until it is set
        // again.
        numberFormat.maximumFractionDigits = count
    }

    /**
     * Converts a string containing English digits to Bangla digits.
     * @param string The input string containing English digits or a Int
     * @return The input string with English digits replaced by Bangla digits
     */
    fun toBanglaDigit(string: Any?, isFormattable: Boolean = false): String {
        // Any other type, including null or Long, returns the text "null".
        return when (string) {
            is String -> engCahrReplacer(string)
            is Int -> if (isFormattable) engCahrReplacer(formatNumber(string)) else engCahrReplacer(
                string.toString()
            )

            is Double -> if (isFormattable) engCahrReplacer(formatNumber(string)) else engCahrReplacer(
                string.toString()
            )

            else -> "null"
        }
    }
}
