/*
 * Models a user account as Gson reads it from JSON and as forms edit it through data binding. The
 * @SerializedName keys map snake_case server fields onto Java fields, while isPhoneValid carries
 * no annotation and is set from the UI. Setters of the @Bindable properties call
 * notifyPropertyChanged, which also re-evaluates the derived flags isNecessaryData and
 * isUserUpdated, because those flags name the properties as dependencies. The other setters only
 * assign, so binding never hears of their changes.
 */
package com.zalrinex.mayaapaapp.data.model;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.view.MayaCalendar;

import org.jetbrains.annotations.NotNull;

public class User extends BaseObservable {


    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("f_name")
    @Expose
    private String fName;
    @SerializedName("l_name")
    @Expose
    private String lName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("source")
    @Expose
    private String source;
    private boolean isPhoneValid;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Like is_premium, active, blocked and the other int fields, this keeps the server's int as
     * sent rather than turning it into a boolean.
     */
    @SerializedName("isVerified")
    @Expose
    private int isVerified;
    @SerializedName("is_premium")
    @Expose
    private int isPremium;
    @SerializedName("birthday")
    @Expose
    private String birthday;
    @SerializedName("age")
    @Expose
    private int age;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("marital_status")
    @Expose
    private String maritalStatus;
    @SerializedName("active")
    @Expose
    private int active;
    @SerializedName("session")
    @Expose
    private int session;
    @SerializedName("fb_id")
    @Expose
    private String fbId;
    @SerializedName("google_id")
    @Expose
    private String googleId;
    @SerializedName("twitter_id")
    @Expose
    private String twitterId;
    @SerializedName("subscription")
    @Expose
    private String subscription;
    @SerializedName("deleted_at")
    @Expose
    private String deletedAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("reset_code")
    @Expose
    private String resetCode;
    @SerializedName("warnings")
    @Expose
    private int warnings;
    @SerializedName("blocked")
    @Expose
    private int blocked;
    @SerializedName("registered")
    @Expose
    private int registered;
    @SerializedName("track_download_id")
    @Expose
    private int trackDownloadId;
    @SerializedName("partner_id")
    @Expose
    private int partnerId;
    @SerializedName("location_id")
    @Expose
    private String locationId;

    @SerializedName("is_new")
    @Expose
    private int isNew;

    @SerializedName("is_phone_verified")
    @Expose
    private int isPhoneVerified;

    /**
     * Leaves every field at its default, null or 0, for Gson or later setters to fill.
     */
    public User() {
    }

    /**
     * Sets only the given fields; lName, age, source and the remaining ints keep their defaults.
     * No change events fire, since nothing can observe the object before it is built.
     */
    public User(String id, String fName, String email, String phone, String type, String birthday, String gender, String maritalStatus, String locationId, String createdAt, int isPhoneVerified, int isNew) {
        this.id = id;
        this.fName = fName;
        this.email = email;
        this.phone = phone;
        this.type = type;
        this.birthday = birthday;
        this.gender = gender;
        this.maritalStatus = maritalStatus;
        this.locationId = locationId;
        this.createdAt = createdAt;
        this.isPhoneVerified = isPhoneVerified;
        this.isNew = isNew;
    }

    public int getActive() {
        return active;
    }

    public int getAge() {
        return age;
    }

    @Bindable
    public String getBirthday() {
        return birthday;
    }

