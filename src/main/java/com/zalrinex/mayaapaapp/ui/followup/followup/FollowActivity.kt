/*
 * Drives a follow-up conversation screen. On creation it binds the layout, gets a
 * FollowupViewModel, wires the list adapter and subscribes to follow-up details and socio-economic
 * data before requesting both. Results reach the private on... handlers through
 * FollowActivityObserver and FollowActivityClickListener instances, which are given this activity
 * and an integer code and call back in through the companion's static entry points. The handlers
 * toggle the progress bar and fill either the adapter or the warning layout. On an authentication
 * error they log out and open the login screen. Adapter actions (feedback, rating) and the chat
 * button start ViewModel requests whose results are observed for the activity's lifecycle.
 */
package com.zalrinex.mayaapaapp.ui.followup.followup

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper
import com.zalrinex.mayaapaapp.PojoClasses.SocioEconomicResponsePojo
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.FollowUpDetailsUI
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityFollowBinding
import com.zalrinex.mayaapaapp.mayaDialog.SocioEconomicBottomDialog
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.ui.followup.followuplist.FollowupViewModel
import com.zalrinex.mayaapaapp.utils.showError
import timber.log.Timber

/**
 * Implements FollowUpItemInteraction so the adapter can report feedback and rating actions back to
 * this screen.
 */
class FollowActivity : BaseActivity(), FollowUpItemInteraction {
    private lateinit var followBinding: ActivityFollowBinding
    private lateinit var followAdapter: FollowAdapter
    private lateinit var followViewModel: FollowupViewModel
    /**
     * Set in onCreate only for a logged-in user, from the "question_id" extra or empty.
     * onEnterChatClick and the retry action check isInitialized before reading it.
     */
    private lateinit var followUpId: String
    override fun getFeatureName(): String {
        return AppFeature.Feature.follow_up.name
    }

    //---------------------------------------RecyclerView-----------------------------------------------
    private fun initRecyclerView() {
        // Runs only once the binding exists, which onCreate assigns before calling this.
        if (::followBinding.isInitialized) {
            followAdapter = FollowAdapter()
            // The adapter calls back into this activity through giveFollowUpFeedback and
            // giveRating.
            followAdapter.followUpItemInteraction = this
            followBinding.recyclerview.apply {
                setHasFixedSize(true)
                adapter = followAdapter
            }
        }
    }

    //---------------------------------------Api Call-----------------------------------------------
    private fun observeSocialEconomicData() {
        // Subscribed in onCreate before fetchSocialEconomicData is called at the end of onCreate.
        followViewModel.socialEconomicDate.observe(this, FollowActivityObserver(this, 3))
    }

    private fun postQuestion(question: String, id: String) {
        // Each call observes the LiveData that followUpReply returns, with a fresh observer bound
        // to this activity's lifecycle.
        followViewModel.followUpReply(question, id).observe(this, FollowActivityObserver(this, 2))
    }

    private fun showData(list: List<FollowUpDetailsUI>) {
        // An empty list shows a NO_DATA error in the warning layout instead of the list, and that
        // error's retry action does nothing.
        if (list.isNotEmpty()) {
            followAdapter.addItems(list)
            followBinding.dataLayout.visibility = View.VISIBLE
        } else {
            showError(
                this,
                followBinding.layoutLoginWarning,
                ApiError(ErrorType.NO_DATA, null, getString(R.string.no_data_found)),
            ) {
            }
        }
    }

    private fun showLoading(show: Boolean) {
        if (!::followBinding.isInitialized) return

        if (show) {
            // Hides the list only while the adapter holds no items, so a reload keeps existing
            // items visible beneath the progress bar.
            if (followAdapter.itemCount == 0) {
                followBinding.dataLayout.visibility = View.GONE

            }
            followBinding.progressBar.visibility = View.VISIBLE
            // Any earlier error or login warning is cleared as soon as loading starts.
            followBinding.layoutLoginWarning.rootLayout.visibility = View.GONE
        } else {
            followBinding.progressBar.visibility = View.GONE
        }
    }

    private fun subscribeFollowUpDetailsObserver() {
        followViewModel.followUpDetails.observe(this, FollowActivityObserver(this, 0))
    }

    private fun subscribeFollowUpFeedbackObserver(followUpId: String, feedBack: String) {
        Timber.d("subscribeFollowUpFeedbackObserver: ")
        // Uses a lambda instead of FollowActivityObserver because the handler also needs
        // followUpId to request the details again on success.
        followViewModel.followUpFeedback(followUpId, feedBack).observe(this) { onFollowUpFeedback(followUpId, it) }
    }

