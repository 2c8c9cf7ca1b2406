/*
 * Turns a list of MHChatResultUI items into RecyclerView rows, choosing a layout for each item
 * subtype and binding only the rows that carry data. getItemViewType maps each subtype to a
 * constant. onCreateViewHolder inflates the matching layout and wires the button clicks once, and
 * onBindViewHolder fills the result, promotion and no-result rows. Button clicks reach the
 * companion functions through ChatResultClickListener, which forward them to the
 * MHResultUIInteraction supplied by the hosting screen. The lang string selects which translation
 * each text(lang) call returns.
 */
package com.zalrinex.mayaapaapp.ui.mh_chat.result

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.chat.result.ChatResultClickListener
import com.google.android.flexbox.FlexboxLayout
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.MHChatResultUI
import com.zalrinex.mayaapaapp.databinding.CoreFeatureHorizontalPromotionBinding
import com.zalrinex.mayaapaapp.databinding.MhChatNoResultLayoutBinding
import com.zalrinex.mayaapaapp.databinding.MhRecheckLayoutBinding
import com.zalrinex.mayaapaapp.databinding.MhStateLayoutBinding
import com.zalrinex.mayaapaapp.databinding.RowItemMhChatResultBinding
import com.zalrinex.mayaapaapp.ui.home.home.ViewSizer

