/*
 * Holds one package entry read by Gson, passed between components as a Parcelable and observed by
 * data binding. Its methods turn the package state into UI values: a button label, a color and a
 * price text. Only isExpand can change, and it notifies bindings.
 */
package com.zalrinex.mayaapaapp.data.model.mayapackage

import android.content.Context
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.BR
import com.zalrinex.mayaapaapp.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MayaPackageMoolah(

	@SerializedName("package_id")
	val id: String?,

	@SerializedName("title")
	val name: String?,

	@SerializedName("short_description")
	val shortDescription: String?,

	@SerializedName("price")
	val price: List<PaymentType>?,

	@SerializedName("description")
	val description: String?,

	@SerializedName("popular")
	val popular: Boolean = false,

	@SerializedName("package_type")
	val packageType: String?,

	@SerializedName("action")
	val action: String?,

	@SerializedName("status")
	val status: String?,

	@SerializedName("is_taken")
	val isTaken: Boolean?,

	@SerializedName("question_cap")
	val questionCap: Int?,

	@SerializedName("video_call_cap")
	val videoCallCap: Int?,

	@SerializedName("condition")
	val condition: String?,

	@SerializedName("currency")
	val currency: String?,

	@SerializedName("payment_id")
	val paymentId: String?,

	@SerializedName("source")
	val source: String?,

	) : Parcelable, BaseObservable() {
	@get:Bindable
	var isExpand: Boolean = false
		set(value) {
			field = value
			// Bound views re-read isExpand only after this notification.
			notifyPropertyChanged(BR.expand)
		}


	fun getActionContent(
		context: Context,
		currentTypeName: String?,
		latestType: PaymentType.Type?
	): String {
		// For a taken package with no latestType the label is current plan. With latestType
		// yearly, currentTypeName "yearly" gives current plan and any other name gives buy.
		return if (isTaken == true) {
			latestType?.let {
				if (currentTypeName == it.name) {
					context.getString(R.string.current_plan)
				} else {
					context.getString(R.string.buy)
				}
			} ?: context.getString(R.string.current_plan)
		} else {
			// A null or empty price list gives continue purchase.
			if (price.isNullOrEmpty()) {
				context.getString(R.string.continue_purchase)
			} else {
				context.getString(R.string.buy)
			}
		}
	}

	fun getColor(context: Context, type: String): Int {
		// Only an exact match with the yearly name gets blue, and every other string gets purple.
		return when (type == PaymentType.Type.yearly.name) {
			true -> {
				ContextCompat.getColor(context, R.color.m_blue)
			}
			else -> {
				ContextCompat.getColor(context, R.color.purple)
			}
		}
	}

	fun getPriceSpannable(context: Context, type: String, region: String): SpannableStringBuilder {
		// The return inside forEach leaves the method with the first matching entry's spannable. A
		// null list or no match falls through to an empty builder.
		return price?.forEach {
			if (it.type == type) return it.getPriceSpannable(context, region)
		}.let { return SpannableStringBuilder() }
	}

}
