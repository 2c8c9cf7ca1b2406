/*
 * Feeds a RecyclerView with a mixed personalised stream held in objectList, where a null entry is
 * a shimmering loading row, a "QA" entry is a question card and a "dynamic_card" entry is a text
 * or image card. Paging is shared with the caller: the scroll listener installed by the
 * constructor fires the load-more callback once and sets isLoading, the caller appends rows
 * through swapdataRecords (usually after addNullToQuestionList and
 * removeNullDataFromQuestionList), and then calls setLoaded to re-arm the trigger. Likes and
 * unlikes change objectList first and then post through Volley, rolling back on a network error.
 * Question save and hide go through a balloon popup and saveHideQuestion. Dynamic cards can be
 * saved into the local DatabaseHandler, dismissed on the server, or opened through RedirectUtils.
 * The user map from the database and the remote-config label texts are read once in the
 * constructor and reused by every holder.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.NewPhoneLoginActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.WebviewActivity;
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
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.UserFunctions;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.ModelPersonalizeStream;
import com.zalrinex.mayaapaapp.models.ModelQuestionItemTheme;
import com.zalrinex.mayaapaapp.models.QuestionSaveHidePojo;
import com.zalrinex.mayaapaapp.models.StatusPojo;
import com.zalrinex.mayaapaapp.premium.PremiumHelperStaticFunctions;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;
import com.zalrinex.mayaapaapp.view.EmptyViewPlaceHolder;
import com.zalrinex.mayaapaapp.view.ProportionalImageView;
import com.michael.easydialog.EasyDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * PersonalizedAdapter
 * <p>
 * Adapter class for Personalized  stream
 */
