/*
 * Plain holder pairing a token string with an identity string.
 */
package com.zalrinex.mayaapaapp.models;

public class Token {
    public String token;
    public String identity;
}
