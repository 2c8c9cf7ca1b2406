package com.zalrinex.mayaapaapp.data.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.Gender

/**
 * Every getter except getGenders and isLoggedIn may return null, so callers must handle it.
 */
interface BaseRepository {
    fun detectUserRegion(): String?
    fun getGenders(): List<Gender>
    fun getLang(): String?
    fun getUserId(): String?
    fun getDeviceId(): String?
    fun isLoggedIn(): Boolean
    fun getRemoteConfig(): FirebaseRemoteConfig?
}

/** The same values as properties, the form the view models read them in. */
val BaseRepository.lang get() = getLang()
val BaseRepository.genders get() = getGenders()
val BaseRepository.remoteConfig get() = getRemoteConfig()
