/*
 * Holds one baby's profile, filled from JSON by Gson or through setters. Name, gender, date of
 * birth and picture are bindable properties. Each of their setters calls notifyPropertyChanged
 * with its BR id, so bound views refresh, and isValid is re-evaluated when name, gender or
 * dateOfBirth changes. The object travels between components as a Parcelable, written and read in
 * one fixed field order.
 */
package com.zalrinex.mayaapaapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.BR;

/**
 * A baby profile of the vaccine reminder, for data binding. When sorted, the default baby comes
 * last.
 */
public class Baby extends BaseObservable implements Parcelable, Comparable<Baby> {
    @Expose(serialize = false)
    @SerializedName("is_default")
    private boolean isDefault;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("date_of_birth")
    private String dateOfBirth;
    @Expose
    @SerializedName("profile_picture")
    private String profilePicture;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("age")
    private Age age;

    /**
     * Leaves id 0, every string and the age null, and isDefault false until setters or Gson fill
     * them.
     */
    public Baby() {
    }

    public int getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getGender() {
        return gender;
    }

    @Bindable
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    @Bindable
    public String getProfilePicture() {
        return profilePicture;
    }

    public String getUserId() {
        return userId;
    }

    public Age getAge() {
        return age;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * True only when name, gender and dateOfBirth are all non-null and non-empty. For example,
     * name "A", gender "" and any date give false. The listed dependencies make bound views
     * re-read it after any of those three setters fires.
     */
    @Bindable(value = {"name", "gender", "dateOfBirth"})
    public boolean isValid() {
        return name != null && !name.isEmpty()
                && gender != null && !gender.isEmpty()
                && dateOfBirth != null && !dateOfBirth.isEmpty();
    }

    /**
     * Calls no notifyPropertyChanged, so bound views are not told about the change; isDefault also
     * does not survive parcelling.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setGender(String gender) {
        this.gender = gender;
        notifyPropertyChanged(BR.gender);
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
        notifyPropertyChanged(BR.dateOfBirth);
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
        notifyPropertyChanged(BR.profilePicture);
    }

    /**
     * userId is neither bindable nor notified, so a view bound to this object is not refreshed by
     * this call.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * isDefault is not written, so an unparcelled copy always has it false.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(gender);
        parcel.writeString(dateOfBirth);
        parcel.writeString(profilePicture);
        parcel.writeString(userId);
        parcel.writeParcelable(age, i);
    }

    /**
     * Reads fields in the same order writeToParcel writes them; age is rebuilt with Age's class
     * loader, and isDefault keeps its default false.
     */
    public Baby(Parcel parcel) {
        id = parcel.readInt();
        name = parcel.readString();
        gender = parcel.readString();
        dateOfBirth = parcel.readString();
        profilePicture = parcel.readString();
        userId = parcel.readString();
        age = parcel.readParcelable(Age.class.getClassLoader());
    }

    public static final Creator<Baby> CREATOR = new Creator<Baby>() {
        @Override
        public Baby createFromParcel(Parcel parcel) {
            return new Baby(parcel);
        }

        @Override
        public Baby[] newArray(int i) {
            return new Baby[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only isDefault is compared: a default baby compares greater, so it sorts last.
     */
    @Override
    public int compareTo(Baby other) {
        // Two non-default babies compare as 0, so a stable sort such as Collections.sort keeps
        // their given order. For [default X, Y], X.compareTo(Y) is 1 and the result is [Y, X].
        if (isDefault) {
            return 1;
        } else if (other.isDefault) {
            return -1;
        } else {
            return 0;
        }
    }
}
