/*
 * Shows QuestionDetails rows and forwards row clicks to itemClickedListener. onCreateViewHolder
 * inflates each row itself and attaches a listener that calls the static onQuestionClick.
 * onQuestionClick looks up the item at the holder's current absolute position and passes the view,
 * that item and the position on. onBindViewHolder only sets the details binding variable.
 */
package com.zalrinex.mayaapaapp.ui.answerdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.QuestionDetails
import com.zalrinex.mayaapaapp.databinding.RowItemSuggestedQuestionBinding

class SuggestedQuestionRecyclerAdapter :
    BaseRecyclerAdapter<QuestionDetails, RowItemSuggestedQuestionBinding>() {

    override fun onBindViewHolder(
        holder: BaseViewHolder<RowItemSuggestedQuestionBinding>, position: Int
    ) {
        getItem(position)?.let {
            holder.binding.details = it
        }
        // The holder is excluded from recycling, so its view is not reused for another position.
        holder.setIsRecyclable(false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<RowItemSuggestedQuestionBinding> {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = RowItemSuggestedQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = BaseViewHolder(binding)
        // The position is read when the click happens, so it follows later inserts and moves.
        // Clicks do nothing while itemClickedListener is null.
        holder.itemView.setOnClickListener { view -> onQuestionClick(this, holder, view) }
        return holder
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.row_item_suggested_question
    }

    companion object {
        // Entry point the shared ViewClickDispatcher calls.
        @JvmStatic
        fun onQuestionClick(adapter: SuggestedQuestionRecyclerAdapter, holder: BaseViewHolder<*>, view: View): Unit = with(adapter) {
            itemClickedListener?.onItemClicked(
                view,
                getItem(holder.absoluteAdapterPosition),
                holder.absoluteAdapterPosition
            )
        }
    }
}
