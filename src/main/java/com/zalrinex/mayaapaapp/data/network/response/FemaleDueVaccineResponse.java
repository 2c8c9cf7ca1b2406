/*
 * Gson target for a reply whose "data" object becomes one FemaleDueVaccine, next to the fields
 * inherited from BaseResponse.
 */
package com.zalrinex.mayaapaapp.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.data.model.FemaleDueVaccine;

public class FemaleDueVaccineResponse extends BaseResponse{
    /**
     * A JSON array under "data" would make Gson fail, since a single object is expected here.
     */
    @SerializedName("data")
    @Expose
    private FemaleDueVaccine femaleDueVaccine;

    public FemaleDueVaccine getFemaleDueVaccine() {
        return femaleDueVaccine;
    }

    public void setFemaleDueVaccine(FemaleDueVaccine femaleDueVaccine) {
        this.femaleDueVaccine = femaleDueVaccine;
    }
}
