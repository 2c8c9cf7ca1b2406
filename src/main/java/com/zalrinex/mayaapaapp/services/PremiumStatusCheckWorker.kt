/*
 * Checks in the background whether a premium payment is still pending and, once none is,
 * broadcasts "action_ask_question" inside the app so registered listeners can react. Work happens
 * only when the stored can-ask flag is "1". Otherwise the run ends at once. While a payment is
 * still present the worker returns retry, so WorkManager re-runs it, and runAttemptCount caps how
 * many fetches are made.
 */
package com.zalrinex.mayaapaapp.services

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.repository.SubscriptionRepository

import timber.log.Timber

class PremiumStatusCheckWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val subscriptionRepository = SubscriptionRepository(context = applicationContext)

        val canAskQuestion = UsersSharedInfoHelper.getUserData(
            applicationContext,
            KeyWords.premiumStatusKeyCanAskPremium
        )

        Timber.tag(TAG).d("can ask premium is $canAskQuestion")

        // Any value other than "1", including a missing one, ends with success, so nothing is
        // rescheduled.
        if (canAskQuestion != "1") {
            Timber.tag(TAG).d("can ask premium is not 1")
            return Result.success()
        }

        Timber.tag(TAG).d("run attempt count system $runAttemptCount")

        // runAttemptCount starts at 0, so runs 0, 1 and 2 fetch the status and the fourth run
        // (count 3) fails without calling the server.
        if (runAttemptCount > 2) {
            return Result.failure()
        }

        return when (val response = subscriptionRepository.fetchPremiumStatus()) {
            is ApiResponse.Success -> {
                Timber.tag(TAG).d("success response $response")
                if (response.data.payment == null) {
                    // no payment pending: tell listeners that a question can be asked
                    val intent = Intent("action_ask_question")
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                    Timber.tag(TAG).d("successfully send broadcast")
                    Result.success()
                } else {
                    Timber.tag(TAG).d("failed send broadcast")
                    // A payment that is still present asks WorkManager to re-run the check after
                    // its backoff.
                    Result.retry()
                }
            }

            is ApiResponse.Error -> {
                Timber.tag(TAG).d("failed response $response")
                // API errors fail immediately and are not retried, whatever the attempt count.
                Result.failure()
            }
        }
    }

    companion object {
        private const val TAG = "PremiumStatusCheckWorke"
    }
}
