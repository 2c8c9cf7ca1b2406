/*
 * Gson target for a reply whose "data" object becomes a Baby, next to whatever BaseResponse itself
 * maps.
 */
package com.zalrinex.mayaapaapp.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.data.model.Baby;

public class CreateBabyResponse extends BaseResponse{
    /**
     * Stays null when the reply lacks a "data" key or sends it as JSON null.
     */
    @SerializedName("data")
    @Expose
    private Baby baby;

    public Baby getBaby() {
        return baby;
    }

    public void setBaby(Baby baby) {
        this.baby = baby;
    }
}
