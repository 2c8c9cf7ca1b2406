/*
 * Binds BlogContent items to row_item_related_blog rows. Each row gets an image loaded with Glide,
 * and the title and description are rendered from HTML into text views. BaseRecyclerAdapter
 * provides item lookup and view holders. This class supplies the layout id and the per-row
 * binding, and skips a row whose item cannot be read.
 */
package com.zalrinex.mayaapaapp.ui.week_details;

import android.os.Build;
import android.text.Html;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.BlogContent;
import com.zalrinex.mayaapaapp.databinding.RowItemRelatedBlogBinding;

import timber.log.Timber;

public class WeekBlogRecyclerAdapter extends BaseRecyclerAdapter<BlogContent, RowItemRelatedBlogBinding> {
    private static final String TAG = "WeekBlogRecyclerAdapter";
    
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<RowItemRelatedBlogBinding> holder, int position) {
        RowItemRelatedBlogBinding binding = holder.getBinding();
        
        BlogContent item = null;
        
        try {
            // An exception from getItem is printed and swallowed. item then stays null and nothing
            // in the row is rebound.
            item = getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        if (item != null) {
            
            // Logs the image reference under this adapter's tag, which helps check which URL each
            // position loads.
            Timber.tag(TAG).d("onBindViewHolder: %s", item.getImage());
            
            // Disk caching covers both original and resized images. The placeholder appears while
            // loading and on error.
            Glide.with(binding.articleImageView)
                    .load(item.getImage())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                    .apply(RequestOptions.errorOf(R.drawable.placeholder))
                    .into(binding.articleImageView);
            
            // A null title leaves the text view unchanged, so a recycled row can still show an
            // earlier item's title.
            if (item.getTitle() != null) {
                // The flags overload exists only from API 24. FROM_HTML_MODE_LEGACY is 0, so
                // OR-ing it with FROM_HTML_MODE_COMPACT gives compact mode, where block elements
                // are separated by single line breaks. Older devices use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.titleTextView.setText(Html.fromHtml(item.getTitle(), Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.titleTextView.setText(Html.fromHtml(item.getTitle()));
                }
            }
            
            // The description follows the same null and API rules as the title. A null description
            // keeps the view's previous text.
            if (item.getDesc() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.descTextView.setText(Html.fromHtml(item.getDesc(), Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.descTextView.setText(Html.fromHtml(item.getDesc()));
                }
            }
            
        }
        
    }
    
    @Override
    public int getLayoutId(int viewType) {
        // Every view type maps to the single blog row layout.
        return R.layout.row_item_related_blog;
    }
}
