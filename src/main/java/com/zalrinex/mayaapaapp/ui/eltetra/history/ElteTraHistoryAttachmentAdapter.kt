/*
 * Lists attachment strings as rows labelled with a resource word and a localized ordinal, without
 * showing the strings themselves. A row tap hands the item and its position to lister.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.history

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraAttachmentListBinding
import com.zalrinex.mayaapaapp.utils.DigitConverter

class ElteTraHistoryAttachmentAdapter(var lister: (String, Int) -> Unit) :
    BaseRecyclerAdapter<String, ViewDataBinding>() {

    /**
     * The label is built by concatenation rather than a format resource, which is what this lint
     * suppression covers.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BaseRecyclerAdapter.BaseViewHolder<ViewDataBinding?>,
        position: Int,
    ) {
        holder.binding?.let { viewDataBinding ->
            if (viewDataBinding is ItemViewElteTraAttachmentListBinding) {
                // Positions start at zero, so the first row gets the label text, a space, and 1 as
                // formatted by DigitConverter.
                viewDataBinding.attachmentTV.text=
                    viewDataBinding.attachmentTV.context.resources.getString(
                        R.string.poc_lab_history_attachment
                    ) + " " + DigitConverter.formatNumberToLocale(
                        position.plus(
                            1
                        )
                    )

            }

        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseRecyclerAdapter.BaseViewHolder<ViewDataBinding?> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val binding = holder.binding
        if (binding is ItemViewElteTraAttachmentListBinding) {
            // The whole row is clickable; both the item and the index passed to lister come from
            // the position at click time.
            binding.root.setOnClickListener {
                val model = getItem(holder.absoluteAdapterPosition)
                lister.invoke(
                    model,
                    holder.absoluteAdapterPosition
                )
            }
        }
        return holder
    }


    override fun getLayoutId(position: Int): Int {
        // Every attachment row uses this one layout.
        return R.layout.item_view_poc_lab_attachment_list
    }
}
