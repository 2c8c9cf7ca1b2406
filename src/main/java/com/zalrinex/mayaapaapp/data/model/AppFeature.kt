/*
 * Describes one app feature as a Room row and a Gson-parsed record, with optional child features
 * nested in subFeature, and answers whether a feature or a child feature is switched on. A feature
 * counts as enabled only when the requested name matches its own name and its status is "active",
 * both compared ignoring case. isSubFeatureEnable first runs isFeatureEnable on this record as the
 * parent, then scans its direct children.
 */
package com.zalrinex.mayaapaapp.data.model

import android.util.Log

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * The JSON "_id" value becomes the Room primary key, so two records with the same id map to one
 * row.
 */
@Entity(tableName = "app_feature")
data class AppFeature(
    @SerializedName("_id")
    @PrimaryKey
    var id: String,

    @SerializedName("name")
    var name: String?,

    @SerializedName("title")
    var title: String?,

    @SerializedName("type")
    var type: String?,

    @SerializedName("parent_feature")
    var parentFeature: String?,

    @SerializedName("status")
    var status: String?,

    @SerializedName("country")
    var country: String?,

    @SerializedName("updated_at")
    var updatedAt: String?,

    @SerializedName("created_at")
    var createdAt: String,

    @SerializedName("sub_feature")
    var subFeature: List<AppFeature>?
) {
    enum class Feature{
        ask,
        stream,
        personalized,
        popular,
        recent,
        shop,
        blog,
        pww,
        quiz,
        bmi,
        vaccine_reminder,
        female,
        baby,
        medicine_reminder,
        due_date,
        card,
        video_call,
        video_call_history,
        packages,
        invite,
        promo_code,
        period_tracker,
        order_medicine,
        chat_bot,
        follow_topic,
        video,
        inapp_complain,
        ramadan,
        noti,
        custom_noti,
        search,
        profile,
        answered_question,
        pending_question,
        saved_question,
        edit_profile,
        answer,
        related_question,
        related_blog,
        comment,
        reply,
        follow_up,
        point,
        nps,
        litercacy_measurement,
        rating,
        inapp_trigger,
        medicine_marketplace,
        symptom,
        mental_health,
        diagnostic,
        saved_tip,
        prescription_archive,
        plan_purchase_history,
        settings_language,
        faq,
        policies,
        support
    }

    /**
     * Returns false when subFeature is null or empty, so callers can use !! safely after it.
     */
    @Ignore
    fun hasSubFeature():Boolean{
        return subFeature != null && subFeature!!.isNotEmpty()
    }

    @Ignore
    fun isFeatureEnable(name:String):Boolean{
        Log.d("TAG", "isFeatureEnable: $name")
        // An empty name means the caller asks for no gate, so it passes without looking at this
        // record.
        if (name.isEmpty()) return true
        Log.d("TAG", "isFeatureEnable: $this")
        // Both comparisons ignore case and are null-safe, so a null name or status gives false;
        // for example, name "Ask" with status "ACTIVE" queried as "ask" gives true.
        return name.equals(this.name,true) && "active".equals(this.status,true)
    }
    @Ignore
    fun isSubFeatureEnable(parentFeature: String, subFeature:String):Boolean{
        // Either empty argument skips every check and reports enabled, matching isFeatureEnable's
        // empty rule.
        if (parentFeature.isEmpty() || subFeature.isEmpty()) return true

        // The parent name must be this record's own name and it must be active; otherwise no child
        // is checked.
        if (!isFeatureEnable(parentFeature) || !hasSubFeature()) return false
        // Only direct children are searched, and the first active child whose name matches
        // ignoring case ends the scan; grandchildren are never examined.
        this.subFeature!!.forEach {
            if (subFeature.equals(it.name,true) && "active".equals(it.status,true)) return true
        }

        return false
    }
}
