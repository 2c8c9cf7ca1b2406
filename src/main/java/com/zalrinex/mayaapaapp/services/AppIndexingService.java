/*
 * Fetches the current user's personalized question stream and submits its QA entries to Firebase
 * App Indexing, recording an analytics event once the update succeeds. enqueueWork queues the job
 * under a fixed id, and onHandleWork calls loadPopularQuestion. That method runs the Retrofit call
 * synchronously, hands the result straight to its own callback, and that callback calls
 * indexQuestions. Each Runnable is invoked with run() rather than started on a thread, so the
 * whole chain runs on the job's worker thread before onHandleWork returns.
 */
package com.zalrinex.mayaapaapp.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.MyJobIntentService;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;
import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ModelPersonalizeStream;
import com.zalrinex.mayaapaapp.models.PersonalizeStreamPojo;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.retrofit.ApiInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public class AppIndexingService extends MyJobIntentService {

    private static final String TAG = "AppIndexingService";
    /**
     * JobIntentService-style queuing groups work by job id, so this value must stay the same for
     * every enqueue of this service.
     */
    private static final int UNIQUE_JOB_ID = 40;

    /***
     * Public access.call to start the service
     * @param context content of which component call to start the service.
     */
    public static void enqueueWork(Context context) {
        // The empty Intent carries no extras, and onHandleWork does not read it.
        enqueueWork(context, AppIndexingService.class, UNIQUE_JOB_ID, new Intent());
    }

    public static final String EXTRA_QUESTIONS =
            "com.zalrinex.mayaapaapp.services.EXTRA_QUESTIONS";

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        try {
            // run() executes the Runnable in place on the current thread, and any exception thrown
            // from it reaches the catch below and is only logged.
            new Runnable() {
                @Override
                public void run() {
                    loadPopularQuestion();
                }
            }.run();
        } catch (Exception ex) {
            Timber.tag(TAG).d(ex, "onHandleWork: ");
        }
    }

    /**
     * Only entries whose response type equals "QA", in any letter case, are indexed. A null
     * response type or a null list throws here, and that exception is swallowed by the catch in
     * onResponse.
     */
    private void indexQuestions(List<ModelPersonalizeStream> personalizedQuestions) {
        List<Indexable> indexables = new ArrayList<>();
        ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
        for (ModelPersonalizeStream stream : personalizedQuestions) {
            if (stream.getResponse_type().equalsIgnoreCase("QA")) {
                Indexable indexable = new Indexable.Builder()
                        .setName(stream.getQuestion_body())
                        .setDescription(stream.getAnswer())
                        .setUrl("https://qa-portal.example/question/" + stream.getQuestion_id())
                        .build();

                indexables.add(indexable);
                // One analytics entry is added per indexed question, so both lists grow together.
                AnalyticsModel analyticsModel = new AnalyticsModel("Indexing Question", stream.getQuestion_body());
                analyticsModels.add(analyticsModel);
            }
        }

        // Nothing is submitted when the list is empty or holds no QA entries.
        if (indexables.size() > 0) {
            new Runnable() {
                @Override
                public void run() {
                    // Tasks.await blocks, so this runs on the job's worker thread.
                    try {
                        Indexable[] indexablesArray = new Indexable[indexables.size()];
                        indexablesArray = indexables.toArray(indexablesArray);

                        Task<Void> indexTask = FirebaseAppIndex.getInstance().update(indexablesArray);
                        // Blocks until the update finishes, and a failed update surfaces as
                        // ExecutionException. The analytics event below is sent only after a
                        // successful update.
                        Tasks.await(indexTask);

                        Timber.tag(TAG).d("indexQuestions: Success");
                        AnalyticsHelper.setAnalytics(AppIndexingService.this, TAG, "Indexing",
                                "Index question", "Index private content personalized question",
                                "Index private content personalized question", analyticsModels);
                    } catch (InterruptedException | ExecutionException e) {
                        e.printStackTrace();
                        Timber.tag(TAG).d(e, "indexQuestions: failed: ");
                    }
                }
            }.run();
        }
    }

    private void loadPopularQuestion() {
        // Uses the ApiClient from the data.network package, not the retrofit one.
        Retrofit retrofit = ApiClient.getClient(ConfigUrl.mongoDbServerBaseUrl);
        ApiInterface service = retrofit.create(ApiInterface.class);
        // "0" is sent as the user id when no user is logged in.
        String userId = "0";
        if (UsersSharedInfoHelper.isUserLoggedIn(AppIndexingService.this)) {
            userId = UsersSharedInfoHelper.getUserId(AppIndexingService.this);
        }
        Call<PersonalizeStreamPojo> call = service.getPersonalizedQuestion(userId);
        Callback<PersonalizeStreamPojo> callback = new Callback<PersonalizeStreamPojo>() {
            @Override
            public void onResponse(Call<PersonalizeStreamPojo> call, Response<PersonalizeStreamPojo> response) {
                try {
                    Timber.tag(TAG).d("onResponse: %s", new Gson().toJson(response.body()));
                    // A non-2xx status or a null body is skipped without logging beyond the body
                    // dump above.
                    if (response.isSuccessful() && response.body() != null) {
                        indexQuestions(response.body().data);
                    }


                } catch (Exception ex) {
                    // Ignored
                }
            }

            @Override
            public void onFailure(Call<PersonalizeStreamPojo> call, Throwable t) {
                Timber.tag(TAG).d(t, "onFailure: ");

            }
        };
        // execute blocks this worker thread, and the callback is called directly. An IOException
        // is routed to onFailure, while other runtime exceptions from execute propagate to the
        // catch in onHandleWork.
        try {
            callback.onResponse(call, call.execute());
        } catch (IOException e) {
            callback.onFailure(call, e);
        }
    }
}
