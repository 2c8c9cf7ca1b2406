/*
 * Groups a symptom history into COVID checker questions and regular question-answer entries, both
 * empty by default.
 */
package com.zalrinex.mayaapaapp.data.model

data class SymptomHistory(
        val covid: List<CovidCheckerQuestion> = ArrayList(),
        val regular: List<SymptomQA> = ArrayList()
)
