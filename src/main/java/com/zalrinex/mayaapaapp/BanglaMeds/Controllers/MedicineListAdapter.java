/*
 * RecyclerView adapter that holds a single list of mixed objects and draws a row type for each:
 * product rows, order-history rows, or a loading row for null. addProductList and addOrderList
 * each replace the whole list with one kind of item. Taps are sent to the context, cast to
 * AddressListener, as "medicine", "details" or "swipe" together with the row position. Order rows
 * sit inside a swipe layout, whose open and closed state is tracked by the inherited mItemManger.
 * That state is bound per position and closed again when a row is removed.
 */
package com.zalrinex.mayaapaapp.BanglaMeds.Controllers;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.OrderListResponseModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.ProductListResponseModel;
import com.zalrinex.mayaapaapp.Listeners.OnLoadMoreListener;
import com.zalrinex.mayaapaapp.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * RecyclerSwipeAdapter provides mItemManger and expects getSwipeLayoutResourceId to name the swipe
 * view inside each row.
 */
public class MedicineListAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {


    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_ORDER_HISTORY = 2;
    public AddressListener addressListener;
    private Context mContext;
    /**
     * Holds ProductListResponseModel.Data.Datum or OrderListResponseModel.Datum items, with null
     * as a loading marker; getItemViewType decides the row type from each element's runtime class.
     */
    private ArrayList<Object> medicines;

