/*
 * Holds one subscription price plan, read from JSON and passed around as a Parcelable, and turns
 * it into styled price text. getPriceSpannable picks a currency from the region and works out a
 * discount when none is given. When the shown price is lower, it strikes through the actual
 * amount. It colours the currency and price through getColor.
 */
package com.zalrinex.mayaapaapp.data.model.mayapackage

import android.content.Context
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan

import androidx.core.content.ContextCompat

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.R

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentType(val actual: Double?, val discount: Double?, @SerializedName("payable_amount")
val payable: Double?, val type: String?) : Parcelable {

    /**
     * Yearly plans get m_blue, while monthly, regular and null types all fall through to purple.
     */
    fun getColor(context: Context): Int {
        return if (type == Type.yearly.name)
            ContextCompat.getColor(context,R.color.m_blue)
        else
            ContextCompat.getColor(context,R.color.purple)
    }

    fun getPriceSpannable(context: Context, region: String): SpannableStringBuilder {
        // Regions other than the four listed keep the BDT default; the match ignores case.
        var currency = "BDT"
        when {
            region.equals("bd", ignoreCase = true) -> currency = "BDT"
            region.equals("pk", ignoreCase = true) -> currency = "PKR"
            region.equals("in", ignoreCase = true) -> currency = "INR"
            region.equals("uae", ignoreCase = true) -> currency = "AED"
            else -> {
            }
        }
        val currencySpannable = SpannableString(currency)
        currencySpannable.setSpan(ForegroundColorSpan(getColor(context)), 0, currency.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without an explicit discount, derive it from the actual and payable amounts
        var discount = discount
        // A missing payable counts as equal to actual, which gives a discount of 0. A missing
        // actual leaves the discount null.
        if (discount == null) {
            discount = if (actual == null) null else actual!! - (payable ?: actual);
        }

        val priceSpannable = SpannableStringBuilder(currencySpannable)
        val discounted = if (actual == null) 0.0 else actual!! - (discount?:0.toDouble()) ;
        // discounted is used only when it is positive and differs from payable. Example: actual
        // 500, payable 400 and no discount give discount 100 and discounted 400. That equals
        // payable, so the price shown is 400.
        val discountedPrice = if (discounted > 0 &&  discounted != payable) discounted else payable;

        // The actual amount is struck through only when the shown price is below it, so 500
        // followed by 400 reads as a reduction. Both amounts are cut to whole numbers by toInt.
        if ((discountedPrice ?: 0.toDouble()) < (actual?:0.toDouble())) {
            val actualSpannable = SpannableString(actual?.toInt().toString())
            actualSpannable.setSpan(StrikethroughSpan(), 0, actual?.toInt().toString().length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            actualSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.maya_plus_secondary_color)), 0, actual?.toInt().toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceSpannable.append(" ").append(actualSpannable)
        }
        val periodString = when {
            this.type == Type.monthly.name -> {
                "${context.getString(R.string.monthly)}"
            }
            type == Type.yearly.name -> {
                "${context.getString(R.string.yearly)}"
            }
            else -> {
                ""
            }
        }

        // The price and the optional period label share the plan colour. The result reads:
        // currency, the struck actual amount if any, then the price, separated by spaces.
        val priceWithType = SpannableStringBuilder(discountedPrice?.toInt().toString())
        if (periodString.isNotEmpty()) {
            priceWithType.append(" / $periodString")
        }
        priceWithType.setSpan(ForegroundColorSpan(getColor(context)), 0, priceWithType.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        priceSpannable.append(" ").append(priceWithType)
        return priceSpannable
    }

    /**
     * Uses the same derivation as getPriceSpannable, but yields 0.0 instead of null when actual is
     * missing.
     */
    val discount_2:Double
    get() =if (discount == null) {
        if (actual == null) 0.toDouble() else actual!! - (payable ?: actual!!);
    }else{
        discount ?: 0.toDouble()
    }

    /**
     * type is compared with these names exactly, so the JSON value must match their case.
     */
    enum class Type {
        monthly, yearly, regular
    }
}
