/*
 * Holds a drug's advise and duration text as parsed from JSON, with no accessors.
 */
package com.zalrinex.mayaapaapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Drug {
    @Expose
    @SerializedName("advise")
    private String advise;
    @Expose
    @SerializedName("duration")
    private String duration;
}
