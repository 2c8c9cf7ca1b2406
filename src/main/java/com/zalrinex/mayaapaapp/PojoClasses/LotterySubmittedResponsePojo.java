/*
 * Serializable response for a submission, holding a status, an int error code and one nested
 * object with en and bn content, button text, URL, action type and activity name.
 */
package com.zalrinex.mayaapaapp.PojoClasses;

import java.io.Serializable;

public class LotterySubmittedResponsePojo implements Serializable {

    public String status;
    public int error_code;
    public ResponseData data;

    public class ResponseData implements Serializable {
        public String offer_type;
        public String contet_bn;
        public String contet_en;
        public String button_text;
        public String url;
        public String action_type;
        public String activity_name;
    }
}
