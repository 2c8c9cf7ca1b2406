/*
 * Renders a symptom question-and-answer conversation as a list with four row kinds: question,
 * answer, loading and typing. getItemViewType maps each SymptomQA's type to a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Question rows
 * build their answer-option cards at bind time. Tapping a card writes the choice into the item's
 * message, reports it through the listener set by setItemClickedListener, and hides the options.
 * Until a listener is set, taps still record the answer but nobody is told.
 */
package com.zalrinex.mayaapaapp.ui.symptom.questions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.Symptom
import com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption
import com.zalrinex.mayaapaapp.data.model.SymptomQA
import com.zalrinex.mayaapaapp.data.model.SymptomQAType
import com.zalrinex.mayaapaapp.databinding.LoadingProgressIndicatorBinding
import com.zalrinex.mayaapaapp.databinding.RowItemSymptomAnswerBinding
import com.zalrinex.mayaapaapp.databinding.RowItemSymptomAnswerImageOptionBinding
import com.zalrinex.mayaapaapp.databinding.RowItemSymptomQuestionBinding
import com.zalrinex.mayaapaapp.databinding.TypingIndicatorLayoutBinding
import com.zalrinex.mayaapaapp.ui.home.home.ViewSizer
import com.zalrinex.mayaapaapp.view.boubleshowcase.AnimationUtils
import timber.log.Timber

