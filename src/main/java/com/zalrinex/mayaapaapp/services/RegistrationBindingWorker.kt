/*
 * Sends the device's FCM token to the backend and, when a user id is stored, binds it for video
 * calling. It caches the user id and token pair so that a later run with the same pair does
 * nothing. A run fetches the token and compares it with the cached map. It then adds the token to
 * Mixpanel, saves it through UserRepository and binds it. The cache is written only when both
 * server calls succeed, so a half-failed run repeats both calls on retry.
 */
package com.zalrinex.mayaapaapp.services

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.firebase.messaging.FirebaseMessaging
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.repository.UserRepository
import com.zalrinex.mayaapaapp.di.MayaLegacyApiInterface
import com.zalrinex.mayaapaapp.di.MoolahPackageApiInterface
import com.zalrinex.mayaapaapp.models.Binding
import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.tasks.await

import timber.log.Timber

@HiltWorker
class RegistrationBindingWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val workerParams: WorkerParameters,
    @MoolahPackageApiInterface private val pkgClient: ApiInterface,
    @MayaLegacyApiInterface private val legacyClient: ApiInterface
) : CoroutineWorker(context, workerParams) {

    /**
     * Converts any failure of the Firebase token task into "", which doWork treats as a signal to
     * retry.
     */
    private suspend fun getFcmToken(): String {
        return try {
            return FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    override suspend fun doWork(): Result {
        // Attempts 0 to 4 run and the sixth run (count 5) fails outright.
        if (runAttemptCount > 4) return Result.failure()

        Timber.d("RegistrationBindingWorker called")
        // Starts true so that, with no user id, the binding step is skipped and only saveFcm
        // decides the result.
        var fcmBindingSuccess = true

        val tempToken = getFcmToken()
        if (tempToken.isEmpty()) return Result.retry()
        val currentUserId = UsersSharedInfoHelper.getUserId(applicationContext)
        val map = UsersSharedInfoHelper.getFcm(applicationContext)
        // A missing map or key becomes "", and since the token is non-empty by now, a first run
        // never matches the cache.
        val fcmFirebase = map?.let { it["fcm"] } ?: ""
        val IdFirebase = if (map != null && map.containsKey("user_id")) map["user_id"] else ""
        Timber.d("token: $fcmFirebase")
        // Skips only when both the user id and the token equal the last saved pair.
        if (currentUserId == IdFirebase && tempToken == fcmFirebase) {
            Timber.d("Already pushed to server")
            return Result.success()
        }

        // register fcm to twilio
        MixpanelFCMMessagingService.addToken(tempToken)
        val userRepo = UserRepository(applicationContext, pkgClient, legacyClient)
        // The save result is kept until after binding, so binding is attempted even if the save
        // failed.
        val fcmBinding = userRepo.saveFcm(tempToken)

        // bind fcm to twilio for video calling
        if (!currentUserId.isNullOrEmpty()) {
            // Binding carries BINDING_TYPE "fcm" and a single "video" entry.
            val binding = Binding(currentUserId, tempToken, BINDING_TYPE, arrayListOf("video"))
            fcmBindingSuccess = userRepo.bindFcm(binding) is ApiResponse.Success
            Timber.d("Bind fcm to twilio $fcmBindingSuccess")
        }

        // A save error retries regardless of the binding outcome. On save success, a failed
        // binding also retries.
        return when (fcmBinding) {
            is ApiResponse.Error -> Result.retry()
            is ApiResponse.Success -> {
                if (fcmBindingSuccess) {
                    // save map data to local storage
                    val mutableMap = HashMap<String, String>()
                    // A null user id is stored as an empty string.
                    mutableMap["user_id"] = currentUserId ?: ""
                    mutableMap["fcm"] = tempToken
                    UsersSharedInfoHelper.setFcm(applicationContext, mutableMap)
                    Timber.d("Save map to local: $mutableMap")
                    Timber.d("Both fcm success")
                    Result.success()
                } else {
                    Timber.d("Bind fcm failed")
                    Result.retry()
                }
            }
        }
    }

    companion object {
        private const val TAG = "RegistrationBindingWork"
        private const val BINDING_TYPE = "fcm"
    }
}
