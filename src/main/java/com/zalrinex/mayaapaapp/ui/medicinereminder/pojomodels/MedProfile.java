package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.PropertyChangeRegistry;

import java.io.Serializable;

/**
 * The medicine profile being created or edited. A null id means a new profile; a profile photo
 * that is not a web URL is a local file to upload.
 */
public class MedProfile extends BaseObservable implements Serializable {

    private String id;
    private String name;
    private String gender;
    private String dob;
    private String age;
    private String profilePhoto;
    /**
     * Java deserialization does not restore transient fields, so this comes back null and is
     * re-created on use.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    private synchronized void notifyChange(int fieldId) {
        if (propertyChangeRegistry == null)
            propertyChangeRegistry = new PropertyChangeRegistry();

        propertyChangeRegistry.notifyChange(this, fieldId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null)
            propertyChangeRegistry = new PropertyChangeRegistry();

        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null)
            propertyChangeRegistry.remove(callback);
    }

    @Bindable
    public String getId() {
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
    public String getDob() {
        return dob;
    }

    @Bindable
    public String getAge() {
        return age;
    }

    @Bindable
    public String getProfilePhoto() {
        return profilePhoto;
    }

    /**
     * A profile can be saved once it has a name, a gender and a date of birth.
     */
    @Bindable({"name", "gender", "dob"})
    public boolean isValid() {
        return (name != null && !name.isEmpty()) &&
                (gender != null && !gender.isEmpty()) &&
                (dob != null && !dob.isEmpty());
    }

    public void setId(String id) {
        this.id = id;
        notifyChange(66);
    }

    public void setName(String name) {
        this.name = name;
        notifyChange(90);
    }

    public void setGender(String gender) {
        this.gender = gender;
        notifyChange(60);
    }

    public void setDob(String dob) {
        this.dob = dob;
        notifyChange(33);
    }

    public void setAge(String age) {
        this.age = age;
        notifyChange(4);
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
        notifyChange(107);
    }
}
