/*
 * Lists point-history entries in a RecyclerView, one list_item_point_history subtitle row per
 * entry. On each bind, the user's stored language setting picks either the English subtitle or the
 * Bn subtitle.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.PojoClasses.MayaPointsHistoryResponsePojo;
import com.zalrinex.mayaapaapp.R;

import java.util.List;

public class PointSourceListCustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public Activity activity;
  /**
   * Held by reference and must be non-null, since getItemCount reads its size directly.
   */
  public List<MayaPointsHistoryResponsePojo.Datum> pointsHistory;

  public PointSourceListCustomAdapter(RecyclerView recyclerViewArnewsList, Activity activity, List<MayaPointsHistoryResponsePojo.Datum> point) {
    this.activity = activity;
    pointsHistory = point;
  }

  @Override
  public int getItemViewType(int position) {

    // Every row uses one layout, so the single view type 0 is returned.
    return 0;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    public TextView tvSubtitle;

    public ViewHolder(View rowView) {
      super(rowView);
      tvSubtitle = rowView.findViewById(R.id.tvSubtitle);
    }
  }

  @Override
  public int getItemCount() {
    return pointsHistory.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
    // The language is read again on every bind: getSubTitleEn is used when the stored language
    // equals KeyWords.keyLanguageEng ignoring case, and getSubTitleBn for any other value.
    if (UsersSharedInfoHelper.getUserLanguageData(activity).equalsIgnoreCase(KeyWords.keyLanguageEng)) {
      ((ViewHolder) viewHolder).tvSubtitle.setText(ValidateHelper.validateStringData(pointsHistory.get(position).getSubTitleEn()));

    } else {
      ((ViewHolder) viewHolder).tvSubtitle.setText(ValidateHelper.validateStringData(pointsHistory.get(position).getSubTitleBn()));

    }

  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
    View view;

    // Inflates through the stored activity rather than the parent's context, so the activity's
    // theme applies to the row.
    view = LayoutInflater.from(activity)
      .inflate(R.layout.list_item_point_history, parent, false);

    ViewHolder vh = new ViewHolder(view);
    return vh;
  }
}
