package com.zalrinex.mayaapaapp.ui.loyalityprogram.models.badgepopup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for one partner shown in a badge popup: its name and logo URL.
 */
public class PartnersItem implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("logo")
    private String logo;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
