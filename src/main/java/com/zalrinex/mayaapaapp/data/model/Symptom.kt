/*
 * Gson model for one step of a symptom chat: question text with reply options, an optional nested
 * custom message of the same type, advice, current state, diagnosis and icon, plus the chosen
 * answer and an icon-visibility flag kept alongside.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Symptom(
    @SerializedName("recipient_id")
    @Expose
    var recipientId: String?,
    @SerializedName("text")
    @Expose
    var text: SymptomText?,
    @SerializedName("quick_replies")
    @Expose
    var answerOptions: List<SymptomAnswerOption>?,

    @SerializedName("custom")
    @Expose
    var custom: Symptom?,

    @SerializedName("advice")
    var advise: SymptomAdvice?,

    @SerializedName("current_state")
    var currentState: SymptomText?,
    @SerializedName("diagnosis")
    var diagnosis: SymptomText?,

    @SerializedName("icon")
    var icon: String?,

    var answer: SymptomAnswerOption?,
    var showIcon: Boolean = true

) {
    /**
     * Only null is checked, so a message with an empty options list still counts as a question.
     */
    val isValidQuestion: Boolean
        get() = text != null || answerOptions != null
}
