/*
 * Stores a question tag both as a row in a Room table and as an object parsed from JSON by Gson.
 */
package com.zalrinex.mayaapaapp.data.model

import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The id and lang pair is the primary key, so one tag id can hold one row per language; lang
 * defaults to "bn".
 */
@Entity(primaryKeys = ["id", "lang"], tableName = "question_tag")
data class QuestionTag(
    @Expose
    @SerializedName("id")
    var id: Int = 0,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("slug")
    var slug: String? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("lang")
    var lang: String = "bn",

    @Expose
    @SerializedName("layer_two_id")
    var layerTwoId: Int = 0
) {
    // The language is left out of the text form.
    override fun toString(): String =
        "QuestionTag(id=$id, name=$name, slug=$slug, type=$type, layerTwoId=$layerTwoId)"
}
