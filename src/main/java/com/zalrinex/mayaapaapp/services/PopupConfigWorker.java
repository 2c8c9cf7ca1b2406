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

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Fills the popup config table from the server when the table is empty or flagged as stale.
 * Otherwise it only logs the stored rows.
 */
public class PopupConfigWorker extends Worker {
    private static final String TAG = "PopupConfigWorker";


    public PopupConfigWorker(@NonNull @NotNull Context context, @NonNull @NotNull WorkerParameters workerParams) {
        super(context, workerParams);
    }


    @Override
    @NonNull
    public Result doWork() {
        DatabaseHandler databaseHandler = new DatabaseHandler(getApplicationContext());
        // The read runs on the io scheduler and delivers to the main thread, so the observer
        // callbacks below run there.
        databaseHandler.getPopupConfigs().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<PopupConfig>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }


            @Override
            public void onSuccess(List<PopupConfig> t) {
                for (PopupConfig configs: t) {
                    Timber.tag(TAG).d("onSuccess: %s", configs.toString());
                }
                // An empty table forces a fetch whatever the update flag says. A non-empty table
                // is refreshed only when the helper asks for it.
                if (t.size() == 0 || UsersSharedInfoHelper.needUpdatePopupConfig(getApplicationContext())) {
                    // A fresh client is built for ConfigUrl.getApiUrl() on every run, and enqueue
                    // sends the request asynchronously.
                    ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class).getPopupConfig().enqueue(new Callback<ConfigResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<ConfigResponse> call, @NotNull Response<ConfigResponse> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                // Calling equalsIgnoreCase on the literal accepts "SUCCESS" in any
                                // case and treats a null status as a mismatch instead of throwing.
                                if ("success".equalsIgnoreCase(response.body().getStatus())) {
                                    // insert to database popup table
                                    if (response.body().getConfigs() == null)
                                        return;
                                    // The insert also runs on io, and its result or error is only
                                    // logged.
                                    databaseHandler.insertConfig(response.body().getConfigs()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Object>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            Timber.tag(TAG).d("onSubscribe: ");
                                        }

                                        @Override
                                        public void onSuccess(Object t) {
                                            Timber.tag(TAG).d("onSuccess: %s", t);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            Timber.tag(TAG).d(e, "onError: ");
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<ConfigResponse> call, @NotNull Throwable t) {
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.tag(TAG).d(e, "onError: ");
            }
        });
        return Result.success();
    }
}
