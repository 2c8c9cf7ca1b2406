/*
 * Drives a RecyclerView feed of question cards, in which every null entry of questionLists is
 * drawn as a shimmering loading row instead of a card. A scroll listener asks the registered
 * OnLoadMoreListener for another page once the last row is visible and the list holds more than
 * five entries. It then blocks further requests until setLoaded is called, while
 * addNullToQuestionList and removeNullDataFromQuestionList add and drop the placeholder at the
 * end, and swapdataRecords merges the new page. Binding styles each card from its theme type,
 * status and source, and routes taps either to the injected listeners or to EtaActivity. Likes
 * change the local item at once and are posted with Volley; likeFailure or unLikeFailure puts the
 * item back when the reply fails. The save/hide popup posts through saveHideQuestion, and Hide
 * removes the card locally straight away.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.QuestionItemThemeHelper;
import com.zalrinex.mayaapaapp.Helpers.ShareHelper;
import com.zalrinex.mayaapaapp.Helpers.ThemeChangeHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.OnLoadMoreListener;
import com.zalrinex.mayaapaapp.Listeners.onCommentClickListener;
import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.Listeners.onReaskClickListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.UserFunctions;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.ModelQuestionItemTheme;
import com.zalrinex.mayaapaapp.models.QuestionList;
import com.zalrinex.mayaapaapp.models.QuestionSaveHidePojo;
import com.zalrinex.mayaapaapp.models.StatusPojo;
import com.zalrinex.mayaapaapp.ui.pending_question.EtaActivity;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;
import com.michael.easydialog.EasyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Holds the feed in questionLists, shared by binding, the scroll listener, the popup handlers and
 * every click handler in the inner ViewHolder, so all of them see the same list and the same
 * indices.
 */
