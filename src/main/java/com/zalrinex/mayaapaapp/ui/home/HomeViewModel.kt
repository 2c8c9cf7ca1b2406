/*
 * Backs the home screen by keeping an eleven-slot list of homepage sections. Every slot starts
 * empty and is filled by index as the homepage content, blog and featured-expert requests return,
 * and the same list is reposted through homeItems after each change. The remaining members either
 * pass straight through to the repositories for settings such as language, invite text and
 * notification count, or launch a coroutine and return a new LiveData that receives the outcome.
 * Slot positions come from the companion constants, so the order in the init block must match
 * them.
 */
package com.zalrinex.mayaapaapp.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.play.core.appupdate.AppUpdateManager
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.PojoClasses.LotterySubmittedResponsePojo
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.FeatureManager
import com.zalrinex.mayaapaapp.data.model.HomeTile
import com.zalrinex.mayaapaapp.data.model.HomeTileDto
import com.zalrinex.mayaapaapp.data.model.HomepageUI
import com.zalrinex.mayaapaapp.data.model.LangInfo
import com.zalrinex.mayaapaapp.data.model.QuestionTag
import com.zalrinex.mayaapaapp.data.model.RedirectAction
import com.zalrinex.mayaapaapp.data.model.SearchCategory
import com.zalrinex.mayaapaapp.data.model.ShowPopupUI
import com.zalrinex.mayaapaapp.data.model.UserRegion
import com.zalrinex.mayaapaapp.data.model.video_call.BookingStatus
import com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType
import com.zalrinex.mayaapaapp.data.model.video_call.topic.VideoCallTopic
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.network.Resource
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.data.repository.HomeRepository
import com.zalrinex.mayaapaapp.data.repository.QuestionRepository
import com.zalrinex.mayaapaapp.data.repository.RegionRepository
import com.zalrinex.mayaapaapp.data.repository.SearchRepository
import com.zalrinex.mayaapaapp.data.repository.UserRepository
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository
import com.zalrinex.mayaapaapp.models.ScheduleInfo
import com.zalrinex.mayaapaapp.models.ServiceGroup
import com.zalrinex.mayaapaapp.ui.expert_profile.LoadingPoster
import com.zalrinex.mayaapaapp.ui.home.home.HomeBlockUI
import com.zalrinex.mayaapaapp.utils.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

