/*
 * Holds the premium-status reply: an envelope with error_code, error_message and status around a
 * PremiumStatus payload in data, which nests the payment record, a feature list and discount-code
 * entries. The classes are public-field holders with no logic beyond toString, so all checks are
 * left to callers. Flag-like fields use different Java types and must be tested in their own type:
 * is_premium is an int, is_trial_finished a boolean, is_quiz_available a String.
 */
package com.zalrinex.mayaapaapp.models;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class PremiumStatusResponse {
    /**
     * No default is set, so readers must guard against null before dereferencing the payload.
     */
    public PremiumStatus data;
    public int error_code;
    public String error_message;
    public String status;

/**
 * Per-user entitlement snapshot: counters, flags, contact details, the current payment and the
 * lists of features and discount codes.
 */
public static class PremiumStatus {
        public int is_premium;
        public int is_chat_activated;
        public boolean is_trial_finished;
        public int is_combo_package_active;
        public boolean is_question_cap_finished;
        public int can_ask;
        public int question_count;
        public int video_call_cap;
        public String is_prescription;
        public String average_time;
        public String phone_number;
        public boolean user_prescription_phone;
        public String is_quiz_available;

        /**
         * Stays null unless assigned, as no initialiser is given.
         */
        public ArrayList<DiscountResponse> fifty_percent_discount_code;

        public PremiumData payment;

        public String can_ask_premium;

        public ArrayList<Features> features;

        public String status;

        @NonNull
        @Override
        public String toString() {
            // The payment field is printed through PremiumData.toString. The features and discount
            // lists print each element in Object's default form, class name and hash, because
            // Features and DiscountResponse declare no toString.
            return "PremiumStatus{" +
                    "is_premium=" + is_premium +
                    ", is_chat_activated=" + is_chat_activated +
                    ", is_trial_finished=" + is_trial_finished +
                    ", is_question_cap_finished=" + is_question_cap_finished +
                    ", can_ask=" + can_ask +
                    ", question_count=" + question_count +
                    ", is_prescription='" + is_prescription + '\'' +
                    ", average_time='" + average_time + '\'' +
                    ", phone_number='" + phone_number + '\'' +
                    ", user_prescription_phone=" + user_prescription_phone +
                    ", is_quiz_available='" + is_quiz_available + '\'' +
                    ", payment=" + payment +
                    ", features=" + features +
                    ", fifty_percent_discount_code=" + fifty_percent_discount_code +
                    ", can_ask_premium='" + can_ask_premium + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }

    /**
     * Ids and counters are ints, while amount and every time value are kept as unparsed strings,
     * so any arithmetic or date comparison needs explicit parsing by the caller.
     */
    public static class PremiumData {

        public int id;
        public int package_id;
        public int user_id;
        public int question_count;
        public int video_call_count;
        public int is_refunded;
        public String gateway;
        public String gateway_category;
        public String gateway_network;
        public String currency;
        public String provider;
        public String issuer;
        public String invoice_id;
        public String amount;
        public String status;
        public String refunded_at;
        public String effective_time;
        public String expiry_time;
        public String created_at;
        public String updated_at;
        public MayaPackage premium_package;


        @Override
        public String toString() {
            // The premium_package field prints "null" when absent, as string concatenation does
            // for any null reference.
            return "PremiumData{" +
                    "id=" + id +
                    ", package_id=" + package_id +
                    ", user_id=" + user_id +
                    ", question_count=" + question_count +
                    ", is_refunded=" + is_refunded +
                    ", gateway='" + gateway + '\'' +
                    ", gateway_category='" + gateway_category + '\'' +
                    ", gateway_network='" + gateway_network + '\'' +
                    ", currency='" + currency + '\'' +
                    ", provider='" + provider + '\'' +
                    ", issuer='" + issuer + '\'' +
                    ", invoice_id='" + invoice_id + '\'' +
                    ", amount='" + amount + '\'' +
                    ", status='" + status + '\'' +
                    ", refunded_at='" + refunded_at + '\'' +
                    ", effective_time='" + effective_time + '\'' +
                    ", expiry_time='" + expiry_time + '\'' +
                    ", created_at='" + created_at + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    ", premium_package=" + premium_package +
                    '}';
        }
    }

    public static class Features {
        public int id;
        public String name;
    }

    /**
     * The discount and max_discount fields are ints, and apply_time is kept as text.
     */
    public static class DiscountResponse{
        public int id;
        public String code;
        public int discount;
        public int max_discount;
        public String apply_time;
    }
}
