/*
 * Holds access info, an error code and message, and transaction ids with an access token.
 */
package com.zalrinex.mayaapaapp.models;

public class PhoneVerificationPOJO {

    public AccessInfo accessInfo;
    public int error_code;
    public String error_message;
    public DataResponse data;

    public class DataResponse {

        public String transactionId;
        public String otpTrasactionId;
        public String serverReferencecode;
        public String access_token;

        /**
         * This class is empty and distinct from the outer AccessInfo. Inside DataResponse, the
         * simple name AccessInfo refers to this one.
         */
        public class AccessInfo {
        }
    }

    public class AccessInfo {
        public String statusCode;
        public String timestamp;
    }
}
