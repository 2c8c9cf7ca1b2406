/*
 * Holds a user's premium state as strings: premium flag, phone, cycle end, effective and expiry
 * times, plan, and update details.
 */
package com.zalrinex.mayaapaapp.models;

public class PremiumInfoPOJO {

    public String is_premium;
    public String phone_no;
    public String cycle_end_time;
    public String effectiveTime;
    public String expiry_time;
    public String plan;
    public String user_id;
    public String update_desc;
    public String update_time;
}
