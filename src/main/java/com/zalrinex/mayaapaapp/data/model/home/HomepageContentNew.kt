package com.zalrinex.mayaapaapp.data.model.home

import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.data.model.QuestionDetails
import com.zalrinex.mayaapaapp.data.model.StreamQuestion

/**
 * The new home page's content: its blocks, the dynamic cards and the featured question.
 */
data class HomepageContentNew(
    @SerializedName("tiles")
    val tiles: List<HomeTileData> = listOf(),
    @SerializedName("cards")
    val cards: List<StreamQuestion>?,
    @SerializedName("feature_question")
    val featureQuestion: QuestionDetails?,
)
