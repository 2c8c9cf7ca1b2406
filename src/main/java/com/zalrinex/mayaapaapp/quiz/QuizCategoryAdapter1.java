/*
 * Feeds a RecyclerView with a mixed list: QuizzesTopicPojo.ResponsesData entries become quiz
 * category rows, and every other entry is drawn as a header and cast to
 * QuizHomeActivity.HeaderContentData. onCreateViewHolder captures the parent's context and fetches
 * the home image URL from remote config, and onBindViewHolder depends on both, so binding only
 * works after a holder has been created. Rows show the category name in the user's language, load
 * an image with Glide and, when online, open QuizViewActivity with the category id. The header
 * shows points and offer text as HTML, plus a back control that finishes the quiz home screen.
 */
package com.zalrinex.mayaapaapp.quiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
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
import com.zalrinex.mayaapaapp.Helpers.FirebaseConfigHelper;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.PojoClasses.QuizzesTopicPojo;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;

import java.util.ArrayList;

import timber.log.Timber;

public class QuizCategoryAdapter1 extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    /**
     * Mixed list of headers and category entries, replaced as a whole through setItems.
     */
    public ArrayList<Object> items;
    /**
     * Set from the parent in onCreateViewHolder and used by binding, the click handlers and Glide.
     */
    public Context context = null;
    /**
     * View type ids; any type other than itemViewType inflates the header layout.
     */
    public int headerViewType = 1;
    public int itemViewType = 2;
    /**
     * Remote-config URL for the header image, fetched again each time a holder is created.
     */
    public String quizHomeImageUrl;

    public QuizCategoryAdapter1(ArrayList<Object> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        if (null != items) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is chosen by the runtime class of the entry, so header data may sit at any
        // position.
        if (items.get(position) instanceof QuizzesTopicPojo.ResponsesData) {
            return itemViewType;
        }
        return headerViewType;
    }

    public void loadQuizCategoryImage(ImageView categoryImage, String categoryImageUrl) {
        try {
            Timber.tag("hsdhfbhsd").d(categoryImageUrl);
            // Both listener callbacks return false, so Glide still puts the image, or its failure
            // result, into the view itself and the listener only logs. Any exception thrown while
            // building the request is swallowed, and the view is left as it is.
            Glide.with(context)
                    .load(categoryImageUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Timber.tag("hsdhfbhsd").d("imageLoadingFaild:");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Timber.tag("hsdhfbhsd").d("imageLoadingDone:");
                            return false;
                        }
                    })
                    .into(categoryImage);
        } catch (Exception e) {
            // Ignore
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder itemViewHolder = (ViewHolder) holder;

            String categoryName = "";

            // Any language value other than KeyWords.keyLanguageEng selects the _bn field.
            if (UsersSharedInfoHelper.getUserLanguageData(context).equals(KeyWords.keyLanguageEng)) {
                categoryName = ((QuizzesTopicPojo.ResponsesData) items.get(position)).option_name_en;
            } else {
                categoryName = ((QuizzesTopicPojo.ResponsesData) items.get(position)).option_name_bn;
            }

            itemViewHolder.categoryName.setText(ValidateHelper.validateStringData(categoryName));

            itemViewHolder.quizLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Timber.tag("djsjajajk").d("called...");

                    // Uses the position captured at bind time; setItems calls
                    // notifyDataSetChanged, so rows are rebound with fresh positions. Opens the
                    // quiz view in a new task with the category id under KeyWords.keyQuizCategory,
                    // and without a network it only shows a warning toast.
                    if (InternetChecker.isNetworkAvailable(context)) {
                        context.startActivity(new Intent(context, QuizViewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra(KeyWords.keyQuizCategory, ((QuizzesTopicPojo.ResponsesData) items.get(position)).id));
                    } else {
                        ContentToastHelper.showMayaWarningToast(context, context.getString(R.string.check_internet_connection));
                    }
                }
            });

            loadQuizCategoryImage(itemViewHolder.categoryImage, ValidateHelper.validateStringData(((QuizzesTopicPojo.ResponsesData) items.get(position)).quiz_category_image));

        } else if (holder instanceof HeaderViewHolder) {
            final HeaderViewHolder header = (HeaderViewHolder) holder;
            // Any entry that is not ResponsesData must be HeaderContentData, otherwise this cast
            // throws ClassCastException.
            QuizHomeActivity.HeaderContentData headerData = (QuizHomeActivity.HeaderContentData) items.get(position);

            // API 24 and above use the flagged Html.fromHtml with legacy mode, while older
            // versions only have the single-argument overload. The label and score are joined
            // before HTML parsing: label "Points" with score 20 gives "Points: 20", and a null
            // label becomes the text "null" through string concatenation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // For 24 api or more
                header.tvQuizPointsContent.setText(Html.fromHtml(ValidateHelper
                        .validateStringData((UsersSharedInfoHelper.getUserLanguageData(context).equals(KeyWords.keyLanguageEng) ? headerData.quiz_points_content_en
                                : headerData.quiz_points_content_bn) + ": " + headerData.total_score), Html.FROM_HTML_MODE_LEGACY));

                header.tvQuizOfferContent.setText(Html.fromHtml(ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserLanguageData(context).equals(KeyWords.keyLanguageEng)
                        ? headerData.quiz_offer_content_en : headerData.quiz_offer_content_bn), Html.FROM_HTML_MODE_LEGACY));

            } else {
                // For below 24 api
                header.tvQuizPointsContent.setText(Html.fromHtml(ValidateHelper
                        .validateStringData((UsersSharedInfoHelper.getUserLanguageData(context).equals(KeyWords.keyLanguageEng) ? headerData.quiz_points_content_en
                                : headerData.quiz_points_content_bn) + ": " + headerData.total_score)));

                header.tvQuizOfferContent.setText(Html.fromHtml(ValidateHelper.validateStringData(UsersSharedInfoHelper.getUserLanguageData(context).equals(KeyWords.keyLanguageEng)
                        ? headerData.quiz_offer_content_en : headerData.quiz_offer_content_bn)));
            }

            header.backLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the activity held in QuizHomeActivity's static activity field.
                    QuizHomeActivity.activity.finish();
                }
            });

            loadQuizCategoryImage(header.motivationImage, ValidateHelper.validateStringData(quizHomeImageUrl));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The context and image URL are refreshed for every holder created. The cast to Activity
        // throws if the RecyclerView's context is not an Activity.
        context = parent.getContext();
        quizHomeImageUrl = FirebaseConfigHelper.fatchFirebaseData((Activity) context, context).getString("img_quiz_home");

        // Only itemViewType gets a category row; every other type falls through to the header
        // layout.
        if (viewType == itemViewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_quiz_category, parent, false);
            return new ViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_quiz_category_header, parent, false);
            context = parent.getContext();
            return new HeaderViewHolder(v);
        }
    }

    /**
     * Replaces the list reference itself and redraws every row.
     */
    public void setItems(ArrayList<Object> responsesData) {
        this.items = responsesData;
        notifyDataSetChanged();
    }

    /**
     * Holds the header's back control, text views and motivation image, looked up once for each
     * inflated header.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView tvQuizPoints, tvQuizPointsContent, tvQuizOfferContent;
        public LinearLayout backLayout;
        public ImageView motivationImage;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            backLayout = itemView.findViewById(R.id.linBack);

            tvQuizPoints = itemView.findViewById(R.id.tvQuizPoints);
            tvQuizPointsContent = itemView.findViewById(R.id.tvQuizPointsContent);
            tvQuizOfferContent = itemView.findViewById(R.id.tvQuizOfferContent);
            motivationImage = itemView.findViewById(R.id.imgMotivation);
        }
    }

    /**
     * Holds the category row's name, image and clickable container.
     */
    public class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public TextView categoryName;
        public RelativeLayout quizLayout;
        public ImageView categoryImage;

        public ViewHolder(View itemView) {
            super(itemView);

            categoryName = itemView.findViewById(R.id.tvQuizCategory);
            categoryImage = itemView.findViewById(R.id.imgCategory);
            quizLayout = itemView.findViewById(R.id.relQuiz);
        }
    }
}
