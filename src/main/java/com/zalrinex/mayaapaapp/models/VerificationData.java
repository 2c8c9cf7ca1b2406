/*
 * Package-private holder for a single verification code string, with no methods.
 */
package com.zalrinex.mayaapaapp.models;

class VerificationData {

    String verificationCode;

}
