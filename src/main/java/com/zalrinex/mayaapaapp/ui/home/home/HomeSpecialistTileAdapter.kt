/*
 * Shows specialist service groups as tiles in a list built on BaseRecyclerAdapter, each with the
 * group name and an image loaded by Glide and tinted the purple theme color. Each holder gets one
 * click listener, and it goes through handleItemClick, which reads the item at the holder's
 * current position and passes it to onItemClicked.
 */
package com.zalrinex.mayaapaapp.ui.home.home

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.ItemViewHomeTileSpecialistBinding
import com.zalrinex.mayaapaapp.models.ServiceGroup

class HomeSpecialistTileAdapter(
    private val onItemClicked: (ServiceGroup) -> Unit,
) : BaseRecyclerAdapter<ServiceGroup, ViewDataBinding?>() {
    override fun getLayoutId(position: Int): Int {
        return R.layout.item_view_home_tile_specialist
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding?> {
        val holder = super.onCreateViewHolder(parent, viewType)

        val binding = holder.binding
        if (binding is ItemViewHomeTileSpecialistBinding) {
            binding.parent.setOnClickListener { view -> handleItemClick(holder, this, view) }
        }

        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding?>, position: Int) {
        val item = getItem(position)

        val binding = holder.binding
        if (binding is ItemViewHomeTileSpecialistBinding) {
            binding.title.setText(item.groupName)
            Glide.with(binding.icon).load(item.imageUrl).dontAnimate().into(binding.icon)
            // SRC_IN keeps the image's alpha and replaces its colors with the tint, so every icon
            // renders as a one-color shape whatever the source image's colors.
            binding.icon.setColorFilter(
                ContextCompat.getColor(binding.icon.context, R.color.m_purple),
                PorterDuff.Mode.SRC_IN,
            )
        }
    }

    companion object {
        @JvmStatic
        fun handleItemClick(holder: BaseViewHolder<*>, adapter: HomeSpecialistTileAdapter, view: View?) {
            // A holder has no position while its item is being removed or the list is waiting for
            // layout, and skipping the click then keeps getItem from being called with -1.
            if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                val item = adapter.getItem(holder.absoluteAdapterPosition)
                adapter.onItemClicked(item)
            }
        }
    }
}
