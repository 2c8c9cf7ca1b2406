/*
 * Holds one comment's id, body, creation text, author name, gender and author id, all set by the
 * constructor. Of its methods, only setGender and editBody change a value afterward.
 */
package com.zalrinex.mayaapaapp.models;

public class Comments {
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    String gender;
    String id, body, created, name, user_id;

    /**
     * The arguments run id, body, created, name, gender, user_id. Gender comes before user_id and
     * both are Strings, so a swapped pair still compiles.
     */
    public Comments(String id, String body, String created, String name, String gender, String user_id) {
        this.gender=gender;
        this.id = id;
        this.body = body;
        this.created = created;
        this.name = name;
        this.user_id = user_id;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return user_id;
    }

    public String getBody() {
        return body;
    }

    public String getCreated() {
        return created;
    }

    public String getName() {
        return name;
    }

    public void editBody(String body){
        this.body = body;
    }
}
