/*
 * Shows a list of opinion strings in a RecyclerView in which at most one row appears selected, and
 * reports a tapped opinion to a registered listener. onCreateViewHolder inflates
 * vh_feedback_opinion and keeps the parent's context. onBindViewHolder hands each item to bind,
 * which sets the text, wires the click and shows one of two text views by comparing the row's
 * position with selectedPosition. A click refreshes the old and new selected rows through
 * notifyItemChanged, so bind runs again for both and swaps their visibility. The companion
 * function repeats that click logic for an adapter passed in.
 */
package com.zalrinex.mayaapaapp.ui.nps

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.VhFeedbackOpinionBinding

import kotlin.jvm.internal.Ref

class OpinionsAdapter : BaseRecyclerAdapter<String, ViewDataBinding>() {

    /**
     * Returned by getLayoutId and stays 0 until setViewLayout is called, while onCreateViewHolder
     * inflates vh_feedback_opinion whatever this holds.
     */
    private var viewLayout: Int = 0
    private var mcontext: Context? = null
    private var listener: OpinionClickedListener? = null
    var bundle = Bundle()
    /**
     * Adapter position of the highlighted row, or NO_POSITION (-1) when nothing is picked; a click
     * sets it.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    @SuppressLint("SetTextI18n")
    fun bind(
        holder: BaseRecyclerAdapter.BaseViewHolder<ViewDataBinding?>,
        data: String
    ) {

        val binding: VhFeedbackOpinionBinding
        // The layout position is read once at bind time and captured by the click lambda, which
        // uses that value when tapped.
        val position = Ref.IntRef()
        position.element = holder.getLayoutPosition()
        binding = holder.binding as VhFeedbackOpinionBinding
        binding.opinion = data

        /**
         * Listener for clicking an opinion: moves the selection to it and notifies the listener
         */
        binding.tvOpinionUnselected.setOnClickListener {
            // Example: with row 2 selected, tapping row 5 refreshes row 2, sets selectedPosition
            // to 5 and refreshes row 5, so row 2 goes back to the unselected view and row 5 shows
            // the selected one.
            if (selectedPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(selectedPosition)
            }
            selectedPosition = position.element
            notifyItemChanged(selectedPosition)
            listener?.onOpinionClicked(data)
        }

        // Both branches set both views, so a recycled holder never keeps the visibility of the row
        // it showed before.
        if (selectedPosition == position.element) {
            binding.tvOpinionUnselected.visibility = View.GONE
            binding.tvOpinionSelected.visibility = View.VISIBLE
        } else {
            binding.tvOpinionUnselected.visibility = View.VISIBLE
            binding.tvOpinionSelected.visibility = View.GONE
        }
    }

    override fun getLayoutId(position: Int): Int {
        return viewLayout
    }

    fun getListener(): OpinionClickedListener? {
        return listener
    }

    fun setListener(listener: OpinionClickedListener?) {
        this.listener = listener
    }

    fun getMcontext(): Context? {
        return mcontext
    }

    fun setMcontext(mcontext: Context?) {
        this.mcontext = mcontext
    }

    fun getViewLayout(): Int {
        return viewLayout
    }

    fun setViewLayout(viewLayout: Int) {
        this.viewLayout = viewLayout
    }

    interface OpinionClickedListener : BaseRecyclerAdapter.RecyclerItemClickedListener<String> {
        fun onOpinionClicked(data: String)
    }

    /**
     * Same effect as setListener, but it accepts only a non-null listener.
     */
    fun setOnOpinionClickListener(listener: OpinionClickedListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerAdapter.BaseViewHolder<ViewDataBinding?> {

        // Overwrites any context given through setMcontext each time a view holder is created.
        mcontext = parent.context;
        val binding: VhFeedbackOpinionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mcontext),
            R.layout.vh_feedback_opinion,
            parent, false
        )

        return BaseRecyclerAdapter.BaseViewHolder<ViewDataBinding?>(binding)
    }

    override fun onBindViewHolder(
        holder: BaseRecyclerAdapter.BaseViewHolder<ViewDataBinding?>,
        position: Int
    ) {

        // Items are Strings, and each is passed straight to bind together with the holder.
        val `object`: String = getItem(position)
        bind(holder, `object`)
    }

    companion object {
        /** An opinion's click, as bind sets it: moves the selection to it and notifies the listener. */
        fun bindOpinionClick(adapter: OpinionsAdapter, position: Ref.IntRef, data: String, v: View) = with(adapter) {
            // Refreshing the old row first lets it rebind as unselected before the new row is
            // marked.
            if (selectedPosition != RecyclerView.NO_POSITION) notifyItemChanged(selectedPosition)
            selectedPosition = position.element
            notifyItemChanged(selectedPosition)
            listener?.onOpinionClicked(data)
        }
    }
}
