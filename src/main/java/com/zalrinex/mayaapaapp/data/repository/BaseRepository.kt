/*
 * Declares the repository contract for region, gender list, language, user and device ids, login
 * state and remote config, with most accessors nullable.
 */
package com.zalrinex.mayaapaapp.data.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.Gender

interface BaseRepository {
    fun detectUserRegion(): String?
    fun getGenders(): List<Gender>
    fun getLang(): String?
    fun getUserId(): String?
    fun getDeviceId(): String?
    fun isLoggedIn(): Boolean
    fun getRemoteConfig(): FirebaseRemoteConfig?
}
