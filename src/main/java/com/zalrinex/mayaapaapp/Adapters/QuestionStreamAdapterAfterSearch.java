/*
 * Feeds a RecyclerView with question cards from a search result list. A null entry in that list
 * stands for a loading row at the bottom. The constructor adds a scroll listener that asks the
 * OnLoadMoreListener for the next page once the user nears the end, and it stays blocked until the
 * caller calls setLoaded. Callers add the placeholder with addNullToQuestionList, strip it with
 * removeNullDataFromQuestionList and merge each fetched page with swapdataRecords. Each bound card
 * takes its colors from the question's theme and wires like, share and save/hide actions: like and
 * unlike change the item first, post to the server with Volley, and undo the change through
 * likeFailure or unLikeFailure when the call fails.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.Activities.Generic.ExceptionMessages;
import com.zalrinex.mayaapaapp.Activities.Generic.UserDataAppender;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.QuestionItemThemeHelper;
import com.zalrinex.mayaapaapp.Helpers.ShareHelper;
import com.zalrinex.mayaapaapp.Helpers.ThemeChangeHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.OnLoadMoreListener;
import com.zalrinex.mayaapaapp.Listeners.onCommentClickListener;
import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.UserFunctions;
import com.zalrinex.mayaapaapp.data.network.ApiClient;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.ModelQuestionItemTheme;
import com.zalrinex.mayaapaapp.models.QuestionList;
import com.zalrinex.mayaapaapp.models.QuestionSaveHidePojo;
import com.zalrinex.mayaapaapp.models.StatusPojo;
import com.zalrinex.mayaapaapp.premium.PremiumHelperStaticFunctions;
import com.zalrinex.mayaapaapp.utils.AppConstant;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;
import com.zalrinex.mayaapaapp.view.EmptyViewPlaceHolder;
import com.michael.easydialog.EasyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Owns the list of questions and hands it out live through getQuestionList, so code that edits
 * that list directly must call a notify method itself.
 */
