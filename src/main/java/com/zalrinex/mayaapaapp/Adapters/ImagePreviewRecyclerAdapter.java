/*
 * Shows a list of image URLs, loading each with Glide into one of two row layouts that is picked
 * once, when the adapter is built. Callers fill the list through addImage, setImages or clear. In
 * the non-full-screen layout each row has a remove icon that deletes that row, and a tap on the
 * row passes the URL and position to the optional listener. Full-screen rows only display the
 * image and take no clicks.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrinex.mayaapaapp.R;

import java.util.ArrayList;

import timber.log.Timber;

public class ImagePreviewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; onItemClick checks it before each call.
     */
    private final OnImageClickedListener onImageClickedListener;
    /**
     * Fixed at construction and applied to every row, because onCreateViewHolder ignores viewType.
     */
    private final boolean isFullScreen;
    /**
     * The live list: getImages returns it and setImages replaces it by reference, so both the
     * caller and the adapter work on the same object.
     */
    private ArrayList<String> images;

    public ImagePreviewRecyclerAdapter(OnImageClickedListener onImageClickedListener, boolean isFullScreen) {
        this.images = new ArrayList<>();
        this.onImageClickedListener = onImageClickedListener;
        this.isFullScreen = isFullScreen;
    }

    /**
     * Removing index 1 from three URLs shifts the last URL to index 1, and notifyItemRemoved
     * animates the change. Any exception is caught and ignored, for example NO_POSITION (-1) from
     * a detached holder, so the list stays as it was.
     */
    private void removeImage(int position) {
        try {
            this.images.remove(position);
            notifyItemRemoved(position);
        } catch (Exception exception) {
            // do nothing
        }
    }

    /**
     * Adds an image link or Thumbnail link the list
     *
     * @param url the link of the thumbnail/ image link
     */
    public void addImage(String url) {
        Timber.tag("Preview Adapter").d("addImage: %s", url);
        this.images.add(url);
        // The new URL always goes at the end, so with four items the inserted index is 3.
        notifyItemInserted(this.images.size() - 1);
    }

    public void clear() {
        this.images.clear();
        notifyDataSetChanged();
    }

    public ArrayList<String> getImages() {
        return images;
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Null entries are not bound, so the holder's view keeps its previous content.
        if (this.images.get(position) != null) {
            if (viewHolder instanceof ImagePreviewHolder) {
                ((ImagePreviewHolder) viewHolder).bindTo(this.images.get(position));
            } else if (viewHolder instanceof FullScreenImagePreviewHolder) {
                ((FullScreenImagePreviewHolder) viewHolder).bindTo(this.images.get(position));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (this.isFullScreen) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.full_screen_image_preview,
                            parent,
                            false);
            return new FullScreenImagePreviewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_item_image_preview,
                            parent,
                            false);
            return new ImagePreviewHolder(itemView);
        }
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    public static class FullScreenImagePreviewHolder extends RecyclerView.ViewHolder {

        private final ImageView previewImageView;

        public FullScreenImagePreviewHolder(@NonNull View itemView) {
            super(itemView);
            previewImageView = itemView.findViewById(R.id.image_view);
        }

        private void bindTo(String thumbNailLink) {
            Glide.with(itemView)
                    .load(thumbNailLink)
                    .apply(RequestOptions.placeholderOf(R.drawable.round_place_holder))
                    .into(previewImageView);
        }
    }

    /**
     * Not static, so its handlers can reach the enclosing adapter's removeImage, listener and
     * getImages.
     */
    public class ImagePreviewHolder extends RecyclerView.ViewHolder {

        private final ImageView previewImageView;

        public ImagePreviewHolder(@NonNull View itemView) {
            super(itemView);
            previewImageView = itemView.findViewById(R.id.image_view);
            ImageView removeImageView = itemView.findViewById(R.id.remove_attachment_image_view);
            // The remove icon and the whole row each get an ImagePreviewClickListener built with
            // this holder and a different code, 0 or 1.
            removeImageView.setOnClickListener(new ImagePreviewClickListener(this, 0));
            itemView.setOnClickListener(new ImagePreviewClickListener(this, 1));
        }

        // ImagePreviewClickListener routes the two clicks here.
        static void handleRemoveClick(ImagePreviewHolder holder, View view) {
            holder.onRemoveClick(view);
        }

        static void handleItemClick(ImagePreviewHolder holder, View view) {
            holder.onItemClick(view);
        }

        private void bindTo(String thumbNailLink) {
            Glide.with(itemView)
                    .load(thumbNailLink)
                    .placeholder(R.drawable.placeholder)
                    .into(previewImageView);
        }

        private void onRemoveClick(View view) {
            // Uses the holder's current position, not the one it was bound at, so removals of
            // earlier rows don't point it at the wrong URL.
            removeImage(getAbsoluteAdapterPosition());
        }

        private void onItemClick(View view) {
            int position = getAbsoluteAdapterPosition();
            // NO_POSITION is returned while the holder is not attached to a data position, for
            // example during a removal animation.
            if (onImageClickedListener != null && position != RecyclerView.NO_POSITION) {
                onImageClickedListener.onImageClicked(getImages().get(position), position);
            }
        }
    }

    /**
     * Implemented by the caller; only rows of the non-full-screen layout report clicks.
     */
    public interface OnImageClickedListener {

        /**
         * Function to respond to an image click based on its url and position in the {@code ArrayList<String>}
         *
         * @param imageUrl the url of the image
         * @param position the position of the image in the {@code ArrayList<String>}
         */
        void onImageClicked(String imageUrl, int position);
    }


}
