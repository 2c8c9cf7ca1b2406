/*
 * Shows a paged list of question and content cards and turns taps on those cards into view model
 * calls. onViewCreated builds the view model and adapter, sets up load-state handling in
 * initRecyclerView, then collects paged data while resumed and hands it to the adapter. Each card
 * callback starts a view model request and observes the LiveData it returns, then shows a toast,
 * updates the local stream or opens the login screen. The binding is set in onCreateView and the
 * view model and adapter in onViewCreated, so every callback depends on those two steps having run
 * first.
 */
package com.zalrinex.mayaapaapp.ui.home.personalized

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadState

import com.google.gson.Gson
import com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity
import com.zalrinex.mayaapaapp.Activities.Generic.WebviewActivity
import com.zalrinex.mayaapaapp.Helpers.InternetChecker
import com.zalrinex.mayaapaapp.Helpers.ShareHelper.shareQuestion
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper.isUserLoggedIn
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.StreamQuestion
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.databinding.FragmentPersonalizedBinding
import com.zalrinex.mayaapaapp.models.ContentToastHelper.showMayaErrorToast
import com.zalrinex.mayaapaapp.models.ContentToastHelper.showMayaSuccessToast
import com.zalrinex.mayaapaapp.models.ContentToastHelper.showMayaWarningToast
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration
import com.zalrinex.mayaapaapp.utils.RedirectUtils
import com.zalrinex.mayaapaapp.utils.showError

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import timber.log.Timber

@ExperimentalPagingApi
class PersonalizedFragment : Fragment(), PersonalizedAdapter.QuestionInteraction {

