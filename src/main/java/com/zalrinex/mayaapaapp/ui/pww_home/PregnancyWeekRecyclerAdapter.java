/*
 * Binds each PregnancyWeek row in the weeks list. It loads the week's icon with Glide as a
 * circle-cropped image cached on disk, using the same baby icon as the placeholder and the error
 * image, then hands the week to the row's data binding.
 */
package com.zalrinex.mayaapaapp.ui.pww_home;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.PregnancyWeek;
import com.zalrinex.mayaapaapp.databinding.RowItemPwwWeekBinding;

public class PregnancyWeekRecyclerAdapter extends BaseRecyclerAdapter<PregnancyWeek, RowItemPwwWeekBinding> {
    @Override
    public int getLayoutId(int type) {
        return R.layout.row_item_pww_week;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<RowItemPwwWeekBinding> holder, int position) {
        RowItemPwwWeekBinding binding = holder.getBinding();
        // A failing getItem is only logged; the row then keeps whatever its binding already shows.
        PregnancyWeek pregnancyWeek = null;
        try {
            pregnancyWeek = getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pregnancyWeek != null) {
            Glide.with(binding.iconImageView)
                    .load(pregnancyWeek.getIcon())
                    .apply(RequestOptions.circleCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_pregnant_baby_icon))
                    .apply(RequestOptions.errorOf(R.drawable.ic_pregnant_baby_icon))
                    .into(binding.iconImageView);

            binding.setWeek(pregnancyWeek);
        }

        // Marking every holder non-recyclable stops RecyclerView from reusing these rows for other
        // positions.
        holder.setIsRecyclable(false);
    }
}
