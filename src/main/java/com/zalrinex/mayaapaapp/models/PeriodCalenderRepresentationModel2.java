package com.zalrinex.mayaapaapp.models;

/**
 * An entry of the period calendar's marked days.
 */
public class PeriodCalenderRepresentationModel2 {
}