class SymptomQARecyclerAdapter(val lang: String) :
    BaseRecyclerAdapter<SymptomQA, ViewDataBinding>() {
    /**
     * These are the view-type ids. Any other value, such as the -1 from getItemViewType, is
     * inflated as default_view.
     */
    companion object {
        private const val VIEW_TYPE_QUESTION = 1
        private const val VIEW_TYPE_ANSWER = 2
        private const val VIEW_TYPE_LOADING = 3
        private const val VIEW_TYPE_TYPING = 4

        // Handles an option card click; also the entry point the shared OptionClickListener calls.
        fun onSymptomOptionClicked(
            symptom: Symptom, answer: SymptomAnswerOption, adapter: SymptomQARecyclerAdapter,
            binding: ViewDataBinding, view: View?
        ) {
            // Once answer is set, a later bind of this row collapses the options instead of
            // rebuilding them.
            symptom.answer = answer
            // This does nothing if setItemClickedListener has not been called.
            adapter.symptomAnswerOptionInteraction?.onAnswerClicked(answer)
            (binding as RowItemSymptomQuestionBinding).answerOptionLayout.visibility = View.GONE
        }
    }

    /**
     * Typed copy of the listener passed to setItemClickedListener, kept so that onAnswerClicked
     * can be called.
     */
    private var symptomAnswerOptionInteraction: SymptomAnswerOptionInteraction? = null

    /**
     * Fills a question bubble from item.message. It lays out answer cards while the question is
     * unanswered and collapses them once it has an answer.
     */
    private fun bindSymptomQuestion(binding: ViewDataBinding, item: SymptomQA) {
        if (binding is RowItemSymptomQuestionBinding) {
            val context = binding.rootLayout.context
            Timber.tag("TAG").d("bindSymptomQuestion: ${item.message}")
            val valid = item.message?.run {
                if (isValidQuestion) {
                    // showIcon switches both the bot avatar and the bubble background. INVISIBLE
                    // keeps the avatar's space, so bubbles without an icon stay aligned with those
                    // that have one.
                    val icon = showIcon
                    if (icon) binding.botImageView.visibility = View.VISIBLE
                    else binding.botImageView.visibility = View.INVISIBLE

                    text?.let {
                        binding.titleTexView.text = it.text(lang)
                        binding.titleTexView.visibility = View.VISIBLE
                    }

                    if (text == null) binding.titleTexView.visibility = View.GONE

                    if (icon) binding.titleTexView.setBackgroundResource(R.drawable.left_bottom_squire_back)
                    else binding.titleTexView.setBackgroundResource(R.drawable.left_top_squire_back)

                    // No answer yet, so the option cards are rebuilt. An existing answer only
                    // collapses the layout.
                    if (answer == null) {
                        answerOptions?.let { answerOptions ->
                            binding.answerOptionLayout.removeAllViews()
                            answerOptions.forEach { answer ->

                                val view = RowItemSymptomAnswerImageOptionBinding.inflate(
                                    LayoutInflater.from(context))

                                val param =
                                    FlexboxLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT)

                                // A card with no image gets flexBasisPercent 1F, taking the full
                                // row width. Image cards wrap their content and sit side by side
                                // with margins of 10 px.
                                if (answer.image.isNullOrEmpty()) {
                                    param.setMargins(0, 10, 0, 0)
                                    param.flexBasisPercent = 1F
                                } else
                                    param.setMargins(0, 10, 10, 10)

                                // Each card is forced to left-to-right layout.
                                param.layoutDirection = View.LAYOUT_DIRECTION_LTR

                                view.root.layoutParams = param
                                view.lang = lang
                                view.answer = answer
                                // The click captures this message (this@run), so the choice is
                                // stored on the Symptom that owns these options.
                                view.cardView.setOnClickListener {
                                    onSymptomOptionClicked(this@run, answer, this@SymptomQARecyclerAdapter, binding, it)
                                }
                                binding.answerOptionLayout.addView(view.root)
                            }
                            // The layout expands only after all cards have been added.
                            AnimationUtils.expand(binding.answerOptionLayout)
                        }
                    } else AnimationUtils.collapse(binding.answerOptionLayout)
                }
            }

            // valid is null only when item.message is null; in that case the whole row is hidden.
            if (valid == null) binding.rootLayout.visibility = View.GONE
        }

    }

    /**
     * Returns -1 when the position cannot be read, the type is null, or the type is none of the
     * listed kinds.
     */
    override fun getItemViewType(position: Int): Int {
        val item = try {
            getItem(position)
        } catch (e: Exception) {
            null
        } ?: return -1

        item.type?.let { qaType ->
            return when (qaType) {
                // QUESTION and RESULT share the question bubble layout.
                SymptomQAType.QUESTION, SymptomQAType.RESULT -> VIEW_TYPE_QUESTION
                SymptomQAType.ANSWER -> VIEW_TYPE_ANSWER
                SymptomQAType.LOADING -> VIEW_TYPE_LOADING
                SymptomQAType.TYPING -> VIEW_TYPE_TYPING
                else -> -1
            }
        }
        return -1

    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = try {
            getItem(position)
        } catch (e: Exception) {
            null
        }

        // Positions that getItem cannot resolve are not bound.
        item?.let {
            when (holder.itemViewType) {
                VIEW_TYPE_QUESTION -> {
                    // An invalid question is hidden and sized to 0×0, so it leaves no gap in the
                    // list.
                    if (it.message?.isValidQuestion == true) {
                        holder.binding.apply {
                            bindSymptomQuestion(holder.binding, it)
                        }
                    } else {
                        holder.itemView.visibility = View.GONE
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView)
                    }
                }
                VIEW_TYPE_ANSWER -> {
                    // An answer row with a null answer is hidden and collapsed the same way.
                    it.answer?.run {
                        (holder.binding as RowItemSymptomAnswerBinding).lang = lang
                        (holder.binding as RowItemSymptomAnswerBinding).answer = it.answer
                    } ?: run {
                        holder.itemView.visibility = View.GONE
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView)
                    }
                }

                VIEW_TYPE_LOADING -> {
                    // Glide plays the loader GIF from the app's assets.
                    Glide.with(holder.itemView)
                        .load("file:///android_asset/loader.gif")
                        .into((holder.binding as LoadingProgressIndicatorBinding).loaderGifImageView)
                }

                VIEW_TYPE_TYPING -> {
                    // The binding is checked first. Any other layout is hidden and sized to zero
                    // instead of having images loaded into it.
                    if (holder.binding is TypingIndicatorLayoutBinding) {
                        Glide.with(holder.itemView)
                            .load(R.drawable.chat_typing_indicator)
                            .into((holder.binding as TypingIndicatorLayoutBinding).indicatorImageView)
                        (holder.binding as TypingIndicatorLayoutBinding).botImageView.setImageResource(
                            R.drawable.ic_maya_white_icon_with_round_purple_back
                        )
                    } else {
                        holder.itemView.visibility = View.GONE
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView)
                    }
                }

            }
        }
        // Holders are never recycled, so the visibility, size and dynamic card changes made above
        // are not reused for another position.
        holder.setIsRecyclable(false)
    }

    /**
     * Chooses the layout from the view type and inflates it through data binding, not attached to
     * the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val layoutId = when (viewType) {
            VIEW_TYPE_QUESTION -> R.layout.row_item_symptom_question
            VIEW_TYPE_ANSWER -> R.layout.row_item_symptom_answer
            VIEW_TYPE_LOADING -> R.layout.loading_progress_indicator
            VIEW_TYPE_TYPING -> R.layout.typing_indicator_layout
            else -> R.layout.default_view
        }
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layoutId, parent, false
        )
        return BaseViewHolder(binding)
    }

    /**
     * Returns 0, because this adapter picks its layouts by view type in onCreateViewHolder.
     */
    override fun getLayoutId(position: Int): Int = 0

    /**
     * Registers the listener with the base adapter and also keeps it here for answer-click
     * callbacks.
     */
    fun setItemClickedListener(itemClickedListener: SymptomAnswerOptionInteraction) {
        super.setItemClickedListener(itemClickedListener)
        symptomAnswerOptionInteraction = itemClickedListener
    }

    /**
     * Adds an answer-option callback on top of the base item-click listener. The argument is
     * whichever option the user tapped.
     */
    interface SymptomAnswerOptionInteraction : RecyclerItemClickedListener<SymptomQA> {
        fun onAnswerClicked(answerOption: SymptomAnswerOption?)
    }
}
