/*
 * Shows a leaderboard of quiz results that arrives as JSON in an intent extra. onCreate applies
 * the user's saved language, connects a vertical RecyclerView to a MultiQuizResultAdapter, and
 * then parses the extra with Gson. Results reach the adapter only when the leaderboard status
 * equals "success" in any letter case. Otherwise the screen shows an error toast and closes.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Adapters.MultiQuizResultAdapter;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.MultiQuizResultData;

import java.util.Locale;

public class MultiQuizResultActivity extends AppCompatActivity {

    /**
     * Callers put the result JSON under this key, and onCreate reads it back with getStringExtra.
     */
    public static final String EXTRA_QUIZ_RESULT =
            "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_QUIZ_RESULT";
    /**
     * initRecyclerView creates this adapter, so it must run before onCreate passes results to it.
     */
    private MultiQuizResultAdapter resultAdapter;

    private void initRecyclerView() {
        RecyclerView playersRecyclerView = findViewById(R.id.players_recycler_view);
        resultAdapter = new MultiQuizResultAdapter();
        playersRecyclerView.setHasFixedSize(true);
        playersRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        playersRecyclerView.setAdapter(resultAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_quiz_result);

        // Applies the stored language to the shared Resources, so later getString calls such as
        // the error toast text use it.
        setLocale(UsersSharedInfoHelper.getUserLanguageData(this));
        initRecyclerView();

        ((MaterialButton) findViewById(R.id.done_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Any failure during parsing lands in the catch and closes the screen. For example, Gson
        // returns null for a missing extra string, and the getLeaderboard call on it then throws.
        try {
            // When the intent has no extras at all, the screen stays open with an empty list.
            if (getIntent().getExtras() != null) {
                String quizDataJson = getIntent().getStringExtra(EXTRA_QUIZ_RESULT);
                MultiQuizResultData quizResultData = new Gson().fromJson(quizDataJson, MultiQuizResultData.class);
                // Each level is checked for null before equalsIgnoreCase, so a leaderboard with a
                // missing status takes the error branch instead of throwing.
                if (quizResultData.getLeaderboard() != null &&
                        quizResultData.getLeaderboard().getStatus() != null &&
                        quizResultData.getLeaderboard().getStatus().equalsIgnoreCase("success")
                ) {
                    resultAdapter.setResults(quizResultData.getLeaderboard().getResults());
                } else {
                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

    }

    public void setLocale(String lang) {
        // lang is used as a bare language code. The change is written into the Resources
        // configuration in place.
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

}
