/*
 * Shows service groups as data-bound rows and tracks selection by slug. Tapping a row marks every
 * group sharing the tapped group's slug as selected and clears the flag on the others, then
 * reports the tapped group to the optional listener. setServiceGroups swaps in a new list and
 * refreshes all rows.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.RowItemGroupBinding;
import com.zalrinex.mayaapaapp.models.ServiceGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupSelectRecyclerAdapter extends RecyclerView.Adapter<GroupSelectRecyclerAdapter.GroupViewHolder> {

    public static class GroupViewHolder extends RecyclerView.ViewHolder {

        public RowItemGroupBinding binding;

        public GroupViewHolder(RowItemGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bindGroup(ServiceGroup group) {
            binding.setGroup(group);
        }
    }

    private List<ServiceGroup> serviceGroups = new ArrayList<>();

    public void setServiceGroups(List<ServiceGroup> serviceGroups) {
        // The caller's list itself is kept, so later changes the caller makes to it show up only
        // after a notify call.
        this.serviceGroups = serviceGroups;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowItemGroupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_group, parent, false);
        return new GroupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        holder.bindGroup(serviceGroups.get(holder.getAbsoluteAdapterPosition()));
        // The click lambda captures the bound position, while the selection uses the holder's
        // position at tap time.
        holder.itemView.setOnClickListener(v -> handleItemClick(holder, position, v));
    }

    @Override
    public int getItemCount() {
        return serviceGroups.size();
    }

    void handleItemClick(GroupViewHolder holder, int position, View dispatchedView) {
        updateSelectedItem(serviceGroups.get(holder.getAbsoluteAdapterPosition()));
        if (onItemClickedListener != null)
            onItemClickedListener.onItemClicked(serviceGroups.get(position));
    }

    private void updateSelectedItem(ServiceGroup selectedGroup) {
        // A null group ends the loop, leaving groups after it unchanged; example: for slugs a, b,
        // c with b tapped, a and c become unselected and b selected.
        for (ServiceGroup group : serviceGroups) {
            if (group == null)
                return;
           group.setSelected(group.getSlug().equals(selectedGroup.getSlug()));
        }
    }

    private OnItemClickedListener onItemClickedListener;

    public interface OnItemClickedListener {
        void onItemClicked(ServiceGroup group);
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }
}
