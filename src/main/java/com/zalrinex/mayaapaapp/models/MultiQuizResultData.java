/*
 * Holds the leaderboard of a finished multi-player quiz: a status plus one result per player,
 * mapped by Gson from the nested "leaderboard" object.
 */
package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The leaderboard of a finished multi-player quiz.
 */
public class MultiQuizResultData {
    @SerializedName("leaderboard")
    private Leaderboard leaderboard;

    public Leaderboard getLeaderboard() {
        return leaderboard;
    }

    /**
     * The status and the results list arrive together inside the "leaderboard" object.
     */
    public static class Leaderboard {
        @SerializedName("status")
        private String status;
        @SerializedName("results")
        private List<MultiQuizResult> results;

        public String getStatus() {
            return status;
        }

        public List<MultiQuizResult> getResults() {
            return results;
        }
    }

    public static class MultiQuizResult {
        @SerializedName("user_id")
        private String userId;
        /**
         * Points and negative_score are separate doubles; either one stays 0.0 when its key is
         * absent.
         */
        @SerializedName("points")
        private double points;
        @SerializedName("negative_score")
        private double negativeScore;

        public String getUserId() {
            return userId;
        }

        public double getPoints() {
            return points;
        }

        public double getNegativeScore() {
            return negativeScore;
        }
    }
}
