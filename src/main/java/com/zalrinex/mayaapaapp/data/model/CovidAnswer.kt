/*
 * Wraps a single answer value of any type, which may be null.
 */
package com.zalrinex.mayaapaapp.data.model

data class CovidAnswer(
        val answer: Any?
)
