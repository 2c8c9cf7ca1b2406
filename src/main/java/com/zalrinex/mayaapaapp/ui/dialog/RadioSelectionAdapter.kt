/*
 * Shows SelectionData rows with radio buttons and narrows them by a search text. The full,
 * unfiltered list is kept in tempItems, apart from the rows the base adapter shows. The filter
 * always searches tempItems and hands its result back through addItems. A tap on a row's radio
 * button reports that row's item to the constructor callback 300 ms later.
 */
package com.zalrinex.mayaapaapp.ui.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.ViewDataBinding
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.ItemViewDialogRadioSelectionBinding

class RadioSelectionAdapter(
    private val onItemClicked: (SelectionData) -> Unit
) : BaseRecyclerAdapter<SelectionData, ViewDataBinding>(), Filterable {

    /**
     * Unfiltered copy of every item loaded, and the source the filter searches. It has its own
     * lock because the Filter's performFiltering runs on a worker thread.
     */
    private val tempItems: MutableList<SelectionData> = mutableListOf()

    override fun addItems(items: List<SelectionData>) {
        synchronized(tempItems) {
            // Only the first non-empty list becomes the master copy. Later calls, such as filter
            // results coming back from publishResults, change the shown rows but leave tempItems
            // alone, so a narrowed list never shrinks the search source.
            if (tempItems.isEmpty())
                tempItems.addAll(items)
        }
        super.addItems(items)
    }

    override fun addMoreItem(items: MutableList<SelectionData>) {
        synchronized(tempItems) {
            if (items.isNotEmpty())
                // Appended pages also join the search source, so later searches find them.
                tempItems.addAll(items)
        }
        super.addMoreItem(items)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_view_dialog_radio_selection
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        (viewHolder.binding as? ItemViewDialogRadioSelectionBinding)?.run {
            radioBtn.setOnClickListener {
                // The position is read at click time, not bind time, so the item still matches the
                // row after filtering or paging.
                val item = getItem(viewHolder.absoluteAdapterPosition)
                radioBtn.postDelayed({
                    onItemClicked(item)
                }, 300)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        (holder.binding as? ItemViewDialogRadioSelectionBinding)?.model = item
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterList = mutableListOf<SelectionData>()
            // Copied under the lock so that pages appended on the main thread during filtering
            // don't disturb the loop.
            val source = synchronized(tempItems) { tempItems.toList() }
            if (constraint.isNullOrEmpty()) {
                filterList.addAll(source)
            } else {
                for (item in source) {
                    // The match ignores case on either field: the text "ab" keeps an item titled
                    // "Cab" and one whose parentName is "ABC".
                    if (item.title.contains(constraint, true) || item.parentName.contains(
                            constraint, true
                        )
                    )
                        filterList.add(item)
                }
            }
            return FilterResults().apply {
                this.values = filterList
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // The filtered list goes through the overridden addItems. Since tempItems is already
            // filled, the master copy is not changed.
            addItems(results?.values as MutableList<SelectionData>)
        }
    }


    companion object {
        /** The row's radio-button click, as onCreateViewHolder sets it. */
        fun handleItemClick(adapter: RadioSelectionAdapter, holder: BaseRecyclerAdapter.BaseViewHolder<*>, binding: ViewDataBinding, v: View) {
            val item = adapter.getItem(holder.absoluteAdapterPosition)
            v.postDelayed({ adapter.onItemClicked(item) }, 300)
        }
    }
}
