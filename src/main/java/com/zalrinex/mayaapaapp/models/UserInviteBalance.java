/*
 * Holds an invite-balance record as seven strings and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR rebuilds an instance
 * through the protected constructor, which reads them back in that same order.
 */
package com.zalrinex.mayaapaapp.models;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInviteBalance implements Parcelable {

    public String status;
    public String current_account_en;
    public String current_account_bn;
    public String savings_account_en;
    public String savings_account_bn;
    public String current_account_amount;
    public String savings_account_amount;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Swapping or adding a field on
     * one side only shifts every later value into the wrong field.
     */
    protected UserInviteBalance(Parcel in) {
        status = in.readString();
        current_account_en = in.readString();
        current_account_bn = in.readString();
        savings_account_en = in.readString();
        savings_account_bn = in.readString();
        current_account_amount = in.readString();
        savings_account_amount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(current_account_en);
        dest.writeString(current_account_bn);
        dest.writeString(savings_account_en);
        dest.writeString(savings_account_bn);
        dest.writeString(current_account_amount);
        dest.writeString(savings_account_amount);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<UserInviteBalance> CREATOR = new Creator<UserInviteBalance>() {
        @Override
        public UserInviteBalance createFromParcel(Parcel in) {
            return new UserInviteBalance(in);
        }

        @Override
        public UserInviteBalance[] newArray(int size) {
            return new UserInviteBalance[size];
        }
    };
}
