/*
 * Holds a question together with its answer and follow-up messages; the constructor sets only
 * body. The inner classes are non-static, so each instance belongs to an enclosing ResponseData,
 * and the adapter shows both as incoming rows.
 */
package com.zalrinex.mayaapaapp.FollowFeature;

import java.util.List;

public class ResponseData {
    public String body;
    public String id;
    String type;
    String source;
    String media_id;
    String is_premium;
    String created_at;
    public List<FollowUpMessageData> followup_messages;
    Answer answer;


    public ResponseData(String body){

        this.body = body;

    }

    public class Answer{

        String id;
        String body;
        /**
         * Read by the adapter's rating listener as the id of the question being rated.
         */
        String questionId;
        String created_at;
        String answered_by;
        int rating;

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getQuestionId() {
            return questionId;
        }
    }

    public class FollowUpMessageData {
        String id;
        String message_body;
        String created_at;
        String source;
        String followup_id;

    }



}
