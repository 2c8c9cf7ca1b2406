// Stand-in for Firebase Auth's PhoneAuthCredential (library not served here): a phone number with
// the SMS code the user typed for it.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    private final String phoneNumber;
    private final String smsCode;

    PhoneAuthCredential(String phoneNumber, String smsCode) {
        this.phoneNumber = phoneNumber;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }

    @Override
    String uid() {
        return "phone:" + phoneNumber;
    }
}
