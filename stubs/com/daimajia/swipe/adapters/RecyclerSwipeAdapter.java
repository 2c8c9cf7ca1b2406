// Stand-in for AndroidSwipeLayout's RecyclerSwipeAdapter (library not served here), on androidx
// RecyclerView: its item manager keeps which row is swiped open (one at a time) across recycling.
package com.daimajia.swipe.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final ItemManager mItemManger = new ItemManager(this);

    public abstract int getSwipeLayoutResourceId(int position);

    /**
     * Keeps at most one row open; the library's item manager also has a Multiple mode, chosen
     * through setMode, in which several rows can stay open, and this stub does not offer it.
     */
    public static class ItemManager implements SwipeLayout.SwipeListener {
        private final RecyclerSwipeAdapter<?> adapter;
        /** Each bound swipe layout and the position it now shows. */
        private final Map<SwipeLayout, Integer> boundLayouts = new WeakHashMap<>();
        private int openPosition = RecyclerView.NO_POSITION;

        ItemManager(RecyclerSwipeAdapter<?> adapter) {
            this.adapter = adapter;
        }

        public void bindView(View view, int position) {
            SwipeLayout layout = view.findViewById(adapter.getSwipeLayoutResourceId(position));
            if (!boundLayouts.containsKey(layout)) layout.addSwipeListener(this);
            boundLayouts.put(layout, position);
            if (position == openPosition) layout.open(false);
            else layout.close(false);
        }

        public void closeAllItems() {
            openPosition = RecyclerView.NO_POSITION;
            for (SwipeLayout layout : new ArrayList<>(boundLayouts.keySet())) layout.close(true);
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            openPosition = boundLayouts.get(layout);
            for (SwipeLayout other : new ArrayList<>(boundLayouts.keySet())) {
                if (other != layout) other.close(true);
            }
        }

        @Override
        public void onClose(SwipeLayout layout) {
            Integer position = boundLayouts.get(layout);
            if (position != null && position == openPosition) openPosition = RecyclerView.NO_POSITION;
        }
    }
}
