/*
 * Carries a subscription reply in which every value, including is_premium, id and age, is a
 * String; only is_renewable is a boolean.
 */
package com.zalrinex.mayaapaapp.models;

public class PremiumSubsCribeInfoPOJO {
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
