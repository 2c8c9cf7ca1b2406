/*
 * Renders a chat-style question and answer flow as a RecyclerView list whose items are question
 * prompts, given answers, a typing indicator and a start card. getItemViewType maps each item's
 * subclass to a view type, onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder fills it. Option cards and chips are built at bind time. Their clicks are
 * reported through MHChatInteraction and also write the chosen option back into the Question item,
 * so a later bind of that item skips the options. Every holder is marked non-recyclable, so rows
 * keep the views and listeners added while binding.
 */
package com.zalrinex.mayaapaapp.ui.mh_chat.qa

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.LayoutDirection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.MHQuestionAnswerUI
import com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption
import com.zalrinex.mayaapaapp.databinding.ChipItemChoiceBinding
import com.zalrinex.mayaapaapp.databinding.RowItemMhAnswersBinding
import com.zalrinex.mayaapaapp.databinding.RowItemMhChatPreStartBinding
import com.zalrinex.mayaapaapp.databinding.RowItemSymptomAnswerBinding
import com.zalrinex.mayaapaapp.databinding.RowItemSymptomAnswerImageOptionBinding
import com.zalrinex.mayaapaapp.databinding.RowItemSymptomQuestionBinding
import com.zalrinex.mayaapaapp.databinding.TypingIndicatorLayoutBinding
import com.zalrinex.mayaapaapp.ui.home.home.ViewSizer
import com.zalrinex.mayaapaapp.view.boubleshowcase.AnimationUtils

/**
 * lang is passed to every text(lang) lookup and to each inflated option binding. mhChatInteraction
 * receives all user choices: the start click, single picks, and chip checks and unchecks.
 */
