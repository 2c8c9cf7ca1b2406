/*
 * Maps a response carrying a type, an error code and message, a status, a list of questions and
 * one article, all through public fields. Both nested classes are static and Serializable, which
 * Java serialization requires because the outer object holds them.
 */
package com.zalrinex.mayaapaapp.models;

import java.io.Serializable;
import java.util.ArrayList;

public class PrePostQuestionResponse implements Serializable {

    public String type;
    public int error_code;
    public String error_message;
    public String status;
    public ArrayList<PrePostQuestion> data;
    public Article article;

    public static class PrePostQuestion implements Serializable {
        public int tag_id;
        public int id;
        public String type;
        public String question;
        public int correct_answer;
        public String created_at;
        public String updated_at;

    }

    public static class Article implements Serializable {
        public int id;
        public int tag_id;
        public String body;
        public String created_at;
        public String updated_at;

    }

}
