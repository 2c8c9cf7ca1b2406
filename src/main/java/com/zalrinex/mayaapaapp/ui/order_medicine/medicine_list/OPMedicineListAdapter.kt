/*
 * Shows medicine search results as list rows, filters them by name and lets the user change cart
 * quantities. The first list given to addItems becomes the source for getFilter, and filter
 * results come back through addItems. onBindViewHolder draws each row from the MedicineData at its
 * position. onCreateViewHolder attaches click listeners once per holder, and those clicks end in
 * the companion functions, which look up the item by the holder's current position and pass it to
 * the constructor callbacks. Quantity changes are written into the MedicineData object itself and
 * redrawn with notifyItemChanged.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.bumptech.glide.Glide
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineData
import com.zalrinex.mayaapaapp.databinding.ItemViewOrderMedicineMedicineBinding
import androidx.databinding.ViewDataBinding

@SuppressLint("SetTextI18n")
class OPMedicineListAdapter(
    var onAddListener: (MedicineData, Int) -> Unit,
    var onRxClickListener: (MedicineData, Int) -> Unit,
    var onCartCountClickListener: (String, MedicineData, Int) -> Unit
) : BaseRecyclerAdapter<MedicineData, ViewDataBinding>(), Filterable {

    /**
     * Unfiltered copy of the list. Every filter pass reads from it, so the shown list can shrink
     * and then be restored when the query is cleared.
     */
    private val tempItems = mutableListOf<MedicineData>()

    override fun addItems(items: List<MedicineData>) {
        // The first loaded list is kept as the source for filtering
        if (tempItems.isEmpty()) tempItems.addAll(items)
        super.addItems(items)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * A null or empty query returns the whole source list.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val list = mutableListOf<MedicineData>()
                if (constraint.isNullOrEmpty()) {
                    list.addAll(tempItems)
                } else {
                    for (t in tempItems) {
                        // Case-insensitive substring match on the name, so the query "para" keeps
                        // "Paracetamol". Items with a null name never match.
                        if (t.itemName?.contains(constraint, true) == true)
                            list.add(t)
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = list
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The matches go through addItems. Because tempItems is already filled by then,
                // only the base adapter's list changes.
                addItems(results?.values as List<MedicineData>)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val binding: ViewDataBinding = holder.binding
        val item = getItem(position)
        if (binding is ItemViewOrderMedicineMedicineBinding) {
            val imgUrl = "https://cdn.pharmacy.example/" + item.images?.firstOrNull()?.img
            Glide.with(binding.icon.context).load(imgUrl).dontAnimate()
                .into(binding.icon)

            val type =
                if (item.skuType.isNullOrEmpty()) item.genericOrCategoryName else item.skuType

            binding.medicineNameTV.text = item.itemName
            binding.medicineTypeTV.text = type
            binding.medicineCompanyTV.text = item.manufacturerName

            // A row already in the cart shows the counter instead of the add button. The counter
            // reads selectedQuantity, which the companion functions change.
            if (item.selectedQuantity > 0) {
                binding.countLayout.visibility = View.VISIBLE
                binding.addBtn.visibility = View.GONE
            } else {
                binding.countLayout.visibility = View.GONE
                binding.addBtn.visibility = View.VISIBLE
            }

            binding.priceTV.text = "\u09f3${item.regularPrice}"
            // The OR only adds the strike-through bit, so the view's other paint flags stay, and
            // setting it again on a recycled view changes nothing.
            binding.priceTV.paintFlags = binding.priceTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The sell price is rounded to two decimals, so 12.5 shows as 12.50.
            binding.discountPriceTV.text = "\u09f3${"%.2f".format(item.sellPrice)} per pc"
            binding.countTV.text = item.selectedQuantity.toString()
            binding.unit.text = item.unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)

        val binding: ViewDataBinding = holder.binding
        if (binding is ItemViewOrderMedicineMedicineBinding) {

            // Listeners are set once per holder, not on every bind, and each button gets its own
            // listener with a distinct code. The item is resolved from the holder when the click
            // happens, so a recycled holder acts on its current row.
            binding.addBtn.setOnClickListener(OPMedicineListItemClickListener(holder, this, 1))

            binding.countUpBtn.setOnClickListener(OPMedicineListItemClickListener(holder, this, 2))

            binding.countDownBtn.setOnClickListener(OPMedicineListItemClickListener(holder, this, 3))

            binding.rxBtn.setOnClickListener(OPMedicineListItemClickListener(holder, this, 0))


        }
        return holder
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_view_order_medicine_medicine
    }

    companion object {
        // Entry points of OPMedicineListItemClickListener: prescription mark, add, count up,
        // count down.
        @JvmStatic
        fun onAddClick(holder: BaseRecyclerAdapter.BaseViewHolder<*>, adapter: OPMedicineListAdapter, view: View?) = with(adapter) {
                // The position is NO_POSITION while the holder has no current row, for example
                // during removal, and the click is then ignored. The add callback gets the item
                // with its quantity unchanged.
                if (holder.absoluteAdapterPosition != NO_POSITION) {
                    val item = getItem(holder.absoluteAdapterPosition)
                    onAddListener.invoke(item, holder.absoluteAdapterPosition)
                }
        }

        @JvmStatic
        fun onIncreaseClick(holder: BaseRecyclerAdapter.BaseViewHolder<*>, adapter: OPMedicineListAdapter, view: View?) = with(adapter) {
                if (holder.absoluteAdapterPosition != NO_POSITION) {
                    val item = getItem(holder.absoluteAdapterPosition)
                    // The quantity is raised on the MedicineData object before the callback, so
                    // the listener sees the new value. There is no upper limit here, and
                    // notifyItemChanged redraws the counter.
                    item.selectedQuantity++
                    onCartCountClickListener.invoke(
                        "increase",
                        item,
                        holder.absoluteAdapterPosition
                    )
                    notifyItemChanged(holder.absoluteAdapterPosition)
                }
        }

        @JvmStatic
        fun onDecreaseClick(holder: BaseRecyclerAdapter.BaseViewHolder<*>, adapter: OPMedicineListAdapter, view: View?) = with(adapter) {
                if (holder.absoluteAdapterPosition != NO_POSITION) {
                    val item = getItem(holder.absoluteAdapterPosition)
                    // The quantity never drops below 1 here. At 2, a click gives 1 and reports
                    // "decrease". At 1, the click does nothing and no callback runs.
                    if (item.selectedQuantity > 1) {
                        item.selectedQuantity--
                        onCartCountClickListener.invoke(
                            "decrease",
                            item,
                            holder.absoluteAdapterPosition
                        )
                        notifyItemChanged(holder.absoluteAdapterPosition)
                    }
                }
        }

        @JvmStatic
        fun onItemClick(holder: BaseRecyclerAdapter.BaseViewHolder<*>, adapter: OPMedicineListAdapter, view: View?) = with(adapter) {
                // Only reports the item and its position; no row state changes and nothing is
                // redrawn.
                if (holder.absoluteAdapterPosition != NO_POSITION) {
                    val item = getItem(holder.absoluteAdapterPosition)
                    onRxClickListener.invoke(
                        item,
                        holder.absoluteAdapterPosition
                    )
                }
        }
    }
}
