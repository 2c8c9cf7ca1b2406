/*
 * Keeps the local popup configuration table filled as a background WorkManager job. doWork reads
 * the stored configs, and it fetches configs from the API and inserts them only when that list is
 * empty or UsersSharedInfoHelper.needUpdatePopupConfig is true. An IOException from the fetch is
 * the one case that asks for a retry, and every other returned result is success.
 */
package com.zalrinex.mayaapaapp.services;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.models.ConfigResponse;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.PopupConfig;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

import timber.log.Timber;

public class PopupConfigWorker extends Worker {
    private static final String TAG = "PopupConfigWorker";


    public PopupConfigWorker(@NonNull @NotNull Context context, @NonNull @NotNull WorkerParameters workerParams) {
        super(context, workerParams);
    }


    @Override
    @NonNull
    public Result doWork() {
        DatabaseHandler databaseHandler = new DatabaseHandler(getApplicationContext());
        // doWork runs on WorkManager's background thread, so the read, the fetch and the insert
        // each finish here before the result is returned.
        try {
            List<PopupConfig> t = databaseHandler.getPopupConfigs().blockingGet();
            for (PopupConfig configs: t) {
                Timber.tag(TAG).d("onSuccess: %s", configs.toString());
            }
            // Example: with three stored rows and the flag false, no request is made and the run
            // succeeds; with zero rows a fetch happens whatever the flag says.
            if (t.size() == 0 || UsersSharedInfoHelper.needUpdatePopupConfig(getApplicationContext())) {
                // A fresh client is built for ConfigUrl.getApiUrl() on every run. A failed fetch
                // asks WorkManager to retry.
                Response<ConfigResponse> response;
                try {
                    // execute() blocks for the reply, and runtime failures skip this catch and
                    // reach the outer one.
                    response = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class).getPopupConfig().execute();
                } catch (IOException e) {
                    Timber.tag(TAG).d(e, "onFailure: ");
                    return Result.retry();
                }
                if (response.isSuccessful() && response.body() != null) {
                    // The literal comes first, so a null status simply fails to match; HTTP errors
                    // and other statuses end in success without an insert.
                    if ("success".equalsIgnoreCase(response.body().getStatus())) {
                        // insert to database popup table
                        if (response.body().getConfigs() == null)
                            return Result.success();
                        // The insert's result or error is only logged.
                        Timber.tag(TAG).d("onSuccess: %s", databaseHandler.insertConfig(response.body().getConfigs()).blockingGet());
                    }
                }
            }
        } catch (RuntimeException e) {
            // Failures from the blocking read or the insert end here and are only logged, so the
            // job reports success and is not rescheduled.
            Timber.tag(TAG).d(e, "onError: ");
        }
        return Result.success();
    }
}
