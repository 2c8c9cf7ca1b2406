/*
 * Declares the stored-settings contract that AppPreference implements. For the version number and
 * the login flag, an overload taking a value writes it and a no-argument overload reads it back.
 */
package com.zalrinex.mayaapaapp.utils.sharedpreference

interface PreferenceHelper {

    fun setAroggaUserId(userId: String?)
    fun getAroggaUserId(): String?
    fun clear()
    fun setAppVersionNumber(versionNumber: Int)
    fun setAppVersionNumber(): Int
    fun isUserLoggedIn(): Boolean
    fun isUserLoggedIn(loggedIn: Boolean)
    fun setAppLangCode(lang: String)
    fun getAppLangCode(): String?
    fun setAppLangFlag(flag: Int)
    fun getAppLangFlag(): Int?
}
