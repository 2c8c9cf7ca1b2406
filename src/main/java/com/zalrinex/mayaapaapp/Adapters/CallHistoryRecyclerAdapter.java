/*
 * Lists past video calls, binding each call's expert and scheduled date into a data-bound row.
 * Each row's menu icon opens a popup menu, and the chosen item is forwarded together with that
 * row's call to an optional listener.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.RowItemHistoryBinding;
import com.zalrinex.mayaapaapp.models.VideoCallDetails;

public class CallHistoryRecyclerAdapter extends BaseRecyclerAdapter<VideoCallDetails, RowItemHistoryBinding> {

    /**
     * Stays null until set; while it is null, menu clicks return false and are left unhandled.
     */
    private OnMenuItemClickedListener onMenuItemClickedListener;

    public void setOnMenuItemClickedListener(OnMenuItemClickedListener onMenuItemClickedListener) {
        this.onMenuItemClickedListener = onMenuItemClickedListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<RowItemHistoryBinding> holder, int position) {
        VideoCallDetails item = getItem(position);
        // The binding is read from the row's root view, so the row must have been inflated through
        // data binding.
        RowItemHistoryBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Null parts are skipped, leaving whatever values the binding already held for that row.
        if (item != null) {
            if (item.getExpert() != null) {
                binding.setExpert(item.getExpert());
            }
            if (item.getScheduleDetails() != null) {
                binding.setDate(item.getScheduleDetails().getDate());
            }
        }

        binding.menuImageView.setOnClickListener(view -> {
            showPopupMenu(binding.menuImageView, position);
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.row_item_history;
    }

    private void showPopupMenu(ImageView v, int position) {
        PopupMenu popup = new PopupMenu(v.getContext(), v);
        popup.getMenuInflater().inflate(R.menu.video_call_history_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(menuItem -> {
            if (onMenuItemClickedListener != null) {
                // The call is looked up again by the position captured at bind time, when the menu
                // item is picked.
                onMenuItemClickedListener.onMenuItemClicked(getItem(position), menuItem);
                return true;
            } else {
                return false;
            }
        });
        popup.show();
    }

    public interface OnMenuItemClickedListener {
        void onMenuItemClicked(VideoCallDetails videoCallDetails, MenuItem menuItem);
    }
}
