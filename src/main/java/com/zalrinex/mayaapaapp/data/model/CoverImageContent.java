package com.zalrinex.mayaapaapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An image of a pregnancy week's contents with its caption.
 */
public class CoverImageContent {
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("content")
    @Expose
    private String content;

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }
}
