/*
 * Each store method writes with apply(), so a later read sees the value at once. Getters mostly
 * fall back to fixed defaults rather than null: empty text, 0 and false, with true for the tour
 * and the first-run bottom message. The booked schedule, the FCM map, the quiz group id and the
 * stream type return null when unset, and the success messages an empty list. The feature groups
 * below are thin setter and getter pairs over those primitives.
 */
package com.zalrinex.mayaapaapp.Helpers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.data.model.User;
import com.zalrinex.mayaapaapp.models.ScheduleInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The user's data kept in SharedPreferences under the KeyWords keys. Ordinary data lives in the
 * UserSharedInfo file, which clearUserSharedInfo wipes on logout; "non removal" data (location,
 * campaign, referral) lives in a second file that survives logout. The logged-in user himself is
 * the row the login flow writes into DatabaseHandler, and the language is the one the settings
 * screens keep in the default preferences.
 */
public class UsersSharedInfoHelper {

    /**
     * Public so other code can open the same file by name; anything written there goes when
     * clearUserSharedInfo runs.
     */
    public static final String UserSharedInfo = "UserSharedInfo";
    private static final String UserNonRemovalSharedInfo = "UserNonRemovalSharedInfo";

    /**
     * Keys private to this class, unlike the KeyWords ones shared with other code.
     */
    private static final String keyIsUserExitingApp = "keyIsUserExitingApp";
    private static final String keyIncompleteProfile = "keyIncompleteProfile";
    private static final String keySuccessMessages = "keySuccessMessages";
    private static final String keyFirstRunBottomMessage = "keyFirstRunBottomMessage";
    private static final String keyNeedToShowMissedCallNotification = "keyNeedToShowMissedCallNotification";

