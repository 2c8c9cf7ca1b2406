/*
 * Runs a chatbot screen's data flow. fetchBotResponse posts Loading, saves the user's text as
 * history, asks the repository for the bot's reply, and saves that reply as bot history. It then
 * flattens the reply into ChatBotMessage items and posts them to botResponse. fetchHistory loads a
 * stored conversation by id into botHistories. Both run on viewModelScope with Dispatchers.IO and
 * post Loading before Success or Error. The repository's userId tags every saved and displayed
 * message.
 */
package com.zalrinex.mayaapaapp.ui.chatbot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.data.model.ButterflyHistory
import com.zalrinex.mayaapaapp.data.model.ButterflyResponse
import com.zalrinex.mayaapaapp.data.model.ChatBotHistoryMessage
import com.zalrinex.mayaapaapp.data.model.ChatBotMessage
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.network.response.ButterflyHistoryResponse
import com.zalrinex.mayaapaapp.data.repository.ButterflyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class ChatBotViewModel @Inject constructor(
    private val butterflyRepository: ButterflyRepository
) : ViewModel() {
    /**
     * Backing stores for botResponse and botHistories. They are written only with postValue
     * because every writer runs off the main thread.
     */
    private val _botResponse = MediatorLiveData<DataResource<List<ChatBotMessage>>>()
    private val _botHistories = MediatorLiveData<DataResource<ButterflyHistory>>()
    var lastQuery: String? = null

    fun fetchBotResponse(msg: String, historyText: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            _botResponse.postValue(DataResource.Loading(null))
            // supervisorScope stops a failure in the async save from cancelling this scope. The
            // exception is rethrown by await below and reaches the catch block, which reports it
            // as an Error.
            supervisorScope {
                try {
                    val saveHistory =
                        async {
                            // The user's turn is stored as one ButterflyResponse holding
                            // historyText with empty button and reply lists. historyText may be
                            // null and is passed through unchanged.
                            butterflyRepository.saveBotHistory(
                                ChatBotHistoryMessage(
                                    mutableListOf<ButterflyResponse>().apply {
                                        add(
                                            ButterflyResponse(
                                                userId, historyText,
                                                ArrayList(), ArrayList(), null, null
                                            )
                                        )
                                    }, "user", userId?.toInt()
                                )
                            )
                        }
                    // Awaiting here means the user's message is fully saved before the bot request
                    // starts, so the history keeps the user turn ahead of the bot turn.
                    Timber.d("fetchBotResponse: %s", saveHistory.await())

                    val personalized =
                        withContext(Dispatchers.Default) { butterflyRepository.fetchBotResponse(msg) }

                    when (personalized) {
                        is ApiResponse.Success -> {
                            Timber.d("fetchBotResponse: ${personalized}")
                            // The bot reply is saved and posted no sooner than one second after it
                            // arrives.
                            delay(1_000)
                            withContext(Dispatchers.Default) {
                                butterflyRepository.saveBotHistory(
                                    ChatBotHistoryMessage(
                                        personalized.data.toMutableList(),
                                        user = "bot", userId?.toInt()
                                    )
                                )
                            }
                            // For a reply of 3 responses, indexes 0 and 1 leave this false and
                            // index 2 sets it true. Both branches set it the same way, so a custom
                            // payload does not change the result. The last response and its custom
                            // entry are both marked as last.
                            var isLastItem = false
                            _botResponse.postValue(
                                DataResource.Success(personalized.data.let { responses ->
                                    mutableListOf<ChatBotMessage>().apply {
                                        // A response with no text, no buttons, no quick replies
                                        // and no attachment is dropped. When every response is
                                        // dropped, the posted list is empty but still a Success.
                                        responses.forEachIndexed { index, response ->
                                            if (response.custom != null && index == responses.size - 1) {
                                                isLastItem = true
                                            } else if (index == responses.size - 1)
                                                isLastItem = true

                                            // Skip responses that carry nothing to display
                                            if (!(response.text.isNullOrEmpty() && response.buttons.isNullOrEmpty()
                                                        && response.quickReplies.isNullOrEmpty() && response.attachment == null)
                                            ) {
                                                add(
                                                    ChatBotMessage(
                                                        response, "bot", userId?.toInt(), isLastItem
                                                    )
                                                )
                                            }
                                            // A custom payload becomes its own message right after
                                            // its parent response. It passes through the same
                                            // emptiness filter, so one response can yield zero,
                                            // one or two messages.
                                            response.custom?.also {
                                                if (!(it.text.isNullOrEmpty() && it.buttons.isNullOrEmpty()
                                                            && it.quickReplies.isNullOrEmpty() && it.attachment == null)
                                                ) {
                                                    add(
                                                        ChatBotMessage(
                                                            it, "bot", userId?.toInt(), isLastItem
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }, null)
                            )
                            Timber.d("fetchBotResponse: ")
                        }

                        is ApiResponse.Error -> {
                            Timber.d("fetchBotResponse: ${personalized}")
                            _botResponse.postValue(DataResource.Error(personalized.error))
                        }
                    }
                } catch (e: Exception) {
                    // Failures are reported to observers as an error
                    Timber.d("fetchBotResponse: ${e}")
                    // When the exception has no message, e.message.toString() gives the text
                    // "null".
                    _botResponse.postValue(DataResource.Error(com.zalrinex.mayaapaapp.data.model.ApiError(message = e.message.toString())))
                }
            }
        }
    }

    /**
     * Loads the stored conversation for the given id and reports it through botHistories as
     * Loading, then Success or Error.
     */
    fun fetchHistory(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            _botHistories.postValue(DataResource.Loading(null))
            val fetchHistory = butterflyRepository.fetchBotHistory(id)

            when (fetchHistory) {
                is ApiResponse.Success -> {
                    Timber.d("fetchHistory: ${fetchHistory}")
                    // A response whose history is null becomes an empty ButterflyHistory(), so
                    // observers get a Success with no entries instead of an Error.
                    _botHistories.postValue(DataResource.Success((fetchHistory.data as ButterflyHistoryResponse).history
                    ?: ButterflyHistory(), null))
                }
                is ApiResponse.Error -> {
                    Timber.d("fetchHistory: ${fetchHistory}")
                    _botHistories.postValue(DataResource.Error(fetchHistory.error))
                }
            }
        }
    }

    /**
     * Read-only views of the backing stores, so observers cannot post into them.
     */
    val botHistories: LiveData<DataResource<ButterflyHistory>> = _botHistories
    val botResponse: LiveData<DataResource<List<ChatBotMessage>>> = _botResponse

    /**
     * The getter reads the repository on every access, so each message built above uses the user
     * id current at that moment.
     */
    val userId get() = butterflyRepository.userId
    fun isLoggedIn() = butterflyRepository.isLoggedIn

}