public class QuestionStreamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Assigned only in onBindViewHolder. setLikeAnalytics reads it later, so it depends on at
     * least one card having been bound first.
     */
    SharedPreferences settings;

    private Context mContext;

    Activity activity;
    String[] popUpContents;
    onItemClickListener listener;
    onCommentClickListener commentClickListener;
    onReaskClickListener reaskClickListener;
    /**
     * Set through setOnLoadMoreListener and invoked by the scroll listener. If it is null,
     * scrolling to the end only sets isLoading.
     */
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Turns true when the end of the list is reached and is cleared only by setLoaded. While it is
     * true, the scroll listener requests no further pages.
     */
    private boolean isLoading;

    /**
     * A null entry in questionLists maps to VIEW_TYPE_LOADING in getItemViewType, and any other
     * entry maps to VIEW_TYPE_ITEM.
     */
    private final int VIEW_TYPE_ITEM = 0;//q list item
    private final int VIEW_TYPE_LOADING = 1;// progressbar loading
    private int visibleThreshold = 5;
    /**
     * Refreshed from the layout manager on every scroll event and compared in the load-more check.
     */
    private int lastVisibleItem, totalItemCount;
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Changed only through setHaveToHideSaveOption. When true, showSaveHideOption offers only
     * Hide.
     */
    boolean isHaveToHideSaveOption = false;
    /**
     * Written by the save/hide click just before the popup opens. True when the tapped card is the
     * last visible row, which makes the popup open above its button instead of below.
     */
    boolean isLastVisibleItem;
    /**
     * Filled from remote config by gteRemoteConfigText. An empty value makes binding fall back to
     * R.string.see_answer for that language.
     */
    String seeAnsEn = "", seeAnsBn = "";

    private List<String> mItems;
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;

    Typeface font_roboto;
    String pageName;
    /**
     * Backing list for the whole adapter. It may contain null placeholders, so counts taken from
     * it include loading rows.
     */
    private ArrayList<QuestionList> questionLists;

    DatabaseHandler db;
    UserFunctions userFunctions;
    /**
     * Read once from the local database in the constructor. Its "uid" entry is appended to the
     * like, save and hide URLs, so those URLs use the uid present when the adapter was built.
     */
    private HashMap<String, String> user;
    //analytics all variables declaration here
    Tracker t;
    /**
     * The logger and mfirebaseanalytics, with tracker t, are used only by setLikeAnalytics to
     * report a user's first engagement and first like.
     */
    AppEventsLogger logger;
    FirebaseAnalytics mfirebaseanalytics;


    /**
     * Wires collaborators, loads the stored user, sets up analytics, reads the remote-config
     * labels and registers the load-more scroll listener. The linearLayoutManager passed in must
     * be the one attached to recyclerView, because the item counts and last visible position are
     * read from it.
     */
    public QuestionStreamAdapter(RecyclerView recyclerView,
                                 LinearLayoutManager linearLayoutManager,
                                 Context context,
                                 Activity activity,
                                 onItemClickListener listener,
                                 onCommentClickListener commentClickListener,
                                 onReaskClickListener reaskClickListener,
                                 String pageName) {

        this.listener = listener;
        this.commentClickListener = commentClickListener;
        this.reaskClickListener = reaskClickListener;
        this.mContext = context;
        this.activity = activity;
        this.linearLayoutManager = linearLayoutManager;
        this.pageName = pageName;
        // The list starts empty. Nothing shows until swapdataRecords or swapdataRecords2 supplies
        // data.
        questionLists = new ArrayList<QuestionList>();
        db = new DatabaseHandler(mContext.getApplicationContext());
        userFunctions = new UserFunctions();
        user = db.getUserDetails();

        //analytics implementation here
        MayaApp application = (MayaApp) activity.getApplication();
        // The activity's Application must be MayaApp, or this cast throws.
        t = application.getTracker(MayaApp.TrackerName.APP_TRACKER);
        logger = AppEventsLogger.newLogger(mContext.getApplicationContext());
        //Firebase analytics initialization here
        mfirebaseanalytics = FirebaseAnalytics.getInstance(mContext);

        // Must come after the activity field is assigned at the top of the constructor, because
        // gteRemoteConfigText passes that activity to FirebaseConfigHelper.
        gteRemoteConfigText();
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The item count comes from the layout manager rather than from questionLists, so
                // it matches what the RecyclerView has laid out.
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition();
                // This local only feeds the log lines below. It shadows the field of the same name
                // and does not change it.
                boolean isLastVisibleItem = !isLoading && (totalItemCount - 1) == lastVisibleItem;

                Timber.tag("scroll").d("Total Count: " + totalItemCount);
                Timber.tag("scroll").d("Last visible: " + lastVisibleItem);
                Timber.tag("scroll").d("Last visible: " + isLastVisibleItem);


                // For example, with 10 entries the layout manager reports 10; when the row at
                // index 9 becomes visible, 10 - 1 == 9 and a load fires. With 5 or fewer entries
                // (placeholders included), nothing fires, however far the user scrolls.
                if (questionLists.size()>5 && !isLoading && (totalItemCount - 1) == lastVisibleItem) {

                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();

                        //analytics implementation here
                        AnalyticsHelper.setAnalytics(mContext, pageName, "Explore",
                                "Scroll", "Scroll Up",
                                "Scroll Up", null);

                        AnalyticsHelper.setIncrementalAnalytics(mContext, "Scroll_count", 1);

                    }
                    // Set even when no listener is registered, so only setLoaded can re-enable the
                    // trigger.
                    isLoading = true;
                }
            }
        });
    }

    /**
     * Registers the callback the scroll listener invokes when the end of the list is reached.
     * Passing null disables paging requests.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
    }


    /**
     * Inflates url_list for question cards and card_loading for placeholders. Any other viewType
     * yields null, but getItemViewType produces only these two.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == VIEW_TYPE_ITEM) {
            View v1 = LayoutInflater.from(mContext).inflate(R.layout.url_list, viewGroup, false);
            viewHolder = new QuestionStreamAdapter.ViewHolder(v1, false);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v2 = LayoutInflater.from(mContext).inflate(R.layout.card_loading, viewGroup, false);
            viewHolder = new QuestionStreamAdapter.LoadingViewHolder(v2);
        }
        return viewHolder;
    }

    /**
     * For a card, sets theme colors and texts, then attaches click handlers that capture this
     * bind-time position. For a placeholder row, only the shimmer animation is started.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder recyclerViewHolder, final int position) {
        if (recyclerViewHolder instanceof ViewHolder) {
            final ViewHolder holder = (QuestionStreamAdapter.ViewHolder)recyclerViewHolder;
            Timber.tag("sdujknma").d("thmeid in my question adapter:"+questionLists.get(position).getQuestion_theme_type());
            // The theme is looked up from the question's theme type, and its color string is
            // parsed for every tinted view. Color.parseColor throws IllegalArgumentException on a
            // string it cannot parse.
            ModelQuestionItemTheme modelQuestionItemTheme = QuestionItemThemeHelper.getQuestionTheme(mContext, questionLists.get(position).getQuestion_theme_type());
            holder.relItemSection.setBackgroundResource(modelQuestionItemTheme.getQuestionItemBackGround());
            holder.textView.setTextColor(Color.parseColor(modelQuestionItemTheme.getColor()));
            holder.like.setColorFilter(Color.parseColor(modelQuestionItemTheme.getColor()));
            holder.comment.setColorFilter(Color.parseColor(modelQuestionItemTheme.getColor()));
            holder.imgShare.setColorFilter(Color.parseColor(modelQuestionItemTheme.getColor()));
            holder.like_count.setTextColor(Color.parseColor(modelQuestionItemTheme.getColor()));
            holder.comment_count.setTextColor(Color.parseColor(modelQuestionItemTheme.getColor()));

            // Any exception while setting up the close-up share button is swallowed, so binding of
            // the rest of the card continues.
            try {
                if (!questionLists.get(position).isHasRomanticTag()) {
                    holder.linCloseUp.setVisibility(View.GONE);
                } else {
                    holder.linCloseUp.setVisibility(View.VISIBLE);
                }

                holder.linCloseUp.setOnClickListener(v -> {

                    //analytics implementation here
                    AnalyticsHelper.setAnalytics(mContext,
                            pageName,
                            "Virality",
                            "Click",
                            "Close Up Share Button",
                            "Close Up Share Button", null);

                    // The event log call is isolated in its own try, so a logging failure cannot
                    // stop the share from running.
                    try {
                        AppEventsLogger logger = AppEventsLogger.newLogger(mContext);
                        Bundle eventParams = new Bundle();
                        eventParams.putString("userId", "" + UsersSharedInfoHelper.getUserId(mContext));
                        eventParams.putString("page", "QuestionStreamAdapter");
                        logger.logEvent("Close Up Share Button" + " Share Click", eventParams);
                    } catch (Exception e) {

                    }

                    // Without internet connectivity the user gets a message instead of the share
                    if (InternetChecker.isNetworkAvailable(mContext)) {

                        // The id is passed through ValidateHelper.validateStringData and turned
                        // into a string before being handed to the share helper.
                        ShareHelper.shareFreeToLoveQuestion(mContext, "" + ValidateHelper.validateStringData("" + questionLists.get(position).getId()));
                    } else {
                        ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.check_internet_connection));
                    }
                });
            } catch (Exception e) {

            }
            // This assignment is what later lets setLikeAnalytics read and write the engagement
            // counters.
            settings = PreferenceManager.getDefaultSharedPreferences(mContext);
            String preferredLanguage = settings.getString(KeyWords.keyLanguage,"");
            // When the stored language equals keylanguageBd, the re-ask label is replaced with
            // Bengali text; otherwise the label is left as it is.
            if(preferredLanguage.equalsIgnoreCase(KeyWords.keylanguageBd)){
                holder.reaskText.setText("পুনঃ প্রশ্ন");
            }

            holder.textView.setText(questionLists.get(position).getBody());
            // Status values are compared ignoring case, and getStatus must not return null here.
            // Spam and pending badges get a fully opaque background (alpha 255). All other
            // statuses get alpha 65 out of 255, about a quarter opacity, and show the
            // remote-config "see answer" label.
            if (questionLists.get(position).getStatus().equalsIgnoreCase("spam")) {
                holder.tvSeeAns.setText(mContext.getString(R.string.spam));
                holder.tvSeeAns.getBackground().setAlpha(255);
                //analytics implementation here
                AnalyticsHelper.setAnalytics(mContext, pageName, "Answer",
                        "Click", "See Spam ",
                        "See Spam", null);


            } else if (questionLists.get(position).getStatus().equalsIgnoreCase("pending")) {
                holder.tvSeeAns.setText(mContext.getString(R.string.pending));

                //analytics implementation here
                AnalyticsHelper.setAnalytics(mContext, pageName, "Answer",
                        "Click", "See Pending ",
                        "See Pending", null);

                holder.tvSeeAns.getBackground().setAlpha(255);
            } else {
                // The language for this label comes from UsersSharedInfoHelper, not from the
                // preference read above. Any language other than keyLanguageEng uses the seeAnsBn
                // text.
                if(UsersSharedInfoHelper.getUserLanguageData(mContext).equalsIgnoreCase(KeyWords.keyLanguageEng)){
                    if(!seeAnsEn.equals(""))
                        holder.tvSeeAns.setText(seeAnsEn);
                    else
                        holder.tvSeeAns.setText(mContext.getString(R.string.see_answer));
                }else {
                    if(!seeAnsBn.equals(""))
                        holder.tvSeeAns.setText(seeAnsBn);
                    else
                        holder.tvSeeAns.setText(mContext.getString(R.string.see_answer));
                }
                holder.tvSeeAns.getBackground().setAlpha(65);
            }

            // Answered questions go to the item listener. Spam and pending both open EtaActivity
            // with the question body and id as extras. Any other status does nothing.
            holder.tvSeeAns.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (questionLists.get(position).getStatus().equalsIgnoreCase("answered")) {
                        listener.onItemClick(position);
                        //analytics implementation here
                        AnalyticsHelper.saveAnalyticsEventNameData(mContext, pageName, "Answer",
                                "See Answer", "See Answer",
                                "See Answer", null, null);

                    } else if (questionLists.get(position).getStatus().equalsIgnoreCase("spam")) {

                        //analytics implementation here

                        AnalyticsHelper.setAnalytics(mContext, pageName, "Answer",
                                "Click", "See Spam",
                                "See Spam", null);

                        Intent intent = new Intent(mContext, EtaActivity.class);
                        intent.putExtra("com.zalrinex.mayaapaapp.ui.pending_question.EXTRA_QUESTION_BODY", questionLists.get(position).body);

                        intent.putExtra("question_id", questionLists.get(position).id);
                        mContext.startActivity(intent);
                    } else if (questionLists.get(position).getStatus().equalsIgnoreCase("pending")) {

                        //analytics implementation here

                        AnalyticsHelper.setAnalytics(mContext, pageName, "Answer",
                                "Click", "See Pending",
                                "See Pending", null);

                        Intent intent = new Intent(mContext, EtaActivity.class);
                        intent.putExtra("com.zalrinex.mayaapaapp.ui.pending_question.EXTRA_QUESTION_BODY", questionLists.get(position).body);
                        intent.putExtra("question_id", questionLists.get(position).id);
                        mContext.startActivity(intent);
                    }
                }
            });

            // Same routing as the badge, except that spam does nothing here. The click is logged
            // before the status is checked.
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //analytics implementation here
                    AnalyticsHelper.setAnalytics(mContext, pageName, "Question",
                            "Click", "Question Card",
                            "Question Card", null);

                    if (questionLists.get(position).getStatus().equalsIgnoreCase("answered")) {

                        listener.onItemClick(position);

                    } else if (questionLists.get(position).getStatus().equalsIgnoreCase("spam")) {

                    } else if (questionLists.get(position).getStatus().equalsIgnoreCase("pending")) {
                        Intent intent = new Intent(mContext, EtaActivity.class);
                        intent.putExtra("com.zalrinex.mayaapaapp.ui.pending_question.EXTRA_QUESTION_BODY", questionLists.get(position).body);

                        intent.putExtra("question_id", questionLists.get(position).id);
                        mContext.startActivity(intent);
                    }
                }
            });

            // Audio questions hide the text and show the play button, image questions show the
            // attachment section, and other types show text only. A null or empty type leaves
            // these views as they were.
            if (questionLists.get(position).getType() != null && !questionLists.get(position).getType().isEmpty()) {
                if (questionLists.get(position).getType().equalsIgnoreCase("audio")) {
                    holder.textView.setVisibility(View.GONE);
                    holder.play.setVisibility(View.VISIBLE);
                    holder.linSecImageAttach.setVisibility(View.GONE);
                } else if (questionLists.get(position).getType().equalsIgnoreCase("image")) {
                    holder.textView.setVisibility(View.VISIBLE);
                    holder.play.setVisibility(View.GONE);
                    holder.linSecImageAttach.setVisibility(View.VISIBLE);
                } else {
                    holder.textView.setVisibility(View.VISIBLE);
                    holder.play.setVisibility(View.GONE);
                    holder.linSecImageAttach.setVisibility(View.GONE);
                }
            }


            // The premium checks come first, so an app or web question with is_premium "1" gets
            // the premium icon rather than the plain one. Unrecognised sources fall through to the
            // msite icon, and two different source values share the message icon.
            if (questionLists.get(position).getSource().equalsIgnoreCase("app")
                    && questionLists.get(position).is_premium.equalsIgnoreCase("1")) {
                holder.source.setImageResource(R.drawable.app_premium_icon);

            } else if (questionLists.get(position).getSource().equalsIgnoreCase("web")
                    && questionLists.get(position).is_premium.equalsIgnoreCase("1")) {
                holder.source.setImageResource(R.drawable.web_premium_icon);
            } else if (questionLists.get(position).getSource().equalsIgnoreCase("app")) {
                holder.source.setImageResource(R.drawable.mobile);

            } else if (questionLists.get(position).getSource().equalsIgnoreCase("web")) {
                holder.source.setImageResource(R.drawable.web);
            } else if (questionLists.get(position).getSource().equalsIgnoreCase("internet.org")) {
                holder.source.setImageResource(R.drawable.org);
            } else if (questionLists.get(position).getSource().equalsIgnoreCase("robi")) {
                holder.source.setImageResource(R.drawable.message);
            } else if (questionLists.get(position).getSource().equalsIgnoreCase("airtel")) {
                holder.source.setImageResource(R.drawable.message);
            } else if (questionLists.get(position).getSource().equalsIgnoreCase("messenger")) {
                holder.source.setImageResource(R.drawable.messenger);
            } else {
                holder.source.setImageResource(R.drawable.msite);
            }

            if (position == 0) {
                PreferenceManager.getDefaultSharedPreferences(mContext);
            }
            // The location label is built from the question's city and country by
            // QuestionList.getCityCountryLocation.
            holder.loc.setText(QuestionList.getCityCountryLocation(questionLists.get(position).getCity(), questionLists.get(position).getCountry()));

            holder.loc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //analytics implementation here
                    AnalyticsHelper.setAnalytics(mContext, pageName, "UX",
                            "Click", "Location",
                            "Location", null);
                }
            });

            // Both count labels are built with the preferred language read above, then passed
            // through BaseUrlChangesHelper.getServerBaseUrl before display.
            holder.like_count.setText(BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.getLikeText(questionLists.get(position).getLike_count(), preferredLanguage)));
            // The pressed state of the like icon comes from QuestionList.isLikedInBoolean applied
            // to the like count.
            holder.like.setPressed(QuestionList.isLikedInBoolean(questionLists.get(position).getLike_count()));
            holder.comment_count.setText(BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.getCommentText(questionLists.get(position).getComment_count(), preferredLanguage)));
            holder.date.setText(questionLists.get(position).getQuestion_created_at());
            // Sharing is logged first, then it runs only with network connectivity; without it,
            // the user sees a warning toast instead.
            holder.linBtnShare.setOnClickListener(v -> {
                //analytics implementation here
                AnalyticsHelper.saveAnalyticsEventNameData(mContext, pageName, "Virality", "Share", "Share", "Share", null, null);


                try {
                    AppEventsLogger logger = AppEventsLogger.newLogger(mContext);
                    Bundle eventParams = new Bundle();
                    eventParams.putString("userId", "" + UsersSharedInfoHelper.getUserId(mContext));
                    eventParams.putString("page", "QuestionStreamAdapter");
                    logger.logEvent("Share Click", eventParams);
                } catch (Exception e) {

                }
                if (InternetChecker.isNetworkAvailable(mContext)) {
                    ShareHelper.shareQuestion(mContext, questionLists.get(position).getId());
                } else {
                    ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.check_internet_connection));
                }

            });


            // The popup opens only for a signed-in user with network connectivity. Otherwise a
            // toast explains which condition failed.
            holder.linBtnSaveHide.setOnClickListener(v -> {

                AnalyticsHelper.setAnalytics(mContext, pageName, "UX",
                        "Click", "Save Hide Menu Icon",
                        "Save Hide Menu Icon", null);

                // Read at click time, not bind time, so it reflects the current scroll position
                // when the button is tapped.
                int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();

                if (userFunctions.isUserLoggedIn(mContext)) {

                    if (InternetChecker.isNetworkAvailable(mContext)) {

                        // For example, if position 7 is the last visible row and the card at 7 is
                        // tapped, the flag is true and the popup uses GRAVITY_TOP. Tapping the
                        // card at 5 gives GRAVITY_BOTTOM.
                        if (lastVisiblePosition == position) {
                            isLastVisibleItem = true;
                        } else {
                            isLastVisibleItem = false;
                        }

                        showSaveHideOption(position, holder.saveHideImage, isLastVisibleItem);
                    } else {
                        ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.check_internet_connection));
                    }

                } else {
                    ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.please_sign_in));
                }
            });

            // Both branches use the same drawable and differ only in tint. A liked card takes the
            // theme primary color, and an unliked one takes the card theme color. getIs_liked must
            // not return null.
            if (getItem(position).getIs_liked().equals("1")) {

                holder.like.setImageResource(R.drawable.unlike);
                holder.like.setColorFilter(Color.parseColor(ThemeChangeHelper.getThemePrimaryColor(mContext)));


            } else {
                holder.like.setImageResource(R.drawable.unlike);
                holder.like.setColorFilter(Color.parseColor(modelQuestionItemTheme.getColor()));
            }
            // The item is toggled locally and redrawn before the request is sent. The like and
            // unlike directions post to the same like_unlike_url endpoint, so only the local
            // is_liked value decides which direction this is.
            holder.likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // When the user is not signed in, the else branch at the end shows a sign-in
                    // toast instead of toggling.
                    if (userFunctions.isUserLoggedIn(mContext.getApplicationContext())) {

                        // Unlike path: the item becomes unliked at once, and unLikeFailure
                        // restores it if the server does not confirm success.
                        if (getItem(position).getIs_liked().equals("1")) {

                            getItem(position).setIs_liked("0");
                            getItem(position).updateLike(false);
                            notifyDataSetChanged();

                            ArrayList<AnalyticsModel> analyticsModelArrayList1 = new ArrayList<>();
                            analyticsModelArrayList1.add(new AnalyticsModel("action_type", "unlike"));
                            analyticsModelArrayList1.add(new AnalyticsModel("type","post"));
                            // Collects action, type and URL, plus the response or the error text
                            // later, so a failure can be reported as one ApiError event.
                            analyticsModelArrayList1.add(new AnalyticsModel("url", BaseUrlChangesHelper.getServerBaseUrl(mContext,ConfigUrl.like_unlike_url+ getItem(position).getId() + "/" + user.get("uid"))));
                            StringRequest mReq = new StringRequest(Request.Method.POST,
                                    BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.like_unlike_url + getItem(position).getId() + "/" + user.get("uid")),
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            // Only the unlike path records the raw response in the
                                            // analytics list.
                                            analyticsModelArrayList1.add(new AnalyticsModel("response", ""+response));
                                            try {
                                                Gson gson = new GsonBuilder().create();
                                                StatusPojo statusPojo = gson.fromJson(response, StatusPojo.class);

                                                // A non-zero error_code signs the user out and opens
                                                // login without reverting the like. Error code 0
                                                // with a status other than "success" reverts it.
                                                if (statusPojo.error_code == 0) {
                                                    if (statusPojo.status.equalsIgnoreCase("success")) {
                                                    } else {
                                                        unLikeFailure(position);
                                                    }
                                                } else
                                                    AuthenticateHelper.logoutAndOpenLoginActivity(mContext);
                                            } catch (Exception e) {
                                                // Reached when the response is not valid JSON for
                                                // StatusPojo or its status is null. The like is
                                                // reverted and an ApiError event is sent.
                                                unLikeFailure(position);
                                                analyticsModelArrayList1.add(new AnalyticsModel("exception", ""+e.toString()));
                                                AnalyticsHelper.setAnalytics(mContext, "Streams Page", "Api Call", "Error Handling",
                                                        "ApiError", "ApiError", analyticsModelArrayList1);
                                            }
                                        }
                                    }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // A network or HTTP failure from Volley reverts the optimistic
                                    // unlike as well.
                                    unLikeFailure(position);
                                    analyticsModelArrayList1.add(new AnalyticsModel("volleyError", ""+error.toString()));
                                    AnalyticsHelper.setAnalytics(mContext, "Streams Page", "Api Call", "Error Handling",
                                            "ApiError", "ApiError", analyticsModelArrayList1);
                                }
                            }) {
                                // Each request carries the stored access token in the ACCESS-TOKEN
                                // header. String concatenation turns a null token into the text
                                // "null".
                                @Override
                                public Map<String, String> getHeaders() {

                                    Map<String, String> params = new HashMap<String, String>();
                                    params.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(mContext, KeyWords.keyAccessToken));

                                    return params;
                                }
                            };
                            // Responses are not cached. Each attempt may take up to 30 seconds,
                            // with Volley's default retry count and backoff multiplier.
                            mReq.setShouldCache(false);
                            mReq.setRetryPolicy(new DefaultRetryPolicy(30000,
                                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                            // Adding request to request queue
                            MayaApp.getInstance().addToRequestQueue(mReq);

                        } else {

                            AnalyticsHelper.saveAnalyticsEventNameData(mContext, pageName,
                                    "Like", "Submit", "Like",
                                    "Like", null, null);

                            // Like path: the mirror of the unlike branch, with likeFailure as the
                            // rollback.
                            getItem(position).setIs_liked("1");
                            getItem(position).updateLike(true);
                            notifyDataSetChanged();

                            ArrayList<AnalyticsModel> analyticsModelArrayList1 = new ArrayList<>();
                            analyticsModelArrayList1.add(new AnalyticsModel("action_type", "like"));
                            analyticsModelArrayList1.add(new AnalyticsModel("type","post"));
                            analyticsModelArrayList1.add(new AnalyticsModel("url", BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.like_unlike_url + getItem(position).getId() + "/" + user.get("uid"))));


                            StringRequest mReq = new StringRequest(Request.Method.POST,
                                    BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.like_unlike_url + getItem(position).getId() + "/" + user.get("uid")),
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            try {
                                                Gson gson = new GsonBuilder().create();
                                                StatusPojo statusPojo = gson.fromJson(response, StatusPojo.class);

                                                if (statusPojo.error_code == 0) {
                                                    if (statusPojo.status.equalsIgnoreCase("success")) {


                                                        // Engagement analytics run only after the server
                                                        // confirms a like, never for an unconfirmed
                                                        // optimistic one.
                                                        setLikeAnalytics(position);
                                                    } else {
                                                        likeFailure(position);
                                                    }
                                                } else
                                                    AuthenticateHelper.logoutAndOpenLoginActivity(mContext);
                                            } catch (Exception e) {
                                                // Parse failures revert the like and send the
                                                // collected analytics list as an ApiError.
                                                likeFailure(position);
                                                analyticsModelArrayList1.add(new AnalyticsModel("exception", ""+e.toString()));
                                                AnalyticsHelper.setAnalytics(mContext, "Streams Page", "Api Call", "Error Handling",
                                                        "ApiError", "ApiError", analyticsModelArrayList1);
                                            }
                                        }
                                    }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    likeFailure(position);
                                    analyticsModelArrayList1.add(new AnalyticsModel("volleyError", ""+error.toString()));
                                    AnalyticsHelper.setAnalytics(mContext, "Streams Page", "Api Call", "Error Handling",
                                            "ApiError", "ApiError", analyticsModelArrayList1);
                                }
                            }) {
                                @Override
                                public Map<String, String> getHeaders() {

                                    Map<String, String> params = new HashMap<String, String>();
                                    params.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(mContext, KeyWords.keyAccessToken));

                                    return params;
                                }
                            };
                            mReq.setShouldCache(false);

                            mReq.setRetryPolicy(new DefaultRetryPolicy(30000,
                                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                            MayaApp.getInstance().addToRequestQueue(mReq);
                        }

                    } else {
                        // Signed-out users get a toast, and are redirected to login only when
                        // mContext is an Activity.
                        ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.please_sign_in));

                        if (mContext instanceof Activity) {

                            RedirectUtils.gotoLoginActivity((Activity) mContext, null);
                        }
                    }

                }
            });
        } else if (recyclerViewHolder instanceof LoadingViewHolder) {

            // Placeholder rows have no data to bind, so only their shimmer animation is started.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) recyclerViewHolder;
            loadingViewHolder.shimmerLayout.startShimmerAnimation();
            InternetChecker.isNetworkAvailable(mContext);

        }

    }

    public PopupWindow popupDisplay() {

        // Builds a focusable, wrap-content PopupWindow around the save/hide layout and returns it
        // without showing it.
        final PopupWindow popupWindow = new PopupWindow(mContext);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_tip_image_save_hide, null);


        // Being focusable lets the window take input focus while it is shown.
        popupWindow.setFocusable(true);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setContentView(view);

        return popupWindow;
    }

    /**
     * Holds only the shimmer view of a loading row. It is static because it never touches adapter
     * state.
     */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        ShimmerLayout shimmerLayout;

        public LoadingViewHolder(View view) {
            super(view);

            shimmerLayout = (ShimmerLayout) view.findViewById(R.id.shimmerLayout);
        }
    }

    @Override
    public int getItemCount() {
        // Includes null placeholders, so it can be one more than the number of real questions.
        return questionLists.size();
    }

    public QuestionList getItem(int position) throws IndexOutOfBoundsException {
        // Returns null for a placeholder position and throws IndexOutOfBoundsException outside the
        // list.
        return questionLists.get(position);
    }

    public void addNullToQuestionList(Object object) {
        // Appends one null, which getItemViewType turns into the loading row at the end. The
        // adapter is not notified here.
        questionLists.add(null);
    }

    public ArrayList<QuestionList> getQuestionList() {
        return questionLists;
    }

    public void removeNullDataFromQuestionList() {
        // Removes whatever entry is last, so the caller must make sure that entry is the
        // placeholder. On an empty list, remove(-1) throws IndexOutOfBoundsException. The adapter
        // is not notified here.
        questionLists.remove(questionLists.size() - 1);
    }

    public void swapdataRecords(final List<QuestionList> questions, String mode) {
        // Modes: "load" and "search" clear and then append, which amounts to replacing the list.
        // "refresh" prepends, and any other value appends. For example, [A,B] refreshed with [C]
        // becomes [C,A,B], loaded with [C] becomes [C], and any other mode gives [A,B,C]. mode
        // must not be null.
        if (mode.equalsIgnoreCase("load") || mode.equalsIgnoreCase("search")) {
            questionLists.clear();
        }
        if (mode.equalsIgnoreCase("refresh")) {
            questionLists.addAll(0, questions);
        } else {
            questionLists.addAll(questionLists.size(), questions);
        }
        notifyDataSetChanged();

    }

    //Replace all records with the given list
    public void swapdataRecords2(final List<QuestionList> questions, String mode) {
        // Replaces the list whatever mode is passed.
        questionLists.clear();
        questionLists.addAll(questions);
        notifyDataSetChanged();

    }

    /**
     * @param position       :: Current question position
     * @param view           :: 3 dots view
     * @param isLastPosition :: If current question is the last one
     *                       <p>
     *                       Show Save/Hide option when user clicks on 3 dots button
     */
    public void showSaveHideOption(int position, View view, boolean isLastPosition) {

        // The popup is an EasyDialog anchored to the three-dots view that was tapped.
        EasyDialog easyDialog = new EasyDialog(mContext);
        // Casting mContext to Activity throws ClassCastException if the adapter was built with a
        // non-Activity context.
        View showPopUpView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.layout_tip_image_save_hide, null);
        // Grey popup with a fully transparent outside color and 5-pixel side margins. Touching
        // outside dismisses it, and the gravity follows isLastPosition as computed by the caller.
        easyDialog.setBackgroundColor(Color.parseColor("#9e9e9e"))
                .setLocationByAttachedView(view)
                .setGravity((!isLastPosition) ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP)
                .setTouchOutsideDismiss(true)
                .setLayout(showPopUpView)
                .setMatchParent(false)
                .setMarginLeftAndRight(5, 5)
                .setOutsideColor(Color.parseColor("#00000000"))
                .show();

        // The three views must exist in layout_tip_image_save_hide, or the visibility calls below
        // throw NullPointerException.
        LinearLayout saveLayout = (LinearLayout) showPopUpView.findViewById(R.id.linBtnSave);
        LinearLayout hideLayout = (LinearLayout) showPopUpView.findViewById(R.id.linBtnHide);
        View dividerView = showPopUpView.findViewById(R.id.dividerView);

        // When the flag set through setHaveToHideSaveOption is true, only Hide is offered; the Save
        // entry and its divider are removed.
        if (isHaveToHideSaveOption) {
            saveLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);

        } else {
            saveLayout.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }

        // Save dismisses the popup, then posts the save URL with flag 1. A success toast appears
        // only once the server reports success.
        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyDialog.dismiss();
                String serverBaseUrl = BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.saveQuestionUrl + questionLists.get(position).getId() + "/" + user.get("uid"));
                saveHideQuestion(serverBaseUrl, 1);

                // Send an event when Save button of Save-Hide pop-up menu is clicked
                AnalyticsHelper.setAnalytics(mContext, pageName, "Personalisation",
                        "Save", "Save", "Save", null);
            }
        });

        hideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hide posts with flag 2 and then removes the card locally without waiting for the
                // reply. If the server fails, only a warning toast appears and the card stays
                // removed.
                String serverBaseUrl = BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.hideQuestionUrl + questionLists.get(position).getId() + "/" + user.get("uid"));
                saveHideQuestion(serverBaseUrl, 2);

                easyDialog.dismiss();

                questionLists.remove(position);
                // notifyItemRemoved animates the removal. The range change then rebinds the rows
                // from this index onward, so their click handlers capture their new positions.
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, questionLists.size());

                // Send an event when Hide button of Save-Hide pop-up menu is clicked
                AnalyticsHelper.setAnalytics(mContext, pageName, "Personalisation",
                        "Hide", "Hide", "Hide", null);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row, and every non-null entry is a question card.
        return questionLists.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;

    }

    public void setLoaded() {
        // Must be called once a page request finishes, or the scroll listener never asks for
        // another page.
        isLoading = false;
    }

    /**
     * @param urlfromConstant ::  Server URL
     * @param saveOrHide      :: Save/Hide Flag and the value of flag will be either 1 or 2
     *                        1 for 'Save' and 2 for 'Hide'
     *                        <p>
     *                        Save/Hide the question according to user's Save/Hide selection
     */
    public void saveHideQuestion(String urlfromConstant, int saveOrHide) {

        // The response is parsed as QuestionSaveHidePojo. Malformed JSON or a null status lands in
        // the catch block and shows a generic warning.
        StringRequest mReq = new StringRequest(Request.Method.POST,
                urlfromConstant,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Gson gson = new GsonBuilder().create();
                            QuestionSaveHidePojo hidePojo = gson.fromJson(response, QuestionSaveHidePojo.class);

                            // A non-zero error_code signs the user out and opens login, whether
                            // the action was Save or Hide.
                            if (hidePojo.error_code == 0) {

                                if (hidePojo.status.equals("success")) {

                                    // Only Save confirms success to the user. A successful Hide
                                    // shows nothing, because the card has already been removed.
                                    if (saveOrHide == 1)
                                        ContentToastHelper.showMayaSuccessToast(mContext,mContext.getString(R.string.question_saved_successfully));
                                } else {
                                    ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.something_went_wrong_please_try_again));
                                }
                            } else {
                                AuthenticateHelper.logoutAndOpenLoginActivity(mContext);
                            }

                        } catch (Exception e) {
                            ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.something_went_wrong_please_try_again));

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley network and HTTP errors show the same generic warning, for both Save and
                // Hide.
                ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.something_went_wrong_please_try_again));

            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(mContext, KeyWords.keyAccessToken));

                return params;
            }
        };
        // Same settings as the like requests: no caching, a 30-second timeout and Volley's default
        // retries.
        mReq.setShouldCache(false);
        mReq.setRetryPolicy(new DefaultRetryPolicy(30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MayaApp.getInstance().addToRequestQueue(mReq);
    }

    /**
     * Read the next time showSaveHideOption runs. A popup that is already open is not affected.
     */
    public void setHaveToHideSaveOption(boolean isHaveToHideSaveOption) {
        this.isHaveToHideSaveOption = isHaveToHideSaveOption;
    }


    /**
     * Non-static, so its click handlers can read the adapter's questionLists, listeners and
     * pageName directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These typefaces are fetched once for each holder created.
         */
        Typeface robotoSlabRegular = CustomFontHelper.avenirMedium(mContext);

        Typeface robotoSlabBold = CustomFontHelper.avenirHeavy(mContext);

        public TextView reaskText;
        public TextView textView;
        public TextView comment_count;
        public TextView like_count;
        public TextView loc;
        public TextView date;
        ImageView like;
        ImageView source;
        ImageView comment;
        ImageView reask;
        ImageView imgShare;
        ImageView saveHideImage;
        ImageButton play;
        LinearLayout linCloseUp;
        LinearLayout likeLayout, commentLayout, reaskLayout, question_body,
                linBtnSaveHide;
        RelativeLayout likeCommentShareView;
        LinearLayout linBtnShare;
        LinearLayout linSecImageAttach;
        LinearLayout relItemSection;
        TextView tvSeeAns;

        public ViewHolder(View view, boolean searchMode) {
            super(view);

            // Each of these ids must exist in url_list. tvSeeAns, play, relItemSection,
            // commentLayout, reaskLayout and question_body are used right away and would throw
            // NullPointerException if missing.
            linSecImageAttach = view.findViewById(R.id.linSecImageAttach);
            likeLayout = view.findViewById(R.id.likeLayout);
            commentLayout = view.findViewById(R.id.comLayout);
            tvSeeAns = view.findViewById(R.id.tvSeemore);
            linCloseUp = view.findViewById(R.id.linCloseUp);
            likeCommentShareView = view.findViewById(R.id.likeCommentShareView);
            tvSeeAns.setTypeface(CustomFontHelper.avenirRoman(mContext));

            play = (ImageButton) view.findViewById(R.id.play_details);
            // Hidden by default. Binding shows it only for audio questions.
            play.setVisibility(View.GONE);
            reaskLayout = view.findViewById(R.id.reLayout);
            reaskText = view.findViewById(R.id.reaskView);
            loc = (TextView) view.findViewById(R.id.qloc);
            // Sets an adapter-level field each time a holder is created, shared across all
            // holders.
            font_roboto = CustomFontHelper.avenirMedium(mContext);
            textView = (TextView) view.findViewById(R.id.detail);
            textView.setTypeface(CustomFontHelper.avenirHeavy(mContext));
            comment_count = (TextView) view.findViewById(R.id.commentcountView);
            like_count = (TextView) view.findViewById(R.id.lykcount);
            source = (ImageView) view.findViewById(R.id.qsource);
            date = (TextView) view.findViewById(R.id.qdate);
            like = (ImageView) view.findViewById(R.id.likeButton);
            imgShare = (ImageView) view.findViewById(R.id.imgShare);
            linBtnSaveHide = view.findViewById(R.id.linBtnSaveHide);
            saveHideImage = view.findViewById(R.id.optionBelow);
            linBtnShare = view.findViewById(R.id.linBtnShare);

            relItemSection = view.findViewById(R.id.relItemSection);
            // Unlike the bind-time handlers, this one reads the holder's position at click time.
            // The try block means an invalid position, such as NO_POSITION (-1), is only printed
            // instead of crashing.
            relItemSection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (questionLists.get(getAbsoluteAdapterPosition()).getStatus().equalsIgnoreCase("answered")) {
                            listener.onItemClick(getAbsoluteAdapterPosition());
                        } else if (questionLists.get(getAbsoluteAdapterPosition()).getStatus().equalsIgnoreCase("spam")) {

                        } else if (questionLists.get(getAbsoluteAdapterPosition()).getStatus().equalsIgnoreCase("pending")) {
                            Intent intent = new Intent(mContext, EtaActivity.class);
                            intent.putExtra("com.zalrinex.mayaapaapp.ui.pending_question.EXTRA_QUESTION_BODY", questionLists.get(getAbsoluteAdapterPosition()).body);

                            intent.putExtra("question_id", questionLists.get(getAbsoluteAdapterPosition()).id);
                            mContext.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            comment = (ImageView) view.findViewById(R.id.commentButton);
            commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken at click time. It can be RecyclerView.NO_POSITION (-1)
                    // while the holder has no adapter position.
                    commentClickListener.onCommentClicked(getAdapterPosition());

                    //Comment Button click analytics
                    AnalyticsHelper.saveAnalyticsEventNameData(mContext, pageName, "Comment",
                            "Click", "Comment",
                            "Comment", null, null);
                }
            });

            reask = (ImageView) view.findViewById(R.id.reaskButton);

            reaskLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The re-ask listener receives the click-time position. Unlike the comment
                    // button, no analytics are sent here.
                    reaskClickListener.onReaskClicked(getAdapterPosition());

                }
            });

            question_body = (LinearLayout) view.findViewById(R.id.question_body);
            // Same status routing as the other card taps: answered goes to the listener, pending
            // opens EtaActivity, and spam does nothing.
            question_body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (questionLists.get(getAdapterPosition()).getStatus().equalsIgnoreCase("answered")) {

                        listener.onItemClick(getAdapterPosition());
                    } else if (questionLists.get(getAdapterPosition()).getStatus().equalsIgnoreCase("spam")) {

                    } else if (questionLists.get(getAdapterPosition()).getStatus().equalsIgnoreCase("pending")) {
                        Intent intent = new Intent(mContext, EtaActivity.class);
                        intent.putExtra("com.zalrinex.mayaapaapp.ui.pending_question.EXTRA_QUESTION_BODY", questionLists.get(getAbsoluteAdapterPosition()).body);

                        intent.putExtra("question_id", questionLists.get(getAbsoluteAdapterPosition()).id);
                        mContext.startActivity(intent);
                    }
                }
            });


            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only answered audio questions react to the play button, through the item
                    // listener. Spam and pending taps do nothing.
                    if (questionLists.get(getAdapterPosition()).getStatus().equalsIgnoreCase("answered")) {

                        listener.onItemClick(getAdapterPosition());
                    } else if (questionLists.get(getAdapterPosition()).getStatus().equalsIgnoreCase("spam")) {

                    } else if (questionLists.get(getAdapterPosition()).getStatus().equalsIgnoreCase("pending")) {

                    }
                }
            });
        }
    }

    public void unLikeFailure(int position) {
        // Rolls back an optimistic unlike by marking the item liked again and redrawing the whole
        // list.
        getItem(position).setIs_liked("1");
        getItem(position).updateLike(true);
        notifyDataSetChanged();

    }

    public void likeFailure(int position) {
        // Rolls back an optimistic like by marking the item unliked again.
        getItem(position).setIs_liked("0");
        getItem(position).updateLike(false);
        notifyDataSetChanged();

    }

    public void setLikeAnalytics(int position) {
        //get user engagement and user love information from shared preference
        int engagements = settings.getInt("engagements", 0);
        // The counters persist in default preferences, through settings, and survive restarts.
        // settings must already be set by onBindViewHolder, or these calls throw
        // NullPointerException.
        int likes = settings.getInt("likes", 0);
        // Chooses between the "new" and "active" labels and user types for every event sent below.
        boolean new_user = settings.getBoolean("new_user", false);

        //update user engagement and user love
        engagements += 1;
        // Fires only when the stored count moves from 0 to 1. For example, stored engagements 0
        // becomes 1 and the events are sent, while on the next like 1 becomes 2 and nothing is
        // sent.
        if (engagements == 1) {

            if (new_user == false) {
                // Only the active-user branch is wrapped in a try. An exception from an analytics
                // call in the new-user branch propagates.
                try {
                    t.send(new HitBuilders.EventBuilder().setCategory("User Engages").setAction("Click").setLabel("Active User Engagement").build());


                    logger.logEvent("Active User Likes");

                    Bundle bundle = new Bundle();
                    bundle.putString("question", getItem(position).getId());
                    bundle.putString("user_type", "active");
                    mfirebaseanalytics.logEvent("like", bundle);
                } catch (Exception e) {
                }
            } else {
                //analytics implementation here
                t.send(new HitBuilders.EventBuilder().setCategory("User Engages").setAction("Click").setLabel("New User Engagement").build());

                //facebook logging
                logger.logEvent("New User Likes");

                Bundle bundle = new Bundle();
                bundle.putString("question", getItem(position).getId());
                bundle.putString("user_type", "new");
                mfirebaseanalytics.logEvent("like", bundle);
            }

        }
        // The likes counter works the same way: its events fire only on the first confirmed like
        // recorded on the device.
        likes += 1;
        if (likes == 1) {

            if (new_user == false) {
                //analytics implementation here
                t.send(new HitBuilders.EventBuilder().setCategory("New Like").setAction("Like").setLabel("New Like From Existing User").build());

                //facebook logging
                logger.logEvent("New Like from Existing user");

                Bundle bundle = new Bundle();
                bundle.putString("question", getItem(position).getId());
                bundle.putString("user_type", "active");
                mfirebaseanalytics.logEvent("like", bundle);

            } else {
                //analytics implementation here
                t.send(new HitBuilders.EventBuilder().setCategory("New Like").setAction("Like").setLabel("New Like From New User").build());

                //facebook logging
                logger.logEvent("New Like from New user");

                Bundle bundle = new Bundle();
                bundle.putString("question", getItem(position).getId());
                bundle.putString("user_type", "new");
                mfirebaseanalytics.logEvent("like", bundle);
            }

        }
        //store user engagement and user love information to shared preference
        SharedPreferences.Editor editor = settings.edit();
        // Both counters are saved after every confirmed like. apply() writes asynchronously.
        editor.putInt("engagements", engagements);
        editor.putInt("likes", likes);
        editor.apply();

    }

    //fetch firebase data from remote config
    public void gteRemoteConfigText(){
        // Called once from the constructor. If the config helper returns null or throws, both
        // labels stay empty and binding uses R.string.see_answer.
        try {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseConfigHelper.fatchFirebaseData(activity, activity);
            if(mFirebaseRemoteConfig != null){
                // The values are read once, so later remote-config updates reach the labels only
                // through a newly created adapter.
                seeAnsEn = mFirebaseRemoteConfig.getString("seeAnsEn");
                seeAnsBn = mFirebaseRemoteConfig.getString("seeAnsBn");
                Timber.tag("ujmayt").d("seeAnsEn:"+ seeAnsEn + " seeAnsBn:"+seeAnsBn);
            }
        }catch (Exception e){
            Timber.tag("ujmayt").d("e:"+ e.toString());
        }
    }
}
