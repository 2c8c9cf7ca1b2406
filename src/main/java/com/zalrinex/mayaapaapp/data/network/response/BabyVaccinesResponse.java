package com.zalrinex.mayaapaapp.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.data.model.Vaccine;

import java.util.List;

/**
 * A baby's vaccines of one kind (all, given or due).
 */
public class BabyVaccinesResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<Vaccine> vaccines;

    public List<Vaccine> getVaccines() {
        return vaccines;
    }
}
