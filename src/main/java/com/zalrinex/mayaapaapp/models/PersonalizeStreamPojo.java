/*
 * Holds a response's status, detail text, numeric error code and a list of StreamQuestion items
 * that starts as null.
 */
package com.zalrinex.mayaapaapp.models;

import com.zalrinex.mayaapaapp.data.model.StreamQuestion;

import java.util.List;

public class PersonalizeStreamPojo {
    public String status;
    public String detail;
    public int error_code;
    public List<StreamQuestion> data = null;
}
