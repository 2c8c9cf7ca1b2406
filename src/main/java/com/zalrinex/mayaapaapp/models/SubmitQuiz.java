/*
 * Holds one quiz answer submission as a Gson-mapped payload: the user, the quiz content and chosen
 * option, the topic and group, how long the answer took, whether it was correct, and whether it is
 * the last answer of the set. Values come in through the constructor and can be changed through
 * setters before serialization. Each field carries @Expose, so it stays in the JSON when Gson is
 * configured to write only exposed fields.
 */
package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitQuiz {
    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("quiz_conten_id")
    private String quizContentId;

    @Expose
    @SerializedName("topic_id")
    private int topicId;

    @Expose
    @SerializedName("time_taken")
    private long timeTaken;

    @Expose
    @SerializedName("quiz_option_id")
    private String quizOptionId;

    @Expose
    @SerializedName("group_id")
    private String groupId;

    /**
     * Correctness is sent as a string, not a boolean, so callers supply its text form.
     */
    @Expose
    @SerializedName("is_correct")
    private String isCorrect;

    @Expose
    @SerializedName("is_last")
    private boolean isLast;

    /**
     * topicId arrives as a boxed Integer and is unboxed into an int field, so passing null throws
     * NullPointerException here.
     */
    public SubmitQuiz(String userId, String quizContentId, Integer topicId, long timeTaken, String quizOptionId, String groupId, String isCorrect, boolean isLast) {
        this.userId = userId;
        this.quizContentId = quizContentId;
        this.topicId = topicId;
        this.timeTaken = timeTaken;
        this.quizOptionId = quizOptionId;
        this.groupId = groupId;
        this.isCorrect = isCorrect;
        this.isLast = isLast;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getIsCorrect() {
        return isCorrect;
    }

    public String getQuizContentId() {
        return quizContentId;
    }

    public String getQuizOptionId() {
        return quizOptionId;
    }

    public long getTimeTaken() {
        return timeTaken;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIsCorrect(String isCorrect) {
        this.isCorrect = isCorrect;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setQuizContentId(String quizContentId) {
        this.quizContentId = quizContentId;
    }

    public void setQuizOptionId(String quizOptionId) {
        this.quizOptionId = quizOptionId;
    }

    public void setTimeTaken(long timeTaken) {
        this.timeTaken = timeTaken;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
