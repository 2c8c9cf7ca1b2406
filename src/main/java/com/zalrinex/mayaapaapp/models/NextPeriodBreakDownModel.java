package com.zalrinex.mayaapaapp.models;

/**
 * An entry of the next periods shown on the period calendar.
 */
public class NextPeriodBreakDownModel {
}
