/*
 * Records call events and uploads them to the app's API through WorkManager. Static helpers
 * enqueue a one-time request whose input holds a KEY_TYPE and, for most types, a CallingInfo as
 * JSON, and doWork routes on that type. LOCAL saves the record in the local database, SERVER
 * uploads every stored record and clears the table only on success, NOTIFICATION uploads one
 * record directly, and CALL_DURATION fetches the room's details, puts them in the record's message
 * and posts it asynchronously. DB_LOCK keeps saves from interleaving with the read-upload-clear
 * step.
 */
package com.zalrinex.mayaapaapp.services;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.models.CallingInfo;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.twilio.video.Room;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CallingInfoWorker extends Worker {


    private static final String TAG = "CallingInfoWorker";

    /**
     * KEY_TYPE selects the doWork branch; KEY_DATA carries one CallingInfo serialized by Gson.
     */
    public static final String KEY_DATA = "DATA";
    public static final String KEY_TYPE = "TYPE";

    public static final String TYPE_LOCAL = "LOCAL";

    public static final String TYPE_SERVER = "SERVER";


    /**
     * Only this type also needs a "sid" entry in the input data, which setCallDurationToServer
     * writes.
     */
    public static final String TYPE_CALL_DURATION = "CALL_DURATION";



    public static final String TYPE_NOTIFICATION = "NOTIFICATION";
    public static final String KEY_VIDEO_CALL_BUTTON_STATE = "video_call_button_states_user";
    public static final String KEY_VIDEO_CALL_RECEIVING_TIME = "video_call_receiving_time_user";
    public static final String KEY_VIDEO_CALL_DURATION = "video_call_duration_user";



    public static final String KEY_VIDEO_CALL_NETWORK_QUALITY = "video_call_net_quality_user";
    public static final String KEY_VIDEO_CALL_DOMINANT_SPEAKER = "video_call_dominant_speaker";

    public static final String KEY_VIDEO_CALL_MISSED_CALL = "video_call_missed_call_user";
    public static final String KEY_VIDEO_CALL_DROP = "video_call_drop_user";


    /**
     * Embeds type between fixed text, so type "missed" gives
     * "video_call_missed_notification_user"; a null type puts the text "null" in the middle.
     */
    public static String getKeyNotification(String type){
        return "video_call_"+type+"_notification_user";
    }

    public static final String KEY_VIDEO_CALL_TWILIO_EXCEPTION = "video_call_twilio_exception_user";


    public CallingInfoWorker(@NonNull final Context context, @NonNull final WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Opens a new DatabaseHandler per call; doWork calls this only while it holds DB_LOCK.
     */
    private List<CallingInfo> getInfo()
    {
        DatabaseHandler handler = new DatabaseHandler(getApplicationContext());
        return handler.getCallingInfo();
    }


    /**
     * Locking here means a save cannot land between the SERVER branch's read and its clear, where
     * the record would be deleted without ever being uploaded.
     */
    private void saveInfo(CallingInfo info)
    {
        synchronized (DB_LOCK) {
            DatabaseHandler handler = new DatabaseHandler(getApplicationContext());
            handler.saveCallingInfo(info);
        }
    }

    /**
     * Static, so every worker instance in the process shares this one lock even when WorkManager
     * runs several workers at once.
     */
    private static final Object DB_LOCK = new Object();

    /**
     * Runs the call synchronously on the worker thread and reports true only for a 2xx status; a
     * network IOException is logged and returns false so doWork can ask for a retry.
     */
    private boolean uploadInfo(List<CallingInfo> infos) {
        ApiInterface service = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class);
        CallingData callingData = new CallingData();
        callingData.setCallingInfos(infos);
        try {
            Response<ResponseBody> response = service.storeCallingInfo(callingData).execute();
            // The body is closed to release its connection; only the status code decides the
            // result.
            if (response.body() != null) {
                response.body().close();
            }
            return response.isSuccessful();
        } catch (IOException e) {
            Timber.tag(TAG).d(e, "uploadInfo: ");
            return false;
        }
    }

    /**
     * Enqueues one NOTIFICATION request per record, so a failed batch of three becomes three
     * separate single-record uploads, each retried by WorkManager on its own.
     */
    private void requeueInfo(List<CallingInfo> infos) {
        for (CallingInfo i : infos) {
            setNotificationAction(getApplicationContext(), i);
        }
    }

    /**
     * Returns as soon as the call is enqueued. If the upload fails, each record is handed to a
     * NOTIFICATION work request so WorkManager can try again.
     */
    private void sendInfoToServer(List<CallingInfo> infos) {
        ApiInterface service = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class);
        CallingData callingData = new CallingData();
        callingData.setCallingInfos(infos);
        Timber.d("sendInfoToServer "+ callingData.toString());
        // This callback runs after doWork has already returned its result, so a failure cannot use
        // Result.retry and is handed back to WorkManager through requeueInfo instead.
        service.storeCallingInfo(callingData).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // A non-2xx reply is treated the same as a network failure.
                if (!response.isSuccessful()) {
                    requeueInfo(infos);
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                Timber.tag(TAG).d(t, "sendInfoToServer onFailure: ");
                requeueInfo(infos);
            }
        });
    }

    private void sendCallDurationToServer() {
        // Builds an HTTP Basic header from the configured credential string; NO_WRAP keeps the
        // Base64 text free of line breaks, which a header value cannot contain.
        String authHeader = "Basic " + Base64.encodeToString(ConfigUrl.getTwilioAuth().getBytes(), Base64.NO_WRAP);
        ApiInterface service = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class);
        // The room sid appended to the URL is the one setCallDurationToServer stored under "sid".
        service.getCallDuration(authHeader, "https://video.twilio.com/v1/Rooms/" + getInputData().getString("sid")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                Timber.tag(TAG).d("onResponse: %s", response.body());
                Gson gson = new Gson();
                // The record is decoded again from KEY_DATA because this callback runs separately
                // from doWork and has no access to its local variable.
                CallingInfo callingInfo = gson.fromJson(getInputData().getString(KEY_DATA), CallingInfo.class);
                try {
                    // A missing body sets the message to null; if reading the body fails, the
                    // record keeps its decoded message and is still sent.
                    callingInfo.setMessage(response.body() != null ? response.body().string() : null);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                sendInfoViaWorker(CallingInfoWorker.this,  new ArrayList<>(Collections.singleton(callingInfo)));

            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A failed room lookup is only logged, so the record is neither sent nor requeued.
                Timber.tag(TAG).d(t, "onFailure: ");
            }
        });

    }

    /**
     * Enqueues a CALL_DURATION request carrying the room's sid and the record as JSON, with no
     * delay.
     */
    public static void setCallDurationToServer(@NonNull final Context context, @NonNull final Room callingInfo, CallingInfo info) {
        OneTimeWorkRequest.Builder wr = new OneTimeWorkRequest.Builder(CallingInfoWorker.class);
        Data data = new Data.Builder()
                .put(KEY_TYPE, TYPE_CALL_DURATION)
                .put("sid", callingInfo.getSid())
                .put(KEY_DATA, new Gson().toJson(info))
                .build();
        wr.setInputData(data);
        OneTimeWorkRequest request = wr.build();
        WorkManager.getInstance(context)
                .enqueue(request);
    }

    /**
     * Enqueues a SERVER upload of everything stored. The two-second delay only postpones
     * eligibility; separate requests have no guaranteed order, so a LOCAL save enqueued alongside
     * may land after the upload and simply wait in the table for the next SERVER run.
     */
    public static void setCallingInfoToServer(@NonNull final Context context) {
        OneTimeWorkRequest.Builder wr = new OneTimeWorkRequest.Builder(CallingInfoWorker.class);
        Data data = new Data.Builder()
                .put(KEY_TYPE, TYPE_SERVER)
                .build();
        wr.setInputData(data);
        OneTimeWorkRequest request = wr.setInitialDelay(2, TimeUnit.SECONDS)
                .build();
        WorkManager.getInstance(context)
                .enqueue(request);
    }

    /**
     * The record is only saved here and reaches the server on a later SERVER run.
     */
    public static void setLocalAction(@NonNull final Context context, CallingInfo info) {
        OneTimeWorkRequest.Builder wr = new OneTimeWorkRequest.Builder(CallingInfoWorker.class);
        Data data = new Data.Builder()
                .put(KEY_TYPE, TYPE_LOCAL)
                .put(KEY_DATA, new Gson().toJson(info)).build();
        wr.setInputData(data);
        OneTimeWorkRequest request = wr
                .build();
        WorkManager.getInstance(context)
                .enqueue(request);
    }

    /**
     * Uploads this single record without touching the local table; requeueInfo also routes failed
     * sends through here.
     */
    public static void setNotificationAction(@NonNull final Context context, CallingInfo info) {
        OneTimeWorkRequest.Builder wr = new OneTimeWorkRequest.Builder(CallingInfoWorker.class);
        Data data = new Data.Builder().put(KEY_TYPE, TYPE_NOTIFICATION).put(KEY_DATA, new Gson().toJson(info)).build();
        wr.setInputData(data);
        OneTimeWorkRequest request = wr.build();
        WorkManager.getInstance(context)
                .enqueue(request);
    }


    /**
     * A missing KEY_TYPE fails the work. Any other type, including an unknown one, returns
     * success unless an upload fails, which asks WorkManager to retry.
     */
    @NonNull
    @Override
    public Result doWork() {
        String type = getInputData().getString(KEY_TYPE);
        String data = getInputData().getString(KEY_DATA);
        Gson gson = new Gson();
        // Decoding happens before the type check; a missing KEY_DATA makes Gson return null, which
        // LOCAL tolerates by skipping the save.
        CallingInfo info = gson.fromJson(data, CallingInfo.class);
        if (type != null) {
            switch (type) {
                case TYPE_LOCAL:
                    Timber.tag(TAG).d("doWork: Local");
                    if (info != null) {
                        Timber.tag(TAG).d("doWork: %s", info.toString());
                        saveInfo(info);
                    }
                    break;
                case TYPE_SERVER:
                    Timber.tag(TAG).d("doWork: Server");
                    // Read, upload and clear all run under DB_LOCK, so the rows cleared are
                    // exactly the rows uploaded.
                    synchronized (DB_LOCK) {
                        if (!uploadInfo(getInfo())) {
                            // Retry leaves the table untouched, so the next attempt sends the same
                            // records plus any saved since.
                            return Result.retry();
                        }
                        // The table is cleared only after the server accepts the upload.
                        new DatabaseHandler(getApplicationContext()).clearCallingData();
                    }
                    break;
                case TYPE_NOTIFICATION:
                    Timber.tag(TAG).d("doWork: Notification");
                    Timber.tag(TAG).d("doWork: %s", info.toString());
                    // Wrapped in a one-element list because the endpoint takes a batch inside
                    // CallingData.
                    if (!uploadInfo(new ArrayList<>(Collections.singleton(info)))) {
                        return Result.retry();
                    }
                    break;
                case TYPE_CALL_DURATION:
                    // Only starts the asynchronous lookup; success is returned at once, whatever
                    // the lookup or the later upload does.
                    sendCallDurationToServer();
                    break;


            }
            return Result.success();
        }
        return Result.failure();
    }

    /**
     * Upload request body: Gson writes it as an object whose "data" field holds the record list,
     * for example {"data":[{...}]}.
     */
    public static class CallingData {


        @SerializedName("data")
        private List<CallingInfo> callingInfos;


        public List<CallingInfo> getCallingInfos() {
            return callingInfos;
        }

        public void setCallingInfos(List<CallingInfo> callingInfos) {
            this.callingInfos = callingInfos;
        }

        @Override
        public String toString() {
            return "CallingData{" +
                    "callingInfos=" + callingInfos +
                    '}';
        }
    }

    /**
     * Calls the private sendInfoToServer on the given worker; sendCallDurationToServer's callback
     * passes its own enclosing instance.
     */
    public static void sendInfoViaWorker(CallingInfoWorker worker, List<CallingInfo> info) {
        worker.sendInfoToServer(info);
    }

}
