/*
 * Sealed set of UI states: a question with its optional chosen answer, a list of answers, loading,
 * and pre-start.
 */
package com.zalrinex.mayaapaapp.data.model

sealed class MHQuestionAnswerUI {
    data class Question(var question: MHQuestion,var answer: SymptomAnswerOption?): MHQuestionAnswerUI()
    data class Answer(var answers: List<SymptomAnswerOption>): MHQuestionAnswerUI()
    class Loading : MHQuestionAnswerUI()
    class PreStart : MHQuestionAnswerUI()
}
