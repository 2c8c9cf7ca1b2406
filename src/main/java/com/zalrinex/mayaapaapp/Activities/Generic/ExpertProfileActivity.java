/*
 * Shows an expert's profile from the Expert passed in the intent, then fetches fresh details from
 * the API to fill in the rating summary, the per-rating progress bars, the review list and the
 * previous-call note. onCreate binds the parceled Expert to the layout, builds the review list and
 * starts fetchExpertDetails. That method runs the request on an IO thread and hands the reply, on
 * the main thread, to showRatingUI or showErrorUI. The subscription is held in a
 * CompositeDisposable that onDestroy clears and disposes. Screen views and API outcomes are logged
 * to analytics under one screen name.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Adapters.RatingRecyclerAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.ActivityExpertProfileBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemRatingProgressBinding;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.Expert;
import com.zalrinex.mayaapaapp.models.RatingCount;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.retrofit.ApiInterface;
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import timber.log.Timber;

public class ExpertProfileActivity extends BaseActivity {


    private static final String TAG = "ExpertProfileActivity";
    private ActivityExpertProfileBinding expertProfileBinding;
    private ApiInterface apiInterface;
    private RatingRecyclerAdapter ratingRecyclerAdapter;

    /**
     * Holds the expert-details subscription so that onDestroy can dispose it together with
     * anything else added here.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Intent extra key under which the caller must put a Parcelable Expert. If it is missing,
     * expert is null, the binding gets null and fetchExpertDetails returns without sending a
     * request.
     */
    public static final String EXTRA_EXPERT = "com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_EXPERT";


    private Expert expert;
    /**
     * Used both for the screen-view record and for every API success or failure event sent from
     * fetchExpertDetails.
     */
    private String screenName = "Expert_Profile_Screen";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        expertProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_expert_profile);
        apiInterface = ApiClient.getClient(ConfigUrl.getApiUrl()).create(ApiInterface.class);
        expertProfileBinding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        // May be null when the extra is absent; fetchExpertDetails guards against this.
        expert = getIntent().getParcelableExtra(EXTRA_EXPERT);

        setExpertUI(expert);
        // The adapter must exist before the fetch, because showRatingUI adds reviews to
        // ratingRecyclerAdapter when the reply arrives.
        initRecyclerView();
        fetchExpertDetails();

        AnalyticsHelper.setScreen(this, screenName);

        AnalyticsHelper.saveAnalyticsScreenName(
                this,
                screenName,
                "ScreenView",
                null
        );

        expertProfileBinding.goBackBtn.setOnClickListener(v->{
            finish();
        });

    }


    private void setExpertUI(Expert expertData){
        // Hands the Expert to the layout's binding variable, so views bound in the XML show the
        // intent data before the network reply arrives.
        expertProfileBinding.setExpert(expertData);
        Timber.tag(TAG).d("setExpertUI: %s", expertData);
    }


    private void initRecyclerView() {
        ratingRecyclerAdapter = new RatingRecyclerAdapter();
        expertProfileBinding.ratingRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        expertProfileBinding.ratingRecyclerView.setItemAnimator(new DefaultItemAnimator());
        expertProfileBinding.ratingRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration());
        expertProfileBinding.ratingRecyclerView.setAdapter(ratingRecyclerAdapter);
    }


    //visibility while loading: progress bar shown, rating view hidden, recyclerview invisible
    //otherwise: progress bar hidden, rating view and recyclerview visible
    private void showProgressUI(boolean isLoadingData) {
        // INVISIBLE keeps the list's layout space reserved while loading, whereas GONE removes the
        // rating view from layout entirely.
        if(isLoadingData) {
            expertProfileBinding.progressBar.setVisibility(View.VISIBLE);
            expertProfileBinding.ratingView.setVisibility(View.GONE);
            expertProfileBinding.ratingRecyclerView.setVisibility(View.INVISIBLE);
        } else {
            expertProfileBinding.progressBar.setVisibility(View.GONE);
            expertProfileBinding.ratingView.setVisibility(View.VISIBLE);
            expertProfileBinding.ratingRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called only after a reply with status "success". It first resets the loading visibilities
     * and then may hide ratingView again when there are no rating counts.
     */
    private void showRatingUI(Expert expertData) {
        showProgressUI(false);

        if(expertData != null){
            expertProfileBinding.ratingView.setVisibility(View.VISIBLE);

            if(expertData.getRatings() != null && expertData.getRatings().size() > 0){
                // Reviews reach the adapter only when the list is non-null and non-empty;
                // otherwise the adapter keeps whatever it already holds.
                ratingRecyclerAdapter.addItems(expertData.getRatings());
            }

          // One progress row per RatingCount. The percentage string is parsed as a double and
          // truncated, so "62.7" gives progress 62. An unparsable or null string is caught and
          // leaves 0. The row's color is progress_color[i]; once i passes the array's end, the
          // caught index error falls back to light_red. For example, with five colors the sixth
          // row is light_red.
          if(expertData.getRatingCounts() != null && expertData.getRatingCounts().size() > 0) {
              for (int i = 0; i < expertData.getRatingCounts().size(); i++) {
                  RatingCount ratingCount = expertData.getRatingCounts().get(i);
                  // Inflated with no parent. It is attached at index i below, which places the
                  // rows in list order ahead of any children ratingDetailsView already has.
                  RowItemRatingProgressBinding ratingProgressBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.row_item_rating_progress, null, false);

                  ratingProgressBinding.ratingTextView.setText(String.valueOf(ratingCount.getParentRating()));

                  double progressPercentage = 0;

                  try {
                      progressPercentage = Double.parseDouble(ratingCount.getPercentage());
                  }catch (Exception e) {
                  }

                  ratingProgressBinding.progressBar.setProgress((int) progressPercentage);

                  int[] progressColors = getResources().getIntArray(R.array.progress_color);
                  int colorForProgress;

                  try {
                      colorForProgress = progressColors[i];
                  }catch (Exception e) {
                      colorForProgress = getResources().getColor(R.color.light_red);
                  }



                  // From API 21 the bar is tinted through a tint list. Older versions color the
                  // drawable with a filter instead, and mutate() keeps that color change from
                  // reaching other bars that share the same drawable state.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                      ratingProgressBinding.progressBar.setProgressTintList(ColorStateList.valueOf(colorForProgress));
                  }else {
                      Drawable progressDrawable = ratingProgressBinding.progressBar.getProgressDrawable().mutate();
                      progressDrawable.setColorFilter(colorForProgress, android.graphics.PorterDuff.Mode.SRC_IN);
                      ratingProgressBinding.progressBar.setProgressDrawable(progressDrawable);
                  }


                  expertProfileBinding.ratingDetailsView.addView(ratingProgressBinding.getRoot(), i);
              }

              // The overall rating, its title and the served count are filled only in this branch,
              // so an expert with no rating counts shows no summary at all.
              expertProfileBinding.ratingTextView.setText(String.valueOf(expertData.getRating()));
              expertProfileBinding.ratingTitleTextView.setText(getString(R.string.rating));
              expertProfileBinding.totalServedTextView.setText(getString(R.string.total_served, expertData.getPersonServed()));
              expertProfileBinding.ratingView.setVisibility(View.VISIBLE);
              expertProfileBinding.ratingDetailsView.setVisibility(View.VISIBLE);
          } else {
              //not have any reviews or rating
              //hide rating summary and details
              expertProfileBinding.ratingView.setVisibility(View.GONE);
              expertProfileBinding.ratingDetailsView.setVisibility(View.GONE);
          }


            // Only a positive previous-call count shows the note, with the count formatted into
            // the string. Zero or less hides it.
            if(expertData.getPreviousCall() > 0) {
                expertProfileBinding.havePreviousHistoryTextView.setVisibility(View.VISIBLE);
                expertProfileBinding.havePreviousHistoryTextView.setText(getString(R.string.previous_call_with_this_expert, expertData.getPreviousCall()));
            }else {
                expertProfileBinding.havePreviousHistoryTextView.setVisibility(View.GONE);
            }





        } else {
            // A success reply with no expert hides the rating summary and leaves the rest as
            // showProgressUI(false) set it.
            expertProfileBinding.ratingView.setVisibility(View.GONE);
        }
    }


    //hides the progress bar and shows the error message as a toast
    private void showErrorUI(String errorMessage) {
        // Only the progress bar is reset here. After a failed load, ratingView stays GONE and the
        // list stays INVISIBLE, as showProgressUI(true) left them.
        expertProfileBinding.progressBar.setVisibility(View.GONE);
        ContentToastHelper.showMayaErrorToast(this, errorMessage);
    }



    private void fetchExpertDetails()  {
        // Without an Expert there is no id to request, so nothing is fetched and no progress or
        // error is shown.
        if(expert == null)  return;

        if(InternetChecker.isNetworkAvailable(this)){
            // Collects analytics key-value pairs for this request: the API name, then the reply
            // status and the Gson-serialized reply, or on failure an error status and message. The
            // same list is passed as both data arguments of the event.
            final ArrayList<AnalyticsModel> allModels = new ArrayList<>();
            allModels.add(new AnalyticsModel("api", "expert details"));

            showProgressUI(true);
            // The request sends the stored access token, the expert's id and the user's language.
            compositeDisposable.add(apiInterface.fetchExpertsDetails(UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken),
                                                                     expert.getId(),
                                                                    UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()))

                    .subscribeOn(Schedulers.io()) //run this segment in background
                    .observeOn(AndroidSchedulers.mainThread()) //Android, Get back all the result in main ui thread
                    .subscribe((response) -> { //onSuccess
                        allModels.add(new AnalyticsModel("status", response.getStatus()));
                        String json = new Gson().toJson(response);
                        allModels.add(new AnalyticsModel("response", json));

                        // The status check ignores case. Any other status shows the generic error
                        // toast instead of the ratings.
                        if(response.getStatus().equalsIgnoreCase("success")){
                            showRatingUI(response.getExpert());

                            AnalyticsHelper.saveAnalyticsEventNameData(this, screenName,
                                    "Expert", "Explore",
                                    "Expert Details API Response Success",
                                    "Expert Details API Response Success", allModels, allModels);

                        }else {
                            showErrorUI(getString(R.string.something_went_wrong_please_try_again));

                            AnalyticsHelper.saveAnalyticsEventNameData(this, screenName,
                                    "API Error", "Explore",
                                    "Expert Details API Response Failed",
                                    "Expert Details API Response Failed", allModels, allModels);

                        }

                    }, error -> {
                        // Exceptions raised while reporting the error are caught and dropped, so
                        // the error consumer itself never throws.
                        try {
                            Timber.tag("TAG").d(error, "fetchExpertDetails: ");
                            showErrorUI(error.getMessage());

                            allModels.add(new AnalyticsModel("status", "error"));
                            allModels.add(new AnalyticsModel("message", error.getLocalizedMessage() ));
                            AnalyticsHelper.saveAnalyticsEventNameData(this, screenName,
                                    "API Error", "Explore",
                                    "Expert Details API Response Failed",
                                    "Expert Details API Response Failed", allModels, allModels);
                        } catch (Exception ex) {
                        }
                    })); //onError

        }else {
            showErrorUI(getString(R.string.no_internet_connected));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dispose() cancels the in-flight request, so neither callback touches views after
        // destruction. After that, the container disposes anything added to it at once.
        compositeDisposable.clear(); //dispose all previous discrete operation
        compositeDisposable.dispose(); //dispose all previous discrete operation
    }
}
