package com.zalrinex.mayaapaapp.PojoClasses;

/**
 * A payment option's terms and conditions, as one text.
 */
public class TermsAndConditionPojo {
    public String data;
}
