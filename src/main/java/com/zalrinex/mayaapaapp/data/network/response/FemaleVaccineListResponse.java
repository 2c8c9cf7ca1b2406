/*
 * Gson target for a reply whose "data" object becomes a single FemaleVaccineList, next to the
 * inherited BaseResponse fields.
 */
package com.zalrinex.mayaapaapp.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccineList;

public class FemaleVaccineListResponse extends BaseResponse {
    /**
     * Expects an object, not an array, under "data"; it stays null when the key is missing.
     */
    @SerializedName("data")
    @Expose
    private FemaleVaccineList vaccines;

    public FemaleVaccineList getVaccines() {
        return vaccines;
    }

    public void setVaccines(FemaleVaccineList vaccines) {
        this.vaccines = vaccines;
    }
}
