/*
 * Gson-mapped personalized topic whose checked flag is observable through data binding, so bound
 * views refresh when it changes.
 */
package com.zalrinex.mayaapaapp.data.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.BR

class PersonalizedTopic : BaseObservable() {
    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("bucket_id")
    var bucketId: Int? = null

    @Expose
    @SerializedName("is_checked")
    var checked: Int? = null
        @Bindable get() = field
        set(value) {
            field = value
            // Notifying BR.checked after storing the value makes bound views re-read the getter;
            // name and bucketId send no such notification.
            notifyPropertyChanged(BR.checked)
        }

    override fun toString(): String {
        return "PersonalizedTopic(name=$name, bucketId=$bucketId, isChecked=$checked)"
    }

}
