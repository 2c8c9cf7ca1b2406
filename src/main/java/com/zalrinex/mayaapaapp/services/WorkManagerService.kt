/*
 * Runs as a foreground IntentService that turns each incoming intent into a one-time
 * AskQuestionWorker request. The intent's extras are copied into the worker's input data. onCreate
 * shows the foreground notification before any intent is handled, and onDestroy cancels that
 * notification using the same id, 121.
 */
package com.zalrinex.mayaapaapp.services

import android.app.IntentService
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.zalrinex.mayaapaapp.R

class WorkManagerService : IntentService("Ask Question") {

    init {
        // With redelivery on, the system redelivers the intent if the process is killed before
        // onHandleIntent returns.
        setIntentRedelivery(true)
    }

    private var manager: NotificationManager? = null
    private var builder: NotificationCompat.Builder? = null

    private fun initNotification() {
        manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        builder =
            NotificationCompat.Builder(
                this,
                "Maya Notifications and Reminders"
            )
                .setSmallIcon(
                    R.drawable.ic_notification_icon
                )

        builder?.setContentTitle("Ask Question")
        builder?.setContentText("Question Posting")
        builder?.setAutoCancel(true)
        builder?.setSound(null)
        // Id 121 must stay the same as the one onDestroy cancels.
        startForeground(121, builder?.build())
    }

    override fun onCreate() {
        super.onCreate()
        initNotification()
    }

    override fun onDestroy() {
        super.onDestroy()
        manager?.cancel(121)
    }

    override fun onHandleIntent(workIntent: Intent?) {

        // A null intent makes every value null, and a missing "action" extra defaults to 1.
        val myData = workDataOf(
            "files" to workIntent?.getStringArrayExtra("files"),
            "question" to workIntent?.getStringExtra("question"),
            "action" to workIntent?.getIntExtra("action", 1),
            "question_id" to workIntent?.getStringExtra("question_id")
        )

        val askQuestionWorker = OneTimeWorkRequest.Builder(AskQuestionWorker::class.java)
            .addTag("AskQuestionWorker")
            .setInputData(myData)
            .build()

        // REPLACE cancels any pending or running AskQuestionWorker work, so only the newest
        // question is kept.
        WorkManager.getInstance(this)
            .beginUniqueWork(
                "AskQuestionWorker",
                ExistingWorkPolicy.REPLACE,
                askQuestionWorker
            )
            .enqueue()

    }

}
