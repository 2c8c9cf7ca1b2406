/*
 * Delivery method record read by Gson where every property has a default, plus a selected flag
 * that data binding views can observe.
 */
package com.zalrinex.mayaapaapp.data.model.medicinemarketplace

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.BR

/**
 * Equality, hashCode and copy cover only the constructor properties, so two options differing only
 * in selected compare equal.
 */
data class DeliveryOption(
    @SerializedName("delievery_method_type")
    var delieveryMethodType: Int=0,
    @SerializedName("is_active")
    var isActive:Boolean = false,
    @SerializedName("delievery_method_id")
    var delieveryMethodId: Int = 0,
    @SerializedName("delievery_fee")
    var delieveryFee: Double = 0.0,
    @SerializedName("from_time")
    var fromTime: Int = 0,
    @SerializedName("to_time")
    var toTime: Int = 0,
    @SerializedName("title")
    var title:String? = "",
    @SerializedName("message")
    var message:String? = "",
    @SerializedName("serial_no")
    var serialNo:Int = 0,
    @SerializedName("delievery_charge_limit")
    var delieveryChargeLimit: Double = 0.0,
    @SerializedName("is_schedule_available")
    var isScheduleAvailable:Boolean = false,
    @SerializedName("schedule_delievery_fee")
    var scheduleDelieveryFee:Double = 0.0
) : BaseObservable() {

    @get:Bindable
    var selected:Boolean = false
    set(value) {
        field = value
        // Notifying BR.selected makes bound views re-read the @get:Bindable getter; without it the
        // UI would not reflect a change.
        notifyPropertyChanged(BR.selected)
    }
}
