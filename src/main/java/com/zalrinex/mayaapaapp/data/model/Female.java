/*
 * Models a woman's profile that Gson fills from JSON and that data-binding layouts observe. Each
 * setter stores a value and then notifies its BR property, so bound views and the derived isValid
 * refresh. Pregnancy progress is kept as week, day and pregnantDate, tied together through
 * MayaCalendar. getWeek derives a missing week from the date, and setDay rewrites the date from
 * week and day, rolling into the next or previous week at the edges. The object also travels as a
 * Parcel and sorts with the default profile last.
 */
package com.zalrinex.mayaapaapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.view.MayaCalendar;

import org.jetbrains.annotations.NotNull;

public class Female extends BaseObservable implements Parcelable, Comparable<Female> {
    @Expose(serialize = false)
    @SerializedName("is_default")
    private boolean isDefault;

    @Expose
    @SerializedName("female_profile_id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("date_of_birth")
    private String dateOfBirth;
    @Expose
    @SerializedName("is_pregnant")
    private boolean isPregnant;
    @Expose
    @SerializedName("pregnancy_date")
    private String pregnantDate;
    @Expose
    @SerializedName("is_lmp")
    private boolean isLmp;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("week")
    private int week;
    /**
     * Like is_default, this is read from JSON but not serialized; setDay keeps it between 0 and 6.
     */
    @Expose(serialize = false)
    @SerializedName("day")
    private int day;
    @Expose
    @SerializedName("age")
    private Age age;
    @Expose
    @SerializedName("delivery_date")
    private String deliveryDate;

    @Bindable
    public Age getAge() {
        return age;
    }

    @Bindable
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    @Bindable
    public String getDeliveryDate() {
        return deliveryDate;
    }

    @Bindable
    public int getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getPregnantDate() {
        return pregnantDate;
    }

    @Bindable
    public String getUserId() {
        return userId;
    }

    @Bindable
    public int getWeek() {
        // A week of 0 means not yet known, so it is computed from pregnantDate and cached; later
        // calls with a nonzero week skip the calculation.
        if (week == 0) {
            try {
                this.week = MayaCalendar.getPregnancyWeek(pregnantDate);
                // Past 42 weeks the profile is marked not pregnant, which through setPregnant also
                // clears pregnantDate and isLmp; the computed week is still returned.
                if (week > 42) {
                    setPregnant(false);
                }
            } catch (Exception e) {
                this.week = 0;
                e.printStackTrace();
            }
        }
        return week;
    }

    @Bindable
    public int getDay() {
        return day;
    }

    public boolean isDefault(){
        return isDefault;
    }

    @Bindable
    public boolean isLmp() {
        return isLmp;
    }

    @Bindable
    public boolean isPregnant() {
        return isPregnant;
    }

    /**
     * Recomputed whenever one of the listed properties notifies. It is true only when name,
     * dateOfBirth and userId are non-empty and, if pregnant, pregnantDate is non-empty too.
     */
    @Bindable(value = {"name", "dateOfBirth", "isPregnant", "pregnantDate", "isLmp", "userId"})
    public boolean isValid() {
        return name !=null && !name.isEmpty()
                && dateOfBirth !=null && !dateOfBirth.isEmpty()
                && isValidForPregnant()
                && userId !=null && !userId.isEmpty();
    }

    private boolean isValidForPregnant() {
        return !isPregnant || (pregnantDate != null && !pregnantDate.isEmpty());
    }

    public void setAge(Age age) {
        this.age = age;
        notifyPropertyChanged(BR.age);
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
        notifyPropertyChanged(BR.dateOfBirth);
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
        notifyPropertyChanged(BR.deliveryDate);
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setLmp(boolean lmp) {
        isLmp = lmp;
        notifyPropertyChanged(BR.lmp);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setPregnant(boolean pregnant) {
        isPregnant = pregnant;
        // Leaving pregnancy clears the date and the LMP flag, each with its own notification,
        // before pregnant itself is announced.
        if (!pregnant) {
            this.setPregnantDate(null);
            this.setLmp(false);
        }
        notifyPropertyChanged(BR.pregnant);
    }

    public void setPregnantDate(String pregnantDate) {
        this.pregnantDate = pregnantDate;
        notifyPropertyChanged(BR.pregnantDate);
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }

    public void setWeek(int week) {
        // Values outside 1 to 40 are ignored with no notification.
        if (week >= 1 && week <= 40) {
            this.week = week;
            notifyPropertyChanged(BR.week);
        }
    }

    /**
     * Day runs from 0 to 6 within the current week; 7 and -1 roll into the neighbouring week, and
     * any other value does nothing.
     */
    public void setDay(int day) {
        if (day >= 0 && day <= 6) {
            this.day = day;
            // Each accepted day regenerates pregnantDate from the current week field and the new
            // day, so week must already hold the intended value.
            String pDate = MayaCalendar.generatePregnantDate(week, day);
            setPregnantDate(pDate);
            notifyPropertyChanged(BR.day);
        } else if (day == 7) {
            setWeek(week + 1);
            setDay(0);
        } else if (day == -1) {
            setWeek(week - 1);
            setDay(6);
        }
    }

    @NotNull
    @Override
    public String toString() {
        return "Female{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", isPregnant=" + isPregnant +
                ", pregnantDate='" + pregnantDate + '\'' +
                ", isLmp=" + isLmp +
                ", userId='" + userId + '\'' +
                ", week=" + week +
                ", deliveryDate=" + deliveryDate +
                ", age=" + age +
                '}';
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them, with booleans as single
     * bytes. isDefault is not written, so a rebuilt copy has it false.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(dateOfBirth);
        parcel.writeByte((byte) (isPregnant ? 1 : 0));
        parcel.writeString(pregnantDate);
        parcel.writeByte((byte) (isLmp ? 1 : 0));
        parcel.writeString(userId);
        parcel.writeInt(week);
        parcel.writeInt(day);
        parcel.writeParcelable(age, i);
        parcel.writeString(deliveryDate);

    }

    public static final Creator<Female> CREATOR = new Creator<Female>() {
        @Override
        public Female createFromParcel(Parcel parcel) {
            return new Female(parcel);
        }

        @Override
        public Female[] newArray(int i) {
            return new Female[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the order in writeToParcel exactly; any nonzero byte reads back as true.
     */
    public Female(Parcel parcel) {
        id = parcel.readInt();
        name = parcel.readString();
        dateOfBirth = parcel.readString();
        isPregnant = parcel.readByte() != 0;
        pregnantDate = parcel.readString();
        isLmp = parcel.readByte() != 0;
        userId = parcel.readString();
        week = parcel.readInt();
        day = parcel.readInt();
        age = parcel.readParcelable(Age.class.getClassLoader());
        deliveryDate = parcel.readString();

    }

    /**
     * Leaves every field at its default, so week starts at 0 and the first getWeek call computes
     * it.
     */
    public Female() {
    }

    /**
     * A default profile compares greater than a non-default one, so ascending sorts place it last.
     * Other pairs compare equal, and a stable sort keeps their order.
     */
    @Override
    public int compareTo(Female other) {
        if (isDefault){
            return 1;
        }else if (other.isDefault){
            return -1;
        }else {
            return 0;
        }
    }
}
