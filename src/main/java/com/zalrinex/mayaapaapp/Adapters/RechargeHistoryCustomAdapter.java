/*
 * Lists recharge history entries, one row per RechargeStatusModelData, each showing a start date,
 * an end date and a remaining count followed by the days string. The constructor stores the
 * context, activity, layout manager and list. onCreateViewHolder inflates a single row layout with
 * mContext. onBindViewHolder reads three getters of the element at the given position into that
 * row's text views. getItemViewType returns one value for every position, so every holder is the
 * inner ViewHolder.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.Helpers.DatabaseHandler;
import com.zalrinex.mayaapaapp.Listeners.OnLoadMoreListener;
import com.zalrinex.mayaapaapp.Listeners.onCommentClickListener;
import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.Listeners.onReaskClickListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.UserFunctions;
import com.zalrinex.mayaapaapp.models.RechargeStatusModelData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RechargeHistoryCustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    DatabaseHandler db;

    AppEventsLogger logger;
    boolean isHaveToHideSaveOption = false;
    private HashMap<String, String> user;
    Typeface font_roboto;
    SharedPreferences settings;


    UserFunctions userFunctions;
    boolean isLastVisibleItem;
    private boolean isLoading;

    private OnLoadMoreListener onLoadMoreListener;
    onReaskClickListener reaskClickListener;
    private final int VIEW_TYPE_LOADING = 1;
    private int lastVisibleItem, totalItemCount;
    private int visibleThreshold = 5;
    FirebaseAnalytics mfirebaseanalytics;

    onCommentClickListener commentClickListener;
    onItemClickListener listener;

    private List<String> mItems;
    private Context mContext;
    private OnLoadMoreListener mOnLoadMoreListener;
    Activity activity;
    String[] popUpContents;
    LinearLayoutManager linearLayoutManager;
    RecyclerView recyclerView;
    Tracker t;

    /**
     * Kept by reference, so later changes by the caller appear once the adapter is notified;
     * getItemCount calls size() without a null check, so this must be non-null.
     */
    private ArrayList<RechargeStatusModelData> rechargeStatusModelDataArrayList;

    /**
     * mContext must be non-null before any holder is created, since inflation, the fonts and the
     * days suffix all read it.
     */
    public RechargeHistoryCustomAdapter(RecyclerView view, LinearLayoutManager linearLayoutManager, Context mContext, Activity activity, ArrayList<RechargeStatusModelData> rechargeStatusModelDataArrayList) {

        this.mContext = mContext;

        this.activity = activity;

        this.linearLayoutManager = linearLayoutManager;

        this.rechargeStatusModelDataArrayList = rechargeStatusModelDataArrayList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.list_item_recharge_history, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this holder type.
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvIssuedOn.setText(rechargeStatusModelDataArrayList.get(position).getStarted_at());
        viewHolder.tvExpiredOn.setText(rechargeStatusModelDataArrayList.get(position).getEnd_date());
        // A remaining value of 12 is shown as 12, a space, then the R.string.days text.
        viewHolder.tvRemaining.setText(rechargeStatusModelDataArrayList.get(position).getRemaining() + " " + mContext.getString(R.string.days));
    }

    @Override
    public int getItemCount() {
        return rechargeStatusModelDataArrayList.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, so a single layout and holder type serve the whole list.
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvIssuedOn;
        public TextView tvExpiredOn;
        public TextView tvRemaining;

        TextView tvSeemore;

        /**
         * These field initializers run after super(itemView) and before the findViewById lookups,
         * loading both typefaces once per holder from mContext.
         */
        Typeface robotoSlabRegular = CustomFontHelper.avenirMedium(mContext);
        Typeface robotoSlabBold = CustomFontHelper.avenirHeavy(mContext);


        public ViewHolder(View itemView) {
            super(itemView);

            tvIssuedOn = itemView.findViewById(R.id.tvIssuedOn);
            tvExpiredOn = itemView.findViewById(R.id.tvExpiredOn);
            tvRemaining = itemView.findViewById(R.id.tvRemaining);

        }
    }
}
