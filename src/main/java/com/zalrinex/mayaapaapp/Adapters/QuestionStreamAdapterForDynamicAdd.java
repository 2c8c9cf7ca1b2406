/*
 * Feeds a RecyclerView with a mixed list that holds three kinds of element: QuestionList question
 * cards, null entries shown as shimmering loading rows, and ModelDynamicCardListNew entries shown
 * as a horizontally paged ViewPager of DynamicCardFragment pages. getItemViewType picks the row
 * kind from each element's runtime class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder applies theming, counts and click handlers. A scroll listener set up in the
 * constructor calls the load-more listener when the last row becomes visible, and setLoaded
 * re-arms it. Likes, unlikes, saves, hides and card cancels are sent as Volley requests through
 * the app-wide request queue. Likes are changed in the list before the server answers and are
 * reverted if the request fails.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.GsonBuilder;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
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
import com.zalrinex.mayaapaapp.fragments.DynamicCardFragment;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.ModelDynamicCardListNew;
import com.zalrinex.mayaapaapp.models.ModelDynamicCardNew;
import com.zalrinex.mayaapaapp.models.ModelDynamicData;
import com.zalrinex.mayaapaapp.models.ModelQuestionItemTheme;
import com.zalrinex.mayaapaapp.models.QuestionList;
import com.zalrinex.mayaapaapp.models.QuestionSaveHidePojo;
import com.zalrinex.mayaapaapp.models.StatusPojo;
import com.zalrinex.mayaapaapp.premium.PremiumHelperStaticFunctions;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;
import com.zalrinex.mayaapaapp.view.EmptyViewPlaceHolder;
import com.zalrinex.mayaapaapp.view.ProportionalImageView;
import com.zalrinex.mayaapaapp.view.WrapHeightViewPager;
import com.michael.easydialog.EasyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class QuestionStreamAdapterForDynamicAdd extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Logging tag constant; the rest of the file passes literal tags to Timber instead.
     */
    private static final String TAG = "QuestionStreamAdapterFo";
    private static RecyclerView horizontalList;
    private static List<String> mData;
    /**
     * Row kinds returned by getItemViewType. Its fallback value -1 matches none of these, so
     * onCreateViewHolder falls through to the empty placeholder row.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_Dynamic = 2;
    private List<String> mItems;
    private OnLoadMoreListener onLoadMoreListener;
    private int visibleThreshold = 5;
    /**
     * Both are overwritten by the scroll listener on every scroll event and read only inside that
     * listener's end-of-list check.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * Set to true as soon as the end-of-list check fires. Only setLoaded clears it, so any further
     * scrolls to the bottom are ignored until the caller has appended the next page and called
     * setLoaded.
     */
    private boolean isLoading;
    /**
     * The listener the scroll handler actually invokes. It is assigned through
     * setOnLoadMoreListener and may be null, in which case reaching the end only sets isLoading.
     */
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Assigned only while a question row is being bound. setLikeAnalytics reads it, so it depends
     * on at least one question row having been bound before a like response arrives.
     */
    SharedPreferences settings;
    Typeface font_roboto;
    String[] popUpContents;
    /**
     * Recomputed on every save/hide click. When the clicked row is the last visible one, the popup
     * is placed above its anchor instead of below, so it stays on screen.
     */
    boolean isLastVisibleItem;
    /**
     * Pager adapter of the most recently bound dynamic-card row. The page transformer and the
     * cancel handlers read this shared field, not a per-row copy, so binding a second dynamic row
     * repoints them.
     */
    MyPageAdapter obj_adapter;
    /**
     * When true, showSaveHideOption hides the Save button and its divider, leaving only Hide in
     * the popup.
     */
    boolean isHaveToHideSaveOption = false;
    /**
     * Remote Config texts for the See-answer label, loaded once in the constructor. ViewHolder
     * falls back to R.string.see_answer whenever the relevant one is empty.
     */
    String seeAnsEn = "";
    String seeAnsBn = "";
    /**
     * Page index of the dynamic card last tapped. onResumeCalled uses it to move the pager back to
     * that page.
     */
    int lastSelectedPosition = 0;
    /**
     * Holder of the dynamic-card row bound most recently. It is replaced on each such bind and
     * read by the transformer, the click handlers and onResumeCalled.
     */
    DynamicCardViewHolder holder;
    UserFunctions userFunctions;
    DatabaseHandler db;
    /**
     * The analytics tracker, Facebook logger and Firebase Analytics instances below are created in
     * the constructor and used by setLikeAnalytics.
     */
    Tracker t;
    AppEventsLogger logger;
    FirebaseAnalytics mfirebaseanalytics;

    RecyclerView recyclerView;
    onItemClickListener listener;
    onCommentClickListener commentClickListener;
    onReaskClickListener reaskClickListener;
    private Context mContext;
    LinearLayoutManager linearLayoutManager;
    /**
     * Local user record read once in the constructor. Its "uid" entry is appended to the like,
     * save and hide URLs.
     */
    private HashMap<String, String> user;
    /**
     * Backing list of Objects. Each element is either a QuestionList, a ModelDynamicCardListNew or
     * null (a loading row). Every index-based method in this adapter works directly on this list.
     */
    private ArrayList<Object> questionLists;
    String pageName;
    Activity activity;
    /**
     * Used to create a new MyPageAdapter each time a dynamic-card row is bound.
     */
    FragmentManager fragmentManager;


    /**
     * Stores the collaborators, opens the local database to read the user once, builds the
     * analytics clients and loads the Remote Config labels. It then attaches a scroll listener to
     * the given RecyclerView, so constructing two adapters for one RecyclerView registers two
     * listeners.
     */
    public QuestionStreamAdapterForDynamicAdd(FragmentManager manager, RecyclerView recyclerView, final LinearLayoutManager linearLayoutManager, Context context, Activity activity, onItemClickListener listener, onCommentClickListener commentListener, onReaskClickListener reaskListener, final String pageName) {
        this.listener = listener;
        this.commentClickListener = commentListener;
        this.reaskClickListener = reaskListener;
        mContext = context;
        this.activity = activity;
        this.linearLayoutManager = linearLayoutManager;
        this.pageName = pageName;
        questionLists = new ArrayList<>();
        this.fragmentManager = manager;
        db = new DatabaseHandler(mContext.getApplicationContext());
        userFunctions = new UserFunctions();
        user = db.getUserDetails();
        // Goes through the static MainActivity.activity to reach the application object, so that
        // field must be set before this adapter is created.
        t = ((MayaApp) MainActivity.activity.getApplication()).getTracker(MayaApp.TrackerName.APP_TRACKER);
        logger = AppEventsLogger.newLogger(mContext.getApplicationContext());
        mfirebaseanalytics = FirebaseAnalytics.getInstance(mContext);

        // Must run before any ViewHolder is created, because the ViewHolder constructor reads
        // seeAnsEn and seeAnsBn when it picks the label text.
        gteRemoteConfigText();
        this.recyclerView = recyclerView;

        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();


                // Fires only when the list holds more than 5 elements, no load is pending, and the
                // last row is visible. Example: with 20 items and the last visible position at 19,
                // 20 - 1 == 19 passes. With 5 or fewer items it never fires. A partially visible
                // last row also counts as visible here.
                if (questionLists.size() > 5 && !isLoading && totalItemCount - 1 == lastVisibleItem) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                        AnalyticsHelper.setAnalytics(mContext, pageName, "Explore", "Scroll", "Scroll Up", "Scroll Up", null);
                        AnalyticsHelper.setIncrementalAnalytics(mContext, "Scroll_count", 1);
                    }
                    // Set even when no listener is registered, so in that case the end-of-list
                    // check stays disabled until setLoaded is called.
                    isLoading = true;
                }
            }
        });

    }

    /**
     * Must be set before the user scrolls to the bottom; otherwise that scroll only sets
     * isLoading.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
    }




    /**
     * Maps the view type to a layout and holder: 0 gives a question card, 1 a shimmer loading
     * card, 2 a dynamic-card pager, and anything else an empty placeholder. The Timber lines only
     * log the chosen type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.url_list, parent, false);
            Timber.tag("sdnsjahda").d("viewType:" + viewType);

            // The boolean argument is passed through as it stands; the ViewHolder constructor
            // wires all per-holder click handlers that use getAdapterPosition.
            vh = new ViewHolder(v, false);

        } else if (viewType == VIEW_TYPE_LOADING) {
            View v1 = LayoutInflater.from(mContext).inflate(R.layout.card_loading, parent, false);
            Timber.tag("sdnsjahda").d("viewType:" + viewType);

            vh = new LoadingViewHolder(v1);

        } else if (viewType == VIEW_TYPE_Dynamic) {
            View v1 = LayoutInflater.from(mContext).inflate(R.layout.card_dynamic, parent, false);
            Timber.tag("sdnsjahda").d("viewType:" + viewType);

            vh = new DynamicCardViewHolder(v1);

        } else {
            // Reached for the -1 that getItemViewType returns for elements of any other class.
            View v = LayoutInflater.from(mContext).inflate(R.layout.empty_view, parent, false);
            vh = new EmptyViewPlaceHolder(v);
        }

        return vh;


    }


    /**
     * Dispatches on the holder's class. Question rows are themed, filled and given position-bound
     * listeners. Loading rows start their shimmer. Dynamic rows get a fresh fragment pager
     * adapter, paging layout, a page transformer that also attaches page click handlers, and a
     * page-change listener.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {

            // The whole question-row bind is wrapped in one try. Any exception, such as a
            // malformed theme color or a null source, stops binding at that point and leaves the
            // rest of the recycled row as it was.
            try {
                final ViewHolder cardItemViewHolder = (ViewHolder) holder;
                Timber.tag("dsf43wesd").d("inItemView:" + position);
                Timber.tag("sdujknma").d("thmeid in my question adapter:" + ((QuestionList) questionLists.get(position)).getQuestion_theme_type());

                // The theme is looked up from the question's theme type. Its color string is
                // parsed with Color.parseColor for the text, the icons and the counters, and
                // parseColor throws on a string it cannot read.
                final ModelQuestionItemTheme modelQuestionItemTheme = QuestionItemThemeHelper.getQuestionTheme(mContext, ((QuestionList) questionLists.get(position)).getQuestion_theme_type());
                cardItemViewHolder.relItemSection.setBackgroundResource(modelQuestionItemTheme.getQuestionItemBackGround());
                cardItemViewHolder.textView.setTextColor(Color.parseColor(modelQuestionItemTheme.getColor()));
                cardItemViewHolder.like.setColorFilter(Color.parseColor(modelQuestionItemTheme.getColor()));
                cardItemViewHolder.comment.setColorFilter(Color.parseColor(modelQuestionItemTheme.getColor()));
                cardItemViewHolder.imgShare.setColorFilter(Color.parseColor(modelQuestionItemTheme.getColor()));
                cardItemViewHolder.like_count.setTextColor(Color.parseColor(modelQuestionItemTheme.getColor()));
                cardItemViewHolder.comment_count.setTextColor(Color.parseColor(modelQuestionItemTheme.getColor()));

                // A separate try here, so a failure in the tag check or in the share handler does
                // not abort the rest of the row.
                try {
                    if (!((QuestionList) questionLists.get(position)).isHasRomanticTag()) {
                        cardItemViewHolder.linCloseUp.setVisibility(View.GONE);
                    } else {
                        cardItemViewHolder.linCloseUp.setVisibility(View.VISIBLE);
                    }


                    // Like the other bind-time handlers, this uses the final position captured at
                    // bind time and re-reads questionLists at click time.
                    cardItemViewHolder.linCloseUp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AnalyticsHelper.setAnalytics(mContext, pageName, "Virality", "Click", "Close Up Share Button", "Close Up Share Button", null);
                            try {
                                AppEventsLogger logger = AppEventsLogger.newLogger(mContext);
                                Bundle params = new Bundle();
                                params.putString("userId", "" + UsersSharedInfoHelper.getUserId(mContext));
                                params.putString("page", "QuestionStreamAdapter");
                                logger.logEvent("Close Up Share Button Share Click", params);
                            } catch (Exception ignored) {

                            }
                            if (InternetChecker.isNetworkAvailable(mContext)) {

                                // The id is concatenated with "" and run through
                                // ValidateHelper.validateStringData before it is passed to the
                                // share helper.
                                ShareHelper.shareFreeToLoveQuestion(mContext, "" + ValidateHelper.validateStringData(((QuestionList) questionLists.get(position)).getId() + ""));

                            } else {
                                ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.check_internet_connection));

                            }


                        }
                    });
                } catch (Exception ex) {

                }

                // The default shared preferences are also stored in the settings field, which
                // setLikeAnalytics later reads.
                settings = PreferenceManager.getDefaultSharedPreferences(mContext);
                // The language falls back to an empty string, which never equals the Bengali key,
                // so the reask label keeps its layout text.
                final String lang = settings.getString(KeyWords.keyLanguage, "");
                if (lang.equalsIgnoreCase(KeyWords.keylanguageBd)) {
                    cardItemViewHolder.reaskText.setText("পুনঃ প্রশ্ন");
                }

                cardItemViewHolder.textView.setText(((QuestionList) questionLists.get(position)).getBody());
                cardItemViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        listener.onItemClick(position);

                        AnalyticsHelper.setAnalytics(mContext, pageName, "Question", "Click", "Question Card", "Question Card", null);
                    }
                });
                cardItemViewHolder.textView.setTextColor(Color.parseColor(modelQuestionItemTheme.getColor()));

                // Type decides the body's look. "audio" hides the text and shows the play button.
                // "image" shows the text and the attachment section. Any other non-empty type
                // shows the text only. A null or empty type leaves whatever visibility the
                // recycled view already had.
                if (((QuestionList) questionLists.get(position)).getType() != null && !((QuestionList) questionLists.get(position)).getType().equals("")) {
                    if (((QuestionList) questionLists.get(position)).getType().equalsIgnoreCase("audio")) {
                        cardItemViewHolder.textView.setVisibility(View.GONE);
                        cardItemViewHolder.play.setVisibility(View.VISIBLE);
                        cardItemViewHolder.linSecImageAttach.setVisibility(View.GONE);
                    } else if (((QuestionList) questionLists.get(position)).getType().equalsIgnoreCase("image")) {
                        cardItemViewHolder.textView.setVisibility(View.VISIBLE);
                        cardItemViewHolder.play.setVisibility(View.GONE);
                        cardItemViewHolder.linSecImageAttach.setVisibility(View.VISIBLE);
                    } else {
                        cardItemViewHolder.textView.setVisibility(View.VISIBLE);
                        cardItemViewHolder.play.setVisibility(View.GONE);
                        cardItemViewHolder.linSecImageAttach.setVisibility(View.GONE);
                    }
                }


                // Premium checks come first, so an "app" or "web" source with is_premium "1" gets
                // a premium icon. Otherwise the source alone picks the icon; "robi" and "airtel"
                // share one, and unknown sources get the msite icon. Matching ignores case, so
                // "APP" behaves like "app". A null source throws, and the outer catch ends the
                // bind.
                if (((QuestionList) questionLists.get(position)).getSource().equalsIgnoreCase("app") && ((QuestionList) questionLists.get(position)).is_premium.equalsIgnoreCase("1")) {
                    cardItemViewHolder.source.setImageResource(R.drawable.app_premium_icon);
                } else if (((QuestionList) questionLists.get(position)).getSource().equalsIgnoreCase("web") && ((QuestionList) questionLists.get(position)).is_premium.equalsIgnoreCase("1")) {
                    cardItemViewHolder.source.setImageResource(R.drawable.web_premium_icon);
                } else if (((QuestionList) questionLists.get(position)).getSource().equalsIgnoreCase("app")) {
                    cardItemViewHolder.source.setImageResource(R.drawable.mobile);
                } else if (((QuestionList) questionLists.get(position)).getSource().equalsIgnoreCase("web")) {
                    cardItemViewHolder.source.setImageResource(R.drawable.web);
                } else if (((QuestionList) questionLists.get(position)).getSource().equalsIgnoreCase("internet.org")) {
                    cardItemViewHolder.source.setImageResource(R.drawable.org);
                } else if (((QuestionList) questionLists.get(position)).getSource().equalsIgnoreCase("robi")) {
                    cardItemViewHolder.source.setImageResource(R.drawable.message);
                } else if (((QuestionList) questionLists.get(position)).getSource().equalsIgnoreCase("airtel")) {
                    cardItemViewHolder.source.setImageResource(R.drawable.message);
                } else if (((QuestionList) questionLists.get(position)).getSource().equalsIgnoreCase("messenger")) {
                    cardItemViewHolder.source.setImageResource(R.drawable.messenger);
                } else {
                    cardItemViewHolder.source.setImageResource(R.drawable.msite);
                }
                if (position == 0) {

                    final SharedPreferences settingsAds = PreferenceManager.getDefaultSharedPreferences(mContext);

                }
                // City and country are combined by the static QuestionList.getCityCountryLocation
                // helper.
                cardItemViewHolder.loc.setText(QuestionList.getCityCountryLocation(((QuestionList) questionLists.get(position)).getCity(), ((QuestionList) questionLists.get(position)).getCountry()));
                cardItemViewHolder.loc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnalyticsHelper.setAnalytics(mContext, pageName, "UX", "Click", "Location", "Location", null);

                    }
                });
                // The localized like text from ConfigUrl.getLikeText is passed through
                // BaseUrlChangesHelper.getServerBaseUrl before display; the comment count below is
                // handled the same way.
                cardItemViewHolder.like_count.setText(BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.getLikeText(((QuestionList) questionLists.get(position)).getLike_count(), lang)));
                // The pressed state comes from QuestionList.isLikedInBoolean applied to the like
                // count.
                cardItemViewHolder.like.setPressed(QuestionList.isLikedInBoolean(((QuestionList) questionLists.get(position)).getLike_count()));
                cardItemViewHolder.comment_count.setText(BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.getCommentText(((QuestionList) questionLists.get(position)).getComment_count(), lang)));
                cardItemViewHolder.date.setText(((QuestionList) questionLists.get(position)).getQuestion_created_at());
                // Close-up visibility is decided again here by comparing the validated body with
                // the literal "144". This result replaces the romantic-tag visibility set above.
                if (ValidateHelper.validateStringData(((QuestionList) questionLists.get(position)).getBody()).equals("144")) {
                    cardItemViewHolder.linCloseUp.setVisibility(View.VISIBLE);

                } else {
                    cardItemViewHolder.linCloseUp.setVisibility(View.GONE);

                }

                // Registered after the handler inside the try above, so this one replaces it on
                // the view. It passes the raw id with "" appended, without ValidateHelper.
                cardItemViewHolder.linCloseUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnalyticsHelper.setAnalytics(mContext, pageName, "Virality", "Click", "Close Up Share Button", "Close Up Share Button", null);
                        try {
                            AppEventsLogger logger = AppEventsLogger.newLogger(mContext);
                            Bundle params = new Bundle();
                            params.putString("userId", "" + UsersSharedInfoHelper.getUserId(mContext));
                            params.putString("page", "QuestionStreamAdapter");
                            logger.logEvent("Close Up Share Button Share Click", params);
                        } catch (Exception ignored) {

                        }
                        if (InternetChecker.isNetworkAvailable(mContext)) {

                            ShareHelper.shareFreeToLoveQuestion(mContext, ((QuestionList) questionLists.get(position)).getId() + "");

                        } else {
                            ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.check_internet_connection));

                        }


                    }
                });
                // Logs the share event, then shares by question id only when a network is
                // available; otherwise it shows a connection warning toast.
                cardItemViewHolder.linBtnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        AnalyticsHelper.saveAnalyticsEventNameData(mContext, pageName, "Virality", "Share", "Share", "Share", null, null);
                        try {
                            AppEventsLogger logger = AppEventsLogger.newLogger(mContext);
                            Bundle params = new Bundle();
                            params.putString("userId", "" + UsersSharedInfoHelper.getUserId(mContext));
                            params.putString("page", "QuestionStreamAdapter");
                            logger.logEvent("Share Click", params);
                        } catch (Exception ignored) {

                        }
                        if (InternetChecker.isNetworkAvailable(mContext)) {

                            ShareHelper.shareQuestion(mContext, ((QuestionList) questionLists.get(position)).getId());

                        } else {
                            ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.check_internet_connection));

                        }


                    }
                });
                // Opens the save/hide popup only for a signed-in user with network access.
                // Example: if the last visible position is 7 and row 7 is tapped,
                // isLastVisibleItem becomes true and the popup opens above the anchor.
                cardItemViewHolder.linBtnSaveHide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnalyticsHelper.setAnalytics(mContext, pageName, "UX", "Click", "Save Hide Menu Icon", "Save Hide Menu Icon", null);
                        int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        if (userFunctions.isUserLoggedIn(mContext)) {
                            if (InternetChecker.isNetworkAvailable(mContext)) {
                                if (lastVisibleItem == position) {
                                    isLastVisibleItem = true;
                                } else {
                                    isLastVisibleItem = false;
                                }

                                showSaveHideOption(position, cardItemViewHolder.saveHideImage, isLastVisibleItem);

                            } else {
                                ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.check_internet_connection));

                            }
                        } else {
                            ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.please_sign_in));


                        }

                    }
                });

                // Both states use the same unlike drawable, so the tint alone shows the state: the
                // theme's primary color when liked, the item theme color otherwise. getIs_liked
                // must not be null here.
                if (((QuestionList) getItem(position)).getIs_liked().equals("1")) {

                    cardItemViewHolder.like.setImageResource(R.drawable.unlike);
                    cardItemViewHolder.like.setColorFilter(Color.parseColor(ThemeChangeHelper.getThemePrimaryColor(mContext)));


                } else {

                    cardItemViewHolder.like.setImageResource(R.drawable.unlike);
                    cardItemViewHolder.like.setColorFilter(Color.parseColor(modelQuestionItemTheme.getColor()));

                }


                // Toggles the like for a signed-in user. The list is updated and redrawn first,
                // then the server request is sent. A failed or unsuccessful response calls
                // unLikeFailure or likeFailure to put the previous state back, while a non-zero
                // error_code logs the user out. Guests get a toast and, if the context is an
                // Activity, the login screen.
                cardItemViewHolder.likeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (userFunctions.isUserLoggedIn(mContext.getApplicationContext())) {

                            if (((QuestionList) getItem(position)).getIs_liked().equals("1")) {
                                ((QuestionList) getItem(position)).setIs_liked("0");

                                ((QuestionList) getItem(position)).updateLike(false);
                                // Redraws every row right away, so the new like state appears
                                // before the server answers.
                                notifyDataSetChanged();
                                final ArrayList<AnalyticsModel> analyticsModelArrayList1 = new ArrayList<>();

                                analyticsModelArrayList1.add(new AnalyticsModel("action_type", "unlike"));
                                analyticsModelArrayList1.add(new AnalyticsModel("type", "post"));
                                // The same URL is recorded in the analytics payload that is sent
                                // if the request fails.
                                analyticsModelArrayList1.add(new AnalyticsModel("url", BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.like_unlike_url + ((QuestionList) getItem(position)).getId() + "/" + user.get("uid"))));

                                // Sent as a POST to like_unlike_url + question id + "/" + uid;
                                // this same URL is used for both unlike and like.
                                StringRequest strReq = new StringRequest(Request.Method.POST, BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.like_unlike_url + ((QuestionList) getItem(position)).getId() + "/" + user.get("uid")), new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        analyticsModelArrayList1.add(new AnalyticsModel("response", "" + response));

                                        try {
                                            StatusPojo statusPojo = new GsonBuilder().create().fromJson(response, StatusPojo.class);
                                            // error_code 0 with a status other than "success"
                                            // reverts the unlike. Any non-zero error_code logs out
                                            // and opens the login screen instead. A parse failure
                                            // also reverts and reports the exception.
                                            if (statusPojo.error_code == 0) {
                                                if (!statusPojo.status.equalsIgnoreCase("success")) {
                                                    unLikeFailure(position);


                                                }
                                            } else {
                                                AuthenticateHelper.logoutAndOpenLoginActivity(mContext);

                                            }
                                        } catch (Exception ex) {
                                            unLikeFailure(position);
                                            analyticsModelArrayList1.add(new AnalyticsModel("exception", "" + ex.toString()));
                                            AnalyticsHelper.setAnalytics(mContext, "Streams Page", "Api Call", "Error Handling", "ApiError", "ApiError", analyticsModelArrayList1);


                                        }

                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        unLikeFailure(position);
                                        analyticsModelArrayList1.add(new AnalyticsModel("volleyError", "" + error.toString()));
                                        AnalyticsHelper.setAnalytics(mContext, "Streams Page", "Api Call", "Error Handling", "ApiError", "ApiError", analyticsModelArrayList1);


                                    }
                                }) {
                                    // Sends the stored access token as the ACCESS-TOKEN header. If
                                    // getUserData returns null, string concatenation sends the
                                    // text "null".
                                    @Override
                                    public Map<String, String> getHeaders() {


                                        Timber.tag("sdfsdfyhgbna").d("hey:");
                                        Map<String, String> params = new HashMap<String, String>();
                                        params.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(mContext, KeyWords.keyAccessToken));


                                        return params;
                                    }

                                };
                                // Caching is off, with a 30 s timeout and one retry. Volley grows
                                // the timeout by timeout × multiplier, so with 1.0 the retry waits
                                // up to 60 s.
                                strReq.setShouldCache(false);
                                strReq.setRetryPolicy(new DefaultRetryPolicy(
                                        30000,
                                        1,
                                        1.0f));
                                MayaApp.getInstance().addToRequestQueue(strReq);


                            } else {
                                // On the like path the event is recorded before the request, so it
                                // is logged even if the server later rejects the like.
                                AnalyticsHelper.saveAnalyticsEventNameData(mContext, pageName, "Like", "Submit", "Like", "Like", null, null);


                                ((QuestionList) getItem(position)).setIs_liked("1");
                                ((QuestionList) getItem(position)).updateLike(true);
                                notifyDataSetChanged();


                                final ArrayList<AnalyticsModel> analyticsModelArrayList1 = new ArrayList<>();

                                analyticsModelArrayList1.add(new AnalyticsModel("action_type", "like"));
                                analyticsModelArrayList1.add(new AnalyticsModel("type", "post"));
                                analyticsModelArrayList1.add(new AnalyticsModel("url", BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.like_unlike_url + ((QuestionList) getItem(position)).getId() + "/" + user.get("uid"))));
                                StringRequest strReq = new StringRequest(Request.Method.POST,
                                        BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.like_unlike_url + ((QuestionList) getItem(position)).getId() + "/" + user.get("uid")), new Response.Listener<String>() {

                                    @Override
                                    public void onResponse(String response) {

                                        try {
                                            StatusPojo statusPojo = new GsonBuilder().create().fromJson(response, StatusPojo.class);
                                            if (statusPojo.error_code == 0) {
                                                // Only a confirmed success updates the
                                                // first-engagement and first-like counters through
                                                // setLikeAnalytics.
                                                if (statusPojo.status.equalsIgnoreCase("success")) {
                                                    setLikeAnalytics(position);
                                                } else {

                                                    likeFailure(position);


                                                }
                                            } else {
                                                AuthenticateHelper.logoutAndOpenLoginActivity(mContext);

                                            }
                                        } catch (Exception ex) {
                                            likeFailure(position);
                                            analyticsModelArrayList1.add(new AnalyticsModel("exception", "" + ex.toString()));
                                            AnalyticsHelper.setAnalytics(mContext, "Streams Page", "Api Call", "Error Handling", "ApiError", "ApiError", analyticsModelArrayList1);

                                        }

                                    }
                                }, new Response.ErrorListener() {

                                    @Override
                                    public void onErrorResponse(VolleyError error) {

                                        likeFailure(position);
                                        analyticsModelArrayList1.add(new AnalyticsModel("volleyError", "" + error.toString()));
                                        AnalyticsHelper.setAnalytics(mContext, "Streams Page", "Api Call", "Error Handling", "ApiError", "ApiError", analyticsModelArrayList1);

                                    }
                                }) {


                                    @Override
                                    public Map<String, String> getHeaders() {


                                        Timber.tag("sdfsdfyhgbna").d("hey:");
                                        Map<String, String> params = new HashMap<String, String>();
                                        params.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(mContext, KeyWords.keyAccessToken));


                                        return params;
                                    }

                                };
                                strReq.setShouldCache(false);
                                strReq.setRetryPolicy(new DefaultRetryPolicy(
                                        30000,
                                        1,
                                        1.0f));
                                MayaApp.getInstance().addToRequestQueue(strReq);


                            }


                        } else {
                            // The toast is always shown. The login redirect needs an Activity, so
                            // it is skipped when mContext is some other kind of Context.
                            ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.please_sign_in));

                            if (mContext instanceof Activity) {

                                RedirectUtils.gotoLoginActivity((Activity) mContext, null);


                            }
                        }
                        // Recorded on every tap, whether or not the user is signed in and
                        // whichever way the like toggled.
                        AnalyticsHelper.setAnalytics(mContext, pageName, "Engagement", "Like", "Like Button", "Like Button", null);
                    }
                });


            } catch (Exception ex) {

            }


        } else if (holder instanceof LoadingViewHolder) {
            // A loading row is simply a null element. Binding it starts the shimmer animation in
            // its ShimmerLayout.
            Timber.tag("dsf43wesd").d("instanceof LoadingViewHolder");
            ((LoadingViewHolder) holder).shimmerLayout.startShimmerAnimation();
            boolean flag = InternetChecker.isNetworkAvailable(mContext);


        } else if (holder instanceof DynamicCardViewHolder) {
            Timber.tag("jknsdsds").d("instanceof DynamicCardViewHolder");
            // The shared holder field is repointed here, so every later reference to this.holder
            // targets the dynamic row bound most recently.
            this.holder = (DynamicCardViewHolder) holder;
            Timber.tag("jknsdsds").d("dynamiccard.size" + ((ModelDynamicCardListNew) questionLists.get(position)).getData().size());

            List<Fragment> fList = new ArrayList<>();
            ArrayList<ModelDynamicCardNew> cardData = ((ModelDynamicCardListNew) questionLists.get(position)).getData();
            for (int i = 0; i < ((ModelDynamicCardListNew) questionLists.get(position)).getData().size(); i++) {
                fList.add(DynamicCardFragment.newInstance("" + i, cardData.get(i)));

            }
            Timber.tag("jmpknsdsds").d("fList.size" + fList.size());
            // MyPageAdapter keeps this same fList object, so removing a page through deletePage
            // also removes it from the fList that the click handlers below index into.
            obj_adapter = new MyPageAdapter(fragmentManager, fList);
            this.holder.pager.setSaveFromParentEnabled(true);
            this.holder.pager.setAdapter(obj_adapter);
            // Measures the pager with the raw MATCH_PARENT and WRAP_CONTENT constants as measure
            // specs before it is laid out by its WrapHeightViewPager class.
            this.holder.pager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            this.holder.pager.setClipToPadding(false);
            // The offscreen limit equals the number of pages, so all card fragments stay attached
            // while swiping.
            this.holder.pager.setOffscreenPageLimit(fList.size());
            this.holder.pager.setPageMargin(15);
            if (fList.size() > 1) {
                // The 60-pixel side padding, together with clipToPadding false, lets neighbouring
                // cards show at the edges. It is applied only when there are at least two cards.
                this.holder.pager.setPadding(60, 0, 60, 0);
            }


            // Runs for every attached page on each scroll frame. The shift depends on the pager's
            // current item, not on the page's own offset. Example with 3 cards: current item 0
            // shifts every page by -60, item 2 by +60, and item 1 resets to 0. With a single card
            // nothing is shifted.
            this.holder.pager.setPageTransformer(false, new ViewPager.PageTransformer() {
                @Override
                public void transformPage(View page, float position) {

                    Timber.tag("fbhsjfsdfs").d("getCurrentItem():" + QuestionStreamAdapterForDynamicAdd.this.holder.pager.getCurrentItem() + " position:" + position);

                    if (QuestionStreamAdapterForDynamicAdd.this.holder.pager.getCurrentItem() == 0) {
                        Timber.tag("fbhsjfsdfs").d("in 1:");

                        if (fList.size() > 1) {
                            page.setTranslationX(-60);
                        }
                    } else if (QuestionStreamAdapterForDynamicAdd.this.holder.pager.getCurrentItem() == obj_adapter.getCount() - 1) {
                        Timber.tag("fbhsjfsdfs").d("in 2:");
                        if (fList.size() > 1) {
                            page.setTranslationX(60);
                        }
                    } else {
                        page.setTranslationX(0);
                        Timber.tag("fbhsjfsdfs").d("in 3:");

                    }

                    // Click handlers are reattached every time the transformer runs, so they
                    // always act on the card at the current item. Both branches send the same
                    // removal request with the stored user id, then delete that page from the
                    // pager. Any exception is swallowed.
                    page.findViewById(R.id.imgCancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {

                                if (UsersSharedInfoHelper.isUserLoggedIn(mContext)) {
                                    removeCardFromId(((DynamicCardFragment) fList.get(QuestionStreamAdapterForDynamicAdd.this.holder.pager.getCurrentItem())).gteModelData().getId(), UsersSharedInfoHelper.getUserId(mContext));
                                } else {
                                    removeCardFromId(((DynamicCardFragment) fList.get(QuestionStreamAdapterForDynamicAdd.this.holder.pager.getCurrentItem())).gteModelData().getId(), UsersSharedInfoHelper.getUserId(mContext));

                                }
                                Timber.tag("hsjhsddhfbhsd").d("called:" + QuestionStreamAdapterForDynamicAdd.this.holder.pager.getCurrentItem());
                                obj_adapter.deletePage(QuestionStreamAdapterForDynamicAdd.this.holder.pager.getCurrentItem());
                            } catch (Exception ex) {

                            }

                        }
                    });
                    // A second cancel view with the same behaviour: report the removal for the
                    // current card, then drop its page.
                    page.findViewById(R.id.imgCancel1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Timber.tag("hsjhsddhfbhsd").d("imgCancel1:" + QuestionStreamAdapterForDynamicAdd.this.holder.pager.getCurrentItem());

                            try {
                                if (UsersSharedInfoHelper.isUserLoggedIn(mContext)) {
                                    removeCardFromId(((DynamicCardFragment) fList.get(QuestionStreamAdapterForDynamicAdd.this.holder.pager.getCurrentItem())).gteModelData().getId(), UsersSharedInfoHelper.getUserId(mContext));
                                } else {
                                    removeCardFromId(((DynamicCardFragment) fList.get(QuestionStreamAdapterForDynamicAdd.this.holder.pager.getCurrentItem())).gteModelData().getId(), UsersSharedInfoHelper.getUserId(mContext));

                                }

                                obj_adapter.deletePage(QuestionStreamAdapterForDynamicAdd.this.holder.pager.getCurrentItem());
                            } catch (Exception ex) {

                            }


                        }
                    });
                    // Remembers the current page in lastSelectedPosition so it can be restored on
                    // resume, then hands the card to the redirect and analytics handler with the
                    // user and card ids.
                    page.findViewById(R.id.imgDynamic).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Timber.tag("hsjhsddhfbhsd").d("imgDynamic clicked");
                            try {
                                ModelDynamicCardNew modelDynamicData = ((DynamicCardFragment) fList.get(QuestionStreamAdapterForDynamicAdd.this.holder.pager.getCurrentItem())).gteModelData();
                                final ArrayList<AnalyticsModel> analyticsModelArrayList1 = new ArrayList<>();

                                analyticsModelArrayList1.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(mContext) + ""));
                                analyticsModelArrayList1.add(new AnalyticsModel("card_id", "" + ValidateHelper.validateStringData(modelDynamicData.getId())));

                                lastSelectedPosition = QuestionStreamAdapterForDynamicAdd.this.holder.pager.getCurrentItem();
                                handleDynamicCardClickListener(modelDynamicData, analyticsModelArrayList1);
                            } catch (Exception ex) {
                                Timber.tag("hsjhsddhfbhsd").d("relDynamicCardSection error:" + ex.toString());
                            }
                        }
                    });
                    // Same flow as the image tap, but without a surrounding try, so an exception
                    // here reaches the click dispatcher.
                    page.findViewById(R.id.tvAction).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Timber.tag("hsjhsddhfbhsd").d("tvAction clicked");

                            ModelDynamicCardNew modelDynamicData = ((DynamicCardFragment) fList.get(QuestionStreamAdapterForDynamicAdd.this.holder.pager.getCurrentItem())).gteModelData();
                            final ArrayList<AnalyticsModel> analyticsModelArrayList1 = new ArrayList<>();

                            analyticsModelArrayList1.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(mContext) + ""));
                            analyticsModelArrayList1.add(new AnalyticsModel("card_id", "" + ValidateHelper.validateStringData(modelDynamicData.getId())));

                            lastSelectedPosition = QuestionStreamAdapterForDynamicAdd.this.holder.pager.getCurrentItem();
                            handleDynamicCardClickListener(modelDynamicData, analyticsModelArrayList1);
                        }
                    });
                    // The text area triggers the same redirect as the image and the action button.
                    page.findViewById(R.id.relTv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Timber.tag("hsjhsddhfbhsd").d("relTv clicked");

                            ModelDynamicCardNew modelDynamicData = ((DynamicCardFragment) fList.get(QuestionStreamAdapterForDynamicAdd.this.holder.pager.getCurrentItem())).gteModelData();
                            final ArrayList<AnalyticsModel> analyticsModelArrayList1 = new ArrayList<>();

                            analyticsModelArrayList1.add(new AnalyticsModel("user_id", UsersSharedInfoHelper.getUserId(mContext) + ""));
                            analyticsModelArrayList1.add(new AnalyticsModel("card_id", "" + ValidateHelper.validateStringData(modelDynamicData.getId())));
                            lastSelectedPosition = QuestionStreamAdapterForDynamicAdd.this.holder.pager.getCurrentItem();
                            handleDynamicCardClickListener(modelDynamicData, analyticsModelArrayList1);
                        }
                    });


                }
            });

            // Only logs the selected page; the remembered page is updated by the click handlers,
            // not by paging.
            this.holder.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    Timber.tag("jmpknsdsds").d("position:" + position);

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });


        }

        Timber.tag("dsf43wesd").d("position:" + position);
    }

    /**
     * To be called when the host resumes. It moves the most recently bound dynamic pager back to
     * the last tapped page, and does nothing if no dynamic row has been bound yet.
     */
    public void onResumeCalled() {
        DynamicCardViewHolder dynamicCardViewHolder = this.holder;
        if (dynamicCardViewHolder != null) {
            dynamicCardViewHolder.pager.setCurrentItem(lastSelectedPosition);
        }
    }


    @Override
    public int getItemCount() {
        return questionLists.size();
    }

    /**
     * Returns null for an index outside the list, as well as for loading rows. Callers that cast
     * the result to QuestionList need a question element at that index.
     */
    public Object getItem(int index) {
        try {
            return questionLists.get(index);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Appends a null, which getItemViewType maps to a loading row. It does not notify the
     * RecyclerView; the caller has to.
     */
    public void addNullToQuestionList(Object o) {
        questionLists.add(null);
    }

    public ArrayList<Object> getQuestionList() {
        return questionLists;
    }

    /**
     * Removes the last element whatever its kind, without notifying. On an empty list remove(-1)
     * throws IndexOutOfBoundsException.
     */
    public void removeNullDataFromQuestionList() {
        questionLists.remove(questionLists.size() - 1);
    }

    /**
     * The flag picks the merge. "load" and "search" clear and then append, "refresh" inserts at
     * the front, and any other flag appends at the end. Example: a list of 10 with "refresh" and 5
     * new items places them at indices 0–4. Matching ignores case.
     */
    public void swapdataRecords(List<Object> dataset, String flag) {
        if (flag.equalsIgnoreCase("load") || flag.equalsIgnoreCase("search"))
            questionLists.clear();
        if (flag.equalsIgnoreCase("refresh")) questionLists.addAll(0, dataset);

        else
            questionLists.addAll(questionLists.size(), dataset);
        notifyDataSetChanged();
    }

    /**
     * Removes the element at the given position. It notifies the removal and then asks for all
     * rows from that position onward to be rebound, so their bind-time positions are refreshed.
     */
    public void removeFirstItem(int position) {
        questionLists.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, questionLists.size());

    }


    /**
     * Always inserts the given elements at the front and redraws everything; the flag is not read.
     */
    public void loadDynamicData(List<Object> dataset, String flag) {


        Timber.tag("sdnsjahda").d("questionListsData:" + dataset.size());
        questionLists.addAll(0, dataset);


        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list with the given questions; the flag is not read.
     */
    public void swapdataRecords2(List<QuestionList> dataset, String flag) {
        questionLists.clear();
        questionLists.addAll(dataset);
        notifyDataSetChanged();
    }


    /**
     * Shows an EasyDialog popup attached to the row's save/hide icon: above it when the row is the
     * last visible one, below otherwise. mContext must be an Activity for the layout inflater
     * cast. Save sends a save request, while Hide sends a hide request and removes the row at once
     * without waiting for the server.
     */
    public void showSaveHideOption(final int position, View saveHideImage, boolean isLastVisibleItem) {
        final EasyDialog popupDg = new EasyDialog(mContext);

        LayoutInflater inflaterTwo = ((Activity) mContext).getLayoutInflater();
        View popupView = inflaterTwo.inflate(R.layout.layout_tip_image_save_hide, null);

        popupDg.setBackgroundColor(Color.parseColor("#9e9e9e"))
                .setLocationByAttachedView(saveHideImage)
                .setGravity(isLastVisibleItem ? EasyDialog.GRAVITY_TOP : EasyDialog.GRAVITY_BOTTOM)
                .setTouchOutsideDismiss(true)
                .setLayout(popupView)
                .setMatchParent(false)
                .setMarginLeftAndRight(5, 5)
                .setOutsideColor(Color.parseColor("#00000000"))
                .show();

        LinearLayout linBtnSave = (LinearLayout) popupView.findViewById(R.id.linBtnSave);
        LinearLayout linBtnHide = (LinearLayout) popupView.findViewById(R.id.linBtnHide);
        View dividerView = popupView.findViewById(R.id.dividerView);
        if (isHaveToHideSaveOption) {
            linBtnSave.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            linBtnSave.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }


        // The popup is dismissed first, then the save is posted with fromWhere 1 so a success
        // toast is shown.
        linBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDg.dismiss();
                String saveQuesUrl = BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.saveQuestionUrl + ((QuestionList) questionLists.get(position)).getId() + "/" + user.get("uid"));
                saveHideQuestion(saveQuesUrl, 1);
                AnalyticsHelper.setAnalytics(mContext, pageName, "Personalisation", "Save", "Save", "Save", null);

            }
        });
        // fromWhere 2 keeps the server's success silent. The row is removed locally right away, so
        // a later server failure only shows a warning and does not bring the row back.
        linBtnHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String saveQuesUrl = BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.hideQuestionUrl + ((QuestionList) questionLists.get(position)).getId() + "/" + user.get("uid"));

                saveHideQuestion(saveQuesUrl, 2);
                popupDg.dismiss();
                removeFirstItem(position);
                AnalyticsHelper.setAnalytics(mContext, pageName, "Personalisation", "Hide", "Hide", "Hide", null);


            }
        });

    }


    /**
     * Classifies by runtime class: null gives a loading row, QuestionList a question row, and
     * ModelDynamicCardListNew a dynamic row. Anything else returns -1.
     */
    @Override
    public int getItemViewType(int position) {
        if (questionLists.get(position) == null) {
            return VIEW_TYPE_LOADING;
        } else if (questionLists.get(position) instanceof QuestionList) {
            return VIEW_TYPE_ITEM;
        } else if (questionLists.get(position) instanceof ModelDynamicCardListNew) {
            return VIEW_TYPE_Dynamic;
        }

        return -1;
    }

    /**
     * Re-arms the end-of-list trigger in the scroll listener; call it once the requested page has
     * been added.
     */
    public void setLoaded() {
        isLoading = false;
    }

    /**
     * Posts to the given save or hide URL with the access-token header and an "auth" form field. A
     * success shows a toast only for fromWhere 1. A non-success status, a parse error or a network
     * error shows a warning, and a non-zero error_code logs the user out.
     */
    public void saveHideQuestion(final String saveQuesUrl, final int fromWhere) {

        Timber.tag("sdfbafsdf").d(saveQuesUrl);
        StringRequest strReq = new StringRequest(Request.Method.POST,
                saveQuesUrl, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Timber.tag("sdfbafsdf").d("" + response);
                try {
                    QuestionSaveHidePojo questionSaveHidePojo = new com.google.gson.GsonBuilder().create().fromJson(response, QuestionSaveHidePojo.class);
                    if (questionSaveHidePojo.error_code == 0) {
                        if (questionSaveHidePojo.status.equals("success")) {
                            if (fromWhere == 1) {
                                ContentToastHelper.showMayaSuccessToast(mContext, mContext.getString(R.string.question_saved_successfully));
                            }
                        } else {
                            ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.something_went_wrong_please_try_again));


                        }
                    } else {
                        AuthenticateHelper.logoutAndOpenLoginActivity(mContext);

                    }

                } catch (Exception ex) {
                    ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.something_went_wrong_please_try_again));

                }


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.something_went_wrong_please_try_again));

            }
        }) {

            // Volley sends these form parameters as the body of this POST.
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("auth", "YOUR_API_KEY");

                return params;
            }

            @Override
            public Map<String, String> getHeaders() {


                Timber.tag("sdfsdfyhgbna").d("hey:");
                Map<String, String> params = new HashMap<String, String>();
                params.put("ACCESS-TOKEN", "" + UsersSharedInfoHelper.getUserData(mContext, KeyWords.keyAccessToken));


                return params;
            }

        };
        // Same request settings as the like calls: no caching, a 30 s timeout and one retry.
        strReq.setShouldCache(false);
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));
        MayaApp.getInstance().addToRequestQueue(strReq);

    }

    /**
     * Sets the flag that hides the Save option in the save/hide popup.
     */
    public void setHaveToHideSaveOption(boolean isHaveToHideSaveOption) {
        this.isHaveToHideSaveOption = isHaveToHideSaveOption;
    }


    /**
     * Reverts a failed unlike by marking the question liked again and redrawing. getItem must
     * return a QuestionList at this position.
     */
    public void unLikeFailure(int position) {
        ((QuestionList) getItem(position)).setIs_liked("1");
        ((QuestionList) getItem(position)).updateLike(true);
        notifyDataSetChanged();
    }

    /**
     * Reverts a failed like by marking the question unliked and redrawing.
     */
    public void likeFailure(int position) {
        ((QuestionList) getItem(position)).setIs_liked("0");
        ((QuestionList) getItem(position)).updateLike(false);
        notifyDataSetChanged();
    }

    /**
     * Counts engagements and likes in preferences and sends events only when a counter goes from 0
     * to 1. The new_user flag chooses the new or active label. Example: engagements 0 and likes 3
     * gives engages 1, which sends the engagement event, and likes 4, which sends nothing. Both
     * incremented values are then saved.
     */
    public void setLikeAnalytics(int position) {
        int engaged = settings.getInt("engagements", 0);
        int liked = settings.getInt("likes", 0);
        boolean newUser = settings.getBoolean("new_user", false);
        int engages = engaged + 1;

        // Only this first block is wrapped in a try; the other three send paths let exceptions
        // escape to the response listener's catch.
        if (engages == 1) {
            if (!newUser) {
                try {
                    t.send(new HitBuilders.EventBuilder()
                            .setCategory("User Engages")
                            .setAction("Click")
                            .setLabel("Active User Engagement")
                            .build());
                    logger.logEvent("Active User Likes");
                    Bundle bundle = new Bundle();
                    bundle.putString("question", ((QuestionList) getItem(position)).getId());
                    bundle.putString("user_type", "active");
                    mfirebaseanalytics.logEvent("like", bundle);
                } catch (Exception ignored) {
                }
            } else {
                t.send(new HitBuilders.EventBuilder()
                        .setCategory("User Engages")
                        .setAction("Click")
                        .setLabel("New User Engagement")
                        .build());
                logger.logEvent("New User Likes");
                Bundle bundle = new Bundle();
                bundle.putString("question", ((QuestionList) getItem(position)).getId());
                bundle.putString("user_type", "new");
                mfirebaseanalytics.logEvent("like", bundle);
            }
        }
        int likes = liked + 1;
        if (likes == 1) {
            if (!newUser) {
                t.send(new HitBuilders.EventBuilder()
                        .setCategory("New Like")
                        .setAction("Like")
                        .setLabel("New Like From Existing User")
                        .build());

                logger.logEvent("New Like from Existing user");
                Bundle bundle = new Bundle();
                bundle.putString("question", ((QuestionList) getItem(position)).getId());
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
                bundle.putString("question", ((QuestionList) getItem(position)).getId());
                bundle.putString("user_type", "new");
                mfirebaseanalytics.logEvent("like", bundle);

            }
        }

        // apply() writes the new values asynchronously, so the next like reads the incremented
        // counts from memory.
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("engagements", engages);
        editor.putInt("likes", likes);
        editor.apply();
    }

    /**
     * Reads the two See-answer strings from the Remote Config instance already in memory. Firebase
     * returns an empty string for unset keys, which leads ViewHolder to its resource fallback.
     */
    public void gteRemoteConfigText() {

        try {
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            if (firebaseRemoteConfig != null) {
                seeAnsEn = firebaseRemoteConfig.getString("seeAnsEn");
                seeAnsBn = firebaseRemoteConfig.getString("seeAnsBn");

                Timber.tag("ujmayt").d("seeAnsEn:" + seeAnsEn + " seeAnsBn:" + seeAnsBn);

            }
        } catch (Exception ex) {
            Timber.tag("ujmayt").d("e:" + ex.toString());
        }


    }


    /**
     * Builds a focusable popup sized to its content from the save/hide layout and returns it
     * without showing it, so the caller positions and shows it.
     */
    public PopupWindow popupDisplay() {

        final PopupWindow popupWindow = new PopupWindow(mContext);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_tip_image_save_hide, null);

        popupWindow.setFocusable(true);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);

        return popupWindow;
    }

    /**
     * Loads an image with Ion, showing the welcome drawable while loading and on error. The
     * callback only logs whether an exception occurred.
     */
    public void loadDynamicImage(final ImageView source, String link) {


        Timber.tag("hsdhfbhsd").d("loading_image:" + link);
        Ion.with(mContext)
                .load(link)
                .withBitmap()
                .placeholder(R.drawable.welcome)
                .error(R.drawable.welcome)
                .intoImageView(source).setCallback(
                new FutureCallback<ImageView>() {
                    @Override
                    public void onCompleted(Exception e, ImageView result) {
                        try {
                            Timber.tag("hsdhfbhsd").d("result:" + result);
                            if (e != null) {
                                Timber.tag("hsdhfbhsd").d("e:" + e.toString());

                            } else {
                                Timber.tag("hsdhfbhsd").d("e was null:");

                            }
                        } catch (Exception ex) {
                            Timber.tag("hsdhfbhsd").d("ex:" + ex.toString());


                        }
                    }
                });

    }

    /**
     * Loads an image with Glide and hides the progress bar on both success and failure. Returning
     * false from both callbacks lets Glide still set the image or the failure drawable on the
     * target itself.
     */
    public void loadDynamicImage2(final ProgressBar progressBar, final ImageView source, String link) {


        Timber.tag("hsdhfbhsd").d("loading_image:" + link);
        try {
            Glide.with(mContext)
                    .load(link)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.welcome))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Timber.tag("hsdhfbhsd").d("1:");

                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Timber.tag("hsdhfbhsd").d("2:");

                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })

                    .into(source);
        } catch (Exception e) {
            Timber.tag("hsdhfbhsd").d("err" + e.toString());

        }

    }


    /**
     * Performs the card's navigation through RedirectUtils first, then logs a signed-in or guest
     * click event with the given user and card ids. A failure in either step is logged and
     * swallowed.
     */
    public void handleDynamicCardClickListener(ModelDynamicCardNew modelDynamicData, ArrayList<AnalyticsModel> analyticsModelArrayList) {
        try {


            RedirectUtils.dynamicCardNavRedirect(activity, modelDynamicData, UsersSharedInfoHelper.isUserLoggedIn(mContext));

            if (UsersSharedInfoHelper.isUserLoggedIn(mContext)) {
                AnalyticsHelper.setAnalytics(mContext, pageName, "Dynamic View", "Click", "Click Dynamic Card By Signed User", "Click Dynamic Card By Signed User", analyticsModelArrayList);

            } else {
                AnalyticsHelper.setAnalytics(mContext, pageName, "Dynamic View", "Click", "Click Dynamic Card By UnSigned User", "Click Dynamic Card By UnSigned User", analyticsModelArrayList);

            }
        } catch (Exception ex) {
            Timber.tag("hsdhfbhsd").d("e..:" + ex.toString());

        }


    }

    /**
     * Records in the Realtime Database that this card was seen, under dynamic_card/<id>/seen_by
     * for signed-in users or dynamic_card_non_signed/<id>/seen_by with the device id for guests.
     * push() adds a new unique child each time. It then removes the row. If the element is not a
     * ModelDynamicData, the cast throws and the row stays.
     */
    public void handleDynamicCardCancel(int position, ArrayList<AnalyticsModel> analyticsModelArrayList) {
        try {
            if (UsersSharedInfoHelper.isUserLoggedIn(mContext)) {
                DatabaseReference seenUsers = FirebaseDatabase.getInstance().getReference("dynamic_card");
                String childKey = "" + ((ModelDynamicData) questionLists.get(position)).getMapDynamicData().get("dynamic_id");
                seenUsers.child(childKey).child("seen_by").push().setValue(UsersSharedInfoHelper.getUserId(mContext));
                Timber.tag("hsdhfbhsd").d("childKey: " + childKey + " dynamicData:");
                AnalyticsHelper.setAnalytics(mContext, pageName, "Dynamic View", "Click", "Cancel Dynamic Card By Signed User", "Cancel Dynamic Card By Signed User", analyticsModelArrayList);
            } else {
                DatabaseReference seenDevices = FirebaseDatabase.getInstance().getReference("dynamic_card_non_signed");
                String childKey = "" + ((ModelDynamicData) questionLists.get(position)).getMapDynamicData().get("dynamic_id");
                seenDevices.child(childKey).child("seen_by").push().setValue(PremiumHelperStaticFunctions.getDeviceId(mContext));
                Timber.tag("hsdhfbhsd").d("childKey: " + childKey);
                AnalyticsHelper.setAnalytics(mContext, pageName, "Dynamic View", "Click", "Cancel Dynamic Card By UnSigned User", "Cancel Dynamic Card By UnSigned User", analyticsModelArrayList);
            }
            questionLists.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, questionLists.size());
        } catch (Exception ex) {
            Timber.tag("hsjhsddhfbhsd").d("e..:" + ex.toString());
        }
    }

    /**
     * Sends a GET to the cancel URL built from the card and user ids. The response status and any
     * errors are only logged, so the local page removal does not depend on this call.
     */
    public void removeCardFromId(final String cardId, final String userId) {

        Timber.tag("hsjhsddhfbhsd").d(BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.cancel_dynamic_dynamic + cardId + "/" + userId));
        StringRequest strReq = new StringRequest(Request.Method.GET,
                BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.cancel_dynamic_dynamic + cardId + "/" + userId), new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                try {
                    StatusPojo dynamicCardPojo = new com.google.gson.GsonBuilder().create().fromJson(response, StatusPojo.class);
                    Timber.tag("hsjhsddhfbhsd").d("dynamicCardPojo:" + dynamicCardPojo.status);

                } catch (Exception ex) {

                    Timber.tag("hsjhsddhfbhsd").d("exep::" + ex.toString());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Timber.tag("hsjhsddhfbhsd").d("volleyError::" + error.toString());

            }
        });
        strReq.setShouldCache(false);
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));
        MayaApp.getInstance().addToRequestQueue(strReq);

    }

    /**
     * Serves a list of card fragments to a ViewPager. It holds the same list object it was given,
     * so any removal is visible to whoever else holds that list.
     */
    class MyPageAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;

        MyPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;

        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        /**
         * Removes the page at the index and refreshes the pager. canDelete only checks that the
         * list is not empty, so an index past the end still throws.
         */
        void deletePage(int index) {
            if (canDelete()) {
                this.fragments.remove(index);
                notifyDataSetChanged();
            }
        }

        boolean canDelete() {
            return this.fragments.size() > 0;
        }

        // Forces all pages to be recreated so deleted cards disappear
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }


    /**
     * Holds the views of the dynamic-card layout. The binding code in this adapter uses only the
     * pager.
     */
    static class DynamicCardViewHolder extends RecyclerView.ViewHolder {
        LinearLayout relDynamicCardSection;
        ProportionalImageView imgDynamic;
        RelativeLayout relCancel;
        ProgressBar progressBar;
        WrapHeightViewPager pager;


        public DynamicCardViewHolder(View v) {
            super(v);
            relDynamicCardSection = v.findViewById(R.id.relDynamicCardSection);
            imgDynamic = v.findViewById(R.id.imgDynamic);
            relCancel = v.findViewById(R.id.relCancel);
            progressBar = v.findViewById(R.id.progressBar);
            pager = v.findViewById(R.id.viewpager);


            Timber.tag("fsfssa").d("called");


        }

    }

    /**
     * Holds the shimmer container that onBindViewHolder starts animating.
     */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        ShimmerLayout shimmerLayout;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            shimmerLayout = itemView.findViewById(R.id.shimmerLayout);
        }
    }


    /**
     * An inner class, not static, because it reads the adapter's context, the See-answer labels
     * and the click listeners. Its listeners resolve the row with getAdapterPosition at click
     * time, unlike the bind-time handlers.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        Typeface robotoSlabRegular;
        Typeface robotoSlabBold;

        {
            // Instance initialiser blocks run before the constructor body, so both fonts are ready
            // by the time textView's typeface is set.
            robotoSlabRegular = CustomFontHelper.avenirMedium(mContext);
            robotoSlabBold = CustomFontHelper.avenirHeavy(mContext);
        }

        public TextView loc;
        public TextView textView;
        ImageButton play;
        public TextView comment_count;
        public TextView like_count;
        ImageView source;
        public TextView date;
        ImageView like;
        ImageView comment;
        ImageView reask;
        public TextView reaskText;
        LinearLayout likeLayout;
        LinearLayout commentLayout;
        LinearLayout reaskLayout;
        TextView tvSeeAns;
        LinearLayout linBtnSaveHide;
        ImageView saveHideImage;
        LinearLayout linCloseUp;
        ImageView imgShare;
        LinearLayout linBtnShare;
        LinearLayout linSecImageAttach;
        LinearLayout relItemSection;


        public ViewHolder(View itemView, boolean hello) {
            super(itemView);
            linSecImageAttach = (LinearLayout) itemView.findViewById(R.id.linSecImageAttach);
            likeLayout = (LinearLayout) itemView.findViewById(R.id.likeLayout);
            commentLayout = (LinearLayout) itemView.findViewById(R.id.comLayout);
            tvSeeAns = itemView.findViewById(R.id.tvSeemore);
            // An alpha of 65 out of 255 makes the label's background about 25% opaque.
            tvSeeAns.setTypeface(CustomFontHelper.avenirRoman(mContext));
            tvSeeAns.getBackground().setAlpha(65);
            play = (ImageButton) itemView.findViewById(R.id.play_details);
            play.setVisibility(View.GONE);
            reaskLayout = (LinearLayout) itemView.findViewById(R.id.reLayout);
            reaskText = (TextView) itemView.findViewById(R.id.reaskView);
            loc = (TextView) itemView.findViewById(R.id.qloc);
            // Writes the adapter-wide font_roboto field, which every new ViewHolder overwrites.
            font_roboto = CustomFontHelper.avenirMedium(mContext);
            textView = (TextView) itemView.findViewById(R.id.detail);
            textView.setTypeface(CustomFontHelper.avenirHeavy(mContext));
            // This second call sets the typeface that stays, the one loaded by the instance
            // initialiser.
            textView.setTypeface(robotoSlabBold);
            comment_count = (TextView) itemView.findViewById(R.id.commentcountView);
            like_count = (TextView) itemView.findViewById(R.id.lykcount);
            source = (ImageView) itemView.findViewById(R.id.qsource);
            date = (TextView) itemView.findViewById(R.id.qdate);
            like = (ImageView) itemView.findViewById(R.id.likeButton);
            linBtnSaveHide = itemView.findViewById(R.id.linBtnSaveHide);
            saveHideImage = (ImageView) itemView.findViewById(R.id.optionBelow);

            linBtnShare = itemView.findViewById(R.id.linBtnShare);
            linCloseUp = itemView.findViewById(R.id.linCloseUp);
            relItemSection = itemView.findViewById(R.id.relItemSection);

            // getAdapterPosition returns NO_POSITION (-1) if the row was removed and the layout
            // has not been recalculated, and that value is passed to the listener unchanged.
            relItemSection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(getAdapterPosition());

                }
            });


            // English gets the English Remote Config label, and any other language gets the
            // Bengali one. Either falls back to R.string.see_answer when its Remote Config value
            // is empty.
            String appLanguage = UsersSharedInfoHelper.getUserLanguageData(mContext);
            if (appLanguage.equalsIgnoreCase(KeyWords.keyLanguageEng)) {
                if (!seeAnsEn.equals("")) {
                    tvSeeAns.setText(seeAnsEn);
                } else {
                    tvSeeAns.setText(mContext.getString(R.string.see_answer));
                }
            } else {
                if (!seeAnsBn.equals("")) {
                    tvSeeAns.setText(seeAnsBn);
                } else {
                    tvSeeAns.setText(mContext.getString(R.string.see_answer));
                }
            }
            tvSeeAns.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(getAdapterPosition());
                    AnalyticsHelper.saveAnalyticsEventNameData(mContext, pageName, "Answer", "See Answer", "See Answer", "See Answer", null, null);


                }
            });


            comment = (ImageView) itemView.findViewById(R.id.commentButton);
            // Forwards the current row position to the comment listener and records a Comment
            // event.
            commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commentClickListener.onCommentClicked(getAdapterPosition());
                    AnalyticsHelper.saveAnalyticsEventNameData(mContext, pageName, "Comment", "Click", "Comment", "Comment", null, null);

                }
            });

            imgShare = itemView.findViewById(R.id.imgShare);
            reask = (ImageView) itemView.findViewById(R.id.reaskButton);
            // Forwards the current row position to the reask listener; no analytics event is
            // recorded here.
            reaskLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reaskClickListener.onReaskClicked(getAdapterPosition());
                }
            });


            // Taps on the body container and on the play button open the question through the same
            // item listener as the card itself.
            LinearLayout questionBody = (LinearLayout) itemView.findViewById(R.id.question_body);
            questionBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(getAdapterPosition());
                }
            });

            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
