/*
 * Shows a list of video entries in a RecyclerView, each row with its sequence number, title,
 * description and a thumbnail loaded through Glide. The row whose model position equals the static
 * selectedVideoSlNo is drawn in bold red. Tapping a row's play area stores that number, reports
 * the adapter position to the AdapterListener and rebinds every row so the highlight moves. A
 * share button sends the video's watch URL through the system chooser and records an analytics
 * event, while each holder keeps its own favourite toggle that only changes the icon tint and
 * shows a snackbar.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.ModelYoutubeData;

import java.util.ArrayList;

import timber.log.Timber;

public class YoutubeVideoListAdapter extends RecyclerView.Adapter<YoutubeVideoListAdapter.YoutubeViewHolder> {

    private static final String TAG = "YoutubeVideoListAdapter";
    private Context context;
    private ArrayList<ModelYoutubeData> youtubeVideoModelArrayList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private Snackbar snackbar;
    private int selectedPosition = 0;
    /**
     * Static, so the selection is shared by every instance of this adapter and outlives any one
     * adapter; it starts at 0, so a video whose position is 0 is highlighted before any tap.
     */
    public static int selectedVideoSlNo;
    /**
     * Set through setListener; it has to be set before any play tap, because the click handler
     * calls it without a null check.
     */
    private AdapterListener mListener;

    public YoutubeVideoListAdapter(Context context, ArrayList<ModelYoutubeData> youtubeVideoModelArrayList) {
        this.context = context;
        this.youtubeVideoModelArrayList = youtubeVideoModelArrayList;
    }

    public void setListener(AdapterListener mListener) {
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public YoutubeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_youtube, parent, false);
        return new YoutubeViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull YoutubeViewHolder holder, int position) {

        Timber.tag(TAG).d("onBindViewHolder: " + youtubeVideoModelArrayList.get(position).toString());
        // Rows are recycled, so the non-selected branch has to undo every style the selected
        // branch may have left, which is why it also clears the number's background and makes the
        // row background transparent.
        if (selectedVideoSlNo == youtubeVideoModelArrayList.get(position).getPosition()) {
            Timber.tag(TAG).d("onBindViewHolder: " + selectedVideoSlNo);
            holder.lectureTitle.setTextColor(ContextCompat.getColor(context, R.color.red_500));
            holder.lectureTitle.setTypeface(null, Typeface.BOLD);

            holder.lectureNumber.setTextColor(ContextCompat.getColor(context, R.color.red_500));
            holder.lectureNumber.setTypeface(null, Typeface.BOLD);
        } else {
            holder.lectureTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.lectureNumber.setTextColor(ContextCompat.getColor(context, R.color.gray));
            holder.lectureNumber.setBackground(null);
            holder.lectureLL.setBackgroundColor(0x00000000);
            holder.lectureTitle.setTypeface(null, Typeface.NORMAL);
            holder.lectureNumber.setTypeface(null, Typeface.NORMAL);
        }

        // Shows the model's own position value, not the adapter index, so the number shown is the
        // same one selectedVideoSlNo is compared against.
        holder.lectureNumber.setText(String.valueOf(youtubeVideoModelArrayList.get(position).getPosition()));
        holder.lectureTitle.setText(youtubeVideoModelArrayList.get(position).getTitle());
        holder.singleSubtitleTV.setText(youtubeVideoModelArrayList.get(position).getDescription());
        holder.singleSubtitleTV.setText(youtubeVideoModelArrayList.get(position).getDescription());

        holder.imgOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The share text is the watch URL built from the video id; for an id abc the text
                // ends in v=abc. The subject is left empty.
                String text = "https://www.youtube.com/watch?v=" + youtubeVideoModelArrayList.get(position).getVideoId();

                ArrayList<Uri> imagesUri = new ArrayList<>();
                imagesUri.add(Uri.parse(text));

                Intent shareIntent = null;
                shareIntent = new Intent();
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, text + "");
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                context.startActivity(Intent.createChooser(shareIntent, context.getResources().getString(R.string.share)));
                // The analytics event is recorded right after the chooser is started, whether or
                // not the user finishes sharing.
                AnalyticsHelper.setAnalytics(context, "Youtube Video", "Virality", "Click", "Video Share Clicked", "Video Share Clicked", null);

            }
        });

        // The thumbnail's visibility follows the load outcome, which also makes a recycled row
        // visible again after an earlier failed load.
        showThumbnail(holder.imgThumbnail, youtubeVideoModelArrayList.get(position).getThumbnails());

        holder.lecturePlayLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the model's sequence number for highlighting but hands the adapter
                // position to the listener; the two differ whenever the model positions are not
                // the same as the list indexes. notifyDataSetChanged then rebinds every row,
                // clearing the old highlight.
                setSelectedVideoSlNo(youtubeVideoModelArrayList.get(position).getPosition());
                Timber.tag(TAG).d("onClick: " + position);
                mListener.onSetPosition(position);
                notifyDataSetChanged();
            }
        });
    }

    public void setSelectedVideoSlNo(int selectedVideoSlNo) {
        YoutubeVideoListAdapter.selectedVideoSlNo = selectedVideoSlNo;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return (youtubeVideoModelArrayList != null) ? youtubeVideoModelArrayList.size() : 0;
    }

    /**
     * Both callbacks return false, so Glide still delivers the image or error to the target as
     * usual and only visibility is adjusted here. A failure hides the image and a success shows it
     * again; an exception thrown while starting the load also hides it.
     */
    public void showThumbnail(ImageView imgThumbnail, String thumbnailURL) {
        try {
            Timber.tag("hsdhfbhsd").d(thumbnailURL);
            Glide.with(context)
                    .load(thumbnailURL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Timber.tag("hsdhfbhsd").d("imageLoadingFaild:");
                            imgThumbnail.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Timber.tag("hsdhfbhsd").d("imageLoadingDone:");
                            imgThumbnail.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(imgThumbnail);
        } catch (Exception e) {
            Timber.tag("hsdhfbhsd").d("err" + e.toString());
            imgThumbnail.setVisibility(View.GONE);
        }

    }

    public class YoutubeViewHolder extends RecyclerView.ViewHolder {

        private TextView lectureNumber, lectureTitle, singleSubtitleTV;
        private ImageView imgThumbnail;
        private ImageView favIcon;
        private RelativeLayout lectureLL;
        private RelativeLayout lecturePlayLL;
        ImageView imgOthers;

        public YoutubeViewHolder(@NonNull View itemView) {
            super(itemView);
            lectureNumber = itemView.findViewById(R.id.singleLectureNumberTV);
            lectureTitle = itemView.findViewById(R.id.singleLectureTitleTV);
            singleSubtitleTV = itemView.findViewById(R.id.singleSubtitleTV);
            imgThumbnail = itemView.findViewById(R.id.imgThumbnail);
            TextView lectureDuration = itemView.findViewById(R.id.singleLectureDurationTV);
            favIcon = itemView.findViewById(R.id.singleLectureFavIcon);
            lectureLL = itemView.findViewById(R.id.singleLectureLL);
            lecturePlayLL = itemView.findViewById(R.id.singleLecturePlayLL);
            imgOthers = itemView.findViewById(R.id.imgOthers);


            // The favourite flag lives in this listener, so it belongs to the holder rather than
            // to a video: a recycled holder carries its state to whatever row it binds next, and
            // nothing is saved. It starts true, so the first tap takes the else branch, tints the
            // icon red and announces the addition, and the next tap clears the tint and announces
            // the removal.
            favIcon.setOnClickListener(new View.OnClickListener() {
                private boolean isFav = true;

                @Override
                public void onClick(View view) {
                    Timber.tag(TAG).d("onClick: fav icon");
                    if (!isFav) {
                        favIcon.setImageResource(R.drawable.unlike);
                        favIcon.clearColorFilter();
                        isFav = true;
                        snackbar = Snackbar.make(lectureLL, "Remove from Favourite Videos", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        Timber.tag(TAG).d("makeItFavourite: " + isFav);

                    } else {
                        favIcon.setImageResource(R.drawable.unlike);
                        favIcon.setColorFilter(ContextCompat.getColor(context, R.color.red_500));
                        snackbar = Snackbar.make(lectureLL, "Added to Favourite Videos", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        isFav = false;
                    }
                }
            });
        }
    }

    /**
     * Receives the adapter index of the row whose play area was tapped.
     */
    public interface AdapterListener {
        void onSetPosition(int pos);
    }
}
