/*
 * Maps the "data" object of the save-profile answer to a Female; getFemale returns null when the
 * answer carries no "data".
 */
package com.zalrinex.mayaapaapp.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.data.model.Female;

/**
 * The female profile as saved.
 */
public class CreateFemaleProfileResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private Female female;

    public Female getFemale() {
        return female;
    }
}
