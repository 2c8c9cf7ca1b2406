package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The video call service groups the server offers.
 */
public class ServiceGroupResponse {

    @SerializedName("data")
    @Expose
    private List<ServiceGroup> serviceGroups;

    @SerializedName("status")
    @Expose
    private String status;

    public List<ServiceGroup> getServiceGroups() {
        return serviceGroups;
    }

    public void setServiceGroups(List<ServiceGroup> serviceGroups) {
        this.serviceGroups = serviceGroups;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
