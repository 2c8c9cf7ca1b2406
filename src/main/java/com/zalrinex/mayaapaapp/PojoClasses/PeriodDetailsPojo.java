package com.zalrinex.mayaapaapp.PojoClasses;

import java.util.ArrayList;

/**
 * The period tracker's details for the user: weight, sleep, tips and the health notes.
 */
public class PeriodDetailsPojo {
    public String status;
    public ArrayList<PeriodDetails> data;
}
