/*
 * Shows AppointmentHistoryData items as card rows, with the appointment time reformatted in the
 * given language, and passes a tapped card's item to lister. Every position uses one layout, so
 * there is a single view type. The click listener is attached once per holder in
 * onCreateViewHolder and resolves its item when the tap happens.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.history

import android.view.ViewGroup
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.poc_lab.history.AppointmentHistoryData
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraHistoryBinding
import com.zalrinex.mayaapaapp.utils.formatDate
import androidx.databinding.ViewDataBinding

/**
 * language is passed to formatDate for the output text and defaults to "en"; lister is a var, so
 * it can be swapped after construction.
 */
class ElteTraHistoryAdapter(private val language: String = "en",  var lister: (AppointmentHistoryData) -> Unit ) :
    BaseRecyclerAdapter<AppointmentHistoryData, ViewDataBinding>() {

    override fun onBindViewHolder(
        holder: BaseRecyclerAdapter.BaseViewHolder<ViewDataBinding?>,
        position: Int,
    ) {
        holder.binding?.let { viewDataBinding ->
            val data = getItem(position)
            // Only this binding type is filled in; any other binding keeps its inflated content.
            if (viewDataBinding is ItemViewElteTraHistoryBinding) {
                viewDataBinding.model = data
                // Parses a minute-precision ISO-style timestamp and renders it as abbreviated
                // weekday, comma, day, full month name and year.
                formatDate(data.appointmentDatetime,
                   inputFormat  ="yyyy-MM-dd'T'HH:mm", outputFormat = "EEE',' d MMMM yyyy", language
                ).also {
                    viewDataBinding.appointmentTV.text = viewDataBinding.appointmentTV.context.getString(R.string.poc_lab_history_appointment, it)

                }
            }

        }
        // Keeps this holder out of the recycled pool, so its views are not reused for another
        // position.
        holder.setIsRecyclable(false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseRecyclerAdapter.BaseViewHolder<ViewDataBinding?> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val directoryBinding = holder.binding
        if (directoryBinding is ItemViewElteTraHistoryBinding) {
            directoryBinding.cardBtn.setOnClickListener {
                // The position is read at click time, not at bind time, so the item stays correct
                // after rows shift.
                lister(getItem(holder.absoluteAdapterPosition))
            }


        }
        return holder
    }


    override fun getLayoutId(position: Int): Int {
        return R.layout.item_view_poc_lab_history
    }
}
