/*
 * Immutable bundle of one notification's text, flags, optional image, tap intent and action
 * buttons; only title and body have no default.
 */
package com.zalrinex.mayaapaapp.data.model

import android.app.PendingIntent
import androidx.core.app.NotificationCompat

data class NotificationData(
    val title: String,
    val body: String,
    val isSilent: Boolean = false,
    val isExpandable: Boolean = true,
    val image: String? = null,
    val pendingIntent: PendingIntent? = null,
    val isCallNotification: Boolean = false,
    val actions: List<NotificationCompat.Action> = ArrayList(),
    val showBigImage: Boolean = false
)
