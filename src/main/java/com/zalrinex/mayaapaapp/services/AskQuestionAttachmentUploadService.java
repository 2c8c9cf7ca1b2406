/*
 * Uploads a question with image attachments, or re-sends the images of a question the server
 * already created, from a queued background worker while one foreground notification is shown.
 * onHandleIntent turns the file paths into multipart image parts and, for a new question, turns
 * the Question into text form fields. It then enqueues the Retrofit call and blocks on a latch
 * until a callback finishes. The service is passed as the upload listener of each
 * ProgressRequestBody, and its showProgressUpdate redraws the notification as a progress bar. A
 * success ends in onProgressComplete and a failure in onUploadFailed; both rewrite the shared
 * builder, post under notification id 11 and send an ACTION_ASK_QUESTION local broadcast, and the
 * failure adds a Try again action that restarts this service.
 */
package com.zalrinex.mayaapaapp.services;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.AskQuestionResponse;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ProgressRequestBody;
import com.zalrinex.mayaapaapp.models.Question;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.retrofit.ApiInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * IntentService handles one intent at a time on its worker thread and stops itself once the queue
 * is empty, so each ask or retry runs to its end, including the wait for the server, before the
 * next one starts.
 */
public class AskQuestionAttachmentUploadService extends IntentService implements ProgressRequestBody.UploadListener {
    /**
     * Action set on every Try again intent built in onUploadFailed; onHandleIntent compares it
     * case-insensitively.
     */
    public static final String UPLOAD_ACTION_RETRY = "com.zalrinex.mayaapaapp.services.UPLOAD_ACTION_RETRY";
    /**
     * ArrayList of file paths; each readable one becomes one images[n] part.
     */
    public static final String EXTRA_FILES = "com.zalrinex.mayaapaapp.services.EXTRA_FILES";
    /**
     * Boolean in the ACTION_ASK_QUESTION broadcast: true from onProgressComplete, false from
     * onUploadFailed.
     */
    public static final String EXTRA_QUESTION_POST_SUCCESS = "com.zalrinex.mayaapaapp.services.EXTRA_QUESTION_POST_SUCCESS";
    /**
     * Set only in failure broadcasts, with a fixed message.
     */
    public static final String EXTRA_QUESTION_POST_MESSAGE = "com.zalrinex.mayaapaapp.services.EXTRA_QUESTION_POST_MESSAGE";
    /**
     * Server-side question id; on an incoming retry intent its presence selects the image-only
     * re-upload.
     */
    public static final String EXTRA_QUESTION_ID = "com.zalrinex.mayaapaapp.services.EXTRA_QUESTION_ID";
    /**
     * Parcelable Question; needed by the ask branch, and null on retries of a question the server
     * already created.
     */
    public static final String EXTRA_QUESTION = "com.zalrinex.mayaapaapp.services.EXTRA_QUESTION";
    /**
     * The created_at value from the server response, sent only on success.
     */
    public static final String EXTRA_QUESTION_TIME = "com.zalrinex.mayaapaapp.services.EXTRA_QUESTION_TIME";
    public static final String ACTION_ASK_QUESTION = "com.zalrinex.mayaapaapp.services.ACTION_ASK_QUESTION";
    private static final String TAG = "AskQuestionAttachmentUp";
    /**
     * Both are set in onCreate before any intent is handled; the one builder is changed by every
     * later update, so settings such as the red color or the ongoing flag stay on it for the rest
     * of the service's life.
     */
    private NotificationManager manager;
    private NotificationCompat.Builder builder;

    public AskQuestionAttachmentUploadService() {
        super("Attachment Upload Service");
        // Redelivery makes the system restart the service with the same intent if the process dies
        // before onHandleIntent returns, so an interrupted upload is attempted again.
        setIntentRedelivery(true);
    }

