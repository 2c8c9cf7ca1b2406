/*
 * Carries one medicine from a pharmacy list and, once chosen, the cart line built from it, and
 * moves it between screens as a Parcelable. The Parcel constructor reads all fifteen properties in
 * the order writeToParcel writes them, and the CREATOR companion rebuilds instances from a Parcel.
 * When the primary constructor is called without activePrice, it takes the sellPrice of the same
 * call: an item built with sellPrice 120.0 starts with activePrice 120.0.
 */
package com.zalrinex.mayaapaapp.data.model.order_medicine.medicine

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A medicine of a pharmacy's list, and the line it makes in the cart: how many are chosen, the
 * chosen variation, its unit and the price that applies to it (activePrice).
 */
data class MedicineData(
    @SerializedName("item_id")
    var itemId: String? = "",
    @SerializedName("item_type")
    var itemType: String? = "",
    @SerializedName("item_name")
    var itemName: String? = "",
    @SerializedName("sku_type")
    var skuType: String? = "",
    @SerializedName("generic_or_category_name")
    var genericOrCategoryName: String? = "",
    @SerializedName("manufacturer_name")
    var manufacturerName: String? = "",
    @SerializedName("images")
    var images: List<Image>? = emptyList(),
    @SerializedName("regular_price")
    var regularPrice: String? = "",
    @SerializedName("sell_price")
    var sellPrice: Double = 0.0,
    @SerializedName("is_prescription_required")
    var isRequiredPrescription: Int = 0,
    @SerializedName("unit")
    var unit: String? = "",
    @SerializedName("item_variation_option_id")
    var itemVariationOptionId: Int = 0,
    @SerializedName("qty")
    var selectedQuantity: Int = 0,
    var activePrice: Double = sellPrice,
    @SerializedName("discount")
    var discount: Int = 0,
) : Parcelable {

    /**
     * Each read must match the type and position of a write in writeToParcel; images are rebuilt
     * item by item with Image.CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(Image.CREATOR),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
    )

    /**
     * This write order is the Parcel format: a new property needs its write here and its read in
     * the Parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(itemType)
        parcel.writeString(itemName)
        parcel.writeString(skuType)
        parcel.writeString(genericOrCategoryName)
        parcel.writeString(manufacturerName)
        parcel.writeTypedList(images)
        parcel.writeString(regularPrice)
        parcel.writeDouble(sellPrice)
        parcel.writeInt(isRequiredPrescription)
        parcel.writeString(unit)
        parcel.writeInt(itemVariationOptionId)
        parcel.writeInt(selectedQuantity)
        parcel.writeDouble(activePrice)
        parcel.writeInt(discount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicineData> {
        override fun createFromParcel(parcel: Parcel): MedicineData {
            return MedicineData(parcel)
        }

        /**
         * Only allocates an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<MedicineData?> {
            return arrayOfNulls(size)
        }
    }
}
