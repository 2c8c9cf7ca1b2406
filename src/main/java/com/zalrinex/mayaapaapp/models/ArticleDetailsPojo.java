/*
 * Holds an article detail response: a status string plus one nested object with title, content,
 * timestamp and URLs.
 */
package com.zalrinex.mayaapaapp.models;

public class ArticleDetailsPojo {

    public String status;
    public ArticleDetailData data;

    public class ArticleDetailData {

        public String title;
        public String content;
        public String created_at;
        public String image_url;
        public String web_url;
    }
}
