/*
 * Backs a RecyclerView of chosen medicines, where each row shows a name, a quantity and a price,
 * and a row can also be a loading row. The list is held in medicines, and addProductList replaces
 * its contents. getItemViewType maps a null entry to the loading row and any other entry to an
 * item row. Row buttons report their position to the AddressListener taken from the context, with
 * the word "plus", "minus" or "remove". When the source is "BanglaMedsPreCheckOut", compared
 * without case, no listener is taken and ViewHolder hides all three buttons, so the rows are
 * read-only.
 */
package com.zalrinex.mayaapaapp.BanglaMeds.Controllers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.SelectedMedicineModel;
import com.zalrinex.mayaapaapp.Listeners.OnLoadMoreListener;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.view.EmptyViewPlaceHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class SelectedMedicineListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives row button clicks. It stays null in the "BanglaMedsPreCheckOut" mode, where the
     * buttons are hidden.
     */
    public AddressListener addressListener;

    /**
     * Holder for the loading row shown for a null entry. It only looks up the progress bar.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Non-static so that its constructor can read the adapter's source, which fixes the mode when
     * each holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView minus;
        private TextView medicineName;
        private TextView price;
        private TextView quantity;
        private ImageView plus;
        private ImageView remove;

        public ViewHolder(View view) {
            super(view);
            quantity = (TextView) view.findViewById(R.id.singleSelectedMedicineQuantityTV);
            medicineName = (TextView) view.findViewById(R.id.singleSelectedMedicineNameTV);
            price = (TextView) view.findViewById(R.id.singleSelectedMedicinePriceTV);
            plus = (ImageView) view.findViewById(R.id.singleSelectedMedicineAddIV);
            minus = (ImageView) view.findViewById(R.id.singleSelectedMedicineRemoveIV);
            remove = (ImageView) view.findViewById(R.id.singleSelectedMedicineClearIV);
            // In the pre-checkout mode the rows have no listener, so the quantity and remove
            // buttons are taken out of the layout with GONE.
            if (source.equalsIgnoreCase("BanglaMedsPreCheckOut")) {
                minus.setVisibility(View.GONE);
                plus.setVisibility(View.GONE);
                remove.setVisibility(View.GONE);
            }
        }
    }

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private Context mContext;
    private ArrayList<SelectedMedicineModel> medicines;
    /**
     * Compared without case against "BanglaMedsPreCheckOut". A null source fails in the
     * constructor at equalsIgnoreCase.
     */
    public String source = "";

    public SelectedMedicineListAdapter(String source, RecyclerView recyclerView, LinearLayoutManager linearLayoutManager, Context context) {
        mContext = context;
        medicines = new ArrayList<SelectedMedicineModel>();
        this.source = source;
        // Any other source requires the context to implement AddressListener, or this cast throws
        // ClassCastException.
        if (!source.equalsIgnoreCase("BanglaMedsPreCheckOut")) {
            addressListener = (AddressListener) context;
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
    }

    public void setOnLoadMoreListener(UltimateRecyclerView.OnLoadMoreListener onLoadMoreListener) {
    }

    public void addNullToQuestionList(Object obj) {
        // The argument is ignored. A null entry is appended, and getItemViewType turns it into a
        // loading row at the end of the list.
        medicines.add(null);
    }

    public void addProductList(List<SelectedMedicineModel> list) {
        System.out.println("addProductList: " + new Gson().toJson(list));

        medicines.clear();
        // After clear the size is 0, so addAll inserts at the start and the result is exactly the
        // given list. Passing 3 models leaves 3 entries and also drops any loading row.
        medicines.addAll(medicines.size(), list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so a caller's changes reach the adapter without any
     * notify call.
     */
    public ArrayList<SelectedMedicineModel> getArticleList() {
        return medicines;
    }

    public SelectedMedicineModel getItem(int position) {
        return medicines.get(position);
    }

    @Override
    public int getItemCount() {
        return medicines.size();
    }

    @Override
    public int getItemViewType(int position) {
        return medicines.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder selectedHolder = (ViewHolder) viewHolder;
            Timber.tag("jsadsa").d(":"+new Gson().toJson(medicines.get(position)));
            selectedHolder.quantity.setText(String.valueOf(medicines.get(position).getQuantity()));
            selectedHolder.medicineName.setText(medicines.get(position).getName());
            Double fee = medicines.get(position).getPrice();
            // ##.# prints at most one decimal and drops a trailing zero. For example, 120.46
            // becomes "120.5", 120.0 becomes "120", and 1250.0 keeps all four integer digits as
            // "1250".
            DecimalFormat formatter = new DecimalFormat("##.#");
            selectedHolder.price.setText(formatter.format(fee) + " tk");
            // Each listener captures the position given at bind time and sends it to
            // addressListener together with an operation word.
            selectedHolder.plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addressListener.onItemClick(position, "plus");
                }
            });
            selectedHolder.minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addressListener.onItemClick(position, "minus");
                }
            });
            selectedHolder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The entry is taken out of the list before the listener is told, so the
                    // listener sees the shortened list. No notify call is made here.
                    medicines.remove(position);
                    addressListener.onItemClick(position, "remove");
                }
            });
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.single_selected_medicine_item_design, viewGroup, false));
        }
        if (viewType == VIEW_TYPE_LOADING) {
            return new LoadingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_loading_item, viewGroup, false));
        }
        return new EmptyViewPlaceHolder(LayoutInflater.from(mContext).inflate(R.layout.empty_view, viewGroup, false));
    }

    public void refreshArticles() {
        // A new list instance is assigned, so a list obtained earlier from getArticleList no
        // longer tracks the adapter.
        medicines = new ArrayList<SelectedMedicineModel>();
        notifyDataSetChanged();
    }

    public void removeArticleList(List<SelectedMedicineModel> list) {
        // The argument is ignored. Every entry is cleared from the current list instance.
        medicines.clear();
        notifyDataSetChanged();
    }

    public void removeAt(int position) {
        // The guard only rejects an empty list. position must still be within range, or remove
        // throws IndexOutOfBoundsException.
        if (medicines.size() > 0) {
            medicines.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, medicines.size());
            notifyDataSetChanged();
        }
    }

    /**
     * The list is not touched here, so the caller must already have removed the entry at
     * position.
     */
    public void removeItem(int position) {
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    public void setLoaded() {
    }
}
