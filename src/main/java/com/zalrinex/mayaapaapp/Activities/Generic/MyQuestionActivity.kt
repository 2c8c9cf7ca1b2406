/*
 * Shows a paged list of the user's own questions in one of three modes chosen by an intent extra,
 * with the toolbar title and the adapter's screen name derived from that mode. onCreate builds the
 * adapter and view model and wires the list. It then collects paging data from the view model into
 * the adapter, while a second coroutine in initRecyclerView maps the adapter's load states onto
 * the shimmer, swipe-refresh, list and empty/error views. Card callbacks from PersonalizedAdapter
 * lead to like, share, expert profile, question detail and hide actions. Like and hide call the
 * server through the view model, and their responses go to handlers that the companion also
 * exposes to outside routers.
 */
package com.zalrinex.mayaapaapp.Activities.Generic

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadState
import com.google.gson.Gson
import com.zalrinex.mayaapaapp.Helpers.InternetChecker
import com.zalrinex.mayaapaapp.Helpers.ShareHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.StreamQuestion
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.getError
import com.zalrinex.mayaapaapp.databinding.ActivityMyQuestionBinding
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.ui.home.personalized.LoadStateRecyclerAdapter
import com.zalrinex.mayaapaapp.ui.home.personalized.PersonalizedAdapter
import com.zalrinex.mayaapaapp.ui.home.personalized.PersonalizedViewModel
import com.zalrinex.mayaapaapp.ui.pending_question.EtaActivity
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration
import com.zalrinex.mayaapaapp.utils.RedirectUtils
import com.zalrinex.mayaapaapp.utils.showError
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@ExperimentalPagingApi
class MyQuestionActivity : BaseActivity(), PersonalizedAdapter.QuestionInteraction{

    companion object {
        private const val TAG = "MySavedQuestionActivity"
        /**
         * Intent extra key read in onCreate; "saved_question" and "answered_question" each get
         * their own title, and any other value gets the pending title.
         */
        const val EXTRA_TYPE = "type"

        // Entry points the shared routers call (ActivityClickListener, ActivityObserverRouter,
        // LanguageChangeObserver).
        @JvmStatic
        fun onViewClicked(activity: MyQuestionActivity, view: View) = activity.onBackPressed()

        /**
         * Forwards to the private handler so code outside this class can reuse the same toast and
         * login-redirect handling.
         */
        @JvmStatic
        fun onLikeResponse(activity: MyQuestionActivity, response: ApiResponse<*>) =
            activity.handleLikeResponse(response)

        @JvmStatic
        fun onHideResponse(activity: MyQuestionActivity, streamQuestion: StreamQuestion, response: ApiResponse<*>) =
            activity.handleHideResponse(streamQuestion, response)
    }

    /**
     * Set once in onCreate from the type extra and passed to the adapter constructor.
     */
    private var screenName : String = ""
    /**
     * Assigned in onCreate before initRecyclerView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var personalizedAdapter: PersonalizedAdapter
    private lateinit var personalizedViewModel: PersonalizedViewModel
    lateinit var myQuestionBinding: ActivityMyQuestionBinding

    //saved_question //answered_question // pending_question

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myQuestionBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_question)
        // A missing extra or null value falls back to the answered-questions mode.
        val type = intent.extras?.getString(EXTRA_TYPE) ?: "answered_question"

        screenName = getScreenName(type)

        // For example, "pending_question" or any unrecognised string such as "foo" reaches the
        // final else and shows the pending-question title.
        myQuestionBinding.toolbar.title=if(type=="saved_question")
            getString(R.string.profile_saved_question)
        else if(type=="answered_question")
            getString(R.string.profile_answered_question)
        else
            getString(R.string.profile_pending_question)

        // Must be created before initRecyclerView, which attaches this adapter and collects its
        // load states.
        personalizedAdapter = PersonalizedAdapter(screenName, this)

        personalizedViewModel = ViewModelProvider(this).get(PersonalizedViewModel::class.java)

        myQuestionBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        initRecyclerView()

        // launchWhenStarted suspends collection while the activity is below STARTED, and
        // collectLatest cancels an in-progress submitData when a newer PagingData arrives.
        lifecycleScope.launchWhenStarted {
            personalizedViewModel.getPersonalizedQuestions(type).collectLatest { pagingData ->
                Timber.tag(TAG)
                    .d("onViewCreated: $pagingData")
                personalizedAdapter.submitData(pagingData)
            }
        }

        myQuestionBinding.swipeRefreshLayout.setOnRefreshListener {
            // Reloads from the first page; the load-state collector turns the spinner off once the
            // refresh finishes or fails.
            personalizedAdapter.refresh()
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Only "saved_question" maps to the saved page name, so answered and pending modes share
     * "My_Question_Page".
     */
    private fun getScreenName(typeValue:String):String{
        return if(typeValue == "saved_question"){
            "Saved_Question_Page"
        }else {
            "My_Question_Page"
        }
    }

