/*
 * Shows the home screen as a vertical list fed by a view model shared with the host activity, and
 * turns taps on list items into navigation and analytics events. onViewCreated first builds the
 * adapter, then observes the view model's home items, then wires the adapter's lambda callbacks,
 * and only then starts the fetches, so results always reach an existing adapter. Video-call taps
 * read the cached call-type result, then observe a booking-status check and choose a screen from
 * its outcome. A local broadcast receiver, registered once per fragment instance and removed in
 * onDestroy, schedules a delayed premium-status check.
 */
package com.zalrinex.mayaapaapp.ui.home.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.util.Pair
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrinex.mayaapaapp.Activities.Generic.ArticleDetailsActivity
import com.zalrinex.mayaapaapp.Activities.Generic.BlogActivity
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPaymentRedirect
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumStatusDetailsActivity
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper
import com.zalrinex.mayaapaapp.data.analytics.Analytics
import com.zalrinex.mayaapaapp.data.model.HomeTileDto
import com.zalrinex.mayaapaapp.data.model.HomepageUI
import com.zalrinex.mayaapaapp.data.model.QuestionDetails
import com.zalrinex.mayaapaapp.data.model.RedirectAction
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions
import com.zalrinex.mayaapaapp.data.model.StreamQuestion
import com.zalrinex.mayaapaapp.data.model.home.HomeTileData
import com.zalrinex.mayaapaapp.data.model.video_call.BookingState
import com.zalrinex.mayaapaapp.data.model.video_call.BookingStatus
import com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType
import com.zalrinex.mayaapaapp.data.model.video_call.topic.VideoCallTopic
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.databinding.FragmentHomeBinding
import com.zalrinex.mayaapaapp.fragments.MayaPremiumLandingFragment
import com.zalrinex.mayaapaapp.fragments.QstreamFragment
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.models.Article
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.models.Expert
import com.zalrinex.mayaapaapp.models.MayaPackage
import com.zalrinex.mayaapaapp.models.ServiceGroup
import com.zalrinex.mayaapaapp.quiz.QuizHomeActivity
import com.zalrinex.mayaapaapp.ui.expert_group.ExpertGroupActivity
import com.zalrinex.mayaapaapp.ui.expert_profile.ExpertProfileActivity
import com.zalrinex.mayaapaapp.ui.home.HomeViewModel
import com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity
import com.zalrinex.mayaapaapp.ui.packages.details.PackageDetailActivity
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallActivity
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallFragment
import com.zalrinex.mayaapaapp.utils.RedirectUtils
import com.zalrinex.mayaapaapp.utils.hideLoading
import com.zalrinex.mayaapaapp.utils.showLoading
import com.zalrinex.mayaapaapp.utils.video_call.navigateCheckBookingStatus

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import timber.log.Timber

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), HomeAdapter.HomepageUIInteraction {
    /**
     * Scoped to the activity, so loaded data such as videoCallType, region and isLoggedIn outlives
     * this fragment's view and is shared with the activity's other fragments.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; it is null outside that window, so every
     * use goes through a safe call.
     */
    private var binding: FragmentHomeBinding? = null
    /**
     * Created in initRecyclerView; initClickListener reaches it through safe calls, so wiring
     * before creation would silently do nothing, which is why onViewCreated calls initRecyclerView
     * first.
     */
    private var dataAdapter: HomeAdapter? = null
    /**
     * Set once registration happens and never reset, so a recreated view does not register the
     * same receiver a second time.
     */
    private var isRegisterBroadcastReceiver = false
    /**
     * Does no work on receipt itself; it posts a premium-status check to the main thread 5000 ms
     * later, and activity is read when the runnable runs, not when the broadcast arrived.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                Timber.tag(TAG).d("onReceive: called")
                Timber.tag(TAG).d("onReceive: %s", homeViewModel)
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        MayaPremiumPaymentRedirect.checkPremiumStatus(activity, true)
                        handler.removeCallbacks(this)
                    }
                }, 5000)
            } catch (ignore: Exception) {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val fragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, false)
        binding = fragmentHomeBinding
        return fragmentHomeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A detached fragment returns here with no adapter, observers, fetches or receiver set up.
        if (activity == null) return
        initRecyclerView()
        subscribeHomeItemObserver()
        initClickListener()
        // These four requests start after the observer is in place, so their results flow into
        // homeItems and the adapter.
        homeViewModel.fetchHomepageContentNew()
        homeViewModel.fetchVideoCallType()
        homeViewModel.fetchBlogs()
        homeViewModel.fetchFeatureExpert()
        registerBroadcastReceiver()
    }

    /**
     * Maps the tile's action string to RedirectAction by exact enum name: a null action gives
     * inapp_others_no_action, while a name with no matching constant makes valueOf throw and falls
     * back to others_no_action. For example "quiz" becomes RedirectAction.quiz. The chosen action,
     * the tile's data and the login state are handed to RedirectUtils with the "video_call_screen"
     * source tag.
     */
    private fun goToService(serviceGroup: HomeTileDto) {
        val action: RedirectAction = try {
            if (serviceGroup.action != null) {
                RedirectAction.valueOf(serviceGroup.action!!)
            } else {
                RedirectAction.inapp_others_no_action
            }
        } catch (e: Exception) {
            RedirectAction.others_no_action
        }
        RedirectUtils.navRedirectScreen(
            activity, "video_call_screen", RedirectActionOptions(
                action, serviceGroup.data, false
            ), homeViewModel.isLoggedIn, false
        )
    }

    private fun goToSpecialistGroup(serviceGroup: ServiceGroup) {
        val intent = Intent(requireContext(), ExpertGroupActivity::class.java)
        intent.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_GROUP", serviceGroup)
        startActivity(intent)
    }

    /**
     * Acts only when the cached videoCallType value is Success; a Loading or Error value leaves
     * the tap without effect. It picks the topic whose callType string equals the booking type's
     * enum name, then checks booking status.
     */
    private fun goToVideoCall(callType: VCBookingType, serviceGroup: ServiceGroup?) {
        val resource = homeViewModel.videoCallType.value as DataResource<BaseApiResponse<List<VideoCallTopic>>>
        if (resource is DataResource.Success) {
            val topic: VideoCallTopic? = when (callType) {
                VCBookingType.on_demand -> {
                    (resource as DataResource.Success<BaseApiResponse<List<VideoCallTopic>>>).data.data.find { topic: VideoCallTopic -> topic.callType == VCBookingType.on_demand.name }
                }
                VCBookingType.schedule -> {
                    (resource as DataResource.Success<BaseApiResponse<List<VideoCallTopic>>>).data.data.find { topic: VideoCallTopic -> topic.callType == VCBookingType.schedule.name }
                }
            }
            // Each tap starts a new status request and attaches a new observer, tied to the view
            // lifecycle so it is dropped with the view.
            homeViewModel.checkBookingStatus(callType.name)
                .observe(viewLifecycleOwner) { dataResource: DataResource<*>? ->
                    if (dataResource is DataResource.Error) {
                        hideLoading(this)
                        ContentToastHelper.showMayaErrorToast(
                            context, (dataResource as DataResource.Error<*>).error.message
                        )
                    } else if (dataResource is DataResource.Loading) {
                        // The spinner stays until an Error or Success arrives.
                        showLoading(this)
                    } else if (dataResource is DataResource.Success<*>) {
                        hideLoading(this)
                        val successResource = dataResource as DataResource.Success<*>
                        // A status action equal to "book" means no booking is in progress, so the
                        // view model's incomplete-booking flag is cleared.
                        if ((successResource.data as BookingStatus).action == BookingState.book.name) {
                            homeViewModel.setIncompleteBooking(false)
                        }
                        // Only a schedule tap with a "book" status skips
                        // navigateCheckBookingStatus: a tapped category opens that expert group,
                        // otherwise the schedule screen opens. For example, an on_demand tap with
                        // a "book" status still goes through navigateCheckBookingStatus with the
                        // on-demand topic.
                        if (callType == VCBookingType.schedule && (successResource.data as BookingStatus).action == BookingState.book.name) {
                            if (serviceGroup != null) {
                                goToSpecialistGroup(serviceGroup)
                            } else {
                                goToVideoScheduleActivity()
                            }
                        } else {
                            if (topic != null) {
                                navigateCheckBookingStatus(
                                    (successResource.data as BookingStatus),
                                    topic.topics as ArrayList<ServiceGroup>,
                                    callType,
                                    "video_call_screen"
                                )
                            } else {
                                // With no topic of the tapped type in the cached list, the
                                // schedule screen is the fallback.
                                goToVideoScheduleActivity()
                            }
                        }
                    }
                }
        }
    }

    /**
     * Opens the video call screen with the schedule topic's service groups; if call types are not
     * loaded as Success or no schedule topic exists, nothing happens.
     */
    private fun goToVideoScheduleActivity() {
        val resource = homeViewModel.videoCallType.value as DataResource<BaseApiResponse<List<VideoCallTopic>>>
        if (resource is DataResource.Success) {
            val topic =
                resource.data.data.find { topic: VideoCallTopic -> topic.callType == VCBookingType.schedule.name }
            if (topic != null) {
                startActivity(
                    VideoCallActivity.buildIntent(
                        requireContext(), topic.topics as ArrayList<ServiceGroup>
                    )
                )
            }
        }
    }

    private fun initClickListener() {
        // Each callback navigates first and then records an analytics event under "home_screen".
        dataAdapter?.onInstantVideoClicked = {
            goToVideoCall(VCBookingType.on_demand, null)
            AnalyticsHelper.saveAnalyticsEventNameData(
                requireContext(),
                "home_screen",
                "video_call",
                "video_call_instant_tap",
                ArrayList()
            )
        }
        dataAdapter?.onServiceClicked = { serviceGroup: HomeTileDto ->
            goToService(serviceGroup)
            AnalyticsHelper.saveAnalyticsEventNameData(
                requireContext(), "home_screen", "feature", Analytics.Event.getTileClickDEventName(
                    serviceGroup.action.orEmpty().lowercase()
                ), emptyList()
            )
        }
        // The tile data argument is ignored; only the tapped category is passed on as the
        // specialist group.
        dataAdapter?.onSpecialistClicked = { _: HomeTileData, category: ServiceGroup ->
            goToVideoCall(VCBookingType.schedule, category)
            AnalyticsHelper.saveAnalyticsEventNameData(
                requireContext(),
                "home_screen",
                "video_call",
                "home_video_call_category_tap",
                emptyList()
            )
        }
        // No category is passed, so a "book" status here leads to the schedule screen rather than
        // an expert group.
        dataAdapter?.onMoreDetails = { goToVideoCall(VCBookingType.schedule, null) }
    }

    private fun initRecyclerView() {
        // The fragment itself is registered as the HomepageUIInteraction for every callback not
        // set as a lambda in initClickListener.
        dataAdapter = HomeAdapter(homeViewModel.region)
        dataAdapter!!.setItemClickedListener(this)
        binding?.let {
            with(it.recyclerView) {
                // The list length changes with fetched content, so fixed size is off.
                setHasFixedSize(false)
                layoutManager = LinearLayoutManager(
                    this@HomeFragment.requireContext(), LinearLayoutManager.VERTICAL, false
                )
                adapter = dataAdapter
                // With no item animator, updated home sections are redrawn without change
                // animations.
                itemAnimator = null
            }
        }
    }

    private fun registerBroadcastReceiver() {
        if (context != null && !isRegisterBroadcastReceiver) {
            // LocalBroadcastManager delivers only broadcasts sent inside this app process.
            val filter = IntentFilter("action_ask_question")
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(broadcastReceiver, filter)
            isRegisterBroadcastReceiver = true
        }
    }

    private fun subscribeHomeItemObserver() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
        // onViewCreated adds a fresh one for the next view.
        homeViewModel.homeItems.observe(viewLifecycleOwner) { homepageUI: List<HomepageUI> -> onHomeItemsChanged(this, homepageUI) }
    }

    override fun onDestroy() {
        Timber.tag(TAG).d("onDestroy: homepage")
        // Unregistered here rather than in onDestroyView, so the receiver stays active across view
        // recreation for the whole fragment instance.
        unregisterBroadcastReceiver()
        super.onDestroy()
    }

    private fun unregisterBroadcastReceiver() {
        // Exceptions thrown while unregistering are swallowed so destruction always continues.
        try {
            if (isRegisterBroadcastReceiver && context != null) {
                LocalBroadcastManager.getInstance(requireContext())
                    .unregisterReceiver(broadcastReceiver)
            }
        } catch (ignore: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        binding = null
    }

    override fun onFreeUserClicked() {}

    override fun onArticleClicked(article: Article, pairs: Array<Pair<View, String>>) {
        try {
            val i = Intent(context, ArticleDetailsActivity::class.java)
            i.putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_ARTICLE", article)
            startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Analytics are recorded even when opening the article failed, because the catch above
        // returns normally.
        val eventModelList = ArrayList<AnalyticsModel>()
        eventModelList.add(AnalyticsModel("slug", article.id))
        AnalyticsHelper.saveAnalyticsEventNameData(
            requireContext(),
            "home_screen",
            "feature",
            "home_featured_article_tap",
            eventModelList
        )
    }

    override fun onBlogMoreClicked() {
        startActivity(Intent(activity, BlogActivity::class.java))
        AnalyticsHelper.saveAnalyticsEventNameData(
            requireContext(),
            "home_screen",
            "feature",
            "home_featured_article_see_all_tap",
            emptyList()
        )
    }

    override fun onQuestionLikedClicked(questionDetails: QuestionDetails) {
        // status passed on: 1 removes the like, 2 adds it
        val likedStatus: Int
        // The model object is changed in place before the request, so the adapter's item shows the
        // new state at once. For example, isLiked 1 becomes 0 and sends 1; any other value becomes
        // 1 and sends 2.
        if (1 == questionDetails.isLiked) {
            questionDetails.isLiked = 0
            likedStatus = 1
        } else {
            questionDetails.isLiked = 1
            likedStatus = 2
        }
        // With a null id the local flag is still toggled but no request is made.
        if (questionDetails.id != null) {
            // Observed with the fragment lifecycle rather than the view's; only success is logged,
            // and no branch restores isLiked.
            homeViewModel.likeQuestion(questionDetails.id!!, likedStatus)
                .observe(this) { dataResource: DataResource<*>? ->
                    if (dataResource is DataResource.Success) {
                        Timber.tag(TAG).d("bindFeatureQuestions: like")
                    }
                }
        }
    }

    override fun onExpertClicked(expert: Expert) {
        if (activity == null) {
            return
        }
        val expertProfileIntent = ExpertProfileActivity.bindIntent(requireContext(), expert)
        // bindIntent may return null, in which case no screen opens but the analytics event below
        // is still recorded.
        if (expertProfileIntent != null) {
            startActivity(expertProfileIntent)
        }
        val list = listOf(
            AnalyticsModel("expert_name", expert.name)
        )
        AnalyticsHelper.saveAnalyticsEventNameData(
            requireContext(), "home_screen", "feature", "home_featured_expert_tap", list
        )
    }

    override fun onPackageActionClicked(mayaPackage: MayaPackage) {
        // Matching ignores case, so "ACTIVE" counts as active. Only the active state differs: it
        // opens the package detail screen by id when isMoolahPackage is true, otherwise the
        // premium status screen. "upcoming", "off" and any other value all open
        // PackageDetailsActivity with the package as a Serializable extra.
        if ("active".equals(mayaPackage.subscribeButton, ignoreCase = true)) {
            startActivity(
                if (homeViewModel.isMoolahPackage()) PackageDetailActivity.buildIntent(
                    requireContext(), mayaPackage.id.toString()
                ) else Intent(activity, MayaPremiumStatusDetailsActivity::class.java)
            )
        } else if ("upcoming".equals(mayaPackage.subscribeButton, ignoreCase = true)) {
            startActivity(
                Intent(
                    activity,
                    PackageDetailsActivity::class.java
                ).putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", mayaPackage as Serializable)
            )
        } else if ("off".equals(mayaPackage.subscribeButton, ignoreCase = true)) {
            startActivity(
                Intent(
                    activity,
                    PackageDetailsActivity::class.java
                ).putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", mayaPackage as Serializable)
            )
        } else {
            startActivity(
                Intent(
                    activity,
                    PackageDetailsActivity::class.java
                ).putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", mayaPackage as Serializable)
            )
        }
    }

    override fun onPackageItemClicked(mayaPackage: MayaPackage) {
        // Unlike the action button, a whole-item tap ignores subscribeButton and chooses the
        // screen from isMoolahPackage alone.
        if (homeViewModel.isMoolahPackage()) {
            startActivity(PackageDetailActivity.buildIntent(requireContext(), mayaPackage.id.toString()))
        } else {
            startActivity(
                Intent(
                    activity,
                    PackageDetailsActivity::class.java
                ).putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", mayaPackage as Serializable)
            )
        }
    }

    override fun onCardClicked(streamQuestion: StreamQuestion) {
        Timber.d("homePageDebug onCardClicked $streamQuestion")
        // Any exception from the redirect is swallowed, so a failed redirect leaves the tap
        // without effect.
        try {
            RedirectUtils.streamCardNavRedirect(
                activity, streamQuestion, homeViewModel.isLoggedIn
            )
        } catch (ignore: Exception) {
        }
    }

    override fun onVideoCallClicked() {
        // No screen is started here; the target fragment class is handed to the view model through
        // setIntentObserver, as with the see-all and subscription taps below.
        homeViewModel.setIntentObserver(VideoCallFragment::class.java)
    }

    override fun onTotalExpertClicked() {
        homeViewModel.setIntentObserver(VideoCallFragment::class.java)
        AnalyticsHelper.saveAnalyticsEventNameData(
            requireContext(),
            "home_screen",
            "feature",
            "home_featured_expert_see_all_tap",
            emptyList()
        )
    }

    override fun onSeeAllQuestionClicked() {
        AnalyticsHelper.saveAnalyticsEventNameData(
            requireContext(),
            "home_screen",
            "feature",
            "home_featured_question_see_all_tap",
            emptyList()
        )
        // The event is recorded before the fragment class is handed on, unlike
        // onTotalExpertClicked, which does it afterwards.
        homeViewModel.setIntentObserver(QstreamFragment::class.java)
    }

    override fun onSubscriptionRedirectClicked() {
        homeViewModel.setIntentObserver(MayaPremiumLandingFragment::class.java)
    }

    override fun onQuizPlayClicked() {
        // A signed-out user goes to login with a quiz redirect action; analytics are recorded on
        // both paths.
        if (homeViewModel.isLoggedIn) {
            startActivity(Intent(activity, QuizHomeActivity::class.java))
        } else {
            RedirectUtils.gotoLoginActivity(
                activity,
                RedirectActionOptions(RedirectAction.quiz, null, false)
            )
        }
        AnalyticsHelper.saveAnalyticsEventNameData(
            requireContext(),
            "home_screen",
            "feature",
            "home_quiz_tap",
            emptyList()
        )
    }

    companion object {
        private const val TAG = "HomeFragment"

        private fun logFirebaseToken(token: String?) {
            Timber.d("FirebaseToken $token")
        }

        // Entry point the shared ActivityObserverRouter calls.
        @JvmStatic
        fun onHomeItemsChanged(fragment: HomeFragment, homepageUI: List<HomepageUI>): Unit = with(fragment) {
            // Runs with the fragment as receiver, so its adapter and activity are used directly.
            // The log shows the item count before the update; the whole list is passed to
            // addItems, and then the first item flagged with authenticationError triggers a single
            // logout and login screen, the break stopping further checks.
            Timber.tag(TAG).d("onChanged: ${dataAdapter?.itemCount}")
            dataAdapter?.addItems(homepageUI)
            for (ui in homepageUI) {
                if (ui.authenticationError) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(activity)
                    break
                }
            }
        }
    }
}
