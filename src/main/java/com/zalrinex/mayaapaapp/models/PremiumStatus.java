/*
 * Gathers a user's premium state: ask and chat permissions, premium flags, trial and question-cap
 * state, the current subscription record with its package, a feature list, discount codes, quiz
 * and prescription markers, and error fields.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.ArrayList;

public class PremiumStatus {

    public String status;
    public int is_chat_activated;
    public String phone_number;
    public int can_ask;
    /**
     * can_ask is an int but can_ask_premium is a string, so the two are checked differently.
     * Primitive int and boolean fields read 0 or false when unset.
     */
    public String can_ask_premium;
    public int is_premium;
    public String average_time;
    public boolean user_prescription_phone;
    public boolean is_trial_finished;
    public boolean is_question_cap_finished;
    public PremiumData data;
    public int question_count;
    public ArrayList<Features> features;
    public ArrayList<DiscountResponse> fifty_percent_discount_code;
    public String is_quiz_available;
    public String is_prescription;
    public int error_code;
    public String error_message;

    public class PremiumData {

        public int id;
        public String status;
        public String expiry_time;
        public String effective_time;
        public String invoice_id;
        public String gateway;
        public String gateway_category;
        public String gateway_network;
        public int package_id;
        public int user_id;
        public String created_at;
        public String updated_at;
        public String amount;
        public String provider;
        public String issuer;
        public String currency;
        public int question_count;
        /**
         * Uses the shared MayaPackage type rather than a nested class.
         */
        public MayaPackage premium_package;
        public int is_refunded;
        public String refunded_at;
    }

    public class Features {

        public String name;
        public int id;
    }

    /**
     * Holds one discount code with int discount and max_discount values and an apply time string.
     */
    public class DiscountResponse {

        public int id;
        public int discount;
        public int max_discount;
        public String code;
        public String apply_time;
    }
}
