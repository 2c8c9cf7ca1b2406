/*
 * Shows a list of OrderAddress rows through data binding, passes row taps and delete taps to the
 * owner's OnItemClickListener, and marks the tapped address as the only selected one. Click
 * listeners are attached once per view holder in onCreateViewHolder. They look up the current item
 * by adapter position when the click happens.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.VhAroggaAddressItemsBinding
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderAddress

class OPDeliveryAddressAdapter(
    val listener: OnItemClickListener
) : BaseRecyclerAdapter<OrderAddress, VhAroggaAddressItemsBinding>() {

    /**
     * These are the owner's callbacks; on delete the adapter removes nothing itself and only hands
     * the address on.
     */
    interface OnItemClickListener {
        fun onClicked(address: OrderAddress)
        fun onDeleteClicked(address: OrderAddress)
    }

    /**
     * Sets selected to true for every item equal to address and false for all others, so null
     * clears the selection; two equal items would both end up selected.
     */
    private fun updateSelected(address: OrderAddress?) {
        getItems()?.forEach { it.selected = it == address }
    }

    fun removeSelection() {
        updateSelected(null)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<VhAroggaAddressItemsBinding>,
        position: Int
    ) {
        holder.binding.setAddress(getItem(position))
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.vh_arogga_address_items
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<VhAroggaAddressItemsBinding> {
        return super.onCreateViewHolder(parent, viewType).apply {
            // Listeners are set per holder, not per bind, so they fetch the item by position at
            // click time instead of capturing it; the last argument tells the row click from the
            // delete click.
            itemView.setOnClickListener(OPDeliveryAddressClickListener(this@OPDeliveryAddressAdapter, this, 0))
            binding.ivDelete.setOnClickListener(OPDeliveryAddressClickListener(this@OPDeliveryAddressAdapter, this, 1))
        }
    }

    companion object {
        // Entry points of OPDeliveryAddressClickListener.
        @JvmStatic
        fun onItemClick(adapter: OPDeliveryAddressAdapter, holder: BaseRecyclerAdapter.BaseViewHolder<*>, view: View?) = with(adapter) {
            holder.apply {
                val position = absoluteAdapterPosition
                // NO_POSITION means the holder is being removed or is not laid out yet, so the tap
                // is ignored.
                if (position == RecyclerView.NO_POSITION) return@apply
                val item = getItem(position)
                // The owner is told before the flags change, so it still sees the previous
                // selection.
                listener.onClicked(item)
                updateSelected(item)
            }
        }

        @JvmStatic
        fun onDeleteClick(adapter: OPDeliveryAddressAdapter, holder: BaseRecyclerAdapter.BaseViewHolder<*>, view: View?) = with(adapter) {
            holder.apply {
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@apply
                val item = getItem(position)
                listener.onDeleteClicked(item)
            }
        }
    }
}
