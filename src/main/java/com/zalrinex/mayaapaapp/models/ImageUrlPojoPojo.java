/*
 * Response envelope holding a status, an int error code, an error message and a list of ImageUrls
 * entries.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.List;

public class ImageUrlPojoPojo {

    public String status;
    public int error_code;
    public String error_message;
    public List<ImageUrls> data;
}
