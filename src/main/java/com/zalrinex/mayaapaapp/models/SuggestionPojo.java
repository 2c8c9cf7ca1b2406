/*
 * Holds a status, a list of SuggestionData entries and a list of Article entries;
 * SuggestionArticle is a separate static class with its own debug toString.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.List;

public class SuggestionPojo {

    public String status;
    public List<SuggestionData> data;
    public List<Article> article;

    /**
     * Non-static inner class, so new needs an enclosing SuggestionPojo instance; SuggestionArticle
     * below is static and does not.
     */
    public class SuggestionData
    {
        public String id;
        public String body;
        public String source;
        public String question_created_at;
    }


    public static class SuggestionArticle{

        public String id;
        public String post_title;
        public String post_content;
        public String image_source;
        public String created_at;

        @Override
        public String toString() {
            return "SuggestionArticle{" +
                    "id='" + id + '\'' +
                    ", post_title='" + post_title + '\'' +
                    ", post_content='" + post_content + '\'' +
                    ", image_source='" + image_source + '\'' +
                    ", created_at='" + created_at + '\'' +
                    '}';
        }
    }
}
