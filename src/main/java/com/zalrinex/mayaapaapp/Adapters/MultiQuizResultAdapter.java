/*
 * Lists multi-quiz results as ranked rows. setResults swaps in a new list and redraws everything,
 * and each row shows its 1-based place, the player id and the summed score. The row for the
 * signed-in user, matched against the id stored by UsersSharedInfoHelper, reads "ID#You" instead
 * of its number.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.MultiQuizResultData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MultiQuizResultAdapter extends RecyclerView.Adapter<MultiQuizResultAdapter.MultiQuizResultHolder> {

    private List<MultiQuizResultData.MultiQuizResult> results = new ArrayList<>();

    @Override
    public int getItemCount() {
        return results.size();
    }

    /**
     * Stores the given list itself and redraws all rows; no diffing is done.
     */
    public void setResults(List<MultiQuizResultData.MultiQuizResult> results) {
        this.results = results;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MultiQuizResultHolder holder, int position) {
        MultiQuizResultData.MultiQuizResult result = results.get(position);
        // Null entries are left unbound.
        if (result != null) MultiQuizResultHolder.bindHolder(holder, result, position);
    }

    @NonNull
    @Override
    public MultiQuizResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MultiQuizResultHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_multi_quiz_result, parent, false));
    }

    public static class MultiQuizResultHolder extends RecyclerView.ViewHolder {
        private TextView slTextView;
        private TextView idTextView;
        private TextView totalPointTextView;

        public MultiQuizResultHolder(@NonNull View itemView) {
            super(itemView);
            slTextView = itemView.findViewById(R.id.sl_no);
            ImageView userIconImageView = itemView.findViewById(R.id.user_icon_image_view);
            idTextView = itemView.findViewById(R.id.id_text_view);
            TextView pointsTextView = itemView.findViewById(R.id.points_text_view);
            totalPointTextView = itemView.findViewById(R.id.total_point_text_view);
        }

        private void bindTo(MultiQuizResultData.MultiQuizResult result, int position) {
            // Positions are 0-based, so the first row shows 1.
            slTextView.setText(String.valueOf(position + 1));
            // Compares the stored user id with the result's id; a match labels the row as the
            // current user.
            if (UsersSharedInfoHelper.getUserId(itemView.getContext()).equals(result.getUserId())) {
                idTextView.setText("ID#You");
            } else {
                idTextView.setText(String.format("ID#%s", result.getUserId()));
            }


            // The two values are simply summed; e.g. points 8 and negative score -2 give 6.0.
            double score = result.getPoints() + result.getNegativeScore();

            // "%2.0f" drops the decimals with rounding and pads to two characters, so 6.0 prints "
            // 6" and 12.4 prints "12", with digits in the device locale.
            totalPointTextView.setText(String.format(Locale.getDefault(), "%2.0f",score));
        }

        /**
         * Static entry point the adapter uses to bind one holder.
         */
        public static void bindHolder(MultiQuizResultHolder holder, MultiQuizResultData.MultiQuizResult result, int position) {
            holder.bindTo(result, position);
        }
    }
}
