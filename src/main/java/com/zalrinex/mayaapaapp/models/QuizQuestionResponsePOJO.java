/*
 * Models a quiz response: status and message strings, a quiz id and category, pass and fail image
 * URLs, a list of Data questions each holding Answer options, and a list of LastQuizStatus
 * results. The outer class and all three nested classes implement Serializable, so a whole
 * response, lists included, can pass through Java serialization as one object graph.
 */
package com.zalrinex.mayaapaapp.models;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every field, so each type reached through data and
 * last_quiz_status_list must be Serializable, and so must the List objects themselves, as
 * ArrayList is; otherwise writing throws NotSerializableException. No serialVersionUID is
 * declared, so Java derives one from the class shape, and changing the fields makes earlier
 * serialized copies fail to read with InvalidClassException.
 */
public class QuizQuestionResponsePOJO implements Serializable {

    private String status;
    private String offer_message;
    private String warning_message;

    /**
     * Explicit null is the same as the default; check for null before iterating.
     */
    private List<LastQuizStatus> last_quiz_status_list = null;

    private String quiz_id;
    private String category;
    private String pass_img_url;
    private String fail_img_url;
    private List<Data> data;



    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOffer_message() {
        return offer_message;
    }

    public void setOffer_message(String offer_message) {
        this.offer_message = offer_message;
    }

    public String getWarning_message() {
        return warning_message;
    }

    public void setWarning_message(String warning_message) {
        this.warning_message = warning_message;
    }

    public List<LastQuizStatus> getLast_quiz_status_list() {
        return last_quiz_status_list;
    }

    public void setLast_quiz_status_list(List<LastQuizStatus> last_quiz_status_list) {
        this.last_quiz_status_list = last_quiz_status_list;
    }

    public String getQuiz_id() {
        return quiz_id;
    }

    public void setQuiz_id(String quiz_id) {
        this.quiz_id = quiz_id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPass_img_url() {
        return pass_img_url;
    }

    public void setPass_img_url(String pass_img_url) {
        this.pass_img_url = pass_img_url;
    }

    public String getFail_img_url() {
        return fail_img_url;
    }

    public void setFail_img_url(String fail_img_url) {
        this.fail_img_url = fail_img_url;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Prints status, quiz_id, category, pass_img_url and data. data prints through List.toString,
     * which calls Data.toString and, in turn, Answer.toString for each answer.
     */
    @Override
    public String toString() {
        return "QuizQuestionResponsePOJO{" +
                "status='" + status + '\'' +
                ", quiz_id='" + quiz_id + '\'' +
                ", category='" + category + '\'' +
                ", pass_img_url='" + pass_img_url + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested, so it can be created without an outer instance. question_id and answer_count
     * are Integer rather than int, so they can be null, and unboxing a null into an int throws
     * NullPointerException.
     */
    public static class Data implements Serializable
    {

        private Integer question_id;
        private String question;
        /**
         * Stored apart from the answer list, so nothing here keeps it equal to answer.size().
         */
        private Integer answer_count;
        private List<Answer> answer = null;

        public Integer getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(Integer question_id) {
            this.question_id = question_id;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public Integer getAnswer_count() {
            return answer_count;
        }

        public void setAnswer_count(Integer answer_count) {
            this.answer_count = answer_count;
        }

        public List<Answer> getAnswer() {
            return answer;
        }

        public void setAnswer(List<Answer> answer) {
            this.answer = answer;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "question_id=" + question_id +
                    ", question='" + question + '\'' +
                    ", answer_count=" + answer_count +
                    ", answer=" + answer +
                    '}';
        }

        /**
         * One answer option. is_right is an Integer, so compare it with equals or unbox it after a
         * null check; == on two Integer objects compares identity outside the small cached range.
         */
        public static class Answer implements Serializable
        {

            private String ans;
            private Integer is_right;
            private String explanation;

            public String getAns() {
                return ans;
            }

            public void setAns(String ans) {
                this.ans = ans;
            }

            public Integer getIs_right() {
                return is_right;
            }

            public void setIs_right(Integer is_right) {
                this.is_right = is_right;
            }

            public String getExplanation() {
                return explanation;
            }

            public void setExplanation(String explanation) {
                this.explanation = explanation;
            }

            @Override
            public String toString() {
                return "Answer{" +
                        "ans='" + ans + '\'' +
                        ", is_right=" + is_right +
                        ", explanation='" + explanation + '\'' +
                        '}';
            }
        }

    }


    /**
     * Record of a previous quiz result as quiz_id, quiz_tag and result strings. It has no
     * toString, so printing it shows Object's default class name and hash.
     */
    public static class LastQuizStatus implements Serializable
    {

        private String quiz_id;
        private String quiz_tag;
        private String result;


        public String getQuiz_id() {
            return quiz_id;
        }

        public void setQuiz_id(String quiz_id) {
            this.quiz_id = quiz_id;
        }

        public String getQuiz_tag() {
            return quiz_tag;
        }

        public void setQuiz_tag(String quiz_tag) {
            this.quiz_tag = quiz_tag;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

}
