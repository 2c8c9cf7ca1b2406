/*
 * Supplies the launching Intent's extras Bundle when invoked, throwing IllegalStateException if
 * the activity's Intent or its extras is null.
 */
package com.zalrinex.mayaapaapp.ui.login

import android.app.Activity
import android.os.Bundle

internal class ActivityExtrasProvider(private val activity: Activity) : () -> Bundle {
    override fun invoke(): Bundle {
        val intent = activity.intent
            ?: throw IllegalStateException("Activity $activity has a null Intent")
        return intent.extras
            ?: throw IllegalStateException("Activity $activity has null extras in $intent")
    }
}
