/*
 * Renders each QuestionState as a row_item_eta row, hiding rows whose state is INVISIBLE and
 * giving them back their saved size when they become visible again. Every bound row starts an
 * endless two-second spin on its progress view and is marked not recyclable.
 */
package com.zalrinex.mayaapaapp.ui.pending_question;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.QuestionState;
import com.zalrinex.mayaapaapp.databinding.RowItemEtaBinding;
import com.zalrinex.mayaapaapp.ui.home.home.ViewSizer;

import java.util.Map;
import java.util.WeakHashMap;

public class QuestionEtaRecyclerAdapter extends BaseRecyclerAdapter<QuestionState, RowItemEtaBinding> {

    // Layout size of each row before it was hidden, so it can be given back when shown again.
    private final Map<View, int[]> hiddenRowSizes = new WeakHashMap<>();

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.row_item_eta;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, matching the stable ids EtaActivity enables.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerAdapter.BaseViewHolder<RowItemEtaBinding> holder, int position) {
        QuestionState questionState = null;
        // A failed lookup is printed and leaves the row unbound, apart from being made
        // non-recyclable.
        try {
            questionState = getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(questionState != null){
            if (questionState.getState() == QuestionState.State.INVISIBLE){
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                // The size is saved only the first time a row is hidden, so a second hide does not
                // overwrite it with the 0 x 0 set below.
                if (lp != null && !hiddenRowSizes.containsKey(holder.itemView)) {
                    hiddenRowSizes.put(holder.itemView, new int[]{lp.width, lp.height});
                }
                holder.itemView.setVisibility(View.GONE);
                ViewSizer.applyLayoutSize(0,0,holder.itemView);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
                // Removing the entry means a later hide saves the restored size afresh; rows that
                // were never hidden have no entry and keep their current params.
                int[] size = hiddenRowSizes.remove(holder.itemView);
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (size != null && lp != null) {
                    lp.width = size[0];
                    lp.height = size[1];
                    holder.itemView.setLayoutParams(lp);
                }
            }
            holder.getBinding().setEtaState(questionState);
            RotateAnimation aniSpin = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            aniSpin.setDuration(2000);
            // A repeat count of -1 repeats without end, spinning 0 to 360 degrees about the view's
            // center every 2000 ms.
            aniSpin.setRepeatCount(-1);
            aniSpin.setInterpolator(new LinearInterpolator());
            holder.getBinding().progressView.startAnimation(aniSpin);
        }
        holder.setIsRecyclable(false);
    }
}
