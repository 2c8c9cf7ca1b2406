/*
 * Holds an article's string fields; getID turns a null id into an empty string.
 */
package com.zalrinex.mayaapaapp.models;

public class ArticlesData {

    public String post_title, post_content, image_source, id, created_at;

    public String getID() {
        if(id != null && !id.equals("")) {
            return id;
        } else {
            return "";
        }
    }
}
