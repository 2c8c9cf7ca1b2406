/*
 * Shows attached image file paths as thumbnails and lets the user remove one with its cancel
 * button. After each removal, the current item list is passed to the lister callback so the owner
 * can keep its own copy in step.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.contact

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraAttachmentBinding

class AttachmentPreviewAdapter(var lister: (List<String>) -> Unit) :
    BaseRecyclerAdapter<String, ViewDataBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        // The cancel handler is attached once per holder, and only holders whose binding casts to
        // ItemViewElteTraAttachmentBinding get it.
        val holder = super.onCreateViewHolder(parent, viewType)
        (holder.binding as? ItemViewElteTraAttachmentBinding)?.apply {
            cancelBtn.setOnClickListener {
                val adapter = this@AttachmentPreviewAdapter
                // The position is read at click time, so it stays correct after earlier rows have
                // been removed.
                adapter.removeAt(holder.absoluteAdapterPosition)
                // The callback runs after removeAt, so it receives the list without the removed
                // path.
                adapter.lister.invoke(adapter.items)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding
        val bitmapFilePath = getItem(position)
        when (binding) {
            is ItemViewElteTraAttachmentBinding -> {
                // Glide loads the path string directly into the preview view.
                Glide.with(binding.previewIV.context)
                    .load(bitmapFilePath)
                    .into(binding.previewIV)
            }
        }
    }


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_view_poc_lab_attachment
    }

}
