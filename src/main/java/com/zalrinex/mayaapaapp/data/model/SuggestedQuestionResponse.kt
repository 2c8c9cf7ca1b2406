/*
 * Gson target for a reply holding suggested questions under "questions" and articles under the
 * singular "article" key; both lists start empty but can still be null.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrinex.mayaapaapp.models.Article

data class SuggestedQuestionResponse(
        @SerializedName("questions")
        @Expose
        var questions: List<QuestionDetails>? = ArrayList(),
        @SerializedName("article")
        @Expose
        var articles: List<Article>? = ArrayList()
)
