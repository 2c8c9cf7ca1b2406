package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * The group made for a multi-player quiz, which the other players join.
 */
public class CreateQuizGroupResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("group_id")
    private String groupId;

    public String getStatus() {
        return status;
    }

    public String getGroupId() {
        return groupId;
    }
}
