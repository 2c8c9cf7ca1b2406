package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * A quiz channel message as it arrives from the socket: the JSONObject's content sits under
 * "nameValuePairs" (the owner of the quiz group, the user it concerns and the group).
 */
public class UserChannel {
    @SerializedName("nameValuePairs")
    private NameValuePairs nameValuePairs;

    public NameValuePairs getNameValuePairs() {
        return nameValuePairs;
    }

    public static class NameValuePairs {
        @SerializedName("owner_id")
        private String ownerId;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("group_id")
        private String groupId;

        public String getOwnerId() {
            return ownerId;
        }

        public String getUserId() {
            return userId;
        }

        public String getGroupId() {
            return groupId;
        }
    }
}