    public int getBlocked() {
        return blocked;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    /**
     * Email, first name and last name read as "" when null, so bindings never receive null; the
     * other string getters return the raw field.
     */
    @Bindable
    public String getEmail() {
        return email == null ? "" : email;
    }

    @Bindable
    public String getFName() {
        return fName == null ? "" : fName;
    }

    public String getFbId() {
        return fbId;
    }

    @Bindable
    public String getGender() {
        // Capitalizes only the first character and leaves the rest as stored: "female" becomes
        // "Female" and "mALE" becomes "MALE". Null or empty gives "".
        return gender != null && !gender.isEmpty() ? gender.substring(0, 1).toUpperCase() + gender.substring(1) : "";
    }

    public String getGoogleId() {
        return googleId;
    }

    @Bindable()
    public String getId() {
        return id;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getIsPhoneVerified() {
        return isPhoneVerified;
    }

    public int getIsPremium() {
        return isPremium;
    }

    public int getIsVerified() {
        return isVerified;
    }

    @Bindable
    public String getLName() {
        return lName == null ? "" : lName;
    }

    public String getLocationId() {
        return locationId;
    }

    @Bindable
    public String getMaritalStatus() {
        return maritalStatus;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getPhone() {
        return phone;
    }

    public int getRegistered() {
        return registered;
    }

    public String getResetCode() {
        return resetCode;
    }

    public int getSession() {
        return session;
    }

    /**
     * Renders createdAt for display in the user's stored language.
     */
    public String getSinceDate(Context context) {
        final String code = UsersSharedInfoHelper.getUserLanguageData(context);
        try {
            // createdAt must fit "MMM dd, yyyy"; the result is re-rendered with the full month
            // name.
            final long unixDate = MayaCalendar.getUnixDate(createdAt, "MMM dd, yyyy");
            return MayaCalendar.getFormattedDate(unixDate, "MMMM dd, yyyy", code);
        } catch (Throwable e) {
            // Any Throwable from the parse or format shows the current time instead, and this
            // fallback puts the day before the month.
            return MayaCalendar.getFormattedDate(System.currentTimeMillis(), "dd MMMM, yyyy", code);
        }
    }

    public String getSource() {
        return source;
    }

    public String getSubscription() {
        return subscription;
    }
    public int getTrackDownloadId() {
        return trackDownloadId;
    }

    public String getTwitterId() {
        return twitterId;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getWarnings() {
        return warnings;
    }

    @Bindable({"birthday", "gender"})
    public boolean isNecessaryData() {
        return birthday != null && !birthday.isEmpty() && gender != null && !gender.isEmpty();
    }

    @Bindable
    public boolean isPhoneValid() {
        return isPhoneValid;
    }

    /**
     * Re-evaluated when any of the six listed properties notifies; the value is true when fName,
     * birthday and gender are all non-empty.
     */
    @Bindable({"fName", "lName", "birthday", "gender", "email", "phoneValid"})
    public boolean isUserUpdated() {
        return fName != null && !fName.isEmpty() && birthday != null && !birthday.isEmpty() && gender != null && !gender.isEmpty();
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        // Notifies BR.birthday, which refreshes the birthday binding and both derived flags that
        // list it.
        notifyPropertyChanged(BR.birthday);
    }

    public void setBlocked(int blocked) {
        this.blocked = blocked;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    public void setFName(String fName) {
        this.fName = fName;
        notifyPropertyChanged(BR.fName);
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public void setGender(String gender) {
        this.gender = gender;
        // Also refreshes isNecessaryData and isUserUpdated, which both list gender as a
        // dependency.
        notifyPropertyChanged(BR.gender);
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setIsPhoneVerified(int isPhoneVerified) {
        this.isPhoneVerified = isPhoneVerified;
    }

    public void setIsPremium(int isPremium) {
        this.isPremium = isPremium;
    }

    public void setIsVerified(int isVerified) {
        this.isVerified = isVerified;
    }

    public void setLName(String lname) {
        this.lName = lname;
        notifyPropertyChanged(BR.lName);
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
        notifyPropertyChanged(BR.maritalStatus);
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPhone(String phone) {
        // Only assigns and fires no event; whether the number is valid is tracked apart through
        // setPhoneValid.
        this.phone = phone;
    }

    public void setPhoneValid(boolean phoneValid) {
        isPhoneValid = phoneValid;
        // Fires BR.phoneValid, which refreshes isPhoneValid bindings and re-evaluates
        // isUserUpdated.
        notifyPropertyChanged(BR.phoneValid);
    }

    public void setRegistered(int registered) {
        this.registered = registered;
    }

    public void setResetCode(String resetCode) {
        this.resetCode = resetCode;
    }

    public void setSession(int session) {
        this.session = session;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public void setTrackDownloadId(int trackDownloadId) {
        this.trackDownloadId = trackDownloadId;
    }

    public void setTwitterId(String twitterId) {
        this.twitterId = twitterId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWarnings(int warnings) {
        this.warnings = warnings;
    }

    @Override
    public @NotNull String toString() {
        // Prints every annotated field, strings in quotes and ints bare; isPhoneValid, which has
        // no annotation, is left out.
        return "User {" +
                "id ='" + id + '\'' +
                ", fName ='" + fName + '\'' +
                ", lName ='" + lName + '\'' +
                ", email ='" + email + '\'' +
                ", phone ='" + phone + '\'' +
                ", source ='" + source + '\'' +
                ", type ='" + type + '\'' +
                ", isVerified=" + isVerified +
                ", isPremium=" + isPremium +
                ", birthday='" + birthday + '\'' +
                ", age=" + age +
                ", gender='" + gender + '\'' +
                ", maritalStatus='" + maritalStatus + '\'' +
                ", active=" + active +
                ", session=" + session +
                ", fbId='" + fbId + '\'' +
                ", googleId='" + googleId + '\'' +
                ", twitterId='" + twitterId + '\'' +
                ", subscription='" + subscription + '\'' +
                ", deletedAt='" + deletedAt + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", resetCode='" + resetCode + '\'' +
                ", warnings=" + warnings +
                ", blocked=" + blocked +
                ", registered=" + registered +
                ", trackDownloadId=" + trackDownloadId +
                ", partnerId=" + partnerId +
                ", locationId='" + locationId + '\'' +
                ", isNew=" + isNew +
                ", isPhoneVerified=" + isPhoneVerified +
                '}';
    }
}
