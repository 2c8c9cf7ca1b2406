/*
 * Binds CoverImageContent items to row_item_related_image rows, loading each item's image into the
 * row's ImageView with Glide. Item storage, view holders and inflation come from
 * BaseRecyclerAdapter. This class supplies only the layout id and the per-row binding.
 */
package com.zalrinex.mayaapaapp.ui.week_details;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.CoverImageContent;
import com.zalrinex.mayaapaapp.databinding.RowItemRelatedImageBinding;

public class ImageRecyclerAdapter extends BaseRecyclerAdapter<CoverImageContent, RowItemRelatedImageBinding> {
    
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<RowItemRelatedImageBinding> holder, int position) {
        RowItemRelatedImageBinding binding = holder.getBinding();
        
        CoverImageContent item = null;
        
        // Any exception from getItem is printed and swallowed. item then stays null, so the row is
        // skipped instead of crashing the list.
        try {
            item = getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        Log.d("TAG", "onBindViewHolder: ");
        // When the item is missing, a recycled row keeps whatever image it showed before.
        if (item != null) {
            // Loading is tied to the ImageView's context. DiskCacheStrategy.ALL caches both the
            // source and the transformed image. The same placeholder is shown while loading and
            // when loading fails.
            Glide.with(binding.imageView)
                    .load(item.getImage())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                    .apply(RequestOptions.errorOf(R.drawable.placeholder))
                    .into(binding.imageView);
        }
        
    }
    
    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.row_item_related_image;
    }
    
}
