/*
 * Shows a user's premium subscription history in an UltimateRecyclerView, one premium_history_list
 * row per HistoryDetails record. Each bind turns the record's plan code into a fixed Bengali title
 * and price line and its is_active value into a status text, and prints its effective and expiry
 * times as start and end. Rows report taps to an onItemClickListener by position, and the backing
 * list can be extended with AddAdditionalData or replaced with setData.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.zalrinex.mayaapaapp.Listeners.onItemClickListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.HistoryDetails;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PremiumHistoryListAdapter extends UltimateViewAdapter<PremiumHistoryListAdapter.CustomViewHolder> {



    /**
     * Shared with the caller by reference: AddAdditionalData appends to it in place, and setData
     * clears it before switching to another list.
     */
    private List<HistoryDetails> listdata;

    public onItemClickListener listener;

    public PremiumHistoryListAdapter(List<HistoryDetails> listdata, UltimateRecyclerView recyclerView, Context context, onItemClickListener listener, int myHorizontalPadding) {

        this.listdata = listdata;
        this.listener = listener;
    }

    /**
     * Appends to the current list object itself, so the caller's list grows too, and then redraws
     * every row.
     */
    public void AddAdditionalData(List<HistoryDetails> data) {

        listdata.addAll(data);
        notifyDataSetChanged();

    }


    /**
     * Returns the record at position, and throws IndexOutOfBoundsException outside 0 to size minus
     * 1.
     */
    public HistoryDetails getItem(int position) {
        return listdata.get(position);
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }


    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent) {
        return null;
    }

    @NotNull
    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.premium_history_list, parent, false);
        return new CustomViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull CustomViewHolder vh, final int position) {

        // plan must be non-null and is matched ignoring case; for example, "mayaapa 7 ar" takes
        // the branch shared by "MayaApa 7" and "MayaApa 7 AR", while an unknown plan shows its raw
        // code as the title with empty details.
        if (listdata.get(position).plan.equalsIgnoreCase("MayaApa 1")) {

            vh.detailsTextView.setText("দৈনিক -   \b২ টাকা (+ এসডি, ভ্যাট,এসসি )");
            vh.titleTextView.setText("মায়া আপা দৈনিক");

        } else if (listdata.get(position).plan.equalsIgnoreCase("MayaApa 7") || listdata.get(position).plan.equalsIgnoreCase("MayaApa 7 AR")) {
            vh.detailsTextView.setText("সাপ্তাহিক - ৭ টাকা (+ এসডি, ভ্যাট ,এসসি )");
            vh.titleTextView.setText("মায়া আপা সাপ্তাহিক");

        } else if (listdata.get(position).plan.equalsIgnoreCase("MayaApa 14") || listdata.get(position).plan.equalsIgnoreCase("MayaApa 14 AR")) {
            vh.detailsTextView.setText("দ্বিসাপ্তাহিক - ১৪ টাকা (+ এসডি, ভ্যাট ,এসসি )");
            vh.titleTextView.setText("মায়া আপা দ্বিসাপ্তাহিক");

        } else if (listdata.get(position).plan.equalsIgnoreCase("MayaApa 30 AR")) {
            vh.detailsTextView.setText("মাসিক - ২৮ টাকা (+ এসডি, ভ্যাট ,এসসি )");
            vh.titleTextView.setText("মায়া আপা মাসিক");
        } else if (listdata.get(position).plan.equalsIgnoreCase("MayaApa 3 Promo")) {
            vh.detailsTextView.setText("মায়া আপা তিন দিনের ফ্রি প্রিমিয়াম");
            vh.titleTextView.setText("ফ্রি প্রিমিয়াম - ৩ দিন");
        } else if (listdata.get(position).plan.equalsIgnoreCase("MayaApa 1 Promo")) {
            vh.detailsTextView.setText("মায়া আপা এক দিনের ফ্রি প্রিমিয়াম");
            vh.titleTextView.setText("ফ্রি প্রিমিয়াম - ১ দিন");
        } else {
            vh.detailsTextView.setText("");
            vh.titleTextView.setText(listdata.get(position).plan);
        }
        // is_active is compared exactly and must be non-null: "1" and "0" each get their own
        // status, and any other value, such as "2", gets the third; every branch shows expiry_time
        // as the end.
        if (listdata.get(position).is_active.equals("1")) {
            vh.statusTextView.setText("চালু রয়েছে।");
            vh.endDateTextView.setText("End: " + listdata.get(position).expiry_time);
        } else if (listdata.get(position).is_active.equals("0")) {
            vh.statusTextView.setText("মেয়াদ শেষ।");
            vh.endDateTextView.setText("End: " + listdata.get(position).expiry_time);
        } else {
            vh.statusTextView.setText("বাতিল হয়েছে");
            vh.endDateTextView.setText("End: " + listdata.get(position).expiry_time);
        }
        // The start always shows effective_time as stored, with no date formatting.
        vh.dateTextView.setText("Start: " + listdata.get(position).effective_time);
        vh.notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time, not the holder's current position.
                listener.onItemClick(position);
            }
        });


    }

    @Override
    public int getAdapterItemCount() {
        return 0;
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public int getItemViewType(int position) {

        // A null record gives view type 0 and any other record gives 1; both go to the same
        // two-argument onCreateViewHolder, which does not read viewType.
        if (listdata.get(position) != null) return 1;
        else return 0;
    }

    @Override
    public CustomViewHolder newFooterHolder(View view) {
        return null;
    }

    @Override
    public CustomViewHolder newHeaderHolder(View view) {
        return null;
    }

    /**
     * Empties the previous list object before switching to the new one, unless the same list is
     * passed again. Anything else still holding that old list sees it emptied.
     */
    public void setData(List<HistoryDetails> listdata) {
        // This is an identity check, not equals: passing the current list again must skip clear,
        // or the incoming data itself would be emptied.
        if (this.listdata != listdata) {
            this.listdata.clear();
        }
        this.listdata = listdata;
        notifyDataSetChanged();
    }


    /**
     * Looks up the date, end date, status, details and title TextViews and the clickable noti
     * layout once per row view.
     */
    public static class CustomViewHolder extends UltimateRecyclerviewViewHolder {

        public TextView dateTextView, endDateTextView, statusTextView, detailsTextView, titleTextView;
        public LinearLayout notificationLayout;


        public CustomViewHolder(View v) {
            super(v);
            dateTextView = v.findViewById(R.id.date);
            endDateTextView = v.findViewById(R.id.end_date);
            statusTextView = v.findViewById(R.id.status);
            detailsTextView = v.findViewById(R.id.details);
            titleTextView = v.findViewById(R.id.title);
            notificationLayout = v.findViewById(R.id.noti);

        }
    }
}