public class PersonalizedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Log tag constant; the Timber calls in this class use their own literal tags instead.
     */
    private static final String TAG = "PersonalizedAdapter";
    Typeface font_roboto;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; any response
     * type other than "QA" or "dynamic_card" gets -1, which falls through to the empty placeholder
     * view.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_DYNAMIC_CARD = 2;
    /**
     * Backing list for every position in the adapter. A null element stands for the loading row.
     * Click handlers and callbacks index into it with adapter positions, so any change to it must
     * be followed by a notify call to keep the two in step.
     */
    ArrayList<ModelPersonalizeStream> objectList;
    FragmentManager fragmentManager;
    /**
     * Reassigned to the default SharedPreferences on every bind. setLikeAnalytics reads it, which
     * is safe because a like can only be clicked on a row that has already been bound.
     */
    SharedPreferences settings;
    /**
     * Page name passed to the constructor and sent as the screen argument of most
     * AnalyticsHelper.setAnalytics calls.
     */
    String pageName;
    String[] popUpContents;
    /**
     * When true, the save/hide popup hides the save button and its divider. It is read each time
     * the popup opens, so changing it affects only popups opened later.
     */
    boolean isHaveToHideSaveOption = false;
    /**
     * Label texts for the see-answer button, filled once by gteRemoteConfigText during
     * construction. An empty value makes the question holder use the see_answer string resource
     * instead.
     */
    String seeAnsEn = "";
    String seeAnsBn = "";
    /**
     * Layout manager given to the constructor; the more-options click uses it to check whether its
     * row is the last visible one.
     */
    LinearLayoutManager linearLayoutManager;
    onCommentClickListener commentClickListener;
    /**
     * Written by the more-options click just before showSaveHideOption and passed on to it, where
     * it picks the popup gravity.
     */
    boolean isLastVisibleItem;
    int lastSelectedPosition = 0;
    /**
     * Local database used for the user details snapshot and for the dynamic-card saved-item checks
     * and inserts.
     */
    DatabaseHandler db;
    UserFunctions userFunctions;
    /**
     * Default screen name, replaced by pageName in the constructor. It is the screen argument for
     * the saveAnalyticsEventNameData calls.
     */
    String ScreenName = "Home_Screen";
    onItemClickListener listener;
    Context mContext;
    Activity activity;
    /**
     * Analytics tracker taken from the application object; setLikeAnalytics sends its hit events
     * through it.
     */
    Tracker t;
    // for logging via facebook appevent
    AppEventsLogger logger;
    // for logging via Firebase analytics
    FirebaseAnalytics mfirebaseanalytics;
    /**
     * Load-more callback set through setOnLoadMoreListener and invoked only from the scroll
     * listener.
     */
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Paging gate. The scroll listener sets it to true when it fires and then stays silent until
     * setLoaded resets it to false.
     */
    private boolean isLoading;
    /**
     * Refreshed on every onScrolled event from the layout manager, then compared to decide whether
     * the end of the list has been reached.
     */
    private int lastVisibleItem, totalItemCount;
    private OnLoadMoreListener onLoadMoreListener;
    private List<String> mItems;
    DynamicCardViewHolder holder;
    /**
     * Snapshot of the stored user details, read once in the constructor. Its "uid" entry is the
     * user segment of the save, hide and like URLs, and no shown code reloads it.
     */
    private HashMap<String, String> user;
    RecyclerView recyclerView;

    /**
     * Constructor of the class
     */
    public PersonalizedAdapter(FragmentManager fragmentManager, final RecyclerView recycler, LinearLayoutManager linearLayoutManager
            , Context context, Activity activity, onItemClickListener listener, onCommentClickListener commentClickListener, String pageName) {
        // Stores the collaborators, creates an empty list, loads the user snapshot and the
        // analytics clients, reads the remote-config labels and installs the paging scroll
        // listener.
        this.listener = listener;
        this.commentClickListener = commentClickListener;
        this.mContext = context;
        this.activity = activity;
        this.linearLayoutManager = linearLayoutManager;
        this.pageName = pageName;
        ScreenName = pageName;
        objectList = new ArrayList<>();
        this.fragmentManager = fragmentManager;
        // The database helper is built on the application context, so it does not hold on to the
        // Activity passed in.
        db = new DatabaseHandler(mContext.getApplicationContext());
        userFunctions = new UserFunctions();
        user = db.getUserDetails();

        // Reads the tracker through the static MainActivity.activity, so that field must already
        // be set when this adapter is constructed, or this line throws.
        t = ((MayaApp) MainActivity.activity.getApplication()).getTracker(MayaApp.TrackerName.APP_TRACKER);
        logger = AppEventsLogger.newLogger(mContext.getApplicationContext());
        mfirebaseanalytics = FirebaseAnalytics.getInstance(mContext);

        // Must run before any QuestionItemViewHolder is created, because the holder constructor
        // chooses its see-answer text from seeAnsEn and seeAnsBn.
        gteRemoteConfigText();
        this.recyclerView = recycler;
        // Final copies so the anonymous scroll listener can capture these values.
        final LinearLayoutManager finalLinearLayoutManager = linearLayoutManager;
        final String finalPageName = pageName;
        // The listener fires load-more when the last adapter position becomes visible. It stays on
        // the RecyclerView for as long as that view lives.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // totalItemCount comes from the layout manager, which includes any null loading
                // row, while the size check below uses objectList directly.
                totalItemCount = finalLinearLayoutManager.getItemCount();
                lastVisibleItem = finalLinearLayoutManager.findLastVisibleItemPosition();
                // Paging only starts once more than five rows are loaded. With 10 rows,
                // totalItemCount is 10 and the trigger fires when findLastVisibleItemPosition
                // returns 9; with 5 rows it never fires.
                if (objectList.size() > 5) {
                    // The isLoading check keeps a burst of scroll events at the bottom from
                    // calling onLoadMore more than once per page.
                    if (!isLoading && totalItemCount - 1 == lastVisibleItem) {
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener.onLoadMore();
                            // Logs the paging scroll to analytics and adds 1 to the "Scroll_count"
                            // incremental counter, once per load-more.
                            AnalyticsHelper.setAnalytics(mContext,
                                    finalPageName,
                                    "Explore",
                                    "Scroll",
                                    "Scroll Up",
                                    "Scroll Up", null);
                            AnalyticsHelper.setIncrementalAnalytics(mContext, "Scroll_count", 1);
                        }
                        // Set whether or not a listener is registered, so the caller must call
                        // setLoaded after each page for paging to fire again.
                        isLoading = true;
                    }
                }
            }
        });
    }

    /**
     * Registers the callback the scroll listener invokes at the end of the list; passing null
     * turns paging callbacks off without resetting isLoading.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    /**
     * Maps a row to its view type. A null entry is the loading row; otherwise getResponse_type is
     * compared case-insensitively with "QA" and "dynamic_card". Non-null rows need a non-null
     * response type, because equalsIgnoreCase is called on it.
     */
    @Override
    public int getItemViewType(int position) {
        if (objectList.get(position) == null) {
            return VIEW_TYPE_LOADING;
        } else if (objectList.get(position) != null && objectList.get(position).getResponse_type().equalsIgnoreCase("QA")) {
            return VIEW_TYPE_ITEM;
        } else if (objectList.get(position) != null && objectList.get(position).getResponse_type().equalsIgnoreCase("dynamic_card")) {
            return VIEW_TYPE_DYNAMIC_CARD;
        }
        // Any other response type yields -1, which onCreateViewHolder turns into an
        // EmptyViewPlaceHolder.
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.list_item_personalized_question, parent, false);
            // Question rows are built with hide set to false.
            return new QuestionItemViewHolder(v, false);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.card_loading, parent, false);
            return new LoadingViewHolder(v);
        } else if (viewType == VIEW_TYPE_DYNAMIC_CARD) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.list_item_personalized_ad, parent, false);
            return new DynamicCardViewHolder(v);
        }
        View v = LayoutInflater.from(mContext).inflate(R.layout.empty_view, parent, false);
        return new EmptyViewPlaceHolder(v);
    }

    /**
     * Binds by holder class rather than by view type code. EmptyViewPlaceHolder matches no branch,
     * so it is left unbound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Reloads the default preferences so that setLikeAnalytics has a non-null settings object
        // by the time any like can be clicked.
        settings = PreferenceManager.getDefaultSharedPreferences(mContext);
        if (holder instanceof QuestionItemViewHolder) {
            ((QuestionItemViewHolder) holder).bindQuestionStream(objectList.get(position));
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).shimmerLayout.startShimmerAnimation();
        } else if (holder instanceof DynamicCardViewHolder) {
            ((DynamicCardViewHolder) holder).bindDynamicCardStream(objectList.get(position));
        }
    }

    /**
     * Counts null loading rows too, so the loader occupies a real position while a page is being
     * fetched.
     */
    @Override
    public int getItemCount() {
        return objectList.size();
    }

    /**
     * Returns the item at the specified position.
     *
     * @param position The position of the item within the adapter's data set.
     * @return The item at the specified position.
     */
    public Object getItem(int position) {
        // Returns null both for an out-of-range position and for a loading row, so a null result
        // does not tell the two apart.
        try {
            return objectList.get(position);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * addNullToQuestionList()
     * <p>
     * add null to list
     */
    public void addNullToQuestionList(Object modelQuestionStream) {
        // Appends a null, which getItemViewType shows as the loading row. The argument is ignored
        // and no notify call is made, so the caller must notify the adapter itself.
        objectList.add(null);
    }

    /**
     * getQuestionList()
     * <p>
     * get current list
     */
    public ArrayList<ModelPersonalizeStream> getQuestionList() {
        // Returns the live backing list rather than a copy; edits made through it change the
        // adapter's data without any notification.
        return objectList;
    }

    /**
     * removeNullDataFromQuestionList()
     * <p>
     * remove null data from list
     */
    public void removeNullDataFromQuestionList() {
        // Removes the last element without checking that it is the null loader, so it must follow
        // addNullToQuestionList. On an empty list, size() - 1 is -1 and remove throws
        // IndexOutOfBoundsException. No notify call is made.
        objectList.remove(objectList.size() - 1);
    }

    /**
     * swapdataRecords()
     * <p>
     * change result of recycler-view
     */
    public void swapdataRecords(List<ModelPersonalizeStream> questionList, String value) {
        // value selects the mode, compared case-insensitively: "load", "search" and "refresh" all
        // replace the list, and any other value appends. For example, 10 rows plus 5 new ones
        // gives 15 for an append but 5 for "load". A null value throws.
        if (value.equalsIgnoreCase("load") || value.equalsIgnoreCase("search")) {
            objectList.clear();
        }

        // For "refresh" the clear is repeated here, which is harmless. The list then receives the
        // new page.
        if (value.equalsIgnoreCase("refresh")) {
            objectList.clear();
            objectList.addAll(questionList);
        } else {
            // Inserting at index size() is an append, which is the path paging uses.
            objectList.addAll(objectList.size(), questionList);
        }
        // A full data-set change rebinds every row, which also refreshes the bind-time state
        // captured in each question holder's listeners.
        notifyDataSetChanged();
    }

    /**
     * showSaveHideOption()
     * <p>
     * show save / hide pop-up menu
     */
    public void showSaveHideOption(int position, View viewOnWhichWantToShowPopupMenu, boolean isLastVisibleItem) {
        // Shows a balloon with save and hide buttons attached to the tapped icon. position is the
        // adapter position captured when the menu was opened, and both button handlers index
        // objectList with it.
        final EasyDialog easyDialog = new EasyDialog(mContext);
        // Casts mContext to Activity to get a layout inflater, so this adapter must be built with
        // an Activity context or this throws ClassCastException.
        View layout = ((Activity) mContext).getLayoutInflater().inflate(R.layout.layout_tip_image_save_hide, null);

        // Main code where AndroidEasyDialog handles to balloon it up :).
        easyDialog.setBackgroundColor(Color.parseColor("#9e9e9e"))
                .setLocationByAttachedView(viewOnWhichWantToShowPopupMenu)
                .setGravity(isLastVisibleItem ? 0 : 1)
                .setTouchOutsideDismiss(true)
                .setLayout(layout)
                .setMatchParent(false)
                .setMarginLeftAndRight(5, 5)
                .setOutsideColor(Color.parseColor("#00000000"))
                .show();

        LinearLayout linBtnSave = layout.findViewById(R.id.linBtnSave);
        LinearLayout linBtnHide = layout.findViewById(R.id.linBtnHide);
        View dividerView = layout.findViewById(R.id.dividerView);

        // Passing true to setHaveToHideSaveOption() sets this flag and hides the save button
        // together with its divider. Only the hide button remains.
        if (isHaveToHideSaveOption) {
            linBtnSave.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            linBtnSave.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }

        // Save dismisses the balloon first, then posts to saveQuestionUrl followed by the question
        // id and "/" and the user uid, rewritten through BaseUrlChangesHelper. It passes flag 1,
        // so a successful save shows a toast.
        linBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyDialog.dismiss();

                String url = ConfigUrl.saveQuestionUrl + objectList.get(position).getQuestion_id() + "/" + user.get("uid");
                url = BaseUrlChangesHelper.getServerBaseUrl(mContext, url);
                saveHideQuestion(url, 1);

                AnalyticsHelper.setAnalytics(mContext, pageName,
                        "Personalisation",
                        "Save",
                        "Save",
                        "Save"
                        , null);
            }
        });

        // Hide sends its request with flag 2 and removes the row at once, without waiting for the
        // server, so a failed hide only shows a warning toast and the row stays gone.
        linBtnHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is built before the row is removed, because after the removal the same
                // position would address the next item.
                String url = ConfigUrl.hideQuestionUrl + objectList.get(position).getQuestion_id() + "/" + user.get("uid");
                url = BaseUrlChangesHelper.getServerBaseUrl(mContext, url);
                saveHideQuestion(url, 2);

                easyDialog.dismiss();
                // notifyItemRemoved animates the removal, and notifyItemRangeChanged rebinds the
                // rows that moved up so their bind-time state matches their new positions.
                objectList.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, objectList.size());

                AnalyticsHelper.setAnalytics(mContext, pageName,
                        "Personalisation",
                        "Hide",
                        "Hide",
                        "Hide"
                        , null);


            }
        });

    }

    /**
     * setLoaded()
     * <p>
     * if data is loaded the called this method
     */
    public void setLoaded() {
        // Re-arms the scroll trigger. The caller should call it after each page has been added,
        // including when the fetch fails, or paging stops.
        isLoading = false;
    }

    /**
     * saveHideQuestion()
     * <p>
     * call api for saving or hiding question
     */
    public void saveHideQuestion(String url, final int saveOrHideFlag) {
        // Posts the save or hide request and reports the result. error_code 0 with status
        // "success" is silent for hide and shows a toast for save; error_code 0 with any other
        // status shows a warning; a non-zero error_code logs the user out and opens the login
        // screen.
        Timber.tag("sdfbafsdf").d(url);
        StringRequest sr = new StringRequest(
                Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Timber.tag("sdfbafsdf").d("" + response);
                        try {
                            // A malformed body, or a null status, throws inside this try and ends
                            // in the generic warning toast rather than a crash.
                            Gson gson = new GsonBuilder().create();
                            QuestionSaveHidePojo questionSaveHidePojo = gson.fromJson(response, QuestionSaveHidePojo.class);

                            if (questionSaveHidePojo.error_code == 0) {
                                if (questionSaveHidePojo.status.equals("success")) {

                                    if (saveOrHideFlag == 1) {
                                        ContentToastHelper.showMayaSuccessToast(mContext, mContext.getString(R.string.question_saved_successfully));
                                    }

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
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP failures also show the warning toast; nothing is
                        // retried beyond the retry policy below.
                        ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.something_went_wrong_please_try_again));
                    }
                }
        ) {
            // Sends a single form field named "auth" in the POST body.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("auth", "YOUR_API_KEY");
                return params;
            }

            // Every request carries the stored access token in the ACCESS-TOKEN header; because of
            // the "" + concatenation, a missing token is sent as the text "null".
            @Override
            public Map<String, String> getHeaders() {
                Timber.tag("sdfsdfyhgbna").d("hey:");
                Map<String, String> headers = new HashMap<>();
                headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(mContext, KeyWords.keyAccessToken));
                return headers;
            }
        };

        // Caching is turned off so each call reaches the server. The timeout is 30000 ms, with
        // Volley's default retry count and backoff multiplier.
        sr.setShouldCache(false);
        sr.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        MayaApp.getInstance().addToRequestQueue(sr);
    }

    /**
     * Used by the owning screen to hide the save button in the popup; it takes effect on the next
     * popup shown.
     */
    public void setHaveToHideSaveOption(boolean val) {
        isHaveToHideSaveOption = val;
    }

    /**
     * unLikeFailure()
     * <p>
     * restores the liked state of an item
     */
    public void unLikeFailure(int question_id) {
        // Rolls an unlike back after its request fails. The argument is used as an index into
        // objectList, and the like click handler passes the adapter position it captured, not a
        // question id. The item is marked liked again and every row is rebound.
        objectList.get(question_id).setIs_liked("1");
        objectList.get(question_id).updateLike(true);
        notifyDataSetChanged();
    }

    /**
     * likeFailure()
     * <p>
     * restores the unliked state of an item
     */
    public void likeFailure(int question_id) {
        // Mirror of unLikeFailure for a failed like: it marks the row at that index unliked and
        // calls updateLike(false) before rebinding.
        objectList.get(question_id).setIs_liked("0");
        objectList.get(question_id).updateLike(false);
        notifyDataSetChanged();
    }

    /**
     * setLikeAnalytics()
     * <p>
     * save like analytics
     */
    public void setLikeAnalytics(int question_position) {
        // Counts engagements and likes in the default preferences and sends the first-event
        // analytics once per install. Each call adds 1 to both counters; the first-event blocks
        // run only when the new value is exactly 1. For example, a stored 0 becomes 1 and the
        // events fire, while a stored 1 becomes 2 and only the counters are saved.
        int engagements = settings.getInt("engagements", 0);
        int likes = settings.getInt("likes", 0);
        // new_user defaults to false, so without a stored flag the active-user labels and
        // user_type "active" are used.
        boolean new_user = settings.getBoolean("new_user", false);

        engagements++;
        // On the very first call both this block and the likes block below run, so the Firebase
        // "like" event is logged twice with the same question id.
        if (engagements == 1) {

            if (!new_user) {
                // Only the existing-user engagement events sit inside a try; the other three
                // branches run unguarded.
                try {
                    t.send(new HitBuilders.EventBuilder()
                            .setCategory("User Engages")
                            .setAction("Click")
                            .setLabel("Active User Engagement")
                            .build());
                    logger.logEvent("Active User Likes");

                    Bundle bundle = new Bundle();
                    // question_position indexes objectList, so it must still point at the liked
                    // row when the server response arrives.
                    bundle.putString("question", "" + objectList.get(question_position).getQuestion_id());
                    bundle.putString("user_type", "active");
                    mfirebaseanalytics.logEvent("like", bundle);
                } catch (Exception e2) {
                }
            } else {
                t.send(new HitBuilders.EventBuilder()
                        .setCategory("User Engages")
                        .setAction("Click")
                        .setLabel("New User Engagement")
                        .build());
                logger.logEvent("New User Likes");

                Bundle bundle = new Bundle();
                bundle.putString("question", "" + objectList.get(question_position).getQuestion_id());
                bundle.putString("user_type", "new");
                mfirebaseanalytics.logEvent("like", bundle);
            }
        }

        likes++;
        if (likes == 1) {
            if (!new_user) {
                t.send(new HitBuilders.EventBuilder()
                        .setCategory("New Like")
                        .setAction("Like")
                        .setLabel("New Like From Existing User")
                        .build());
                logger.logEvent("New Like from Existing user");

                Bundle bundle = new Bundle();
                bundle.putString("question", "" + objectList.get(question_position).getQuestion_id());
                bundle.putString("user_type", "active");
                mfirebaseanalytics.logEvent("like", bundle);
            } else {
                t.send(new HitBuilders.EventBuilder()
                        .setCategory("New Like")
                        .setAction("Like")
                        .setLabel("New Like From New User")
                        .build());
                logger.logEvent("New Like from New user");

                Bundle bundle = new Bundle();
                bundle.putString("question", "" + objectList.get(question_position).getQuestion_id());
                bundle.putString("user_type", "new");
                mfirebaseanalytics.logEvent("like", bundle);
            }
        }

        // apply writes the updated counters asynchronously; the next call reads them back from the
        // same preference file.
        SharedPreferences.Editor edit = settings.edit();
        edit.putInt("engagements", engagements);
        edit.putInt("likes", likes);
        edit.apply();
    }

    /**
     * gteRemoteConfigText()
     * <p>
     * load text from config
     */
    public void gteRemoteConfigText() {
        // Copies two strings from the Remote Config values currently active into seeAnsEn and
        // seeAnsBn. Values fetched later do not reach this adapter because it is called only from
        // the constructor; any exception is logged and the labels stay empty.
        try {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            if (mFirebaseRemoteConfig != null) {
                // getString returns an empty string for an unknown key, which leads the question
                // holder to its string-resource fallback.
                seeAnsEn = mFirebaseRemoteConfig.getString("seeAnsEn");
                seeAnsBn = mFirebaseRemoteConfig.getString("seeAnsBn");
                Timber.tag("ujmayt").d("seeAnsEn:" + seeAnsEn + " seeAnsBn:" + seeAnsBn);
            }
        } catch (Exception e) {
            Timber.tag("ujmayt").d("e:" + e.toString());
        }
    }

    /**
     * DynamicCardViewHolder
     * <p>
     * dynamic card item in recycler view
     */
    private class DynamicCardViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the views of a dynamic card. It shows either a text section inside scrollLayout or
         * an image section, plus buttons for dismiss, save, a second dismiss, and the open action.
         */
        RelativeLayout relAllSection;
        ImageView imgCancel, imgSaveCard, imgCancel1;
        ProportionalImageView imgDynamic;
        ScrollView scrollLayout;
        TextView tvTitle, tvSubtitle, tvAction;
        LinearLayout linTv;
        ProgressBar progressBar;
        RelativeLayout relImageSection;

        public DynamicCardViewHolder(View itemView) {
            super(itemView);
            relAllSection = itemView.findViewById(R.id.relAllSection);
            imgCancel = itemView.findViewById(R.id.imgCancel);
            imgSaveCard = itemView.findViewById(R.id.imgSaveCard);
            imgCancel1 = itemView.findViewById(R.id.imgCancel1);
            imgDynamic = itemView.findViewById(R.id.imgDynamic);
            scrollLayout = itemView.findViewById(R.id.scrollLayout);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubtitle = itemView.findViewById(R.id.tvSubtitle);
            tvAction = itemView.findViewById(R.id.tvAction);
            linTv = itemView.findViewById(R.id.linTv);
            progressBar = itemView.findViewById(R.id.progressBar);
            relImageSection = itemView.findViewById(R.id.relImageSection);
        }

        /**
         * Chooses text or image display from card_type, then replaces every click listener so each
         * one captures the model of this bind.
         */
        private void bindDynamicCardStream(ModelPersonalizeStream modelStream) {
            // Any card_type other than "text", compared case-insensitively, shows the image
            // section instead.
            if (ValidateHelper.validateStringData(modelStream.getCard_type()).
                    equalsIgnoreCase("text")) {
                //If card type is text then show text other wise show image
                relImageSection.setVisibility(View.GONE);
                scrollLayout.setVisibility(View.VISIBLE);
                tvTitle.setText(ValidateHelper.validateStringData(modelStream.getTitle()));
                tvSubtitle.setText(ValidateHelper.validateStringData(modelStream.getSubtitle()));
                tvAction.setText(ValidateHelper.validateStringData(modelStream.getAction_text()));
                // Empty title or subtitle views are hidden so they leave no blank space; the
                // action text view is always shown, even when empty.
                if (ValidateHelper.validateStringData(modelStream.getTitle())
                        .equals("")) {
                    tvTitle.setVisibility(View.GONE);
                } else {
                    tvTitle.setVisibility(View.VISIBLE);
                }
                if (ValidateHelper.validateStringData(modelStream.getSubtitle())
                        .equals("")) {
                    tvSubtitle.setVisibility(View.GONE);
                } else {
                    tvSubtitle.setVisibility(View.VISIBLE);
                }

            } else {
                relImageSection.setVisibility(View.VISIBLE);
                scrollLayout.setVisibility(View.GONE);
                // The image URL is handed to loadAdImage unvalidated; loadAdImage shows the
                // progress bar until Glide succeeds or fails.
                String url = modelStream.getImage_url();
                loadAdImage(progressBar,
                        imgDynamic
                        , url);
            }

            // Dismisses the card on the server under the user id when logged in, or under the
            // device id otherwise, and then removes the row locally. The server call is only
            // queued here, so the row goes away whether or not that request succeeds. Any
            // exception is dropped silently.
            imgCancel.setOnClickListener(view -> {
                try {
                    if (UsersSharedInfoHelper.isUserLoggedIn(mContext)) {
                        removeCardFromId(ValidateHelper.validateStringData("" + modelStream.getCard_id()),
                                UsersSharedInfoHelper.getUserId(mContext));
                        objectList.remove(getAdapterPosition());
                        notifyItemRemoved(getAdapterPosition());
                        notifyItemRangeChanged(getAdapterPosition(), objectList.size());
                    } else {
                        removeCardFromId(ValidateHelper.validateStringData("" + modelStream.getCard_id()),
                                PremiumHelperStaticFunctions.getDeviceId(mContext));
                        objectList.remove(getAdapterPosition());
                        notifyItemRemoved(getAdapterPosition());
                        notifyItemRangeChanged(getAdapterPosition(), objectList.size());
                    }
                } catch (Exception e) {
                }

            });

            // Saves the card into the local database and may send the user to their saved content
            // afterwards. The local counter of saved content is increased first, even if the card
            // turns out to be saved already.
            imgSaveCard.setOnClickListener(view -> {
                try {
                    Timber.tag("qwewqe").d("Save onClick: ");
                    AnalyticsHelper.setAnalytics(mContext,
                            pageName,
                            "Engagement",
                            "Save",
                            "Dynamic Card Save",
                            "Dynamic Card Save",
                            null);

                    // Increment content saved counter
                    UsersSharedInfoHelper.saveUserData(mContext,
                            KeyWords.keyContentSavedCounter,
                            "" + (ValidateHelper.validateStringDataToInteger(
                                    UsersSharedInfoHelper.getUserData(mContext, KeyWords.keyContentSavedCounter))
                                    + 1));

                    // Reads the remote flag that enables the redirect after a save; only the text
                    // "true", compared case-insensitively, turns it on.
                    String have_to_redirect_profile_page_after_content_save = FirebaseConfigHelper.fatchFirebaseData(activity, mContext).getString("have_to_redirect_profile_page_after_content_save");

                    // A card that is already saved is not inserted again, but it still goes
                    // through the same redirect logic as a fresh save.
                    if (db.hasSavedCardItem(String.valueOf(modelStream.getCard_id()))) {
                        ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.already_saved));
                        // The redirect runs only while MainActivity reports itself live and the
                        // flag is on. The first three times savedContentRedirectCounter reads 0, 1
                        // and 2, contentSaveCounter(true) is called and the counter goes up; from
                        // 3 on, contentSaveCounter(false) is called and the counter stays put.
                        if (MainActivity.isActivityLive && ValidateHelper.validateStringData(have_to_redirect_profile_page_after_content_save).equalsIgnoreCase("true")) {
                            if (ValidateHelper.validateStringDataToInteger(UsersSharedInfoHelper.getUserData(mContext,
                                    KeyWords.savedContentRedirectCounter)) < 3) {
                                MainActivity.activity.contentSaveCounter(true);
                                // Increment redirect to saved content page counter
                                UsersSharedInfoHelper.saveUserData(mContext,
                                        KeyWords.savedContentRedirectCounter,
                                        "" + (ValidateHelper.validateStringDataToInteger(
                                                UsersSharedInfoHelper.getUserData(mContext, KeyWords.savedContentRedirectCounter))
                                                + 1));
                            } else {
                                MainActivity.activity.contentSaveCounter(false);
                            }
                        }
                    } else {
                        // Inserts every card field, turning the numeric fields into strings; a
                        // return value of -1 means the insert failed, and any other value counts
                        // as saved.
                        if (db.saveCardIntoPC(user.get("uid"),
                                String.valueOf(modelStream.getCard_id()),
                                modelStream.getTitle(),
                                modelStream.getSubtitle(),
                                modelStream.getAction_text(),
                                modelStream.getType(),
                                modelStream.getCard_type(),
                                modelStream.getActive(),
                                String.valueOf(modelStream.getPriority()),
                                String.valueOf(modelStream.getQuestion_id()),
                                String.valueOf(modelStream.getArticle_id()),
                                modelStream.getActivity_name(),
                                modelStream.getFragment_name(),
                                modelStream.getImage_url(),
                                modelStream.getPage_url(),
                                modelStream.getVideo_url(),
                                String.valueOf(modelStream.getOpen_page()),
                                String.valueOf(modelStream.getFor_()),
                                modelStream.getUpdate_type(),
                                modelStream.getTime(),
                                String.valueOf(modelStream.getTag_id()),
                                modelStream.getResponse_type(),
                                modelStream.getCreated_at(),
                                modelStream.getUpdated_at(),
                                modelStream.getDeleted_at()
                        ) != -1) {
                            ContentToastHelper.showMayaSuccessToast(mContext, mContext.getString(R.string.saved_successfully));

                            if (MainActivity.isActivityLive && ValidateHelper.validateStringData(have_to_redirect_profile_page_after_content_save).equalsIgnoreCase("true")) {
                                if (ValidateHelper.validateStringDataToInteger(UsersSharedInfoHelper.getUserData(mContext,
                                        KeyWords.savedContentRedirectCounter)) < 3) {
                                    MainActivity.activity.contentSaveCounter(true);
                                    // Increment redirect to saved content page counter
                                    UsersSharedInfoHelper.saveUserData(mContext,
                                            KeyWords.savedContentRedirectCounter,
                                            "" + (ValidateHelper.validateStringDataToInteger(
                                                    UsersSharedInfoHelper.getUserData(mContext, KeyWords.savedContentRedirectCounter))
                                                    + 1));
                                } else {
                                    MainActivity.activity.contentSaveCounter(false);
                                }
                            }

                        } else
                            ContentToastHelper.showMayaSuccessToast(mContext,
                                    mContext.getResources().getString(R.string.something_went_wrong_please_try_again));
                    }


                } catch (Exception e) {
                    // Any exception during the save, including a failure in the Remote Config
                    // lookup, is only logged, and the user sees no message.
                    Timber.tag("qwewqe").d("onClick: error: %s", e.getLocalizedMessage());
                    e.printStackTrace();
                }
            });
            // The second dismiss button sends the same server dismissal and analytics as imgCancel
            // but leaves the row in the list.
            imgCancel1.setOnClickListener(view -> {
                try {
                    if (UsersSharedInfoHelper.isUserLoggedIn(mContext)) {
                        removeCardFromId(ValidateHelper.validateStringData("" + modelStream.getCard_id()),
                                UsersSharedInfoHelper.getUserId(mContext));
                    } else {
                        removeCardFromId(ValidateHelper.validateStringData("" + modelStream.getCard_id()),
                                PremiumHelperStaticFunctions.getDeviceId(mContext));
                    }
                } catch (Exception e) {
                }
            });
            // The image, the action text and the text block share one handler: with a network
            // connection it starts an analytics list holding card_id and calls
            // handleDynamicCardClickListener; without one it shows a warning and does not
            // navigate.
            imgDynamic.setOnClickListener(view -> {
                if (InternetChecker.isNetworkAvailable(mContext)) {
                    try {
                        ArrayList<AnalyticsModel> arrayList = new ArrayList<AnalyticsModel>();
                        arrayList.add(new AnalyticsModel("card_id", "" + ValidateHelper.validateStringData("" + modelStream.getCard_id())));
                        handleDynamicCardClickListener(modelStream, arrayList);
                    } catch (Exception e) {
                        // Only the image handler logs its exceptions; the action-text and
                        // text-block handlers below drop theirs silently.
                        Timber.tag("hsjhsddhfbhsd").d("relDynamicCardSection error:%s", e.toString());
                    }
                } else {
                    ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.no_internet_connected));
                }
            });
            // Same handling as the image click, for the action text of text cards.
            tvAction.setOnClickListener(view1 -> {
                if (InternetChecker.isNetworkAvailable(mContext)) {
                    try {
                        ArrayList<AnalyticsModel> arrayList = new ArrayList<AnalyticsModel>();
                        arrayList.add(new AnalyticsModel("card_id", "" + ValidateHelper.validateStringData("" + modelStream.getCard_id())));
                        handleDynamicCardClickListener(modelStream, arrayList);
                    } catch (Exception e) {
                    }
                } else {
                    ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.no_internet_connected));
                }
            });
            // Same handling again, for taps anywhere on the text block.
            linTv.setOnClickListener(view1 -> {
                if (InternetChecker.isNetworkAvailable(mContext)) {
                    try {
                        ArrayList<AnalyticsModel> arrayList = new ArrayList<AnalyticsModel>();
                        arrayList.add(new AnalyticsModel("card_id", "" + ValidateHelper.validateStringData("" + modelStream.getCard_id())));
                        handleDynamicCardClickListener(modelStream, arrayList);
                    } catch (Exception e) {
                    }
                } else {
                    ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.no_internet_connected));
                }
            });
        }
    }

    /**
     * QuestionItemViewHolder
     * <p>
     * question item in recycler view
     */
    public class QuestionItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds a question card. Its constructor sets fonts, the see-answer label and the
         * listeners that depend only on the adapter position; bindQuestionStream applies the
         * theme, the texts and the listeners that capture the bound item.
         */
        RelativeLayout relParent;
        TextView tvQuestion, tvCategory, tvExpertAnswerTitle, tvAnswer, tvName, tvQualification, tvSeeDetails, tvLikeCount, tvCommentCount, tvViewCount, tvLocation;
        LinearLayout linLikeLayout, linComLayout, linViewsLayout, linShareLayout, linCloseUp;
        ImageView imgLike, imgComment, imgShare, imgView, imgMoreOptions, imgLocation;
        CircleImageView imgDoctorIcon;
        /**
         * Field initializers that run once per holder; they read the outer mContext, so that field
         * must already be set.
         */
        Typeface robotoSlabRegular = CustomFontHelper.avenirMedium(mContext);
        Typeface robotoSlabBold = CustomFontHelper.avenirHeavy(mContext);

        public QuestionItemViewHolder(View itemView, boolean hide) {
            super(itemView);
            relParent = (RelativeLayout) itemView.findViewById(R.id.relParent);
            tvCategory = (TextView) itemView.findViewById(R.id.tvCategory);
            tvCategory.setTypeface(CustomFontHelper.avenirRoman(mContext));
            // The category background alpha is 65 on the 0 to 255 scale, roughly a quarter of full
            // opacity, so the chip is faint behind its text.
            tvCategory.getBackground().setAlpha(65);
            tvQuestion = (TextView) itemView.findViewById(R.id.tvQuestion);
            tvQuestion.setTypeface(CustomFontHelper.avenirHeavy(mContext));
            tvExpertAnswerTitle = (TextView) itemView.findViewById(R.id.tvExpertAnswerTitle);
            tvExpertAnswerTitle.setTypeface(CustomFontHelper.avenirBlack(mContext));
            tvAnswer = (TextView) itemView.findViewById(R.id.tvAnswer);
            tvAnswer.setTypeface(CustomFontHelper.avenirMedium(mContext));
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvName.setTypeface(CustomFontHelper.avenirRoman(mContext));
            tvQualification = (TextView) itemView.findViewById(R.id.tvQualification);
            tvQualification.setTypeface(CustomFontHelper.avenirRoman(mContext));
            tvSeeDetails = (TextView) itemView.findViewById(R.id.tvSeeDetails);
            tvLikeCount = (TextView) itemView.findViewById(R.id.tvLikeCount);
            tvLikeCount.setTypeface(CustomFontHelper.avenirMedium(mContext));
            tvCommentCount = (TextView) itemView.findViewById(R.id.tvCommentCount);
            tvCommentCount.setTypeface(CustomFontHelper.avenirMedium(mContext));
            tvViewCount = (TextView) itemView.findViewById(R.id.tvViewCount);
            tvViewCount.setTypeface(CustomFontHelper.avenirMedium(mContext));
            tvLocation = (TextView) itemView.findViewById(R.id.tvLocation);
            font_roboto = CustomFontHelper.avenirMedium(mContext);
            linLikeLayout = (LinearLayout) itemView.findViewById(R.id.linLikeLayout);
            linComLayout = (LinearLayout) itemView.findViewById(R.id.linComLayout);
            linViewsLayout = (LinearLayout) itemView.findViewById(R.id.linViewsLayout);
            linShareLayout = (LinearLayout) itemView.findViewById(R.id.linShareLayout);
            tvSeeDetails = (TextView) itemView.findViewById(R.id.tvSeeDetails);
            linCloseUp = (LinearLayout) itemView.findViewById(R.id.linCloseUp);

            imgLike = (ImageView) itemView.findViewById(R.id.imgLike);
            imgComment = (ImageView) itemView.findViewById(R.id.imgComment);
            imgShare = (ImageView) itemView.findViewById(R.id.imgShare);
            imgView = (ImageView) itemView.findViewById(R.id.imgView);
            imgMoreOptions = (ImageView) itemView.findViewById(R.id.imgMoreOptions);
            imgLocation = (ImageView) itemView.findViewById(R.id.imgLocation);

            imgDoctorIcon = (CircleImageView) itemView.findViewById(R.id.imgDoctorIcon);

            // The label is chosen once, when the holder is created: the En text when the stored
            // language equals keyLanguageEng and the Bn text otherwise, each falling back to
            // see_answer when empty. A recycled holder keeps the label it was created with.
            if (UsersSharedInfoHelper.getUserLanguageData(mContext).equalsIgnoreCase(KeyWords.keyLanguageEng)) {
                if (!seeAnsEn.equals("")) {
                    tvSeeDetails.setText(seeAnsEn);
                } else {
                    tvSeeDetails.setText(mContext.getString(R.string.see_answer));
                }
            } else {
                if (!seeAnsBn.equals("")) {
                    tvSeeDetails.setText(seeAnsBn);
                } else {
                    tvSeeDetails.setText(mContext.getString(R.string.see_answer));
                }
            }

            // These listeners read getAdapterPosition at click time rather than at bind time, so
            // they follow rows that have moved after inserts or removals. During a pending removal
            // the value can be RecyclerView.NO_POSITION, which is -1.
            tvSeeDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The host's onItemClick receives only the position and resolves the item
                    // itself, typically through getItem or getQuestionList.
                    listener.onItemClick(getAdapterPosition());
                    AnalyticsHelper.saveAnalyticsEventNameData(mContext,
                            ScreenName,
                            "Answer",
                            "See Answer",
                            "See Answer",
                            "See Answer",
                            null,
                            null);
                }
            });

            // A tap on the question text opens the item like the see-answer button, but logs a
            // Question Card click through setAnalytics.
            tvQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(getAdapterPosition());
                    AnalyticsHelper.setAnalytics(mContext, pageName,
                            "Question",
                            "Click",
                            "Question Card",
                            "Question Card",
                            null);
                }
            });
            // Comment taps go to the separate comment listener with the same position convention.
            linComLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commentClickListener.onCommentClicked(getAdapterPosition());
                    AnalyticsHelper.saveAnalyticsEventNameData(mContext,
                            ScreenName,
                            "Comment",
                            "Click",
                            "Comment",
                            "Comment",
                            null, null);
                }
            });

            // A tap on the card background also opens the item, without analytics.
            relParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }

        /**
         * bindQuestionStream()
         * <p>
         * method for binding question data to holders
         */
        private void bindQuestionStream(final ModelPersonalizeStream modelQuestionStream) {
            // Picks the color theme, applies texts, counts, the like tint and listeners. The click
            // listeners set here capture modelQuestionStream and finalLiked, so they reflect this
            // bind until the row is bound again.
            int theme_category = 0;
            try {
                // A numeric question_theme_type picks the theme directly. A null or non-numeric
                // value throws NumberFormatException and falls back to the adapter position
                // divided by 4, so positions 0 to 3 get theme 0 and position 9 gets theme 2.
                theme_category = Integer.parseInt(modelQuestionStream.getQuestion_theme_type());
            } catch (NumberFormatException nfe) {
                theme_category = getAdapterPosition() / 4;
            }

            ModelQuestionItemTheme questionItemTheme = QuestionItemThemeHelper.getQuestionTheme(mContext, theme_category);
            relParent.setBackgroundResource(questionItemTheme.getQuestionItemBackGround());

            // All texts and icons use the theme color string, which must be in a format
            // Color.parseColor accepts, or binding throws IllegalArgumentException.
            tvQuestion.setTextColor(Color.parseColor(questionItemTheme.getColor()));
            tvExpertAnswerTitle.setTextColor(Color.parseColor(questionItemTheme.getColor()));
            tvAnswer.setTextColor(Color.parseColor(questionItemTheme.getColor()));
            tvName.setTextColor(Color.parseColor(questionItemTheme.getColor()));
            tvName.setAlpha(0.9f);
            tvQualification.setTextColor(Color.parseColor(questionItemTheme.getColor()));
            tvQualification.setAlpha(0.9f);

            imgLike.setColorFilter(Color.parseColor(questionItemTheme.getColor()));
            imgComment.setColorFilter(Color.parseColor(questionItemTheme.getColor()));
            imgView.setColorFilter(Color.parseColor(questionItemTheme.getColor()));
            imgShare.setColorFilter(Color.parseColor(questionItemTheme.getColor()));


            tvLikeCount.setTextColor(Color.parseColor(questionItemTheme.getColor()));
            tvCommentCount.setTextColor(Color.parseColor(questionItemTheme.getColor()));
            tvViewCount.setTextColor(Color.parseColor(questionItemTheme.getColor()));

            // The chip is shown only when the Bn tag name is non-empty, even for En users who see
            // the En name. So a row with only an En tag name has no chip.
            if (!ValidateHelper.validateStringData(modelQuestionStream.getTag_name_bn()).equals("")) {
                if (UsersSharedInfoHelper.getUserLanguageData(mContext).equalsIgnoreCase(KeyWords.keyLanguageEng)) {
                    tvCategory.setText(ValidateHelper.validateStringData(modelQuestionStream.getTag_name_en()));
                } else {
                    tvCategory.setText(ValidateHelper.validateStringData(modelQuestionStream.getTag_name_bn()));
                }
                tvCategory.setVisibility(View.VISIBLE);
            } else {
                tvCategory.setVisibility(View.GONE);
            }

            // The tag id is compared as a string, so only a tag_id that prints as "144" shows the
            // close-up share row; every other row hides it on rebind.
            if (ValidateHelper.validateStringData(modelQuestionStream.getTag_id() + "").equals("144")) {
                linCloseUp.setVisibility(View.VISIBLE);
            } else {
                linCloseUp.setVisibility(View.GONE);
            }

            // Logs the tap to AnalyticsHelper and to the app-events logger, then shares the
            // question through ShareHelper.shareFreeToLoveQuestion if a network is available.
            linCloseUp.setOnClickListener(view -> {
                AnalyticsHelper.setAnalytics(mContext, pageName,
                        "Virality",
                        "Click",
                        "Close Up Share Button",
                        "Close Up Share Button",
                        null);

                try {
                    // This local logger shadows the adapter's logger field and is created afresh
                    // on each click.
                    AppEventsLogger logger = AppEventsLogger.newLogger(mContext);
                    Bundle params = new Bundle();
                    params.putString("userId", "" + UsersSharedInfoHelper.getUserId(mContext));
                    params.putString("page", "QuestionStreamAdapter");
                    logger.logEvent("Close Up Share Button Share Click", params);
                } catch (Exception e) {
                }

                if (InternetChecker.isNetworkAvailable(mContext)) {
                    ShareHelper.shareFreeToLoveQuestion(mContext, "" + modelQuestionStream.getQuestion_id());
                } else {
                    ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.check_internet_connection));
                }
            });

            tvQuestion.setText(ValidateHelper.validateStringData(modelQuestionStream.getQuestion_body()));
            tvName.setText(ValidateHelper.validateStringData(modelQuestionStream.getSpecialist_name()));
            tvQualification.setText(ValidateHelper.validateStringData(modelQuestionStream.getQualification()));
            tvAnswer.setText(ValidateHelper.validateStringData(modelQuestionStream.getAnswer()));
            // The city text is always set, even when empty; only the pin icon is hidden, and it is
            // tinted only when shown.
            tvLocation.setText(ValidateHelper.validateStringData(modelQuestionStream.getCity()));
            tvLocation.setTextColor(Color.parseColor(questionItemTheme.getColor()));
            tvLocation.setAlpha(0.9f);
            if (!ValidateHelper.validateStringData(modelQuestionStream.getCity()).equals("")) {
                imgLocation.setVisibility(View.VISIBLE);
                imgLocation.setColorFilter(Color.parseColor(questionItemTheme.getColor()));
            } else {
                imgLocation.setVisibility(View.GONE);
            }
            // The location text only logs a click and does not navigate.
            tvLocation.setOnClickListener(view -> {
                AnalyticsHelper.setAnalytics(mContext, pageName,
                        "UX",
                        "Click",
                        "Location",
                        "Location",
                        null);
            });

            /**
             * Profile image loading
             * */
            {
                // The picture name from the model is appended to a fixed image path, and
                // showDoctorIcon tints the view with the theme color if loading fails.
                String mainUrl = "https://images.example/images/userprofile/" + modelQuestionStream.getSpecialist_profile_picture();
                mainUrl = ValidateHelper.validateStringData(mainUrl);
                showDoctorIcon(imgDoctorIcon, Color.parseColor(questionItemTheme.getColor()), mainUrl);
            }


            // Opens the specialist profile in WebviewActivity when the specialist id parses to a
            // non-zero integer. A null, non-numeric or zero id opens nothing, and the analytics
            // below are still logged.
            imgDoctorIcon.setOnClickListener(view -> {
                if (InternetChecker.isNetworkAvailable(mContext)) {
                    try {
                        int specialistId = 0;
                        try {
                            specialistId = Integer.parseInt(modelQuestionStream.getSpecialist_id());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (specialistId != 0) {
                            // The title and url extras are read by WebviewActivity; the URL uses
                            // the raw specialist_id string, which was already checked to parse
                            // above.
                            mContext.startActivity(new Intent(mContext, WebviewActivity.class)
                                    .putExtra("title", mContext.getString(R.string.expert_profile))
                                    .putExtra("url", "http://experts.example/api/expert/profile/" + modelQuestionStream.getSpecialist_id()));
                        }

                    } catch (Exception e) {
                        ContentToastHelper.showMayaErrorToast(mContext, mContext.getString(R.string.something_went_wrong_please_try_again));
                    }

                } else {
                    ContentToastHelper.showMayaErrorToast(mContext, mContext.getString(R.string.check_internet_connection));
                }

                Timber.tag("sfsaerssa").d(ValidateHelper.validateStringData("https://images.example/images/userprofile/" + modelQuestionStream.getSpecialist_profile_picture()));
                Timber.tag("fsafds").d("http://experts.example/api/expert/profile/" + modelQuestionStream.getSpecialist_id());

                // For the image, analytics are logged after the navigation attempt; the name and
                // qualification handlers below log them first.
                AnalyticsHelper.setAnalytics(mContext, pageName,
                        "Question",
                        "Click",
                        "Question Card DoctorImage",
                        "Question Card DoctorImage",
                        null);
            });
            // Same profile opening as the doctor image, with its own analytics label.
            tvName.setOnClickListener(view -> {
                AnalyticsHelper.setAnalytics(mContext, pageName,
                        "Question",
                        "Click",
                        "Question Card DoctorName",
                        "Question DoctorName",
                        null);
                if (InternetChecker.isNetworkAvailable(mContext)) {
                    try {
                        int specialistId = 0;
                        try {
                            specialistId = Integer.parseInt(modelQuestionStream.getSpecialist_id());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (specialistId != 0) {
                            mContext.startActivity(new Intent(mContext, WebviewActivity.class)
                                    .putExtra("title", mContext.getString(R.string.expert_profile))
                                    .putExtra("url", "http://experts.example/api/expert/profile/" + modelQuestionStream.getSpecialist_id()));
                        }

                    } catch (Exception e) {
                        ContentToastHelper.showMayaErrorToast(mContext, mContext.getString(R.string.something_went_wrong_please_try_again));
                    }

                } else {
                    ContentToastHelper.showMayaErrorToast(mContext, mContext.getString(R.string.check_internet_connection));
                }
            });
            // Same profile opening again, triggered from the qualification text.
            tvQualification.setOnClickListener(view -> {
                AnalyticsHelper.setAnalytics(mContext, pageName,
                        "Question",
                        "Click",
                        "Question Card DoctorQualification",
                        "Question Card DoctorQualification",
                        null);
                if (InternetChecker.isNetworkAvailable(mContext)) {
                    try {
                        int specialistId = 0;
                        try {
                            specialistId = Integer.parseInt(modelQuestionStream.getSpecialist_id());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (specialistId != 0) {
                            mContext.startActivity(new Intent(mContext, WebviewActivity.class)
                                    .putExtra("title", mContext.getString(R.string.expert_profile))
                                    .putExtra("url", "http://experts.example/api/expert/profile/" + modelQuestionStream.getSpecialist_id()));
                        }

                    } catch (Exception e) {
                        ContentToastHelper.showMayaErrorToast(mContext, mContext.getString(R.string.something_went_wrong_please_try_again));
                    }

                } else {
                    ContentToastHelper.showMayaErrorToast(mContext, mContext.getString(R.string.check_internet_connection));
                }
            });

            // Counts are shown through string concatenation, so a null count appears as the text
            // "null".
            tvLikeCount.setText("" + modelQuestionStream.getLikes());
            tvCommentCount.setText("" + modelQuestionStream.getComments());
            tvViewCount.setText("" + modelQuestionStream.getViews());


            // Remote Config boolean that controls the view counter; it is read on every bind.
            boolean isViewCountVisible = FirebaseConfigHelper.fatchFirebaseData().getBoolean("is_view_counter_show");

            // There is no else branch: the views row is only ever made visible here, so with no
            // view count or with the flag off it keeps the visibility it already had from the
            // layout or an earlier bind.
            if (modelQuestionStream.getViews() != null && modelQuestionStream.getViews().length() > 0)
                if (isViewCountVisible)
                    linViewsLayout.setVisibility(View.VISIBLE);

            // Share logs twice, through AnalyticsHelper and through the app-events logger, then
            // calls ShareHelper.shareQuestion when a network is available.
            linShareLayout.setOnClickListener(view -> {
                AnalyticsHelper.saveAnalyticsEventNameData(mContext,
                        ScreenName,
                        "Virality",
                        "Share",
                        "Share",
                        "Share",
                        null,
                        null);

                try {
                    AppEventsLogger logger = AppEventsLogger.newLogger(mContext);
                    Bundle params = new Bundle();
                    params.putString("userId", "" + UsersSharedInfoHelper.getUserId(mContext));
                    params.putString("page", "QuestionStreamAdapter");
                    logger.logEvent("Share Click", params);
                } catch (Exception e) {
                }

                if (InternetChecker.isNetworkAvailable(mContext)) {
                    ShareHelper.shareQuestion(mContext, "" + modelQuestionStream.getQuestion_id());
                } else {
                    ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.check_internet_connection));
                }
            });

            // Only logged-in users with a network connection get the save/hide popup; others get a
            // sign-in or connection warning.
            imgMoreOptions.setOnClickListener(view -> {
                AnalyticsHelper.setAnalytics(mContext, pageName,
                        "UX",
                        "Click",
                        "Save Hide Menu Icon",
                        "Save Hide Menu Icon",
                        null);

                // Comparing the last visible position with this row's position tells
                // showSaveHideOption whether the row sits at the bottom edge, which decides the
                // side the balloon opens on.
                int last_position = linearLayoutManager.findLastVisibleItemPosition();
                if (userFunctions.isUserLoggedIn(mContext)) {
                    if (InternetChecker.isNetworkAvailable(mContext))
                        if (last_position == getAdapterPosition()) {
                            isLastVisibleItem = true;
                            showSaveHideOption(getAdapterPosition(), imgMoreOptions, isLastVisibleItem);
                        } else {
                            isLastVisibleItem = false;
                            showSaveHideOption(getAdapterPosition(), imgMoreOptions, isLastVisibleItem);
                        }
                    else
                        ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.check_internet_connection));
                } else {
                    ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.please_sign_in));
                }
            });


            // The liked state is read from objectList at the adapter position rather than from the
            // bound model; a missing or non-numeric is_liked leaves it at 0, which means not
            // liked.
            int liked = 0;
            try {
                liked = Integer.parseInt(objectList.get(getAdapterPosition()).getIs_liked());
            } catch (Exception e) {
                e.printStackTrace();

            }
            // Both states use the same drawable; liked rows are tinted with the app's primary
            // theme color and unliked rows with the card's theme color.
            if (liked == 1) {
                imgLike.setImageResource(R.drawable.unlike);
                imgLike.setColorFilter(Color.parseColor(ThemeChangeHelper.getThemePrimaryColor(mContext)));
            } else {
                imgLike.setImageResource(R.drawable.unlike);
                imgLike.setColorFilter(Color.parseColor(questionItemTheme.getColor()));
            }

            // Captured at bind time. Each toggle calls notifyDataSetChanged, which rebinds the row
            // and recaptures the value, so the next tap takes the other branch.
            final int finalLiked = liked;
            linLikeLayout.setOnClickListener(view -> {
                // The adapter position is used as an index into objectList, and it is also the
                // value handed to likeFailure/unLikeFailure and setLikeAnalytics.
                int position = getAdapterPosition();

                try {
                    // Only logged-in users can like; others are sent to the phone login screen
                    // below.
                    if (userFunctions.isUserLoggedIn(mContext.getApplicationContext())) {
                        if (finalLiked == 1) {
                            // unlike question

                            objectList.get(position).setIs_liked("0");
                            objectList.get(position).updateLike(false);
                            /**
                             * notify data set changed
                             * */
                            PersonalizedAdapter.this.notifyDataSetChanged();
                            // Collects action_type, type and url now, and later the response or
                            // error, so a failure report carries the whole exchange.
                            ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<AnalyticsModel>();
                            analyticsModelArrayList.add(new AnalyticsModel("action_type", "unlike"));
                            analyticsModelArrayList.add(new AnalyticsModel("type", "post"));
                            String url = ConfigUrl.like_unlike_url + objectList.get(position).getQuestion_id() + "/" + user.get("uid");
                            url = BaseUrlChangesHelper.getServerBaseUrl(mContext, url);
                            analyticsModelArrayList.add(new AnalyticsModel("url", url));
                            Timber.tag("sjdfsaaa").d(url);

                            // Posts to like_unlike_url with the question id and uid. A parsed
                            // non-zero error_code logs the user out; an unparseable body is only
                            // reported to analytics, and the unlike stays in place.
                            StringRequest sr = new StringRequest(
                                    Request.Method.POST,
                                    url,
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            analyticsModelArrayList.add(new AnalyticsModel("response", "" + response));
                                            try {
                                                Gson gson = new GsonBuilder().create();
                                                StatusPojo statusPojo = gson.fromJson(response, StatusPojo.class);
                                                if (statusPojo.error_code != 0) {
                                                    AuthenticateHelper.logoutAndOpenLoginActivity(mContext);
                                                }

                                            } catch (Exception e) {
                                                Timber.tag("sjdfsaaa").d("e:" + e.toString());
                                                analyticsModelArrayList.add(new AnalyticsModel("exception", "" + e.toString()));
                                                AnalyticsHelper.setAnalytics(mContext,
                                                        "Personalize Stream Page",
                                                        "Api Call",
                                                        "Error Handling",
                                                        "ApiError",
                                                        "ApiError", analyticsModelArrayList);
                                            }
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            Timber.tag("sjdfsaaa").d("VolleyError:" + error.toString());
                                            analyticsModelArrayList.add(new AnalyticsModel("volleyError", "" + error.toString()));
                                            AnalyticsHelper.setAnalytics(mContext,
                                                    "Personalize Stream Page",
                                                    "Api Call",
                                                    "Error Handling",
                                                    "ApiError",
                                                    "ApiError", analyticsModelArrayList);
                                            // A network error restores the liked state through
                                            // unLikeFailure, at the position captured when the
                                            // user clicked.
                                            unLikeFailure(position);
                                        }
                                    }
                            ) {
                                @Override
                                public Map<String, String> getHeaders() {
                                    Map<String, String> headers = new HashMap<>();
                                    headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(mContext, KeyWords.keyAccessToken));
                                    return headers;
                                }
                            };
                            sr.setShouldCache(false);
                            sr.setRetryPolicy(new DefaultRetryPolicy(
                                    30000,
                                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                            // Adding request to request queue
                            MayaApp.getInstance().addToRequestQueue(sr);

                        } else {
                            // like question

                            /**
                             * analytics for like
                             * */

                            AnalyticsHelper.saveAnalyticsEventNameData(mContext,
                                    ScreenName,
                                    "Like",
                                    "Submit",
                                    "Like",
                                    "Like",
                                    null,
                                    null);

                            objectList.get(position).setIs_liked("1");
                            objectList.get(position).updateLike(true);
                            PersonalizedAdapter.this.notifyDataSetChanged();
                            ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<AnalyticsModel>();
                            analyticsModelArrayList.add(new AnalyticsModel("action_type", "like"));
                            analyticsModelArrayList.add(new AnalyticsModel("type", "post"));
                            String url = ConfigUrl.like_unlike_url + objectList.get(position).getQuestion_id() + "/" + user.get("uid");
                            url = BaseUrlChangesHelper.getServerBaseUrl(mContext, url);
                            analyticsModelArrayList.add(new AnalyticsModel("url", url));
                            Timber.tag("sjdfsaaa").d(url);

                            // Posts to the same URL as the unlike, rebuilt inline, and no body
                            // parameters are added. Any response counts as success and is passed
                            // to setLikeAnalytics without its body being read.
                            StringRequest sr = new StringRequest(
                                    Request.Method.POST,
                                    BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.like_unlike_url + objectList.get(position).getQuestion_id() + "/" + user.get("uid")),
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            setLikeAnalytics(position);
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            Timber.tag("sjdfsaaa").d("VolleyError:" + error.toString());
                                            analyticsModelArrayList.add(new AnalyticsModel("volleyError", "" + error.toString()));
                                            AnalyticsHelper.setAnalytics(mContext,
                                                    "Personalize Stream Page",
                                                    "Api Call",
                                                    "Error Handling",
                                                    "ApiError",
                                                    "ApiError", analyticsModelArrayList);
                                            // A network error reports the collected details and
                                            // undoes the like through likeFailure at the position
                                            // captured on click.
                                            likeFailure(position);
                                        }
                                    }
                            ) {
                                @Override
                                public Map<String, String> getHeaders() {
                                    Map<String, String> headers = new HashMap<>();
                                    headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(mContext, KeyWords.keyAccessToken));
                                    return headers;
                                }
                            };
                            sr.setShouldCache(false);
                            sr.setRetryPolicy(new DefaultRetryPolicy(
                                    30000,
                                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                            // Adding request to request queue
                            MayaApp.getInstance().addToRequestQueue(sr);
                        }
                    } else {
                        // Shows a sign-in warning, then opens NewPhoneLoginActivity with the phone
                        // type passed in the EXTRA_TYPE extra.
                        ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.please_sign_in));
                        mContext.startActivity(new Intent(mContext, NewPhoneLoginActivity.class)
                                .putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_TYPE",
                                        "com.zalrinex.mayaapaapp.Activities.Generic.TYPE_PHONE"));
                    }
                } catch (Exception e) {
                }

            });
        }

    }

    /**
     * LoadingViewHolder
     * <p>
     * loading item in recycler view
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        /**
         * The shimmer view is started in onBindViewHolder each time a loading row is bound.
         */
        ShimmerLayout shimmerLayout;

        public LoadingViewHolder(View itemView) {
            super(itemView);

            shimmerLayout = (ShimmerLayout) itemView.findViewById(R.id.shimmerLayout);
        }
    }

    /**
     * Loads a profile picture into the round view with doc_icon as the placeholder. On failure the
     * view is tinted with filtercolor; on success the transparent color clears that tint, so a
     * recycled view that failed before shows the new photo untinted.
     */
    public void showDoctorIcon(CircleImageView profile_image, int filtercolor, String imgurl) {

        try {
            Timber.tag("hsdhfbhsd").d(imgurl);

            Glide.with(mContext)
                    .load(imgurl)
                    .apply(new RequestOptions().
                            placeholder(R.drawable.doc_icon))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Timber.tag("hsdhfbhsd").d("imageLoadingFaild:");
                            profile_image.setColorFilter(filtercolor);
                            // Returning false lets Glide go on with its normal handling of the
                            // result after this listener has run.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Timber.tag("hsdhfbhsd").d("imageLoadingDone:");
                            profile_image.setColorFilter(Color.parseColor("#00000000"));
                            return false;
                        }
                    })
                    .into(profile_image);
        } catch (Exception e) {
            Timber.tag("hsdhfbhsd").d("err" + e.toString());
        }
    }

    /**
     * Shows the progress bar before the request and hides it on both success and failure, so it
     * cannot stay visible once Glide reports back. welcome is shown while the image loads.
     */
    public void loadAdImage(ProgressBar progressBar, ImageView imageView, String url) {
        Timber.tag("dsjfhbn").d("loadDynamicImage2:" + url);
        progressBar.setVisibility(View.VISIBLE);
        try {
            Glide.with(mContext)
                    .load(url)
                    .apply(new RequestOptions().
                            placeholder(R.drawable.welcome))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Timber.tag("dsjfhbn").d("1:");
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Timber.tag("dsjfhbn").d("2:");
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            Timber.tag("dsjfhbn").d("err" + e.toString());
        }
    }

    /**
     * Adds a user_id entry to the caller's analytics list (the user id when logged in, the device
     * id otherwise), navigates through RedirectUtils, then logs the click with a label for
     * logged-in or anonymous users. The passed list is changed in place.
     */
    public void handleDynamicCardClickListener(ModelPersonalizeStream card, ArrayList<AnalyticsModel> arrayList) {
        try {
            if (UsersSharedInfoHelper.isUserLoggedIn(mContext)) {
                arrayList.add(
                        new AnalyticsModel("user_id", "" + UsersSharedInfoHelper.getUserId(mContext))
                );
            } else {
                arrayList.add(
                        new AnalyticsModel("user_id", "" + PremiumHelperStaticFunctions.getDeviceId(mContext))
                );
            }
            // The login state is passed along so RedirectUtils can route logged-in and anonymous
            // users differently.
            RedirectUtils.streamCardNavRedirect(activity, card, UsersSharedInfoHelper.isUserLoggedIn(mContext));

            if (UsersSharedInfoHelper.isUserLoggedIn(mContext)) {
                AnalyticsHelper.setAnalytics(mContext, pageName, "Dynamic View", "Click", "Ad Click By Loggedin User", "Ad Click By Loggedin User", arrayList);
            } else {
                AnalyticsHelper.setAnalytics(mContext, pageName, "Dynamic View", "Click", "Ad Click By Anonymous User", "Ad Click By Anonymous User", arrayList);
            }
        } catch (Exception e) {
            // An exception from the redirect is logged, and the click analytics that would follow
            // it are skipped.
            Timber.tag("hsdhfbhsd").d("e..:" + e.toString());
        }
    }

    /**
     * Sends a GET request that dismisses the card for the given id, where the id is a user id or a
     * device id. The response is only parsed and logged, and no view state depends on it.
     */
    public void removeCardFromId(String cardId, String userId) {
        String url = ConfigUrl.cancel_dynamic_dynamic + cardId + "/" + userId;
        Timber.tag("hsjhsddhfbhsd").d(BaseUrlChangesHelper.getServerBaseUrl(mContext, url));
        StringRequest sr = new StringRequest(
                Request.Method.GET,
                BaseUrlChangesHelper.getServerBaseUrl(mContext, url),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Gson gson = new GsonBuilder().create();
                            StatusPojo dynamicCardPojo = gson.fromJson(response, StatusPojo.class);
                            Timber.tag("hsjhsddhfbhsd").d("dynamicCardPojo:" + dynamicCardPojo.status);
                        } catch (Exception e) {
                            Timber.tag("hsjhsddhfbhsd").d("exep::" + e.toString());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Timber.tag("hsjhsddhfbhsd").d("volleyError::" + error.toString());
                    }
                }
        );
        sr.setShouldCache(false);
        sr.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        MayaApp.getInstance().addToRequestQueue(sr);

        // Cancel analytics are logged right after the request is queued, so they are recorded even
        // when the server call later fails.
        ArrayList<AnalyticsModel> arrayList = new ArrayList<AnalyticsModel>();
        arrayList.add(new AnalyticsModel("user_id", "" + userId));
        arrayList.add(new AnalyticsModel("card_id", "" + cardId));

        if (UsersSharedInfoHelper.isUserLoggedIn(mContext)) {
            AnalyticsHelper.setAnalytics(mContext, pageName, "Dynamic View", "Click", "Ad Cancel By Loggedin User", "Ad Cancel By Loggedin User", arrayList);
        } else {
            AnalyticsHelper.setAnalytics(mContext, pageName, "Dynamic View", "Click", "Ad Cancel By Anonymous User", "Ad Cancel By Anonymous User", arrayList);
        }

    }

    /**
     * Sends a GET to mongoLikeUnlikeCommentApi with the user id, question id and status as path
     * segments followed by a trailing slash, with the access token header. A parsed non-zero
     * error_code logs the user out, and parse or network failures are reported to analytics with
     * the collected details.
     */
    public void  like_unlike_fromMongoDB(String userId, String questionId, String status) {
        ArrayList<AnalyticsModel> aminalyticsModelArrayListlysisModel = new ArrayList<AnalyticsModel>();
        aminalyticsModelArrayListlysisModel.add(new AnalyticsModel("user_id", "" + userId));
        aminalyticsModelArrayListlysisModel.add(new AnalyticsModel("question_id", "" + questionId));
        aminalyticsModelArrayListlysisModel.add(new AnalyticsModel("status", "" + status));
        String url = ConfigUrl.mongoLikeUnlikeCommentApi + userId + "/" + questionId + "/" + status + "/";
        Timber.tag("sjdfsaaa").d(BaseUrlChangesHelper.getServerBaseUrl(mContext, url));
        StringRequest sr = new StringRequest(
                Request.Method.GET,
                BaseUrlChangesHelper.getServerBaseUrl(mContext, url),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Timber.tag("sjdfsaaa").d("response:" + response);
                        // The response is added to the analytics list before parsing, so a later
                        // parse failure report includes the raw body.
                        aminalyticsModelArrayListlysisModel.add(new AnalyticsModel("response", "" + response));
                        try {
                            Gson gson = new GsonBuilder().create();
                            StatusPojo StatusPojo = gson.fromJson(response, StatusPojo.class);
                            if (StatusPojo.error_code != 0) {
                                AuthenticateHelper.logoutAndOpenLoginActivity(mContext);
                            }
                        } catch (Exception e) {
                            Timber.tag("sjdfsaaa").d("e:" + e.toString());
                            aminalyticsModelArrayListlysisModel.add(new AnalyticsModel("exception", "" + e.toString()));
                            AnalyticsHelper.setAnalytics(mContext,
                                    "Personalize Stream Page",
                                    "Api Call",
                                    "Error Handling",
                                    "ApiError",
                                    "ApiError", aminalyticsModelArrayListlysisModel);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Timber.tag("sjdfsaaa").d("VolleyError:" + error.toString());
                        aminalyticsModelArrayListlysisModel.add(new AnalyticsModel("volleyError", "" + error.toString()));
                        AnalyticsHelper.setAnalytics(mContext,
                                "Personalize Stream Page",
                                "Api Call",
                                "Error Handling",
                                "ApiError",
                                "ApiError", aminalyticsModelArrayListlysisModel);
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(mContext, KeyWords.keyAccessToken));
                return headers;
            }
        };
        // Uses the same settings as the other requests: no caching, a 30000 ms timeout, and
        // Volley's default retries on the application request queue.
        sr.setShouldCache(false);
        sr.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        MayaApp.getInstance().addToRequestQueue(sr);

    }

}
