/*
 * Holds one image path with a selection flag that starts as false.
 */
package com.zalrinex.mayaapaapp.models;

public class CustomGallery {

    public String sdcardPath;
    public boolean isSeleted = false;

    public String getSdcardPath(){
        return sdcardPath;
    }
}