    private fun initRecyclerView() {
        // The binding exposes the list as nullable, so every access here is null-checked and is
        // silently skipped if the view is absent.
        myQuestionBinding.streamRecyclerView?.setHasFixedSize(true)
        myQuestionBinding.streamRecyclerView
            ?.addItemDecoration(
                RecyclerViewOuterPaddingDecoration(10, 10, 10, 10)
            )

        // The footer adapter renders the append load state at the end of the list, and its
        // callback retries a failed page load.
        myQuestionBinding.streamRecyclerView?.adapter = personalizedAdapter.withLoadStateFooter(
            footer = LoadStateRecyclerAdapter {
                personalizedAdapter.retry()
            },
        )

        lifecycleScope.launch {
            @OptIn(ExperimentalPagingApi::class)
            personalizedAdapter.loadStateFlow.collectLatest { loadStates ->
                myQuestionBinding.swipeRefreshLayout?.isRefreshing =
                    loadStates.refresh is LoadState.Loading

                // Only the refresh state drives shimmer, list and empty views here; append
                // progress and errors are shown by the footer adapter.
                when (loadStates.refresh) {

                    is LoadState.Loading -> {
                        myQuestionBinding.shimmerLayout.startShimmerAnimation()
                        myQuestionBinding.shimmerLayout.visibility = View.VISIBLE
                        myQuestionBinding.streamRecyclerView?.visibility = View.GONE
                        myQuestionBinding.emptyStateLayout.rootLayout.visibility = View.GONE
                    }

                    is LoadState.Error -> {
                        myQuestionBinding.swipeRefreshLayout?.isRefreshing = false
                        myQuestionBinding.shimmerLayout.stopShimmerAnimation()
                        myQuestionBinding.shimmerLayout.visibility = View.GONE
                        // Cast again because smart casts do not apply to a public property
                        // declared in another module, such as the paging library's
                        // LoadStates.refresh.
                        val error = (loadStates.refresh as LoadState.Error).error

                        // To show error view.
                        showError(
                            myQuestionBinding.emptyStateLayout,
                            getError(error).error
                        ) {
                            personalizedAdapter.retry()
                        }
                    }

                    is LoadState.NotLoading -> {
                        // The empty message appears only when paging has reached its end with no
                        // items. If the first page returns zero items but more pages remain, the
                        // list stays visible.
                        if (loadStates.append.endOfPaginationReached && personalizedAdapter.itemCount == 0) {
                            myQuestionBinding.streamRecyclerView?.visibility = View.GONE
                            showError(
                                myQuestionBinding.emptyStateLayout,
                                ApiError(
                                    ErrorType.NO_DATA,
                                    null,
                                    getString(R.string.no_question_found)
                                )
                            ) {}
                        } else {
                            myQuestionBinding.streamRecyclerView?.visibility = View.VISIBLE
                            myQuestionBinding.emptyStateLayout.rootLayout.visibility = View.GONE
                        }
                        myQuestionBinding.swipeRefreshLayout?.isRefreshing = false
                        myQuestionBinding.shimmerLayout.stopShimmerAnimation()
                        myQuestionBinding.shimmerLayout.visibility = View.GONE
                    }
                }
            }


        }

    }

    /**
     * Whatever the adapter reports here gets no action in this screen.
     */
    override fun onCardClicked(streamQuestion: StreamQuestion) {
    }

    override fun onCardSaveClicked(streamQuestion: StreamQuestion) {
    }

    override fun onCardCancelClicked(streamQuestion: StreamQuestion) {
    }

    /**
     * Tapping the comment control opens the same screen as tapping the question.
     */
    override fun onCommentClicked(streamQuestion: StreamQuestion) {
        onQuestionItemClicked(streamQuestion)
    }

    override fun onLikeClicked(streamQuestion: StreamQuestion) {

        // likes is text; a null value or one that fails toInt() starts the count at 0.
        var likeCount = try {
            (streamQuestion.likes?.toInt() ?: 0)
        } catch (ex: Exception) {
            0
        }
        var liked = false

        // A liked value of "1" means the question is currently liked. For example, likes "5" with
        // liked "1" gives 4 and liked=false, and with liked "0" it gives 6 and liked=true.
        if (streamQuestion.liked == "1") {
            likeCount--
        } else {
            likeCount++
            liked = true
        }

        //update view model
        personalizedViewModel.updateStream(
            isLiked = liked,
            likeCount = likeCount.toString(),
            questionId = streamQuestion.questionId.toString()
        )

        // The action code comes from the liked flag at this point: "2" when it reads "1",
        // otherwise "1". A null questionId skips the server call, but the local update above has
        // already run.
        streamQuestion.questionId?.let {
            personalizedViewModel.likeUnlikeQuestion(
                it, if (streamQuestion.liked == "1") "2" else "1"
            ).observe(this) { handleLikeResponse(it) }
        }
    }

