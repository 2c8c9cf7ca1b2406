/*
 * Shows a list of app notifications in a RecyclerView. Each row has a subject, a time, an optional
 * message, a count badge and icons chosen by notification type. Callers fill the single
 * notifications list through the swapdataRecords methods, which then redraw everything, and
 * onBindViewHolder reads that list by position. For each row the type string picks the main icon
 * and decides whether the secondary icon and count are shown. bind attaches a click handler that
 * reports the row's current adapter position to the listener and then sends an analytics event
 * carrying the notification type. Subjects and messages are parsed as HTML.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Listeners.OnLoadMoreListener;
import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.UserFunctions;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.Notifications;

import java.util.ArrayList;
import java.util.List;

public class NitificationListAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int lastVisibleItem, totalItemCount;

    private final int VIEW_TYPE_LOADING = 1;

    private int visibleThreshold = 5;

    Typeface avenirMedium, avenirHeavy, avenirBlack;

    private Context mContext;

    DatabaseHandler db;
    UserFunctions userFunctions;

    onItemClickListener listener;
    RecyclerView recyclerView;
    Tracker t;

    AppEventsLogger logger;
    FirebaseAnalytics mfirebaseanalytics;
    Activity activity;

    /**
     * Backing list for all rows: getItemCount, onBindViewHolder, getItem and the click handler
     * index into it, and the swap methods change it in place.
     */
    private ArrayList<Notifications> notifications;

    /**
     * The activity's application must be MayaApp, because the tracker lookup below
     * casts it and would throw ClassCastException otherwise.
     */
    public NitificationListAdapter(Activity activity, RecyclerView recyclerView, LinearLayoutManager layoutManager, Context mContext, onItemClickListener listener) {
        this.listener = listener;
        this.mContext = mContext;
        this.activity = activity;

        this.listener = listener;
        this.mContext = mContext;
        notifications = new ArrayList<>();
        // Built on the application context rather than the passed context; getUserDetails is
        // called once, here.
        db = new DatabaseHandler(this.mContext.getApplicationContext());
        userFunctions = new UserFunctions();
        db.getUserDetails();
        t = ((MayaApp) activity.getApplication()).getTracker(MayaApp.TrackerName.APP_TRACKER);

        // The Facebook event logger and the Firebase Analytics instance are each created once per
        // adapter.
        logger = AppEventsLogger.newLogger(this.mContext.getApplicationContext());
        mfirebaseanalytics = FirebaseAnalytics.getInstance(this.mContext);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View v;
        // Every viewType inflates the notification row layout, because getItemViewType returns 0
        // for all positions; attachToRoot is false so that RecyclerView adds the view itself.
        v = LayoutInflater.from(mContext).inflate(R.layout.notification_list_new, parent, false);
        vh = new ViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder itemHolder = (ViewHolder) holder;
            // The time and count texts are always set here, while whether the count is visible is
            // decided later by the type switch.
            itemHolder.created.setText(notifications.get(position).getCreated());


            itemHolder.title.setText(Html.fromHtml(notifications.get(position).getSubject()));

            itemHolder.count.setText(notifications.get(position).getCount());


            // Android N and later take a parsing flag, and FROM_HTML_MODE_LEGACY keeps the older
            // parsing behaviour; earlier releases use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemHolder.title.setText(Html.fromHtml(notifications.get(position).getSubject(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                itemHolder.title.setText(Html.fromHtml(notifications.get(position).getSubject()));
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Both branches turn on the card's compat padding, so the card reserves the same
            // shadow padding on every release. Only the pixel margins differ: before Lollipop
            // there is a 3 px bottom margin.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                itemHolder.cardView.setUseCompatPadding(true);
                params.setMargins(5, 0, 5, 0);
            } else {
                params.setMargins(5, 0, 5, 3);
                itemHolder.cardView.setUseCompatPadding(true);
            }

            itemHolder.linNotiSection.setLayoutParams(params);

            // The message must be non-null, since isEmpty is called on it directly. An empty
            // string hides the detail view instead of leaving a blank gap.
            if (notifications.get(position).getMessage().isEmpty()) {
                itemHolder.detail.setVisibility(View.GONE);
            } else {
                // Recycled views may have been hidden for an earlier empty message
                itemHolder.detail.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    itemHolder.detail.setText(Html.fromHtml(notifications.get(position).getMessage(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    itemHolder.detail.setText(Html.fromHtml(notifications.get(position).getMessage()));
                }
            }

            // A switch on a String compares with equals, so matching is case-sensitive and a null
            // type throws NullPointerException. Every branch calls bind first and then sets the
            // visibility of both the secondary icon and the count, because a recycled holder may
            // still show the badge from an earlier type.
            switch (notifications.get(position).getType()) {

                // Like types use the heart as both the main and the secondary icon and show the
                // badge. Like_q, Like_t and Like all share this set-up.
                case "Like_q":
                    itemHolder.bind(position);
                    itemHolder.main_icon.setImageResource(R.drawable.ic_favorite_black_24dp);
                    itemHolder.second_icon.setImageResource(R.drawable.ic_favorite_black_24dp);
                    itemHolder.second_icon.setVisibility(View.VISIBLE);
                    itemHolder.count.setVisibility(View.VISIBLE);
                    break;
                case "Like_t":
                    itemHolder.bind(position);
                    itemHolder.main_icon.setImageResource(R.drawable.ic_favorite_black_24dp);
                    itemHolder.second_icon.setImageResource(R.drawable.ic_favorite_black_24dp);
                    itemHolder.second_icon.setVisibility(View.VISIBLE);
                    itemHolder.count.setVisibility(View.VISIBLE);
                    break;
                // Comment types use the comment icon in both places and show the badge. Comment_q,
                // Comment_t and Comment all share this set-up.
                case "Comment_q":
                    itemHolder.bind(position);
                    itemHolder.main_icon.setImageResource(R.drawable.ic_comment_black_24px);
                    itemHolder.second_icon.setImageResource(R.drawable.ic_comment_black_24px);
                    itemHolder.second_icon.setVisibility(View.VISIBLE);
                    itemHolder.count.setVisibility(View.VISIBLE);
                    break;
                case "Comment_t":


                    itemHolder.bind(position);
                    itemHolder.main_icon.setImageResource(R.drawable.ic_comment_black_24px);
                    itemHolder.second_icon.setImageResource(R.drawable.ic_comment_black_24px);
                    itemHolder.second_icon.setVisibility(View.VISIBLE);
                    itemHolder.count.setVisibility(View.VISIBLE);


                    break;
                // Answered_q and Answered_t use the forum icon alone; the secondary icon and the
                // count are hidden.
                case "Answered_q":
                    itemHolder.bind(position);
                    itemHolder.main_icon.setImageResource(R.drawable.ic_forum_black_24dp);
                    itemHolder.second_icon.setVisibility(View.GONE);
                    itemHolder.count.setVisibility(View.GONE);
                    break;
                case "Answered_t":
                    itemHolder.bind(position);
                    itemHolder.main_icon.setImageResource(R.drawable.ic_forum_black_24dp);
                    itemHolder.second_icon.setVisibility(View.GONE);
                    itemHolder.count.setVisibility(View.GONE);
                    break;
                // "Answered", "Pre-Literacy" and "Post-Literacy" all use the grey maya icon with
                // no badge.
                case "Answered": // answered
                    itemHolder.bind(position);
                    itemHolder.main_icon.setImageResource(R.drawable.maya_grey);
                    itemHolder.second_icon.setVisibility(View.GONE);
                    itemHolder.count.setVisibility(View.GONE);
                    break;
                // "promo" gets the same globe icon and hidden badge as the default branch.
                case "promo": // promotional
                    itemHolder.bind(position);
                    itemHolder.main_icon.setImageResource(R.drawable.ic_public_black_24dp);
                    itemHolder.second_icon.setVisibility(View.GONE);
                    itemHolder.count.setVisibility(View.GONE);
                    break;
                // The only type that pairs the grey maya main icon with a different secondary
                // icon, the sms icon, and shows the count.
                case "Comment-Expert": // Comment-Expert
                    itemHolder.bind(position);
                    itemHolder.main_icon.setImageResource(R.drawable.maya_grey);
                    itemHolder.second_icon.setImageResource(R.drawable.ic_sms_black_24dp);
                    itemHolder.second_icon.setVisibility(View.VISIBLE);
                    itemHolder.count.setVisibility(View.VISIBLE);
                    break;
                case "Like": // Like
                    itemHolder.bind(position);
                    itemHolder.main_icon.setImageResource(R.drawable.ic_favorite_black_24dp);
                    itemHolder.second_icon.setImageResource(R.drawable.ic_favorite_black_24dp);
                    itemHolder.second_icon.setVisibility(View.VISIBLE);
                    itemHolder.count.setVisibility(View.VISIBLE);
                    break;
                case "Comment": // Comment
                    itemHolder.bind(position);
                    itemHolder.main_icon.setImageResource(R.drawable.ic_comment_black_24px);
                    itemHolder.second_icon.setImageResource(R.drawable.ic_comment_black_24px);
                    itemHolder.second_icon.setVisibility(View.VISIBLE);
                    itemHolder.count.setVisibility(View.VISIBLE);
                    break;
                // Spam, Updated, Follow Up, Lock and Refer each get their own main icon with no
                // badge: error, review, forum, border-colour and keyboard-tab respectively.
                case "Spam": // Spam
                    itemHolder.bind(position);
                    itemHolder.main_icon.setImageResource(R.drawable.ic_error_black_24dp);
                    itemHolder.second_icon.setVisibility(View.GONE);
                    itemHolder.count.setVisibility(View.GONE);
                    break;
                case "Pre-Literacy": // Pre-Literacy
                    itemHolder.bind(position);
                    itemHolder.main_icon.setImageResource(R.drawable.maya_grey);
                    itemHolder.second_icon.setVisibility(View.GONE);
                    itemHolder.count.setVisibility(View.GONE);
                    break;
                case "Post-Literacy": // Post-Literacy
                    itemHolder.bind(position);
                    itemHolder.main_icon.setImageResource(R.drawable.maya_grey);
                    itemHolder.second_icon.setVisibility(View.GONE);
                    itemHolder.count.setVisibility(View.GONE);
                    break;
                case "Updated": // Updated
                    itemHolder.bind(position);
                    itemHolder.main_icon.setImageResource(R.drawable.ic_rate_review_black_24dp );
                    itemHolder.second_icon.setVisibility(View.GONE);
                    itemHolder.count.setVisibility(View.GONE);
                    break;
                case "Follow Up": // Follow Up
                    itemHolder.bind(position);
                    itemHolder.main_icon.setImageResource(R.drawable.ic_forum_black_24dp );
                    itemHolder.second_icon.setVisibility(View.GONE);
                    itemHolder.count.setVisibility(View.GONE);
                    break;
                case "Lock": // Lock
                    itemHolder.bind(position);
                    itemHolder.main_icon.setImageResource(R.drawable.ic_border_color_black_24dp);
                    itemHolder.second_icon.setVisibility(View.GONE);
                    itemHolder.count.setVisibility(View.GONE);
                    break;
                case "Refer": // Refer
                    itemHolder.bind(position);
                    itemHolder.main_icon.setImageResource(R.drawable.ic_keyboard_tab_black_24dp);
                    itemHolder.second_icon.setVisibility(View.GONE);
                    itemHolder.count.setVisibility(View.GONE);
                    break;
                // Unknown types get the globe icon with no badge.
                default:
                    itemHolder.bind(position);
                    itemHolder.main_icon.setImageResource(R.drawable.ic_public_black_24dp);
                    itemHolder.second_icon.setVisibility(View.GONE);
                    itemHolder.count.setVisibility(View.GONE);
                    break;
            }
        } else if (holder instanceof LoadingViewHolder) {
            // Sets the loading holder's bar to indeterminate, with no fixed progress value.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }


    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for every position, so each row takes the standard ViewHolder path.
        return 0;
    }

    /**
     * Holder for a row that holds only a progress bar, found under progressBar1.
     */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Returns the record at position. An index outside 0 to size minus 1 throws
     * IndexOutOfBoundsException from the list.
     */
    public Notifications getItem(int position) {
        return notifications.get(position);
    }

    /**
     * Returns the adapter's own list, not a copy, so edits made through it appear only after a
     * notify call.
     */
    public ArrayList<Notifications> getNotificationList() {
        return notifications;
    }


    /**
     * Java picks this overload when the argument's static type is ArrayList. It replaces the whole
     * list and ignores operation.
     */
    public void swapdataRecords(ArrayList<Notifications> data, String operation) {
        notifications.clear();
        notifications.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current entries whatever operation holds, then redraws all rows.
     */
    public void swapdataRecords2(List<Notifications> data, String operation) {
        notifications.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Java picks this overload for arguments typed as List. With current entries [A, B] and data
     * [C], "load" or "search" clears and then appends, giving [C]; "refresh" inserts at index 0,
     * giving [C, A, B]; any other value appends, giving [A, B, C]. Matching ignores case, and a
     * null operation throws NullPointerException.
     */
    public void swapdataRecords(List<Notifications> data, String operation) {
        if (operation.equalsIgnoreCase("load") || operation.equalsIgnoreCase("search")) {
            notifications.clear();
        }
        if (operation.equalsIgnoreCase("refresh")) {
            notifications.addAll(0, data);
        } else {
            notifications.addAll(notifications.size(), data);
        }
        notifyDataSetChanged();
    }


    /**
     * Holds one notification row's views. They are looked up once per holder, so binding only
     * changes their content and visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title, created, detail, count;
        public ImageView main_icon, second_icon;
        public LinearLayout main_icon_box,linNotiSection;

        CardView cardView;

        public ViewHolder(View v) {
            super(v);

            // Each new holder reloads the three fonts into the adapter's shared fields, because
            // this inner class writes to the outer instance's members.
            avenirMedium = CustomFontHelper.avenirMedium(mContext);
            avenirHeavy = CustomFontHelper.avenirHeavy(mContext);
            avenirBlack = CustomFontHelper.avenirBlack(mContext);

            main_icon = (ImageView) v
                    .findViewById(R.id.main_noti_icon);
            second_icon = (ImageView) v
                    .findViewById(R.id.secondary_noti_icon);

            main_icon_box = (LinearLayout) v
                    .findViewById(R.id.main_noti_back_lay);
            title = (TextView) v
                    .findViewById(R.id.noti_title);
            created = (TextView) v
                    .findViewById(R.id.noti_time);
            detail = (TextView) v
                    .findViewById(R.id.noti_details);
            count = (TextView) v
                    .findViewById(R.id.noti_count);

            linNotiSection = (LinearLayout) v
                    .findViewById(R.id.linNotiSection);


            cardView = (CardView) v.findViewById(R.id.cardView);


            // These faces are applied once, at holder creation; rebinding changes only the text,
            // not the typeface.
            title.setTypeface(avenirBlack);
            detail.setTypeface(avenirMedium);
        }

        /**
         * Sets a fresh click listener on each bind, so a recycled view does not keep the handler
         * from an earlier row.
         */
        public void bind(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read when the click happens, so the index reflects
                    // inserts or removals made after binding. The same index selects the type that
                    // is sent as the "type" analytics value.
                    listener.onItemClick(getAdapterPosition());
                    ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<AnalyticsModel>();
                    analyticsModelArrayList.add(new AnalyticsModel("type", notifications.get(getAdapterPosition()).getType()));
                    AnalyticsHelper.setAnalytics(mContext, "Notification Page", "Engagement", "Click", "Notification Item", "Notification Item", analyticsModelArrayList);
                }
            });
        }
    }
}
