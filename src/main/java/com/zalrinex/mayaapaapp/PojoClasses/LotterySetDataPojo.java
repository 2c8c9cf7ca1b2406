/*
 * Serializable holder for a status and a list of lottery set entries. Each entry carries string
 * fields for ids, amount, discount, coupon, duration, offer type and offer names in en and bn,
 * plus two int fields.
 */
package com.zalrinex.mayaapaapp.PojoClasses;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class LotterySetDataPojo implements Serializable {
    public String status;
    public ArrayList<DatabaseResponse> data;

    public static class DatabaseResponse implements Serializable {
        public String tips_id;
        public String set_id;
        public String amount_flexi;
        public String discount_percent;
        public String pharmacy_coupon;
        public String days_length;
        public String offer_type;
        public String offer_name_en;
        public String offer_name_bn;
        public String id;

        public int icon;
        public int get_seelcted;
    }

    @NotNull
    @Override
    public String toString() {
        // Entries have no toString of their own, so each one prints as its class name and hash
        // code.
        return "LotterySetDataPojo{" +
                "status='" + status + '\'' +
                ", data=" + data +
                '}';
    }
}