    private fun handleLikeResponse(response: ApiResponse<*>) {
        when (response) {
            is ApiResponse.Success -> {
                Timber.tag(TAG).d("onLikeClicked: liked success")
            }
            is ApiResponse.Error -> {
                ContentToastHelper.showMayaErrorToast(this, response.error.message)
                // After the toast, a login-type error also sends the user to the login screen.
                if (response.error.type == ErrorType.LOGIN)
                    RedirectUtils.gotoLoginActivity(this, null)
            }
        }
    }

    override fun onShareClicked(streamQuestion: StreamQuestion) {
        try {
            // Sharing only starts when a network is available; any exception thrown while sharing
            // is printed and otherwise ignored.
            if (InternetChecker.isNetworkAvailable(this)) {
                ShareHelper.shareQuestion(this, "${streamQuestion.questionId}")
            } else {
                ContentToastHelper.showMayaWarningToast(
                    this,
                    getString(R.string.check_internet_connection)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDoctorProfileClicked(streamQuestion: StreamQuestion) {
        if (InternetChecker.isNetworkAvailable(this)) {
            try {

                // The id is parsed only to test it. A null or non-numeric value stays 0 and
                // nothing opens, and the URL uses the original string rather than the parsed
                // number.
                var specialistId = 0
                try {
                    streamQuestion.specialistId?.let {
                        specialistId = Integer.parseInt(it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (specialistId != 0) {
                    startActivity(
                        Intent(this, WebviewActivity::class.java).putExtra(
                            "title",
                            this.getString(R.string.expert_profile)
                        ).putExtra(
                            "url", "http://health-portal.example/api/expert/profile/${streamQuestion.specialistId}"
                        )
                    )
                }

            } catch (e: Exception) {
                ContentToastHelper.showMayaErrorToast(
                    this,
                    this.getString(R.string.something_went_wrong_please_try_again)
                )
            }
        } else {
            ContentToastHelper.showMayaErrorToast(
                this, this.getString(R.string.check_internet_connection)
            )

        }
    }

    override fun onQuestionItemClicked(streamQuestion: StreamQuestion) {
        try {
            Timber.d("onQuestionItemClicked: ${Gson().toJson(streamQuestion)}")
            val streamItemID = streamQuestion.questionId
            Timber.tag("sdf345aez")
                .d("popular stream clicked:%s", streamItemID)


            if (InternetChecker.isNetworkAvailable(this)) {

                // Status is compared ignoring case. "Pending" and "SPAM" both go to EtaActivity
                // with the body and id, and any other status, including null, opens
                // AnswerActivity.
                if ("pending".equals(streamQuestion.status, true)
                    || "spam".equals(streamQuestion.status, true)
                ) {
                    startActivity(
                        Intent(
                            this,
                            EtaActivity::class.java
                        ).putExtra(
                            "com.zalrinex.mayaapaapp.ui.pending_question.EXTRA_QUESTION_BODY", streamQuestion.questionBody
                        )
                            .putExtra("question_id", streamQuestion.questionId)
                    )
                } else {
                    val intent = Intent(this, AnswerActivity::class.java)
                    // The string template turns a null questionId into the text "null" rather than
                    // leaving the extra out.
                    intent.putExtra(KeyWords.keyQuestionId, "$streamItemID")
                    startActivity(intent)
                }
            } else {
                ContentToastHelper.showMayaWarningToast(
                    this, getString(R.string.check_internet_connection)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun moreOptionClicked(streamQuestion: StreamQuestion, view: View) {
        val contextThemeWrapper =
            ContextThemeWrapper(this@MyQuestionActivity, R.style.popupMenuStyle)
        val popupMenu = androidx.appcompat.widget.PopupMenu(contextThemeWrapper, view)
        // The shared menu holds both save and hide; save is hidden here, so only hide can be
        // chosen.
        popupMenu.menuInflater.inflate(R.menu.menu_save_hide_option, popupMenu.menu)

        popupMenu.menu.findItem(R.id.action_save).isVisible = false

        // Returning true marks the hide item as handled, and returning false passes other items on
        // to default handling.
        popupMenu.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_hide) {
                personalizedViewModel.hideQuestion(streamQuestion.questionId)
                    .observe(this) { handleHideResponse(streamQuestion, it) }
                true
            } else {
                false
            }
        }
        popupMenu.show()
    }

    private fun handleHideResponse(streamQuestion: StreamQuestion, response: ApiResponse<*>) {
        when (response) {
            is ApiResponse.Success -> {
                // On success the question is removed from the view model's local data; on error it
                // stays in place and a toast is shown.
                personalizedViewModel.deleteStream(streamQuestion)
            }
            is ApiResponse.Error -> {
                ContentToastHelper.showMayaErrorToast(this, response.error.message)
                if (response.error.type == ErrorType.LOGIN)
                    RedirectUtils.gotoLoginActivity(this, null)
            }
        }
    }

    /**
     * Returns an empty feature name to BaseActivity.
     */
    override fun getFeatureName(): String {
        return ""
    }

}
