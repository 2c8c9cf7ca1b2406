/*
 * Shows a follow-up conversation as a RecyclerView list of FollowUpDetailsUI items, picking an
 * outgoing, incoming or feedback layout from each item's subtype. getItemViewType maps each item
 * to a view-type code, and onCreateViewHolder inflates the matching data-binding layout and wires
 * its click and rating listeners. onBindViewHolder then fills the binding when its type matches
 * the item. User actions flow back through followUpItemInteraction; while it is null, the feedback
 * handlers only swap the feedback image. Item lookups are wrapped in try/catch, so a failed lookup
 * gives no item instead of a crash.
 */
package com.zalrinex.mayaapaapp.ui.followup.followup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.FollowUpDetailsUI
import com.zalrinex.mayaapaapp.databinding.FollowupFeedbackDesignBinding
import com.zalrinex.mayaapaapp.databinding.IncomingBinding
import com.zalrinex.mayaapaapp.databinding.OutgoingBinding
import timber.log.Timber

class FollowAdapter() :
    BaseRecyclerAdapter<FollowUpDetailsUI, ViewDataBinding>() {

    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder. ANSWER and INCOMING
     * inflate the same layout, and any other value, including -1, falls through to the default
     * layout.
     */
    companion object {
        private const val TAG = "FollowAdapter"
        private const val QUESTION = 0
        private const val ANSWER = 1
        private const val INCOMING = 2
        private const val FEEDBACK = 3

        /**
         * Handles a tap on the positive feedback control by swapping in the happy emoji and
         * passing "Yes" with the item to giveFollowUpFeedback. The holder's binding must be a
         * FollowupFeedbackDesignBinding and the item a FollowUpFeedback, since both are cast
         * without a check. The position is read at tap time, so a recycled holder reports its
         * current item. If the lookup throws, the image still changes but no callback runs.
         */
        @JvmStatic
        fun handleYesClick(
            adapter: FollowAdapter,
            holder: BaseViewHolder<ViewDataBinding>,
            view: View
        ) {
            val item =
                try {
                    adapter.getItem(holder.absoluteAdapterPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            (holder.binding as FollowupFeedbackDesignBinding).gifFeedBack.setImageResource(R.drawable.happy_emoji)
            item?.run {
                (this as FollowUpDetailsUI.FollowUpFeedback).run {
                    adapter.followUpItemInteraction?.giveFollowUpFeedback("Yes", this)
                }
            }
            Timber.tag(TAG)
                .d("onCreateViewHolder: $item")
            Timber.tag(TAG)
                .d("onCreateViewHolder: listener ${adapter.followUpItemInteraction}")
        }

        /**
         * Mirrors handleYesClick with the sad image and "No" as the feedback value, using the same
         * casts and the same image-before-callback order.
         */
        @JvmStatic
        fun handleNoClick(
            adapter: FollowAdapter,
            holder: BaseViewHolder<ViewDataBinding>,
            view: View
        ) {
            val item =
                try {
                    adapter.getItem(holder.absoluteAdapterPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            (holder.binding as FollowupFeedbackDesignBinding).gifFeedBack.setImageResource(R.drawable.sad_emo)
            item?.run {
                (this as FollowUpDetailsUI.FollowUpFeedback).run {
                    adapter.followUpItemInteraction?.giveFollowUpFeedback("No", this)
                }
            }
            Timber.tag(TAG)
                .d("onCreateViewHolder: $item")
            Timber.tag(TAG)
                .d("onCreateViewHolder: listener ${adapter.followUpItemInteraction}")
        }

        /**
         * Forwards a whole-row tap to onItemClicked with the view, the item and its current
         * position. Nothing is sent when the lookup fails or no listener is set.
         */
        @JvmStatic
        fun handleItemClick(
            adapter: FollowAdapter,
            holder: BaseViewHolder<ViewDataBinding>,
            view: View
        ) {
            val item =
                try {
                    adapter.getItem(holder.absoluteAdapterPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            item?.run {
                adapter.followUpItemInteraction?.onItemClicked(
                    view, this, holder.absoluteAdapterPosition
                )
            }
        }

    }

    /**
     * Setting this also assigns the base adapter's itemClickedListener, so one object receives
     * both the base class's click events and this adapter's feedback and rating calls.
     * FollowUpItemInteraction extends that listener type, which makes the assignment valid.
     */
    var followUpItemInteraction: FollowUpItemInteraction? = null
        set(value) {
            field = value
            itemClickedListener = value
        }

    /**
     * Returns -1 when the item is null, of an unlisted subtype, or when getItem throws. For
     * example, a FollowUpAnswer gives ANSWER, 1, which onCreateViewHolder turns into the incoming
     * layout.
     */
    override fun getItemViewType(i: Int): Int {
        return try {
            val item = getItem(i)
            if (item == null) return -1
            when (item) {
                is FollowUpDetailsUI.Question -> QUESTION
                is FollowUpDetailsUI.FollowUpFeedback -> FEEDBACK
                is FollowUpDetailsUI.FollowUpMessage -> INCOMING
                is FollowUpDetailsUI.FollowUpAnswer -> ANSWER
                else -> -1
            }
        } catch (e: java.lang.Exception) {
            -1
        }
    }

    /**
     * Sets isPost to false on every Question and leaves other items untouched, then redraws the
     * whole list because any row may have changed.
     */
    fun setAllPosted(){
        this.items.forEach {
            when(it){
                is FollowUpDetailsUI.Question -> {
                    it.isPost = false
                }
                else -> {}
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Each branch checks the binding type before assigning, so a holder whose layout does not
     * match the item, such as the default layout for -1, is left unbound rather than failing a
     * cast. FollowUpMessage and FollowUpAnswer share IncomingBinding and are told apart here only
     * by the item's subtype.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = try {
            getItem(position)
        } catch (e: Exception) {
            null
        }
        item?.let {
            with(holder.binding) {
                when (it) {
                    is FollowUpDetailsUI.Question -> {
                        if (this is OutgoingBinding)
                            question = it
                    }
                    is FollowUpDetailsUI.FollowUpFeedback -> {
                        if (this is FollowupFeedbackDesignBinding)
                            feedback = it
                    }
                    is FollowUpDetailsUI.FollowUpMessage -> {
                        if (this is IncomingBinding)
                            configureIncomingViewHolder(this, it)
                    }
                    is FollowUpDetailsUI.FollowUpAnswer -> {
                        if (this is IncomingBinding)
                            configureAnswerViewHolder(this, it)
                    }
                }
            }

        }
    }

    /**
     * Renders the answer body as compact HTML, with null becoming empty text. It also shows the
     * creation time, reveals the rating section and sets the bar to the stored rating.
     */
    private fun configureAnswerViewHolder(
        binding: IncomingBinding,
        answer: FollowUpDetailsUI.FollowUpAnswer
    ) {
        binding.run {
            incomingMessage.text =
                HtmlCompat.fromHtml(
                    answer.body ?: "",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            incomingTime.text = answer.createdAt
            relRatingSection.visibility = View.VISIBLE
            ratingBar.rating = answer.rating.toFloat()
        }

    }

    /**
     * Uses the same HTML and time rendering as configureAnswerViewHolder but leaves the rating
     * section and bar as they are.
     */
    private fun configureIncomingViewHolder(
        binding: IncomingBinding,
        message: FollowUpDetailsUI.FollowUpMessage
    ) {
        binding.run {
            incomingMessage.text =
                HtmlCompat.fromHtml(
                    message.message ?: "",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            incomingTime.text = message.createdAt
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layout = when (viewType) {
            QUESTION -> R.layout.outgoing
            INCOMING, ANSWER -> R.layout.incoming
            FEEDBACK -> R.layout.followup_feedback_design
            else -> R.layout.default_view
        }
        // Inflating with attachToParent false leaves attaching the row to the RecyclerView.
        val viewDataBinding: ViewDataBinding =
            DataBindingUtil.inflate(layoutInflater, layout, parent, false)
        return BaseViewHolder<ViewDataBinding>(viewDataBinding).apply {
            // At creation the holder has not yet been bound, so the logged position is
            // RecyclerView's NO_POSITION.
            Timber.tag(TAG)
                .d("onCreateViewHolder: position $absoluteAdapterPosition")
            // Every row gets a whole-item listener that receives this adapter, the holder and a
            // code; the feedback layout's two controls get their own codes below.
            itemView.setOnClickListener(FollowAdapterClickListener(this@FollowAdapter, this, 2))
            val viewDataBinding = binding
            when (viewDataBinding) {
                is FollowupFeedbackDesignBinding -> {
                    viewDataBinding.linFeedBackYes.setOnClickListener(FollowAdapterClickListener(this@FollowAdapter, this, 0))
                    viewDataBinding.linFeedBackNo.setOnClickListener(FollowAdapterClickListener(this@FollowAdapter, this, 1))
                }
                is IncomingBinding -> {
                    // Attached once per holder, this listener looks the item up at change time, so
                    // it follows whatever item the holder is later bound to. Changes not made by
                    // the user, such as the rating set in configureAnswerViewHolder during
                    // binding, return early and so never report a rating the user did not give.
                    viewDataBinding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
                        if (!fromUser) return@setOnRatingBarChangeListener
                        val item = try {
                            getItem(absoluteAdapterPosition)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        // The item is cast to FollowUpAnswer without a check, so a user rating
                        // change is expected only on rows bound to answers, the rows whose rating
                        // section is made visible.
                        item?.apply {
                            (item as FollowUpDetailsUI.FollowUpAnswer).run {
                                followUpItemInteraction?.giveRating(rating, this)
                            }
                        }
                    }
                }
            }
        }
    }

    // Layouts are chosen per view type in onCreateViewHolder.
    override fun getLayoutId(viewType: Int): Int {
        return 0
    }
}
