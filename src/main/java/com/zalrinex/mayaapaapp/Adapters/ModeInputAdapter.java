/*
 * Shows a mixed list where ModeInputModel entries become selectable mode rows and any other entry
 * is treated as a String title row with a cancel button. getItemViewType sorts each entry by its
 * class, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the entry
 * back to that same type. Tapping a mode row flips its isChecked flag in the shared model list and
 * redraws that row. getTagSelectedTags later reads those flags back out, and the cancel button on
 * a title row hands "cancel" to the ModeInputListener.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalrinex.mayaapaapp.Activities.Generic.ExceptionMessages;
import com.zalrinex.mayaapaapp.Listeners.ModeInputListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.ModeInputModel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class ModeInputAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's own list, not a copy, so check flags set here are visible to the caller,
     * and entries the caller adds show up after a notify call. Entries must be either
     * ModeInputModel or String, because binding casts to one of the two.
     */
    private ArrayList<Object> modelTagInputArrayList;
    public Activity activity;
    public ModeInputListener listener;


    /**
     * View type for mode rows; every other entry gets type 0 and a title holder.
     * onCreateViewHolder compares against this same field, so both stay in step if it is changed.
     */
    public int modeViewType = 1;




    public ModeInputAdapter(ArrayList<Object> modelTagInputArrayList, Activity activity, ModeInputListener listener) {
        this.modelTagInputArrayList = modelTagInputArrayList;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return modelTagInputArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (modelTagInputArrayList.get(position) instanceof ModeInputModel)
            return modeViewType;
        else
            return 0;
    }


    /**
     * Builds a comma-separated list of the mode ids of checked models, in list order, skipping
     * title entries. index only marks whether the first id has been written, so no leading comma
     * appears; e.g. checked ids "3" and "7" give "3,7", and nothing checked gives "".
     */
    public String getTagSelectedTags(){
        String selectedTagIds = "";
        int index = 0;
        for (int i = 0; i < modelTagInputArrayList.size(); i++) {
            if(modelTagInputArrayList.get(i) instanceof ModeInputModel){
                if (((ModeInputModel)modelTagInputArrayList.get(i)).getIsChecked() == 1){
                    if ( index == 0){
                        index ++;
                        selectedTagIds = ((ModeInputModel)modelTagInputArrayList.get(i)).getModeId();
                    }else {
                        selectedTagIds = selectedTagIds + ","+ ((ModeInputModel)modelTagInputArrayList.get(i)).getModeId();
                    }
                }
            }

        }
        Timber.tag("sdfagbha").d( " selectedTagIds:" + selectedTagIds);
        return selectedTagIds;
    }

    /**
     * Loads the image string into the view with Glide and shows the view only once a picture
     * arrives. A failed load, or an exception while starting the request, hides the view, so rows
     * without a usable image take no space.
     */
    public void loadEmoji(ImageView imgUserProfile , String emoji){
        try {
            Timber.tag("hsdhfbhsd").d(emoji);
            Glide.with(activity).load(emoji)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Timber.tag("hsdhfbhsd").d("imageLoadingFaild:");
                            imgUserProfile.setVisibility(View.GONE);
                            // Returning false lets Glide carry on with its own handling of the
                            // failure.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Timber.tag("hsdhfbhsd").d("imageLoadingDone:");
                            imgUserProfile.setVisibility(View.VISIBLE);
                            // Returning false lets Glide put the loaded drawable into the view
                            // itself.
                            return false;
                        }
                    })
                    .into(imgUserProfile);
        }catch (Exception e){
            Timber.tag("hsdhfbhsd").d(ExceptionMessages.appendException(e, new StringBuilder("err")));
            imgUserProfile.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Timber.tag("sdsdfa").d("sdsd:");
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;

                // This position is known to hold a ModeInputModel, because getItemViewType gave it
                // the mode view type.
                final ModeInputModel model = ((ModeInputModel)modelTagInputArrayList.get(position));



                viewHolder.tvTag.setText(model.getModeText());



                // A value of 1 means selected; any other value is drawn as unselected with the
                // plus icon.
                if (model.getIsChecked() == 1) {
                    viewHolder.selectImage.setImageResource(R.drawable.input_tag_checked);
                    viewHolder.parentSection.setBackgroundResource(R.drawable.tag_rounded_back_selected);
                    viewHolder.selectImage.setColorFilter(ContextCompat.getColor(activity, R.color.premium_gradient_color1));
                } else {
                    viewHolder.selectImage.setImageResource(R.drawable.input_tag_plus);
                    viewHolder.selectImage.setColorFilter(ContextCompat.getColor(activity, R.color.gray));
                    viewHolder.parentSection.setBackgroundResource(R.drawable.tag_rounded_back_default);
                }


            // The toggle changes the model itself, then notifyItemChanged rebinds this row so the
            // branch above draws the new state.
            viewHolder.parentSection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (model.getIsChecked() == 1){
                        Timber.tag("sdsdfa").d("1:");
                        model.setIsChecked(0);
                    } else {
                        Timber.tag("sdsdfa").d("2:");
                        model.setIsChecked(1);
                    }
                    notifyItemChanged(position);

                }
            });

            loadEmoji(viewHolder.modeImage , model.getModeImage());

        } else {
            // Any holder that is not a mode row is a title row, so the entry must be a String or
            // the cast fails.
            MyTitleHolder viewHolder = (MyTitleHolder) holder;
            String title = (String) modelTagInputArrayList.get(position);



            viewHolder.tvTitle.setText(title);


            viewHolder.cancelImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The title row's cancel image reports back through the listener instead of
                    // changing the list here.
                    listener.onModeGiven("cancel");
                }
            });

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Mode rows and title rows use different layouts; the holder class made here is what
        // onBindViewHolder tests with instanceof.
        if (viewType == modeViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mode_input, parent, false);
            return new MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_tag_title, parent, false);
            return new MyTitleHolder(view);
        }
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout parentSection;
        public TextView tvTag;
        public ImageView selectImage , modeImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTag = itemView.findViewById(R.id.tvTag);
            selectImage = itemView.findViewById(R.id.imgSelect);
            parentSection = itemView.findViewById(R.id.relParenSection);
            modeImage = itemView.findViewById(R.id.imgMode);
        }
    }

    public class MyTitleHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public ImageView cancelImage;

        public MyTitleHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            cancelImage = itemView.findViewById(R.id.imgCancel);

        }
    }

}
