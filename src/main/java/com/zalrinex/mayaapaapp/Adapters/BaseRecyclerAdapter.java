/*
 * Generic RecyclerView adapter that keeps rows of type T in the public items list and inflates
 * each row as a data-binding VH from the layout id a subclass supplies. onCreateViewHolder wraps
 * the inflated binding in a BaseViewHolder and routes row taps to handleItemClick, which passes
 * the view, item and absolute position to the optional RecyclerItemClickedListener. Subclasses
 * implement onBindViewHolder themselves. The add, replace and remove methods edit items and then
 * notify RecyclerView, some with a full refresh and some with a ranged change.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends ViewDataBinding> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder<VH>> {
    /**
     * The row layout for a view type. Adapters with a single row layout may instead override
     * getLayout(), which this falls back to.
     */
    public int getLayoutId(int viewType) {
        return this.getLayout();
    }

    /**
     * The single row layout of adapters that do not override getLayoutId(int). An adapter that
     * overrides neither has no layout to inflate.
     */
    protected int getLayout() {
        // Thrown on the first onCreateViewHolder of such an adapter, naming the concrete class.
        throw new IllegalStateException(this.getClass().getName() + " overrides neither getLayoutId(int) nor getLayout()");
    }

    /**
     * Overwritten on every onCreateViewHolder, so it holds the binding of the most recently
     * created row, not of any given position.
     */
    public VH binding;
    public List<T> items = new ArrayList();
    public RecyclerItemClickedListener<T> itemClickedListener;

    public static class BaseViewHolder<VH extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private VH binding;

        public BaseViewHolder(@NonNull VH binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public VH getBinding() {
            return this.binding;
        }
    }

    private void handleItemClick(BaseViewHolder holder, View dispatchedView) {
        if (this.itemClickedListener != null) {
            try {
                // The absolute position is -1 when the row is no longer in the adapter; getItem
                // then throws and the exception is printed, so the listener is not called.
                this.itemClickedListener.onItemClicked(dispatchedView, this.getItem(holder.getAbsoluteAdapterPosition()), holder.getAbsoluteAdapterPosition());
            } catch (Exception e) {
                //  Handle exception
                e.printStackTrace();
            }

        }

    }

    // Entry point the shared ViewClickDispatcher calls.
    public static void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View dispatchedView) {
        adapter.handleItemClick(holder, dispatchedView);
    }

    public void setItemClickedListener(RecyclerItemClickedListener<T> itemClickedListener) {
        this.itemClickedListener = itemClickedListener;
    }

    /**
     * Replaces, rather than appends, the current items; a null list leaves them unchanged.
     */
    public void addItems(List<T> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }

    }

    public void addItem(T item) {
        if (item != null) {
            this.items.add(item);
            this.notifyDataSetChanged();
        }

    }

    /**
     * position may range from 0 to the current size; an index outside that range throws from
     * List.add.
     */
    public void addNewItem(T item, int position) {
        this.items.add(position, item);
        this.notifyItemInserted(position);
    }

    // Appends all items after the existing items
    public void addItemss(List<T> items) {
        if (items != null) {
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }

    }

    public void addItem(T item, int position) {
        this.items.add(position, item);
        this.notifyDataSetChanged();
    }

    public void addMoreItems(List<T> items) {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        if (items != null) {
            Log.d("TAG", "addMoreItems: " + items.size());
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }

    }

    public void addMoreItem(List<T> items) {
        if (items != null) {
            // Example: 3 existing items and 2 new ones notify an inserted range starting at 3 with
            // count 2.
            int maxPos = this.items.size();
            int addedPos = items.size();
            this.items.addAll(items);
            this.notifyItemRangeInserted(maxPos, addedPos);
        }

    }

    public void addMoreItems(List<T> items, int position) {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        if (items != null) {
            this.items.addAll(position, items);
            this.notifyDataSetChanged();
        }

    }

    public void clearAll() {
        this.items.clear();
        this.notifyDataSetChanged();
    }

    public void clear() {
        // Removes the first item repeatedly through removeItem, which notifies a full refresh for
        // each removal; clearAll empties the list with a single refresh.
        while (this.items.size() > 0) {
            try {
                this.removeItem(this.getItem(0));
            } catch (Exception e) {
                //  Handle exception
                e.printStackTrace();
            }
        }

    }

    public void removeItemAt(int position) {
        // Positions at or beyond size are ignored; a negative position throws from List.remove.
        if (position < this.items.size()) {
            this.items.remove(position);
            this.notifyItemRemoved(position);
        }

    }

    public void replaceItem(T item, int position) {
        this.items.set(position, item);
        this.notifyItemChanged(position);
    }

    public T getItem(int position) {
        return this.items.get(position);
    }

    public void removeItem(T item) {
        try {
            // Matches by equals and removes only the first equal item; an item not in the list
            // changes nothing.
            if (this.items.contains(item)) {
                this.items.remove(item);
                this.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }

    }

    public void removeAt(int position) {
        try {
            this.items.remove(position);
            this.notifyDataSetChanged();
        } catch (Exception e) {
        }

    }

    public List<T> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public BaseViewHolder<VH> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), this.getLayoutId(viewType), parent, false);
        final BaseViewHolder<VH> viewHolder = new BaseViewHolder(this.binding);
        try {
            // The listener is set per holder and reads the position at tap time, so inserts and
            // removals after creation still give the current item.
            viewHolder.itemView.setOnClickListener(view -> handleItemClick(viewHolder, view));
        } catch (Exception e) {
        }
        return viewHolder;
    }

    public interface RecyclerItemClickedListener<T> {
        void onItemClicked(View dispatchedView, T item, int index);
    }
}
