/*
 * Shows saved content in a RecyclerView, where each row is either a saved push notification or a
 * saved dynamic card, and sends a tap on a row to the matching screen. getItemViewType picks the
 * row kind from each model's noti_type and response_type. onCreateViewHolder inflates the layout
 * for that kind, and onBindViewHolder fills the row and wires its tap and delete listeners. Push
 * taps go through pushDetails, which branches on noti_task to the open helpers at the bottom, and
 * card taps go through handleDynamicCardClickListener, which branches on the card's type. Deleting
 * removes the database record first and only then the entry in objectList, the list object the
 * caller passed in.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.ArticleDetailsActivityFromNotification;
import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.BlogActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.InviteActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PeriodHomeActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.WebviewActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.models.PushAndCardModel;
import com.zalrinex.mayaapaapp.premium.PremiumHelperStaticFunctions;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;
import com.zalrinex.mayaapaapp.view.EmptyViewPlaceHolder;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SaveCardPushAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list object is kept as is, not copied, so removals done by the delete buttons
     * also change the list the caller holds.
     */
    private List<PushAndCardModel> objectList;
    /**
     * Value returned by getItemViewType for push rows. Card rows use 1, and any other item gets
     * -1, which onCreateViewHolder turns into an empty placeholder row.
     */
    private final int VIEW_TYPE_PUSH_NOTIFICATION = 0;
    private final int VIEW_TYPE_DYNAMIC_CARD = 1;
    /**
     * Fetched once in the constructor and used by both delete buttons to remove saved records.
     */
    private DatabaseHandler db;
    /**
     * Used as the page label in the analytics event sent after a dynamic card tap.
     */
    private String pageName;

    /**
     * Keeps the context, list and page name and fetches the database handler. The list must not be
     * null, because getItemCount and getItemViewType read from it straight away.
     */
    public SaveCardPushAdapter(Context context, List objectList, onItemClickListener clickListener, String pageName, Cursor cursor) {
        this.mContext = context;
        this.objectList = objectList;
        this.pageName = pageName;
        db = DatabaseHandler.getInstance(mContext);
    }


    /**
     * Maps each view type to a layout and holder. Any value other than the two constants, in
     * practice the -1 from getItemViewType, gets an empty placeholder view, so unknown items take
     * a blank row instead of failing to bind.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_TYPE_PUSH_NOTIFICATION) {
            v = LayoutInflater.from(mContext).inflate(R.layout.save_single_push_notification_degign, viewGroup, false);
            holder = new PushViewHolder(v);
            Timber.tag("sdnsjahda").d("viewType:" + viewType);

        } else if (viewType == VIEW_TYPE_DYNAMIC_CARD) {
            v = LayoutInflater.from(mContext).inflate(R.layout.saved_single_dynamic_card_design, viewGroup, false);
            holder = new DynamicCardViewHolder(v);
            Timber.tag("sdnsjahda").d("viewType:" + viewType);
        } else {
            holder = new EmptyViewPlaceHolder(LayoutInflater.from(mContext).inflate(R.layout.empty_view, viewGroup, false));

        }
        return holder;
    }


    /**
     * Caches the views of a push row. The image starts visible, and onBindViewHolder hides it when
     * the item has no usable image URL.
     */
    static class PushViewHolder extends RecyclerView.ViewHolder {
        ImageView pushImageIV, imgDeletePush;
        TextView pushTitleTV, pushSubTitleTV, detailsBTN;
        LinearLayout relPushAllSection;
        ProgressBar progressBar;


        public PushViewHolder(@NonNull View itemView) {
            super(itemView);
            pushImageIV = itemView.findViewById(R.id.pushImageIV);
            imgDeletePush = itemView.findViewById(R.id.imgDeletePush);
            pushImageIV.setVisibility(View.VISIBLE);
            pushTitleTV = itemView.findViewById(R.id.pushTitleTV);
            pushSubTitleTV = itemView.findViewById(R.id.pushSubTitleTV);
            progressBar = itemView.findViewById(R.id.progressBar);
            relPushAllSection = itemView.findViewById(R.id.relPushAllSection);
            detailsBTN = itemView.findViewById(R.id.detailsBTN);

        }

    }

    /**
     * Returns the model at the given adapter position from the shared list. An out-of-range
     * position throws as List.get does.
     */
    public PushAndCardModel getItem(int position) {
        return objectList.get(position);
    }

    /**
     * Binds by the holder's class rather than by view type, so placeholder rows match neither
     * branch and are left as inflated.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PushAndCardModel pushAndCardModel = objectList.get(position);
        Timber.tag("xasxsx").d("onBindViewHolder " + pushAndCardModel.toString());
        if (holder instanceof PushViewHolder) {
            PushViewHolder pushViewHolder = (PushViewHolder) holder;
            pushViewHolder.pushTitleTV.setText(pushAndCardModel.getHeader_Text());
            // The details text is parsed as HTML so that markup in the saved text shows as styled
            // text rather than raw tags.
            pushViewHolder.pushSubTitleTV.setText(Html.fromHtml(pushAndCardModel.getDetails_text()));
            // When validateStringData yields null for the URL, the image is hidden. Otherwise it
            // is set visible again, which matters because a recycled holder may still have it GONE
            // from an earlier row.
            if (ValidateHelper.validateStringData(pushAndCardModel.getImage_url()) == null) {
                pushViewHolder.pushImageIV.setVisibility(View.GONE);

            } else {
                pushViewHolder.pushImageIV.setVisibility(View.VISIBLE);
                pushViewHolder.pushTitleTV.setVisibility(View.VISIBLE);
                pushViewHolder.pushSubTitleTV.setVisibility(View.VISIBLE);
                loadAdImage(pushViewHolder.progressBar, pushViewHolder.pushImageIV, pushAndCardModel.getImage_url());

            }

            // The whole row and the details button both call pushDetails and log the same
            // analytics event, so a tap anywhere on the row acts like the button.
            pushViewHolder.relPushAllSection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pushDetails(pushAndCardModel);
                    AnalyticsHelper.setAnalytics(mContext, "Saved Content Page", "Explore", "Click", "Saved Content Click", "Saved Content Click", null);
                }
            });
            pushViewHolder.detailsBTN.setText(pushAndCardModel.getBtn_text());
            pushViewHolder.detailsBTN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pushDetails(pushAndCardModel);
                    AnalyticsHelper.setAnalytics(mContext, "Saved Content Page", "Explore", "Click", "Saved Content Click", "Saved Content Click", null);

                }
            });
            // The saved record is deleted from the database first. Only when removeCardPush
            // reports success is the item dropped from the list and the removal announced, so the
            // screen never loses a row that is still stored. Exceptions are logged and swallowed.
            pushViewHolder.imgDeletePush.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        boolean removePush = db.removeCardPush(pushAndCardModel.getId());
                        if (removePush) {
                            // position is the value captured when this row was bound.
                            // notifyItemRangeChanged makes every later row rebind so that its
                            // listeners capture its new position. For example, deleting index 0 of
                            // three items leaves two, and notifyItemRangeChanged(0, 2) rebinds the
                            // former index 2 as index 1.
                            objectList.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, objectList.size());
                        } else {
                            ContentToastHelper.showMayaWarningToast(mContext, mContext.getResources().getString(R.string.something_went_wrong_please_try_again));
                        }
                        // This event is logged after the if/else, so it is sent whether or not the
                        // database removal succeeded.
                        AnalyticsHelper.setAnalytics(mContext, "Saved Content Page", "Delete", "Click", "Saved Content Delete", "Saved Content Delete", null);

                    } catch (Exception e) {
                        Timber.tag("cfbdfdf").d("onClick: push Exception " + e.getLocalizedMessage());
                        e.printStackTrace();

                    }

                }
            });

        } else if (holder instanceof DynamicCardViewHolder) {
            DynamicCardViewHolder dynamicViewHolder = (DynamicCardViewHolder) holder;
            // Cards whose card_type is "text", in any case, only show a generic error toast and
            // load no image. Every other card type loads its image_url into the card image.
            if (ValidateHelper.validateStringData(pushAndCardModel.getCard_type()).equalsIgnoreCase("text")) {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT).show();
            } else {
                dynamicViewHolder.imgDynamicCard.setVisibility(View.VISIBLE);
                String url = pushAndCardModel.getImage_url();
                loadAdImage(dynamicViewHolder.progressBar, dynamicViewHolder.imgDynamicCard, url);

            }


            // The card image is the tap target. Without network only a warning toast appears. With
            // network, an analytics list starting with card_id is built and passed to
            // handleDynamicCardClickListener, which adds more keys before sending it.
            dynamicViewHolder.imgDynamicCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //checking network availability
                    if (InternetChecker.isNetworkAvailable(mContext)) {


                        try {
                            //analytics
                            ArrayList<AnalyticsModel> getAnalyticsModels = new ArrayList<>();
                            // The empty-string concatenation turns the id into text whatever its
                            // declared type, before validation.
                            getAnalyticsModels.add(new AnalyticsModel("card_id", "" + ValidateHelper.validateStringData("" + pushAndCardModel.getCard_id())));
                            handleDynamicCardClickListener(pushAndCardModel, getAnalyticsModels);

                        } catch (Exception e) {
                            Timber.tag("hsjhsddhfbhsd").d("relDynamicCardSection error:" + e.toString());
                        }

                    } else {
                        //no internet connected
                        ContentToastHelper.showMayaWarningToast(mContext, mContext.getString(R.string.no_internet_connected));
                    }

                }
            });

            // Works like the push delete button (database first, then list and notifications), but
            // logs no analytics event.
            dynamicViewHolder.imgDeleteCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        boolean removePush = db.removeCardPush(pushAndCardModel.getId());
                        if (removePush) {
                            objectList.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, objectList.size());
                        } else {
                            ContentToastHelper.showMayaWarningToast(mContext, mContext.getResources().getString(R.string.something_went_wrong_please_try_again));
                        }

                    } catch (Exception e) {
                        Timber.tag("cfbdfdf").d("onClick: push Exception " + e.getLocalizedMessage());
                        e.printStackTrace();
                    }
                }
            });


        }

    }


    /**
     * Without network this only shows a warning toast. With network it logs an engagement event
     * and compares noti_task case-insensitively. A null or empty task only logs. "url", "answer",
     * "article", "activity" and "fragment" each go to their open helper, and "promo_code" or any
     * unknown task does nothing further.
     */
    public void pushDetails(PushAndCardModel pushAndCardModel) {
        if (InternetChecker.isNetworkAvailable(mContext)) {
            AnalyticsHelper.setOnlyFaceBookAnalytics(mContext, "Save push notification", "Push", "Engagement", "Custom Push Click", "Custom Push Clicked", null);
            Timber.tag("jnjuhub").d("onClick: " + pushAndCardModel.getNoti_task());
            if (pushAndCardModel.getNoti_task() == null || pushAndCardModel.getNoti_task().equals("")) {
                Timber.tag("hvggh").d("onClick: else");

            } else if (pushAndCardModel.getNoti_task().equalsIgnoreCase("url")) {
                openUrl(pushAndCardModel.getPage_url());

            } else if (pushAndCardModel.getNoti_task().equalsIgnoreCase("answer")) {
                // The id is turned into text with String.valueOf because the answer opener puts it
                // in the bundle as a string.
                openAnswerDetailsActivityFromNotification(mContext, String.valueOf(pushAndCardModel.getQuestion_id()));

            } else if (pushAndCardModel.getNoti_task().equalsIgnoreCase("article")) {
                openArticleDetailsActivityFromNotification(String.valueOf(pushAndCardModel.getArticle_id()));


            } else if (pushAndCardModel.getNoti_task().equalsIgnoreCase("activity")) {
                // For activity tasks, action_type "promo" opens the named class with no extras.
                // Every other action type goes through openActivityWithActionData, which also
                // hands over action_data.
                if (pushAndCardModel.getAction_type().equalsIgnoreCase("promo")) {
                    openActivity(pushAndCardModel.getClass_name());
                } else {
                    openActivityWithActionData(pushAndCardModel.getAction_data(), pushAndCardModel.getClass_name());
                }
            } else if (pushAndCardModel.getNoti_task().equalsIgnoreCase("fragment")) {
                openFragment(pushAndCardModel.getClass_name());
            } else if (pushAndCardModel.getNoti_task().equalsIgnoreCase("promo_code")) {
                // promo code needs no action here
            }
        } else {
            ContentToastHelper.showMayaWarningToast(mContext, mContext.getResources().getString(R.string.no_internet_connected));
        }

    }

    /**
     * Loads url into imageView with Glide and shows the welcome drawable until the image arrives.
     * progressBar is hidden whether the load succeeds or fails. Both listener callbacks return
     * false, so Glide still puts the result, or its failure handling, into the view itself.
     * Exceptions thrown while building the request are only logged.
     */
    public void loadAdImage(ProgressBar progressBar, ImageView imageView, String url) {
        Timber.tag("dsjfhbn").d("loadDynamicImage2:" + url);
        try {
            Glide.with(mContext)
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.welcome))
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
     * Returns the same list object the rows are bound from, so a caller that changes it must also
     * tell the adapter through its notify methods.
     */
    public List getObjectList() {
        return objectList;
    }

    @Override
    public int getItemCount() {
        return objectList.size();
    }

    /**
     * A noti_type of "custom", in any case, is checked first and makes a push row. Otherwise a
     * response_type of "dynamic_card" makes a card row, and anything else gives -1. For example,
     * an item with a null noti_type and response_type "Dynamic_Card" gets type 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (objectList.get(position).getNoti_type() != null && objectList.get(position).getNoti_type().equalsIgnoreCase("custom")) {
            Timber.tag("dfsfsaija").d("returningObject VIEW_TYPE_ITEM: Push" + position);
            return VIEW_TYPE_PUSH_NOTIFICATION;
        } else if (objectList.get(position) != null && objectList.get(position).getResponse_type().equalsIgnoreCase("dynamic_card")) {
            Timber.tag("dfsfsaija").d("getItemViewType 2");
            Timber.tag("dfsfsaija").d("returningObject VIEW_TYPE_Dynamic:" + position);
            return VIEW_TYPE_DYNAMIC_CARD;
        } else {
            Timber.tag("dfsfsaija").d("getItemViewType 3");
            return -1;
        }
    }

    /**
     * A card row shows only an image, its progress bar and a delete button. The image doubles as
     * the tap target.
     */
    static class DynamicCardViewHolder extends RecyclerView.ViewHolder {
        ImageView imgDynamicCard, imgDeleteCard;
        ProgressBar progressBar;


        public DynamicCardViewHolder(@NonNull View itemView) {
            super(itemView);
            imgDynamicCard = itemView.findViewById(R.id.cardImageIV);
            progressBar = itemView.findViewById(R.id.cardProgressBar);
            imgDeleteCard = itemView.findViewById(R.id.imgDeleteCard);
        }
    }

    /**
     * First adds a user_id entry to the analytics list: the logged-in user's id, or the device id
     * for anonymous users. It then branches on the card's type, compared case-insensitively except
     * for "open_webview", opens the matching screen and may add one more key. Finally it sends one
     * analytics event whose label tells logged-in clicks from anonymous ones. A null model skips
     * both navigation and the event. Exceptions other than the class-lookup one caught below are
     * logged and stop the remaining steps.
     */
    public void handleDynamicCardClickListener(PushAndCardModel pushAndCardModel, ArrayList<AnalyticsModel> getAnalyticsModels) {

        String adType = "";

        try {

            if (UsersSharedInfoHelper.isUserLoggedIn(mContext)) {
                getAnalyticsModels.add(new AnalyticsModel("user_id", "" + UsersSharedInfoHelper.getUserId(mContext)));
            } else {
                getAnalyticsModels.add(new AnalyticsModel("user_id", "" + PremiumHelperStaticFunctions.getDeviceId(mContext)));
            }

            if (pushAndCardModel != null) {
                //performing on click events for different ad types


                adType = ValidateHelper.validateStringData(pushAndCardModel.getType());

                if (adType.equalsIgnoreCase("see_question")) {
                    //opening question answer page
                    Intent intent = new Intent(mContext, AnswerActivity.class);
                    // The question id goes both into the intent extra and, after the activity is
                    // started, into the analytics list under question_id.
                    intent.putExtra(KeyWords.keyQuestionId, ValidateHelper.validateStringData(("" + pushAndCardModel.getQuestion_id())));
                    mContext.startActivity(intent);

                    getAnalyticsModels
                            .add(new AnalyticsModel("question_id", ValidateHelper.validateStringData(("" + pushAndCardModel.getQuestion_id()))));

                } else if (adType.equalsIgnoreCase("invite")) {
                    //opening invite page
                    Intent intent = new Intent(mContext, InviteActivity.class);
                    mContext.startActivity(intent);

                } else if (adType.equalsIgnoreCase("article_details")) {
                    //opening article details page
                    Intent intent = new Intent(mContext, ArticleDetailsActivityFromNotification.class);
                    intent.putExtra(KeyWords.article_id, ValidateHelper.validateStringData(("" + pushAndCardModel.getArticle_id())));
                    mContext.startActivity(intent);
                    getAnalyticsModels
                            .add(new AnalyticsModel("article_id", ValidateHelper.validateStringData(("" + pushAndCardModel.getArticle_id()))));


                } else if (adType.equalsIgnoreCase("ask")) {
                    //opening ask question page
                    if (UsersSharedInfoHelper.isUserLoggedIn(mContext)) {
                        Intent intent = new Intent(mContext, AskQuestionActivity.class);
                        mContext.startActivity(intent);
                    } else { //not opening the activity

                        if (mContext instanceof Activity) {
                            RedirectUtils.gotoLoginActivity((Activity) mContext, new RedirectActionOptions(RedirectAction.ask_question, null, false));
                        }
                    }


                } else if (adType.equalsIgnoreCase("update")) {

                    // Passes true for update_type "must" and false for "optional". Any other value
                    // shows no dialog. Both calls go through the static MainActivity.activity
                    // field, so they depend on that field being set.
                    if (pushAndCardModel.getUpdate_type().equalsIgnoreCase("must")) {
                        MainActivity.activity.showAppUpdateDialog(true);

                    } else if (pushAndCardModel.getUpdate_type().equalsIgnoreCase("optional")) {
                        MainActivity.activity.showAppUpdateDialog(false);

                    }


                } else if (adType.equalsIgnoreCase("article_list")) {
                    //opening article list page
                    Intent intent = new Intent(mContext, BlogActivity.class);
                    mContext.startActivity(intent);


                } else if (adType.equalsIgnoreCase("video")) {
                    //opening video
                    Timber.tag("hsjhsddhfbhsd").d("in video:" + ValidateHelper.validateStringData(pushAndCardModel.getPage_url()));

                    // Opens page_url with ACTION_VIEW, so the system picks the app that handles
                    // the link.
                    Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ValidateHelper.validateStringData(pushAndCardModel.getPage_url())));
                    mContext.startActivity(openUrlIntent);

                    getAnalyticsModels
                            .add(new AnalyticsModel("page_url", "" + ValidateHelper.validateStringData(pushAndCardModel.getPage_url())));

                } else if (adType.equalsIgnoreCase("others_no_action")) {
                    //no action needed

                } else if (adType.equalsIgnoreCase("tips_of_the_day")) {
                    // Opens the page in WebviewActivity only when open_page validates to 0. Any
                    // other value does nothing. FLAG_ACTIVITY_NEW_TASK lets startActivity work
                    // even when mContext is not an Activity.
                    if (ValidateHelper.validateIntegerData(pushAndCardModel.getOpen_page()) == 0) {
                        mContext.startActivity(new Intent(mContext, WebviewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("url", "" + ValidateHelper.validateStringData(pushAndCardModel.getPage_url())));

                    }

                } else if (adType.equals("open_webview")) {
                    //no action needed

                } else if (adType.equalsIgnoreCase("open_activity")) {
                    //open any activity
                    try {
                        // The card names a fully qualified activity class. Anonymous users asking
                        // for the promo offer code activity are sent to login with no redirect
                        // options. Any other name is loaded through the context's class loader,
                        // and a name that does not resolve raises ClassNotFoundException, handled
                        // below with an error toast before the analytics event is still sent.
                        String activityName = "" + ValidateHelper.validateStringData(pushAndCardModel.getActivity_name());
                        Timber.tag("sdyhajba").d("activityName:" + activityName);
                        //checking login
                        if (!UsersSharedInfoHelper.isUserLoggedIn(mContext) && (activityName.equalsIgnoreCase("com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPromoOfferCodeActivity"))) {
                            //not opening the activity

                            if (mContext instanceof Activity) {
                                RedirectUtils.gotoLoginActivity((Activity) mContext, null);
                            }
                        } else {

                            //intent initialization
                            Class<?> c = mContext.getClassLoader().loadClass(activityName);
                            // The class loaded from the card's name becomes the intent target. The
                            // new-task flag allows the start from a non-Activity context.
                            Intent intent = new Intent(mContext, c);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);

                            getAnalyticsModels
                                    .add(new AnalyticsModel("activity_name", "" + ValidateHelper.validateStringData(pushAndCardModel.getActivity_name())));
                        }


                    } catch (ClassNotFoundException e) {
                        Timber.tag("hsdhfbhsd").d("e1:" + e.toString());

                        ContentToastHelper.showMayaErrorToast(mContext, mContext.getString(R.string.some_error_occurred));

                    }

                }


                // Sent after navigation with every key gathered above, using pageName from the
                // constructor as the page label.
                if (UsersSharedInfoHelper.isUserLoggedIn(mContext)) {
                    //ad click by loggedin user
                    AnalyticsHelper.setAnalytics(mContext, pageName, "Dynamic View", "Click", "Ad Click By Loggedin User", "Ad Click By Loggedin User", getAnalyticsModels);
                } else {
                    //ad click by anonymous user
                    AnalyticsHelper.setAnalytics(mContext, pageName, "Dynamic View", "Click", "Ad Click By Anonymous User", "Ad Click By Anonymous User", getAnalyticsModels);
                }

            }

        } catch (Exception e) {
            Timber.tag("hsdhfbhsd").d("e..:" + e.toString());

        }

    }


    /**
     * Opens the url in WebviewActivity, starting MainActivity first
     * if it is not live.
     */

    public void openUrl(String url) {

        // Reads the static MainActivity.isActivityLive flag. Both activities are started back to
        // back on the same context, so MainActivity ends up beneath the web view. Any exception is
        // swallowed with no message or toast.
        try {
            if (!MainActivity.isActivityLive) {
                Intent intent = new Intent(mContext, MainActivity.class);
                mContext.startActivity(intent);
            }

            Intent openUrlIntent = new Intent(mContext, WebviewActivity.class);
            openUrlIntent.putExtra("url", url);
            mContext.startActivity(openUrlIntent);

        } catch (Exception ignore) {
        }

    }

    /**
     * functions that opens answer activity. This function is called when
     * there is a notification.
     */
    public void openAnswerDetailsActivityFromNotification(Context context, String questionId) {
        // Puts the static MainActivity.isAppLive flag, the question id and a from-notification
        // marker in one bundle. FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing
        // AnswerActivity in the task instead of stacking a second one. This method uses its
        // context argument rather than mContext.
        try {
            Bundle bundle = new Bundle();
            Intent answerDetails = new Intent(context, AnswerActivity.class);
            bundle.putBoolean(KeyWords.keyIsAppLive, MainActivity.isAppLive);
            bundle.putString(KeyWords.keyQuestionId, questionId);
            bundle.putBoolean(KeyWords.keyIsFromNotification, true);
            answerDetails.putExtras(bundle);
            answerDetails.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(answerDetails);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * function for opening article details when app is open directly from notification
     */
    public void openArticleDetailsActivityFromNotification(String id) {


        // Builds the same kind of bundle as the answer opener, but with the article id and no
        // from-notification marker. Any exception is dropped silently.
        try {
            Bundle bundle = new Bundle();
            Intent articleDetails = new Intent(mContext, ArticleDetailsActivityFromNotification.class);
            bundle.putBoolean(KeyWords.keyIsAppLive, MainActivity.isAppLive);
            Timber.tag("sdhhsdha").d("id:::" + id);
            bundle.putString(KeyWords.article_id, id);
            articleDetails.putExtras(bundle);
            articleDetails.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(articleDetails);

        } catch (Exception e) {
        }

    }

    /**
     * function for opening fragment based on the class name.
     * actually this function is not opening the fragment, it opens the mainactivity
     * with a RedirectActionOptions object that selects the desired fragment.
     */
    public void openFragment(String className) {
        // A null name returns before anything opens. Names are matched by substring in the order
        // written, so the first check that matches wins. For example, a name containing both
        // "notification" and "BlogFragment" maps to noti. The premium landing and package names
        // both map to packages, and unmatched names get others_no_action.
        if (className == null) return;
        try {
            RedirectActionOptions options;
            if (className.contains("ask_questions_fragment")) {
                //ask question fragment
                options = new RedirectActionOptions(RedirectAction.ask_question, null, false);


            } else if (className.contains("my_maya_fragment")) {
                //my maya fragment
                options = new RedirectActionOptions(RedirectAction.profile, null, false);


            } else if (className.contains("MayaPremiumLandingFragment")) {
                options = new RedirectActionOptions(RedirectAction.packages, null, false);


            } else if (className.contains("notification")) {
                options = new RedirectActionOptions(RedirectAction.noti, null, false);


            } else if (className.contains("MayaPremiumPackageActivity")) {
                options = new RedirectActionOptions(RedirectAction.packages, null, false);


            } else if (className.contains("VideoCallFragment")) {
                options = new RedirectActionOptions(RedirectAction.video_call, null, false);


            } else if (className.contains("BlogFragment")) {
                options = new RedirectActionOptions(RedirectAction.blog, null, false);


            } else if (className.contains("OthersFragment")) {
                options = new RedirectActionOptions(RedirectAction.others_page, null, false);


            } else {
                options = new RedirectActionOptions(RedirectAction.others_no_action, null, false);


            }


            //no need to open any activity, just open the main activity with redirect options
            Intent openInBrowserIntent;

            // MainActivity always starts, even for others_no_action, and gets the chosen options
            // under the "REDIRECT_OPTIONS" extra. FLAG_ACTIVITY_CLEAR_TOP brings an existing
            // MainActivity back to the top of the task.
            openInBrowserIntent = new Intent(mContext, MainActivity.class);
            openInBrowserIntent.putExtra("REDIRECT_OPTIONS", options);
            openInBrowserIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(openInBrowserIntent);


        } catch (Exception e) {

            try {
                e.printStackTrace();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * function for opening any activity based on the data
     * passed. This function is for those activities that
     * needs an action_data for navigation
     */

    public void openActivityWithActionData(String actionData, String className) {

        try {
            // Class.forName runs before any branch, so an unknown name throws and nothing opens,
            // even for the login and period branches below.
            Class<?> c = Class.forName(className);

            // Anonymous users asking for the promo offer code activity go to login, carrying the
            // action data in a promo_code redirect. Logged-in users asking for PeriodHomeActivity
            // get it without action data. Every other case, including anonymous requests for
            // PeriodHomeActivity, opens the resolved class with action_data as an extra.
            if (className.contains("MayaPremiumPromoOfferCodeActivity")
                    && !UsersSharedInfoHelper.isUserLoggedIn(mContext)) {
                //promo code page
                //redirect to login page
                if (mContext instanceof Activity) {
                    RedirectUtils.gotoLoginActivity((Activity) mContext, new RedirectActionOptions(RedirectAction.promo_code, actionData, false));
                }
            } else if (className.contains("PeriodHomeActivity") && UsersSharedInfoHelper.isUserLoggedIn(mContext)) {
                //period home
                Intent intent = new Intent(mContext, PeriodHomeActivity.class);
                mContext.startActivity(intent);

            } else {
                //other activities than promo code page

                Intent innerActivity = new Intent(mContext, c);
                innerActivity.putExtra(KeyWords.action_data, actionData);
                mContext.startActivity(innerActivity);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * function for opening any activity based on the class name
     */
    public void openActivity(String className) {

        // Resolves the class by name and starts it with no extras or flags. A name that does not
        // resolve, or a failed start, only prints a stack trace.
        try {
            Class<?> c = Class.forName(className);
            Intent innerActivity = new Intent(mContext, c);
            mContext.startActivity(innerActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
