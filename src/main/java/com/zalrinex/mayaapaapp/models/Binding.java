/*
 * Represents one binding record whose final fields identity, address, type and tag list map by
 * @SerializedName to their JSON keys.
 */
package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Binding {

    @SerializedName("identity")
    public final String identity;
    @SerializedName("address")
    public final String address;
    /**
     * The Java name bindingType is read and written as binding_type.
     */
    @SerializedName("binding_type")
    public final String bindingType;
    @SerializedName("tag")
    public final List<String> tag;

    public Binding(String identity, String address, String bindingType, List<String> tag) {
        this.identity = identity;
        this.address = address;
        this.bindingType = bindingType;
        this.tag = tag;
    }


}
