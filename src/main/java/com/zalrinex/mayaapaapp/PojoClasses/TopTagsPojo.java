/*
 * Holds a status text and the list of top tags parsed from a response.
 */
package com.zalrinex.mayaapaapp.PojoClasses;

import com.zalrinex.mayaapaapp.models.ModelTopTags;

import java.util.ArrayList;

/**
 * The most asked-about tags.
 */
public class TopTagsPojo {
    public String status;
    public ArrayList<ModelTopTags> data;
}
