/*
 * Holds one medicine order form and serves three uses: two-way data binding, JSON mapping through
 * Gson's SerializedName keys, and passing the order between components as a Parcel. Each Bindable
 * setter announces its property id, so bound views refresh and isValidData is checked again.
 * setAddressProps copies a chosen OrderAddress into the flat address fields through those same
 * setters. writeToParcel and the Parcel constructor must handle fields in the same order. A parcel
 * round trip keeps only the fields those two methods handle; address and isPhoneValid come back at
 * their defaults.
 */
package com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.pharmalist.PharmaItems
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineData
import timber.log.Timber

// The numbers passed to notifyPropertyChanged are the generated data binding property ids.
class OrderData() :Parcelable,BaseObservable() {
    @get:Bindable
     @SerializedName("name")
     var name: String? = null
     set(value) {
         field=value
         // Every Bindable setter follows this pattern: store the value, then notify with its id,
         // so listeners read the new value and never the old one.
         notifyPropertyChanged(90)
     }
    @get:Bindable
     var isPhoneValid: Boolean = false
    set(value) {
        field=value
        notifyPropertyChanged(102)
    }
     @SerializedName("mobile")
     var mobile: String? =null
     @get:Bindable
     @SerializedName("payment")
     var payment: String? = null
     set(value) {
         field=value
         notifyPropertyChanged(97)
     }
     @SerializedName("medicines")
     var medicines: List<MedicineData> = emptyList()
     @SerializedName("prescriptions")
     var prescriptions: List<String> = emptyList()
     @SerializedName("prescriptionsUrls")
     var prescriptionsUrls: List<String> = emptyList()
     @SerializedName("s_address")
     var address: OrderAddress = OrderAddress()
     @SerializedName("user_id")
     var userId:String?=null
    @get:Bindable
     @SerializedName("pharma_id")
     var pharmaId:String?=null
     set(value) {
         field=value
         notifyPropertyChanged(100)
     }
     @SerializedName("schedule_id")
     var scheduleId:String?=null
    @SerializedName("media_id")
    var mediaId:String?=null
    @SerializedName("prescription_id")
    var prescriptionId:String?=null
     @SerializedName("email")
     var email:String?=null
    @get:Bindable
    @SerializedName("division")
    var division:String?=null
        set(value) {
            field=value
            notifyPropertyChanged(32)
        }
    @get:Bindable
    @SerializedName("district")
    var district:String?=null
        set(value) {
            field=value
            notifyPropertyChanged(31)
        }
    @get:Bindable
    @SerializedName("area")
    var area:String?=null
        set(value) {
            field=value
            notifyPropertyChanged(6)
        }
    @get:Bindable
    @SerializedName("home_address")
    var homeAddress:String?=null
        set(value) {
            // Logs every street-address change through Timber before storing it.
            Timber.d("StreetAddress update $value")
            field=value
            notifyPropertyChanged(62)
        }
    @get:Bindable
    @SerializedName("address_type")
    var addressType:String?=null
        set(value) {
            field=value
            notifyPropertyChanged(3)
        }
    @get:Bindable
    @SerializedName("postal_code")
    var postalCode:String?=null
        set(value) {
            field=value
            notifyPropertyChanged(103)
        }
    /**
     * lat and long start as an empty string, not null, and the Parcel constructor maps a null read
     * back to the empty string to keep that rule.
     */
    var lat:String?=""
    var long:String?=""
    @get:Bindable
    var isSavedAddress:Boolean=false
        set(value) {
            field=value
            notifyPropertyChanged(131)
        }
    var pharmaItems: PharmaItems? = null

    /**
     * Data binding runs this again whenever a listed property notifies; "phoneValid" is how
     * binding names isPhoneValid. division is neither listed nor checked.
     */
    @Bindable("name","phoneValid","payment","pharmaId","district","area","homeAddress","addressType","postalCode")
    fun isValidData():Boolean{
        // name and homeAddress are trimmed first, so a name of "  " gives false even when every
        // other field is filled; payment, pharmaId, district, area and postalCode only need to be
        // non-null and non-empty.
        return (!name?.trim().isNullOrEmpty()&&isPhoneValid&&
                !payment.isNullOrEmpty()&&!pharmaId.isNullOrEmpty()
                &&!district.isNullOrEmpty()
                &&!area.isNullOrEmpty()&&!homeAddress?.trim().isNullOrEmpty()
                &&!postalCode.isNullOrEmpty())
    }


