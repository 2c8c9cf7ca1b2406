package com.zalrinex.mayaapaapp.Adapters;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.RowItemAttachmentBinding;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Lists attachments, up to five. File items show their name with a remove button. Other items show
 * a 1-based "Attachment: n" label with the attach icon.
 */
public class AttachmentRecyclerAdapter<T> extends BaseRecyclerAdapter<T, RowItemAttachmentBinding> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.row_item_attachment;
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<RowItemAttachmentBinding> holder, int position) {
        //   This row's own binding; the adapter's field holds the last created row's
        RowItemAttachmentBinding binding = holder.getBinding();
        try {
            if (getItem(position) != null) {
                if (getItem(position) instanceof File) {
                    //   Attachment item is a file, show its name
                    binding.nameTextView.setText(((File) getItem(position)).getName());
                    binding.closeImageBtn.setImageResource(R.drawable.ic_baseline_close_24);
                    //   Set close button click listener
                    binding.closeImageBtn.setOnClickListener(view -> onRemoveClicked(position, view));
                } else {
                    //   Attachment item is not a file, show its index
                    binding.nameTextView.setText(String.format(Locale.getDefault(), "Attachment: %d", position + 1));
                    //   Set close btn icon to attach icon because it is just attachment item
                    binding.closeImageBtn.setImageResource(R.drawable.ic_baseline_attach_file_24);
                    binding.closeImageBtn.setOnClickListener(null);
                    binding.closeImageBtn.setClickable(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRemoveClicked(int position, @NonNull View view) {
        //   Remove file
        try {
            // Removes by value, so when entries are duplicated the first equal item goes, not
            // necessarily the tapped row.
            removeItem(getItem(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addItem(T item) {
        // Caps the list at five, the same limit isAllowedMore checks. Extra items are dropped
        // silently.
        if (items.size() >= 5)
            return;
        super.addItem(item);
    }

    /**
     * Returns the backing list itself.
     */
    public List<T> geFiles() {
        return items;
    }

    public boolean isAllowedMore() {
        return items.size() < 5;
    }
}
