/*
 * Shows StreamQuestion cards, binding each to its row with an image loaded by Glide and three
 * click targets. Each target gets a DynamicCardClickListener carrying the row position and a kind,
 * which calls a static handle method that reaches a private click method. That method fetches the
 * item and forwards it to the DynamicCardInteraction set by setItemClickedListener.
 */
package com.zalrinex.mayaapaapp.ui.home.home;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.StreamQuestion;
import com.zalrinex.mayaapaapp.databinding.RowItemDynamicCardBinding;

import timber.log.Timber;

public class DynamicCardRecyclerAdapter extends BaseRecyclerAdapter<StreamQuestion, RowItemDynamicCardBinding> {

    /**
     * Null until setItemClickedListener runs; while it is null, every click is ignored.
     */
    private DynamicCardInteraction dynamicCardInteraction;
    private boolean isOnStream = false;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.row_item_dynamic_card;
    }

    /**
     * Any exception from getItem or from the callback is printed and swallowed, so a bad position
     * or a failing callback does not crash the list.
     */
    private void onSaveClick(final int position, final View v) {
        if (dynamicCardInteraction != null)
            try {
                dynamicCardInteraction.onSaveClicked(getItem(position));
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    private void onCancelClick(final int position, final View v) {
        if (dynamicCardInteraction != null)
            try {
                dynamicCardInteraction.onCancelClicked(getItem(position));
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    private void onItemClick(final int position, final View v) {
        if (dynamicCardInteraction != null)
            try {
                dynamicCardInteraction.onItemClicked(v, getItem(position), position);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * Shows the progress bar, then has Glide load the URL into the banner, with the placeholder
     * drawable both while loading and on error. A null URL returns first, leaving the bar and the
     * image untouched.
     */
    private void loadAdImage(ProgressBar progressBar, ImageView imgViewBanner, String imageUrl) {
        if (imageUrl == null) return;

        Timber.tag("dsjfhbn").d("loadDynamicImage2:" + imageUrl);
        progressBar.setVisibility(View.VISIBLE);
        try {
            Glide.with(imgViewBanner)
                    .load(imageUrl)
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                    .apply(RequestOptions.errorOf(R.drawable.placeholder))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Both outcomes hide the bar, and returning false lets Glide still put
                            // the loaded image or the error drawable into the view.
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imgViewBanner);
        } catch (Exception ex) {
            Timber.tag("dsjfhbn").d("err" + ex);
        }
    }

    public void setItemClickedListener(DynamicCardInteraction dynamicCardInteraction) {
        // Gives the base class the listener for plain item clicks and keeps a typed copy so save
        // and cancel clicks can reach it too.
        super.setItemClickedListener(dynamicCardInteraction);
        this.dynamicCardInteraction = dynamicCardInteraction;
    }

    public void setOnStream(boolean onStream) {
        isOnStream = onStream;
    }

    /**
     * Extends the item-click callback with save and cancel; the action button reports through
     * onItemClicked.
     */
    public interface DynamicCardInteraction extends RecyclerItemClickedListener<StreamQuestion> {
        void onSaveClicked(StreamQuestion card);

        void onCancelClicked(StreamQuestion card);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<RowItemDynamicCardBinding> holder, int position) {
        StreamQuestion streamQuestion = null;
        // If getItem throws, the item stays null and the row gets no data or click listeners.
        try {
            streamQuestion = getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (streamQuestion != null) {
                holder.getBinding().setCard(streamQuestion);
                loadAdImage(holder.getBinding().progressBar, holder.getBinding().dynamicImageView, streamQuestion.getImageUrl());
                // Kinds 0, 1 and 2 mean save, cancel and item click; the position is captured now
                // and is not reread at click time.
                holder.getBinding().saveImageView.setOnClickListener(new DynamicCardClickListener(this, position, 0));
                holder.getBinding().cancelImageView.setOnClickListener(new DynamicCardClickListener(this, position, 1));
                holder.getBinding().actionBtn.setOnClickListener(new DynamicCardClickListener(this, position, 2));
            }

            // This only ever shows the save icon; when the flag is false, the layout's own
            // visibility stands. It runs even when the item is null.
            if (isOnStream) {
                holder.getBinding().saveImageView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps this holder out of recycling, so its view and listeners are never rebound to
        // another position.
        holder.setIsRecyclable(false);
    }

    public static void handleSaveClick(DynamicCardRecyclerAdapter adapter, int position, View view) {
        adapter.onSaveClick(position, view);
    }

    public static void handleItemClick(DynamicCardRecyclerAdapter adapter, int position, View view) {
        adapter.onItemClick(position, view);
    }

    public static void handleCancelClick(DynamicCardRecyclerAdapter adapter, int position, View view) {
        adapter.onCancelClick(position, view);
    }
}
