/*
 * Lists premium history entries under a status and an int error code. Each entry has a status,
 * effective and expiry times, and the package taken.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.ArrayList;

public class MayaPremiumHistoryModel {

    public String status;
    public int error_code;
    public ArrayList<ResponseData> data;

    public class ResponseData {

        public String status;
        public PremiumPackage premium_package;
        public String effective_time;
        public String expiry_time;

        /**
         * Days, price and question cap arrive as strings here, unlike the int fields of
         * ModelMayaPremiumPackage, so parse them before any arithmetic.
         */
        public class PremiumPackage {

            public String created_at;
            public String days;
            public String name_en;
            public String price;
            public String question_cap;
            public String name_bn;
            public String id;
            public String desc_bn;
            public String desc_en;
        }
    }
}
