/*
 * Holds a user's name, phone number and photo string together with a checkbox state, each read and
 * changed through a getter and setter.
 */
package com.zalrinex.mayaapaapp.models;

public class ModelUserForCheckBox {
    /**
     * These fields are package-private, so classes in this package can reach them without the
     * accessors.
     */
    String userName;
    String PhoneNumber;
    String photo;

    /**
     * The parameter phoneNumber differs from the field PhoneNumber only in case, which is why the
     * assignment needs no this prefix.
     */
    public ModelUserForCheckBox(String userName, String phoneNumber, String photo, boolean checkBoxValue) {
        this.userName = userName;
        PhoneNumber = phoneNumber;
        this.photo = photo;
        this.checkBoxValue = checkBoxValue;
    }

    /**
     * Declared after the constructor but without an initializer, so it starts as false before the
     * constructor assigns it.
     */
    boolean checkBoxValue;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public boolean isCheckBoxValue() {
        return checkBoxValue;
    }

    public void setCheckBoxValue(boolean checkBoxValue) {
        this.checkBoxValue = checkBoxValue;
    }
}
