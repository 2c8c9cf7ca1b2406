/*
 * Shows home service tiles, each with a title and an image loaded by Glide, in a list built on
 * BaseRecyclerAdapter. Each holder gets its click listener once, at creation, and the listener
 * goes through handleItemClick, which looks up the item at the holder's current position and
 * passes it to onItemClicked. The stored visited flag for the order-medicine feature is read while
 * holders are created. Binding uses it to show or hide an animated badge on the tile whose action
 * is "order_medicine".
 */
package com.zalrinex.mayaapaapp.ui.home.home

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.HomeTileDto
import com.zalrinex.mayaapaapp.databinding.ItemViewHomeTileBinding

class HomeServiceTileAdapter(private val onItemClicked: (HomeTileDto) -> Unit) :
    BaseRecyclerAdapter<HomeTileDto, ViewDataBinding?>() {
    /**
     * Refreshed only when a holder is created, so recycled holders keep binding with the last
     * value read.
     */
    private var isOPFeatureVisited = false
    override fun getLayoutId(position: Int): Int {
        return R.layout.item_view_home_tile
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding?> {
        val holder = super.onCreateViewHolder(parent, viewType)

        val binding = holder.binding
        if (binding is ItemViewHomeTileBinding) {
            binding.parent.setOnClickListener { view ->
                handleItemClick(
                    holder,
                    this,
                    view
                )
            }

            isOPFeatureVisited =
                UsersSharedInfoHelper.isOPFeatureVisited(binding.getRoot().context)
        }

        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding?>, position: Int) {
        val item = getItem(position)

        val binding = holder.binding
        if (binding is ItemViewHomeTileBinding) {
            binding.title.setText(item.title)
            Glide.with(binding.icon).load(item.image).dontAnimate().into(binding.icon)
            if (item.action == "order_medicine") {
                binding.newFeatureIcon.visibility =
                    if (!isOPFeatureVisited) View.VISIBLE else View.GONE
                binding.newFeatureIcon.playAnimation()
            } else {
                binding.newFeatureIcon.visibility = View.GONE
                // Holders are reused across tiles, so a holder last bound to the order-medicine
                // tile would otherwise keep its badge animation running.
                binding.newFeatureIcon.cancelAnimation()
            }
        }
    }

    companion object {
        @JvmStatic
        fun handleItemClick(
            holder: BaseViewHolder<*>,
            adapter: HomeServiceTileAdapter,
            view: View?
        ) {
            if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                val item = adapter.getItem(holder.absoluteAdapterPosition)
                adapter.onItemClicked(item)
            }
        }
    }
}