    /**
     * Runs after the queue is empty; id 11 is the only notification this service posts, so this
     * removes whichever state, progress, success or failure, was last shown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //cancel notification
        manager.cancel(11);


    }

    @Override
    public void onCreate() {
        super.onCreate();
        // startForeground has to happen here, before any intent, because from Android O a service
        // launched through getForegroundService, as the retry action is, must enter the foreground
        // promptly.
        initNotification();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // An intent with no extras carries neither files nor a question, so it is ignored.
        if (intent.getExtras() == null) return;

        // Analytics entries shared with the callbacks below, which append url, response, error or
        // onFailure entries before sending them.
        ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
        analyticsModels.add(new AnalyticsModel("device", Build.MANUFACTURER + ": " + Build.MODEL));
        analyticsModels.add(new AnalyticsModel("OS", "Android: " + Build.VERSION.RELEASE + ": SDK " + Build.VERSION.SDK_INT));
        analyticsModels.add(new AnalyticsModel("app_version", "7.6.9"));
        analyticsModels.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(getApplicationContext())));
        final ArrayList<String> filesPath = intent.getStringArrayListExtra(EXTRA_FILES);

        Question question = intent.getParcelableExtra(EXTRA_QUESTION);
        final String questionId = intent.getStringExtra(EXTRA_QUESTION_ID);
        Timber.tag(TAG).d("Inside onHandleIntent");

        // A retry with a question id re-sends only the images; every other intent, including a
        // retry whose question id is null, takes the ask branch and needs EXTRA_QUESTION.
        if (UPLOAD_ACTION_RETRY.equalsIgnoreCase(intent.getAction()) && questionId != null) {
            // Retry intents without a file list are dropped without any
            // notification or broadcast.
            if (filesPath != null && questionId != null) {
                // Files that cannot be turned into parts are left out, so this list may be shorter
                // than filesPath or empty.
                List<MultipartBody.Part> imageParts = getFilePart(filesPath);
                RequestBody idRequestBody = RequestBody.create(MultipartBody.FORM, questionId);

                // Both callbacks count down after their try blocks, so the worker is released even
                // when handling the response throws.
                final CountDownLatch latch = new CountDownLatch(1);
                // Uses the base URL from ConfigUrl.getApiUrl, unlike the ask branch, which uses
                // ConfigUrl.MayaUrl.
                ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class).saveImages(imageParts, idRequestBody).enqueue(new Callback<AskQuestionResponse>() {
                    @Override
                    public void onResponse(Call<AskQuestionResponse> call, Response<AskQuestionResponse> response) {
                        try {
                            analyticsModels.add(new AnalyticsModel("url", call.request().url().toString()));
                            // Gson serialises a null body as the text null, so this entry is
                            // recorded for error responses too.
                            analyticsModels.add(new AnalyticsModel("response", new Gson().toJson(response.body())));
                            if (response.isSuccessful() && response.body() != null) {
                                // Success needs an HTTP 2xx, a body and a status of success in any
                                // case; a null status throws here and lands in the catch, which
                                // sends analytics but neither updates the notification nor
                                // broadcasts.
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    // The id comes from the retry intent and the creation time
                                    // from the response.
                                    onProgressComplete(questionId, response.body().getData().getCreated_at());
                                    AnalyticsHelper.setAnalytics(AskQuestionAttachmentUploadService.this, "Attachment Upload Service", "Retry image upload", "retry image upload", "retry image upload success","retry image upload success",analyticsModels);


                                } else {
                                    // Passing the same id and files with a null question makes the
                                    // next Try again take this branch again.
                                    onUploadFailed(filesPath, questionId, null);
                                    AnalyticsHelper.setAnalytics(AskQuestionAttachmentUploadService.this, "Attachment Upload Service", "Retry image upload", "Error", "retry image upload failed","retry image upload failed",analyticsModels);

                                }
                            } else {
                                onUploadFailed(filesPath, questionId, null);
                                AnalyticsHelper.setAnalytics(AskQuestionAttachmentUploadService.this, "Attachment Upload Service", "Retry image upload", "Error", "retry image upload failed","retry image upload failed",analyticsModels);

                            }
                        } catch (Exception e) {
                            // Exceptions end here with analytics only; the notification keeps its
                            // last progress state.
                            analyticsModels.add(new AnalyticsModel("error", e.getMessage()));
                            AnalyticsHelper.setAnalytics(AskQuestionAttachmentUploadService.this, "Attachment Upload Service", "Retry image upload", "Exception", "retry image upload failed","retry image upload failed",analyticsModels);
                        }
                        latch.countDown();
                    }

                    // Called for transport errors such as no connection, not for HTTP error codes,
                    // which reach onResponse.
                    @Override
                    public void onFailure(Call<AskQuestionResponse> call, Throwable t) {
                        Timber.tag(TAG).d(t);
                        try{
                            analyticsModels.add(new AnalyticsModel("url", call.request().url().toString()));
                            analyticsModels.add(new AnalyticsModel("onFailure", t.getMessage()));
                            AnalyticsHelper.setAnalytics(AskQuestionAttachmentUploadService.this, "Attachment Upload Service", "Retry image upload", "Error", "retry image upload failed","retry image upload failed",analyticsModels);
                            // Runs after the analytics calls, so an exception from them skips the
                            // failure notification.
                            onUploadFailed(filesPath, questionId, null);

                        }catch (Exception e){
                            analyticsModels.add(new AnalyticsModel("error", e.getMessage()));
                            AnalyticsHelper.setAnalytics(AskQuestionAttachmentUploadService.this, "Attachment Upload Service", "Retry image upload", "Exception", "retry image upload failed","retry image upload failed",analyticsModels);
                        }
                        latch.countDown();
                    }
                });
                try {
                    // Keeps onHandleIntent from returning, and so the service from stopping, until
                    // a callback has counted down.
                    latch.await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and returns without waiting further.
                    Thread.currentThread().interrupt();
                }
            }

        } else {
            // Both the path list and the question are required; an empty path list still posts the
            // question, with no image parts.
            if (filesPath != null && question != null) {
                Timber.tag(TAG).d("Inside onHandleIntent %s", question.toString());
                Timber.tag(TAG).d(question.getQuestionBody());
                List<MultipartBody.Part> imageParts = getFilePart(filesPath);
                // Question fields become text parts keyed in bracket form, sent next to the
                // images[n] parts.
                Map<String, RequestBody> questionData = prepareQuestionPart(question);

                // enqueue is asynchronous, so onHandleIntent waits on the latch until a callback has run.
                // The callbacks reach the service only through its fields and the captured locals.
                final CountDownLatch latch = new CountDownLatch(1);
                // The stored access token is read at the time of the request and passed as the
                // first argument of askQuestion.
                ApiClient.getClient(ConfigUrl.MayaUrl).create(ApiInterface.class).askQuestion(UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken), imageParts, questionData).enqueue(new Callback<AskQuestionResponse>() {
                    @Override
                    public void onResponse(Call<AskQuestionResponse> call, Response<AskQuestionResponse> response) {
                        try{
                            Timber.tag(TAG).d("onResponse: %s", new Gson().toJson(response.body()));
                            analyticsModels.add(new AnalyticsModel("url", call.request().url().toString()));
                            analyticsModels.add(new AnalyticsModel("response", new Gson().toJson(response.body())));
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    // question was posted but no media came back, so offer a retry of the attachments
                                    if (question.getType().equalsIgnoreCase("text") && imageParts.size() > 0 && (response.body().getData().getMedia_id() == null || response.body().getData().getMedia_id().isEmpty())) {
                                        // The new server id goes with a null question, so Try
                                        // again takes the retry branch and re-sends only the
                                        // files; for example, two paths, id 57 and an empty
                                        // media_id give a retry intent carrying both paths and id
                                        // 57.
                                        onUploadFailed(filesPath, response.body().getData().getId(), null);
                                    } else {
                                        onProgressComplete(response.body().getData().getId(), response.body().getData().getCreated_at());
                                        // This checks filesPath while the retry test above checks
                                        // imageParts, so a path whose part could not be built
                                        // still counts here as an attachment.
                                        if ("text".equalsIgnoreCase(question.getType()) && filesPath.size() > 0)
                                            AnalyticsHelper.setAnalytics(AskQuestionAttachmentUploadService.this, "Attachment Upload Service", "Ask", "ask question", "ask question with attachment success","ask question with attachment success",analyticsModels);

                                    }


                                } else {
                                    // The question was not created, so the whole Question goes
                                    // into the retry intent with a null id.
                                    onUploadFailed(filesPath, null, question);
                                    if ("text".equalsIgnoreCase(question.getType()) && filesPath.size() > 0)
                                        AnalyticsHelper.setAnalytics(AskQuestionAttachmentUploadService.this, "Attachment Upload Service", "Ask", "Error", "ask question with attachment failed","ask question with attachment failed",analyticsModels);

                                }
                            } else {
                                onUploadFailed(filesPath, null, question);
                                if ("text".equalsIgnoreCase(question.getType()) && filesPath.size() > 0)
                                    AnalyticsHelper.setAnalytics(AskQuestionAttachmentUploadService.this, "Attachment Upload Service", "Ask", "Error", "ask question with attachment failed","ask question with attachment failed",analyticsModels);

                            }
                        }catch (Exception e){
                            // Exceptions, such as a response without data, produce analytics only:
                            // no notification change and no broadcast.
                            Timber.tag(TAG).d(e,"onResponse: ");
                            analyticsModels.add(new AnalyticsModel("error", e.getMessage()));
                            if ("text".equalsIgnoreCase(question.getType()) && filesPath.size() > 0)
                                AnalyticsHelper.setAnalytics(AskQuestionAttachmentUploadService.this, "Attachment Upload Service", "Ask", "Exception", "ask question with attachment failed","ask question with attachment failed",analyticsModels);

                        }
                        latch.countDown();
                    }


                    // Transport failures only; as in onResponse, analytics is sent just for text
                    // questions with attachments.
                    @Override
                    public void onFailure(Call<AskQuestionResponse> call, Throwable t) {
                        Timber.tag(TAG).d(t);

                        try{
                            analyticsModels.add(new AnalyticsModel("url", call.request().url().toString()));
                            analyticsModels.add(new AnalyticsModel("onFailure", t.getMessage()));
                            if ("text".equalsIgnoreCase(question.getType()) && filesPath.size() > 0)
                                AnalyticsHelper.setAnalytics(AskQuestionAttachmentUploadService.this, "Attachment Upload Service", "Ask", "Error", "ask question with attachment failed","ask question with attachment failed",analyticsModels);

                            // Posted after the analytics calls, so if building those entries
                            // throws, no retry action is offered.
                            onUploadFailed(filesPath, null, question);
                        }catch (Exception e){
                            analyticsModels.add(new AnalyticsModel("error", e.getMessage()));
                            if ("text".equalsIgnoreCase(question.getType()) && filesPath.size() > 0)
                                AnalyticsHelper.setAnalytics(AskQuestionAttachmentUploadService.this, "Attachment Upload Service", "Ask", "Exception", "ask question with attachment failed","ask question with attachment failed",analyticsModels);

                        }
                        latch.countDown();
                    }
                });
                try {
                    // Same wait as in the retry branch: the worker stays here until one callback
                    // counts down.
                    latch.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }


            }

        }

    }

    /**
     * Builds one part per usable path, in list order; the index is the position in filesPath, so a
     * skipped file leaves a gap: paths a, b, c with b failing give images[0] and images[2].
     */
    private List<MultipartBody.Part> getFilePart(ArrayList<String> filesPath) {
        List<MultipartBody.Part> filesPartList = new ArrayList<>();
        for (int i = 0; i < filesPath.size(); i++) {
            final File imageFile = new File(filesPath.get(i));
            // Logging only; prepareFilePart looks the MIME type up again.
            Timber.tag(TAG).d("fileType path %s", getMimeType(Uri.fromFile(imageFile)));
            MultipartBody.Part fileParts = prepareFilePart(i, imageFile);
            if (fileParts != null)
                filesPartList.add(fileParts);

        }
        return filesPartList;
    }


