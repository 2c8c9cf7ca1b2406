package com.zalrinex.mayaapaapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.CustomGallery;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

public class PhotoAdapter extends BaseAdapter {

    /**
     * Starts empty and is never reassigned; add and addAll append to it, and clear empties it.
     */
    private ArrayList<CustomGallery> data = new ArrayList<CustomGallery>();
    private LayoutInflater infalter;
    ImageLoader imageLoader;
    /**
     * Incremented on every getItem call and reset to zero by addAll; getCounter exposes its value.
     */
    private int counter = 0;

    /**
     * Defaults to false, so getView leaves the selection overlay untouched until
     * setMultiplePick(true) is called.
     */
    private boolean isActionMultiplePick;

    public PhotoAdapter(Context c, ImageLoader imageLoader) {
        infalter = (LayoutInflater) c
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageLoader = imageLoader;

    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CustomGallery getItem(int position) {
        counter++;
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not stable when the list changes.
        return position;
    }

    public void setMultiplePick(boolean isMultiplePick) {
        this.isActionMultiplePick = isMultiplePick;
    }

    public void selectAll(boolean selection) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).isSeleted = selection;
        }
        notifyDataSetChanged();
    }

    public boolean isAllSelected() {
        // Starts true, so an empty list reports that all items are selected.
        boolean isAllSelected = true;

        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isSeleted) {
                isAllSelected = false;
                break;
            }
        }

        return isAllSelected;
    }

    public boolean isAnySelected() {
        // Starts false, so an empty list reports that no item is selected.
        boolean isAnySelected = false;

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSeleted) {
                isAnySelected = true;
                break;
            }
        }

        return isAnySelected;
    }

    // returns the selected items
    public ArrayList<CustomGallery> getSelected() {
        // Builds a new list in data order. It holds the same item objects, so changing them also
        // changes the adapter's state.
        ArrayList<CustomGallery> dataT = new ArrayList<CustomGallery>();

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSeleted) {
                dataT.add(data.get(i));
            }
        }

        return dataT;
    }

    public void addAll(ArrayList<CustomGallery> files) {
        // Resets the getItem counter each time a batch is added.
        counter = 0;

        try {
            // An exception, such as the NullPointerException from a null files list, is printed,
            // and the adapter still redraws.
            this.data.addAll(files);

        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public int getCounter() {
        return counter;
    }

    public void add(CustomGallery g) {
        try {
            data.add(g);
        } catch (Exception e) {
            e.printStackTrace();
        }

        notifyDataSetChanged();
    }

    /**
     * v must be a cell built by getView, because its tag is cast to ViewHolder. The overlay is
     * updated directly, without notifyDataSetChanged.
     */
    public void changeSelection(View v, int position) {
        data.get(position).isSeleted = !data.get(position).isSeleted;
        ((ViewHolder) v.getTag()).imgQueueMultiSelected
                .setSelected(data.get(position).isSeleted);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;

        // A new cell is inflated and its two image views are cached in a ViewHolder; a recycled
        // cell reuses the holder stored in its tag.
        if (convertView == null) {

            convertView = infalter.inflate(R.layout.gallery_item, null);
            holder = new ViewHolder();
            holder.imgQueue = (ImageView) convertView
                    .findViewById(R.id.imgQueue);
            holder.imgQueueMultiSelected = (ImageView) convertView
                    .findViewById(R.id.imgQueueMultiSelected);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        holder.imgQueue.setTag(position);

        try {
            // sdcardPath is turned into a file URI. The listener shows the no_media placeholder
            // while loading, so a recycled cell does not keep showing its previous picture.
            imageLoader.displayImage("file://" + data.get(position).sdcardPath,
                    holder.imgQueue, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            holder.imgQueue
                                    .setImageResource(R.drawable.no_media);
                            super.onLoadingStarted(imageUri, view);
                        }
                    });

            if(isActionMultiplePick)
            {
                holder.imgQueueMultiSelected
                        .setSelected(data.get(position).isSeleted);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Clears both the disk and memory caches of the ImageLoader passed to the constructor.
     */
    public void clearCache() {
        imageLoader.clearDiscCache();
        imageLoader.clearMemoryCache();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Stored as each cell's tag, so getView and changeSelection can reach that cell's image views.
     */
    public class ViewHolder {
        ImageView imgQueue;
        ImageView imgQueueMultiSelected;
    }
}