    private fun subscribeFollowUpRatingObserver(questionId: String, ratting: Float) {
        Timber.d("subscribeFollowUpFeedbackObserver: ")
        // The Float rating from the adapter is widened to Double for the ViewModel, for example
        // 4.5f becomes 4.5.
        followViewModel.ratingQuestion(questionId, ratting.toDouble()).observe(this, FollowActivityObserver(this, 1))
    }

    private fun onSocialEconomicData(socialEconomicDate: DataResource<List<SocioEconomicResponsePojo.DataResponse>>) {
        when (socialEconomicDate) {
            is DataResource.Error -> {
                // An authentication failure logs the user out and opens login. Other errors show a
                // generic toast rather than the error's own message.
                if (socialEconomicDate.isAuthenticationError) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(applicationContext)
                } else {
                    ContentToastHelper.showMayaErrorToast(
                        applicationContext,
                        getString(R.string.something_went_wrong_please_try_again)
                    )
                }
            }
            is DataResource.Success -> {
                // An empty list shows nothing. Otherwise the full-screen bottom sheet is shown
                // first, then SocioEconomicBottomDialog is built around it with an ArrayList copy
                // of the data and initialized.
                if (socialEconomicDate.data.isNotEmpty()) {
                    val bottomSheetDialog = BottomSheetDialog(
                        this,
                        R.style.full_screen_dialog
                    )
                    bottomSheetDialog.setContentView(R.layout.sociao_economic_bottom_dialog)
                    bottomSheetDialog.show()
                    val socioEconomicBottomDialog = SocioEconomicBottomDialog(
                        this,
                        ArrayList(socialEconomicDate.data),
                        bottomSheetDialog
                    )
                    socioEconomicBottomDialog.initialize()
                }
            }

            else -> {}
        }
    }

    private fun onPostQuestionResponse(it: ApiResponse<*>) {
        // On success, setAllPosted is applied to the adapter, which includes the question added
        // locally in onEnterChatClick. Loading and other states are ignored.
        when (it) {
            is ApiResponse.Success -> followAdapter.setAllPosted()
            is ApiResponse.Error -> {
                if (it.isAuthenticationError) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(this)
                } else {
                    ContentToastHelper.showMayaErrorToast(
                        applicationContext,
                        it.error.message
                    )
                }
            }

            else -> {}
        }
    }

    private fun onFollowUpDetails(resource: DataResource<List<FollowUpDetailsUI>>) {
        // Loading shows the progress bar; success and error both hide it before showing data or
        // the error.
        when (resource) {
            is DataResource.Loading -> {
                showLoading(true)
            }

            is DataResource.Success -> {
                showLoading(false)
                showData(resource.data as List<FollowUpDetailsUI>)
            }

            is DataResource.Error -> {
                showLoading(false)
                // Non-authentication errors show in the warning layout with a retry that requests
                // the details again, using an empty id when followUpId was never set.
                if (resource.isAuthenticationError) AuthenticateHelper.logoutAndOpenLoginActivity(
                    this
                )
                else {
                    showError(
                        this,
                        followBinding.layoutLoginWarning,
                        resource.error
                    ) {
                        val followupId = if (::followUpId.isInitialized) followUpId else ""
                        followViewModel.fetchFollowUpDetails(followupId)
                    }
                }
            }

            else -> {}
        }
    }

    private fun onFollowUpFeedback(followUpId: String, it: ApiResponse<*>) {
        // Successful feedback requests the details again for the same id. Errors show the error's
        // message or, on an authentication failure, log out.
        when (it) {
            is ApiResponse.Success -> followViewModel.fetchFollowUpDetails(followUpId)

            is ApiResponse.Error -> {
                if (it.isAuthenticationError) AuthenticateHelper.logoutAndOpenLoginActivity(
                    this
                )
                else ContentToastHelper.showMayaErrorToast(
                    this,
                    it.error.message
                )
            }

            else -> {}
        }
    }

    private fun onRateResult(it: DataResource<*>) {
        // Only success and error are handled; success shows a thank-you toast, and loading states
        // are ignored.
        when (it) {
            is DataResource.Success -> {
                ContentToastHelper.showMayaSuccessToast(
                    this,
                    getString(R.string.thanks_for_rating)
                )
            }

            is DataResource.Error -> {
                if (it.isAuthenticationError) AuthenticateHelper.logoutAndOpenLoginActivity(
                    this
                )
                else ContentToastHelper.showMayaErrorToast(
                    this,
                    it.error.message
                )
            }

            else -> {}
        }
    }

    private fun onEnterChatClick() {
        // Does nothing when no followUpId was set, which is the case when the user is not logged
        // in.
        if (!::followUpId.isInitialized) return
        val question = followBinding.chatEditText.text.toString().trim()
        // Blank or whitespace-only input is trimmed to empty and only produces a warning toast.
        if (question.isNotEmpty()) {
            postQuestion(question, followUpId)
            // The question is added to the list as "Just now" right after the request is sent,
            // before any reply arrives. Clearing the input afterwards prevents sending it twice.
            followAdapter.addItem(FollowUpDetailsUI.Question(question, "Just now", true))
            followBinding.chatEditText.text = null
            followBinding.recyclerview.smoothScrollToPosition(followAdapter.itemCount)
        } else {
            ContentToastHelper.showMayaWarningToast(
                applicationContext,
                getString(R.string.please_write_something)
            )
        }
    }

    companion object {
        // Entry points for the routers this screen hands its callbacks to (FollowActivityObserver,
        // FollowActivityClickListener) and for the shared LanguageChangeObserver.
        @JvmStatic
        fun handleFollowUpDetails(activity: FollowActivity, resource: DataResource<List<FollowUpDetailsUI>>) =
            activity.onFollowUpDetails(resource)

        @JvmStatic
        fun handleRateResult(activity: FollowActivity, resource: DataResource<*>) = activity.onRateResult(resource)

        @JvmStatic
        fun handlePostQuestionResponse(activity: FollowActivity, response: ApiResponse<*>) =
            activity.onPostQuestionResponse(response)

        @JvmStatic
        fun handleSocialEconomicResource(
            activity: FollowActivity,
            resource: DataResource<List<SocioEconomicResponsePojo.DataResponse>>
        ) = activity.onSocialEconomicData(resource)

        @JvmStatic
        fun onFollowUpFeedbackResponse(activity: FollowActivity, followUpId: String, response: ApiResponse<*>) =
            activity.onFollowUpFeedback(followUpId, response)

        /**
         * Toolbar navigation simply closes the screen.
         */
        @JvmStatic
        fun handleNavigationClick(activity: FollowActivity, view: View) = activity.finish()

        @JvmStatic
        fun handleEnterChatClick(activity: FollowActivity, view: View) = activity.onEnterChatClick()
    }

    //---------------------------------------InteractionListener----------------------------------------
    override fun onItemClicked(view: View?, item: FollowUpDetailsUI?, position: Int) {

    }

    override fun giveFollowUpFeedback(
        feedBack: String,
        item: FollowUpDetailsUI.FollowUpFeedback
    ) {
        // Sends the feedback against the screen's followUpId rather than a value taken from the
        // item.
        subscribeFollowUpFeedbackObserver(followUpId, feedBack)
        Timber.d("giveFollowUpFeedback: ")

    }

    override fun giveRating(rating: Float, item: FollowUpDetailsUI.FollowUpAnswer) {
        // Answers without a questionId are not rated.
        item.questionId?.let {
            subscribeFollowUpRatingObserver(it, rating)

        }
    }

    //---------------------------------------Activity Life Cycle----------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initRecyclerView and the observers, which read it.
        followBinding = DataBindingUtil.setContentView(this, R.layout.activity_follow)
        followViewModel = ViewModelProvider(this).get(FollowupViewModel::class.java)
        followBinding.toolbar.setNavigationOnClickListener(FollowActivityClickListener(this, 0))
        initRecyclerView()
        subscribeFollowUpDetailsObserver()
        observeSocialEconomicData()
        // Only a logged-in user gets a followUpId and a details request. Otherwise a LOGIN warning
        // is shown with a no-op retry, and followUpId stays uninitialized.
        if (followViewModel.loggedIn) {
            followUpId = if (intent != null && intent.extras != null) {
                // A null intent, missing extras or a missing key all yield an empty id, which is
                // still passed to fetchFollowUpDetails.
                intent.extras!!.getString("question_id", "") ?: ""
            } else {
                ""
            }
            followViewModel.fetchFollowUpDetails(followUpId)
        } else {
            showError(
                this,
                followBinding.layoutLoginWarning,
                ApiError(
                    ErrorType.LOGIN,
                    message = getString(R.string.please_login_first_and_try_again)
                )
            ) {
            }
        }
        followBinding.enterChat.setOnClickListener(FollowActivityClickListener(this, 1))
        // Requested whether or not the user is logged in, after both observers are in place.
        followViewModel.fetchSocialEconomicData()
    }

}