    public MedicineListAdapter(String type, RecyclerView recyclerView, LinearLayoutManager linearLayoutManager, Context mContext) {
        this.mContext = mContext;
        medicines = new ArrayList<>();
        // The cast throws ClassCastException if the context does not implement AddressListener.
        this.addressListener = (AddressListener) mContext;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and prints day, short month, year and 12-hour time followed by
     * an AM/PM marker, e.g. "02:30 PM". Month names and time zone follow the device defaults. An
     * unparsable string yields "" and a null time throws NullPointerException, which is not
     * caught.
     */
    private String dateTimeConvert(String time) {

        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        String outputPattern = "dd MMM yyyy hh:mm a";

        // Both formatters use the device locale and time zone, so month abbreviations and the
        // AM/PM marker change with the device settings.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = "";

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
            System.out.println("Date: " + time + "\t convert: " + str);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Appends a null loading marker without notifying; removeNullDataFromQuestionList later
     * removes whatever element is last.
     */
    public void addNullToQuestionList(Object q) {
        medicines.add(null);
    }

    /**
     * Clears the list before adding, so each call replaces all rows instead of appending a page;
     * after clear(), size() is 0, so the items are inserted from the start.
     */
    public void addOrderList(List<OrderListResponseModel.Datum> medicines) {
        System.out.println("Data Loaded");
        this.medicines.clear();
        this.medicines.addAll(this.medicines.size(), medicines);
        notifyDataSetChanged();
    }

    /**
     * Also replaces the whole list, here with product entries.
     */
    public void addProductList(ArrayList<ProductListResponseModel.Data.Datum> medicines) {

        this.medicines.clear();
        this.medicines.addAll(medicines);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public ArrayList<Object> getArticleList() {
        return medicines;
    }

    public Object getItem(int position) {
        return medicines.get(position);
    }

    @Override
    public int getItemCount() {
        return medicines.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks null first, because instanceof is false for null. Any other element type yields
        // -1, which falls through to the last branch of onCreateViewHolder.
        if (medicines.get(position) == null) {
            return VIEW_TYPE_LOADING;
        } else if (medicines.get(position) instanceof ProductListResponseModel.Data.Datum) {
            return VIEW_TYPE_ITEM;
        } else if (medicines.get(position) instanceof OrderListResponseModel.Datum) {
            return VIEW_TYPE_ORDER_HISTORY;
        }
        return -1;

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        //Holder View For Medicine List
        if (holder instanceof MedicineViewHolder) {
            MedicineViewHolder medicineViewHolder = (MedicineViewHolder) holder;

            // The type string is parsed as HTML, so markup inside it is rendered instead of shown
            // as text.
            medicineViewHolder.getType2().setText(Html.fromHtml(((ProductListResponseModel.Data.Datum) medicines.get(position)).getType()));
            medicineViewHolder.getMedicineName().setText(((ProductListResponseModel.Data.Datum) medicines.get(position)).getProductName());
            // Double.valueOf throws NumberFormatException for a price that is not numeric. Under
            // the "##.#" pattern, 12.34 shows as "12.3", 12.0 as "12" and 0.5 as ".5".
            Double price = Double.valueOf(((ProductListResponseModel.Data.Datum) medicines.get(position)).getPrice());
            medicineViewHolder.getPrice2().setText(new DecimalFormat("##.#").format(price));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addressListener.onItemClick(position, "medicine");
                }
            });
        }

        //Holder View for Order History
        else if (holder instanceof OrderHistoryViewHolder) {
            final OrderHistoryViewHolder viewHolder = (OrderHistoryViewHolder) holder;

            OrderListResponseModel.Datum datum = (OrderListResponseModel.Datum) medicines.get(position);

            // The displayed order number comes from the nested order details id, not from the list
            // item itself.
            viewHolder.orderNoView.setText("Order " + datum.getOrderDetails().getId());
            viewHolder.orderDateView.setText(dateTimeConvert(datum.getCreatedAt()));
            viewHolder.orderStatusView.setText(datum.getOrderDetails().getStatus());

            // A status of Pending, in any case, is shown in gold and every other status in silver;
            // a null status throws here.
            if (datum.getOrderDetails().getStatus().equalsIgnoreCase("Pending")) {
                viewHolder.orderStatusView.setTextColor(mContext.getResources().getColor(R.color.plus_gold));
            } else {
                viewHolder.orderStatusView.setTextColor(mContext.getResources().getColor(R.color.plus_silver));
            }

            viewHolder.orderDetailsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addressListener.onItemClick(position, "details");
                }
            });

            // Adds up the quantity strings of all products in the order; a value that fails to
            // parse is logged and skipped. For example, "2", "x" and "3" give "5 Items".
            int total = 0;
            for (int i = 0; i < datum.getOrderDetails().getOrderDetails().getProducts().size(); i++) {
                try {
                    int qty = Integer.parseInt(datum.getOrderDetails().getOrderDetails().getProducts().get(i).getQty());
                    total += qty;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            viewHolder.orderQuantityView.setText(total + " Items");

            viewHolder.cancelOrderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cancel control inside the swipe layout reports a "swipe" tap so the host
                    // can cancel the order at this position.
                    addressListener.onItemClick(position, "swipe");
                }
            });

            // Binds this row's swipe layout to its position in the swipe manager, so the row's
            // open or closed state follows the position when views are recycled.
            mItemManger.bindView(holder.itemView, position);
        } else {
            // Loading rows reach this branch; they need no binding and are only printed.
            System.out.println(holder);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.single_medicine_list_item_design, parent, false);
            return new MedicineViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingViewHolder(view);
        } else if (viewType == VIEW_TYPE_ORDER_HISTORY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.single_bm_order_list_design, parent, false);
            return new OrderHistoryViewHolder(view);
        } else {
            // For a type code other than the three above, this returns null, despite the @NonNull
            // annotation.
            return null;
        }

    }

    /**
     * Replaces the list object, so a list obtained earlier from getArticleList no longer follows
     * the adapter.
     */
    public void refreshArticles() {
        medicines = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * The position must be inside the list, or remove throws IndexOutOfBoundsException. The
     * removal is followed by notifications for the shifted range and by closing every open swipe
     * row, so no other row stays open at a moved position.
     */
    public void removeItemFromList(int position) {
        medicines.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, medicines.size());
        mItemManger.closeAllItems();
        notifyDataSetChanged();
    }

    public void removeNullDataFromQuestionList() {
        // Removes the last element, which is the null added by addNullToQuestionList only if
        // nothing was appended after it; on an empty list this throws IndexOutOfBoundsException.
        medicines.remove(medicines.size() - 1);
    }

    public void setLoaded() {
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    /**
     * Holds the type, name and price text views of a product row.
     */
    public class MedicineViewHolder extends RecyclerView.ViewHolder {
        private TextView type;
        private TextView medicineName;
        private TextView price;

        public MedicineViewHolder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.medicineTypeTV);
            medicineName = itemView.findViewById(R.id.medicineNameTV);
            price = itemView.findViewById(R.id.medicinePriceTV);

        }

        public TextView getType2() {
            return type;
        }

        public TextView getMedicineName() {
            return medicineName;
        }

        public TextView getPrice2() {
            return price;
        }
    }

    /**
     * Holds the spinner row drawn for a null entry.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Holds the views of an order-history row, including the details and cancel controls whose
     * clicks are wired in onBindViewHolder.
     */
    public static class OrderHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView orderNoView, orderDateView, orderQuantityView, orderStatusView, orderDetailsView, cancelOrderView;

        public OrderHistoryViewHolder(View view) {
            super(view);

            CardView orderCardCV;
            orderCardCV = view.findViewById(R.id.orderCardCV);
            orderNoView = view.findViewById(R.id.orderNoTV);
            orderDateView = view.findViewById(R.id.orderDateTV);
            orderQuantityView = view.findViewById(R.id.orderQuantityTV);
            orderStatusView = view.findViewById(R.id.orderStatusTV);
            orderDetailsView = view.findViewById(R.id.orderViewDetailsTV);
            SwipeLayout swipeLayout = view.findViewById(R.id.swipe);
            cancelOrderView = view.findViewById(R.id.cancelOrderTV);


            Timber.tag("Order History").d("called");
        }
    }
}
