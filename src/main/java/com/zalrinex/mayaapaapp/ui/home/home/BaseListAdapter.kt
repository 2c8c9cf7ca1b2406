/*
 * A generic RecyclerView ListAdapter that inflates a data-binding layout chosen per view type by
 * subclasses and reports row clicks as (item, position). Diffing of submitted lists is delegated
 * to the DiffUtil callback passed in. Each new holder's root view gets a click dispatcher that
 * works out the clicked position at click time, looks the item up in currentList and forwards both
 * to onItemClickListener, if one is set.
 */
package com.zalrinex.mayaapaapp.ui.home.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

@SuppressLint("NotifyDataSetChanged")
abstract class BaseListAdapter<T, VH : ViewDataBinding>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseListAdapter.BaseViewHolder<VH>>(diffCallback) {

    /**
     * Overwritten on every onCreateViewHolder call, so it holds only the most recently inflated
     * binding; each holder keeps its own binding.
     */
    private lateinit var binding: VH
    var onItemClickListener: ((T, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VH> {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            getLayoutResId(viewType),
            parent,
            false
        )
        val baseViewHolder = BaseViewHolder(binding)
        baseViewHolder.itemView.setOnClickListener(
            ViewClickDispatcherView(
                baseViewHolder,
                this@BaseListAdapter
            )
        )
        return baseViewHolder
    }


    class BaseViewHolder<VH : ViewDataBinding>(val binding: VH) :
        RecyclerView.ViewHolder(binding.root)

    @LayoutRes
    abstract fun getLayoutResId(viewType: Int): Int

    private open class ViewClickDispatcherView<T, VH : ViewDataBinding> constructor(
        private val holder: BaseViewHolder<VH>,
        private val adapter: BaseListAdapter<T, VH>
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            // -1 means the holder no longer has an adapter position, for example while it is being
            // removed, so the click is dropped instead of indexing currentList.
            if (holder.absoluteAdapterPosition == -1) {
                return
            }

            val pos = holder.absoluteAdapterPosition
            val item = adapter.currentList[pos]
            adapter.onItemClickListener?.invoke(item, pos)
        }
    }

    companion object {
        // Entry point the shared ViewClickDispatcher calls.
        @JvmStatic
        fun <T, VH : ViewDataBinding> onItemClick(holder: BaseViewHolder<VH>, adapter: BaseListAdapter<T, VH>, view: View) =
            ViewClickDispatcherView(holder, adapter).onClick(view)
    }
}
