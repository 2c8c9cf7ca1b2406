/*
 * Holds a status, an error code and a list of promo codes.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.ArrayList;

public class AppliedPromoPOJO {

    public String status;
    public int error_code;

    public ArrayList<PromoCode> data;

    public class PromoCode {

        public int id, discount, max_discount;
        public String code, type, created_at, expiry_time, message;

        /**
         * Ignores the message field. A discount of 15 yields "15% off", and a null expiry_time
         * prints as "null".
         */
        public String getMessage() {
            return "Congratulations! You have unlocked " + discount + "% off on your next payment for Maya Plus. Valid till " + expiry_time;
        }
    }
}
