/*
 * Promo code model that can pass between Android components as a Parcelable. The parcel
 * constructor and writeToParcel handle the same eight fields in the same order, so any added field
 * needs a matching write and read at the same position.
 */
package com.zalrinex.mayaapaapp.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PromoCode implements Parcelable {

    public static final Creator<PromoCode> CREATOR = new Creator<PromoCode>() {
        @Override
        public PromoCode createFromParcel(Parcel in) {
            return new PromoCode(in);
        }

        @Override
        public PromoCode[] newArray(int size) {
            return new PromoCode[size];
        }
    };
    public String message;
    public int id;
    public String code;
    public int discount;
    public int max_discount;
    public String type;
    public String expiry_time;
    public String created_at;

    /**
     * Sets only id, code and discount; max_discount stays 0 and the string fields stay null.
     */
    public PromoCode(int id, String code, int discount) {
        this.id = id;
        this.code = code;
        this.discount = discount;
    }

    public PromoCode(Parcel in) {
        id = in.readInt();
        code = in.readString();
        discount = in.readInt();
        max_discount = in.readInt();
        type = in.readString();
        expiry_time = in.readString();
        created_at = in.readString();
        message = in.readString();
    }

    /**
     * Ignores the message field and builds the text from discount and expiry_time. With discount
     * 15 it reads "...unlocked 15% off...", and a null expiry_time appears as "null".
     */
    public String getMessage() {
        return "Congratulations! You have unlocked " + discount + "% off on your next payment for Maya Plus. Valid till " + expiry_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(code);
        dest.writeInt(discount);
        dest.writeInt(max_discount);
        dest.writeString(type);
        dest.writeString(expiry_time);
        dest.writeString(created_at);
        dest.writeString(message);
    }

}