class MHChatQARecyclerAdapter(
    val lang: String,
    private val mhChatInteraction: MHChatInteraction
) : BaseRecyclerAdapter<MHQuestionAnswerUI, ViewDataBinding>() {


    /**
     * The view type codes link getItemViewType, onCreateViewHolder and onBindViewHolder. Any other
     * item falls through as -1.
     */
    companion object {
        private const val VIEW_TYPE_QUESTION = 1
        private const val VIEW_TYPE_ANSWER = 2
        private const val VIEW_TYPE_LOADING = 3
        private const val VIEW_TYPE_PRE_START = 4

        // Handles a single-choice option card click; also the entry point the shared
        // OptionClickListener calls.
        fun onAnswerOptionClicked(
            adapter: MHChatQARecyclerAdapter, option: SymptomAnswerOption, binding: ViewDataBinding,
            data: MHQuestionAnswerUI, view: View?
        ) {
            // The listener is told before the row changes. The options are then hidden, and the
            // answer is stored on the item so a rebind takes the answered branch. The casts throw
            // unless the caller passes a question row binding and a Question item.
            adapter.mhChatInteraction.onSingleSelection(option)
            (binding as RowItemSymptomQuestionBinding).answerOptionLayout.visibility =
                View.GONE
            (data as MHQuestionAnswerUI.Question).answer = option
        }

    }

    /**
     * Layouts here are chosen by view type in onCreateViewHolder, not by this position-based id.
     */
    override fun getLayoutId(position: Int): Int {
        return 0
    }




    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        // If getItem throws, for example because the position is stale, the exception is ignored
        // and data stays null, so nothing is bound for that position.
        var data: MHQuestionAnswerUI? = null
        try {
            data = getItem(position)
        } catch (e: Exception) {
        }

        data?.let {
            when (getItemViewType(position)) {
                // The pre-start row needs no per-bind work because its start button is wired once
                // in onCreateViewHolder.
                VIEW_TYPE_PRE_START -> {

                }
                VIEW_TYPE_QUESTION -> {
                    val binding = holder.binding
                    // A binding of the wrong class, an item that is not a Question, or an invalid
                    // question all hide the row and pass zero size to ViewSizer instead of showing
                    // an empty bubble.
                    if (binding is RowItemSymptomQuestionBinding) {

                        holder.itemView.context.let { context ->
                            if (data is MHQuestionAnswerUI.Question) {
                                if (data.question.isValidQuestion()) {

                                    // INVISIBLE rather than GONE keeps the icon's space, so text
                                    // stays aligned whether or not the bot avatar shows.
                                    if (data.question.showIcon) {
                                        binding.botImageView.visibility = View.VISIBLE
                                    } else {
                                        binding.botImageView.visibility = View.INVISIBLE
                                    }
                                    if (data.question.text != null) {
                                        val combianedText = SpannableStringBuilder()
                                        // With style "B" the whole question text is bolded. The
                                        // multiple-choice hint goes after a blank line only while
                                        // chips exist and nothing is answered. For example, two
                                        // chip options and a null answer give "text\n\nhint",
                                        // while the same question after a pick shows just the bold
                                        // text.
                                        if (data.question.textStyle == "B") {
                                            val hint =
                                                context.getString(R.string.you_can_choose_multiple_option)
                                            val text = SpannableString(
                                                data.question.text?.text(
                                                    lang
                                                )
                                            )
                                            text.setSpan(
                                                StyleSpan(Typeface.BOLD),
                                                0,
                                                text.length,
                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            combianedText
                                                .append(text)
                                            if (data.question.multipleChoiceOptions.isNullOrEmpty()
                                                || data.answer != null
                                            ) {
                                            } else {
                                                combianedText.append("\n\n").append(hint)

                                            }
                                        } else {
                                            combianedText.append(data.question.text?.text(lang))
                                        }
                                        binding.titleTexView.setText(combianedText)
                                        binding.titleTexView.visibility = View.VISIBLE
                                    } else
                                        binding.titleTexView.visibility = View.GONE
                                    // The icon flag also picks the bubble shape: a squared
                                    // bottom-left corner next to the avatar, and otherwise a
                                    // squared top-left corner.
                                    if (data.question.showIcon)
                                        binding.titleTexView.setBackgroundResource(R.drawable.left_bottom_squire_back)
                                    else
                                        binding.titleTexView.setBackgroundResource(R.drawable.left_top_squire_back)

                                    // Options are built only for unanswered questions.
                                    // Single-choice options take precedence, so a question with
                                    // both lists shows only the cards.
                                    if (data.answer == null) {
                                        if (!data.question.options.isNullOrEmpty()) {
                                            // The container is cleared first so binding the same
                                            // holder again does not duplicate the cards.
                                            binding.answerOptionLayout.removeAllViews()
                                            data.question.options?.forEach { option ->
                                                val binding2 =
                                                    RowItemSymptomAnswerImageOptionBinding.inflate(
                                                        LayoutInflater
                                                            .from(context)
                                                    )
                                                var params = FlexboxLayout.LayoutParams(
                                                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                                    FlexboxLayout.LayoutParams.MATCH_PARENT
                                                )
                                                // flexBasisPercent is a fraction of the parent
                                                // width. Text-only cards take 1f, a full row each.
                                                // Image cards take 0.3f, so about three fit per line
                                                // with their 10-pixel side margins.
                                                if (option.image.isNullOrEmpty()) {

                                                    params.setMargins(0, 10, 0, 0)
                                                    params.flexBasisPercent = 1f
                                                } else {
                                                    params.setMargins(0, 10, 10, 10)
                                                    params.flexBasisPercent = 0.3f

                                                }
                                                // Option cards are forced left-to-right whatever the
                                                // app's layout direction, unlike answer rows, which
                                                // inherit it.
                                                params.layoutDirection =
                                                    LayoutDirection.LTR
                                                binding2.root.layoutParams = params
                                                binding2.lang = lang
                                                binding2.answer = option
                                                binding2.cardView.setOnClickListener {
                                                    // The lambda captures this option, the outer
                                                    // question binding and the item, which is what
                                                    // onAnswerOptionClicked needs to hide the cards and
                                                    // record the answer.
                                                    onAnswerOptionClicked(this@MHChatQARecyclerAdapter, option, binding, data, it)
                                                }
                                                binding.answerOptionLayout.addView(binding2.root)
                                            }
                                            AnimationUtils.expand(binding.answerOptionLayout)
                                        } else if (!data.question.multipleChoiceOptions.isNullOrEmpty()) {
                                            // The chip group is cleared for the same reason as the
                                            // card container above.
                                            binding.chipGroup.removeAllViews()

                                            data.question.multipleChoiceOptions?.forEach { option ->
                                                val binding2 = ChipItemChoiceBinding.inflate(
                                                    LayoutInflater
                                                        .from(context)
                                                )
                                                binding2.title = option.title?.text(lang)
                                                // Each chip gets a fresh unique id because
                                                // ChipGroup.check works by view id.
                                                binding2.chip.id = ViewCompat.generateViewId()
                                                binding2.chip.setOnCheckedChangeListener { buttonView, isChecked ->
                                                    if (isChecked) {
                                                        // Picking "None of the above" switches the group to single selection
                                                        val isNoneOfTheAbove =
                                                            option.payload == "None of the above"
                                                        // The single-selection flag is reset on every check.
                                                        // Checking the "None of the above" payload turns
                                                        // single selection on, so checking it clears the
                                                        // other chips. Checking any other chip turns
                                                        // multi-select back on.
                                                        binding.chipGroup.isSingleSelection =
                                                            isNoneOfTheAbove

                                                        binding.chipGroup.check(binding2.chip.id)
                                                        mhChatInteraction.onMultiChoiceSelection(
                                                            binding.chipGroup,
                                                            option
                                                        )
                                                        // Only the most recently checked chip is kept as the
                                                        // answer. Any uncheck clears it to null, even if
                                                        // other chips remain checked.
                                                        data.answer = option
                                                    } else {
                                                        mhChatInteraction.onMultiChoiceRemove(
                                                            binding.chipGroup,
                                                            option
                                                        )
                                                        data.answer = null

                                                    }
                                                }

                                                binding.chipGroup.addView(binding2.root)
                                            }
                                            AnimationUtils.expand(binding.chipGroup)
                                        } else
                                            binding.answerOptionLayout.visibility = View.GONE

                                    } else {
                                        // After an answer, only the card container is hidden here.
                                        binding.answerOptionLayout.visibility = View.GONE

                                    }

                                } else{
                                    holder.itemView.visibility = View.GONE
                                    ViewSizer.applyLayoutSize(0, 0, holder.itemView)
                                }
                            } else{
                                holder.itemView.visibility = View.GONE
                                ViewSizer.applyLayoutSize(0, 0, holder.itemView)
                            }
                        }

                    }else{
                        holder.itemView.visibility = View.GONE
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView)
                    }

                }
                VIEW_TYPE_ANSWER -> {
                    val binding = holder.binding
                    if (binding is RowItemMhAnswersBinding) {

                        holder.itemView.context.let { context ->
                            if (data is MHQuestionAnswerUI.Answer) {

                                binding.answerOptionLayout.removeAllViews()
                                // Each given answer becomes its own bubble, and its background
                                // depends on its index. With three answers, index 0 gets the soft
                                // round shape, 1 the left-rounded middle shape, and 2 the
                                // right-corner shape. A single answer gets only the first shape,
                                // since index 0 is checked before the last-index test.
                                data.answers.forEachIndexed { index, option ->

                                    val binding2 =
                                        RowItemSymptomAnswerBinding.inflate(
                                            LayoutInflater
                                                .from(context)
                                        )
                                    if (index == 0)
                                        binding2.answerTextView.setBackgroundResource(R.drawable.soft_purple_round_back)
                                    else if (index == data.answers.size - 1)
                                        binding2.answerTextView.setBackgroundResource(R.drawable.right_corner_purple_round_back)
                                    else
                                        binding2.answerTextView.setBackgroundResource(R.drawable.left_purple_round_back)
                                    binding2.lang = lang
                                    binding2.answer = option
                                    // Answer bubbles fill the row. Image answers are narrowed to
                                    // 0.3 of the width, like the option cards, while text answers
                                    // set no flex basis.
                                    var params = FlexboxLayout.LayoutParams(
                                        FlexboxLayout.LayoutParams.MATCH_PARENT,
                                        FlexboxLayout.LayoutParams.MATCH_PARENT
                                    )
                                    if (option.image.isNullOrEmpty()) {
                                        params.setMargins(0, 10, 0, 0)
                                    } else {
                                        params.setMargins(0, 10, 10, 10)
                                        params.flexBasisPercent = 0.3f

                                    }
                                    // Answer rows inherit layout direction from the parent, unlike
                                    // the option cards, which are fixed left-to-right.
                                    params.layoutDirection = LayoutDirection.INHERIT
                                    binding2.root.layoutParams = params
                                    binding.answerOptionLayout.addView(binding2.root)
                                }
                            } else {
                                holder.itemView.visibility = View.GONE
                                ViewSizer.applyLayoutSize(0, 0, holder.itemView)
                            }
                        }
                    }else{
                        holder.itemView.visibility = View.GONE
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView)
                    }
                }
                VIEW_TYPE_LOADING -> {
                    val binding = holder.binding
                    if (binding is TypingIndicatorLayoutBinding) {
                        // Glide loads the typing-indicator drawable into the image view, and the
                        // bot avatar is set beside it.
                        Glide.with(holder.itemView).load(R.drawable.chat_typing_indicator)
                            .into(binding.indicatorImageView)
                        binding.botImageView.setImageResource(R.drawable.ic_maya_white_icon_with_round_purple_back)
                    }else{
                        holder.itemView.visibility = View.GONE
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView)
                    }
                }
            }
        }
        // Marking every holder non-recyclable keeps RecyclerView from reusing rows, along with
        // their bind-time added children and chip listeners, for other positions.
        holder.setIsRecyclable(false)
    }

    /**
     * Uses the same guarded getItem as binding. A missing item or unknown subclass yields -1.
     */
    override fun getItemViewType(position: Int): Int {
        var data: MHQuestionAnswerUI? = null
        try {
            data = getItem(position)
        } catch (e: Exception) {
        }
        return when (data) {
            is MHQuestionAnswerUI.Question -> {
                VIEW_TYPE_QUESTION
            }
            is MHQuestionAnswerUI.Answer -> {
                VIEW_TYPE_ANSWER
            }
            is MHQuestionAnswerUI.Loading -> {
                VIEW_TYPE_LOADING
            }
            is MHQuestionAnswerUI.PreStart -> {
                VIEW_TYPE_PRE_START
            }
            else -> -1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        // Unknown view types, including -1, inflate the default layout, which no bind branch
        // matches.
        val layout = when (viewType) {
            VIEW_TYPE_PRE_START -> R.layout.row_item_mh_chat_pre_start
            VIEW_TYPE_QUESTION -> R.layout.row_item_symptom_question
            VIEW_TYPE_ANSWER -> R.layout.row_item_mh_answers
            VIEW_TYPE_LOADING -> R.layout.typing_indicator_layout
            else -> R.layout.default_view
        }
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
        // The start button is wired once when the holder is created, because the pre-start bind
        // branch does nothing.
        if (binding is RowItemMhChatPreStartBinding) {
            binding.startBtn.setOnClickListener {
                mhChatInteraction.onStartClicked()
            }
        }
        return BaseViewHolder(binding)
    }

    /**
     * The host implements these callbacks. The multi-choice pair receives the whole chip group so
     * the host can read which chips are currently checked.
     */
    interface MHChatInteraction {
        fun onStartClicked()
        fun onSingleSelection(option: SymptomAnswerOption)
        fun onMultiChoiceSelection(view: View, option: SymptomAnswerOption)
        fun onMultiChoiceRemove(view: View, option: SymptomAnswerOption)
    }
}
