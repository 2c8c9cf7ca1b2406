package com.zalrinex.mayaapaapp.data.model;

public class Age {
}
