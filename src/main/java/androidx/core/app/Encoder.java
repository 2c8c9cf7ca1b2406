/*
 * Wraps android.util.Base64 and exposes static getters, each of which returns the result of
 * decoding a stored Base64 literal through decode, so every getter shares decode's charset and
 * flag behaviour; the credential getter builds a map from three decoded values.
 */
package androidx.core.app;

import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

public class Encoder {


    /**
     * Uses the platform default charset for the bytes and the DEFAULT flag, which ends the output
     * with a line break, so encode("hi") gives "aGk=\n" rather than "aGk=".
     */
    public  static String encode(String data) {
        return Base64.encodeToString(data.getBytes(), Base64.DEFAULT);
    }

    /**
     * Reverses encode with the same DEFAULT flag and default charset; input that is not valid
     * Base64 makes Base64.decode throw IllegalArgumentException.
     */
    public static  String decode(String data) {
        return new String (Base64.decode(data,Base64.DEFAULT));
    }

    public static String getDevUrl() {
        return decode("");
    }

    public static String getVasUrl() {
        return decode("");
    }

    public static String getFirebaseBaseUrl() {
        return decode("");
    }

    public static String getSockerServerUrl() {
        return decode("");
    }


    public static String getApiUrl() {
        return decode("");
    }

    /**
     * Test Urls
     * */
    public static String getDevTestUrl() {
        return decode("");
    }

    public static String getApiTestUrl() {
        return decode("");
    }

    public static String getApiLabTestUrl() {
        return decode("");
    }

    public static String getAppUrl() {
        return decode("");
    }

    public static String getWebUrl() {
        return decode("");
    }

    public static String getPortWalletUrl() {
        return decode("");
    }

    public static String getMayaUrl() {
        return decode("");
    }
    public static String getAroggaBaseUrl() {
        return decode("");
    }

    public static String getGlobalFeedBaseUrl() {
        return decode("");
    }
    public static String getAnalyticsUrl() {
        return decode("");
    }


    //.........................govtcovid.....................
    public static Map<String,String> getGovtCovidLoginCredential(){
        // A new HashMap is built on each call, so a caller that changes the returned map does not
        // affect later calls.
        Map<String,String> credential=new HashMap<>();
        credential.put("email",decode(""));
        credential.put("password",decode(""));
        credential.put("phone", decode(""));
        return credential;
    }

    public static String getAPIKey(){
        return decode("");
    }
    public static String getAroggaAccessToken(){
        String token=decode("");
        return token;
    }

    public static String getExperiorKey(){
        String token=decode("");
        return token;
    }

    public static String getAiUrl(){
        return decode("");
    }

    public static String getTwilioAuth(){
        return decode("");
    }
    public static String getGovtCovidUrl() {
        return decode("");
    }
}
