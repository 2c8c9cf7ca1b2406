package com.zalrinex.mayaapaapp.PojoClasses;

public class TermsAndConditionPojo {
}
