package com.zalrinex.mayaapaapp.services

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.NotificationData
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.repository.QuestionRepository
import com.zalrinex.mayaapaapp.models.AskQuestionResponse
import com.zalrinex.mayaapaapp.models.ProgressRequestBody
import com.zalrinex.mayaapaapp.models.Question
import com.zalrinex.mayaapaapp.ui.pending_question.EtaActivity
import com.zalrinex.mayaapaapp.utils.NotificationUtils
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

/**
 * Runs in the background and picks its job from the EXTRA_ACTION int: either post a question and
 * its files as one multipart request, or re-send files for a question already posted. Each outcome
 * is reported in a progress notification. On failure, that notification's try-again bundle holds
 * the same keys this worker reads from its input.
 */
class AskQuestionWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    companion object {
        const val WORKER_NAME = "AskQuestionWorker"
        private const val TAG = "AskQuestionWorkerLog"
        const val ACTION_ASK_QUESTION = "action_ask_question"
        const val EXTRA_FILES = "files"
        const val EXTRA_QUESTION = "question"
        const val EXTRA_QUESTION_ID = "question_id"
        const val EXTRA_RESULT = "result"
        const val EXTRA_ACTION = "action"
        /**
         * These are the values read from EXTRA_ACTION, and TYPE_ASK_QUESTION is the default when
         * the key is absent. Any other value makes doWork return failure without any request or
         * notification.
         */
        const val TYPE_ASK_QUESTION = 1
        const val TYPE_RETRY_UPLOAD_FILE = 2
        const val SCREEN_NAME = "Ask_Question_Screen"
    }

    override suspend fun doWork(): Result {
        val repository = QuestionRepository(applicationContext)
        // A missing file list becomes an empty array. prepareFilePart then adds no image parts,
        // and the files.isNotEmpty() check after a successful post is false.
        val files = inputData.getStringArray(EXTRA_FILES)?: emptyArray()
        val questionJson = inputData.getString(EXTRA_QUESTION)
        // Gson returns null for a null JSON string. Only the ask branch checks for that null; the
        // retry branch does not use the question.
        val question = Gson().fromJson(questionJson, Question::class.java)
        val action = inputData.getInt(EXTRA_ACTION, TYPE_ASK_QUESTION)
        val questionId = inputData.getString(EXTRA_QUESTION_ID)
        Timber.tag(TAG).d("doWork: files $files")
        Timber.tag(TAG).d("doWork: question $questionJson")
        Timber.tag(TAG).d("doWork: type $action")
        Timber.tag(TAG).d("doWork: id $questionId")


        // Read once and sent as the "device_id" part in both branches; a null id is sent as an
        // empty string.
        val deviceId = repository.getDeviceId()

        when(action) {
            TYPE_ASK_QUESTION -> {
                if (question == null) {
                    return Result.failure()
                }

                // An empty body falls back to the saved draft. If no draft is stored,
                // getDraftQuestion's default "" is used, so the body is never null after this.
                if (question.questionBody.isNullOrEmpty()) {
                    question.questionBody = getDraftQuestion()?: ""
                }

                // The builder gets the file parts first and the question fields are appended to
                // it. For two files the form holds images[0], images[1], then the question[...]
                // fields and device_id.
                val fileBuilder = prepareFilePart(files)
                val questionBody = prepareQuestionBody(fileBuilder, question, deviceId)

                // Each progress callback posts a notification with a progress other than -1 or
                // 100, so it gets the "Uploading" title and no try-again action.
                val progressRequestBody = ProgressRequestBody(questionBody) { progress ->
                    Timber.tag(TAG).d("doWork: progress $progress")
                    showProgressNotification("Ask Question", progress, null, question.questionBody, bundleOf())
                }

                return when (val result = repository.askQuestion(progressRequestBody)) {
                    is ApiResponse.Success -> {
                        Timber.tag(TAG).d("doWork: success ${result.data}")
                        // The draft is cleared on any successful post, including the case below
                        // where the attachments were not stored.
                        clearDraftQuestion()
                        // Question was posted but its attachments were not stored: offer a retry of the upload
                        if (files.isNotEmpty() && (result.data?.data?.media_id.isNullOrEmpty())) {
                            // Progress -1 adds a try-again action whose bundle has the new
                            // question id, the files and TYPE_RETRY_UPLOAD_FILE, which are exactly
                            // the inputs the retry branch needs.
                            showProgressNotification(
                                "Attachment upload failed",
                                -1,
                                result.data?.data?.id,
                                result.data?.data?.body,
                                bundleOf(
                                    EXTRA_QUESTION_ID to result.data?.data?.id,
                                    EXTRA_FILES to files,
                                    EXTRA_ACTION to TYPE_RETRY_UPLOAD_FILE
                                )
                            )
                            val canAskPremium = UsersSharedInfoHelper.getUserIntData(applicationContext, KeyWords.premiumStatusKeyCanAskPremium)
                            Timber.tag(TAG).d("can ask premium $canAskPremium")

                            // This still counts as success, but the output data repeats the retry
                            // inputs rather than an EXTRA_RESULT payload.
                            return Result.success(workDataOf(
                                EXTRA_QUESTION_ID to result.data?.data?.id,
                                EXTRA_FILES to files,
                                EXTRA_ACTION to TYPE_RETRY_UPLOAD_FILE)
                            )
                        }else {
                            showProgressNotification(
                                "Question post successful",
                                100,
                                result.data?.data?.id,
                                result.data?.data?.body,
                                bundleOf()
                            )
                            // The output has the question id plus the whole returned question
                            // object as JSON under EXTRA_RESULT.
                            return Result.success(workDataOf(
                                EXTRA_QUESTION_ID to result.data?.data?.id,
                                EXTRA_RESULT to Gson().toJson(result.data?.data)
                            ))
                        }
                    }
                    is ApiResponse.Error -> {
                        // The retry bundle carries the original questionJson, not the body filled
                        // from the draft. A retry therefore re-runs this branch, and an empty body
                        // is again filled from the draft, which is still stored because it is
                        // cleared only on success.
                        showProgressNotification(
                            "Question post failed",
                            -1,
                            null,
                            question.questionBody,
                            bundleOf(
                                EXTRA_ACTION to TYPE_ASK_QUESTION,
                                EXTRA_QUESTION to questionJson,
                                EXTRA_FILES to files
                            )
                        )
                        // The failure output has the same retry inputs plus the error serialised
                        // as JSON.
                        return Result.failure(
                            workDataOf(
                                EXTRA_ACTION to TYPE_ASK_QUESTION,
                                EXTRA_QUESTION to questionJson,
                                EXTRA_FILES to files,
                                EXTRA_RESULT to Gson().toJson(result.error)
                            )
                        )
                    }
                }
            }
            TYPE_RETRY_UPLOAD_FILE -> {
                // The retry needs the question id. Without it the worker fails with no
                // notification.
                if (questionId == null) {
                    return Result.failure()
                }
                val fileBuilder = prepareFilePart(files)
                // The form holds the images[i] parts followed by questionId and device_id.
                val questionIdBody = prepareQuestionIdBody(fileBuilder, questionId, deviceId)

                val progressRequestBody = ProgressRequestBody(questionIdBody) { progress ->
                    Timber.tag(TAG).d("doWork: progress $progress")
                    showProgressNotification("Attachment Question", progress, null, null, bundleOf())
                }

                return when (val result = repository.saveFiles(progressRequestBody)) {
                    is ApiResponse.Success -> {
                        // Passing questionId here means tapping the notification opens EtaActivity
                        // for that question. The interim progress notifications pass null instead.
                        showProgressNotification("Attachment upload successful", 100, questionId, null, bundleOf())
                        Timber.tag(TAG).d("doWork: success ${result.data}")
                        Result.success(
                            workDataOf(
                                EXTRA_RESULT to Gson().toJson(result.data)
                            )
                        )
                    }
                    is ApiResponse.Error -> {
                        Timber.tag(TAG).d("doWork: error ${result.error}")
                        // This failure bundle uses the same keys as the partial-success notice in
                        // the ask branch, so retries can be repeated any number of times with
                        // unchanged inputs.
                        showProgressNotification(
                            "Attachment upload failed",
                            -1,
                            null,
                            null,
                            bundleOf(
                                EXTRA_QUESTION_ID to questionId,
                                EXTRA_FILES to files,
                                EXTRA_ACTION to TYPE_RETRY_UPLOAD_FILE
                            )
                        )
                        Result.failure(
                            workDataOf(
                                EXTRA_QUESTION_ID to questionId,
                                EXTRA_FILES to files,
                                EXTRA_ACTION to TYPE_RETRY_UPLOAD_FILE,
                                EXTRA_RESULT to Gson().toJson(result.error)
                            )
                        )
                    }
                }
            }
            else -> {
                return Result.failure()
            }
        }
    }

    /**
     * Stores an empty string rather than removing the key. A later ask with an empty body
     * therefore gets "" from getDraftQuestion.
     */
    private fun clearDraftQuestion() {
        PreferenceManager.getDefaultSharedPreferences(applicationContext).edit().putString(KeyWords.keyDraftQuestion, "").apply()
    }

    private fun getDraftQuestion() : String?{
        return PreferenceManager.getDefaultSharedPreferences(applicationContext).getString(KeyWords.keyDraftQuestion, "")
    }
    /**
     * For content URIs the ContentResolver is asked for the type. Any other URI is typed by the
     * extension of its string, lowercased, so "photo.JPG" is looked up as "jpg". prepareFilePart
     * builds only file URIs, so it always takes the extension path.
     */
    private fun getMimeType(uri: Uri) : String? {
        val mimeType = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            applicationContext.contentResolver.getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileExtension.lowercase(Locale.getDefault())
            )
        }
        Timber.tag(TAG).d("mime type $mimeType")
        return mimeType
    }

    /**
     * Returns the builder unbuilt so the prepare*Body methods can append their fields before
     * calling build(). The files are read when OkHttp writes the body, not here.
     */
    private fun prepareFilePart(files: Array<String>) : MultipartBody.Builder {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        files.forEachIndexed { index, path ->
            val file = File(path)
            val paramName = "images[$index]"
            val fileName = file.name
            val uri = Uri.fromFile(file)
            val mimeTypeString = getMimeType(uri) ?: "image/*"
            val requestBody = file.asRequestBody(mimeTypeString.toMediaType())
            builder.addFormDataPart(paramName, fileName, requestBody)
        }
        return builder
    }

    /**
     * Null question fields are sent as empty strings. source, type and theme instead default to
     * "app", "text" and "0".
     */
    private fun prepareQuestionBody(builder: MultipartBody.Builder, question: Question?, deviceId: String?) : MultipartBody {
        builder.addFormDataPart("question[user_id]", question?.userId.orEmpty())
        builder.addFormDataPart("question[body]", question?.questionBody.orEmpty())
        builder.addFormDataPart("question[source]", question?.source?: "app")
        builder.addFormDataPart("question[type]", question?.type?: "text")
        builder.addFormDataPart("question[lat]", question?.lat.orEmpty())
        builder.addFormDataPart("question[long]", question?.lng.orEmpty())
        builder.addFormDataPart("question[question_theme_type]", question?.theme?: "0")
        builder.addFormDataPart("device_id", deviceId.orEmpty())
        builder.addFormDataPart("question[history_id]", question?.historyId.orEmpty())
        return builder.build()
    }

    private fun prepareQuestionIdBody(builder: MultipartBody.Builder, questionId: String?, deviceId: String?) : MultipartBody {
        builder.addFormDataPart("questionId", questionId.orEmpty())
        builder.addFormDataPart("device_id", deviceId.orEmpty())
        return builder.build()
    }

    /**
     * Progress -1 marks a failure and 100 marks completion; both get the "Ask Question" title, and
     * any other value gets "Uploading". The message argument becomes the notification text.
     */
    private fun showProgressNotification(message: String, progress: Int, questionId: String?, questionBody: String?, bundle: Bundle) {
        val title = when(progress) {
            -1, 100 -> {
                "Ask Question"
            }
            else -> {
                "Uploading"
            }
        }

        // This intent starts WorkManagerService with the caller's bundle (request code 32). It is
        // attached only as the try-again action, which is added only when progress is -1.
        val pendingIntent = NotificationUtils.buildServicePendingIntent(applicationContext, WorkManagerService::class.java, bundle, 32)
        val actionList = if (progress == -1) {
            mutableListOf(NotificationUtils.buildNotificationAction(R.drawable.upload_failed, applicationContext.getString(R.string.try_again), pendingIntent))
        } else {
            mutableListOf<NotificationCompat.Action>()
        }

        // Tapping the notification opens EtaActivity (request code 99) with the question id and
        // body, either of which may be null.
        val actionIntent = NotificationUtils.buildActivityPendingIntent(applicationContext, EtaActivity::class.java, bundleOf(
            EXTRA_QUESTION_ID to questionId,
            "com.zalrinex.mayaapaapp.ui.pending_question.EXTRA_QUESTION_BODY" to questionBody),
            99)

        val notificationData = NotificationData(
            title,
            message,
            true,
            false,
            pendingIntent = actionIntent,
            actions = actionList
        )

        // Every call uses notification id 121, whether it reports progress, success or failure.
        NotificationUtils.showProgressNotification(applicationContext, 121, notificationData, progress)
    }
 }
