/*
 * Renders the home screen as a vertical list of blocks, each a HomeBlockUI variant: an instant
 * video call banner, a specialist topic grid or a horizontal row of service tiles. getItemViewType
 * maps the variant to one of three view-type ids, getLayoutId maps those ids to layouts
 * (specialist and other-service share the tile layout), and onBindViewHolder fills the binding
 * after checking its runtime type. Tile blocks embed a nested RecyclerView whose child adapter is
 * rebuilt on each bind. Clicks leave through the four constructor callbacks, with listeners
 * attached once per holder and positions resolved when the click happens.
 */
package com.zalrinex.mayaapaapp.ui.home.home

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.data.model.HomeTileDto
import com.zalrinex.mayaapaapp.data.model.home.HomeTileData
import com.zalrinex.mayaapaapp.databinding.ItemViewHomeBlockInstantVideoCallBinding
import com.zalrinex.mayaapaapp.databinding.ItemViewHomeBlockTileBinding
import com.zalrinex.mayaapaapp.models.ServiceGroup

class HomeBlockAdapter(
    private val onInstantVideoClicked: (HomeTileData) -> Unit,
    private val onServiceClicked: (HomeTileDto) -> Unit,
    private val onSpecialistClicked: (HomeTileData, ServiceGroup) -> Unit,
    private val onMoreDetails: (HomeTileData) -> Unit
) : BaseRecyclerAdapter<HomeBlockUI, ViewDataBinding>() {

    /**
     * The when is exhaustive over the sealed class, so adding a HomeBlockUI variant fails to
     * compile until it gets a view type here.
     */
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is HomeBlockUI.InstantVideoCall -> VIEW_TYPE_INSTANT_VIDEO_CALL
        is HomeBlockUI.Specialist -> VIEW_TYPE_SPECIALIST
        is HomeBlockUI.OtherService -> VIEW_TYPE_OTHER_SERVICE
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewDataBinding>,
        position: Int
    ) {
        val item = getItem(position)
        val binding = holder.binding
        when (item) {
            is HomeBlockUI.InstantVideoCall -> {
                // The is-checks match the binding to the layout the view type chose; if they ever
                // disagree, the row is simply left unbound.
                if (binding is ItemViewHomeBlockInstantVideoCallBinding) {
                    binding.instantVideoCallMsg.text = item.tileData.title
                    // Only the exact string "active" shows the online icon; any other status value
                    // shows the offline icon.
                    if (item.tileData.status == "active") {
                        binding.instantVideoCallStatus.setImageResource(R.drawable.ic_instant_status_online)
                    } else {
                        binding.instantVideoCallStatus.setImageResource(R.drawable.ic_instant_status_offline)
                    }
                }

            }

            is HomeBlockUI.Specialist -> {
                if (binding is ItemViewHomeBlockTileBinding) {
                    bindSpecialistData(binding, item)
                }
            }

            is HomeBlockUI.OtherService -> {
                if (binding is ItemViewHomeBlockTileBinding) {
                    bindOtherServiceData(binding, item)
                }
            }
        }
    }

    private fun bindOtherServiceData(
        binding: ItemViewHomeBlockTileBinding,
        service: HomeBlockUI.OtherService
    ) {
        val item = service.tileData
        binding.titleTV.text = item.title
        binding.moreTV.isVisible = false
        // A new child adapter is created on every bind, and each tile click passes the clicked
        // HomeTileDto straight to onServiceClicked.
        val adapter = HomeServiceTileAdapter { item ->
            onServiceClicked(item)
        }
        adapter.addItems(item.tiles)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager =
            object : LinearLayoutManager(binding.recyclerView.context, HORIZONTAL, false) {
                // Sizes each tile so that about 4.8 tiles fit across the row.
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                    // For example a 960 px wide row gives 200 x 200 px tiles; returning true keeps
                    // these mutated params for the child.
                    lp?.width = (width / 4.8).toInt()
                    lp?.height = (width / 4.8).toInt()
                    return true
                }
            }
        binding.recyclerView.adapter = adapter
    }

    private fun bindSpecialistData(
        binding: ItemViewHomeBlockTileBinding,
        specialist: HomeBlockUI.Specialist
    ) {
        val item = specialist.tileData
        binding.titleTV.text = item.title
        binding.moreTV.isVisible = false
        // Topic clicks are reported together with the whole block's tile data, so the caller knows
        // which specialist block the topic belongs to.
        val adapter = HomeSpecialistTileAdapter { topic ->
            onSpecialistClicked(item, topic)
        }
        adapter.addItems(item.topics)
        binding.recyclerView.setHasFixedSize(true)
        // Four columns, so 10 topics lay out as rows of 4, 4 and 2.
        binding.recyclerView.layoutManager =
            GridLayoutManager(binding.recyclerView.context, 4, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        // super.onCreateViewHolder supplies the holder and its binding; click listeners are added
        // here once per holder rather than on every bind.
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        val binding = viewHolder.binding
        when (binding) {
            is ItemViewHomeBlockInstantVideoCallBinding -> {
                binding.instantVideoCall.setOnClickListener(ViewClickDispatcherView(viewHolder, this))
            }
            is ItemViewHomeBlockTileBinding -> {
                binding.moreTV.setOnClickListener {
                    // -1 means the holder has no adapter position; the item is read at click time
                    // so it reflects the current list.
                    if (viewHolder.absoluteAdapterPosition != -1) {
                        val item = getItem(viewHolder.absoluteAdapterPosition)
                        onMoreDetails((item as HomeBlockUI.Specialist).tileData)
                    }
                }
            }
        }
        return viewHolder
    }

    @LayoutRes
    override fun getLayoutId(viewType: Int): Int =
        when (viewType) {
            VIEW_TYPE_INSTANT_VIDEO_CALL -> R.layout.item_view_home_block_instant_video_call
            // The else branch covers any id outside the three that getItemViewType returns.
            VIEW_TYPE_SPECIALIST, VIEW_TYPE_OTHER_SERVICE -> R.layout.item_view_home_block_tile
            else -> R.layout.default_view
        }

    /**
     * Nested rather than inner, so it takes the adapter explicitly; it is attached only to the
     * instant video call view, which is why the item can be cast to InstantVideoCall.
     */
    private class ViewClickDispatcherView<VH : ViewDataBinding> constructor(
        private val holder: BaseViewHolder<VH>,
        private val adapter: HomeBlockAdapter
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            if (holder.absoluteAdapterPosition == -1) {
                return
            }

            val item = adapter.getItem(holder.absoluteAdapterPosition)
            adapter.onInstantVideoClicked((item as HomeBlockUI.InstantVideoCall).tileData)
        }
    }

    companion object {
        private const val VIEW_TYPE_INSTANT_VIDEO_CALL = 1
        private const val VIEW_TYPE_SPECIALIST = 2
        private const val VIEW_TYPE_OTHER_SERVICE = 3
    }
}
