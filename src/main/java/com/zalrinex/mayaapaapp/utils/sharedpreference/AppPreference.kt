/*
 * Persists the login state, a user id, an app version number and the language settings in one
 * private SharedPreferences file behind PreferenceHelper. Setters write with apply(), which
 * updates the in-memory copy at once and writes to disk in the background, so a read straight
 * after a set returns the new value. Getters fall back to a default when a key is unset: false, 0
 * or an empty string.
 */
package com.zalrinex.mayaapaapp.utils.sharedpreference

import android.content.Context
import android.content.SharedPreferences

class AppPreference(private val mContext: Context) : PreferenceHelper {
    private val prefs: SharedPreferences =
        mContext.getSharedPreferences(PREF_KEY_PREF_NAME, Context.MODE_PRIVATE)

    override fun setAroggaUserId(userId: String?) {
        // Passing null removes the key, so the getter then returns its default.
        prefs.edit().putString(PREF_AROGGA_USER_ID, userId).apply()
    }

    override fun getAroggaUserId(): String? {
        return prefs.getString(PREF_AROGGA_USER_ID, "")
    }

    /**
     * Removes every key in this file, including the login flag and the language settings.
     */
    override fun clear() {
        prefs.edit().clear().apply()
    }

    override fun setAppVersionNumber(versionNumber: Int) {
        prefs.edit().putInt(PREF_APP_VERSION, versionNumber).apply()
    }

    /**
     * This no-argument overload reads the stored version and returns 0 when none was saved.
     */
    override fun setAppVersionNumber(): Int {
        return prefs.getInt(PREF_APP_VERSION, 0)
    }

    override fun isUserLoggedIn(): Boolean {
        return prefs.getBoolean(PREF_IS_USER_LOGGED_IN, false)
    }

    /**
     * This overload writes the flag, and the no-argument overload reads it.
     */
    override fun isUserLoggedIn(loggedIn: Boolean) {
        prefs.edit().putBoolean(PREF_IS_USER_LOGGED_IN, loggedIn).apply()
    }

    override fun setAppLangCode(lang: String) {
        prefs.edit().putString(PREF_APP_LANG_CODE, lang).apply()
    }

    override fun getAppLangCode(): String? {
        return prefs.getString(PREF_APP_LANG_CODE, "")
    }

    override fun setAppLangFlag(flag: Int) {
        prefs.edit().putInt(PREF_APP_LANG_FLAG, flag).apply()
    }

    override fun getAppLangFlag(): Int? {
        // getInt always returns an Int, so this never yields null despite the nullable return
        // type. It returns 0 when unset.
        return prefs.getInt(PREF_APP_LANG_FLAG, 0)
    }

    companion object {
        /**
         * This is the name of the preferences file itself, not a key inside it.
         */
        private const val PREF_KEY_PREF_NAME = "PREF_KEY_NAME"
        private const val PREF_IS_USER_LOGGED_IN = "PREF_IS_USER_LOGGED_IN"
        private const val PREF_AROGGA_USER_ID = "AROGGA_USER_ID"
        private const val PREF_APP_VERSION = "PREF_APP_VERSION"
        private const val PREF_APP_LANG_CODE = "PREF_APP_LANG_CODE"
        private const val PREF_APP_LANG_FLAG = "PREF_APP_LANG_FLAG"
    }
}
