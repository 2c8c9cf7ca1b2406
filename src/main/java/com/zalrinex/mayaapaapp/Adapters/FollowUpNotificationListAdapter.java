/*
 * Shows a list of follow-up entries in a RecyclerView, each with an expert's name, photo, message
 * and time. Callers push FollowupResponseModel.data records into the single followUpData list
 * through the swapdataRecords methods, which then redraw the whole list. onBindViewHolder reads
 * that list by position to fill each row. Tapping a row passes its position to the
 * onItemClickListener given at construction and then sends a click event through AnalyticsHelper.
 * Unseen entries are drawn in bold, and rows with an empty message hide the message view.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Listeners.OnLoadMoreListener;
import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.MayaApp;
import com.zalrinex.mayaapaapp.UserFunctions;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.FollowupResponseModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FollowUpNotificationListAdapter extends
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
     * Backing list for every row: getItemCount, onBindViewHolder, getItem and the click handler
     * all index into it, and the swap methods change it in place.
     */
    private ArrayList<FollowupResponseModel.data> followUpData;

    /**
     * The activity's application must be MayaApp, because the tracker lookup below
     * casts it and would throw ClassCastException otherwise.
     */
    public FollowUpNotificationListAdapter(Activity activity, RecyclerView recyclerView, LinearLayoutManager layoutManager, Context mContext, onItemClickListener listener) {
        this.listener = listener;
        this.mContext = mContext;
        this.activity = activity;

        this.listener = listener;
        this.mContext = mContext;
        followUpData = new ArrayList<>();
        // Built on the application context rather than the passed context; getUserDetails is
        // called once, here at construction.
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
        // Every viewType inflates the same follow-up row layout, because getItemViewType returns 0
        // for all positions; attachToRoot is false so that RecyclerView adds the view itself.
        v = LayoutInflater.from(mContext).inflate(R.layout.follow_up_notification_design, parent, false);
        vh = new ViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Logs the whole record through its toString on each bind, so every scroll that rebinds a
        // row writes a debug line.
        Timber.tag("dsf43wesd").d("data: " + followUpData.get(position).toString());

        if (holder instanceof ViewHolder) {
            final ViewHolder itemHolder = (ViewHolder) holder;

            itemHolder.expert_name.setText(Html.fromHtml(followUpData.get(position).getExpert_name()));

            // Android N and later take an explicit parsing flag, and FROM_HTML_MODE_LEGACY keeps
            // the older parsing behaviour; earlier releases use the one-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemHolder.expert_name.setText(Html.fromHtml(followUpData.get(position).getExpert_name(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                itemHolder.expert_name.setText(Html.fromHtml(followUpData.get(position).getExpert_name()));
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Margins are in pixels. Before Lollipop the row also gets a 3 px bottom margin; from
            // Lollipop on it gets none.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                params.setMargins(5, 0, 5, 0);
            } else {
                params.setMargins(5, 0, 5, 3);
            }
            itemHolder.linNotiSection.setLayoutParams(params);


            // The message must be non-null, since isEmpty is called on it directly. An empty
            // string hides the view instead of leaving a blank line.
            if (followUpData.get(position).getFollowup_message().isEmpty()) {
                itemHolder.followup_message.setVisibility(View.GONE);
            } else {
                // Recycled views may have been hidden for an earlier empty message
                itemHolder.followup_message.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    itemHolder.followup_message.setText(Html.fromHtml(followUpData.get(position).getFollowup_message(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    itemHolder.followup_message.setText(Html.fromHtml(followUpData.get(position).getFollowup_message()));
                }

            }

            // An is_seen value of "0", in any letter case, marks an unseen entry and turns both
            // texts bold. Any other value sets them back to normal, which also clears bold left
            // over on a recycled row. Passing a null typeface makes TextView use the default
            // family with the given style.
            if (followUpData.get(position).getIs_seen().equalsIgnoreCase("0")) {
                itemHolder.followup_message.setTypeface(null, Typeface.BOLD);
                itemHolder.expert_name.setTypeface(null, Typeface.BOLD);
            } else {
                itemHolder.followup_message.setTypeface(null, Typeface.NORMAL);
                itemHolder.expert_name.setTypeface(null, Typeface.NORMAL);
            }


            // Glide shows the logo while the expert photo loads and no_media if the load fails.
            // DiskCacheStrategy.ALL keeps both the fetched image and the resized image on disk,
            // and IMMEDIATE puts this request ahead of lower-priority loads.
            Glide.with(mContext).load(followUpData.get(position).getExpert_profile_pic())
                    .placeholder(R.drawable.logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.IMMEDIATE)
                    .error(R.drawable.no_media)
                    .skipMemoryCache(false)
                    .into(((ViewHolder) itemHolder).expertIcon);


            // The handler uses the position captured when the row was bound. It passes that
            // position to the listener and reads the message at the same index, which is sent as
            // the "type" analytics value together with the stored user id.
            itemHolder.linNotiSection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Timber.tag("cdsesd").d("follow up onClick: position " + position);
                        listener.onItemClick(position);
                        ArrayList<AnalyticsModel> analyticsModelArrayList = new ArrayList<AnalyticsModel>();
                        analyticsModelArrayList.add(new AnalyticsModel("type", followUpData.get(position).getFollowup_message()));
                        analyticsModelArrayList.add(new AnalyticsModel("user_id", "" + UsersSharedInfoHelper.getUserId(mContext)));
                        AnalyticsHelper.setAnalytics(mContext, "Notification Page", "Engagement", "Click", "Notification Item", "Notification Item", analyticsModelArrayList);

                    }
            });

            itemHolder.created.setText(followUpData.get(position).getFollowup_time());


        } else if (holder instanceof NitificationListAdapter.LoadingViewHolder) {
            // This branch tests against the loading holder type declared in
            // NitificationListAdapter and sets its progress bar to indeterminate, with no fixed
            // value.
            NitificationListAdapter.LoadingViewHolder loadingViewHolder = (NitificationListAdapter.LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }

    }


    @Override
    public int getItemCount() {
        return followUpData.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
    }
    @Override
    public int getItemViewType(int position) {
        // Returns 0 for every position, so every row takes the standard ViewHolder path.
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
     * Logs the position and the record's question id before returning the record. A position
     * outside 0 to size minus 1 throws IndexOutOfBoundsException from the list.
     */
    public FollowupResponseModel.data getItem(int position) {
        Timber.tag("sjf36wes").d("getItem:called:"+position);
        Timber.tag("sjf36wes").d("getItem:followUpData.get(position):"+followUpData.get(position).getQuestion_id());
        return followUpData.get(position);
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it appear on
     * screen only after a notify call.
     */
    public ArrayList<FollowupResponseModel.data> getNotificationList() {
        return followUpData;
    }


    /**
     * Java picks this overload when the argument's static type is ArrayList. It always replaces
     * the whole list and ignores operation.
     */
    public void swapdataRecords(ArrayList<FollowupResponseModel.data> data, String operation) {
        followUpData.clear();
        followUpData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends data after the current entries whatever operation holds, then redraws all rows.
     */
    public void swapdataRecords2(List<FollowupResponseModel.data> data, String operation) {
        followUpData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Java picks this overload for arguments typed as List. With current entries [A, B] and data
     * [C], "load" or "search" clears first and gives [C], "refresh" inserts at the front and gives
     * [C, A, B], and any other value appends and gives [A, B, C]. Matching ignores case, and a
     * null operation throws NullPointerException.
     */
    public void swapdataRecords(List<FollowupResponseModel.data> data, String operation) {
        if (operation.equalsIgnoreCase("load") || operation.equalsIgnoreCase("search")) {
            followUpData.clear();
        }
        if (operation.equalsIgnoreCase("refresh")) {
            followUpData.addAll(0, data);
        } else {
            followUpData.addAll(followUpData.size(), data);
        }
        notifyDataSetChanged();
    }


    /**
     * Holds the views of one follow-up row. They are looked up once, when the holder is created,
     * so binding only sets their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView expert_name, created, followup_message;
        public ImageView expertIcon;
        public LinearLayout main_icon_box,linNotiSection;

        public ViewHolder(View v) {
            super(v);

            // Each new holder reloads the three fonts into the adapter's shared fields, because
            // this inner class writes to the outer instance's members.
            avenirMedium = CustomFontHelper.avenirMedium(mContext);
            avenirHeavy = CustomFontHelper.avenirHeavy(mContext);
            avenirBlack = CustomFontHelper.avenirBlack(mContext);

            expertIcon = (ImageView) v
                    .findViewById(R.id.expertIcon);


            main_icon_box = (LinearLayout) v
                    .findViewById(R.id.main_noti_back_lay);
            expert_name = (TextView) v
                    .findViewById(R.id.expert_name);
            created = (TextView) v
                    .findViewById(R.id.noti_time);
            followup_message = (TextView) v
                    .findViewById(R.id.followup_message);

            linNotiSection = (LinearLayout) v
                    .findViewById(R.id.linNotiSection);
        }


    }
}
