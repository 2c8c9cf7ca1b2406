/*
 * Binds ServiceGroup items into row_item_service cards through data binding. Each card is coloured
 * from the group's own colour string or, when that cannot be parsed, from the topics_color palette
 * by position. Taps on the card and its child views are routed to the inherited item-click
 * listener.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.graphics.Color;
import android.view.View;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.RowItemServiceBinding;
import com.zalrinex.mayaapaapp.models.ServiceGroup;

public class ServiceGroupRecyclerAdapter extends BaseRecyclerAdapter<ServiceGroup, RowItemServiceBinding>{

    @Override
    protected int getLayout() {
        return R.layout.row_item_service;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<RowItemServiceBinding> holder, final int position) {

        ServiceGroup group = getItem(position);

        // The palette is read on every bind; it must be non-empty, or the modulo fallback below
        // divides by zero.
        int[] rainbow = holder.itemView.getContext().getResources().getIntArray(R.array.topics_color);
        int androidColors[] = rainbow;
        int randomAndroidColor;
        try{
            // A missing or unparsable colour, or a null group, lands in the catch; with a
            // five-colour palette, position 7 falls back to index 2.
            randomAndroidColor = Color.parseColor(group.getColor());
        } catch (Exception e){
            // fall back to the palette colour for this position
            randomAndroidColor = androidColors[position % androidColors.length];
        }
        try{
            binding.cardView.setCardBackgroundColor(randomAndroidColor);
            binding.cardView.setClickable(true);
            binding.cardView.setFocusable(true);
        } catch (Exception e){}

        // A null group leaves the binding's previous group data in place.
        if (group != null) {
            binding.setGroup(getItem(position));
        }
        // Five views share the same per-position listener, so a tap anywhere in the row reports
        // the same item.
        binding.rootLayout.setOnClickListener(onClickListener(position));
        binding.cardView.setOnClickListener(onClickListener(position));
        binding.nameTextView.setOnClickListener(onClickListener(position));
        binding.descTextView.setOnClickListener(onClickListener(position));
        binding.iconTextView.setOnClickListener(onClickListener(position));
    }


    /**
     * The item is fetched when the tap happens, and taps do nothing while no listener is set.
     */
    private View.OnClickListener onClickListener(final int position) {
        return view -> {
            if (itemClickedListener != null)
                itemClickedListener.onItemClicked(view, getItem(position), position);
        };
    }

}
