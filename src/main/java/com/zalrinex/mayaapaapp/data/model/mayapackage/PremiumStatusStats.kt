/*
 * Carries the server's view of the user's premium status, read from JSON by Gson through the
 * SerializedName keys. It includes payment details, trial and question-cap flags, question and
 * video-call counts, and the package's feature list.
 */
package com.zalrinex.mayaapaapp.data.model.mayapackage

import com.google.gson.annotations.SerializedName

/**
 * isPremium and isComboPackageActive arrive as integers rather than booleans. Gson leaves any
 * missing key at its JVM default (null, 0 or false), even for non-nullable fields.
 */
data class PremiumStatusStats(@SerializedName("payment") val payment: Payment?,
                         @SerializedName("is_premium") val isPremium: Int,
                         @SerializedName("is_trial_finished") val isTrialFinished: Boolean,
                         @SerializedName("is_question_cap_finished") val isQuestionCapFinished: Boolean,
                         @SerializedName("can_ask") val canAsk: String?,
                         @SerializedName("can_ask_premium") val canAskPremium: String?,
                         @SerializedName("question_count") val questionCount: Int?,
                         @SerializedName("video_call_cap") val videoCallCap: Int?,
                         @SerializedName("features") val features: List<PackageFeature>?,
                         @SerializedName("is_prescription") val isPrescription: Boolean,
                         @SerializedName("phone_number") val phone: String?,
                         @SerializedName("user_prescription_phone") val userPrescriptionPhone: Boolean?,
                         @SerializedName("is_combo_package_active") val isComboPackageActive: Int)
