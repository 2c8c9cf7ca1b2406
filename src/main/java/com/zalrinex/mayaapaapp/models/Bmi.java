/*
 * Holds gender, age, weight in kilograms and height in meters; values arrive through the setters
 * or are rebuilt from an Android Parcel, which CREATOR does whenever the platform unpacks a Bmi.
 */
package com.zalrinex.mayaapaapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public class Bmi implements Parcelable {

    private String gender;
    private int age;
    private double weightInKg;
    private double heightInMeter;

    /**
     * Leaves gender null and age, weight and height at zero until the setters run, so toString
     * then shows gender='null'.
     */
    public Bmi() {
    }


    /**
     * Reads gender, age, weight and height in exactly the order writeToParcel writes them; a
     * Parcel carries no field names, so swapping two reads would put values in the wrong fields
     * without any error.
     */
    public Bmi(Parcel in) {
        gender = in.readString();
        age = in.readInt();
        weightInKg = in.readDouble();
        heightInMeter = in.readDouble();

    }


    public int getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public double getHeightInMeter() {
        return heightInMeter;
    }

    public double getWeightInKg() {
        return weightInKg;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeightInMeter(double heightInMeter) {
        this.heightInMeter = heightInMeter;
    }

    public void setWeightInKg(double weightInKg) {
        this.weightInKg = weightInKg;
    }

    public static final Creator<Bmi> CREATOR = new Creator<Bmi>() {
        @Override
        public Bmi createFromParcel(Parcel in) {
            return new Bmi(in);
        }

        @Override
        public Bmi[] newArray(int size) {
            return new Bmi[size];
        }
    };

    @NotNull
    @Override
    public String toString() {
        return "Bmi{" +
                "gender='" + gender + '\'' +
                ", age=" + age +
                ", weightInKg=" + weightInKg +
                ", heightInMeter=" + heightInMeter +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(gender);
        parcel.writeInt(age);
        parcel.writeDouble(weightInKg);
        parcel.writeDouble(heightInMeter);
    }
}
