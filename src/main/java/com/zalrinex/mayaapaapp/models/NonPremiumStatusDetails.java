/*
 * Holds three question-count values, kept as strings, in public fields with no logic.
 */
package com.zalrinex.mayaapaapp.models;

public class NonPremiumStatusDetails {

    public String question_count;
    public String question_count_ninety_remaining;
    public String question_count_thirty_remaining;

}
