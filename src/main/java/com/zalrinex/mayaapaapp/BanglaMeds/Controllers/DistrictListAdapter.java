/*
 * RecyclerView adapter that shows a list of district entries as plain name rows, with a null entry
 * standing for a loading row. Callers append pages with addAddressList and can reset the list with
 * refreshAddress or removeAddressList. The adapter only reads the context and the type string it
 * is given: the context supplies the layout inflater and also serves as the AddressListener. A
 * tapped row is reported back through that listener with its bind-time position and the list type,
 * so the host screen must implement AddressListener and look up the item itself with getItem.
 */
package com.zalrinex.mayaapaapp.BanglaMeds.Controllers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.BanglaMeds.Model.DistrictResponseModel;
import com.zalrinex.mayaapaapp.Listeners.OnLoadMoreListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.view.EmptyViewPlaceHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class DistrictListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * These view-type codes are returned by getItemViewType and checked again in
     * onCreateViewHolder; a null list entry maps to the loading code.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * This holds the string passed in at construction; clicks are forwarded only when it equals
     * "district" or "area", ignoring case.
     */
    public String listType = "";
    public AddressListener addressListener;
    private Context mContext;
    private ArrayList<DistrictResponseModel.Data.Datum> addressList;

    public DistrictListAdapter(String l_status, RecyclerView recyclerView, LinearLayoutManager linearLayoutManager, Context mcontext, String type) {
        this.mContext = mcontext;
        addressList = new ArrayList<>();
        this.listType = type;
        // The cast throws ClassCastException at construction if the context does not implement
        // AddressListener.
        this.addressListener = (AddressListener) mcontext;
    }

    /**
     * Appends after the current last index, so earlier pages stay in place, then redraws the whole
     * list.
     */
    public void addAddressList(List<DistrictResponseModel.Data.Datum> addressList) {
        this.addressList.addAll(this.addressList.size(), addressList);
        notifyDataSetChanged();
    }

    /**
     * Appends a null marker, which getItemViewType turns into a loading row; it does not notify
     * the RecyclerView.
     */
    public void addNullToQuestionList(Object q) {
        addressList.add(null);
    }


    /**
     * Returns the adapter's own list object, not a copy, so changes made through it show up in the
     * adapter.
     */
    public ArrayList<DistrictResponseModel.Data.Datum> getAddressList() {
        return addressList;
    }

    public DistrictResponseModel.Data.Datum getItem(int position) {
        return addressList.get(position);
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry means loading, and every non-null entry is a district row.
        if (addressList.get(position) == null) {
            return VIEW_TYPE_LOADING;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        // Only name rows are bound; loading holders need no data.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            Timber.tag("jsadsa").d(":" + addressList.get(position).getName());

            viewHolder.getAddressTV().setText(addressList.get(position).getName());

            // Manage Recycler Item Click
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured here is the one at bind time. If listType is anything
                    // other than district or area, tapping does nothing.
                    if (listType.equalsIgnoreCase("district")) {
                        addressListener.onItemClick(position, listType);
                    }
                    else if (listType.equalsIgnoreCase("area")) {
                        addressListener.onItemClick(position, listType);
                    }
                }
            });
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts are inflated without attaching them, as RecyclerView requires. The medicine
        // row layout is reused for district names.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.single_medicine_list_item_design, parent, false);
            return new ViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingViewHolder(view);
        } else {
            // getItemViewType only returns the two codes above, so this branch is only a fallback.
            return new EmptyViewPlaceHolder(LayoutInflater.from(mContext).inflate(R.layout.empty_view, parent, false));
        }

    }

    /**
     * Swaps in a new list, so a list fetched earlier through getAddressList no longer follows the
     * adapter.
     */
    public void refreshAddress() {
        this.addressList = new ArrayList<>();
        notifyDataSetChanged();
    }


    /**
     * Clears the current list in place, whatever list is passed in, so a reference from
     * getAddressList also ends up empty.
     */
    public void removeAddressList(List<DistrictResponseModel.Data.Datum> addressList) {
        this.addressList.clear();
        notifyDataSetChanged();
    }

    public void setLoaded() {
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
    }


    /**
     * Wraps the shared medicine row layout and shows only its address text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView addressTV;

        public ViewHolder(View itemView) {
            super(itemView);

            addressTV = itemView.findViewById(R.id.addressTV);

            LinearLayout mainViewLL = itemView.findViewById(R.id.mainViewLL);

            // Hides the medicine part of the shared layout so that only the name text is visible.
            mainViewLL.setVisibility(View.GONE);
            addressTV.setVisibility(View.VISIBLE);
        }

        public TextView getAddressTV() {
            return addressTV;
        }
    }

    /**
     * Holds the spinner row shown where the list has a null entry.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }
}
