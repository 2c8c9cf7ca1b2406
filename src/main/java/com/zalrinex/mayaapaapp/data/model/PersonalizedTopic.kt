package com.zalrinex.mayaapaapp.data.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PersonalizedTopic : BaseObservable() {
    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("bucket_id")
    var bucketId: Int? = null

    /**
     * An integer flag, not a Boolean. Setting it refreshes views bound to it.
     */
    @Expose
    @SerializedName("is_checked")
    var checked: Int? = null
        @Bindable get() = field
        set(value) {
            field = value
            // binding id of the checked property
            notifyPropertyChanged(14)
        }

    override fun toString(): String {
        return "PersonalizedTopic(name=$name, bucketId=$bucketId, isChecked=$checked)"
    }

}
