/*
 * Maps the reply that starts a quiz: a Quiz wrapper with a status and one question, a Leaderboard
 * wrapper with a status and a list of player rows, and a group id. Each question holds _en and _bn
 * text for the question and its hints, settings such as time and difficulty, and a list of answer
 * options, each marked by an is_correct number. All nested classes are inner, not static, so code
 * that builds one by hand needs an enclosing StartQuizData instance.
 */
package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StartQuizData {

@SerializedName("quiz")
@Expose
private Quiz quiz;
@SerializedName("leaderboard")
@Expose
private Leaderboard leaderboard;
/**
 * Kept as a String; null when the key is absent.
 */
@SerializedName("group_id")
@Expose
private String groupId;

public Quiz getQuiz() {
return quiz;
}

public void setQuiz(Quiz quiz) {
this.quiz = quiz;
}

public Leaderboard getLeaderboard() {
return leaderboard;
}

public void setLeaderboard(Leaderboard leaderboard) {
this.leaderboard = leaderboard;
}

public String getGroupId() {
return groupId;
}

public void setGroupId(String groupId) {
this.groupId = groupId;
}

    /**
     * One quiz question as the JSON sends it, with question and hint text in _en and _bn variants.
     */
    public class Data {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("quiz_question_en")
        @Expose
        private String quizQuestionEn;
        @SerializedName("quiz_question_bn")
        @Expose
        private String quizQuestionBn;
        /**
         * Primitive int, so a missing key gives 0. Its getter and setter use Integer, so
         * setElapsTimeSec(null) throws a NullPointerException on unboxing.
         */
        @SerializedName("elaps_time_sec")
        @Expose
        private int elapsTimeSec;
        @SerializedName("content_hints_bn")
        @Expose
        private String contentHintsBn;
        @SerializedName("content_hints_en")
        @Expose
        private String contentHintsEn;
        @SerializedName("gender")
        @Expose
        private String gender;
        /**
         * Boxed, so this and the other Integer fields stay null when their keys are missing, while
         * the primitive ones fall back to 0.
         */
        @SerializedName("is_group")
        @Expose
        private Integer isGroup;
        /**
         * Primitive like elapsTimeSec: 0 when absent, and its Integer setter must not receive
         * null.
         */
        @SerializedName("difficulty_label")
        @Expose
        private int difficultyLabel;
        @SerializedName("point_source_id")
        @Expose
        private Integer pointSourceId;

        @SerializedName("point_source_id_hints")
        @Expose
        private Integer pointSourceIdHints;
        @SerializedName("is_activate")
        @Expose
        private Integer isActivate;

        @SerializedName("topic_id")
        @Expose
        private Integer topicId;

        @SerializedName("set_id")
        @Expose
        private Integer setId;

        /**
         * Answer choices for this question; null when "options" is absent.
         */
        @SerializedName("options")
        @Expose
        private List<Options> options;

        /**
         * Read from "is_last" as a JSON boolean; false when absent.
         */
        @SerializedName("is_last")
        @Expose
        private boolean isLast;

        public boolean isLast() {
            return isLast;
        }

        public String getId() {
return id;
}

public void setId(String id) {
this.id = id;
}

public String getQuizQuestionEn() {
return quizQuestionEn;
}

public void setQuizQuestionEn(String quizQuestionEn) {
this.quizQuestionEn = quizQuestionEn;
}

public String getQuizQuestionBn() {
return quizQuestionBn;
}

public void setQuizQuestionBn(String quizQuestionBn) {
this.quizQuestionBn = quizQuestionBn;
}

/**
 * Boxes the int on each call, so it never returns null.
 */
public Integer getElapsTimeSec() {
return elapsTimeSec;
}

/**
 * Unboxes the argument, so null throws a NullPointerException.
 */
public void setElapsTimeSec(Integer elapsTimeSec) {
this.elapsTimeSec = elapsTimeSec;
}

        public String getContentHintsBn() {
            return contentHintsBn;
        }

        public void setContentHintsBn(String contentHintsBn) {
            this.contentHintsBn = contentHintsBn;
        }

        public String getContentHintsEn() {
            return contentHintsEn;
        }

        public void setContentHintsEn(String contentHintsEn) {
            this.contentHintsEn = contentHintsEn;
        }

        public String getGender() {
return gender;
}

public void setGender(String gender) {
this.gender = gender;
}

public Integer getIsGroup() {
return isGroup;
}

public void setIsGroup(Integer isGroup) {
this.isGroup = isGroup;
}

/**
 * Never null, since it boxes a primitive.
 */
public Integer getDifficultyLabel() {
return difficultyLabel;
}

/**
 * Same unboxing rule as setElapsTimeSec: passing null throws.
 */
public void setDifficultyLabel(Integer difficultyLabel) {
this.difficultyLabel = difficultyLabel;
}

public Integer getPointSourceId() {
return pointSourceId;
}

        public void setLast(boolean last) {
            isLast = last;
        }

        public void setPointSourceId(Integer pointSourceId) {
            this.pointSourceId = pointSourceId;
        }

        public Integer getPointSourceIdHints() {
            return pointSourceIdHints;
        }

        public void setPointSourceIdHints(Integer pointSourceIdHints) {
            this.pointSourceIdHints = pointSourceIdHints;
        }

        public Integer getIsActivate() {
return isActivate;
}

public void setIsActivate(Integer isActivate) {
this.isActivate = isActivate;
}

        public Integer getTopicId() {
            return topicId;
        }

        public void setTopicId(Integer topicId) {
            this.topicId = topicId;
        }

        public Integer getSetId() {
            return setId;
        }

        public void setSetId(Integer setId) {
            this.setId = setId;
        }

        public List<Options> getOptions() {
            return options;
        }

        public void setOptions(List<Options> options) {
            this.options = options;
        }

    }


    /**
     * Wraps the single question under "data" together with its own status string.
     */
    public class Quiz {

        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("data")
        @Expose
        private Data data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

    }


    /**
     * One leaderboard row: the time taken is kept as text, while the correct count is an int that
     * defaults to 0.
     */
    public class Datum {

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("total_time_taken")
        @Expose
        private String totalTimeTaken;
        @SerializedName("total_correct")
        @Expose
        private int totalCorrect;

        public String getUserId() {
return userId;
}

public void setUserId(String userId) {
this.userId = userId;
}

public String getTotalTimeTaken() {
return totalTimeTaken;
}

public void setTotalTimeTaken(String totalTimeTaken) {
this.totalTimeTaken = totalTimeTaken;
}

public int getTotalCorrect() {
return totalCorrect;
}

public void setTotalCorrect(int totalCorrect) {
this.totalCorrect = totalCorrect;
}

}

    /**
     * The explicit null start is the same as the default; the list stays null when "data" is
     * absent.
     */
    public class Leaderboard {

        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("data")
        @Expose
        private List<Datum> data = null;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<Datum> getData() {
            return data;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }

    }


    /**
     * One answer choice; correctness is a number, not a boolean, so callers compare it themselves.
     */
    public class Options {

        @SerializedName("option_id")
        @Expose
        private String optionId;
        /**
         * This field is filled from "option_content_bn".
         * getOptionContentBn returns that value.
         */
        @SerializedName("option_content_bn")
        @Expose
        private String optionContentBn;
        /**
         * This field is filled from "option_content_en".
         * getOptionContentEn returns that value.
         */
        @SerializedName("option_content_en")
        @Expose
        private String optionContentEn;
        /**
         * An int flag from "is_correct", 0 when missing.
         */
        @SerializedName("is_correct")
        @Expose
        private int isCorrect;

        public String getOptionId() {
return optionId;
}

public void setOptionId(String optionId) {
this.optionId = optionId;
}

public String getOptionContentBn() {
return optionContentBn;
}

public void setOptionContentBn(String optionContentBn) {
this.optionContentBn = optionContentBn;
}

public String getOptionContentEn() {
return optionContentEn;
}

public void setOptionContentEn(String optionContentEn) {
this.optionContentEn = optionContentEn;
}

public int getIsCorrect() {
return isCorrect;
}

public void setIsCorrect(int isCorrect) {
this.isCorrect = isCorrect;
}

}
}
