package com.zalrinex.mayaapaapp.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The text the invite screen shows, in the user's language.
 */
public class InviteContent {
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }
}
