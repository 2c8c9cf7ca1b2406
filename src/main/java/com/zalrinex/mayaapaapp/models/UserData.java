/*
 * Public-field record of a user's profile and subscription plan data. Most values, including age
 * and is_premium, are kept as strings, while is_renewable is a boolean.
 */
package com.zalrinex.mayaapaapp.models;

public class UserData {
    public String user_id;
    public String effective_time;
    public String expiry_time;
    public String plan;
    public boolean is_renewable;

    public String name;
    public String age;
    public String org;
    public String gender;
    public String is_premium;

    public String marital;
    public String location;
    public String created_at;
    public String phone_no;
    public String email;
}
