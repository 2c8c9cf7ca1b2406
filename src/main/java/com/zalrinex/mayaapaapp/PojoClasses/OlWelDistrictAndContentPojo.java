package com.zalrinex.mayaapaapp.PojoClasses;

public class OlWelDistrictAndContentPojo {
}
