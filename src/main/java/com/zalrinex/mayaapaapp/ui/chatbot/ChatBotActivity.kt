/*
 * Runs a chat screen with a bot: it pages older conversation history into a reverse-ordered list,
 * sends typed text or tapped quick replies to the view model, and shows each reply when it
 * arrives. Two LiveData streams from ChatBotViewModel reach the activity through
 * ChatBotDataObserver and the companion functions: one carries history pages and the other carries
 * bot replies. Adapter index 0 is the newest message at the bottom, so sent messages, the
 * pending-reply placeholder and replies all go in there, while history pages go through
 * addMoreItems without a position. The count field links the two paths, because each local
 * insertion shifts the offset the next history page must start from. Button taps are parsed into
 * redirect actions, and when parsing fails the code falls back to dynamic links or quick replies.
 */
package com.zalrinex.mayaapaapp.ui.chatbot

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.ButterflyActionButton
import com.zalrinex.mayaapaapp.data.model.ButterflyHistory
import com.zalrinex.mayaapaapp.data.model.ButterflyQuickReply
import com.zalrinex.mayaapaapp.data.model.ButterflyResponse
import com.zalrinex.mayaapaapp.data.model.ChatBotHistoryMessage
import com.zalrinex.mayaapaapp.data.model.ChatBotMessage
import com.zalrinex.mayaapaapp.data.model.RedirectAction
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ChatBotActivityBinding
import com.zalrinex.mayaapaapp.utils.RecyclerViewPagination
import com.zalrinex.mayaapaapp.utils.RedirectUtils
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Besides hosting the screen, the activity receives button and quick-reply taps from the adapter
 * through the listener interface.
 */
@AndroidEntryPoint
class ChatBotActivity : Hilt_ChatBotActivity(), ChatBotRecyclerAdapter.ChatBotInteractionListener {

    /**
     * Feature name reported for this screen, taken from the chat_bot enum constant.
     */
    override fun getFeatureName(): String = AppFeature.Feature.chat_bot.name

    companion object {
        private const val TAG = "ChatBotActivity"

        // Entry points of ChatBotDataObserver: bot replies (type 0) and the history pages (type 1).
        @JvmStatic
        fun onBotResponse(activity: ChatBotActivity, source: DataResource<*>?) = activity.onBotReply(source)

        @JvmStatic
        fun onSessionsResponse(activity: ChatBotActivity, source: DataResource<*>?) = activity.onBotHistories(source)
    }

