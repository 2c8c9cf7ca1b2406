/*
 * Shows a chat as a RecyclerView list of ChatBotMessage items, with three row kinds: a right-side
 * user bubble, a left-side bot bubble, and a typing indicator for positions whose item is null.
 * getItemViewType picks the kind, onCreateViewHolder inflates the matching data-binding layout,
 * and onBindViewHolder sends the binding to the bind method for that kind. Bot rows are built at
 * bind time by adding TextViews for the text, the action buttons and the quick replies. Taps go
 * through ViewClickDispatcher into the companion handlers, which pass them on to
 * onChatBotInteractionListener when one is set.
 */
package com.zalrinex.mayaapaapp.ui.chatbot

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zalrinex.mayaapaapp.Activities.Generic.ViewClickDispatcher
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ButterflyActionButton
import com.zalrinex.mayaapaapp.data.model.ButterflyQuickReply
import com.zalrinex.mayaapaapp.data.model.ChatBotMessage
import com.zalrinex.mayaapaapp.databinding.MsgBotLeftBinding
import com.zalrinex.mayaapaapp.databinding.MsgBotRightBinding
import com.zalrinex.mayaapaapp.databinding.TypingIndicatorLayoutBinding
import timber.log.Timber

class ChatBotRecyclerAdapter :
    BaseRecyclerAdapter<ChatBotMessage, ViewDataBinding>() {
    private val TAG = "ChatBotRecyclerAdapter"
    private val MSG_USER = 1 // right
    private val MSG_BOT = 2 // left
    /**
     * Receives button and quick-reply taps; while it is null, the companion handlers drop every
     * tap.
     */
    var onChatBotInteractionListener: ChatBotInteractionListener? = null
    private val LOADING = 3
    var isLoading  = false

    /**
     * onCreateViewHolder below picks the layout from the view type itself rather than from this
     * value.
     */
    override fun getLayoutId(i: Int) = 0

    interface ChatBotInteractionListener {
        fun onButtonClicked(button: ButterflyActionButton)
        fun onQuickReplyClicked(reply: ButterflyQuickReply)
    }

    /**
     * A null item gives LOADING (3), user "bot" in any letter case gives MSG_BOT (2), and "user"
     * gives MSG_USER (1); any other sender gives -1, so "BOT" maps to 2 while "agent" maps to -1.
     */
    override fun getItemViewType(i: Int): Int {
        val item = getItem(i)
        return if (item == null) LOADING
        else if (item.user.equals(
                "bot",
                ignoreCase = true
            )
        ) MSG_BOT else if (item.user.equals("user", ignoreCase = true)) MSG_USER else -1
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewDataBinding>,
        position: Int
    ) {
        val id = holder.getItemViewType()
        if (id == MSG_USER) {
            bindUserMessages(holder.binding, getItem(position))
        } else if (id == MSG_BOT) {
            Timber.tag(TAG).d("position of bot message %s", position)
            Timber.tag(TAG).d("count of bot message %s", itemCount)
            bindBotMessages(holder.binding, getItem(position))
        } else if (id == LOADING) {
            // The type check guards the cast, since only LOADING rows are inflated from
            // typing_indicator_layout.
            if (holder.binding is TypingIndicatorLayoutBinding) {
                Glide.with(holder.itemView)
                    .load(R.drawable.chat_typing_indicator)
                    .into((holder.binding as TypingIndicatorLayoutBinding).indicatorImageView)
            }
        }
        // Every holder is marked non-recyclable, so RecyclerView does not hand a row's views, with
        // the children added for its message, to another position.
        holder.setIsRecyclable(false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        // default_view is the layout for the -1 type of an unknown sender, and onBindViewHolder
        // binds nothing for that type.
        var layoutId = R.layout.default_view
        if(viewType == MSG_USER){
            layoutId = R.layout.msg_bot_right
        }else if(viewType == MSG_BOT){
            layoutId = R.layout.msg_bot_left
        }

        else if(viewType == LOADING){
            layoutId = R.layout.typing_indicator_layout
        }
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                layoutId,
                parent,
                false
            )
        return BaseViewHolder(binding)
    }

    private fun bindBotMessages(
        binding: ViewDataBinding,
        messages: ChatBotMessage
    ) {
        // Only the left bot layout is bound here; a message whose detail is null also returns at
        // the next step with nothing changed.
        if (binding !is MsgBotLeftBinding) return
        Timber.tag(TAG).d("bindBotMessages: size -> ${messages.message}")
        val context = binding.rootLayout.context
        val chatBotMessageDetail = messages.message ?: return
        var view: TextView
        val attachment = chatBotMessageDetail.attachment
        if (attachment == null) {
            binding.imageView.visibility = View.GONE
        } else {
            // A missing payload or url becomes "", which fails the non-empty test and hides the
            // image.
            val imageUrl = attachment.attachmentPayload?.url ?: ""
            if ("image" == attachment.type && imageUrl.isNotEmpty()) {
                Timber.tag(TAG).d("bindSingleBotResponse: %s", imageUrl)
                // The placeholder image shows while loading and also replaces an image that fails
                // to load.
                Glide.with(binding.imageView)
                    .load(imageUrl)
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                    .apply(RequestOptions.errorOf(R.drawable.placeholder))
                    .into(binding.imageView)
                binding.imageView.visibility = View.VISIBLE
            } else {
                binding.imageView.visibility = View.GONE
            }
        }

        // Removes the children from any earlier bind before the text and buttons are added again.
        binding.textAndBtnLayout.removeAllViews()
        val textMsg = chatBotMessageDetail.text
        if (textMsg == null) {
            // This hides the layout only when the text is null; the button check below makes it
            // visible again, so null text with two buttons still shows the two buttons.
            binding.textAndBtnLayout.visibility = View.GONE
        } else {
            view = TextView(context)
            view.text = textMsg
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            view.setPadding(10, 20, 10, 30)
            binding.textAndBtnLayout.addView(view)
        }
        val chatBotButtonArrayList = chatBotMessageDetail.buttons
        if (chatBotButtonArrayList != null) {
            // Each button becomes a full-width centred TextView with a rounded white background
            // and its own click dispatcher.
            for (i in chatBotButtonArrayList.indices) {
                view = TextView(context)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                view.setTextColor(Color.BLACK)
                view.text = chatBotButtonArrayList[i].title
                view.gravity = Gravity.CENTER
                view.setBackgroundResource(R.drawable.rounded_white_back)
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                params.setMargins(30, 15, 30, 15)
                view.setPadding(10, 15, 10, 15)
                view.layoutParams = params
                // The argument order matches onActionButtonClick(adapter, button, view).
                view.setOnClickListener(ViewClickDispatcher(this,chatBotButtonArrayList[i]))
                binding.textAndBtnLayout.addView(view)
            }
        }

        // Runs after the buttons are added so that buttons override the hiding done for null text.
        if ((chatBotMessageDetail.buttons?.size ?: 0) > 0 ) {
            binding.textAndBtnLayout.visibility = View.VISIBLE
        }

        Timber.tag(TAG)
            .d("bindSingleBotResponse: text and btn count->  %s", binding.textAndBtnLayout.childCount)

        val quickReplies = chatBotMessageDetail.quickReplies

        // When quick replies exist, each becomes a wrap-content chip added to quickRepliesLayout,
        // which is not cleared first the way textAndBtnLayout is.
        if (quickReplies == null) {
            binding.quickRepliesScrollView.visibility = View.GONE
        } else {

            for (i in quickReplies.indices) {

                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                val firstM = 20
                val secondM = 15
                params.setMargins(firstM, secondM, firstM, secondM)

                val padding1 = 40
                val padding2 = 15
                val quickReplyTextView = TextView(context)
                quickReplyTextView.setBackgroundResource(R.drawable.rounded_tips_back)
                quickReplyTextView.setPadding(padding1, padding2, padding1, padding2)
                quickReplyTextView.textSize = 16f
                quickReplyTextView.text = quickReplies[i].title
                quickReplyTextView.layoutParams = params

                // The argument order is reversed here, matching onQuickReplyClick(reply,
                // adapter, view).
                quickReplyTextView.setOnClickListener(ViewClickDispatcher(quickReplies[i],this))
                binding.quickRepliesLayout.addView(quickReplyTextView)
            }
        }
        Timber.tag(TAG)
            .d("bindSingleBotResponse: quick reply count -> %s", binding.quickRepliesLayout.childCount)
        // Empty text counts as nothing here, while above only null text was hidden: a message with
        // text "" and no buttons, replies or attachment gets an empty TextView added, and then its
        // whole row is hidden.
        if (chatBotMessageDetail.text.isNullOrEmpty() && chatBotMessageDetail.buttons.isNullOrEmpty() &&
            chatBotMessageDetail.quickReplies.isNullOrEmpty() && chatBotMessageDetail.attachment == null
        ) {
            // hide bot responses that have nothing to show
            binding.botImageView.visibility = View.GONE
            binding.rootLayout.visibility = View.GONE
        } else if (messages.showIcon == true) {
            binding.botImageView.visibility = View.VISIBLE
        } else {
            binding.botImageView.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows the detail's text in rightText; a null detail or null text hides the whole row
     * instead.
     */
    private fun bindUserMessages(
        binding: ViewDataBinding,
        messages: ChatBotMessage
    ) {
        // Any exception thrown while binding is caught and ignored, leaving the row as far as
        // binding had got.
        try {
            if (binding !is MsgBotRightBinding) return
            val chatBotMessageDetail = messages.message
            if (chatBotMessageDetail != null) {
                val message = chatBotMessageDetail.text
                if (message != null) {
                    binding.rightText.text = message
                } else {
                    binding.rootLayout.visibility = View.GONE
                }
            } else {
                binding.rootLayout.visibility = View.GONE
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * The parameter orders of these handlers match the two ViewClickDispatcher constructions
     * above, and neither handler reads the view.
     */
    companion object {
        @JvmStatic
        fun onActionButtonClick(
            adapter: ChatBotRecyclerAdapter,
            button: ButterflyActionButton,
            view: View
        ) {
            // A tap made while no listener is set is dropped.
            if (adapter.onChatBotInteractionListener != null) {
                adapter.onChatBotInteractionListener!!.onButtonClicked(button)
            }
        }

        @JvmStatic
        fun onQuickReplyClick(
            reply: ButterflyQuickReply,
            adapter: ChatBotRecyclerAdapter,
            view: View
        ) {
            // A reply is passed on only when its payload is non-empty and a listener is set, so
            // tapping a chip whose payload is "" or null does nothing.
            if (!reply.payload.isNullOrEmpty() && adapter.onChatBotInteractionListener != null) {
                adapter.onChatBotInteractionListener!!.onQuickReplyClicked(reply)
            }
        }
    }
}
