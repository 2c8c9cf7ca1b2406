/*
 * Shows a paged list of articles in a RecyclerView whose backing list mixes three kinds of entry:
 * Article objects become article rows, null becomes a loading row with an animated loader, and any
 * other object becomes an empty placeholder row. refresh replaces the list, setLoading appends a
 * placeholder and a loading entry, and setLoaded drops that last entry and appends the next page.
 * The isLoading flag, set by those two calls, decides whether a bound loading row shows its
 * loader. Tapping an article row hands the article and six shared-element view/name pairs to the
 * listener given to the constructor.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.Helpers.CustomFontHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.Article;
import com.zalrinex.mayaapaapp.view.EmptyViewPlaceHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import timber.log.Timber;

public class ArticleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ArticleListAdapter";

    /**
     * View type codes returned by getItemViewType; any other code, such as -1 for a plain Object
     * entry, makes onCreateViewHolder inflate the empty view.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_Ad = 2;

    public interface OnArticleItemClickedListener {
        void onItemClicked(Article article, Pair<View, String> views[]);
    }

    /**
     * Set true by setLoading and false by setLoaded; read in onBindViewHolder to show or hide the
     * loader image of a loading row.
     */
    public boolean isLoading;

    @NonNull
    private final OnArticleItemClickedListener onArticleItemClickedListener;

    /**
     * Holds Article, null or plain Object entries; getArticleList returns this same list, so
     * outside changes to it need their own notify call.
     */
    private ArrayList<Object> articles = new ArrayList<>();

    public ArticleListAdapter(@NonNull OnArticleItemClickedListener onArticleItemClickedListener) {
        this.onArticleItemClickedListener = onArticleItemClickedListener;
    }

    public ArrayList<Object> getArticleList() {
        return articles;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // null is checked first because instanceof is false for null; example: [Object, A, null]
        // gives view types -1, 0, 1.
        if (articles.get(position) == null) {
            return VIEW_TYPE_LOADING;
        } else if (articles.get(position) instanceof Article) {
            return VIEW_TYPE_ITEM;
        } else
            return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {

        if (holder instanceof ArticleViewHolder) {
            ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
            // The cast holds because only Article entries get view type 0 and so an
            // ArticleViewHolder.
            Article article = ((Article) articles.get(position));
            articleViewHolder.bindArticle(article);

        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // A loading row bound while isLoading is false hides its loader image.
            if (isLoading)
                loadingViewHolder.setLoading();
            else
                loadingViewHolder.setLoaded();
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Timber.tag(TAG).d("onCreateViewHolder");
        if (viewType == VIEW_TYPE_ITEM) {
            Timber.tag(TAG).d("onCreateViewHolder inside item before inflate view");
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.article_list_item, parent, false);
            Timber.tag(TAG).d("onCreateViewHolder inside item after inflate view");
            return new ArticleViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            Timber.tag(TAG).d("onCreateViewHolder inside loading before inflate view");
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_item_loading, parent, false);
            Timber.tag(TAG).d("onCreateViewHolder inside loading after inflate view");
            return new LoadingViewHolder(view);
        } else {
            //   Just create empty view
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.empty_view, parent, false);
            return new EmptyViewPlaceHolder(view);
        }
    }

    /**
     * Non-static so its click handler can read the outer articles list and listener.
     */
    public class ArticleViewHolder extends RecyclerView.ViewHolder {

        private ImageView featureImageView;
        private MaterialTextView titleTextView, descTextView,
                authorTwitterTextView, authorNameTextView;
        private CircleImageView authorAvatarImageView;

        public ArticleViewHolder(View v) {
            super(v);



            //   Initialize views
            featureImageView = v.findViewById(R.id.article_image_view);

            titleTextView = v.findViewById(R.id.article_title_text_view);
            // Fonts and the 0.75 alpha on the author texts are set once here, as they do not
            // depend on the bound article.
            titleTextView.setTypeface(CustomFontHelper.avenirHeavy(v.getContext()));

            descTextView = v.findViewById(R.id.article_desc_text_view);
            descTextView.setTypeface(CustomFontHelper.avenirMedium(v.getContext()));

            authorNameTextView = v.findViewById(R.id.author_name_text_view);

            authorNameTextView.setTypeface(CustomFontHelper.avenirMedium(v.getContext()));
            authorNameTextView.setAlpha(0.75f);

            authorTwitterTextView = v.findViewById(R.id.author_twitter_text_view);
            authorTwitterTextView.setTypeface(CustomFontHelper.avenirMedium(v.getContext()));

            authorTwitterTextView.setAlpha(0.75f);

            authorAvatarImageView = v.findViewById(R.id.author_avatar_image_view);

            // v and clickedView are the same row view here.
            v.setOnClickListener(clickedView -> handleClick(v, clickedView));
        }

        private void bindArticle(@NonNull Article article) {
            // Glide caches both source and transformed images on disk and shows the placeholder
            // drawable while loading and on failure.
            Glide.with(itemView)
                    .load(article.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(featureImageView);

            // From API 24 (N) the flags form of Html.fromHtml is used; older versions only have
            // the single-argument form. Title and body may hold HTML markup, which is rendered
            // rather than shown raw.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                titleTextView.setText(Html.fromHtml(article.getTitle(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                titleTextView.setText(Html.fromHtml(article.getTitle()));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                descTextView.setText(Html.fromHtml(article.getBody(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                descTextView.setText(Html.fromHtml(article.getBody()));
            }


            // A null or empty author falls back to the author string resource; the Twitter handle
            // below follows the same rule.
            if (article.getAuthor() != null && !article.getAuthor().isEmpty())
                authorNameTextView.setText(article.getAuthor());
            else
                authorNameTextView.setText(itemView.getContext().getString(R.string.author));

            if (article.getAuthorTwitter() != null && !article.getAuthorTwitter().isEmpty())
                authorTwitterTextView.setText(article.getAuthorTwitter());
            else
                authorTwitterTextView.setText(itemView.getContext().getString(R.string.author_twitter));


            Glide.with(itemView)
                    .load(article.getAuthorAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.launcher_icon2)
                    .error(R.drawable.launcher_icon2)
                    .into(authorAvatarImageView);

        }

        //   onItemClickListener
        private void handleClick(View v, View clickedView) {
            try {
                // Each pair joins a row view to a transition name string, for the listener to use
                // as shared elements.
                Pair<View, String>[] views = new Pair[]{
                        new Pair<View, String>(featureImageView, v.getContext().getString(R.string.blog_transition_image)),
                        new Pair<View, String>(titleTextView, v.getContext().getString(R.string.blog_transition_title)),
                        new Pair<View, String>(descTextView, v.getContext().getString(R.string.blog_transition_desc)),
                        new Pair<View, String>(authorAvatarImageView, v.getContext().getString(R.string.blog_transition_author_avatar)),
                        new Pair<View, String>(authorNameTextView, v.getContext().getString(R.string.blog_transition_author_name)),
                        new Pair<View, String>(authorTwitterTextView, v.getContext().getString(R.string.blog_transition_author_twitter))
                };
                // getAdapterPosition gives the row's current index in articles; the cast expects
                // that entry to be an Article.
                onArticleItemClickedListener.onItemClicked((Article) articles.get(getAdapterPosition()), views);
            } catch (Exception e) {

            }
        }

        // Entry point the shared ViewClickDispatcher calls.
        public static void onItemViewClick(ArticleViewHolder holder, View v, View clickedView) {
            holder.handleClick(v, clickedView);
        }
    }


    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        private ImageView loadingImageView;

        public LoadingViewHolder(View view) {
            super(view);
            loadingImageView = view.findViewById(R.id.loader_gif_image_view);
            // The loader GIF is read from the app's assets folder once, when the holder is
            // created.
            Glide.with(view)
                    .load("file:///android_asset/loader.gif")
                    .into(loadingImageView);
        }

        private void setLoading() {
            loadingImageView.setVisibility(View.VISIBLE);
        }

        private void setLoaded() {
            loadingImageView.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces all entries with a leading plain Object, shown as an empty placeholder row,
     * followed by the new articles; example: 10 articles give 11 entries, with the placeholder at
     * index 0.
     */
    public void refresh(ArrayList<Article> result) {
        try {
            //   Clear existing data
            articles.clear();

            //   Insert empty placeholder item
            articles.add(new Object());

            //   Insert new items
            articles.addAll(result);

            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLoaded(ArrayList<Article> result) {
        try {
            //   Check if there is some item exist
            if (articles.size() > 0) {
                // Drops the last entry, expected to be the null loading row that setLoading
                // appended; example: [Object, A1, A2, Object, null] becomes [Object, A1, A2,
                // Object] and then gets the new page appended.
                articles.remove(articles.size() - 1);
                //   Append new result after the existing items
                articles.addAll(articles.size(), result);
                isLoading = false;
            } else {
                //  Directly add new items
                articles.addAll(result);
                isLoading = false;
            }

            // A full refresh is used since both a removal and an insertion happened.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a placeholder and then the loading entry, so the loading row ends the list for
     * setLoaded to remove.
     */
    public void setLoading() {
        try {
            isLoading = true;
            //   Add placeholder item followed by the loading item
            articles.add(new Object());
            articles.add(null);
            // Example: 5 entries grow to 7, so the inserted range starts at 5 with count 2.
            notifyItemRangeInserted(articles.size() - 2, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
