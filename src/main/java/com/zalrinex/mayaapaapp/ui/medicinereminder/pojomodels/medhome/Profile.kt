/*
 * Holds a user profile that Gson fills from JSON and that data-binding layouts observe. Each
 * setter stores its value and then calls notifyChange with its own numeric id. notifyChange
 * forwards that id to a PropertyChangeRegistry, which listeners join through
 * addOnPropertyChangedCallback. The registry is transient, so it is null after Java
 * deserialization. notifyChange and addOnPropertyChangedCallback create it again when it is
 * missing, and all three registry methods are synchronized on the instance.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Profile : BaseObservable(),
    Serializable {

    @get:Bindable
    @SerializedName("name")
    var name: String? = null
        set(value) {
            field = value
            // The notification comes after the assignment, so a callback that reads the getter
            // sees the new value.
            notifyChange(90)
        }

    @get:Bindable
    @SerializedName("gender")
    var gender: String? = null
        set(value) {
            field = value
            notifyChange(60)
        }

    @get:Bindable
    @SerializedName("date_of_birth")
    var dateOfBirth: String? = null
        set(value) {
            field = value
            notifyChange(25)
        }

    @get:Bindable
    @SerializedName("profile_picture")
    var profilePicture: String? = null
        set(value) {
            field = value
            notifyChange(108)
        }

    @get:Bindable
    @SerializedName("formattedDate")
    var formattedDate: String? = null
        set(value) {
            field = value
            notifyChange(54)
        }

    @get:Bindable
    @SerializedName("id")
    var id: String? = null
        set(value) {
            field = value
            notifyChange(66)
        }

    @get:Bindable
    @SerializedName("title")
    var title: String = "Today's medicines"
        set(value) {
            field = value
            notifyChange(143)
        }

    @get:Bindable
    @SerializedName("user_id")
    var userId: Int = 0
        set(value) {
            field = value
            notifyChange(152)
        }

    @get:Bindable
    @SerializedName("emptyMessage")
    var emptyMessage: String = "You have not added any medicine yet! Please add medicine from below button"
        set(value) {
            field = value
            notifyChange(42)
        }

    // Transient, so it is null after deserialization and recreated on demand
    @Transient
    private var propertyChangeRegistry: PropertyChangeRegistry? = PropertyChangeRegistry()

    @Synchronized
    private fun notifyChange(fieldId: Int) {
        // The check covers instances restored by Java deserialization, where the transient
        // registry field is null.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = PropertyChangeRegistry()
        }
        // The non-null assertion cannot fail here, because the check above filled the field while
        // holding the same lock.
        propertyChangeRegistry!!.notifyChange(this, fieldId)
    }

    @Synchronized
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = PropertyChangeRegistry()
        }
        propertyChangeRegistry!!.add(callback)
    }

    @Synchronized
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // A null registry means no callback was added since it was last cleared, so there is
        // nothing to remove.
        propertyChangeRegistry?.remove(callback)
    }
}