public class QuestionStreamAdapterAfterSearch extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kinds returned by getItemViewType: 0 for a question card, 1 for the loading row shown
     * for a null entry.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private ArrayList<QuestionList> questionLists;
    /**
     * How close to the end the last visible row may come before another page is requested: with 20
     * entries, loading starts once the last visible position reaches 15, since 20 <= 15 + 5.
     */
    private int visibleThreshold = 5;
    /**
     * Refreshed from the layout manager on every scroll event.
     */
    private int lastVisibleItem, totalItemCount;
    private OnLoadMoreListener mOnLoadMoreListener;
    private Context mContext;
    /**
     * Set by the scroll listener when it asks for a page and cleared only by setLoaded, so no
     * second page is requested while one is still pending.
     */
    private boolean isLoading;
    /**
     * User details read once in the constructor and not reloaded here; its "uid" entry goes into
     * the like, save and hide URLs and form params.
     */
    private HashMap<String, String> user;
    public DatabaseHandler databaseHandler;
    public UserFunctions userFunctions;
    /**
     * Lets the options button tell, at tap time, whether its card is the last visible row, which
     * picks the gravity of the save/hide tip.
     */
    public LinearLayoutManager layoutManager;
    private List<String> mItems;
    /**
     * Filled from Firebase Remote Config by gteRemoteConfigText; if that lookup throws they keep
     * their initial values.
     */
    public String seeAnsEnText = "", seeAnsBnText = "";
    public onItemClickListener itemClickListener;
    public onCommentClickListener commentClickListener;

    /**
     * Creates the database handler with the application context, reads the user details, registers
     * the paging scroll listener on mRecyclerView and then loads the Remote Config texts. The
     * activity argument is not stored or used.
     */
    public QuestionStreamAdapterAfterSearch(RecyclerView mRecyclerView,
                                            final LinearLayoutManager mLayoutManager, Context context, Activity activity, onItemClickListener mItemClickListener,
                                            onCommentClickListener mCommentClickListener) {
        this.itemClickListener = mItemClickListener;
        this.commentClickListener = mCommentClickListener;
        this.mContext = context;
        questionLists = new ArrayList<>();
        this.layoutManager = mLayoutManager;
        databaseHandler = new DatabaseHandler(this.mContext.getApplicationContext());
        userFunctions = new UserFunctions();
        user = databaseHandler.getUserDetails();
        // Runs on every scroll, in either direction, so the paging check below is repeated until
        // isLoading blocks it.
        mRecyclerView
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NotNull RecyclerView recyclerView,
                                           int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        totalItemCount = mLayoutManager.getItemCount();

                        lastVisibleItem = mLayoutManager
                                .findLastVisibleItemPosition();
                        if (!isLoading) {
                            // Compares the raw list size, so a trailing loading null counts as a
                            // row: with 12 entries and last visible position 7, 12 <= 7 + 5 is
                            // true and a page is requested.
                            if (questionLists.size() <= (lastVisibleItem + visibleThreshold)) {
                                if (mOnLoadMoreListener != null) {
                                    mOnLoadMoreListener.onLoadMore();
                                }
                                // Set even when no listener is registered, so paging stays blocked
                                // until setLoaded is called regardless.
                                isLoading = true;
                            }
                        }
                    }
                });

        gteRemoteConfigText();
    }
    /**
     * Wraps only the first occurrence of spanableText in a ClickableSpan that reports position to
     * mItemClickListener; when the text does not contain it, the text comes back with no span. The
     * tv, maxLine and viewMore arguments are not read.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv, final int maxLine, final String spanableText, final boolean viewMore, final int position, onItemClickListener mItemClickListener) {

        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText)) {


            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NotNull View widget) {

                    mItemClickListener.onItemClick(position);

                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }

    /**
     * Cuts tv down to maxLine lines and appends expandText as a tappable link, done in a layout
     * callback because line counts and line ends are only known after the TextView is measured.
     * The untruncated text is kept in the view's tag the first time, and later calls do not
     * overwrite it.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore, final int position, final onItemClickListener mItemClickListener) {

        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removes itself on its first pass, so setting the shortened text, which causes
                // another layout, does not truncate the text again.
                tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (tv.getLineCount() > maxLine) {
                    // Character offset just past the last allowed line: with maxLine 3 it is the
                    // end of the line at index 2.
                    int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    // The shortened text is parsed again as HTML before the span is added, so
                    // characters such as < or & in the body are read as markup; the
                    // LinkMovementMethod set just above is what lets the span receive taps.
                    tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText,
                            viewMore, position, mItemClickListener), TextView.BufferType.SPANNABLE);
                }
            }
        });
    }

    /**
     * Appends the loading placeholder; the argument is ignored. Pair each call with
     * removeNullDataFromQuestionList once the page arrives.
     */
    public void addNullToQuestionList(Object obj) {
        questionLists.add(null);
    }

    /**
     * Returns null instead of throwing when the position is out of range, and also null for the
     * loading placeholder, so callers must check the result before using it.
     */
    public QuestionList getItem(int position) {
        try {
            return questionLists.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return questionLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        return questionLists.get(position) == null ? VIEW_TYPE_LOADING
                : VIEW_TYPE_ITEM;
    }

    /**
     * Hands out the adapter's own list, not a copy.
     */
    public ArrayList<QuestionList> getQuestionList() {
        return questionLists;
    }


    /**
     * Reads the two labels from the Remote Config values already active on the device; getString
     * does not start a fetch. Any exception is logged and the fields keep their previous values.
     */
    public void gteRemoteConfigText(){
        try {
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            if (firebaseRemoteConfig !=  null) {
                seeAnsEnText = firebaseRemoteConfig.getString("seeAnsEn");
                seeAnsBnText = firebaseRemoteConfig.getString("seeAnsBn");
                Timber.tag("ujmayt").d("seeAnsEn:"+seeAnsEnText+" seeAnsBn:"+seeAnsBnText);
            }
        }catch (Exception e){
            Timber.tag("ujmayt").d(ExceptionMessages.appendException(e,new StringBuilder("e:")));
        }
    }
    /**
     * Undoes an optimistic like: sets is_liked back to "0", passes false to updateLike and redraws
     * every row. The empty catch absorbs the NullPointerException that a null from getItem causes,
     * for example when the entry was removed before the reply arrived.
     */
    public void likeFailure(final int position)
    {
        try {
            getItem(position).setIs_liked(("0"));
            getItem(position).updateLike(false);
            notifyDataSetChanged();
        } catch (Exception e) {

        }

    }
    @Override
    public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;

            Timber.tag("sdujknma").d("thmeid in my question adapter:" + questionLists.get(position).getQuestion_theme_type());
            // The question's theme type picks the card background and one color string used for
            // the body text, icons and counters; Color.parseColor throws if that string is not a
            // valid color.
            ModelQuestionItemTheme modelQuestionItemTheme = QuestionItemThemeHelper.getQuestionTheme(mContext,questionLists.get(position).getQuestion_theme_type());

            viewHolder.itemSection.setBackgroundResource(modelQuestionItemTheme.getQuestionItemBackGround());
            viewHolder.textView.setTextColor(Color.parseColor(modelQuestionItemTheme.getColor()));
            viewHolder.likeIcon.setColorFilter(Color.parseColor(modelQuestionItemTheme.getColor()));
            viewHolder.commentIcon.setColorFilter(Color.parseColor(modelQuestionItemTheme.getColor()));
            viewHolder.shareIcon.setColorFilter(Color.parseColor(modelQuestionItemTheme.getColor()));
            viewHolder.like_count.setTextColor(Color.parseColor(modelQuestionItemTheme.getColor()));
            viewHolder.comment_count.setTextColor(Color.parseColor(modelQuestionItemTheme.getColor()));


            Timber.tag("dshjada").d("isHasRomanticTag in adapter: " + questionLists.get(position).isHasRomanticTag());
            if (!questionLists.get(position).isHasRomanticTag()) {
                viewHolder.closeUpLayout.setVisibility(View.GONE);
            } else {
                viewHolder.closeUpLayout.setVisibility(View.VISIBLE);
            }
            SharedPreferences sharedPreferences = PreferenceManager
                    .getDefaultSharedPreferences(mContext);
            String language = sharedPreferences.getString(
                    KeyWords.keyLanguage, "");
            // The language preference falls back to an empty value when unset, and only the Bangla
            // setting replaces the re-ask label; any other language keeps the layout's own text.
            if (language.equalsIgnoreCase(KeyWords.keylanguageBd)) {
                viewHolder.reaskText.setText("পুনঃ প্রশ্ন");
            }
            viewHolder.textView.setText(questionLists.get(position).getBody());
            viewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    itemClickListener.onItemClick(position);
                }
            });

            // When the type is null or empty none of these visibilities are set, so a recycled
            // view keeps what the previous question left. Audio hides the text and shows the play
            // button; image shows both text and attachment area.
            if (questionLists.get(position).getType() != null && !questionLists.get(position).getType().isEmpty()) {
                if (questionLists.get(position).getType().equalsIgnoreCase("audio")) {
                    viewHolder.textView.setVisibility(View.GONE);
                    viewHolder.playButton.setVisibility(View.VISIBLE);
                    viewHolder.imageAttachLayout.setVisibility(View.GONE);
                } else if (questionLists.get(position).getType().equalsIgnoreCase("image")) {
                    viewHolder.textView.setVisibility(View.VISIBLE);
                    viewHolder.playButton.setVisibility(View.GONE);
                    viewHolder.imageAttachLayout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.textView.setVisibility(View.VISIBLE);
                    viewHolder.playButton.setVisibility(View.GONE);
                    viewHolder.imageAttachLayout.setVisibility(View.GONE);
                }

            }


            // The premium checks for app and web come first so those questions get premium icons;
            // is_premium is read only for those two sources, and any source not listed gets the
            // default icon. getSource must not be null, or equalsIgnoreCase throws.
            if (questionLists.get(position).getSource().equalsIgnoreCase("app") && questionLists.get(position).is_premium.equalsIgnoreCase("1")) {
                viewHolder.sourceIcon.setImageResource(R.drawable.app_premium_icon);
            } else if (questionLists.get(position).getSource().equalsIgnoreCase("web") && questionLists.get(position).is_premium.equalsIgnoreCase("1")) {
                viewHolder.sourceIcon.setImageResource(R.drawable.web_premium_icon);
            } else if (questionLists.get(position).getSource().equalsIgnoreCase("app")) {
                viewHolder.sourceIcon.setImageResource(R.drawable.mobile);
            } else if (questionLists.get(position).getSource().equalsIgnoreCase("web")) {
                viewHolder.sourceIcon.setImageResource(R.drawable.web);
            } else if (questionLists.get(position).getSource().equalsIgnoreCase("internet.org")) {
                viewHolder.sourceIcon.setImageResource(R.drawable.org);
            } else if (questionLists.get(position).getSource().equalsIgnoreCase("robi")) {
                viewHolder.sourceIcon.setImageResource(R.drawable.message);
            } else if (questionLists.get(position).getSource().equalsIgnoreCase("messenger")) {
                viewHolder.sourceIcon.setImageResource(R.drawable.messenger);
            } else {
                viewHolder.sourceIcon.setImageResource(R.drawable.msite);
            }

            // Network availability is checked at tap time; sharing needs only the question id.
            viewHolder.shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (InternetChecker.isNetworkAvailable(mContext)) {
                        ShareHelper.shareQuestion(mContext, questionLists.get(position).getId());
                    } else {
                        ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.check_internet_connection));
                    }
                }
            });
            viewHolder.loc.setText(QuestionList.getCityCountryLocation(questionLists.get(position).getCity(), questionLists.get(position).getCountry()));

            // Like and comment labels are built from the counts and the current language by
            // ConfigUrl and then passed through BaseUrlChangesHelper before display.
            viewHolder.like_count.setText(BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.getLikeText(questionLists.get(position).getLike_count(), language)));
            viewHolder.likeIcon.setPressed(QuestionList.isLikedInBoolean(questionLists.get(position).getLike_count()));
            viewHolder.comment_count.setText(BaseUrlChangesHelper.getServerBaseUrl(mContext, ConfigUrl.getCommentText(questionLists.get(position).getComment_count(), language)));
            viewHolder.date.setText(questionLists.get(position).getQuestion_created_at());


            // The last-visible check runs at tap time, so the tip opens with gravity 0 for the
            // last row on screen and 1 otherwise. The user must be signed in and online, or a
            // warning toast is shown instead.
            viewHolder.saveHideLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int finalLastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    if (userFunctions.isUserLoggedIn(mContext)) {
                        if (InternetChecker.isNetworkAvailable(mContext)) {
                            showSaveHideOption(position, viewHolder.optionIcon, finalLastVisibleItem == position);
                        } else {
                            ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.check_internet_connection));

                        }
                    } else {
                        ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.please_sign_in));

                    }
                }
            });
            try {
                // Both branches set the same drawable; the liked state shows only in the tint, the
                // theme's primary color instead of the card color. A null is_liked throws into the
                // empty catch and leaves the card-color tint set earlier.
                if (getItem(position).getIs_liked().equals("1")) {

                    viewHolder.likeIcon.setImageResource(R.drawable.unlike);
                    viewHolder.likeIcon.setColorFilter(Color.parseColor(ThemeChangeHelper.getThemePrimaryColor(mContext)));


                } else {

                    viewHolder.likeIcon.setImageResource(R.drawable.unlike);
                    viewHolder.likeIcon.setColorFilter(Color.parseColor(modelQuestionItemTheme.getColor()));
                }
            }catch (Exception e){}

            // Toggles the like optimistically: the item is flipped and every row redrawn before
            // the request goes out, and a failed or rejected reply calls the matching undo. A
            // signed-out user gets a warning and, when the context is an Activity, the login
            // screen.
            viewHolder.likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (userFunctions.isUserLoggedIn(mContext.getApplicationContext())) {
                        try {
                            if (getItem(position).getIs_liked().equals("1")) {
                                // Unlike Data

                                getItem(position).setIs_liked(("0"));
                                getItem(position).updateLike(false);
                                notifyDataSetChanged();


                                // Like and unlike post to the same URL, built from the question id
                                // and uid, with the same form params; only the undo called on
                                // failure differs between the two.
                                StringRequest strReq = new StringRequest(Request.Method.POST,
                                        BaseUrlChangesHelper.getServerBaseUrl(mContext,ConfigUrl.like_unlike_url+ getItem(position).getId()+"/"+user.get("uid")),

                                        new Response.Listener<String>() {
                                            @Override
                                            public void onResponse(String response) {
                                                try {

                                                    Gson gson = new GsonBuilder().create();
                                                    StatusPojo bean = gson.fromJson(response, StatusPojo.class);
                                                    // An error_code other than 0 is treated as an auth
                                                    // failure and logs the user out; a code of 0 with a
                                                    // non-success status only undoes the unlike. A reply
                                                    // that Gson cannot map lands in the catch and is
                                                    // undone too.
                                                    if (bean.error_code == 0) {

                                                        if (!bean.status.equalsIgnoreCase("success")) {
                                                            unLikeFailure(position);
                                                        }

                                                    } else {
                                                        AuthenticateHelper.logoutAndOpenLoginActivity(mContext);
                                                    }


                                                } catch (Exception e) {
                                                    unLikeFailure(position);

                                                }

                                            }
                                        }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError volleyError) {
                                        // A 401 logs out without undoing; any other status, or no
                                        // response at all such as a timeout, restores the like.
                                        NetworkResponse response = volleyError.networkResponse;
                                        if(response != null ){
                                            if(response.statusCode == 401){
                                                AuthenticateHelper.logoutAndOpenLoginActivity(mContext);
                                            }else{
                                                unLikeFailure(position);
                                            }
                                        }else{
                                            unLikeFailure(position);
                                        }

                                    }

                                }) {
                                    @Override
                                    public Map<String, String> getParams() {
                                        Map<String, String> params = new HashMap<String, String>();
                                        params.put("question_id",getItem(position).getId());
                                        params.put("user_id",user.get("uid"));
                                        params.put("device_id", PremiumHelperStaticFunctions.getDeviceId(mContext));
                                        return params;
                                    }

                                    @Override
                                    public Map<String, String> getHeaders() {
                                        HashMap<String, String> headers = new HashMap<String, String>();
                                        UserDataAppender.appendUserData(mContext,
                                                KeyWords.keyAccessToken,new StringBuilder(""),headers,"ACCESS-TOKEN");
                                        headers.put("env", AppConstant.SERVER_ENV);
                                        headers.put("app-key", ApiClient.generateKey(mContext));
                                        headers.put("package-name", "com.zalrinex.mayaapaapp");
                                        headers.put("app-version-code", AppConstant.VERSION_CODE);
                                        return headers;
                                    }

                                };
                                // Responses are not cached, the timeout is 30 seconds, and
                                // Volley's default retry count and backoff multiplier apply.
                                strReq.setShouldCache(false);
                                strReq.setRetryPolicy(new DefaultRetryPolicy(
                                        30000,
                                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                                // Adding request to request queue
                                MayaApp.getInstance().addToRequestQueue(strReq);

                            } else {

                                //Like Data
                                getItem(position).setIs_liked(("1"));
                                // Mirror of the unlike path: mark liked first, then post, and call
                                // likeFailure on a non-success reply, a parse error or any failure
                                // other than a 401.
                                getItem(position).updateLike(true);
                                notifyDataSetChanged();


                                StringRequest strReq = new StringRequest(Request.Method.POST,
                                        BaseUrlChangesHelper.getServerBaseUrl(mContext,ConfigUrl.like_unlike_url+ getItem(position).getId()+"/"+user.get("uid")),
                                        new Response.Listener<String>() {
                                            @Override
                                            public void onResponse(String response) {
                                                try {

                                                    Gson gson = new GsonBuilder().create();
                                                    StatusPojo bean = gson.fromJson(response, StatusPojo.class);
                                                    if (bean.error_code == 0) {

                                                        if (!bean.status.equalsIgnoreCase("success")) {
                                                            likeFailure(position);
                                                        }

                                                    } else {
                                                        AuthenticateHelper.logoutAndOpenLoginActivity(mContext);
                                                    }


                                                } catch (Exception e) {
                                                    likeFailure(position);

                                                }

                                            }
                                        }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError volleyError) {
                                        NetworkResponse response = volleyError.networkResponse;
                                        if(response != null ){
                                            if(response.statusCode == 401){
                                                AuthenticateHelper.logoutAndOpenLoginActivity(mContext);
                                            }else{
                                                likeFailure(position);
                                            }
                                        }else{
                                            likeFailure(position);
                                        }

                                    }

                                }) {
                                    @Override
                                    public Map<String, String> getParams() {
                                        Map<String, String> params = new HashMap<String, String>();
                                        params.put("question_id",getItem(position).getId());
                                        params.put("user_id",user.get("uid"));
                                        params.put("device_id", PremiumHelperStaticFunctions.getDeviceId(mContext));
                                        return params;
                                    }

                                    @Override
                                    public Map<String, String> getHeaders() {
                                        HashMap<String, String> headers = new HashMap<String, String>();
                                        UserDataAppender.appendUserData(mContext,
                                                KeyWords.keyAccessToken,new StringBuilder(""),headers,"ACCESS-TOKEN");
                                        headers.put("env", AppConstant.SERVER_ENV);
                                        headers.put("app-key", ApiClient.generateKey(mContext));
                                        headers.put("package-name", "com.zalrinex.mayaapaapp");
                                        headers.put("app-version-code", AppConstant.VERSION_CODE);
                                        return headers;
                                    }

                                };
                                strReq.setShouldCache(false);
                                strReq.setRetryPolicy(new DefaultRetryPolicy(
                                        30000,
                                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                                // Adding request to request queue
                                MayaApp.getInstance().addToRequestQueue(strReq);

                            }
                        } catch (Exception e) {
                        }

                    } else {
                        ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.please_sign_in));
                        if (mContext instanceof Activity) {
                            RedirectUtils.gotoLoginActivity((Activity) mContext, null);
                        }

                    }
                }
            });
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).shimmerLayout.startShimmerAnimation();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.url_list, parent, false);
            return new ViewHolder(view,false);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.card_loading, parent, false);
            return new LoadingViewHolder(view);
        }
        return new EmptyViewPlaceHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.empty_view, parent, false));
    }

    /**
     * Removes the loading placeholder (the null entry addNullToQuestionList put last), if it is
     * there; callers may call it more than once per page.
     */
    public void removeNullDataFromQuestionList() {
        if (!questionLists.isEmpty() && questionLists.get(questionLists.size() - 1) == null) questionLists.remove(questionLists.size() - 1);
    }


    /**
     * Posts to a save or hide URL built by the caller. action 1 means save and is the only one
     * that shows a success toast; both set the saved-question stream to be fetched again. Status
     * is checked before error_code, so a non-success status shows the retry toast whatever the
     * code, and only a success status with a non-zero code logs out.
     */
    public void saveHideQuestion(String url, final int action) {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Gson gson = new GsonBuilder().create();
                            QuestionSaveHidePojo bean = gson.fromJson(response, QuestionSaveHidePojo.class);
                            if (bean.status.equals("success")) {
                                if (bean.error_code == 0) {
                                    UsersSharedInfoHelper.setNeedToFetchStream(mContext,
                                            "saved_question");

                                    if (action == 1) {
                                        ContentToastHelper.showMayaSuccessToast(mContext, mContext.getString(R.string.question_saved_successfully));
                                    }
                                } else {
                                    AuthenticateHelper.logoutAndOpenLoginActivity(mContext);
                                }
                            } else {
                                ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.something_went_wrong_please_try_again));
                            }
                        } catch (Exception e) {
                            ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.something_went_wrong_please_try_again));
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A 401 logs out; any other failure, including no response, shows the generic
                // retry toast. Hide has already removed the card locally before this runs, so a
                // failed hide does not bring it back.
                NetworkResponse response = volleyError.networkResponse;
                if(response != null ){
                    if(response.statusCode == 401){
                        AuthenticateHelper.logoutAndOpenLoginActivity(mContext);
                    }else {
                        ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.something_went_wrong_please_try_again));
                    }
                }else {
                    ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.something_went_wrong_please_try_again));
                }

            }
        }) {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("auth", "YOUR_AUTH_KEY");

                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                UserDataAppender.appendUserData(mContext,
                        KeyWords.keyAccessToken,new StringBuilder(""),headers,"ACCESS-TOKEN");
                headers.put("env", AppConstant.SERVER_ENV);
                headers.put("app-key", ApiClient.generateKey(mContext));
                headers.put("package-name", "com.zalrinex.mayaapaapp");
                headers.put("app-version-code", AppConstant.VERSION_CODE);
                return headers;
            }

        };
        strReq.setShouldCache(false);
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        MayaApp.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Must be called once each requested page has been handled, or the scroll listener never asks
     * for another.
     */
    public void setLoaded() {
        isLoading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    /**
     * Casts mContext to Activity to inflate the tip layout, so this adapter must be created with
     * an Activity context for the options button to work. Gravity 0 is passed for the last visible
     * card and 1 otherwise; touching outside dismisses the tip.
     */
    public void showSaveHideOption(int position, View view, boolean isLastItem) {
        final EasyDialog dialog = new EasyDialog(mContext);
        View dialogView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.layout_tip_image_save_hide,null);

        dialog.setBackgroundColor(Color.parseColor("#9e9e9e"))
                .setLocationByAttachedView(view)
                .setGravity(isLastItem ? 0 : 1)
                .setTouchOutsideDismiss(true)
                .setLayout(dialogView)
                .setMatchParent(false)
                .setMarginLeftAndRight(5, 5)
                .setOutsideColor(Color.parseColor("#00000000"))
                .show();

        LinearLayout saveLayout = (LinearLayout) dialogView.findViewById(R.id.linBtnSave);
        LinearLayout hideLayout = (LinearLayout) dialogView.findViewById(R.id.linBtnHide);

        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Dismisses the tip first, then, only when online, posts the save URL built from the
        // question id and stored uid with action 1; offline shows an error toast.
        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                if (InternetChecker.isNetworkAvailable(mContext)) {
                    String url = ConfigUrl.saveQuestionUrl + questionLists.get(position).getId() + "/" + user.get("uid");
                    url = BaseUrlChangesHelper.getServerBaseUrl(mContext, url);
                    saveHideQuestion(url, 1);
                } else {
                    ContentToastHelper.showMayaErrorToast(mContext, mContext.getString(R.string.check_internet_connection));

                }


            }
        });


        // Hide removes the card right after sending the request, without waiting for the reply;
        // notifyItemRangeChanged rebinds the rows after it so the positions their handlers
        // captured match the shifted list. With 8 entries and position 2 hidden, rows from 2
        // onward are rebound.
        hideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (InternetChecker.isNetworkAvailable(mContext)) {
                    String url = ConfigUrl.hideQuestionUrl + questionLists.get(position).getId() + "/" + user.get("uid");
                    url = BaseUrlChangesHelper.getServerBaseUrl(mContext, url);
                    saveHideQuestion(url, 2);

                    questionLists.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, questionLists.size());
                } else {
                    ContentToastHelper.showMayaErrorToast(mContext, mContext.getString(R.string.check_internet_connection));

                }


            }
        });


    }

    /**
     * "load" and "search" clear the list before adding; "refresh" puts the new items in front; any
     * other action appends them. With 10 entries and a refresh of 3, the new ones take positions 0
     * to 2 and the old ones move to 3 to 12. Strip the loading null before appending, or it ends
     * up between pages; a null actionType throws.
     */
    public void swapdataRecords(List<QuestionList> updatedList, final String actionType) {

        if (actionType.equalsIgnoreCase("load") ||
                actionType.equalsIgnoreCase("search")) {
            questionLists.clear();

        }
        if (actionType.equalsIgnoreCase("refresh")) {

            questionLists.addAll(0, updatedList);
        } else {
            questionLists.addAll(questionLists.size(), updatedList);
        }
        notifyDataSetChanged();
    }

    /**
     * Restores the liked state after an unlike fails, with the same null handling and full redraw
     * as likeFailure.
     */
    public void unLikeFailure(int position) {

        try {
            getItem(position).setIs_liked(("1"));
            getItem(position).updateLike(true);
            notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    /**
     * Row shown for a null entry; onBindViewHolder starts its shimmer animation.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ShimmerLayout shimmerLayout;

        public LoadingViewHolder(View view) {
            super(view);
            shimmerLayout = (ShimmerLayout) view.findViewById(R.id.shimmerLayout);

        }
    }

    /**
     * Non-static, so its listeners can reach the adapter's context and click listeners. They read
     * getAdapterPosition at tap time, which is -1 (NO_POSITION) while a row is being removed, and
     * pass it on without checking.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public LinearLayout likeLayout;
        public LinearLayout commentLayout;
        public LinearLayout shareLayout;
        public LinearLayout closeUpLayout;
        public LinearLayout saveHideLayout;
        public TextView seeMoreText;
        public LinearLayout imageAttachLayout;

        public TextView loc, like_count, comment_count, date;
        public ImageView sourceIcon, commentIcon, reaskIcon, likeIcon, shareIcon, optionIcon;

        public ImageButton playButton;
        public LinearLayout replyLayout;
        public TextView reaskText;
        public LinearLayout itemSection;
        public Typeface heavyTypeface;

        /**
         * isForAppChild is not read. The play button starts hidden, and only an audio question
         * shows it after binding.
         */
        public ViewHolder(View itemView,boolean isForAppChild) {
            super(itemView);
            CustomFontHelper.avenirMedium(mContext);
            heavyTypeface = CustomFontHelper.avenirHeavy(mContext);



            imageAttachLayout = (LinearLayout) itemView.findViewById(R.id.linSecImageAttach);
            likeLayout = (LinearLayout) itemView.findViewById(R.id.likeLayout);
            commentLayout = (LinearLayout) itemView.findViewById(R.id.comLayout);
            shareLayout = (LinearLayout) itemView.findViewById(R.id.linBtnShare);
            closeUpLayout = (LinearLayout) itemView.findViewById(R.id.linCloseUp);
            playButton = (ImageButton) itemView.findViewById(R.id.play_details);
            playButton.setVisibility(View.GONE);
            replyLayout = (LinearLayout) itemView.findViewById(R.id.reLayout);
            reaskText = (TextView) itemView.findViewById(R.id.reaskView);
            loc = (TextView) itemView.findViewById(R.id.qloc);
            CustomFontHelper.avenirMedium(mContext);
            textView = (TextView) itemView.findViewById(R.id.detail);
            // The question body is drawn at 75 percent opacity in the heavy typeface; binding
            // later sets its color from the theme.
            textView.setAlpha((float) 0.75);
            textView.setTypeface(heavyTypeface);
            comment_count = (TextView) itemView.findViewById(R.id.commentcountView);
            like_count = (TextView) itemView.findViewById(R.id.lykcount);
            sourceIcon = (ImageView) itemView.findViewById(R.id.qsource);
            date = (TextView) itemView.findViewById(R.id.qdate);
            likeIcon = (ImageView) itemView.findViewById(R.id.likeButton);

            saveHideLayout = (LinearLayout) itemView.findViewById(R.id.linBtnSaveHide);
            optionIcon = (ImageView) itemView.findViewById(R.id.optionBelow);

            seeMoreText = itemView.findViewById(R.id.tvSeemore);
            seeMoreText.setTypeface(CustomFontHelper.avenirRoman(mContext));
            // Alpha 65 out of 255 on the label's background drawable; the layout must give it a
            // background, or getBackground returns null and this throws.
            seeMoreText.getBackground().setAlpha(65);

            itemSection = itemView.findViewById(R.id.relItemSection);

            // The card area, the see-answer label, the question body and the play button all
            // report the same adapter position to itemClickListener.
            itemSection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(getAdapterPosition());

                }
            });

            seeMoreText.setText(mContext.getString(R.string.see_answer));

            seeMoreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    itemClickListener.onItemClick(getAdapterPosition());

                }
            });


            commentIcon = (ImageView) itemView.findViewById(R.id.commentButton);

            // Comment taps go to the separate commentClickListener with the adapter position read
            // at tap time.
            commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commentClickListener.onCommentClicked(getAdapterPosition());
                }
            });

            shareIcon = (ImageView) itemView.findViewById(R.id.imgShare);
            reaskIcon = (ImageView) itemView.findViewById(R.id.reaskButton);
            replyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // re-ask has no handler in this adapter
                    getAdapterPosition();
                    throw new NullPointerException();
                }
            });
            ((LinearLayout) itemView.findViewById(R.id.question_body)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(getAdapterPosition());
                }
            });
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
