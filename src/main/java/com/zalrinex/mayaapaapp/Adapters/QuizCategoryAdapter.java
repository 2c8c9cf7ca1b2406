/*
 * Shows a quiz home list whose elements are of two kinds: QuizzesTopicPojo.ResponsesData entries
 * become category rows, and every other element is bound as a QuizHomeActivity1.HeaderContentData
 * header. getItemViewType picks the row kind from each element's class, and onCreateViewHolder
 * inflates the matching layout. onCreateViewHolder also captures the parent's Context and reads
 * the header image URL from remote config into fields. onBindViewHolder later reads those fields
 * to choose _en or _bn text from the stored user language and to load images through
 * loadQuizCategoryImage. Binding therefore relies on at least one holder having been created
 * first, which RecyclerView already does before any bind.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.PojoClasses.QuizzesTopicPojo;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.quiz.QuizHomeActivity1;
import com.zalrinex.mayaapaapp.quiz.QuizViewActivity;

import java.util.ArrayList;

import timber.log.Timber;

public class QuizCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Null until onCreateViewHolder runs; every bind, click handler and Glide call reads it from
     * here.
     */
    Context context;

    /**
     * Codes returned by getItemViewType; onCreateViewHolder treats any value other than
     * typeQuizCategory as a header.
     */
    int typeHeader = 1, typeQuizCategory = 2;

    /**
     * Any element that is not ResponsesData is cast to HeaderContentData on bind, so the list must
     * hold only these two types or the cast fails.
     */
    ArrayList<Object> objectArrayList;

    FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Header image URL, overwritten each time a holder is created.
     */
    String imageUrl;


    /**
     * Context is left null here and taken from the parent view in onCreateViewHolder.
     */
    public QuizCategoryAdapter(ArrayList<Object> objectArrayList) {
        this.context = null;
        this.objectArrayList = objectArrayList;
    }


    /**
     * Stores the given reference and redraws every row; a null list is tolerated because
     * getItemCount then reports zero.
     */
    public void setItems(ArrayList<Object> contacts) {
        this.objectArrayList = contacts;
        this.notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This context is cast to Activity on the next call, so the RecyclerView must live in an
        // Activity-based context.
        context = parent.getContext();

        // Remote config is obtained through the helper on every holder creation, and the URL is
        // read straight away from whatever values that instance holds at that moment.
        mFirebaseRemoteConfig = FirebaseConfigHelper.fatchFirebaseData((Activity) context, context);

        imageUrl = mFirebaseRemoteConfig.getString("img_quiz_home");
        if (viewType == typeQuizCategory) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_quiz_category, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_quiz_category_header, parent, false);
            context = parent.getContext();
            return new HeaderViewHolder(view);
        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Language is checked on each bind: if the stored value equals
            // KeyWords.keyLanguageEng, the English name is used, otherwise the _bn name, and
            // either passes through validateStringData before display.
            viewHolder.tvQuizCategory.setText(ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserLanguageData(context).equals(KeyWords.keyLanguageEng) ? ((QuizzesTopicPojo.ResponsesData) objectArrayList.get(position)).option_name_en : ((QuizzesTopicPojo.ResponsesData) objectArrayList.get(position)).option_name_bn));
            viewHolder.relQuiz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Timber.tag("djsjajajk").d("called...");
                    // The element at the bound position is looked up when the tap happens, and its
                    // id is passed to QuizViewActivity under keyQuizCategory;
                    // FLAG_ACTIVITY_NEW_TASK accompanies the start from this non-Activity-typed
                    // context.
                    context.startActivity(new Intent(context, QuizViewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(KeyWords.keyQuizCategory, ((QuizzesTopicPojo.ResponsesData) objectArrayList.get(position)).id));
                }
            });
            // Each category row loads its own image URL from the list element.
            loadQuizCategoryImage(viewHolder.imgCategory, ValidateHelper.validateStringData(((QuizzesTopicPojo.ResponsesData) objectArrayList.get(position)).quiz_category_image));
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            // Header texts follow the same language rule as category names, reading the points and
            // offer fields of the header element.
            viewHolder.tvQuizPointsContent.setText(ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserLanguageData(context).equals(KeyWords.keyLanguageEng) ? ((QuizHomeActivity1.HeaderContentData) objectArrayList.get(position)).quiz_points_content_en : ((QuizHomeActivity1.HeaderContentData) objectArrayList.get(position)).quiz_points_content_bn));
            viewHolder.tvQuizOfferContent.setText(ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserLanguageData(context).equals(KeyWords.keyLanguageEng) ? ((QuizHomeActivity1.HeaderContentData) objectArrayList.get(position)).quiz_offer_content_en : ((QuizHomeActivity1.HeaderContentData) objectArrayList.get(position)).quiz_offer_content_bn));
            viewHolder.linBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back row closes the quiz home screen through the static activity
                    // reference in QuizHomeActivity1.
                    QuizHomeActivity1.activity.finish();
                }
            });

            // The header image comes from the remote config URL, not from the list element.
            loadQuizCategoryImage(viewHolder.imgMotivation, ValidateHelper.validateStringData(imageUrl));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is counted as empty.
        return objectArrayList != null ? objectArrayList.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // The element's class alone decides the row layout.
        if (objectArrayList.get(position) instanceof QuizzesTopicPojo.ResponsesData) {
            return typeQuizCategory;
        } else {
            return typeHeader;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuizCategory;
        ImageView imgCategory;
        RelativeLayout relQuiz;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvQuizCategory = itemView.findViewById(R.id.tvQuizCategory);
            imgCategory = itemView.findViewById(R.id.imgCategory);
            relQuiz = itemView.findViewById(R.id.relQuiz);
        }
    }


    /**
     * Holds the back button, the two header texts and the header image.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        LinearLayout linBack;
        public TextView tvQuizPointsContent;
        public TextView tvQuizOfferContent;

        ImageView imgMotivation;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            linBack = itemView.findViewById(R.id.linBack);
            tvQuizPointsContent = (TextView) itemView.findViewById(R.id.tvQuizPointsContent);
            tvQuizOfferContent = (TextView) itemView.findViewById(R.id.tvQuizOfferContent);
            imgMotivation = itemView.findViewById(R.id.imgMotivation);
        }
    }


    /**
     * Loads the URL into the given view with Glide using the adapter's context; the listener only
     * logs, and any exception thrown while building the request is caught, leaving the view
     * unchanged.
     */
    public void loadQuizCategoryImage(ImageView imgCategory, String imgUrl) {

        try {
            Timber.tag("hsdhfbhsd").d(imgUrl);
            Glide.with(context).load(imgUrl).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Timber.tag("hsdhfbhsd").d("imageLoadingFaild:");
                            // Returning false leaves the failure unconsumed, so Glide still
                            // applies its normal error handling to the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Timber.tag("hsdhfbhsd").d("imageLoadingDone:");
                            // Returning false lets Glide set the loaded drawable on the view
                            // itself.
                            return false;
                        }

                    })

                    .into(imgCategory);

        } catch (Exception e) {

        }

    }


}
