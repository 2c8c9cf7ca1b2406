/*
 * Shows time slots as tiles and reports a chosen slot to a listener. Clicks go from
 * SlotClickListener through dispatchSlotClick to onSlotClick, which accepts only slots whose
 * status is available, stores the position in selectedPosition and redraws all rows.
 * onBindViewHolder then styles each row from two facts: whether its position is the selected one,
 * and whether its status is available, booked or anything else. setSlots clears the selection.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.RowItemTimeBinding;
import com.zalrinex.mayaapaapp.models.Slot;

import java.util.ArrayList;
import java.util.List;

public class SlotRecyclerAdapter extends RecyclerView.Adapter<SlotRecyclerAdapter.SlotViewHolder> {
    private OnSlotSelectedListener onSlotSelectedListener;
    private List<Slot> slots = new ArrayList<>();
    /**
     * -1 means no selection. The value is a list index, so it points to whichever slot sits at
     * that index.
     */
    private int selectedPosition = -1;

    /**
     * The status test ignores case, so "Available" also counts, and clicks on booked or other
     * slots do nothing. A null status throws here. notifyDataSetChanged rebinds every row, so the
     * previously selected tile loses its highlight.
     */
    private void onSlotClick(Slot slot, int position, View view) {
        if (slot.getStatus().equalsIgnoreCase("available")) {
            selectedPosition = position;
            notifyDataSetChanged();
            if (onSlotSelectedListener != null) onSlotSelectedListener.onSlotSelected(slot);
        }
    }

    @Override
    public int getItemCount() {
        return slots.size();
    }

    public void setOnSlotSelectedListener(OnSlotSelectedListener onSlotSelectedListener) {
        this.onSlotSelectedListener = onSlotSelectedListener;
    }

    /**
     * Resets the selection to -1 because an index from the old list means nothing in the new one.
     */
    public void setSlots(List<Slot> slots) {
        this.slots = slots;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SlotViewHolder holder, int position) {

        // Null slots are skipped, so they get no text, no listener and no styling.
        Slot slot = slots.get(position);
        if (slot != null) {
            SlotViewHolder.bindSlot(holder, slot);
            // Each bind attaches a new listener that captures this slot and this position.
            holder.itemView.setOnClickListener(new SlotClickListener(this,slot, position));
            // Colors are looked up on every bind. Purple is held as d_green and m_mild as dark,
            // and both are used for the icon tints below.
            int white = ContextCompat.getColor(holder.itemView.getContext(), R.color.white);
            int d_green = ContextCompat.getColor(holder.itemView.getContext(), R.color.purple);
            int dark = ContextCompat.getColor(holder.itemView.getContext(), R.color.m_mild);

            // A selected available slot gets the slot_selected background with a white check. The
            // selected booked case matches the unselected booked one. A selected slot with any
            // other status shows a check, while an unselected one shows a close icon.
            if (selectedPosition == position) {
                if (slot.getStatus().equalsIgnoreCase("available")) {
                    SlotViewHolder.getBinding(holder).rootLayout.setBackgroundResource(R.drawable.slot_selected);
                    SlotViewHolder.getBinding(holder).timeTextView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white));
                    SlotViewHolder.getBinding(holder).iconImageView.setImageResource(R.drawable.ic_baseline_check_24);
                    SlotViewHolder.getBinding(holder).iconImageView.setImageTintList(ColorStateList.valueOf(white));
                } else if (slot.getStatus().equalsIgnoreCase("booked")) {
                    SlotViewHolder.getBinding(holder).timeTextView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white));
                    SlotViewHolder.getBinding(holder).iconImageView.setImageResource(R.drawable.ic_baseline_check_24);
                    SlotViewHolder.getBinding(holder).rootLayout.setBackgroundResource(R.drawable.slot_booked_bg);
                    SlotViewHolder.getBinding(holder).iconImageView.setImageTintList(ColorStateList.valueOf(white));
                } else {
                    SlotViewHolder.getBinding(holder).rootLayout.setBackgroundResource(R.drawable.slot_unavailable_bg);
                    SlotViewHolder.getBinding(holder).timeTextView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.m_mild));
                    SlotViewHolder.getBinding(holder).iconImageView.setImageResource(R.drawable.ic_baseline_check_24);
                    SlotViewHolder.getBinding(holder).iconImageView.setImageTintList(ColorStateList.valueOf(dark));
                }

            } else {
                // An unselected available slot shows a purple-tinted clock on the slot_available
                // background.
                if (slot.getStatus().equalsIgnoreCase("available")) {
                    SlotViewHolder.getBinding(holder).rootLayout.setBackgroundResource(R.drawable.slot_available);
                    SlotViewHolder.getBinding(holder).timeTextView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.purple));
                    SlotViewHolder.getBinding(holder).iconImageView.setImageResource(R.drawable.icon_clock);
                    SlotViewHolder.getBinding(holder).iconImageView.setImageTintList(ColorStateList.valueOf(d_green));
                } else if (slot.getStatus().equalsIgnoreCase("booked")) {
                    SlotViewHolder.getBinding(holder).rootLayout.setBackgroundResource(R.drawable.slot_booked_bg);
                    SlotViewHolder.getBinding(holder).iconImageView.setImageResource(R.drawable.ic_baseline_check_24);
                    SlotViewHolder.getBinding(holder).timeTextView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white));
                    SlotViewHolder.getBinding(holder).iconImageView.setImageTintList(ColorStateList.valueOf(white));
                } else {
                    // Any status other than available or booked, compared without regard to case,
                    // lands here.
                    SlotViewHolder.getBinding(holder).rootLayout.setBackgroundResource(R.drawable.slot_unavailable_bg);
                    SlotViewHolder.getBinding(holder).timeTextView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.m_mild));
                    SlotViewHolder.getBinding(holder).iconImageView.setImageResource(R.drawable.ic_baseline_close_24);
                    SlotViewHolder.getBinding(holder).iconImageView.setImageTintList(ColorStateList.valueOf(dark));
                }
            }
        }
    }

    @NonNull
    @Override
    public SlotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SlotViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_time, parent, false));
    }

    // Entry point for the item click listener
    public static void dispatchSlotClick(SlotRecyclerAdapter adapter, Slot slot, int position, View view) {
        adapter.onSlotClick(slot, position, view);
    }

    public interface OnSlotSelectedListener {
        void onSlotSelected(Slot slot);
    }

    public static class SlotViewHolder extends RecyclerView.ViewHolder {
        private RowItemTimeBinding rowItemTimeBinding;

        public SlotViewHolder(@NonNull RowItemTimeBinding rowItemTimeBinding) {
            super(rowItemTimeBinding.getRoot());
            this.rowItemTimeBinding = rowItemTimeBinding;
        }

        /**
         * Fills the time text from the time_slot resource, with the start and end times as its two
         * arguments.
         */
        private void bind(Slot slot) {
            rowItemTimeBinding.timeTextView.setText(itemView.getContext().getString(R.string.time_slot,slot.getStartTime(),slot.getEndTime()));
        }

        public static void bindSlot(SlotViewHolder holder, Slot slot) {
            holder.bind(slot);
        }

        /**
         * Gives outside code such as onBindViewHolder static access to the holder's binding.
         */
        public static RowItemTimeBinding getBinding(SlotViewHolder holder) {
            return holder.rowItemTimeBinding;
        }
    }
}
