package com.zalrinex.mayaapaapp.PojoClasses;

public class GpSubscribePojo {
}
