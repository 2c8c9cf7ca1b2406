/*
 * RecyclerView adapter that shows each RecommendationsItem as a tappable rating row and keeps at
 * most one row selected. The selection lives in selectedPosition. A tap redraws the previously
 * selected row and the tapped row, then passes the item to the listener set through
 * setOnRatingClickListener. Binding chooses white text on a purple circle for the selected row and
 * grey styling for every other row.
 */
package com.zalrinex.mayaapaapp.ui.nps

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.npsfeedback.RecommendationsItem
import com.zalrinex.mayaapaapp.databinding.VhNpsRatingMarksBinding

class RatingAdapter : BaseRecyclerAdapter<RecommendationsItem, ViewDataBinding>() {

    var mcontext: Context? = null
    var viewLayout = 0
    /**
     * Starts at -1, so no row is selected until the first tap.
     */
    var selectedPosition = -1
    var bundle = Bundle()
    var listener: RatingClickedListener? = null

    override fun getLayoutId(viewType: Int): Int {
        return viewLayout
    }

    /**
     * Ignores viewType and viewLayout and always inflates vh_nps_rating_marks, so every row uses
     * the same binding type, which bind casts to.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        mcontext = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val binding: VhNpsRatingMarksBinding =
            DataBindingUtil.inflate(inflater, R.layout.vh_nps_rating_marks, parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        bind(holder, getItem(position), position)
    }

    @SuppressLint("SetTextI18n")
    fun bind(holder: BaseViewHolder<ViewDataBinding>, data: RecommendationsItem, position: Int) = with(holder.binding as VhNpsRatingMarksBinding) {

        recommendationRating = data
        // Selection is worked out again on every bind from the adapter position, so a recycled
        // view never keeps the highlight of the row it showed before.
        tvRating.isSelected = selectedPosition == position
        tvRating.setOnClickListener {
            // Move the selection to the tapped rating and redraw both rows
            this@RatingAdapter.notifyItemChanged(this@RatingAdapter.selectedPosition)
            // The click handler keeps the position captured at bind time; the notifyItemChanged
            // calls rebind both rows, which sets up fresh handlers and styling.
            this@RatingAdapter.selectedPosition = position
            this@RatingAdapter.notifyItemChanged(position)
            this@RatingAdapter.listener?.onRatingClicked(data)
        }

        // Both branches set text colour and background because recycled views keep whatever
        // styling they were last given.
        if (tvRating.isSelected) {
            tvRating.setTextColor(ContextCompat.getColor(tvRating.context, R.color.white))
            tvRating.setBackgroundResource(R.drawable.bg_shape_circular_purple_1)

        } else {
            tvRating.setTextColor(Color.parseColor("#505070"))
            tvRating.setBackgroundResource(R.drawable.bg_shape_circular_grey_1)

        }
    }

    fun setOnRatingClickListener(listener: RatingClickedListener) {
        this.listener = listener
    }

    interface RatingClickedListener : BaseRecyclerAdapter.RecyclerItemClickedListener<RecommendationsItem> {
        fun onRatingClicked(item: RecommendationsItem)
    }

}
