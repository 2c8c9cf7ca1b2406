/*
 * Holds a media list response: status, a numeric error code, and per item a URL, timestamp, id and
 * media value.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.List;

public class AudioDataPojo {

    public String status;
    public int error_code;
    public List<ResponseData> data;


    public class ResponseData {

        public String url;
        public String created_at;
        public String id;
        public String media;
    }
}
