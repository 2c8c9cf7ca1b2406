/*
 * Gson target for a reply whose "data" object becomes an EtaData, next to the fields inherited
 * from BaseResponse.
 */
package com.zalrinex.mayaapaapp.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.models.EtaData;

public class QuestionEtaResponse extends BaseResponse {

    /**
     * Stays null when "data" is absent, so callers of getEtaData must allow for that.
     */
    @SerializedName("data")
    @Expose
    private EtaData etaData;

    public EtaData getEtaData() {
        return etaData;
    }

    public void setEtaData(EtaData etaData) {
        this.etaData = etaData;
    }
}
