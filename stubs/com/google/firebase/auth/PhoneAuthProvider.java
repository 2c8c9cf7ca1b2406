// Stand-in for Firebase Auth's PhoneAuthProvider (library not served here): no SMS is sent; a
// well-formed number gets a verification id at once, and any code typed for it is accepted.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;

public class PhoneAuthProvider {
    /** Verification id -> the phone number it was sent for. */
    private static final Map<String, String> sentCodes = new HashMap<>();

    private PhoneAuthProvider() {
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String phoneNumber = options.phoneNumber;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Here only the number's shape is checked and no SMS goes out; onVerificationCompleted
            // and onCodeAutoRetrievalTimeOut are never called, while the library can call either.
            if (phoneNumber == null || !phoneNumber.matches("\\+[1-9][0-9]{6,14}")) {
                options.callbacks.onVerificationFailed(
                        new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_PHONE_NUMBER", "Invalid phone number: " + phoneNumber));
                return;
            }
            String verificationId;
            synchronized (sentCodes) {
                verificationId = "verification-" + (sentCodes.size() + 1);
                sentCodes.put(verificationId, phoneNumber);
            }
            options.callbacks.onCodeSent(verificationId, new ForceResendingToken());
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        if (TextUtils.isEmpty(verificationId) || TextUtils.isEmpty(code)) {
            throw new IllegalArgumentException("Cannot create PhoneAuthCredential without both verificationId and code");
        }
        String phoneNumber;
        synchronized (sentCodes) {
            phoneNumber = sentCodes.get(verificationId);
        }
        if (phoneNumber == null) throw new IllegalArgumentException("Unknown verificationId " + verificationId);
        return new PhoneAuthCredential(phoneNumber, code);
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }
}
