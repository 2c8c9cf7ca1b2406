/*
 * Gson fills this from the saved-questions reply: the status as text and, under data, entries that
 * each carry only a question_id number.
 */
package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The questions the user saved.
 */
public class SaveQuestionResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("data")
    public List<AllSavedQuestion> data;

    public static class AllSavedQuestion {
        @SerializedName("question_id")
        private int question_id;

        public int getQuestion_id() {
            return question_id;
        }
    }
}