    /**
     * A null field in orderAddress clears the matching field here instead of keeping the old
     * value. lat and long have no setter logic, so they change without any notification.
     */
    fun setAddressProps(orderAddress: OrderAddress){
        division=orderAddress.division
        district=orderAddress.district
        area=orderAddress.area
        postalCode=orderAddress.postalCode
        homeAddress=orderAddress.homeAddress
        addressType=orderAddress.addressType
        lat=orderAddress.lat
        long=orderAddress.long

    }

    /**
     * Prints only part of the order; medicines, prescriptions, the ids other than userId and
     * pharmaId, lat, long and pharmaItems are left out.
     */
    override fun toString(): String {
        return "OrderData(name=$name, mobile=$mobile, payment=$payment," +
                " prescriptionsUrls=$prescriptionsUrls, userId=$userId," +
                " pharmaId=$pharmaId, email=$email, division=$division, " +
                "district=$district, area=$area, homeAddress=$homeAddress," +
                " addressType=$addressType, postalCode=$postalCode)"
    }

    /**
     * The write order here must match the read order in the Parcel constructor, because a Parcel
     * holds no field names, only values in sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(mobile)
        parcel.writeString(payment)
        parcel.writeTypedList(medicines)
        parcel.writeStringList(prescriptions)
        parcel.writeStringList(prescriptionsUrls)
        parcel.writeString(userId)
        parcel.writeString(pharmaId)
        parcel.writeString(scheduleId)
        parcel.writeString(mediaId)
        parcel.writeString(prescriptionId)
        parcel.writeString(email)
        parcel.writeString(division)
        parcel.writeString(district)
        parcel.writeString(area)
        parcel.writeString(homeAddress)
        parcel.writeString(addressType)
        parcel.writeString(postalCode)
        // Parcel has no boolean call here, so the flag is written as 1 or 0, and the constructor
        // reads it back with ==1.
        parcel.writeInt(if(isSavedAddress)1 else 0)
        // writeParcelable also writes the class name, which is why the read side passes the
        // PharmaItems class loader; a null value is allowed.
        parcel.writeParcelable(pharmaItems, flags)
        parcel.writeString(lat)
        parcel.writeString(long)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        mobile = parcel.readString()
        payment = parcel.readString()
        // A null list read from the parcel becomes an empty ArrayList, so the non-null list types
        // always hold.
        medicines = parcel.createTypedArrayList(MedicineData.CREATOR) ?: ArrayList()
        prescriptions = parcel.createStringArrayList() ?: ArrayList()
        prescriptionsUrls = parcel.createStringArrayList() ?: ArrayList()
        userId = parcel.readString()
        pharmaId = parcel.readString()
        scheduleId = parcel.readString()
        mediaId = parcel.readString()
        prescriptionId = parcel.readString()
        email = parcel.readString()
        division = parcel.readString()
        district = parcel.readString()
        area = parcel.readString()
        homeAddress = parcel.readString()
        addressType = parcel.readString()
        postalCode = parcel.readString()
        isSavedAddress=(parcel.readInt()==1)
        pharmaItems=parcel.readParcelable(PharmaItems::class.java.classLoader)
        lat = parcel.readString()?:""
        long= parcel.readString()?:""
    }

    /**
     * Android looks for a static field named CREATOR to rebuild instances, which is why the
     * companion object carries this name.
     */
    companion object CREATOR : Parcelable.Creator<OrderData> {
        override fun createFromParcel(parcel: Parcel): OrderData {
            return OrderData(parcel)
        }

        /**
         * Fills the array with nulls; the framework fills in the entries later.
         */
        override fun newArray(size: Int): Array<OrderData?> {
            return arrayOfNulls(size)
        }
    }


}
