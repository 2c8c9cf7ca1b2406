// Stand-in for stickyheaders' SectioningAdapter (library not served here), on androidx
// RecyclerView: lays out sections as a header row followed by the section's item rows (footers
// are not laid out; the app's sections have none).
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /** First adapter position and row count of each section, as last laid out. */
    private int[] sectionStarts = new int[0];
    private int[] sectionRows = new int[0];
    private int rowCount;

    public abstract int getNumberOfSections();

    public abstract int getNumberOfItemsInSection(int sectionIndex);

    public abstract boolean doesSectionHaveHeader(int sectionIndex);

    public abstract boolean doesSectionHaveFooter(int sectionIndex);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType);

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerType);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType);

    public void notifyAllSectionsDataSetChanged() {
        buildSectionIndex();
        notifyDataSetChanged();
    }

    public void notifySectionRemoved(int sectionIndex) {
        int start = sectionStarts[sectionIndex];
        int rows = sectionRows[sectionIndex];
        buildSectionIndex();
        notifyItemRangeRemoved(start, rows);
    }

    @Override
    public int getItemCount() {
        buildSectionIndex();
        return rowCount;
    }

    @Override
    public int getItemViewType(int position) {
        int section = sectionOf(position);
        return doesSectionHaveHeader(section) && position == sectionStarts[section] ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Subclasses are always given header and item type 0, unlike the library, which passes the
        // section's own types from getSectionHeaderUserType and getSectionItemUserType.
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, 0) : onCreateItemViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int section = sectionOf(position);
        if (holder instanceof HeaderViewHolder) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, section, 0);
        } else {
            int item = position - sectionStarts[section] - (doesSectionHaveHeader(section) ? 1 : 0);
            onBindItemViewHolder((ItemViewHolder) holder, section, item, 0);
        }
    }

    private void buildSectionIndex() {
        int sections = getNumberOfSections();
        sectionStarts = new int[sections];
        sectionRows = new int[sections];
        rowCount = 0;
        for (int i = 0; i < sections; i++) {
            sectionStarts[i] = rowCount;
            sectionRows[i] = getNumberOfItemsInSection(i) + (doesSectionHaveHeader(i) ? 1 : 0);
            rowCount += sectionRows[i];
        }
    }

    private int sectionOf(int position) {
        int section = 0;
        while (section + 1 < sectionStarts.length && sectionStarts[section + 1] <= position) section++;
        return section;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
