/*
 * Keeps one chosen locale: setLocale stores it and makes it the JVM default, and updateConfig
 * later applies it to a ContextThemeWrapper.
 */
package com.zalrinex.mayaapaapp.utils

import android.app.Application
import android.content.res.Configuration

import androidx.appcompat.view.ContextThemeWrapper

import java.util.Locale

object LocaleUtils {
    private var sLocale: Locale? = null

    fun setLocale(locale: Locale?) {
        sLocale = locale
        if (locale != null) Locale.setDefault(locale)
    }

    /**
     * Applies the stored locale as an override, which ContextThemeWrapper accepts only before its
     * resources are first used.
     */
    fun updateConfig(wrapper: ContextThemeWrapper) {
        val configuration: Configuration = Configuration()
        configuration.setLocale(sLocale)
        wrapper.applyOverrideConfiguration(configuration)
    }

    fun updateConfig(app: Application, configuration: Configuration?) {
    }
}
