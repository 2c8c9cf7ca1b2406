/*
 * Shows a YouTube page in a WebView, with the video and playlist ids taken from the intent extras.
 * When no video id is given, it reads the newest entry under live/videos in Firebase once and
 * loads either that video or a channel page. A nested WebChromeClient handles fullscreen by
 * swapping the activity's content view for a black container and back. Back presses leave
 * fullscreen first, then walk the WebView history, and only then close the activity. The remaining
 * methods answer MayaWebViewClient callbacks for redirects and sharing.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.share.widget.ShareDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrinex.mayaapaapp.Helpers.ShareHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.utils.AppConstant;
import com.zalrinex.mayaapaapp.utils.MayaWebViewClient;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class YoutubeWebViewActivity extends BaseActivity implements MayaWebViewClient.ClientStateListener {

    private static final String TAG = "YoutubeWebViewActivity";
    /**
     * The empty string means no id: onCreate compares videoId with "" to choose between loading
     * directly and the Firebase lookup, and that lookup overwrites both fields.
     */
    public String videoId = "", playListId="";

   private ShareDialog shareDialog;


    private FrameLayout mCustomViewContainer;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private WebView myWebView;
    private MyWebChromeClient mWebChromeClient = null;
    /**
     * Non-null only while the page shows a fullscreen view; onShowCustomView, onHideCustomView and
     * onBackPressed all branch on it.
     */
    private View mCustomView;
    /**
     * Stays null until the first fullscreen request; it is then kept so onHideCustomView can put
     * the normal layout back.
     */
    private RelativeLayout mContentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_web_view_activity);

       shareDialog = new ShareDialog(this);


        videoId = ValidateHelper.validateStringData(ValidateHelper.validateStringData(getIntent().getStringExtra("video_id")));
        playListId = ValidateHelper.validateStringData(ValidateHelper.validateStringData(getIntent().getStringExtra("play_list_id")));


        Timber.tag("sjhsjsjjhdsa").d("videoId:" + videoId+" play_list_id:"+playListId);


        ((LinearLayout) findViewById(R.id.linBtnBackImage)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.toolbarTitle)).setText(getString(R.string.video_title));

        myWebView = (WebView) findViewById(R.id.webView);
        mWebChromeClient=new MyWebChromeClient();
        myWebView.setWebChromeClient(mWebChromeClient);
        myWebView.getSettings().setJavaScriptEnabled(true);
        // The activity is passed as the ClientStateListener, so the client reports back through
        // loaded, redirectScreen and the share methods below.
        MayaWebViewClient mayaWebViewClient = new MayaWebViewClient(this);

        myWebView.setWebViewClient(mayaWebViewClient);

        // These headers go only with the two loads made in onCreate; the loads in
        // checkVideoIdInFirebase pass none.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("env", AppConstant.SERVER_ENV);
        extraHeaders.put("app-key", ApiClient.generateKey(getApplicationContext()));
        extraHeaders.put("package-name", "com.zalrinex.mayaapaapp");
        extraHeaders.put("app-version-code", AppConstant.VERSION_CODE);

        // Example: video_id given without play_list_id loads the watch URL with the fixed list
        // value; both given uses the intent's playlist; no video_id hands the choice to the
        // Firebase lookup.
        if (!videoId.equals("")) {

            if(playListId.equals(""))
            {
                myWebView.loadUrl("https://www.youtube.com/watch?v=" + videoId+"&list=EXAMPLE_PLAYLIST_ID", extraHeaders);
            }
            else
            {
                myWebView.loadUrl("https://www.youtube.com/watch?v=" + videoId + "&list=" + playListId, extraHeaders);
            }
        } else {
            checkVideoIdInFirebase();

        }





        ((RelativeLayout) findViewById(R.id.relAskSection)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Logged-in users open AskQuestionActivity directly; others are sent to login with
                // an ask_question redirect option.
                if(UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext())) {
                    Intent intent = new Intent(getApplicationContext(), AskQuestionActivity.class);
                    startActivity(intent);
                }
                else{
                    RedirectActionOptions redirectActionOptions = new RedirectActionOptions(RedirectAction.ask_question,null,false);
                    RedirectUtils.gotoLoginActivity(YoutubeWebViewActivity.this,redirectActionOptions);

                }
            }
        });


    }

    /**
     * Loads its page only from the asynchronous callback, so the WebView stays blank until
     * Firebase answers or fails.
     */
    public void checkVideoIdInFirebase() {


        Timber.tag("sjhsjsjjhdsa").d("checkVideoIdInFirebase called");

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference("live/videos");


// Read the most recent video entry once
        myRef.orderByKey().limitToLast(1).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {


                    if (dataSnapshot.hasChildren()) {


                        // limitToLast(1) means this loop runs at most once, so a single entry
                        // decides the page.
                        for (DataSnapshot child : dataSnapshot.getChildren()) {
                            Timber.tag("sjhsjsjjhdsa").d("has children");
                            // A missing status, video_id or play_list_id key makes toString throw
                            // NullPointerException, and the catch below turns that into the
                            // channel page.
                            Map<String, Object> map = (Map<String, Object>) child.getValue();

                            Timber.tag("sjhsjsjjhdsa").d("video_id:" + map.get("video_id"));
                            // Only status "1" plays the stored video; any other status shows the
                            // channel page instead.
                            if(map.get("status").toString().equalsIgnoreCase("1")) {
                                videoId = map.get("video_id").toString();
                                playListId = map.get("play_list_id").toString();

                                // An empty stored playlist falls back to the same fixed list value
                                // used in onCreate.
                                if(playListId.equals("")) {
                                        myWebView.loadUrl("https://www.youtube.com/watch?v=" + videoId + "&list=EXAMPLE_PLAYLIST_ID");
                                }
                                else
                                {
                                    myWebView.loadUrl("https://www.youtube.com/watch?v=" + videoId + "&list=" + playListId);
                                }

                            }
                            else
                            {
                                myWebView.loadUrl("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
                            }

                        }


                    } else {
                        Timber.tag("sjhsjsjjhdsa").d("has no children");
                        myWebView.loadUrl("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");

                    }


                } catch (Exception e) {
                    // Any failure while reading the entry, such as a bad cast or a missing key,
                    // still ends with a page loaded.
                    Timber.tag("sjhsjsjjhdsa").d("e:" + e.getMessage());
                      myWebView.loadUrl("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Timber.tag("sjhsjsjjhdsa").d(error.toException(), "canceled");
                myWebView.loadUrl("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");

            }
        });
    }


    /**
     * Fullscreen is shown by replacing the activity's whole content view rather than by overlaying
     * it.
     */
    public class MyWebChromeClient extends WebChromeClient {
        /**
         * Shared by the container and the page-supplied view so that both fill the screen.
         */
        public FrameLayout.LayoutParams fullscreenParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Only one fullscreen view is allowed at a time; a second request is turned down at
            // once by telling the page it was hidden.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            // The normal layout is looked up and kept here because setContentView below replaces
            // it, and onHideCustomView needs it to restore the screen.
            mContentView = (RelativeLayout) findViewById(R.id.relMain);
            mContentView.setVisibility(View.GONE);
            mCustomViewContainer = new FrameLayout(YoutubeWebViewActivity.this);
            mCustomViewContainer.setLayoutParams(fullscreenParams);
            mCustomViewContainer.setBackgroundResource(android.R.color.black);
            view.setLayoutParams(fullscreenParams);
            mCustomViewContainer.addView(view);
            mCustomView = view;
            mCustomViewCallback = callback;
            mCustomViewContainer.setVisibility(View.VISIBLE);
            setContentView(mCustomViewContainer);
        }

        @Override
        public void onHideCustomView() {
            // Returns early when not in fullscreen, so an extra call does nothing.
            if (mCustomView == null) {
                return;
            } else {
                // Hide the custom view.
                mCustomView.setVisibility(View.GONE);
                // Remove the custom view from its container.
                mCustomViewContainer.removeView(mCustomView);
                // Clearing the field before the callback lets a later fullscreen request be
                // accepted.
                mCustomView = null;
                mCustomViewContainer.setVisibility(View.GONE);
                // Tells the WebView that the fullscreen view has been removed.
                mCustomViewCallback.onCustomViewHidden();
                // Show the content view.
                mContentView.setVisibility(View.VISIBLE);
                // The saved layout goes back as the content view, reversing the swap made in
                // onShowCustomView.
                setContentView(mContentView);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Fullscreen is left through the chrome client so its state and the page's callback are
        // reset together.
        if (mCustomView != null)
            mWebChromeClient.onHideCustomView();
        else if (myWebView.canGoBack()) {
            myWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void loaded() {

    }

    @Override
    public String getFeatureName() {

        // Reports this screen as the video feature.
        return AppFeature.Feature.video.name();
    }

    @Override
    public void redirectScreen(RedirectActionOptions redirectActionOptions) {
        Log.d(TAG, "redirectScreen: " + redirectActionOptions);

        // Redirect handling goes to RedirectUtils, tagged with the WebView source and the current
        // login state.
        RedirectUtils.navRedirectScreen(
                this,
                "WebView",
                redirectActionOptions,
                UsersSharedInfoHelper.isUserLoggedIn(getApplicationContext()),
                false
        );
    }

    @Override
    public void mailShare(Uri uri) {
        // Mail sharing is delegated to ShareHelper with this activity as context.
        ShareHelper.shareOnMail(this, uri);
    }

    @Override
    public void facebookShare(Uri uri) {
        // The share URI is opened with a plain ACTION_VIEW intent, letting the system choose an
        // app; the next two methods do the same, and startActivity throws
        // ActivityNotFoundException if no app can handle it.
        final Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
        startActivity(intent);
    }

    @Override
    public void twitterShare(Uri uri) {
        Log.d(TAG, "linkedInShare: " + uri);
        final Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
        startActivity(intent);
    }

    @Override
    public void linkedInShare(Uri uri) {
        Log.d(TAG, "linkedInShare: " + uri);
        final Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
        startActivity(intent);
    }


}
