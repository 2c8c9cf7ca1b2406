package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * One user's rating of an expert: the stars and the written review.
 */
public class Rating {
    @SerializedName("rating")
    private float rating;
    @SerializedName("review")
    private String review;

    public float getRating() {
        return rating;
    }

    public String getReview() {
        return review;
    }
}
