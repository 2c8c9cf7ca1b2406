/*
 * One symptom exchange entry: its kind, the symptom message, and an optional chosen answer.
 */
package com.zalrinex.mayaapaapp.data.model

data class SymptomQA(
        var type: SymptomQAType?,
        var message: Symptom?,
        var answer: SymptomAnswerOption? = null
)
