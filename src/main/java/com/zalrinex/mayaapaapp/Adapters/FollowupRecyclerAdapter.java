/*
 * Binds each FollowUp from the base adapter's list into a follow_up_notification_design
 * data-binding row; a failed lookup is printed and leaves the row's binding as it was.
 */
package com.zalrinex.mayaapaapp.Adapters;

import androidx.annotation.NonNull;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.FollowUp;
import com.zalrinex.mayaapaapp.databinding.FollowUpNotificationDesignBinding;

public class FollowupRecyclerAdapter extends BaseRecyclerAdapter<FollowUp, FollowUpNotificationDesignBinding> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.follow_up_notification_design;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<FollowUpNotificationDesignBinding> holder, int position) {
        try {
            FollowUp followUp = null;

            try {
                followUp = (getItem(position));
            } catch (Exception e) {
                e.printStackTrace();
            }

            if ( followUp!= null)
                holder.getBinding().setFollowup(followUp);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // Placed outside the try so the row is kept out of recycling even when binding fails.
        holder.setIsRecyclable(false);
    }
}