    private lateinit var chatBotActivityBinding: ChatBotActivityBinding
    private val chatBotViewModel: ChatBotViewModel by viewModels()
    lateinit var chatBotRecyclerAdapter: ChatBotRecyclerAdapter
    /**
     * True while the send button shows the empty-input image, so the switch to the send icon
     * animates once per non-empty stretch rather than on every keystroke.
     */
    private var flagFab: Boolean = true
    /**
     * Messages inserted at index 0 since the last history page request: user sends, quick replies,
     * and one per reply batch. It is added to the next page's offset because those items shift the
     * server's history, and it is reset to 0 after each request.
     */
    var count = 0
    /**
     * Link to the next history page from the last successful fetch. Its offset query parameter
     * feeds loadNextPage, and null or empty means there are no more pages.
     */
    var nextUrl: String? = null
    /**
     * Zooms the view out, swaps in the new bitmap when that animation ends, then zooms back in, so
     * the image changes while the view is shrunk.
     */
    private fun animatedImageView(
        context: Context,
        view: ImageView,
        _bitmap: Bitmap
    ) {
        val zoomOut = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
        val zoomIn = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
        zoomOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) = Unit
            override fun onAnimationRepeat(animation: Animation) = Unit
            override fun onAnimationEnd(animation: Animation) {
                view.setImageBitmap(_bitmap)
                zoomIn.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) = Unit
                    override fun onAnimationRepeat(animation: Animation) = Unit
                    override fun onAnimationEnd(animation: Animation) = Unit
                })
                view.startAnimation(zoomIn)
            }
        })
        view.startAnimation(zoomOut)
    }

    private fun initRecyclerView() {
        // Reverse layout puts adapter position 0 at the bottom, which is why new messages are
        // inserted at index 0.
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        chatBotRecyclerAdapter = ChatBotRecyclerAdapter()
        chatBotActivityBinding.recyclerView.setHasFixedSize(true)
        chatBotActivityBinding.recyclerView.layoutManager = linearLayoutManager
        chatBotActivityBinding.recyclerView.adapter = chatBotRecyclerAdapter
        chatBotRecyclerAdapter.onChatBotInteractionListener = this
        chatBotActivityBinding.recyclerView.addOnScrollListener(object :
            RecyclerViewPagination(linearLayoutManager) {
            override fun loadNextPage() {
                // Set before fetching so isLoading reports true and the scroll listener does not
                // request the same page twice; onBotHistories clears it.
                chatBotRecyclerAdapter.isLoading = true
                // Worked example: a nextUrl ending in ?offset=20 with count 3 gives
                // fetchHistory(23), and a missing parameter counts as 0. A non-numeric value makes
                // toInt throw.
                val offset = Uri.parse(nextUrl).getQueryParameter("offset")?.toInt()
                Timber.tag(TAG)
                    .d("Adapter Size ${chatBotRecyclerAdapter.itemCount} offset $offset")
                chatBotViewModel.fetchHistory(count + (offset ?: 0))
                // Reset right after the request, since the requested offset already includes these
                // local messages.
                count = 0
            }

            override fun isLastPage(): Boolean = nextUrl.isNullOrEmpty()
            override fun isLoading(): Boolean = chatBotRecyclerAdapter.isLoading
        })
    }


    /**
     * Turns a history page into adapter rows, or opens a new conversation when there is nothing to
     * show.
     */
    private fun showData(list: List<ChatBotHistoryMessage?>) {
        // With an empty page and no rows yet, the bot is sent the "start" payload with "Hi" as
        // display text. An empty page while rows exist falls through and adds nothing.
        if (list.isNullOrEmpty() && chatBotRecyclerAdapter.itemCount == 0)
            chatBotViewModel.fetchBotResponse("start", "Hi")
        else {
            val messages = ArrayList<ChatBotMessage>()
            for (chatBotHistoryMessage in list) {
                chatBotHistoryMessage?.message?.let { responses ->
                    for ((index, response) in responses.withIndex()) {

                        // Skip responses that carry nothing to display
                        if (!(response.text.isNullOrEmpty() && response.buttons.isNullOrEmpty() &&
                                    response.quickReplies.isNullOrEmpty() && response.attachment == null)
                        ) {
                            // The last flag is true only for the final response of each history
                            // entry; the condition comes down to the index check alone.
                            if (response.custom != null && index == responses.size - 1 || index == responses.size - 1) {
                                messages.add(
                                    ChatBotMessage(
                                        response,
                                        chatBotHistoryMessage.user,
                                        chatBotViewModel.userId?.toInt(),
                                        true
                                    )
                                )
                            } else {
                                messages.add(
                                    ChatBotMessage(
                                        response,
                                        chatBotHistoryMessage.user,
                                        chatBotViewModel.userId?.toInt(),
                                        false
                                    )
                                )
                            }
                        }
                        // A response's custom part becomes its own row right after its parent,
                        // under the same emptiness check and the same last-index rule.
                        response.custom?.let {
                            if (!(it.text.isNullOrEmpty() && it.buttons.isNullOrEmpty() &&
                                        it.quickReplies.isNullOrEmpty() && it.attachment == null)
                            ) {
                                if (index == responses.size - 1) {
                                    messages.add(
                                        ChatBotMessage(
                                            it,
                                            chatBotHistoryMessage.user,
                                            chatBotViewModel.userId?.toInt(),
                                            true
                                        )
                                    )
                                } else {
                                    messages.add(
                                        ChatBotMessage(
                                            it,
                                            chatBotHistoryMessage.user,
                                            chatBotViewModel.userId?.toInt(),
                                            false
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

            }
            Timber.tag(TAG).d("add more history: ${messages.size}")
            // Passed without a position, unlike the index-0 inserts used for sends and replies.
            chatBotRecyclerAdapter.addMoreItems(messages)
        }
        // Revealed here because showLoading(true) hid them, and showLoading(false) only hides the
        // progress bar.
        chatBotActivityBinding.recyclerView.visibility = View.VISIBLE
        chatBotActivityBinding.relTypeSection.visibility = View.VISIBLE
    }

    /**
     * Only the loading state hides the list and the input row; clearing it leaves them for
     * showData to reveal.
     */
    private fun showLoading(loading: Boolean) {
        if (loading) {
            chatBotActivityBinding.progressBar.visibility = View.VISIBLE
            chatBotActivityBinding.recyclerView.visibility = View.GONE
            chatBotActivityBinding.relTypeSection.visibility = View.GONE
        } else {
            chatBotActivityBinding.progressBar.visibility = View.GONE
        }
    }


    private fun subscribeBotHistories() {
        // Type 1 routes each emission through onSessionsResponse to onBotHistories.
        chatBotViewModel.botHistories.observe(this, ChatBotDataObserver(this, 1))
    }

    private fun onBotHistories(source: DataResource<*>?) {
                Timber.tag(TAG)
                    .d("subscribeBotHistories: $source")
                if (source is DataResource.Loading<*>) {
                    // Full-screen spinner only on the first load; later page loads keep the list
                    // visible.
                    if (chatBotRecyclerAdapter.itemCount == 0)
                        showLoading(true)
                } else if (source is DataResource.Success<*>) {
                    showLoading(false)
                    showData((source.data as ButterflyHistory).chatHistories ?: ArrayList())
                    nextUrl = (source.data as ButterflyHistory).nextUrl
                    // Clearing the flag lets the scroll listener request the next page.
                    chatBotRecyclerAdapter.isLoading = false
                } else if (source is DataResource.Error<*>) {
                    showLoading(false)
                    // An empty list still opens the conversation when no rows exist, and nextUrl
                    // keeps its previous value.
                    showData(ArrayList())
                    chatBotRecyclerAdapter.isLoading = false
                }
    }


    private fun subscribeButterflyResponse() {
        // Type 0 routes each emission through onBotResponse to onBotReply.
        chatBotViewModel.botResponse.observe(this, ChatBotDataObserver(this, 0))
    }

    private fun onBotReply(source: DataResource<*>?) {
                Timber.tag(TAG)
                    .d("onChanged: $source")
                if (source is DataResource.Success<*>) {
                    Timber.tag(TAG)
                        .d("onChanged: ")
                    // Removes the null placeholder that the Loading state inserted, before the
                    // reply takes its place.
                    chatBotRecyclerAdapter.removeAt(0)
                    // Reversed so that, with position 0 at the bottom, the reply's last message
                    // ends up lowest. count rises by one per reply, not per message.
                    chatBotRecyclerAdapter.addMoreItems((source.data as Iterable<ChatBotMessage>).reversed(), 0)
                    count++
                } else if (source is DataResource.Loading<*>) {
                    Timber.d("subscribeButterflyResponse: before loading ${chatBotRecyclerAdapter.itemCount}")
                    // A null item at the bottom stands for the pending reply until Success or
                    // Error removes it.
                    chatBotRecyclerAdapter.addItem(null, 0)
                    Timber.d("subscribeButterflyResponse: after loading ${chatBotRecyclerAdapter.itemCount}")
                } else if (source is DataResource.Error<*>) {
                    chatBotRecyclerAdapter.removeAt(0)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatBotActivityBinding =
            DataBindingUtil.setContentView(this, R.layout.chat_bot_activity)
        chatBotActivityBinding.toolbar.setNavigationOnClickListener { view ->
            this@ChatBotActivity.finish()
        }
        initRecyclerView()
        // Without a login, neither stream is observed and no history is fetched; the login screen
        // opens with chat_bot as the action to return to.
        if (UsersSharedInfoHelper.isUserLoggedIn(applicationContext)) {
            subscribeBotHistories()
            subscribeButterflyResponse()
            // Offset 0 loads the newest history page.
            chatBotViewModel.fetchHistory(0)
        }else{
            RedirectUtils.gotoLoginActivity(this, RedirectActionOptions(RedirectAction.chat_bot, null, false))
        }

        chatBotActivityBinding.imgSend.setOnClickListener { v: View? ->
            // Sends are ignored while a reply is pending, so index 0 never holds two placeholders.
            if (chatBotViewModel.botResponse.value is DataResource.Loading<*>) {
                return@setOnClickListener
            }
            val query = chatBotActivityBinding.editText.text.toString().trim()
            if (query.isNotEmpty()) {
                chatBotRecyclerAdapter.addItem(
                    ChatBotMessage(
                        ButterflyResponse(
                            UsersSharedInfoHelper.getUserId(applicationContext),
                            query,
                            ArrayList(),
                            ArrayList(),
                            null,
                            null
                        ),
                        "user",
                        chatBotViewModel.userId?.toInt()
                    ),
                    0
                )
                // Counted so the next history page offset skips this message.
                count++
                chatBotViewModel.fetchBotResponse(query, query)
                // Kept for the ask-question redirect in onButtonClicked.
                chatBotViewModel.lastQuery = query
            }
            // The field is cleared even when the input was blank.
            chatBotActivityBinding.editText.setText("")
        }

        chatBotActivityBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val imgSend = findViewById<View>(R.id.imgSend) as ImageView
                val bitmap =
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.send_icon
                    )
                val bitmap1 =
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.bottom_rounded_white_back
                    )
                // The trim drops every char up to a space, so whitespace-only text counts as
                // empty. The switch to the send icon runs only while flagFab is true, while the
                // empty branch runs on every change that leaves the field blank.
                if (s.toString().trim { it <= ' ' }.isNotEmpty() && flagFab) {
                    animatedImageView(
                        this@ChatBotActivity,
                        imgSend,
                        bitmap
                    )
                    flagFab = false
                } else if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    animatedImageView(
                        this@ChatBotActivity,
                        imgSend,
                        bitmap1
                    )
                    flagFab = true
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * The type may be "action/message": for "ask_question/hello", redirectAction is ask_question
     * and redirectMessage is hello. Without a slash, the whole type is the action.
     */
    override fun onButtonClicked(butterflyActionButton: ButterflyActionButton) {
        Timber.tag(TAG).d("onButtonClicked: $butterflyActionButton")
        try {
            var redirectAction = butterflyActionButton.type
            var redirectMessage: String? = null
            if (butterflyActionButton.type?.contains("/") == true) {
                val list = butterflyActionButton.type?.split("/")
                if (list?.isNotEmpty() == true && list.size > 0) {
                    redirectAction = list[0]
                }
                if (list?.isNotEmpty() == true && list.size > 1) {
                    redirectMessage = list[1]
                }
            }

            // valueOf throws for a null type or a name that is not a RedirectAction constant,
            // which sends control to the catch block.
            when (val action = RedirectAction.valueOf(redirectAction ?: "")) {
                RedirectAction.ask,
                RedirectAction.ask_question,
                RedirectAction.inapp_ask,
                RedirectAction.inapp_ask_question -> {
                    // Logged-in users go straight to the question form, prefilled with the last
                    // typed query; others go to login with ask_question and the parsed message.
                    if(chatBotViewModel.isLoggedIn()){
                        val intent = Intent(
                            applicationContext,
                            AskQuestionActivity::class.java
                        )
                        intent.putExtra(KeyWords.keyChatBotQuestion, chatBotViewModel.lastQuery)
                        startActivity(intent)
                    }
                    else{
                        RedirectUtils.gotoLoginActivity(this, RedirectActionOptions(RedirectAction.ask_question, redirectMessage, false))
                    }
                }
                else -> {
                    // Every other action goes through the shared redirect, tagged with this
                    // screen's source name.
                    RedirectUtils.navRedirectScreen(
                        this,
                        "chat_bot_screen",
                        RedirectActionOptions(
                            action,
                            redirectMessage,
                            false
                        ),
                        chatBotViewModel.isLoggedIn(),
                        false
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception from the try block lands here. A button whose type is exactly web_url
            // (case-sensitive) has its URL resolved as a Firebase dynamic link, then redirects to
            // the screen that the resolved link maps to.
            if ("web_url".equals(butterflyActionButton.type, ignoreCase = false)) {
                val link = butterflyActionButton.url
                FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(Uri.parse(link))
                    .addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData ->
                        RedirectUtils.navRedirectScreen(this,
                            "chat_bot_screen", RedirectUtils.getRedirectAction(pendingDynamicLinkData.link),
                            chatBotViewModel.isLoggedIn(), false)
                    }
            } else if (butterflyActionButton.payload != null) {
                // Otherwise a non-null payload makes the button behave like a text quick reply
                // that carries the button's title.
                onQuickReplyClicked(
                    ButterflyQuickReply(
                        "text",
                        butterflyActionButton.title,
                        butterflyActionButton.payload
                    )
                )
            }
        }
    }

    /**
     * Ignored while a reply is pending or when the payload is null. The payload goes to the bot,
     * and the title serves both as its display text and as the user's bubble.
     */
    override fun onQuickReplyClicked(butterflyQuickReply: ButterflyQuickReply) {
        Timber.tag("ButterflyAction").d("onQuickReplyClicked: $butterflyQuickReply")
        if (chatBotViewModel.botResponse.value is DataResource.Loading<*>) {
            return
        }
        butterflyQuickReply.payload?.let {
            chatBotViewModel.fetchBotResponse(
                it,
                butterflyQuickReply.title
            )
            chatBotRecyclerAdapter.addItem(
                ChatBotMessage(
                    ButterflyResponse(
                        UsersSharedInfoHelper.getUserId(applicationContext),
                        butterflyQuickReply.title,
                        ArrayList(),
                        ArrayList(),
                        null,
                        null
                    ),
                    "user", chatBotViewModel.userId?.toInt()
                ),
                0
            )
            // Counted toward the next history offset, like a typed message.
            count++
        }
    }
}
