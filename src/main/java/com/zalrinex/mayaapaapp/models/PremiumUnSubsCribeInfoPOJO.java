/*
 * Carries an unsubscription reply with the same fields and types as the subscribe holder: all
 * Strings except the boolean is_renewable.
 */
package com.zalrinex.mayaapaapp.models;

public class PremiumUnSubsCribeInfoPOJO {
    public String is_premium;
    public String expiry_time;
    public String effective_time;
    public String id;
    public String plan_id;
    public String name;
    public String location;
    public String phone_number;
    public String marital_status;
    public String gender;
    public String email;
    public String age;
    public String error_message;
    public boolean is_renewable;
}
