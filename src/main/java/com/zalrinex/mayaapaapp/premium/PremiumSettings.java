/*
 * Static helpers that persist and read a user's premium status in Android SharedPreferences. The
 * premium flag, plan id and start and end times live in a private preferences file named by
 * keyPremiumFile. The renewable flag and phone number are read from the app's default preferences,
 * so the two groups are read and written separately. Plan ids "10" through "16" are normalised to
 * "1" through "7" both when stored by setUserAsPremium and when converted by getConvertedPlanId.
 * Writes use apply(), which updates the in-memory values at once and writes to disk in the
 * background.
 */
package com.zalrinex.mayaapaapp.premium;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.zalrinex.mayaapaapp.UserFunctions;

public class PremiumSettings {

    /**
     * Preference key names; changing a value orphans data already saved under the old key.
     */
    public static String keyIsPremium = "keyIsPremium";
    public static String keyPlanId = "keyPlanId";
    public static String keyPhoneNumber = "keyPhoneNumber";
    public static String keyPremiumStartTime = "keyPremiumStartTime";
    public static String keyPremiumEndTime = "keyPremiumEndTime";
    public static String keyIsRenewable = "keyIsRenewable";

    public static String keyPremiumFile = "keyPremiumFile";
    public static String keyPackageId = "keyPackageId";

    /**
     * Signing out is delegated to UserFunctions.logoutUser, and this method itself writes no
     * preference.
     */
    public static void clearDatabaseData(Context context) {
        UserFunctions userFunctions = new UserFunctions();
        userFunctions.logoutUser(context);
    }

    /**
     * Subtracts 9 from the ids "10" to "16", so "13" becomes "4", and returns any other id
     * unchanged. A null id makes the switch throw, and the catch then returns null.
     */
    public static String getConvertedPlanId(String oldPlanIid) {
        String newPlanId = oldPlanIid;
        try {
            switch (oldPlanIid) {
                case "10":
                case "11":
                case "12":
                case "13":
                case "14":
                case "15":
                case "16":
                    newPlanId = String.valueOf(Integer.parseInt(oldPlanIid) - 9);
                    break;
                default:
            }
        } catch (Exception e) {
            //Ignore
            newPlanId = oldPlanIid;
        }

        return newPlanId;
    }

    public static boolean getIsRenewable(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        return sharedPreferences.getBoolean(keyIsRenewable, false);
    }

    public static String getPhoneNumber(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Reads the literal key "phone_num" from the default preferences rather than
        // keyPhoneNumber, and returns an empty string when it is unset.
        return sharedPreferences.getString("phone_num", "");
    }

    public static String getPlanId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(keyPremiumFile, Context.MODE_PRIVATE);
        // An empty string means no plan is stored, either because none was ever set or because
        // setUserAsNonPremium blanked it.
        return sharedPreferences.getString(keyPlanId, "");
    }

    /**
     * Any failure while opening or reading the file yields false, so callers see errors as
     * non-premium.
     */
    public static boolean isPremium(Context context) {
        boolean isPremium = false;

        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(keyPremiumFile, Context.MODE_PRIVATE);
            isPremium = sharedPreferences.getBoolean(keyIsPremium, false);
        } catch (Exception e) {
            //Ignore. Default false
        }

        return isPremium;
    }

    public static void setIsRenewable(Context context, boolean isRenewable) {
        SharedPreferences sharedPreferences0 = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor0 = sharedPreferences0.edit();
        prefsEditor0.putBoolean(keyIsRenewable, isRenewable);
        prefsEditor0.apply();
    }

    public static void setStartAndEndTime(Context context, String startTime, String endTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(keyPremiumFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();

        prefsEditor.putString(keyPremiumStartTime, startTime);
        prefsEditor.putString(keyPremiumEndTime, endTime);
        prefsEditor.apply();
    }

    /**
     * Writes the premium flag from the argument as given and blanks the plan id and both times in
     * the same edit.
     */
    public static void setUserAsNonPremium(Context context, boolean isPremium) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(keyPremiumFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putBoolean(keyIsPremium, isPremium);
        prefsEditor.putString(keyPlanId, "");
        prefsEditor.putString(keyPremiumStartTime, "");
        prefsEditor.putString(keyPremiumEndTime, "");
        prefsEditor.apply();
    }

    public static void setUserAsPremium(Context context, boolean isPremium, String planId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(keyPremiumFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putBoolean(keyIsPremium, isPremium);

        // Uses the same mapping as getConvertedPlanId. A null planId throws on equals, and the
        // catch then stores it unchanged.
        try {
            if (planId.equals("10")) {
                prefsEditor.putString(keyPlanId, "1");
            } else if (planId.equals("11")) {
                prefsEditor.putString(keyPlanId, "2");
            } else if (planId.equals("12")) {
                prefsEditor.putString(keyPlanId, "3");
            } else if (planId.equals("13")) {
                prefsEditor.putString(keyPlanId, "4");
            } else if (planId.equals("14")) {
                prefsEditor.putString(keyPlanId, "5");
            } else if (planId.equals("15")) {
                prefsEditor.putString(keyPlanId, "6");
            } else if (planId.equals("16")) {
                prefsEditor.putString(keyPlanId, "7");
            } else {
                prefsEditor.putString(keyPlanId, planId);
            }
        } catch (Exception e) {
            prefsEditor.putString(keyPlanId, planId);
        }

        prefsEditor.apply();
    }
}
