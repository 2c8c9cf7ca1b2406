/*
 * Holds one delivery address that Gson fills from JSON keys, that data-binding layouts observe,
 * and that can be passed in a Parcel. Each bindable setter stores the value and then calls
 * notifyPropertyChanged with its BR id, so bound views refresh; addressId, userId, long and lat
 * have no such call and do not notify observers. isValid checks the four location parts before the
 * address is used, and toString joins them into one line.
 */
package com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.BR

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

import timber.log.Timber

@Parcelize
class OrderAddress() : BaseObservable(), Parcelable {
    @SerializedName("id")
    var addressId: String? = null

    @SerializedName("user_id")
    var userId: String? = null

    @get:Bindable
    @SerializedName("address_type")
    var addressType: String? = null
        set(addressType) {
            field = addressType
            // The notify call comes after the assignment, so an observer that reads the getter
            // sees the new value; the other bindable setters keep the same order.
            notifyPropertyChanged(BR.addressType)
        }

    @get:Bindable
    @SerializedName("name")
    var name: String? = null
        set(newName) {
            field = newName
            notifyPropertyChanged(BR.name)
        }

    @get:Bindable
    @SerializedName("mobile")
    var mobile: String? = null
        set(mobile) {
            field = mobile
            notifyPropertyChanged(BR.mobile)
        }

    @get:Bindable
    @SerializedName("division")
    var division: String? = null
        set(loc) {
            field = loc
            notifyPropertyChanged(BR.division)
        }

    @get:Bindable
    @SerializedName("district")
    var district: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.district)
        }

    @get:Bindable
    @SerializedName("area")
    var area: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.area)
        }

    @get:Bindable
    @SerializedName("home_address")
    var homeAddress: String? = null
        set(value) {
            // Logs every write to this field, including the one create makes while rebuilding an
            // address from a Parcel.
            Timber.d("StreetAddress update $value")
            field = value
            notifyPropertyChanged(BR.homeAddress)
        }

    @get:Bindable
    @SerializedName("postal_code")
    var postalCode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.postalCode)
        }

    @SerializedName("long")
    var long: String? = null

    @SerializedName("lat")
    var lat: String? = null

    /**
     * Selection flag for the UI; it has no SerializedName, but it is written to and read from the
     * Parcel.
     */
    @get:Bindable
    var selected = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }

    /**
     * True only when division, district, area and homeAddress are all non-null and non-empty;
     * name, mobile, postalCode and the coordinates are not checked, and a string of spaces still
     * passes.
     */
    fun isValid(): Boolean {
        return !division.isNullOrEmpty() && !district.isNullOrEmpty() && !area.isNullOrEmpty() && !homeAddress.isNullOrEmpty()
    }

    /**
     * Joins the parts from most to least specific and skips null ones; e.g. homeAddress "H", area
     * null, district "D", division "V" gives "H, D, V".
     */
    override fun toString(): String {
        val fullAddress = StringBuilder()
        homeAddress?.let {
            fullAddress.append(it)
            fullAddress.append(", ")
        }

        this.area?.let {
            fullAddress.append(it)
            fullAddress.append(", ")
        }
        this.district?.let {
            fullAddress.append(it)
            fullAddress.append(", ")
        }
        this.division?.let {
            fullAddress.append(it)
            // Division is the last part, so nothing follows it.
            fullAddress.append("")
        }

        return fullAddress.toString()
    }

    companion object : Parceler<OrderAddress> {
        override fun OrderAddress.write(parcel: Parcel, flags: Int) {
            parcel.writeString(addressId)
            parcel.writeString(userId)
            parcel.writeString(addressType)
            parcel.writeString(name)
            parcel.writeString(mobile)
            parcel.writeString(division)
            parcel.writeString(district)
            parcel.writeString(area)
            parcel.writeString(homeAddress)
            parcel.writeString(postalCode)
            parcel.writeString(long)
            parcel.writeString(lat)
            // Selected is stored as 1 or 0, and create treats any non-zero int as true.
            parcel.writeInt(if (selected) 1 else 0)
        }

        override fun create(parcel: Parcel): OrderAddress {
            // Values are set through the property setters, so each bindable one fires
            // notifyPropertyChanged on the new object.
            return OrderAddress().apply {
                addressId = parcel.readString()
                userId = parcel.readString()
                addressType = parcel.readString()
                name = parcel.readString()
                mobile = parcel.readString()
                division = parcel.readString()
                district = parcel.readString()
                area = parcel.readString()
                homeAddress = parcel.readString()
                postalCode = parcel.readString()
                long = parcel.readString()
                lat = parcel.readString()
                selected = parcel.readInt() != 0
            }
        }
    }
}
