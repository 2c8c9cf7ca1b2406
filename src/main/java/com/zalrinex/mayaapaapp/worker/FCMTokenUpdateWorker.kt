/*
 * A background job that fetches the device's current Firebase Cloud Messaging token and compares
 * it with the token and user id it last stored locally. When either differs, it sends the token to
 * the server through UserRepository and, if a user id exists, binds the token for "video". The
 * stored pair is rewritten only after both calls succeed, so any failure leaves the old pair in
 * place and a later run tries again.
 */
package com.zalrinex.mayaapaapp.worker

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
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.HashMap
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * WorkManager supplies the Context and WorkerParameters through the assisted factory, and Hilt
 * injects the two ApiInterface clients, which are passed on to UserRepository.
 */
@HiltWorker
class FCMTokenUpdateWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val workerParams: WorkerParameters,
    @MoolahPackageApiInterface private val pkgClient: ApiInterface,
    @MayaLegacyApiInterface private val legacyClient: ApiInterface
): CoroutineWorker(context, workerParams) {

    /**
     * Any failure of the token task yields an empty string instead of throwing, so doWork can
     * retry on that value.
     */
    private suspend fun fetchFCMToken(): String {

        return try {

            // await suspends until the Task completes and throws if the task fails, which the
            // catch below turns into "".
            FirebaseMessaging.getInstance().token.await()

        } catch (e: java.lang.Exception) {

            e.printStackTrace()
            return ""
        }
    }

    override suspend fun doWork(): Result {

        // give up after three attempts
        if (runAttemptCount > 2) {

            Timber.d("FCMTokenUpdateWorkerDebug runAttemptCount $runAttemptCount")
            // runAttemptCount starts at 0, so attempts 0, 1 and 2 do the work and attempt 3 fails
            // the work for good.
            return Result.failure()
        }

        val fcmToken = fetchFCMToken()

        if (fcmToken.isEmpty()) {

            Timber.d("FCMTokenUpdateWorkerDebug Token fetch failed")
            // Result.retry lets WorkManager reschedule this work with its backoff, which raises
            // runAttemptCount.
            return Result.retry()
        }

        val userId = UsersSharedInfoHelper.getUserId(applicationContext)
        val localFCM = UsersSharedInfoHelper.getFcm(applicationContext)

        // Missing map entries leave these as "", so with no stored pair the fetched token, which
        // is never empty here, can't match and the update goes ahead.
        var localFCMToken = ""
        var localFCMUserId: String? = ""

        if (localFCM?.get("fcm") != null) {

            localFCMToken = localFCM["fcm"]!!
        }

        if (localFCM != null && localFCM.containsKey("user_id")) {

            localFCMUserId = localFCM["user_id"]
        }

        // check user id and fcm token with local

        if (userId == localFCMUserId && fcmToken == localFCMToken) {

            // same info, no need to update
            return Result.success()
        }

        // token changed or different user id

        val userRepository = UserRepository(applicationContext, pkgClient, legacyClient)

        // The save result is checked only after the bind attempt, so the bind still runs when the
        // save failed.
        val fcmResponse = userRepository.saveFcm(fcmToken)

        // bind fcm token to twilio

        var bindingResponse: Boolean = true

        // With no user id, bindingResponse stays true and the outcome depends only on saveFcm.
        if (!userId.isNullOrEmpty()) {

            val bind = Binding(userId, fcmToken, "fcm", arrayListOf("video"))

            val response = userRepository.bindFcm(bind)

            bindingResponse = response is ApiResponse.Success

            Timber.d("FCMTokenUpdateWorkerDebug Bind fcm to twilio $bindingResponse")
        }

        return when(fcmResponse) {

            is ApiResponse.Error -> {

                Timber.d("FCMTokenUpdateWorkerDebug Token update failed ${fcmResponse.error}")

                // retry
                Result.retry()
            }

            is ApiResponse.Success -> {

                if (bindingResponse) {

                    // save fcm token and user id to local

                    val map = HashMap<String, String>()
                    // A null user id is stored as "".
                    map["user_id"] = userId ?: ""
                    map["fcm"] = fcmToken


                    UsersSharedInfoHelper.setFcm(applicationContext, map)

                    Timber.d("FCMTokenUpdateWorkerDebug Save map to local: $map")

                    Result.success()

                } else {

                    Timber.d("FCMTokenUpdateWorkerDebug Bind fcm failed")

                    // retry
                    Result.retry()
                }
            }
        }
    }
}
