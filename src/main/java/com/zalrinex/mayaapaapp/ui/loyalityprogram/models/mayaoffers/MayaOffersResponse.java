package com.zalrinex.mayaapaapp.ui.loyalityprogram.models.mayaoffers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model for the offers of the user's badge: status, error and the badge with its offers.
 */
public class MayaOffersResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("error_message")
    private String errorMessage;

    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Data getData() {
        return data;
    }

    /**
     * The badge's name and icon, and the offers it unlocks (empty when the key is absent).
     */
    public static class Data {

        @SerializedName("badge_name")
        private String badgeName;

        @SerializedName("badge_icon")
        private String badgeIcon;

        @SerializedName("maya_offers")
        private List<MayaOffersItem> mayaOffers = new ArrayList<>();

        public String getBadgeName() {
            return badgeName;
        }

        public String getBadgeIcon() {
            return badgeIcon;
        }

        public List<MayaOffersItem> getMayaOffers() {
            return mayaOffers;
        }
    }
}
