/*
 * Lists the five kinds an entry can take through SymptomQA's type field.
 */
package com.zalrinex.mayaapaapp.data.model

enum class SymptomQAType {
    QUESTION,
    ANSWER,
    LOADING,
    RESULT,
    TYPING
}
