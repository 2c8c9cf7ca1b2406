/*
 * Binds Rating items into row_item_rating views through data binding, with item access inherited
 * from BaseRecyclerAdapter.
 */
package com.zalrinex.mayaapaapp.Adapters;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.RowItemRatingBinding;
import com.zalrinex.mayaapaapp.models.Rating;

public class RatingRecyclerAdapter extends BaseRecyclerAdapter<Rating, RowItemRatingBinding>{

    @Override
    public int getLayoutId(int viewType) { return R.layout.row_item_rating; }

    @Override
    public void onBindViewHolder(BaseViewHolder<RowItemRatingBinding> holder, final int position) {
        RowItemRatingBinding binding = holder.getBinding();
        // A null item leaves whatever rating the binding already held.
        if (getItem(position) != null) {
            binding.setRating(getItem(position));
        }
        // Rows are marked non-recyclable, so each holder keeps its own bound rating.
        holder.setIsRecyclable(false);
    }


}
