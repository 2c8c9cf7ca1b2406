/*
 * Lists video call topics as cards. Each VideoCallTopic is bound to the item layout, its icon is
 * loaded with Glide, and its text is tinted purple for "on_demand" topics and blue for all others.
 * A tap on a card is mapped back to the topic at that holder's current position and passed to the
 * lister lambda given to the constructor. BaseRecyclerAdapter creates the holders and items, and
 * this class adds click wiring at creation and styling at bind.
 */
package com.zalrinex.mayaapaapp.ui.video_call

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.video_call.topic.VideoCallTopic
import com.zalrinex.mayaapaapp.databinding.ItemViewVideoCallTypeBinding

class VideoCallTypeAdapter(var lister: (model: VideoCallTopic) -> Unit) : BaseRecyclerAdapter<VideoCallTopic,ViewDataBinding>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        // The click listener is attached once per holder. It is not reattached on every bind,
        // which holders reuse across items.
        return super.onCreateViewHolder(parent, viewType).apply {
            val itemBinding = binding
            val holder = this
            // getLayoutId always returns item_view_video_call_type, so this check passes for every
            // holder.
            if(itemBinding is ItemViewVideoCallTypeBinding){
                itemBinding.cardCall.setOnClickListener { onItemClick(holder, it) }
            }
        }
    }
    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val itemBinding = holder.binding
        val model = getItem(position)
        if(itemBinding is ItemViewVideoCallTypeBinding){
            // The model is handed to the layout's data-binding expressions.
            itemBinding.model = model

            Glide.with(itemBinding.icon).load(model.icon).into(itemBinding.icon)
            // This is an exact, case-sensitive comparison. For example, "scheduled" or a null
            // callType selects blue.
            val colorRes = if (model.callType == "on_demand"){
                R.color.m_purple
            }else{
                R.color.m_blue
            }
            // setTextColor expects a resolved color value, not a resource id
            val color = ContextCompat.getColor(itemBinding.root.context, colorRes)
            itemBinding.title.setTextColor(color)
            itemBinding.body.setTextColor(color)
            itemBinding.priceInstant.setTextColor(color)
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_view_video_call_type
    }

    private fun onItemClick(holder: BaseViewHolder<*>, view: View) {
        // The position is read at click time, so the topic handed to lister matches the item shown
        // now, not the one bound when the holder was created.
        lister(getItem(holder.absoluteAdapterPosition))
    }
}
