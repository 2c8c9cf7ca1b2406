/*
 * Maps the "data" array of the babies answer to a list of Baby; the remaining response fields come
 * from BaseResponse.
 */
package com.zalrinex.mayaapaapp.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.data.model.Baby;

import java.util.List;

/**
 * The user's babies.
 */
public class BabiesResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<Baby> baby;

    public List<Baby> getBaby() {
        return baby;
    }
}
