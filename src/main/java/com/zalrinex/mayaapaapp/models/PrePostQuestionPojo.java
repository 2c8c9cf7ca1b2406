/*
 * Holds a typed set of questions, each with an int correct_answer, plus an article body, under
 * status and error fields.
 */
package com.zalrinex.mayaapaapp.models;

import java.io.Serializable;
import java.util.ArrayList;

public class PrePostQuestionPojo implements Serializable {

    public String status;
    public int error_code;
    public String error_message;
    public String type;
    public Article article;
    public ArrayList<PrePostQuestionResponse> data;

    /**
     * Non-static and Serializable, so Java serialization also writes the hidden reference to the
     * enclosing PrePostQuestionPojo, which is itself Serializable.
     */
    public class PrePostQuestionResponse implements Serializable {

        public int id;
        public int tag_id;
        public String question;
        public String type;
        public int correct_answer;
        public String created_at;
        public String updated_at;
    }

    public class Article implements Serializable {

        public int id;
        public int tag_id;
        public String body;
        public String created_at;
        public String updated_at;
    }
}
