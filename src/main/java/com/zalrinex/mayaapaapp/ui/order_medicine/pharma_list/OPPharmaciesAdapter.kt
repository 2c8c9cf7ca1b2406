/*
 * Lists pharmacies in a RecyclerView and narrows them by name. Filtering always starts from
 * tempItems, and the matches go back through addItems. Once tempItems holds data, addItems leaves
 * it unchanged, so a filtered list never shrinks what later searches see.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list

import android.widget.Filter
import android.widget.Filter.FilterResults
import android.widget.Filterable
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.pharmalist.PharmaItems
import com.zalrinex.mayaapaapp.databinding.VhPharmaItemsBinding

class OPPharmaciesAdapter : BaseRecyclerAdapter<PharmaItems,VhPharmaItemsBinding>(),Filterable{
    override fun getLayoutId(pos:Int) = R.layout.vh_pharma_items

    // Copy of the first list received; the filter always searches this one
    private val tempItems = mutableListOf<PharmaItems>()

    /**
     * tempItems is only filled while it is empty. If the first list received is empty, the next
     * non-empty list becomes the search source.
     */
    override fun addItems(items: List<PharmaItems>) {
        if (tempItems.isEmpty()){
            tempItems.addAll(items)
        }
        super.addItems(items)
    }

    /**
     * Setting data lets the layout's binding expressions draw the row.
     */
    fun bind(holder: BaseViewHolder<VhPharmaItemsBinding>, data: PharmaItems) {
        holder.binding.data =  data

    }

    override fun onBindViewHolder(holder: BaseViewHolder<VhPharmaItemsBinding>, position: Int) {
        this.bind(holder,this.getItem(position))
    }

    override fun getFilter(): Filter {
        return object : Filter(){
            public override fun performFiltering(constraint: CharSequence?): FilterResults {
                val list = mutableListOf<PharmaItems>()
                // A null or empty query restores every item from tempItems.
                if (constraint.isNullOrEmpty()){
                    list.addAll(tempItems)
                }else{
                    tempItems.forEach {
                        // Matching is a case-sensitive substring test (ignoreCase false), so
                        // "Care" matches "City Care" but not "city care". Items with a null name
                        // never match.
                        if (it.name?.contains(constraint,false)==true)list.add(it)
                    }
                }
                return FilterResults().apply { this.values=list }
            }

            /**
             * Android runs this on the UI thread after performFiltering. A null result is ignored.
             */
            public override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                (results?.values as List<PharmaItems>?)?.let { addItems(it) }
            }

        }
    }
}
