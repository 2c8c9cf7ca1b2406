/*
 * Lists schedule dates and flags as selected each date whose slag date matches the chosen one.
 * setDates picks the first date and reports it to the listener. Later row clicks go from the
 * lambda set in onBindViewHolder through dispatchScheduleClick to onScheduleClick, which moves the
 * flags and reports the clicked date. The selection state is stored on the ScheduleDate objects
 * through setSelected, not in the adapter.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.RowItemDateBinding;
import com.zalrinex.mayaapaapp.models.ScheduleDate;

import java.util.ArrayList;
import java.util.List;

public class ScheduleDateRecyclerAdapter extends RecyclerView.Adapter<ScheduleDateRecyclerAdapter.ScheduleDateViewHolder> {
    private List<ScheduleDate> dates = new ArrayList<>();
    private OnScheduleSelectListener onScheduleSelectListener;

    /**
     * The flags are updated before the listener hears of the click, so the listener sees the new
     * selection state.
     */
    private void onScheduleClick(ScheduleDate scheduleDate, View view) {
        updateSelectedItem(scheduleDate);
        if (onScheduleSelectListener != null)
            onScheduleSelectListener.onScheduleSelected(scheduleDate);
    }

    /**
     * Sets selected to true on every date whose slag date equals the given one and false on all
     * the rest. The loop returns at the first null entry and leaves the dates after it unchanged.
     * A listed date with a null slag date throws on equals.
     */
    private void updateSelectedItem(ScheduleDate scheduleDate) {
        for (ScheduleDate md : dates) {
            if (md == null) return;
            md.setSelected(md.getSlagDate().equals(scheduleDate.getSlagDate()));
        }
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    /**
     * If the new list is not empty, its first date is selected and reported, so set the listener
     * before this call if it must hear that first selection. An empty list selects nothing, and a
     * null list throws on size.
     */
    public void setDates(List<ScheduleDate> dates) {
        this.dates = dates;
        if (dates.size() > 0) {
            updateSelectedItem(this.dates.get(0));
            if (onScheduleSelectListener != null)
                onScheduleSelectListener.onScheduleSelected(this.dates.get(0));
        }
        notifyDataSetChanged();
    }

    public void setOnScheduleSelectListener(OnScheduleSelectListener onScheduleSelectListener) {
        this.onScheduleSelectListener = onScheduleSelectListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleDateViewHolder holder, int position) {
        // Null entries are skipped, so they get no bound date and no click listener.
        ScheduleDate scheduleDate = dates.get(position);
        if (scheduleDate != null) {
            holder.bind(scheduleDate);
            // Each bind attaches a new listener carrying this position's date.
            holder.itemView.setOnClickListener(v -> dispatchScheduleClick(this, scheduleDate, v));
        }
    }

    @NonNull
    @Override
    public ScheduleDateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated through data binding so that the holder can set the layout's date
        // variable in bind.
        return new ScheduleDateViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_date, parent, false));
    }

    // Entry point for the item click listener
    public static void dispatchScheduleClick(ScheduleDateRecyclerAdapter adapter, ScheduleDate scheduleDate, View view) {
        adapter.onScheduleClick(scheduleDate, view);
    }

    public interface OnScheduleSelectListener {
        void onScheduleSelected(ScheduleDate scheduleDate);
    }

    public static class ScheduleDateViewHolder extends RecyclerView.ViewHolder {
        private RowItemDateBinding rowItemDateBinding;

        public ScheduleDateViewHolder(@NonNull RowItemDateBinding rowItemDateBinding) {
            super(rowItemDateBinding.getRoot());
            this.rowItemDateBinding = rowItemDateBinding;
        }

        public void bind(ScheduleDate scheduleDate) {
            rowItemDateBinding.setDate(scheduleDate);
        }
    }
}
