/*
 * Lists saved questions stored on the device and opens the answer screen for one when it is
 * tapped. onCreate reads every saved item from DatabaseHandler, shows the count, and fills the
 * RecyclerView through SaveCardPushAdapter with this activity as click listener. An empty list
 * shows a no-data toast instead. onItemClick looks up the tapped item in the adapter, opens
 * AnswerActivity with its question id only when a network is available, and logs a click event
 * either way.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.Adapters.SaveCardPushAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.SaveQuestionResponse;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ViewSavedCardAndPushActivity extends BaseActivity implements onItemClickListener {
    private Cursor cursor;
    private SaveCardPushAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_saved_card_and_push);
        TextView saveCountTextView = findViewById(R.id.saveCountTV);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.saveCardRecyclerView);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        TextView toolbar_tile = findViewById(R.id.toolbarTitle);
        toolbar_tile.setText(getString(R.string.profile_saved_tips));
        LinearLayout btnBackImage = findViewById(R.id.linBtnBackImage);
        btnBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        List<SaveQuestionResponse.AllSavedQuestion> List = new ArrayList<>();
        List = DatabaseHandler.getInstance(this).getAllPushCardList();
        // The count is shown before the emptiness check, so an empty list displays "0".
        saveCountTextView.setText(String.valueOf(List.size()));
        // The adapter is created only for a non-empty list, so mAdapter stays null otherwise and
        // no item clicks can arrive.
        if (List != null && List.size() > 0) {
            Timber.tag("qweew").d("onCreate: " + List.get(0));
            recyclerView.setHasFixedSize(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new SaveCardPushAdapter(this, List, this,
                    "ViewSavedCardAndPushActivity", cursor);
            recyclerView.setAdapter(mAdapter);
        } else {
            ContentToastHelper.showMayaWarningToast(this, getString(R.string.no_data_found));
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position comes from the adapter's callback and indexes the same list passed to it in
        // onCreate.
        SaveQuestionResponse.AllSavedQuestion allSavedQuestion = mAdapter.getItem(position);
        int id = allSavedQuestion.getQuestion_id();
        Timber.tag("sdf345aez").d("popular stream clicked:"+id );
        if (InternetChecker.isNetworkAvailable(ViewSavedCardAndPushActivity.this)){
            Intent intent = new Intent(ViewSavedCardAndPushActivity.this, AnswerActivity.class);
            // The question id is sent as a string extra under KeyWords.keyQuestionId.
            intent.putExtra(KeyWords.keyQuestionId, "" + id);
            startActivity(intent);
        }
        else
            ContentToastHelper.showMayaWarningToast(ViewSavedCardAndPushActivity.this, getString(R.string.check_internet_connection));

        //analytics
        String screenName = "Personalized Stream Page";
        // Logged whether or not the answer screen opened, so offline taps are counted too.
        ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<>();
        analyticsModelArrayList.add(new AnalyticsModel("id", ""+id));
        AnalyticsHelper.setAnalytics(getApplicationContext(),screenName,"Answer","Click",
                "Personalize Stream Details","Personalize Stream Details", analyticsModelArrayList);

    }
}
