package com.zalrinex.mayaapaapp.ui.video_call_history

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.RowItemHistoryBinding
import com.zalrinex.mayaapaapp.models.VideoCallDetails

/**
 * Every row uses the same layout, whatever the position.
 */
class VideoCallHistoryAdapter :
    BaseRecyclerAdapter<VideoCallDetails, RowItemHistoryBinding>() {

    override fun getLayoutId(position: Int): Int = R.layout.row_item_history

    override fun onBindViewHolder(
        holder: BaseViewHolder<RowItemHistoryBinding>,
        position: Int
    ) {
        val item = getItem(position)
        val binding = holder.binding

        // Every field is assigned on each bind; a null one clears what the row last had.
        binding.expert = item.expert
        binding.date = item.scheduleDetails?.date
    }
}