class MHChatResultRecyclerAdapter(
    private val lang: String, private val mhResultUIInteraction:
    MHResultUIInteraction
) : BaseRecyclerAdapter<MHChatResultUI, ViewDataBinding>() {
    override fun getLayoutId(itemViewType: Int): Int {
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        // A position that getItem cannot serve counts as no item and yields type -1.
        val item = try {
            getItem(position)
        } catch (e: Exception) {
            null
        }
        // Any item not matched here, including a missing one, gets -1, which falls through to
        // default_view in onCreateViewHolder.
        return when (item) {
            is MHChatResultUI.Header -> VIEW_TYPE_HEADER
            is MHChatResultUI.Result -> VIEW_TYPE_RESULT
            is MHChatResultUI.RecheckMH -> VIEW_TYPE_RECHECK
            is MHChatResultUI.Promotion -> VIEW_TYPE_PROMOTION
            is MHChatResultUI.NoResult -> VIEW_TYPE_NO_RESULT
            else -> -1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        // Starts at default_view, so an unknown viewType still inflates a layout instead of
        // failing.
        var layoutId = R.layout.default_view
        when (viewType) {
            VIEW_TYPE_HEADER -> {
                layoutId = R.layout.mh_result_top_layout
            }
            VIEW_TYPE_RESULT -> {
                layoutId = R.layout.row_item_mh_chat_result
            }
            VIEW_TYPE_RECHECK -> {
                layoutId = R.layout.mh_recheck_layout
            }
            VIEW_TYPE_PROMOTION -> {
                layoutId = R.layout.core_feature_horizontal_promotion
            }
            VIEW_TYPE_NO_RESULT -> {
                layoutId = R.layout.mh_chat_no_result_layout
            }
        }
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), layoutId,
                parent, false
            )
        // Click listeners are attached once per holder here rather than on every bind. Header,
        // result, no-result and default rows get none.
        if (binding is MhRecheckLayoutBinding) {
            binding.retryBtn.setOnClickListener(ChatResultClickListener(this, 0))
        } else if (binding is CoreFeatureHorizontalPromotionBinding) {
            binding.askNowButton.setOnClickListener(ChatResultClickListener(this, 1))
            binding.videoCallBtn.setOnClickListener(ChatResultClickListener(this, 2))
        }
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewDataBinding>,
        position: Int
    ) {
        // Positions that getItem cannot serve are skipped without any binding.
        val item = try {
            getItem(position)
        } catch (e: Exception) {
            null
        } ?: return
        // Header and recheck rows need no per-item data, so they have no branch and keep their
        // inflated content.
        when (getItemViewType(position)) {
            VIEW_TYPE_RESULT -> {
                bindResult(holder, item)
            }
            VIEW_TYPE_PROMOTION -> {
                bindPromotion(holder, item)
            }
            VIEW_TYPE_NO_RESULT -> {
                bindNoResult(holder, item)
            }
        }
        // Marks every holder as not recyclable, so RecyclerView never hands a bound row back to
        // the pool for reuse with another item.
        holder.setIsRecyclable(false)
    }

    private fun bindNoResult(
        holder: BaseViewHolder<ViewDataBinding>,
        item: MHChatResultUI
    ) {
        // When the item or the binding does not match, the row is hidden and sized to zero so it
        // takes no space in the list.
        if (item is MHChatResultUI.NoResult) {
            val binding = holder.binding
            if (binding is MhChatNoResultLayoutBinding) {
                // A null text leaves the title empty.
                binding.titleTexView.text = item.text?.text(lang)
            } else {
                holder.itemView.visibility = View.GONE
                ViewSizer.applyLayoutSize(0, 0, holder.itemView)
            }
        } else {
            holder.itemView.visibility = View.GONE
            ViewSizer.applyLayoutSize(0, 0, holder.itemView)
        }

    }

    private fun bindPromotion(
        holder: BaseViewHolder<ViewDataBinding>,
        item: MHChatResultUI
    ) {
        val binding = holder.binding
        if (binding is CoreFeatureHorizontalPromotionBinding) {
            // Posted so that lineCount is read after videoCallBtn has been laid out. askNowButton
            // then gets the same number of lines, so if the video call label wraps to two lines,
            // ask now is also set to two and both buttons line up.
            binding.videoCallBtn.post {
                binding.askNowButton.setLines(binding.videoCallBtn.lineCount)
            }
        }
    }

    private fun bindResult(
        holder: BaseViewHolder<ViewDataBinding>,
        item: MHChatResultUI
    ) {
        if (item is MHChatResultUI.Result) {
            val binding = holder.binding
            if (binding is RowItemMhChatResultBinding) {
                binding.nameTextView.text =
                    item.result.diagnosisName?.text(lang)
                binding.resultTextView.text = item.result.text?.text(lang)
                // Cleared first so that binding again does not stack a second set of state views.
                binding.statesLayout.removeAllViews()
                item.result.states?.forEachIndexed { index, state ->
                    val stateView = MhStateLayoutBinding.inflate(
                        LayoutInflater.from(
                            holder
                                .itemView.context
                        )
                    )
                    // The first state gets the left-rounded green back, the last the right-rounded
                    // red back, and any in between the yellow back. With one state only the first
                    // branch runs (green), and with two states they are green and red.
                    if (index == 0) {
                        stateView.mildStateView.setBackgroundResource(R.drawable.left_rounded_green_back)
                        stateView.nameTextView.setTextColor(Color.parseColor("#5EC665"))
                    } else if (index == item.result.states.size - 1) {
                        stateView.mildStateView.setBackgroundResource(R.drawable.right_rounded_red_back)
                        stateView.nameTextView.setTextColor(Color.parseColor("#FA364C"))
                    } else {
                        stateView.mildStateView.setBackgroundResource(R.drawable.rounded_yewello_back)
                        stateView.nameTextView.setTextColor(Color.parseColor("#FFC65F"))
                    }
                    val params = FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Each state view takes a third of the row as its flex basis, so three states
                    // span the row.
                    params.setFlexBasisPercent(.33f)
                    // Forcing LTR keeps the order of the scale fixed in right-to-left locales.
                    params.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
                    stateView.root.layoutParams = params
                    // The indicator shows only when currentState is exactly true; false or null
                    // hides it.
                    stateView.indicatorImageView.visibility =
                        if (state.currentState == true) View.VISIBLE
                        else View.GONE
                    stateView.nameTextView.text = (state.text(lang))
                    binding.statesLayout.addView(stateView.root)
                }
            } else {
                holder.itemView.visibility = View.GONE
                ViewSizer.applyLayoutSize(0, 0, holder.itemView)
            }
        } else {
            holder.itemView.visibility = View.GONE
            ViewSizer.applyLayoutSize(0, 0, holder.itemView)
        }
    }

    /**
     * Implemented by the hosting screen. Each method handles one button from the recheck or
     * promotion rows.
     */
    interface MHResultUIInteraction {

        fun onAskQuestionClicked()

        fun onVideoCallClicked()

        fun onRecheckClicked()
    }

    companion object {
        // ChatResultClickListener routes the three button clicks here.
        @JvmStatic
        fun onRecheckClick(adapter: MHChatResultRecyclerAdapter, view: View) {
            adapter.mhResultUIInteraction.onRecheckClicked()
        }

        @JvmStatic
        fun onAskQuestionClick(adapter: MHChatResultRecyclerAdapter, view: View) {
            adapter.mhResultUIInteraction.onAskQuestionClicked()
        }

        @JvmStatic
        fun onVideoCallClick(adapter: MHChatResultRecyclerAdapter, view: View) {
            adapter.mhResultUIInteraction.onVideoCallClicked()
        }

        /**
         * View type ids returned by getItemViewType. Unmatched items get -1 instead.
         */
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_RESULT = 2
        private const val VIEW_TYPE_RECHECK = 3
        private const val VIEW_TYPE_PROMOTION = 4
        private const val VIEW_TYPE_NO_RESULT = 5
    }
}
