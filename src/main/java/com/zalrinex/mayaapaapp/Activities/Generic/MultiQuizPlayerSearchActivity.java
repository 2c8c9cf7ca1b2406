/*
 * Lets a logged-in user create a multiplayer quiz group, wait for other players to join over a
 * socket channel, and then start the game. Tapping search calls createQuizGroup. On success it
 * keeps the group id in a field and in shared user info, shows the loader, opens an Echo presence
 * channel for that group and starts a 20-second countdown. Join events for this owner add names to
 * the on-screen list, and the third join opens the start dialog. A QuizWasStarted event opens the
 * leaderboard screen with its payload and clears the stored group id. That stored id is also what
 * makes back press ask before cancelling the group.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalrinex.mayaapaapp.Adapters.MultipleQuizUserListAdapter;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.mayaDialog.StartPlayMultiQuizDialog;
import com.zalrinex.mayaapaapp.models.BaseResponse;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.CreateQuizGroupResponse;
import com.zalrinex.mayaapaapp.models.UserChannel;
import com.zalrinex.mayaapaapp.models.UserData;
import com.zalrinex.mayaapaapp.utils.RecyclerViewPagination;
import com.zalrinex.mayaapaapp.utils.socketecho.Echo;
import com.zalrinex.mayaapaapp.utils.socketecho.EchoCallback;
import com.zalrinex.mayaapaapp.utils.socketecho.EchoOptions;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MultiQuizPlayerSearchActivity extends AppCompatActivity {
    private static final String TAG = "MultiQuizPlayerSearchAc";

    private MaterialButton searchBtn,startPlayBtn;
    private LinearLayout connectedPersonListView;
    private TextView lblSearchTextView;
    private ImageView loaderGifImageView;
    private ApiInterface apiInterface;
    private Echo echo;
    /**
     * Set from the createQuizGroup response; onStart reconnects only when it is non-null, and the
     * start-play button sends it to startQuiz.
     */
    private String groupId;
    /**
     * User ids from matching join events, in arrival order; a repeated id is added again and
     * counts toward the three-player trigger. The list object itself is handed to the start
     * dialog.
     */
    private ArrayList<String> connectedUsers = new ArrayList<>();
    private RecyclerView userListRecyclerView;
    private MultipleQuizUserListAdapter adapter;
    /**
     * Pagination state shared with the scroll listener built in initRecyclerView; pages are
     * numbered from 1.
     */
    private static final int PAGE_START = 1;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int currentPage = PAGE_START;
    /**
     * Milliseconds left in the current search, updated on every tick and set to 0 when the
     * countdown ends.
     */
    private long searchTimeOut = 20000;
    /**
     * True from startTimer until onFinish; while true, updateCountDownText does nothing.
     */
    private boolean mTimerRunning = false;
    private CountDownTimer mCountDownTimer;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_quiz_player_search);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Strings read from resources after this call resolve in the chosen language. That is why
        // the search button and label texts are set again below, since the layout was inflated
        // before the locale changed.
        setLocale(UsersSharedInfoHelper.getUserLanguageData(this));
        apiInterface = ApiClient.getClient(ConfigUrl.MayaDevUrl).create(ApiInterface.class);
        searchBtn = findViewById(R.id.search_btn);
        startPlayBtn = findViewById(R.id.start_play_btn);
        connectedPersonListView = findViewById(R.id.connected_player_list_view);
        userListRecyclerView = findViewById(R.id.user_recycler_view);
        lblSearchTextView = findViewById(R.id.lbl_search_player_text_view);
        loaderGifImageView = findViewById(R.id.loader_gif_image_view);

        searchBtn.setText(getText(R.string.search));
        lblSearchTextView.setText(getString(R.string.search_players));
        searchBtn.setOnClickListener(view -> onSearchClick(this, view));
        startPlayBtn.setOnClickListener(view -> onStartPlayClick(this, view));
        // Animated loader from the app assets, made visible by waitForConnectedPerson while
        // waiting for players.
        Glide.with(getApplicationContext())
                .load("file:///android_asset/loader.gif")
                .into(loaderGifImageView);
    }

    /**
     * Sets up a vertical list with a scroll listener that loads page after page until isLastPage
     * turns true, and loads page 1 at once.
     */
    private void initRecyclerView() {
        adapter = new MultipleQuizUserListAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        userListRecyclerView.setLayoutManager(linearLayoutManager);
        userListRecyclerView.setHasFixedSize(true);
        userListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        userListRecyclerView.setAdapter(adapter);
        userListRecyclerView.addOnScrollListener(new RecyclerViewPagination(linearLayoutManager) {
            @Override
            public void loadNextPage() {
                // Flagged before the page is built so the listener, through isLoading(), does not
                // ask for another page meanwhile; loadUserData clears the flag at its end.
                isLoading = true;
                currentPage++;
                loadUserData();
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        loadUserData();
    }

    /**
     * Builds 20 UserData entries locally for currentPage, with no network call. Page 2, for
     * example, yields names "Person 2 ID: 1" through "Person 2 ID: 20".
     */
    private void loadUserData() {
        // Page 1 has no footer yet; every later page removes the footer left by the previous page,
        // so at most one footer sits at the end of the list.
        if (currentPage != PAGE_START) adapter.removeLoadingFooter();

        ArrayList<UserData> users = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            UserData userData = new UserData();
            userData.name = "Person " + currentPage + " ID: "+ (i+1);
            users.add(userData);
        }

        adapter.addAll(users);

        // Pages 1 to 9 end with a loading footer so scrolling can request more. After page 10 no
        // footer is added and isLastPage stops further loads, giving 200 rows in all.
        if (currentPage < 10) adapter.addLoadingFooter();
        else isLastPage = true;

        isLoading = false;
    }

    private void showError(Throwable throwable) {
        ContentToastHelper.showMayaWarningToast(this, throwable.getMessage());
    }

    /**
     * Static click handler that takes the activity explicitly; the lambdas in onCreate pass this.
     */
    public static void onSearchClick(MultiQuizPlayerSearchActivity activity, View view) {
        activity.startSearchMultiPlayerQuiz();
    }

    /**
     * Asks the server to start the quiz, hides the button so it cannot be tapped twice, and
     * cancels the countdown so onFinish cannot open the start dialog later.
     */
    public static void onStartPlayClick(MultiQuizPlayerSearchActivity activity, View view) {
        activity.startPlayQuiz(activity.groupId);
        activity.startPlayBtn.setVisibility(View.GONE);
        if (activity.mCountDownTimer != null) activity.mCountDownTimer.cancel();
    }

    private void startSearchMultiPlayerQuiz() {
        if (UsersSharedInfoHelper.isUserLoggedIn(this)) {
            lblSearchTextView.setText(getString(R.string.search_players));

            // Drops any group id left from an earlier search before a new group is created, so
            // back press and the dialog never see the old one.
            if (UsersSharedInfoHelper.getQuizGroupId(getApplicationContext()) != null)
                UsersSharedInfoHelper.setQuizGroupId(getApplicationContext(), null);

            apiInterface.createQuizGroup(UsersSharedInfoHelper.getUserId(getApplicationContext())).enqueue(new Callback<CreateQuizGroupResponse>() {
                @Override
                public void onResponse(@NonNull Call<CreateQuizGroupResponse> call, @NonNull Response<CreateQuizGroupResponse> response) {
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            // Any exception while reading the body, such as a missing status, is
                            // caught below and only printed, with no toast.
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                // The socket connection begins before the field is assigned, but
                                // join events arrive later, by which time groupId, the stored id
                                // and the timer are all set.
                                waitForConnectedPerson(response.body().getGroupId());
                                groupId = response.body().getGroupId();
                                // Storing the id makes onBackPressed ask to cancel this group
                                // instead of just leaving.
                                UsersSharedInfoHelper.setQuizGroupId(getApplicationContext(), response.body().getGroupId());
                                startTimer();
                            } else {
                                showError(new Throwable(getString(R.string.something_went_wrong_please_try_again)));
                            }
                        } else {
                            showError(new Throwable(getString(R.string.something_went_wrong_please_try_again)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CreateQuizGroupResponse> call, @NonNull Throwable throwable) {
                    showError(throwable);
                }
            });
        } else {
            ContentToastHelper.showMayaWarningToast(this, getString(R.string.please_login_first_and_try_again));
        }

    }

    private void waitForConnectedPerson(String groupId) {
         loaderGifImageView.setVisibility(View.VISIBLE);
         searchBtn.setVisibility(View.GONE);
        connectToSocketServer(groupId);
    }

    /**
     * Opens a fresh Echo connection for the group, using the socket auth key from Firebase config
     * and the user's access token as headers. It subscribes to the join and quiz-start events. Any
     * exception during setup is printed, and the screen keeps waiting with no socket.
     */
    private void connectToSocketServer(String groupId) {
        try {
            String firebaseAuthKey = FirebaseConfigHelper.fatchFirebaseData(this, this).getString("socket_connection_auth_key");

            EchoOptions options = new EchoOptions();
            Timber.tag(TAG).d("connectToSocketServer: group ID %s", groupId);
            options.host = ConfigUrl.getSocketServerUrl();
            options.headers.put("Authorization", firebaseAuthKey);
            options.headers.put("access-token", UsersSharedInfoHelper.getUserData(this, KeyWords.keyAccessToken));

            EchoCallback onConnect = new EchoCallback() {
                @Override
                public void call(Object... args) {
                    Timber.tag(TAG).d("call: Connected with server");
                }
            };

            EchoCallback onError = new EchoCallback() {
                @Override
                public void call(Object... args) {
                    Timber.tag(TAG).d("call: ConnectionError %s", new Gson().toJson(args));
                }
            };
            // Closes an existing connection first; onStart calls this again, and without the
            // disconnect an old socket would stay open beside the new one.
            if (echo != null)
                echo.disconnect();
            echo = new Echo(options);
            echo.connect(onConnect, onError);

            // Presence channel named "channel-quiz." plus the group id; the server's event names
            // are passed with their backslash separator.
            echo.presenceChannel("channel-quiz."+groupId).listen("Quiz\\UserJoinedGroup", new EchoCallback() {
                @Override
                public void call(Object... args) {
                    // The event payload is the second argument. It is turned back into JSON and
                    // mapped onto UserChannel, whose name-value pairs hold owner, user and group
                    // ids.
                    String parsedMessage = new Gson().toJson(args[1]);
                    final UserChannel userChannel = new Gson().fromJson(parsedMessage, UserChannel.class);
                    // Only joins to a group owned by the current user are applied. The UI work is
                    // posted to the main thread because newUserJoin adds views.
                    if (userChannel.getNameValuePairs().getOwnerId().equalsIgnoreCase(UsersSharedInfoHelper.getUserId(getApplicationContext()))) {
                        MultiQuizPlayerSearchActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                newUserJoin(userChannel.getNameValuePairs().getUserId(), userChannel.getNameValuePairs().getGroupId());
                            }
                        });
                    } else {
                        Timber.tag(TAG).d("UserJoinedGroup: user not match");
                    }
                    Timber.tag(TAG).d("UserJoinedGroup: %s", new Gson().toJson(args));
                }
            }).listen("Quiz\\QuizWasStarted", new EchoCallback() {
                @Override
                public void call(Object... args) {
                    MultiQuizPlayerSearchActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JsonParser parser = new JsonParser();
                                // The payload's text form is parsed into a JsonObject and passed
                                // on as a JSON string extra to the leaderboard screen.
                                final JsonObject data = (JsonObject) parser.parse(args[1].toString());
                                Timber.tag(TAG).d("QuizWasStarted: %s", new Gson().toJson(data));
                                Timber.tag(TAG).d("QuizWasStarted: %s", new Gson().toJson(args));
                                Intent intent = new Intent(MultiQuizPlayerSearchActivity.this, MultiQuizLeaderBoardActivity.class);
                                intent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_START_QUIZ", new Gson().toJson(data));
                                startActivity(intent);
                                // Cleared before finish so that nothing afterwards treats the
                                // group as still waiting to be cancelled.
                                UsersSharedInfoHelper.setQuizGroupId(getApplicationContext(), null);
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void newUserJoin(String id, final String groupId) {
        Timber.tag(TAG).d("newUserJoin: ");
        connectedUsers.add(id);
        TextView textView = new TextView(this);
        textView.setPadding(8,8,8,8);
        textView.setTextColor(Color.WHITE);
        textView.setText(String.format("@%s Joined", id));
        connectedPersonListView.addView(textView);
        // Uses ==, so the dialog opens once, at the third join; a fourth join does not reopen it.
        // The countdown is cancelled first so onFinish cannot show a second dialog.
        if (connectedUsers.size() == 3) {
            if (mCountDownTimer != null) mCountDownTimer.cancel();
            onStartPlay(groupId);
        }
        // An id was just added, so the list is not empty here and the start button becomes
        // visible.
        if(connectedUsers.size() > 0){
            startPlayBtn.setVisibility(View.VISIBLE);
        } else {
            startPlayBtn.setVisibility(View.GONE);
        }
    }

    public void onStartPlay(String groupId) {
        showStartPlayDialog(groupId);
    }

    /**
     * Sends startQuiz with a newly built ApiInterface. Success is only logged; moving to the
     * leaderboard happens when the socket delivers QuizWasStarted.
     */
    private void startPlayQuiz(String groupId) {
        if(!groupId.isEmpty()) {
            ApiClient.getClient(ConfigUrl.MayaDevUrl).create(ApiInterface.class).startQuiz(UsersSharedInfoHelper.getUserId(getApplicationContext()), groupId).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                Timber.tag(TAG).d("startPlayQuiz onResponse: success");
                            } else {
                                showError(new Throwable(getString(R.string.something_went_wrong_please_try_again)));
                            }
                        } else {
                            showError(new Throwable(getString(R.string.something_went_wrong_please_try_again)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable throwable) {
                    showError(throwable);
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routes the toolbar up arrow through the same cancel check as the system back key;
            // the call to super still follows.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // A stored group id means a group was created and not yet started or cancelled, so the
        // user is asked first.
        if(UsersSharedInfoHelper.getQuizGroupId(getApplicationContext()) != null){
            cancelQuiz();
        } else {
            super.onBackPressed();
        }
    }

    private void cancelQuiz() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(getString(R.string.cancel_quiz));
        builder.setMessage(getString(R.string.do_you_want_to_cancel));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The screen is closed right away and the cancel request runs afterwards, with the
                // stored id read when the request is built.
                finish();
                ApiClient.getClient(ConfigUrl.MayaDevUrl).create(ApiInterface.class).cancelQuiz(UsersSharedInfoHelper.getQuizGroupId(MultiQuizPlayerSearchActivity.this.getApplicationContext())).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        // Retrofit calls onResponse for any HTTP status, so the id is cleared even
                        // on a server error. On a network failure it stays stored until the next
                        // search clears it.
                        UsersSharedInfoHelper.setQuizGroupId(getApplicationContext(), null);
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        Timber.tag(TAG).d(t, "onFailure: ");
                    }
                });
            }
        });
        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog dialog = builder.create();
        // The dialog buttons exist only once it is shown, so their colour is set in the show
        // listener.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.red_700));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.red_700));
            }
        });
        dialog.show();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Rebuilds the socket only after a search has created one, restoring the connection that
        // onStop closed. Events sent while the screen was stopped are not replayed.
        if (echo != null && groupId != null)
            connectToSocketServer(groupId);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (echo != null)
            echo.disconnect();
    }


    /**
     * this method seat a locale of application
     *
     * @param lang set recent applied language
     */
    public void setLocale(String lang) {
        Locale locale = new Locale(lang);
        Resources resources = getResources();

        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }

    /**
     * Opens the start dialog with the connected user list and group id as arguments. Its cancel
     * action only shows a toast; its start action sends startQuiz.
     */
    public void showStartPlayDialog(final String groupId) {
        StartPlayMultiQuizDialog dialog = new StartPlayMultiQuizDialog();

        Bundle args = new Bundle();
        args.putStringArrayList("com.zalrinex.mayaapaapp.mayaDialog.CONNECTED_PERSON",connectedUsers);
        args.putString("com.zalrinex.mayaapaapp.mayaDialog.EXTRA_GROUP_ID", groupId);

        dialog.setArguments(args);

        dialog.setStartPlayDialogListener(new StartPlayMultiQuizDialog.StartPlayDialogListener() {
            @Override
            public void onCancel() {
                Toast.makeText(MultiQuizPlayerSearchActivity.this, "Cancel", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onStartPlay() {
                Toast.makeText(MultiQuizPlayerSearchActivity.this, "Start play", Toast.LENGTH_SHORT).show();
                startPlayQuiz(groupId);
            }
        });
        dialog.show(getSupportFragmentManager(), "start_play_dialog");
    }

    private void startTimer() {
        // Reset so each new search gets the full 20 seconds, even when an earlier countdown left a
        // smaller remainder.
        searchTimeOut = 20000;

        // Counts 20000 ms in 1000 ms steps.
        mCountDownTimer = new CountDownTimer(searchTimeOut, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick calls updateCountDownText, but that returns at once while
                // mTimerRunning is true, so only the finish call changes the screen.
                searchTimeOut = millisUntilFinished;
                Timber.tag(TAG).d("onTick: %s", millisUntilFinished);
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                searchTimeOut = 0;
                // Cleared before the update so updateCountDownText passes its guard and acts on
                // the end of the search.
                mTimerRunning = false;
                updateCountDownText();
            }
        };

        mCountDownTimer.start();

        mTimerRunning = true;
    }

    /**
     * Runs when the search time is over. With at least one player joined it opens the start dialog
     * for the stored group id. With none, it shows the search button again as "try again" with a
     * no-player message and hides the loader. The socket stays connected.
     */
    private void updateCountDownText() {
        try {
            if (isFinishing() || mTimerRunning) return;
            if (connectedUsers != null && connectedUsers.size() > 0) {
                showStartPlayDialog(UsersSharedInfoHelper.getQuizGroupId(getApplicationContext()));
            } else {
                searchBtn.setVisibility(View.VISIBLE);
                searchBtn.setText(getString(R.string.try_again));
                lblSearchTextView.setText(getString(R.string.no_player_found));
                loaderGifImageView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
