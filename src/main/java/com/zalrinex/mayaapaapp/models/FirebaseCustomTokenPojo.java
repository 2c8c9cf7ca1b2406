/*
 * Holds a status string and a nested token object whose key string arrives under data.
 */
package com.zalrinex.mayaapaapp.models;

public class FirebaseCustomTokenPojo {

    public String status;
    public Token data;

    public static class Token {
        public String key;
    }

}