    /**
     * Wraps the file in a ProgressRequestBody with this service as listener, under form name
     * images[index] and the file's own name; any exception yields null and the caller drops the
     * file.
     */
    @Nullable
    private MultipartBody.Part prepareFilePart(int partName, File file) {
        MultipartBody.Part part = null;
        try {

            Timber.tag(TAG).d("fileType %s", getMimeType(Uri.fromFile(file)));
            ProgressRequestBody fileBody = new ProgressRequestBody(file, getMimeType(Uri.fromFile(file)), this);
            part = MultipartBody.Part.createFormData("images[" + partName + "]", file.getName(), fileBody);
        } catch (Exception ignored) {

        }
        return part;
    }

    /**
     * Uri.fromFile gives the file scheme, so for this service's callers the lookup goes by
     * extension: /x/IMG.JPG gives JPG, lowercased to jpg, then image/jpeg. An unknown or missing
     * extension gives null, and a URI without a scheme throws.
     */
    public String getMimeType(Uri uri) {
        String mimeType;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            mimeType = getContentResolver().getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }

        return mimeType;
    }

    /**
     * Packs nine Question fields as text parts typed MultipartBody.FORM; the keys group them under
     * question[...], except auth, which stays top level.
     */
    private Map<String, RequestBody> prepareQuestionPart(Question question) {
        Map<String, RequestBody> questionData = new HashMap<>();
        RequestBody userId = RequestBody.create(MultipartBody.FORM, question.getUserId());
        RequestBody questionBody = RequestBody.create(MultipartBody.FORM, question.getQuestionBody());
        RequestBody sourceRequest = RequestBody.create(MultipartBody.FORM, question.getSource());
        RequestBody typeRequest = RequestBody.create(MultipartBody.FORM, question.getType());
        RequestBody authRequest = RequestBody.create(MultipartBody.FORM, question.getAuth());
        RequestBody latRequest = RequestBody.create(MultipartBody.FORM, question.getLat());
        RequestBody longRequest = RequestBody.create(MultipartBody.FORM, question.getLng());
        RequestBody themeRequest = RequestBody.create(MultipartBody.FORM, question.getTheme());
        RequestBody questionIdRequest = RequestBody.create(MultipartBody.FORM, question.getQuestionId());


        questionData.put("question[user_id]", userId);
        questionData.put("question[body]", questionBody);
        questionData.put("question[source]", sourceRequest);
        questionData.put("question[type]", typeRequest);
        questionData.put("auth", authRequest);
        questionData.put("question[lat]", latRequest);
        questionData.put("question[long]", longRequest);
        questionData.put("question[question_theme_type]", themeRequest);
        questionData.put("question[question_id]", questionIdRequest);
        return questionData;
    }

    /**
     * The builder uses the Maya Notifications channel; startForeground and every later notify
     * share id 11, so progress, success and failure all replace one notification in place.
     */
    private void initNotification() {
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new NotificationCompat.Builder(this, "Maya Notifications");

        builder.setSmallIcon(R.drawable.launcher_icon2);
        builder.setContentTitle(getString(R.string.uploading));
        builder.setContentText(getString(R.string.upload_starting));
        // Only the first post alerts; later progress redraws stay silent.
        builder.setOnlyAlertOnce(true);
        builder.setAutoCancel(true);
        builder.setSound(null);
        startForeground(11, builder.build());
    }

    /**
     * Draws a determinate bar out of 100 and marks the notification ongoing; progress 42 shows the
     * bar at 42 of 100 and ticker text 42, under the caller's title.
     */
    @Override
    public void showProgressUpdate(String title, int progress) {
        Timber.tag(TAG).d("showProgressUpdate: %s", progress);
        builder.setProgress(100, progress, false);
        builder.setContentTitle(title);
        builder.setOngoing(true);
        builder.setTicker(String.valueOf(progress));
        builder.setContentText(getString(R.string.upload_in_progress));
        manager.notify(11, builder.build());
    }

    /**
     * Clears the bar and makes a tap open AnswerActivity for the new question id, then tells
     * listeners through a local broadcast.
     */
    private void onProgressComplete(String id, String created_at) {
        Timber.tag(TAG).d("onProgressComplete: ");
        builder.setProgress(0, 0, false);
        builder.setContentTitle("Ask Question");
        builder.setContentText("Question post successful");
        Intent intent = new Intent(this, AnswerActivity.class);

        intent.putExtra(KeyWords.keyQuestionId, id);
        // Request code 0 with FLAG_UPDATE_CURRENT gives an existing matching PendingIntent the new
        // extras, so a tap opens the latest question id.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(contentIntent);
        Timber.tag(TAG).d("upload complete");
        manager.notify(11, builder.build());
        Intent intent1 = new Intent(ACTION_ASK_QUESTION);
        intent1.putExtra(EXTRA_QUESTION_ID, id);
        intent1.putExtra(EXTRA_QUESTION_POST_SUCCESS, true);
        intent1.putExtra(EXTRA_QUESTION_TIME, created_at);
        // Local broadcasts reach receivers in this app's process only.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);
    }

    /**
     * questionId is non-null only after the server has created the question. A retry with an id
     * re-sends the images; a retry without an id posts the question again through the ask branch.
     */
    private void onUploadFailed(ArrayList<String> filesPath, String questionId, Question question) {


        // The retry intent targets this same service and carries files, question and id as given,
        // so the routing in onHandleIntent decides what is re-sent.
        Intent intent1 = new Intent(this, AskQuestionAttachmentUploadService.class);
        intent1.setAction(UPLOAD_ACTION_RETRY);
        intent1.putExtra(EXTRA_FILES, filesPath);
        intent1.putExtra(EXTRA_QUESTION, question);
        intent1.putExtra(EXTRA_QUESTION_ID, questionId);
        PendingIntent pIntent;
        // From Android O an app in the background cannot start a plain service, hence
        // getForegroundService, whose requirement the startForeground call in onCreate meets.
        // FLAG_CANCEL_CURRENT cancels any earlier retry PendingIntent with request code 0, so only
        // the newest Try again action works.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pIntent = PendingIntent.getForegroundService(this, 0, intent1,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pIntent = PendingIntent.getService(this, 0, intent1,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_UPDATE_CURRENT);

        }
        // Removes the progress bar; the red color and max priority set next stay on the shared
        // builder for any later post.
        builder.setProgress(0, 0, false);
        builder.setContentTitle("Ask Question");
        builder.setColor(Color.RED);
        builder.setContentText("Posting Question Failed");
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // Earlier actions are cleared first, so the notification keeps a single Try again action.
        builder.mActions.clear();
        builder.addAction(R.drawable.upload_failed, getString(R.string.try_again), pIntent);
        manager.notify(11, builder.build());
        // Failure broadcasts carry no question id or time, only the flag and a fixed message.
        Intent intent = new Intent(ACTION_ASK_QUESTION);
        intent.putExtra(EXTRA_QUESTION_POST_SUCCESS, false);
        intent.putExtra(EXTRA_QUESTION_POST_MESSAGE, "Something went wrong");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Only removes notification 11 when the app's task is removed; it does not stop the intent
     * being handled.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        manager.cancel(11);
    }
}
