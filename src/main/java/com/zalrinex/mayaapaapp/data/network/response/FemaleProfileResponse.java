/*
 * Gson target for a reply whose "data" array becomes a list of Female entries, next to the
 * inherited BaseResponse fields.
 */
package com.zalrinex.mayaapaapp.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.data.model.Female;

import java.util.List;

public class FemaleProfileResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<Female> females;

    public List<Female> getFemales() {
        return females;
    }

    /**
     * Replaces the whole list that getFemales returns rather than adding a single entry.
     */
    public void setFemale(List<Female> females) {
        this.females = females;
    }
}
