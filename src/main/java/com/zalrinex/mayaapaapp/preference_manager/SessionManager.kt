package com.zalrinex.mayaapaapp.preference_manager

import android.content.Context
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.KeyWords

/**
 * Keeps the session's access token where every request reads it
 * (UsersSharedInfoHelper.getUserData(context, KeyWords.keyAccessToken)). init is called once from
 * the application's onCreate.
 */
object SessionManager {

    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun saveToken(token: String) {
        UsersSharedInfoHelper.saveUserData(context, KeyWords.keyAccessToken, token)
    }
}