    companion object {
        private const val TAG = "PersonalizedFragment"

        private const val EXTRA_TITLE = "title"
        private const val EXTRA_VALUE = "value"

        /**
         * Because this lives in the companion object, there is one value for the whole class, not
         * one per fragment. Each onViewCreated overwrites it with its own title argument before
         * the adapter receives it.
         */
        private var screenName = "Home_Screen"

        /**
         * Puts title and value into the arguments bundle, so they survive fragment recreation.
         * onViewCreated reads them back and falls back to defaults when either is missing.
         */
        fun newInstance(title: String, value: String): PersonalizedFragment {
            return PersonalizedFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_TITLE, title)
                    putString(EXTRA_VALUE, value)
                }
            }
        }

        // Entry points the shared LanguageChangeObserver calls: the card-cancel and the save-question
        // results.
        @JvmStatic
        fun handleCardCancelResponse(fragment: PersonalizedFragment, streamQuestion: StreamQuestion, response: ApiResponse<*>): Unit = with(fragment) {
            // On success the stream of the removed card's type is marked for a fresh fetch. A null
            // streamType is passed on as an empty string. An error only shows its message, and any
            // other response type does nothing here.
            if (response is ApiResponse.Success) {
                Timber.tag(TAG).d("onCardCancelClicked: removed")
                personalizedViewModel.setNeedFetchStream(streamQuestion.streamType ?: "")
            } else if (response is ApiResponse.Error) {
                showMayaErrorToast(context, response.error.message)
            }
        }

        @JvmStatic
        fun handleSaveQuestionResponse(mContext: Context, fragment: PersonalizedFragment, response: ApiResponse<*>): Unit = with(fragment) {
            // On success, a toast is shown and the "saved_question" stream is marked for a fresh
            // fetch. On an error, the message is shown first, and only a LOGIN-type error also
            // opens the login screen.
            if (response is ApiResponse.Success) {
                showMayaSuccessToast(
                    mContext,
                    getString(R.string.question_saved_successfully)
                )
                personalizedViewModel.setNeedFetchStream("saved_question")
            } else if (response is ApiResponse.Error) {
                showMayaErrorToast(mContext, response.error.message)
                if (response.error.type == ErrorType.LOGIN) {
                    RedirectUtils.gotoLoginActivity(activity, null)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView. Every other member that touches views reads it, so none of them
     * may run before the view is inflated.
     */
    private lateinit var personalizedBinding: FragmentPersonalizedBinding

    /**
     * Released in onDestroy, first cleared and then disposed.
     */
    private val disposable = CompositeDisposable()

    /**
     * Set to true on the first onResume and never reset.
     */
    private var onceLoaded = false

    private lateinit var personalizedViewModel: PersonalizedViewModel
    private lateinit var personalizedAdapter: PersonalizedAdapter


    /**
     * Init recycler view
     */
    private fun initRecyclerView() {
        personalizedBinding.streamRecyclerView.setHasFixedSize(true)

        personalizedBinding.streamRecyclerView.addItemDecoration(
            RecyclerViewOuterPaddingDecoration(
                10,
                10,
                0,
                0
            )
        )

        // withLoadStateFooter wraps the paging adapter together with a footer that follows the
        // append load state. The footer's callback retries failed page loads without restarting
        // the whole list.
        personalizedBinding.streamRecyclerView.adapter = personalizedAdapter.withLoadStateFooter(
            LoadStateRecyclerAdapter {
                personalizedAdapter.retry()
            }
        )

        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        // collectLatest cancels the block still running for an older state once a newer one
        // arrives, which matters for the delay below.
        viewLifecycleOwner.lifecycleScope.launch {
            personalizedAdapter.loadStateFlow.collectLatest { states ->
                personalizedBinding.swipeRefreshLayout.isRefreshing =
                    states.refresh is LoadState.Loading

                // Only the refresh state changes the layout here. Page-append progress and errors
                // are left to the footer adapter.
                when (val refreshState = states.refresh) {
                    is LoadState.Loading -> {
                        // During a full load, the shimmer placeholder replaces both the list and
                        // any error view that was showing.
                        personalizedBinding.shimmerLayout.startShimmerAnimation()
                        personalizedBinding.shimmerLayout.visibility = VISIBLE
                        personalizedBinding.streamRecyclerView.visibility = GONE
                        personalizedBinding.errorLayout.rootLayout.visibility = GONE
                    }
                    is LoadState.Error -> {
                        // The list stays hidden, as set while loading. The real error is only
                        // logged, and the user sees a generic message whose retry action re-runs
                        // the failed load.
                        personalizedBinding.swipeRefreshLayout.isRefreshing = false
                        personalizedBinding.shimmerLayout.stopShimmerAnimation()
                        personalizedBinding.shimmerLayout.visibility = GONE

                        val error = refreshState.error

                        Timber.tag(TAG).d("initRecyclerView: $error")

                        showError(
                            this@PersonalizedFragment,
                            personalizedBinding.errorLayout,
                            ApiError(
                                ErrorType.FAILURE,
                                null,
                                getString(
                                    R.string.something_went_wrong_please_try_again
                                )
                            )
                        ) {
                            personalizedAdapter.retry()
                        }
                    }
                    is LoadState.NotLoading -> {
                        Timber.tag(TAG).d(
                            "end pagination ${states.refresh.endOfPaginationReached}"
                        )

                        Timber.tag(TAG).d("end pagination ${personalizedAdapter.itemCount == 0}")

                        // Waits 500 ms before deciding whether the list is empty. If a newer load
                        // state arrives in that time, collectLatest cancels this block, so only
                        // the latest state updates the layout.
                        delay(500)

                        // The empty screen appears only when appending has reached the end of
                        // pagination and the adapter holds no items at all. For example, a
                        // finished load with zero rows shows no_question_found, while a finished
                        // load with one row shows the list.
                        if (states.append.endOfPaginationReached && personalizedAdapter.itemCount == 0) {
                            personalizedBinding.streamRecyclerView.visibility = GONE

                            showError(
                                this@PersonalizedFragment,
                                personalizedBinding.errorLayout,
                                ApiError(
                                    ErrorType.NO_DATA,
                                    null,
                                    getString(
                                        R.string.no_question_found
                                    )
                                )
                            ) {

                            }
                        } else {
                            personalizedBinding.streamRecyclerView.visibility = VISIBLE
                            personalizedBinding.errorLayout.rootLayout.visibility = GONE
                        }

                        // Both branches stop the pull-to-refresh spinner and the shimmer once
                        // loading has finished.
                        personalizedBinding.swipeRefreshLayout.isRefreshing = false
                        personalizedBinding.shimmerLayout.stopShimmerAnimation()
                        personalizedBinding.shimmerLayout.visibility = GONE
                    }
                }
            }
        }
    }


    /**
     * On more option item clicked.
     */
    override fun moreOptionClicked(streamQuestion: StreamQuestion, view: View) {
        // Does nothing when the fragment has no context, for example when it is detached. The
        // wrapper applies the popup style to the menu.
        context?.let { mContext ->
            val wrapper = ContextThemeWrapper(mContext, R.style.popupMenuStyle)

            val popupMenu = PopupMenu(wrapper, view)
            popupMenu.menuInflater.inflate(R.menu.menu_save_hide_option, popupMenu.menu)
            // Returns true only for the hide and save items, to mark them as handled. Any other
            // item returns false.
            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_hide -> {
                        // The question is removed from the local stream only after the server
                        // accepts the hide. A LOGIN-type error also opens the login screen after
                        // the toast.
                        personalizedViewModel.hideQuestion(streamQuestion.questionId)
                            .observe(viewLifecycleOwner) { response ->
                                if (response is ApiResponse.Success) {
                                    personalizedViewModel.deleteStream(streamQuestion)
                                } else if (response is ApiResponse.Error) {
                                    showMayaErrorToast(mContext, response.error.message)
                                    if (response.error.type == ErrorType.LOGIN) {
                                        RedirectUtils.gotoLoginActivity(activity, null)
                                    }
                                }
                            }
                        true
                    }
                    R.id.action_save -> {
                        // Shares its response handling with the companion's save handler, so
                        // toasts and the stream re-fetch behave the same wherever a save is
                        // triggered.
                        personalizedViewModel.saveQuestion(streamQuestion.questionId)
                            .observe(viewLifecycleOwner) { response -> handleSaveQuestionResponse(mContext, this, response) }
                        true
                    }
                    else -> false
                }
            }

            popupMenu.show()
        }
    }


    /**
     * On card cancel clicked.
     */
    override fun onCardCancelClicked(streamQuestion: StreamQuestion) {
        // Cards without a cardId are ignored and no request is made.
        streamQuestion.cardId?.let { cardId ->
            personalizedViewModel.removeCard(
                cardId
            ).observe(
                viewLifecycleOwner
            ) { response -> handleCardCancelResponse(this, streamQuestion, response) }
        }
    }


    /**
     * On card clicked.
     */
    override fun onCardClicked(streamQuestion: StreamQuestion) {
        // Passes the current login state so the redirect helper can choose its target.
        RedirectUtils.streamCardNavRedirect(
            activity,
            streamQuestion,
            personalizedViewModel.isLoggedIn()
        )
    }


    /**
     * On card save clicked.
     */
    override fun onCardSaveClicked(streamQuestion: StreamQuestion) {
        // A logged-out user gets only an error toast, and no save request is made.
        if (personalizedViewModel.isLoggedIn()) {
            Timber.tag(TAG).d("saved card -> $streamQuestion")
            // A card without a cardId is skipped silently, even for a logged-in user.
            if (streamQuestion.cardId != null) {
                // The copy is stored with id 0, streamType "saved_card" and the current time as
                // updatedAt. The remaining fields come from the clicked card.
                personalizedViewModel.saveCard(
                    StreamQuestion(
                        0,
                        streamQuestion.cardId,
                        streamQuestion.title,
                        streamQuestion.subtitle,
                        streamQuestion.actionText,
                        streamQuestion.type,
                        streamQuestion.cardType,
                        streamQuestion.active,
                        streamQuestion.priority,
                        streamQuestion.articleId,
                        streamQuestion.activityName,
                        streamQuestion.fragmentName,
                        streamQuestion.imageUrl,
                        streamQuestion.pageUrl,
                        streamQuestion.videoUrl,
                        streamQuestion.openPage,
                        streamQuestion.updateType,
                        streamQuestion.type,
                        streamQuestion.actionData,
                        streamQuestion.responseType,
                        streamQuestion.questionId,
                        streamType = "saved_card",
                        updatedAt = System.currentTimeMillis()
                    )
                ).observe(
                    viewLifecycleOwner
                ) { message ->
                    showMayaSuccessToast(context, message)
                    // Count content redirects only while below the limit of three
                    if (personalizedViewModel.haveToRedirectProfileAfterContentSave() &&
                        personalizedViewModel.savedContentRedirectCounter < 3
                    ) {
                        personalizedViewModel.increaseContentRedirectCounter()
                    }
                }
            }
        } else {
            showMayaErrorToast(activity, getString(R.string.please_login_first_and_try_again))
        }
    }


    /**
     * On comment clicked.
     */
    override fun onCommentClicked(streamQuestion: StreamQuestion) {
        // A logged-out user is sent to the login screen and then shown a warning toast. A
        // logged-in user gets the same handling as tapping the question itself.
        if (!isUserLoggedIn(context)) {
            RedirectUtils.gotoLoginActivity(
                activity,
                null
            )

            showMayaWarningToast(activity, getString(R.string.please_sign_in))
        } else {
            onQuestionItemClicked(streamQuestion)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        personalizedBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_personalized,
            container,
            false
        )

        return personalizedBinding.root
    }

    /**
     * clear drops any pending subscriptions, and dispose then stops the container from accepting
     * new ones.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
        disposable.dispose()
    }


    /**
     * On doctor profile clicked.
     */
    override fun onDoctorProfileClicked(streamQuestion: StreamQuestion) {
        // Nothing opens without a network connection; a warning toast is shown instead.
        if (InternetChecker.isNetworkAvailable(context)) {
            try {
                // A null or non-numeric specialistId becomes 0. For example, "12" gives 12 and
                // opens the profile, while "abc" gives 0 and nothing happens. The page address
                // itself is built from the raw specialistId string.
                val specialistId = try {
                    streamQuestion.specialistId?.toInt() ?: 0
                } catch (e: Exception) {
                    e.printStackTrace()

                    0
                }

                if (specialistId != 0) {
                    startActivity(
                        Intent(
                            context,
                            WebviewActivity::class.java
                        ).putExtra(
                            "title",
                            context?.getString(R.string.expert_profile)
                        ).putExtra(
                            "url",
                            "https://health-app.example/api/expert/profile/${streamQuestion.specialistId}"
                        )
                    )
                }
            } catch (_: Exception) {
                showMayaErrorToast(
                    context,
                    context?.getString(
                        R.string.something_went_wrong_please_try_again
                    )
                )
            }
        } else {
            showMayaErrorToast(
                context,
                context?.getString(
                    R.string.check_internet_connection
                )
            )
        }
    }


    /**
     * On like clicked.
     */
    override fun onLikeClicked(streamQuestion: StreamQuestion) {
        // Works out the new like state on the device. A missing or non-numeric likes value counts
        // as 0.
        var likedCount = try {
            streamQuestion.likes?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }

        // Here "1" means the question is currently liked, and a tap sends status "2" to unlike it;
        // any other value sends "1". For example, likes "5" with liked "1" gives 4 and status "2",
        // while liked "0" gives 6 and status "1".
        val status = if (streamQuestion.liked == "1") {
            likedCount--
            "2"
        } else {
            likedCount++
            "1"
        }

        // Updates the cached stream before the server call, so the card changes at once. The first
        // argument is true only when the new status is a like.
        personalizedViewModel.updateStream(
            status == "1",
            likedCount.toString(),
            streamQuestion.questionId.toString()
        )


        // When questionId is null, only the local update above takes effect and no server request
        // is made. Observing uses the fragment itself as the lifecycle owner.
        streamQuestion.questionId?.let { questionId ->
            personalizedViewModel.likeUnlikeQuestion(
                questionId,
                status
            ).observe(
                this
            ) { response ->
                if (response is ApiResponse.Success) {
                    Timber.tag(TAG).d("onLikeClicked: liked success")
                } else if (response is ApiResponse.Error) {
                    showMayaErrorToast(context, response.error.message)
                    if (response.error.type == ErrorType.LOGIN) {
                        RedirectUtils.gotoLoginActivity(activity, null)
                    }
                }
            }
        }
    }


    /**
     * On question item clicked.
     */
    override fun onQuestionItemClicked(streamQuestion: StreamQuestion) {
        try {
            // Logs the whole question serialised as JSON.
            Timber.tag(TAG).d("onQuestionItemClicked: ${Gson().toJson(streamQuestion)}")

            val questionId = streamQuestion.questionId
            Timber.tag("sdf345aez").d("popular stream clicked:%s", questionId)
            if (InternetChecker.isNetworkAvailable(activity)) {
                val questionDetailActivity = Intent(activity, AnswerActivity::class.java)
                // The id is passed as a string extra, so a null questionId arrives as "null".
                questionDetailActivity.putExtra(KeyWords.keyQuestionId, "" + questionId)
                startActivity(questionDetailActivity)
            } else {
                showMayaWarningToast(
                    activity,
                    getString(R.string.check_internet_connection)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!onceLoaded) {
            onceLoaded = true
        }
    }


    /**
     * On share clicked.
     */
    override fun onShareClicked(streamQuestion: StreamQuestion) {
        try {
            if (InternetChecker.isNetworkAvailable(context)) {
                // The id is joined to an empty string, so a null questionId is shared as "null".
                shareQuestion(activity, "" + streamQuestion.questionId)
            } else {
                showMayaWarningToast(
                    context,
                    context?.getString(R.string.check_internet_connection)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment, so it survives configuration changes but is
        // not shared with the activity.
        personalizedViewModel = ViewModelProvider(this).get(PersonalizedViewModel::class.java)

        // Chooses which stream to load. It defaults to "personalized" when the argument is
        // missing.
        val value = arguments?.getString(EXTRA_VALUE) ?: "personalized"
        screenName = arguments?.getString(EXTRA_TITLE) ?: "Personalized Stream Page"

        personalizedAdapter = PersonalizedAdapter(screenName, this)

        // Must run after the adapter is built, because it wraps personalizedAdapter and collects
        // its load states.
        initRecyclerView()

        // Collection pauses whenever the view is not resumed. Through collectLatest, each new
        // PagingData cancels an unfinished submitData for the previous one.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            personalizedViewModel.getPersonalizedQuestions(
                value,
            ).collectLatest { data ->
                Timber.tag(TAG).d("onViewCreated: $data")

                personalizedAdapter.submitData(data)
            }
        }

        // Reloads from the first page. The spinner is then turned off by the load-state collector
        // in initRecyclerView, not by this listener.
        personalizedBinding.swipeRefreshLayout.setOnRefreshListener {
            personalizedAdapter.refresh()
        }
    }
}
