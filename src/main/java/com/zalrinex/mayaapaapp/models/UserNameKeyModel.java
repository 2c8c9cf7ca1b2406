package com.zalrinex.mayaapaapp.models;

/**
 * A heading row of the chat user list, holding the key it groups the names under.
 */
public class UserNameKeyModel {
    private String key;

    public UserNameKeyModel(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
