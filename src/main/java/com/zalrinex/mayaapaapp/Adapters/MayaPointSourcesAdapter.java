/*
 * Shows a paged list of point sources, in which a null entry stands for a loading row at the end.
 * The scroll listener set up in the constructor calls onLoadMore once the very last row becomes
 * visible. It then blocks further calls until setLoaded is called. Callers append the null
 * placeholder with addNullToQuestionList, drop it with removeNullDataFromQuestionList and replace
 * all items with swapdataRecords2. Each row shows English or other-language text, depending on the
 * user's stored language. A tap starts an activity named by class, opens a URI, shows a details
 * dialog or shows an error toast.
 */
package com.zalrinex.mayaapaapp.Adapters;

import static com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.getUserLanguageData;
import static com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.isUserLoggedIn;
import static com.zalrinex.mayaapaapp.Helpers.ValidateHelper.validateStringData;
import static com.zalrinex.mayaapaapp.Helpers.ValidateHelper.validateStringDataToInteger;
import static com.zalrinex.mayaapaapp.KeyWords.keyLanguageEng;
import static com.zalrinex.mayaapaapp.models.ContentToastHelper.showMayaErrorToast;
import static com.zalrinex.mayaapaapp.utils.RedirectUtils.gotoLoginActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.Listeners.OnLoadMoreListener;
import com.zalrinex.mayaapaapp.PojoClasses.PointSourcesPojo;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;
import com.zalrinex.mayaapaapp.mayaDialog.PointSourceDetailsDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class MayaPointSourcesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed as both Activity arguments of PointSourceDetailsDialog.
     */
    public Activity activity;
    /**
     * Refreshed from the layout manager on every scroll event.
     */
    private int totalItemCount, lastVisibleItem;
    /**
     * Only this type inflates a data row; any other view type gets a loading holder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    /**
     * Set true when the last row is reached and cleared only by setLoaded, so further scrolling
     * doesn't fire onLoadMore again meanwhile.
     */
    private boolean isLoading;
    private int visibleThreshold = 5;
    /**
     * Null entries are loading placeholders; see getItemViewType.
     */
    private ArrayList<PointSourcesPojo.DataResponse> dataResponseArrayList;
    private OnLoadMoreListener mOnLoadMoreListener;
    private Context mContext;

    /**
     * Registers its own scroll listener on recyclerView, so layoutManager must be the manager
     * attached to that same RecyclerView for the counts to match.
     */
    public MayaPointSourcesAdapter(RecyclerView recyclerView, final LinearLayoutManager layoutManager, Context context, Activity fragmentActivity, String langKeyword) {
        mContext = context;
        activity = fragmentActivity;
        dataResponseArrayList = new ArrayList<>();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // With 20 items the trigger fires only when findLastVisibleItemPosition returns
                // 19, since 20 - 1 == 19. At 18 nothing happens. isLoading is set even when no
                // listener is registered.
                if (!isLoading && totalItemCount - 1 == lastVisibleItem) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    isLoading = true;
                }
            }
        });
    }

    /**
     * Appends null, which shows as the loading row. The list changes without any notify call here.
     */
    public void addNullToQuestionList(Object item) {
        dataResponseArrayList.add(null);
    }

    /**
     * Returns null for the loading placeholder.
     */
    public PointSourcesPojo.DataResponse getItem(int position) {
        return dataResponseArrayList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataResponseArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null maps to 1 and any item maps to VIEW_TYPE_ITEM.
        if (dataResponseArrayList.get(position) == null) {
            return 1;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public ArrayList<PointSourcesPojo.DataResponse> getQuestionList() {
        return dataResponseArrayList;
    }


    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ViewHolder) {
            // The point text is parsed to an int. A value of -5 shows as "-5", 1 shows as "Get 1
            // point" and 3 shows as "Get 3 Points" in English.
            int i = validateStringDataToInteger(dataResponseArrayList.get(position).point);
            // The language is read on every bind, so a change in the stored language shows once
            // rows are rebound.
            if (getUserLanguageData(mContext).equalsIgnoreCase(keyLanguageEng)) {
                ((ViewHolder) viewHolder).tvTitle.setText(validateStringData(dataResponseArrayList.get(position).title_en));
                ((ViewHolder) viewHolder).tvSubtitle.setText(validateStringData(dataResponseArrayList.get(position).sub_title_en));
                if (i < 0) {
                    ((ViewHolder) viewHolder).tvPoint.setText(i + "");
                } else {
                    ((ViewHolder) viewHolder).tvPoint.setText("Get " + i + ((i == 1) ? " point" : " Points"));
                }
            } else {
                ((ViewHolder) viewHolder).tvTitle.setText(validateStringData(dataResponseArrayList.get(position).title_bn));
                ((ViewHolder) viewHolder).tvSubtitle.setText(validateStringData(dataResponseArrayList.get(position).sub_title_bn));
                if (i < 0) {
                    ((ViewHolder) viewHolder).tvPoint.setText(i + "");
                } else {
                    ((ViewHolder) viewHolder).tvPoint.setText(validateStringData(dataResponseArrayList.get(position).point) + " \u09aa\u09df\u09c7\u09a8\u09cd\u099f \u099c\u09bf\u09a4\u09c1\u09a8");
                }
            }
            ((ViewHolder) viewHolder).parentSection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String router_button_text;
                        String router_message;
                        if (getUserLanguageData(mContext).equalsIgnoreCase(keyLanguageEng)) {
                            router_button_text = dataResponseArrayList.get(position).popup_button_en;
                            router_message = dataResponseArrayList.get(position).popup_content_en;
                        } else {
                            router_button_text = dataResponseArrayList.get(position).popup_button_bn;
                            router_message = dataResponseArrayList.get(position).popup_content_bn;
                        }
                        // Checked in order: an activity class name first, then popup_image opened
                        // as a URI, then a dialog if both message and button text are non-empty,
                        // and otherwise an error toast.
                        if (!validateStringData(dataResponseArrayList.get(position).popup_activity_name).equals("")) {
                            try {
                                String activity_name = "" + validateStringData(dataResponseArrayList.get(position).popup_activity_name);
                                Timber.tag("sdyhajba").d("activityName:%s", activity_name);
                                // A logged-out user tapping that one promo-code activity is sent
                                // to login instead. This happens only when mContext is an
                                // Activity; otherwise the tap does nothing.
                                if (!isUserLoggedIn(mContext) && activity_name.equalsIgnoreCase("com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPromoOfferCodeActivity")) {
                                    if (mContext instanceof Activity) {
                                        gotoLoginActivity((Activity) mContext, null);
                                    }
                                } else {
                                    // Loads the class by name through the context's class loader.
                                    // An unknown name ends in the error toast below, and a failure
                                    // while starting the activity is caught by the outer catch
                                    // with the same toast.
                                    Class<?> myClass = mContext.getClassLoader().loadClass(activity_name);
                                    Intent intent = new Intent(mContext, myClass);
                                    // NEW_TASK is required by Android when startActivity is called
                                    // from a context that is not an Activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(intent);
                                }
                            } catch (ClassNotFoundException e) {
                                Timber.tag("hsdhfbhsd").d("e1:" + e.toString());
                                showMayaErrorToast(mContext, mContext.getString(R.string.some_error_occurred));
                            }
                        } else if (!validateStringData(dataResponseArrayList.get(position).popup_image).equals("")) {
                            try {
                                // Opens popup_image with ACTION_VIEW; if no app can handle the
                                // URI, the exception is caught and a toast is shown.
                                mContext.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(validateStringData(dataResponseArrayList.get(position).popup_image))));
                            } catch (Exception e) {
                                showMayaErrorToast(mContext, mContext.getString(R.string.some_error_occurred));
                            }
                        } else if (!router_message.equals("") && !router_button_text.equalsIgnoreCase("")) {
                            new PointSourceDetailsDialog(activity, activity, R.drawable.maya_grey, router_message, router_button_text).show();
                        } else {
                            showMayaErrorToast(mContext, mContext.getString(R.string.some_error_occurred));
                        }
                    } catch (Exception e) {
                        showMayaErrorToast(mContext, mContext.getString(R.string.some_error_occurred));
                    }
                }
            });
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Any other view type, in practice 1 for null entries, gets a bare ProgressBar as its
        // loading row.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_point_source, parent, false);
            return new ViewHolder(view, false);
        } else {
            return new LoadingViewHolder(new ProgressBar(mContext));
        }
    }

    public void removeNullDataFromQuestionList() {
        // Removes the last entry whatever it is, so it must be called only while the placeholder
        // is last. On an empty list it throws IndexOutOfBoundsException. No notify call is made.
        dataResponseArrayList.remove(dataResponseArrayList.size() - 1);
    }

    public void setLoaded() {
        // Allows the scroll listener to fire onLoadMore again.
        isLoading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener1) {
        this.mOnLoadMoreListener = mOnLoadMoreListener1;
    }

    /**
     * Clears the list and copies in every given item, which also drops any placeholder, then
     * redraws everything. isLoading is left unchanged, so setLoaded is still needed.
     */
    public void swapdataRecords2(List<PointSourcesPojo.DataResponse> dataResponseArrayList1, String keyword) {
        dataResponseArrayList.clear();
        Timber.tag("hjsahjhjs").d("swapdataRecords2 called:" + dataResponseArrayList1.size());
        dataResponseArrayList.addAll(dataResponseArrayList1);
        notifyDataSetChanged();
    }

    /**
     * Holds the loading row for null entries; onBindViewHolder binds nothing to it.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
            ShimmerLayout shimmerLayout = itemView.findViewById(R.id.shimmerLayout);
        }
    }

    /**
     * Holder for data rows; parentSection receives the tap listener set in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout parentSection;
        private TextView tvTitle, tvSubtitle, tvPoint;

        public ViewHolder(View itemView, boolean onClickTrue) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubtitle = itemView.findViewById(R.id.tvSubtitle);
            tvPoint = itemView.findViewById(R.id.tvPoint);
            parentSection = itemView.findViewById(R.id.relParentSection);
        }
    }
}
