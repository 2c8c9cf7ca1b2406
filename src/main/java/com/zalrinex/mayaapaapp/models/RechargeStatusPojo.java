/*
 * Holds status, an int error_code and a list of inner ResponseData items, each with user_id,
 * remaining, started_at and end_date strings.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.List;

public class RechargeStatusPojo {

    public String status;
    public int error_code;
    public List<ResponseData> data;


    public  class ResponseData{
        public String user_id;
        public String remaining;
        public String started_at;
        public String end_date;


    }
}
