/*
 * Holds the three optional parts of one answer page.
 */
package com.zalrinex.mayaapaapp.data.model

data class AnswerPageContent(
    var questionDetails: QuestionDetails? = null,
    var suggested: SuggestedQuestionResponse? = null,
    var questionFeedback: QuestionFeedback? = null
)
{
    /**
     * Omits suggested from the text.
     */
    override fun toString(): String {
        return "AnswerPageContent(questionDetails=$questionDetails, questionFeedback=$questionFeedback)"
    }
}
