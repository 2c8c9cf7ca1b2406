package com.zalrinex.mayaapaapp.FollowFeature;

/**
 * One question or follow-up message the user wrote. isPOsted is true while it is still being sent.
 */
public class Question {
    public String body;
    public String created_at;
    public boolean isPOsted;

    public Question(String body, String created_at) {
        this.body = body;
        this.created_at = created_at;
    }

    public Question(String body, String created_at, boolean isPOsted) {
        this.body = body;
        this.created_at = created_at;
        this.isPOsted = isPOsted;
    }

    public void setPOsted(boolean POsted) {
        isPOsted = POsted;
    }
}
