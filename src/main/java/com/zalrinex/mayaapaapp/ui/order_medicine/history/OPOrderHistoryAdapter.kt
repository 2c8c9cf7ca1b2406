/*
 * Shows order-history rows in a RecyclerView through data binding, each row getting the shared
 * language string and its own order. Row clicks are wired once per created view holder and, at
 * click time, pass the order at the holder's current position to the listener supplied by the
 * activity.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.history

import android.view.View
import android.view.ViewGroup
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.order_medicine.history.OPOrderHistory
import com.zalrinex.mayaapaapp.databinding.ItemViewOpHistoryBinding

class OPOrderHistoryAdapter(
    private val lang: String,
    val listener: (OPOrderHistory) -> Unit
) : BaseRecyclerAdapter<OPOrderHistory, ItemViewOpHistoryBinding>() {

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemViewOpHistoryBinding>,
        position: Int
    ) {
        val item = getItem(position)
        bind(holder, item)
        // Marks this holder as not recyclable, so it is kept off the reuse pool.
        holder.setIsRecyclable(false)
    }

    /**
     * Only sets the two binding variables; the layout reads them to fill the row.
     */
    fun bind(
        holder: BaseViewHolder<ItemViewOpHistoryBinding>,
        data: OPOrderHistory
    ) {
        holder.binding.lang = lang
        holder.binding.data = data
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<ItemViewOpHistoryBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Set once at creation rather than on each bind, so the position is looked up at click
        // time.
        holder.itemView.setOnClickListener { onOrderClick(this, holder, it) }
        return holder
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_view_op_history

    companion object {
        // Entry point the shared ViewClickDispatcher calls.
        @JvmStatic
        fun onOrderClick(adapter: OPOrderHistoryAdapter, holder: BaseViewHolder<*>, view: View): Unit = with(adapter) {
            // The position is read when the tap happens, so it follows the row's place after the
            // list is cleared and refilled.
            listener(getItem(holder.absoluteAdapterPosition))
        }
    }
}
