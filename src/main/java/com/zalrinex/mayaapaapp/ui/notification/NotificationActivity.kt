/*
 * Shows a list of notifications fetched through UserViewModel and opens the screen that matches a
 * tapped notification's type. onCreate builds the adapter and list, asks the view model to fetch,
 * then observes its notifications stream. Each emitted DataResource goes through
 * onNotificationStateChanged, which calls showLoading and then showData or showError. Adapter taps
 * reach onNotificationClicked, which picks a destination from the type string. The companion
 * functions take the activity as an argument and run inside with(activity), so they can reach its
 * private views, adapter and view model.
 */
package com.zalrinex.mayaapaapp.ui.notification

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity
import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPromoOfferCodeActivity
import com.zalrinex.mayaapaapp.Activities.Generic.PrePostTestActivity
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.AppNotification
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityNotificationBinding
import com.zalrinex.mayaapaapp.ui.followup.followup.FollowActivity
import com.zalrinex.mayaapaapp.ui.order_medicine.history_details.OPOrderHistoryDetailsActivity
import com.zalrinex.mayaapaapp.ui.update_profile.UserViewModel
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration
import com.zalrinex.mayaapaapp.utils.RedirectUtils
import com.zalrinex.mayaapaapp.utils.showError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {

    /**
     * Assigned in onCreate before the observer is subscribed, so a Success state reaching showData
     * always finds it initialised.
     */
    private lateinit var notificationAdapter: NotificationRecyclerAdapter
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Set by setContentView in onCreate; every view access goes through it, so no other method may
     * run before onCreate.
     */
    private lateinit var notificationBinding: ActivityNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_notification)

        notificationBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        notificationAdapter = NotificationRecyclerAdapter()
        // Every row tap goes through the companion's onNotificationClicked with this activity as
        // the receiver.
        notificationAdapter.setItemClickedListener { view, notification: AppNotification, position -> onNotificationClicked(this, view, notification, position) }

        notificationBinding.notificationRecyclerView.apply {
            // Tells RecyclerView that changes to the adapter's contents do not change the list's
            // own size, so it can skip re-measuring itself.
            setHasFixedSize(true)
            adapter=notificationAdapter
            addItemDecoration(RecyclerViewOuterPaddingDecoration())
        }
        userViewModel.fetchNotifications()
        subscribeNotificationObserver()
        notificationBinding.askFab.setOnClickListener {
            RedirectUtils.gotoDesActivity(this, AskQuestionActivity::class.java)
        }
    }

    /**
     * Loading hides the empty state, list and ask button and starts the shimmer. Not loading only
     * stops and hides the shimmer, so the list stays hidden until showData or showError decides
     * what appears.
     */
    private fun showLoading(loading: Boolean) {
        if (loading) {
            notificationBinding.emptyStateLayout.rootLayout.visibility = View.GONE
            notificationBinding.shimmerLayout.run {
                startShimmerAnimation()
                visibility = View.VISIBLE
            }
            notificationBinding.notificationRecyclerView.visibility = View.GONE
            notificationBinding.askFab.visibility = View.GONE
        } else {
            notificationBinding.shimmerLayout.run {
                stopShimmerAnimation()
                visibility = View.GONE
            }
        }
    }

    /**
     * A non-empty list shows the list and ask button and passes the items to the adapter. An empty
     * list reuses the error layout with ErrorType.NO_DATA and the no-notification text, and its
     * retry callback is an empty lambda.
     */
    private fun showData(notifications: List<AppNotification>) {
        if (notifications.isNotEmpty()) {
            notificationBinding.askFab.visibility = View.VISIBLE
            notificationBinding.notificationRecyclerView.visibility = View.VISIBLE
            notificationAdapter.addItems(notifications)
        } else {
            showError(
                notificationBinding.emptyStateLayout,
                ApiError(
                    ErrorType.NO_DATA,
                    null,
                    getString(R.string.no_notification_found)
                )
            ) {
            }
        }
    }

    private fun subscribeNotificationObserver() {
        userViewModel.notifications.observe(this) { resource -> onNotificationStateChanged(this, resource) }
    }

    /**
     * Returns the enum constant's name, "noti".
     */
    override fun getFeatureName(): String {
        return AppFeature.Feature.noti.name
    }

    companion object {
        // Entry points the shared ActivityObserverRouter, NotificationClickListener and
        // RecyclerItemClickDispatcher call.
        @JvmStatic
        fun onNotificationClicked(activity: NotificationActivity, view: View?, notification: AppNotification, position: Int): Unit = with(activity) {

            // Matches ignoring case, so "post-literacy" or "PRE-LITERACY" also open
            // PrePostTestActivity with the question id.
            if (notification.type.equals("Pre-Literacy", true) || notification.type.equals("Post-Literacy", true)) {
                RedirectUtils.gotoDesActivity(
                    activity,
                    PrePostTestActivity::class.java, bundleOf("question_id" to notification.questionId)
                )

            } else if (notification.type.equals("promo", true)){
                RedirectUtils.gotoDesActivity(activity, MayaPremiumPromoOfferCodeActivity::class.java,
                    bundleOf("action_data" to notification.actionData)
                )

            } else if (notification.type.equals("Follow Up", true)) {
                RedirectUtils.gotoDesActivity(activity, FollowActivity::class.java,
                    bundleOf("question_id" to notification.questionId)
                )
            } else if (notification.type.equals("order_medicine")) {
                // This type test is case-sensitive, unlike the branches above, so only exactly
                // "order_medicine" gets here. actionData is used as the order id; when it is null,
                // return@with leaves without opening anything.
                val orderId = notification.actionData ?: return@with
                startActivity(OPOrderHistoryDetailsActivity.buildIntent(this, orderId))
            }
            else{
                // "system" in any case opens nothing. Every other unmatched type, such as "Like"
                // or "Comment", opens AnswerActivity with the question id under
                // KeyWords.keyQuestionId.
                if (notification.type.equals("system",true)){
                    //Do nothing
                }
                else {

                    RedirectUtils.gotoDesActivity(activity,
                        AnswerActivity::class.java, bundleOf(KeyWords.keyQuestionId to notification.questionId)
                    )

                }
            }
        }

        @JvmStatic
        fun onNotificationStateChanged(activity: NotificationActivity, resource: DataResource<*>): Unit = with(activity) {
            // Only Loading, Success and Error are handled; any other DataResource subtype leaves
            // the screen unchanged.
            if (resource is DataResource.Loading) {
                showLoading(true)
            } else if (resource is DataResource.Success) {
                showLoading(false)
                // The Success payload is cast to the notification list before display.
                showData(resource.data as List<AppNotification>)
            } else if (resource is DataResource.Error) {
                showLoading(false)
                // The retry callback given to the error layout requests the notifications again.
                showError(notificationBinding.emptyStateLayout, resource.error) {
                    userViewModel.fetchNotifications()
                }
            }
        }

        /**
         * Does the same as the toolbar navigation listener set in onCreate.
         */
        @JvmStatic
        fun closeScreen(activity: NotificationActivity, view: View) = activity.finish()

        @JvmStatic
        fun onAskFabClicked(activity: NotificationActivity, view: View) =
            RedirectUtils.gotoDesActivity(activity, AskQuestionActivity::class.java)
    }
}