import timber.log.Timber

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val videoCallRepository: VideoCallRepository,
    internal val answerRepository: QuestionRepository,
    private val searchRepository: SearchRepository,
    private val regionRepository: RegionRepository,
    private val userRepository: UserRepository,
) : ViewModel() {
    /**
     * Set by setIntentObserver; postValue lets that call come from any thread.
     */
    val intentObserver = SingleLiveEvent<Class<*>>()
    val onIncompleteBookingObserver = SingleLiveEvent<Boolean>()
    /**
     * Read once at construction; if the repository detects no region, "bd" is used.
     */
    val region: String = regionRepository.detectUserRegion() ?: "bd"
    /**
     * Taken from the repository once at construction and exposed unchanged.
     */
    val homeTiles: LiveData<List<HomeTile>> = homeRepository.fetchHomeTiles()

    val isLoggedIn = homeRepository.isLoggedIn()

    /**
     * Shared by every fetch method, which overwrites one slot with set(index, …) and then reposts
     * the whole list. The set calls only work because init has already filled all eleven
     * positions.
     */
    private val list: MutableList<HomepageUI> = arrayListOf()

    /**
     * Property initializers and init blocks run in declaration order. isLoggedIn is therefore
     * ready when it is read here, and the list is full before _homeUIItems posts it.
     * list.add(index, …) throws if index exceeds the current size, so the adds must go 0, 1, 2 …
     * 10 in this order.
     */
    init {
        list.add(GREETINGS, HomepageUI.HomepageGreetings(null))
        list.add(INSTANT_VIDEO_CALL, HomepageUI.HomepageInstantVideoCall(null))
        list.add(SPECIALIST, HomepageUI.HomepageSpecialist(null))
        list.add(OTHER_SERVICE, HomepageUI.HomepageOtherService(null))
        // The tools slot uses the same HomepageOtherService type as other services.
        // fetchHomepageContentNew fills both slots with that type, told apart only by index.
        list.add(TOOLS, HomepageUI.HomepageOtherService(null))
        list.add(CARD_LIST_INDEX, HomepageUI.HomepageDynamicCards(null))
        list.add(FEATURE_QUESTION_INDEX, HomepageUI.HomepageFeatureQuestion(null, isLoggedIn))
        list.add(FEATURE_EXPERT_INDEX, HomepageUI.HomepageFeatureExpert(null))
        list.add(PREMIUM_REDIRECT_INDEX, HomepageUI.HomepageSubscriptionRedirect(null))
        // Unlike the other slots, the quiz slot starts with false instead of null.
        list.add(PLAY_QUIZ_INDEX, HomepageUI.HomepagePlayQuiz(false))
        list.add(BLOG_INDEX, HomepageUI.HomepageFeatureBlog(null))
    }

    /**
     * Each later postValue(list) hands observers this same mutable list instance, not a copy. An
     * observer can therefore see in-place edits made after a post.
     */
    private val _homeUIItems = MediatorLiveData<List<HomepageUI>>().apply {
        postValue(list)
    }
    val homeItems: LiveData<List<HomepageUI>> = _homeUIItems
    private fun saveTiles(tiles: List<HomeTileDto>) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = tiles.map {
                HomeTile(
                    id = it.id,
                    image = it.image,
                    title = it.title,
                    desc = it.desc,
                    data = it.data,
                    action = try {
                        if (it.action != null) RedirectAction.valueOf(it.action)
                        else RedirectAction.inapp_others_no_action
                    } catch (ex: Exception) {
                        RedirectAction.others_no_action
                    },
                    lang = it.lang
                )
            }
            // Mapping and saving both run on the IO dispatcher, off the main thread.
            homeRepository.saveHomeTiles(data)
        }
    }

    fun getInviteContent(): String {
        return homeRepository.getInviteContent()
    }

    fun getInviteAction(): String {
        return homeRepository.getInviteAction()
    }

    val userId = homeRepository.getUserId()
    val features = regionRepository.getFeatures()
    fun feature(name: String) = regionRepository.getFeature(name)
    /**
     * The fetched features are saved only on success. On any other response, the previously saved
     * features stay in place and nothing is reported.
     */
    fun fetchAppFeature() {
        viewModelScope.launch {
            val formFeature = regionRepository.fetchFeatures()
            if (formFeature is ApiResponse.Success) {
                regionRepository.saveFeatures(formFeature.data)
            }
        }
    }

    fun haveToShowInviteSection(): Boolean {
        return homeRepository.isHaveToShowInviteSection()
    }

    private val _popupUi = MediatorLiveData<ShowPopupUI>()
    val getPopupUI: LiveData<ShowPopupUI> = _popupUi
    fun fetchPopupUI(appUpdateManager: AppUpdateManager) {
        viewModelScope.launch {
            Timber.tag(TAG).d("fetchPopupUI: ")
            // Each call adds a new source. The forwarding block below unregisters it after its
            // first value, so repeated calls do not keep older sources attached.
            val resource = homeRepository.showPopup(appUpdateManager)
            // Forward the first popup value, then stop observing the source
            _popupUi.addSource(resource) {
                _popupUi.postValue(it)
                _popupUi.removeSource(resource)
            }

        }
    }

    /**
     * A custom getter reads the backing property on every access, which lets it be declared above
     * _videoCallType.
     */
    val videoCallType: LiveData<DataResource<BaseApiResponse<List<VideoCallTopic>>>>
        get() = _videoCallType
    private val _videoCallType =
        MutableLiveData<DataResource<BaseApiResponse<List<VideoCallTopic>>>>()

    fun getBookedScheduleInfo(): ScheduleInfo? {
        return homeRepository.getBookedScheduleInfo()
    }


    fun setIntentObserver(aClass: Class<*>) {
        intentObserver.postValue(aClass)
    }

    fun tags(): LiveData<List<QuestionTag>> {
        return homeRepository.getTopTags()
    }

    /**
     * A remote config value of "old" forces false. Any other value, or a null config, falls back
     * to the repository's isAllowForMoolah flag.
     */
    fun isMoolahPackage(): Boolean {
        val active = regionRepository.isAllowForMoolah
        val remoteConfig = regionRepository.getRemoteConfig()
        val command = remoteConfig?.getString("subscription_package_type")
        if ("old" == command) {
            return false
        }
        return active
    }

    /**
     * Returns true only when the remote value is exactly "classic"; a missing config or key gives
     * false.
     */
    fun isClassicHomePage(): Boolean {
        val remoteConfig = regionRepository.getRemoteConfig()
        val command = remoteConfig?.getString("home_block_type")
        Timber.d("isClassicHomePage $command")
        if ("classic" == command) {
            return true
        }
        return false
    }


    /**
     * Maps the stored language key to a flag drawable and a short label. Any key that matches none
     * of the five cases falls back to the Bangla flag and label, but the original key is kept in
     * lang.
     */
    fun getLang(): LangInfo {
        val lang = homeRepository.getLang()
        if (lang == KeyWords.keylanguageBd)
            return LangInfo(
                icon = R.drawable.bd_flag,
                lang = lang,
                shortForm = R.string.lang_bn_short
            )
        else if (lang == KeyWords.keyLanguageIn)
            return LangInfo(
                icon = R.drawable.india_flag,
                lang = lang,
                shortForm = R.string.lang_hindi_short
            )
        else if (lang == KeyWords.keyLanguagePk)
            return LangInfo(
                icon = R.drawable.pakistan_flag,
                lang = lang,
                shortForm = R.string.lang_urdu_short
            )
        else if (lang == KeyWords.keyLanguageUae)
            return LangInfo(
                icon = R.drawable.uae_flag,
                lang = lang,
                shortForm = R.string.lang_arabic_short
            )
        else if (lang == KeyWords.keyLanguageEng)
            return LangInfo(
                icon = R.drawable.usa_flag,
                lang = lang,
                shortForm = R.string.lang_en_short
            )
        return LangInfo(
            icon = R.drawable.bd_flag,
            lang = lang,
            shortForm = R.string.lang_bn_short
        )
    }

    /**
     * When the blog feature is off, the network call is skipped and the slot is cleared at once.
     */
    fun fetchBlogs() {
        viewModelScope.launch {
            if(FeatureManager.isFeatureEnabled(AppFeature.Feature.blog.name).not()) {
                list.set(BLOG_INDEX, HomepageUI.HomepageFeatureBlog(null, false))
                _homeUIItems.postValue(list)
                return@launch
            }
            val featureBlog = homeRepository.fetchBlogs()
            if (featureBlog is ApiResponse.Success) {
                // The flag is read again after the fetch returns. The data is shown only if the
                // flag is still on at that point; otherwise the slot is cleared.
                if(FeatureManager.isFeatureEnabled(AppFeature.Feature.blog.name)) {
                    list.set(BLOG_INDEX, HomepageUI.HomepageFeatureBlog(featureBlog.data, false))
                    _homeUIItems.postValue(list)
                }else {
                    list.set(BLOG_INDEX, HomepageUI.HomepageFeatureBlog(null, false))
                    _homeUIItems.postValue(list)
                }
            }else if(featureBlog is ApiResponse.Error){
                // On error the slot gets null data together with the response's
                // isAuthenticationError. Any ApiResponse other than Success or Error leaves the
                // slot as it was and posts nothing.
                list.set(BLOG_INDEX, HomepageUI.HomepageFeatureBlog(null, false, featureBlog.isAuthenticationError))
                _homeUIItems.postValue(list)
            }

        }
    }

    /**
     * On success the slot holds the returned experts. On error it holds null plus the
     * authentication-error flag. Any other response type changes nothing.
     */
    fun fetchFeatureExpert() {
        viewModelScope.launch {
            val featureExperts = videoCallRepository.featureExperts("")
            if (featureExperts is ApiResponse.Success) {
                list.set(
                    FEATURE_EXPERT_INDEX,
                    HomepageUI.HomepageFeatureExpert(featureExperts.data, false)
                )
                _homeUIItems.postValue(list)
            } else if (featureExperts is ApiResponse.Error) {
                list.set(
                    FEATURE_EXPERT_INDEX,
                    HomepageUI.HomepageFeatureExpert(null, false, featureExperts.isAuthenticationError)
                )
                _homeUIItems.postValue(list)
            }

        }
    }

    fun fetchHomepageContentNew() {
        viewModelScope.launch {
            val homepageContent = homeRepository.fetchHomePageContentNew()
            if (homepageContent is ApiResponse.Success) {
                val newBlocks = arrayListOf<HomeBlockUI>()
                // Tiles are routed by type and key. "header" goes to the instant-video-call slot,
                // "video_call_topic" to specialist, and "home_tile" with key other_services or
                // tools to those two slots. Other types and keys are ignored. If two tiles map to
                // the same slot, the later one wins; for example, two "header" tiles leave the
                // second in place.
                homepageContent.data.tiles.forEach { homeTileData ->
                    when (homeTileData.type) {
                        "header" -> {
                            newBlocks.add(HomeBlockUI.InstantVideoCall(homeTileData))
                            list.set(INSTANT_VIDEO_CALL, HomepageUI.HomepageInstantVideoCall(homeTileData, false))
                        }

                        "home_tile" -> {
                            if (homeTileData.key == "other_services") {
                                newBlocks.add(HomeBlockUI.OtherService(homeTileData))
                                list.set(OTHER_SERVICE, HomepageUI.HomepageOtherService(homeTileData, false))
                            } else if (homeTileData.key == "tools") {
                                newBlocks.add(HomeBlockUI.OtherService(homeTileData))
                                list.set(TOOLS, HomepageUI.HomepageOtherService(homeTileData, false))
                            }
                        }

                        "video_call_topic" -> {
                            newBlocks.add(HomeBlockUI.Specialist(homeTileData))
                            list.set(SPECIALIST, HomepageUI.HomepageSpecialist(homeTileData, false))
                        }
                    }
                }

                // Only the instant-video-call slot is reset when its tile is missing. The
                // specialist, other-service and tools slots keep whatever they held before if no
                // matching tile arrives.
                if (homepageContent.data.tiles.find { it.type == "header" } == null) {
                    list.set(INSTANT_VIDEO_CALL, HomepageUI.HomepageInstantVideoCall(null, false))
                }
                // This post makes the tile slots visible before the cards, featured question and
                // quiz slots are set. postValue delivers only the latest pending value to the main
                // thread, so observers may see just the post below.
                _homeUIItems.postValue(list)
                list.set(CARD_LIST_INDEX, HomepageUI.HomepageDynamicCards(homepageContent.data.cards, false))
                list.set(FEATURE_QUESTION_INDEX, HomepageUI.HomepageFeatureQuestion(homepageContent.data.featureQuestion, isLoggedIn, false))
                val featureEnabled =
                    FeatureManager.isFeatureEnabled(AppFeature.Feature.quiz.name)
                Timber.tag(TAG).d("fetchHomepageContent: $featureEnabled")
                // The quiz slot reflects the local quiz feature flag, not anything in the
                // response.
                list.set(PLAY_QUIZ_INDEX, HomepageUI.HomepagePlayQuiz(featureEnabled))
                _homeUIItems.postValue(list)

            } else if (homepageContent is ApiResponse.Error) {
                // On error every section this method fills is cleared, along with the premium
                // redirect slot. Greetings, featured expert and blog are left untouched. The quiz
                // slot still follows the feature flag and also carries the authentication-error
                // flag.
                list.set(INSTANT_VIDEO_CALL, HomepageUI.HomepageInstantVideoCall(null, false))
                list.set(SPECIALIST, HomepageUI.HomepageSpecialist(null, false))
                list.set(OTHER_SERVICE, HomepageUI.HomepageOtherService(null, false))
                list.set(TOOLS, HomepageUI.HomepageOtherService(null, false))
                list.set(CARD_LIST_INDEX, HomepageUI.HomepageDynamicCards(null, false))
                list.set(PREMIUM_REDIRECT_INDEX, HomepageUI.HomepageSubscriptionRedirect(null, false))
                list.set(FEATURE_QUESTION_INDEX, HomepageUI.HomepageFeatureQuestion(null, isLoggedIn, false))
                list.set(
                    PLAY_QUIZ_INDEX,
                    HomepageUI.HomepagePlayQuiz(
                        FeatureManager.isFeatureEnabled(AppFeature.Feature.quiz.name), homepageContent.isAuthenticationError
                    )
                )
                _homeUIItems.postValue(list)
            }

        }
    }

    fun getBottomAction(): String {
        return homeRepository.getBottomMessageAction()
    }

    fun getGetConsultationTitle(): String? {
        return homeRepository.getGetConsultationTitle()
    }

    fun getVideoCallTitle(): String? {
        return homeRepository.getVideoCallTitle()
    }

    override fun onCleared() {
        Timber.d("Cleared")
    }

    /**
     * Each call returns a new LiveData, so callers must observe the instance it returns. Loading
     * is posted first, then Error or Success from the IO-dispatched request. If bookingType is
     * omitted, the schedule booking type is checked.
     */
    fun checkBookingStatus(bookingType: String?= VCBookingType.schedule.name): LiveData<DataResource<BookingStatus>> {
        val d = MutableLiveData<DataResource<BookingStatus>>()
        d.postValue(DataResource.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            val checkBookingStatus = videoCallRepository.checkBookingStatus(bookingType)
            if (checkBookingStatus is ApiResponse.Error) {
                d.postValue(DataResource.Error(checkBookingStatus.error))
            } else if (checkBookingStatus is ApiResponse.Success) {
                d.postValue(DataResource.Success(checkBookingStatus.data))
            }
        }
        return d
    }

    fun getNotiCount(): Int {
        return homeRepository.getNotiCount()
    }

    fun isChatBotOpen(): Boolean {
        return homeRepository.isChatBotOpen()
    }

    /**
     * Runs on the IO dispatcher and reports no result.
     */
    fun setRatingPopupDismiss() {
        viewModelScope.launch(Dispatchers.IO) {
            homeRepository.setRatingPopupDismiss()
        }
    }

    fun hasIncompleteBooking(): Boolean {
        return videoCallRepository.hasIncompleteBooking()
    }

    /**
     * Launched on the view model scope with no result returned, so the caller cannot tell when the
     * value is stored.
     */
    fun setIncompleteBooking(incomplete: Boolean) {
        viewModelScope.launch {
            videoCallRepository.setIncompleteBooking(incomplete)
        }
    }

    fun fetchTopSearchCategories(): LiveData<Resource<List<SearchCategory>>> {
        return searchRepository.fetchTopSearchCategory()
    }

    fun saveTopSearchCategories(list: List<SearchCategory>?) {
        searchRepository.saveTopSearchCategory(list)
    }

    /**
     * The server response is posted before any local change. The stored language is updated only
     * when the server accepts it, so a failed save leaves the current language in place.
     */
    fun setLanguage(lang: String): LiveData<ApiResponse<UserRegion>> {
        val d = MediatorLiveData<ApiResponse<UserRegion>>()
        viewModelScope.launch {
            val userId = homeRepository.getUserId()
            val saveUserRegion = regionRepository.saveUserRegion(lang, userId)
            d.postValue(saveUserRegion)
            if (saveUserRegion is ApiResponse.Success) {
                homeRepository.setLanguage(lang)
            }
        }
        return d

    }

    fun fetchVideoCallType() {
        viewModelScope.launch(Dispatchers.IO) {
            // LoadingPoster is brought into scope to mark the topics as loading before the request
            // starts; the later Success or Error post replaces that state.
            with(LoadingPoster) { _videoCallType.postLoading() }
            val videoCallTopics = videoCallRepository.fetchVideoCallType()
            if (videoCallTopics is ApiResponse.Error) {
                _videoCallType.postValue(DataResource.Error(videoCallTopics.error))
            } else if (videoCallTopics is ApiResponse.Success) {
                _videoCallType.postValue(DataResource.Success(videoCallTopics.data as BaseApiResponse<List<VideoCallTopic>>))
            }
        }
    }

    fun likeQuestion(questionId: String, likeValue: Int): LiveData<DataResource<String>> {
        val d = MediatorLiveData<DataResource<String>>()
        viewModelScope.launch(Dispatchers.IO) {
            d.postValue(DataResource.Loading(null))
            // Inside supervisorScope a failed child does not cancel its sibling, so the two
            // requests run at once and independently. Each failure surfaces only when its own
            // await is called.
            supervisorScope {
                // Create deferred for like/unlike operation
                val likeUnlikeDeferred = async {
                    answerRepository.likeUnLikeQuestion(questionId)
                }

                // Create deferred for MongoDB update - treat as optional
                val mongoDbDeferred = async {
                    answerRepository.updateLikeCommentOnMongo(questionId, likeValue.toString())
                }

                // Only the like/unlike outcome decides what is posted. An exception thrown while
                // awaiting it becomes an Error carrying the exception's localized message, or an
                // empty message if it has none.
                try {
                    // First wait for MongoDB operation to complete (but don't throw if it fails)
                    try {
                        mongoDbDeferred.await()
                    } catch (e: Exception) {
                        // Ignore MongoDB errors
                    }

                    // Then wait for like/unlike operation
                    val likeUnlike = likeUnlikeDeferred.await()

                    // Process the result of like/unlike operation
                    if (likeUnlike is ApiResponse.Success) {
                        d.postValue(DataResource.Success(likeUnlike.data, null))
                    } else if (likeUnlike is ApiResponse.Error) {
                        d.postValue(DataResource.Error(likeUnlike.error))
                    }
                } catch (e: Exception) {
                    // Handle exceptions from like/unlike operation
                    d.postValue(DataResource.Error(ApiError(message = e.localizedMessage.orEmpty())))
                }
            }
        }
        return d
    }

    /**
     * Posts whatever ApiResponse the repository returns, with no Loading state first. Both numbers
     * are passed on as given, including null.
     */
    fun submitLotteryData(
        firstMobileNumber: String?,
        optionalMobileNumber: String?
    ): LiveData<ApiResponse<LotterySubmittedResponsePojo>> {
        val result = MutableLiveData<ApiResponse<LotterySubmittedResponsePojo>>()
        viewModelScope.launch {
            val response = homeRepository.submitLotteryData(firstMobileNumber, optionalMobileNumber)
            result.postValue(response)
        }
        return result
    }

    /**
     * Posts Loading first, then Error or Success. Any exception thrown by the request is caught
     * and turned into an Error, so the returned LiveData always receives a final state.
     */
    fun fetchServiceGroup(): LiveData<DataResource<List<ServiceGroup>>> {
        val serviceGroupData = MediatorLiveData<DataResource<List<ServiceGroup>>>()
        serviceGroupData.postValue(DataResource.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val fetchServiceGroup = videoCallRepository.serviceGroup()
                if (fetchServiceGroup is ApiResponse.Error) {
                    serviceGroupData.postValue(DataResource.Error(fetchServiceGroup.error))
                } else if (fetchServiceGroup is ApiResponse.Success) {
                    serviceGroupData.postValue(DataResource.Success(fetchServiceGroup.data))
                }
            } catch (e: Exception) {
                serviceGroupData.postValue(DataResource.Error(ApiError(message = e.localizedMessage.orEmpty())))
            }
        }
        return serviceGroupData
    }

    /**
     * Sent and forgotten: the result is neither observed nor returned.
     */
    fun sendDeviceIdToTrackDownload(deviceId: String?) {
        viewModelScope.launch {
            userRepository.sendDeviceIdToTrackDownload(deviceId)
        }
    }

    /**
     * These indices must stay contiguous from 0 to 10 and match the order of the adds in init,
     * since every slot update writes by position.
     */
    companion object {
        private const val TAG = "HomeViewModel"

        // Indices for homepage content
        private const val GREETINGS = 0
        private const val INSTANT_VIDEO_CALL = 1
        private const val SPECIALIST = 2
        private const val OTHER_SERVICE = 3
        private const val TOOLS = 4
        private const val CARD_LIST_INDEX = 5
        private const val FEATURE_QUESTION_INDEX = 6
        private const val FEATURE_EXPERT_INDEX = 7
        private const val PREMIUM_REDIRECT_INDEX = 8
        private const val PLAY_QUIZ_INDEX = 9
        private const val BLOG_INDEX = 10
    }

}
