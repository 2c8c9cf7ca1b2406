/*
 * Reply holder with a numeric error_code plus content and code strings.
 */
package com.zalrinex.mayaapaapp.models;

public class PromoCodeDataPOJO {
    public int error_code;
    public String content;
    public String code;
}
