/*
 * Three rating targets: question, video call, or none at all.
 */
package com.zalrinex.mayaapaapp.enums

enum class RatingType {
    QUESTION,
    VIDEO_CALL,
    NONE
}
