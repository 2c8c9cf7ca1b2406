package com.zalrinex.mayaapaapp.FollowFeature;

/**
 * The "was this helpful" prompt of a follow-up thread. feedback_status is true once the user has
 * answered it; the title comes in English and Bangla.
 */
public class FollowupFeedBackResponse {
    boolean feedback_status;
    String title_en;
    String title_bn;

    public boolean isFeedback_status() {
        return feedback_status;
    }

    public String getTitle_en() {
        return title_en;
    }

    public String getTitle_bn() {
        return title_bn;
    }
}
