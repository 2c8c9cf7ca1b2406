/*
 * Gson target for a reply whose "data" object becomes one DueVaccine, added to the fields
 * BaseResponse maps.
 */
package com.zalrinex.mayaapaapp.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.data.model.DueVaccine;

public class DueVaccineResponse extends BaseResponse {
    /**
     * Named response, but holds only the "data" payload; it is null if that key is absent.
     */
    @SerializedName("data")
    @Expose
    private DueVaccine response;

    public DueVaccine getResponse() {
        return response;
    }

    public void setResponse(DueVaccine response) {
        this.response = response;
    }
}