    public static SharedPreferences getUsersSharedInfo(Context context) {
        // MODE_PRIVATE keeps the file to this app; each call looks the file up again by name, and
        // the platform hands back the same cached object for that name.
        return context.getSharedPreferences(UserSharedInfo, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getNonRemovalSharedInfo(Context context) {
        return context.getSharedPreferences(UserNonRemovalSharedInfo, Context.MODE_PRIVATE);
    }

    /**
     * A key must be read back with the getter of the type it was saved as; SharedPreferences
     * throws ClassCastException when, say, an int key is read as a string.
     */
    public static void saveUserData(Context context, String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background,
        // returning no success result.
        getUsersSharedInfo(context).edit().putString(key, value).apply();
    }

    public static void saveUserData(Context context, String key, int value) {
        getUsersSharedInfo(context).edit().putInt(key, value).apply();
    }

    public static void saveUserData(Context context, String key, boolean value) {
        getUsersSharedInfo(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Empty text, never null, for a missing key, so callers can call equals or isEmpty on the
     * result directly.
     */
    public static String getUserData(Context context, String key) {
        return getUsersSharedInfo(context).getString(key, "");
    }

    /**
     * Both this and getString are plain aliases of getUserData: same file, same empty-text
     * default.
     */
    public static String getUserStringData(Context context, String key) {
        return getUserData(context, key);
    }

    public static String getString(Context context, String key) {
        return getUserData(context, key);
    }

    public static int getUserIntData(Context context, String key) {
        return getUsersSharedInfo(context).getInt(key, 0);
    }

    /**
     * False for a missing key; the three-argument form lets a caller pick another default.
     */
    public static boolean getUserBooleanData(Context context, String key) {
        return getUserBooleanData(context, key, false);
    }

    public static boolean getUserBooleanData(Context context, String key, boolean defaultValue) {
        return getUsersSharedInfo(context).getBoolean(key, defaultValue);
    }

    public static void saveUserNonRemovalData(Context context, String key, String value) {
        getNonRemovalSharedInfo(context).edit().putString(key, value).apply();
    }

    public static void saveUserNonRemovalData(Context context, String key, boolean value) {
        getNonRemovalSharedInfo(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Empty text for a missing key, like getUserData, but read from the non-removal file.
     */
    public static String getUserNonRemovalStringData(Context context, String key) {
        return getNonRemovalSharedInfo(context).getString(key, "");
    }

    /**
     * Here the caller always gives the default; there is no two-argument form for this file.
     */
    public static boolean getUserNonRemovalBooleanData(Context context, String key, boolean defaultValue) {
        return getNonRemovalSharedInfo(context).getBoolean(key, defaultValue);
    }

    /**
     * Removes every key in UserSharedInfo at once, so the defaults come back: isShowTour and
     * isFirstRunBottomMessage read true again and the booked schedule reads null. The non-removal
     * file, the default preferences holding the language and the DatabaseHandler user row are not
     * touched here.
     */
    public static void clearUserSharedInfo(Context context) {
        getUsersSharedInfo(context).edit().clear().apply();
    }

    // The logged-in user: the row the login flow stores through DatabaseHandler.addUser.

    public static boolean isUserLoggedIn(Context context) {
        // Signed in means the user table holds at least one row; UserSharedInfo plays no part in
        // the answer.
        return DatabaseHandler.getInstance(context).getRowCount() > 0;
    }

    public static User getUser(Context context) {
        return DatabaseHandler.getInstance(context).getUser();
    }

    private static String getUserDetail(Context context, String key) {
        // Empty, like the other string getters, when nobody is signed in: callers use it as text.
        HashMap<String, String> details = DatabaseHandler.getInstance(context).getUserDetails();
        String value = details == null ? null : details.get(key);
        return value == null ? "" : value;
    }

    public static String getUserId(Context context) {
        return getUserDetail(context, DatabaseHandler.KEY_UID);
    }

    public static String getUserName(Context context) {
        return getUserDetail(context, DatabaseHandler.KEY_NAME);
    }

    public static String getUserEmail(Context context) {
        return getUserDetail(context, DatabaseHandler.KEY_EMAIL);
    }

    public static String getUserPhoneNumber(Context context) {
        // Read under the literal key "ph" rather than a DatabaseHandler constant, so it depends on
        // that exact key in the details map.
        return getUserDetail(context, "ph");
    }

    // Language: kept in the default preferences, as the settings and tour screens read it.

    public static String getUserLanguageData(Context context) {
        // With no language saved yet, KeyWords.keylanguageBd is returned; this value sits in the
        // default preferences, so clearUserSharedInfo keeps it.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(KeyWords.keyLanguage, KeyWords.keylanguageBd);
    }

    public static void setUserLanguageData(Context context, String language) {
        // Written with apply like the rest, so getUserLanguageData sees it on the next call.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(KeyWords.keyLanguage, language).apply();
    }

    // Video call booking

    public static void saveBookedScheduleInfo(Context context, ScheduleInfo scheduleInfo) {
        // A null schedule stores null, which SharedPreferences treats as removing the key, so
        // getBookedScheduleInfo then returns null.
        saveUserData(context, KeyWords.keyVideoCallScheduleInfo,
                scheduleInfo == null ? null : new Gson().toJson(scheduleInfo));
    }

    public static ScheduleInfo getBookedScheduleInfo(Context context) {
        // Reads with a null default instead of going through getUserData, so an absent key is told
        // apart from stored text and skips Gson entirely.
        String json = getUsersSharedInfo(context).getString(KeyWords.keyVideoCallScheduleInfo, null);
        return json == null ? null : new Gson().fromJson(json, ScheduleInfo.class);
    }

    public static void setSuccessMessages(Context context, List<String> messages) {
        // A null list is stored as the JSON text "null".
        saveUserData(context, keySuccessMessages, new Gson().toJson(messages));
    }

    public static List<String> getSuccessMessages(Context context) {
        String json = getUsersSharedInfo(context).getString(keySuccessMessages, null);
        List<String> messages = json == null ? null
                : new Gson().<List<String>>fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
        // Never null: an absent key, or the stored "null" text, which Gson parses to null, both
        // give a new empty list.
        return messages == null ? new ArrayList<>() : messages;
    }

    public static void setScheduleMaxTimeoutMessage(Context context, String message) {
        saveUserData(context, KeyWords.keyScheduleMaxTimeoutMessage, message);
    }

    public static String scheduleMaxTimeoutMessage(Context context) {
        return getUserData(context, KeyWords.keyScheduleMaxTimeoutMessage);
    }

    public static void setIsShowFiveMinuteReminder(Context context, boolean value) {
        saveUserData(context, KeyWords.keyIsShowFiveMinuteNotification, value);
    }

    public static boolean isShowFiveMinuteReminder(Context context) {
        return getUserBooleanData(context, KeyWords.keyIsShowFiveMinuteNotification);
    }

    public static void setIsShowThirtyMinuteReminder(Context context, boolean value) {
        saveUserData(context, KeyWords.keyIsShowThirtyMinuteNotification, value);
    }

    public static boolean isShowThirtyMinuteReminder(Context context) {
        return getUserBooleanData(context, KeyWords.keyIsShowThirtyMinuteNotification);
    }

    public static void setInstantVideoCallSchedule(Context context, int scheduleId) {
        // Stored as an int, so read it with getUserIntData; it reads 0 when unset.
        saveUserData(context, KeyWords.instant_video_call_schedule, scheduleId);
    }

    public static void setInstantVideoCallExpertGroup(Context context, String group) {
        saveUserData(context, KeyWords.instant_video_call_expert_group, group);
    }

    public static void setResumeVideoCallExpertSearch(Context context, boolean value) {
        saveUserData(context, KeyWords.resume_video_call_expert_search, value);
    }

    public static boolean shouldResumeVideoCallExpertSearch(Context context) {
        return getUserBooleanData(context, KeyWords.resume_video_call_expert_search);
    }

    public static void setShowedInstantVideoCallDisclaimer(Context context) {
        saveUserData(context, KeyWords.keyInstantVideoCallDisclaimer, true);
    }

    public static boolean isShowedInstantVideoCallDisclaimer(Context context) {
        return getUserBooleanData(context, KeyWords.keyInstantVideoCallDisclaimer);
    }

    public static void setIsNeedToShowMissedCallNotification(Context context, boolean value) {
        saveUserData(context, keyNeedToShowMissedCallNotification, value);
    }

    public static void setRefreshBookingBanner(Context context, boolean value) {
        saveUserData(context, KeyWords.keyRefreshBookingBanner, value);
    }

    // Multi-player quiz

    public static void setQuizGroupId(Context context, String groupId) {
        saveUserData(context, KeyWords.MultiQuizGroupId, groupId);
    }

    public static String getQuizGroupId(Context context) {
        // Null, not empty text, when no group is saved.
        return getUsersSharedInfo(context).getString(KeyWords.MultiQuizGroupId, null);
    }

    // Region, device and remote settings

    public static void saveRegionCountry(Context context, String countryCode) {
        saveUserData(context, KeyWords.keyUserRegion, countryCode);
    }

    public static String getRegionCountry(Context context) {
        // Empty text until a country code is saved.
        return getUserData(context, KeyWords.keyUserRegion);
    }

    /**
     * Two overloads share this name: the one with a boolean stores the flag, the one without reads
     * it, false by default.
     */
    public static void savedRegion(Context context, boolean saved) {
        saveUserData(context, KeyWords.keySavedRegion, saved);
    }

    public static boolean savedRegion(Context context) {
        return getUserBooleanData(context, KeyWords.keySavedRegion);
    }

    public static void saveClientIp(Context context, String ip) {
        saveUserData(context, KeyWords.keyUserClientIp, ip);
    }

    public static String getClientIp(Context context) {
        return getUserData(context, KeyWords.keyUserClientIp);
    }

    /** Remembers the user whose phone data was stored, so it is sent once per user. */
    public static void setNeedToStoreSmartPhoneData(Context context, String userId) {
        saveUserData(context, KeyWords.keyNeedUpdateSmartphoneData, userId);
    }

    public static boolean isNeedToStoreSmartPhoneData(Context context, String userId) {
        // True unless the stored id equals this user's: stored "42" with userId "42" gives false,
        // while another user "7", or nothing stored, gives true. A null userId always gives true,
        // as equals(null) is false.
        return !getUserData(context, KeyWords.keyNeedUpdateSmartphoneData).equals(userId);
    }

    public static void setFcm(Context context, HashMap<String, String> map) {
        saveUserData(context, KeyWords.keyFcm, new Gson().toJson(map));
    }

    public static HashMap<String, String> getFcm(Context context) {
        // Reads with a null default so an absent key never reaches Gson.
        String json = getUsersSharedInfo(context).getString(KeyWords.keyFcm, null);
        // Null when no map was ever saved; otherwise a HashMap rebuilt from the stored JSON.
        return json == null ? null
                : new Gson().<HashMap<String, String>>fromJson(json, new TypeToken<HashMap<String, String>>() {}.getType());
    }

    public static boolean isNeedUpdateFCM(Context context) {
        // False unless true was stored under KeyWords.keyNeedUpdateFCM.
        return getUserBooleanData(context, KeyWords.keyNeedUpdateFCM);
    }

    public static void setUpdateUpdateRemoteConfig(Context context, boolean value) {
        saveUserData(context, KeyWords.need_update_remote_config, value);
    }

    public static boolean isNeedToUpdateRemoteConfig(Context context) {
        return getUserBooleanData(context, KeyWords.need_update_remote_config);
    }

    public static void setUpdatePopupConfig(Context context, boolean value) {
        saveUserData(context, KeyWords.keyNeedUpdatePopupConfig, value);
    }

    public static boolean needUpdatePopupConfig(Context context) {
        return getUserBooleanData(context, KeyWords.keyNeedUpdatePopupConfig);
    }

    public static void setMixPanelIdentityCreated(Context context, boolean value) {
        saveUserData(context, KeyWords.keyMixPanelIdentityCreated, value);
    }

    // Stream, popups and screens

    public static void setNeedToFetchStream(Context context, String streamType) {
        saveUserData(context, KeyWords.needToFetchStream, streamType);
    }

    public static String needToFetchStreamType(Context context) {
        // Null when unset, unlike getUserData's empty text.
        return getUsersSharedInfo(context).getString(KeyWords.needToFetchStream, null);
    }

    public static void skipRatingPopup(Context context, boolean value) {
        saveUserData(context, KeyWords.skipRatingPopup, value);
    }

    public static boolean isSkipRatingPopup(Context context) {
        return getUserBooleanData(context, KeyWords.skipRatingPopup);
    }

    public static void showPrivacyPolicyPopup(Context context, boolean value) {
        saveUserData(context, KeyWords.showPrivacyPopup, value);
    }

    public static boolean isShowTour(Context context) {
        // Defaults to true, so the tour shows until something stores false, and again after
        // clearUserSharedInfo.
        return getUserBooleanData(context, KeyWords.keyIsShowInAppTour, true);
    }

    public static void setOPFeatureVisited(Context context, boolean value) {
        saveUserData(context, KeyWords.keyOPFeatureVisited, value);
    }

    public static boolean isOPFeatureVisited(Context context) {
        return getUserBooleanData(context, KeyWords.keyOPFeatureVisited);
    }

    public static void setFirstRunBottomMessage(Context context, boolean value) {
        saveUserData(context, keyFirstRunBottomMessage, value);
    }

    public static boolean isFirstRunBottomMessage(Context context) {
        // Also defaults to true until a value is stored.
        return getUserBooleanData(context, keyFirstRunBottomMessage, true);
    }

    public static void setIsUserExitingApp(Context context, boolean value) {
        saveUserData(context, keyIsUserExitingApp, value);
    }

    public static boolean getIsUserExitingApp(Context context) {
        return getUserBooleanData(context, keyIsUserExitingApp);
    }

    public static void setIncompleteProfile(Context context, boolean value) {
        saveUserData(context, keyIncompleteProfile, value);
    }

    public static boolean isIncompleteProfile(Context context) {
        return getUserBooleanData(context, keyIncompleteProfile);
    }
}
