/*
 * Supplies the home screen with data: server content, feature and remote-config flags,
 * notification counts and a local cache of home tiles. Network calls go through safeApiCall and
 * come back as ApiResponse values. The blog and homepage fetchers unwrap a BaseApiResponse, and a
 * server status that fails isSuccess becomes a generic error message. showPopup runs a chain of
 * checks in a fixed order: app update, localization change, unrated question, personalized topics,
 * lottery. It posts the first popup that applies to the LiveData it returns. Several guards read
 * shared preferences, so setRatingPopupDismiss changes what later showPopup calls produce.
 */
package com.zalrinex.mayaapaapp.data.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.PojoClasses.LotterySetDataPojo
import com.zalrinex.mayaapaapp.PojoClasses.LotterySubmittedResponsePojo
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.local.AppDatabase
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.FeatureManager
import com.zalrinex.mayaapaapp.data.model.HomeTile
import com.zalrinex.mayaapaapp.data.model.LastAnsweredRating
import com.zalrinex.mayaapaapp.data.model.QuestionTag
import com.zalrinex.mayaapaapp.data.model.ShowPopupUI
import com.zalrinex.mayaapaapp.data.model.home.HomepageContentNew
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.data.network.response.CurrentVersionResponse
import com.zalrinex.mayaapaapp.data.network.response.HomepageContent
import com.zalrinex.mayaapaapp.data.network.response.PersonalizedTopicResponse
import com.zalrinex.mayaapaapp.models.Article
import com.zalrinex.mayaapaapp.models.ScheduleInfo

import java.util.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Uses accessToken, userId, deviceId, lang, remoteConfig, the API clients and safeApiCall, none of
 * which are declared in this class.
 */
class HomeRepository(val context: Context) : HandleApiRequest(context) {

    private val database = AppDatabase.getInstance(this.context)

    /**
     * Read only by showPopup, for the localization-changed check.
     */
    private val regionRepository = RegionRepository(context)

    /**
     * Public rather than private so the companion helper can tag its logs through the repository
     * instance.
     */
    val TAG = "HomeRepository"

    /**
     * Reports through the callback instead of a return value. The callback gets null at once when
     * the version call fails or the version is too low. Otherwise it runs later, when the Play
     * task completes, which can be after this suspend function has returned.
     */
    private suspend fun fetchAppUpdateInfo(
        manager: AppUpdateManager, function:
            (Map<String, Any>?) -> Unit
    ) {
        val checkVersionResponse = safeApiCall { mayaClient.checkVersion(context.packageName) }
        when (checkVersionResponse) {
            is ApiResponse.Success<*> -> {
                // A missing version becomes 0, so the callback gets null. For example, a server
                // version of 315 goes on to query the store, while 312 or null does not.
                val versionCode = (checkVersionResponse.data as CurrentVersionResponse).version ?: 0
                // Only ask the store when the server reports a version newer than 312
                if (versionCode > 312){
                    // The listener fires on both success and failure, so handleAppUpdateInfoTask
                    // decides between the map and null.
                    manager
                        .appUpdateInfo
                        .addOnCompleteListener { task -> handleAppUpdateInfoTask(this, function, checkVersionResponse, task) }
                }
                else function(null)
            }
            is ApiResponse.Error -> function(null)
        }
    }

    companion object {
        /**
         * Builds a map with the keys "update_info" and "is_must" only when the task succeeded and
         * the store reports UPDATE_AVAILABLE. Every other outcome gives null. The cast of api to
         * Success holds because the only caller passes the Success branch. is_must is true only
         * when mustUpdate equals 1.
         */
        private fun handleAppUpdateInfoTask(
            repo: HomeRepository,
            function: (uaUpInfo:Map<String, Any>?)->Unit,
            api:ApiResponse<*>,
            task: Task<AppUpdateInfo>
        ){
            Timber.tag(repo.TAG).d("fetchAppUpdateInfo: $task")
            Timber.tag(repo.TAG).d("fetchAppUpdateInfo: ${task.isComplete}")
            Timber.tag(repo.TAG).d("fetchAppUpdateInfo: ${task.isSuccessful}")
            // isSuccessful is checked first, so the result is read only from a successful task.
            if (task.isSuccessful && (task.result as AppUpdateInfo).updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                function(mapOf(
                    "update_info" to task.result,
                    "is_must" to (((api as ApiResponse.Success<*>).data as CurrentVersionResponse).mustUpdate == 1)
                ))
            }
            else function(null)
        }
    }

    /**
     * Returns null without a network call when logged out. It also returns null when the call
     * fails, the status is not a success, or the data list is empty. showPopup then skips the
     * lottery popup.
     */
    suspend fun fetchLotteryData(): LotterySetDataPojo? {
        if (!isLoggedIn()) return null
        val lotteryApiResponse = safeApiCall {
            aiClient.fetchLotteryData(
                accessToken,
                lang,
                userId,
                deviceId
            )
        }

        Timber.tag(TAG).d("fetchLotteryData: $lotteryApiResponse")

        when (lotteryApiResponse) {
            is ApiResponse.Success<*> -> {
                if (isSuccess((lotteryApiResponse.data as LotterySetDataPojo).status)
                    && (lotteryApiResponse.data as LotterySetDataPojo).data.isNotEmpty()
                ) {
                    return (lotteryApiResponse.data as LotterySetDataPojo)
                }
            }
            else -> {}
        }
        return null
    }

    /**
     * Three cheap guards (login, rating feature flag, skip preference) avoid the network call when
     * no rating popup can be shown.
     */
    suspend fun getLastUnRatingQuestionId(): String? {
        if (!isLoggedIn()) return null
        if (!FeatureManager.isFeatureEnabled(AppFeature.Feature.rating.name)) return null
        if (UsersSharedInfoHelper.isSkipRatingPopup(context)) return null

        val askedRatingResponse = safeApiCall {
            mayaClient.checkLastAnswerRating(
                accessToken,
                userId,
                deviceId
            )
        }

        Timber.tag(TAG).d("getLastUnRatingQuestionId: $askedRatingResponse")

        when (askedRatingResponse) {
            is ApiResponse.Success<*> -> {
                // The null-safe chain covers a null body or id, and ifEmpty turns an empty id into
                // null. Callers can therefore treat null as the single "nothing to rate" signal.
                return (askedRatingResponse.data as LastAnsweredRating?)?.questionId?.ifEmpty { null }
            }
            else -> {}
        }
        return null
    }


    /**
     * True only when the call succeeds with a success status and the user has no topics marked as
     * interested yet. Any failure gives false, so showPopup falls through to the lottery check.
     */
    suspend fun isShowPersonalizedPopup(): Boolean {
        if (!isLoggedIn()) return false
        if (!FeatureManager.isFeatureEnabled(AppFeature.Feature.follow_topic.name)) return false
        val fetchTopicListResponse = safeApiCall {
            globalFeedClient.fetchPersonalizedTopics(
                accessToken,
                userId,
                deviceId
            )
        }

        Timber.tag(TAG).d("isShowPersonalizedPopup: $fetchTopicListResponse")

        when (fetchTopicListResponse) {
            is ApiResponse.Success<*> -> {
                if (isSuccess((fetchTopicListResponse.data as PersonalizedTopicResponse).status)) {
                    return !(fetchTopicListResponse.data as PersonalizedTopicResponse).alreadyInterested()
                }
            }
            else -> {}
        }
        return false
    }

    private fun isShowProfileTour(): Boolean {
        return UsersSharedInfoHelper.isShowTour(context)
    }

    /**
     * When the blog feature flag is off, returns the same generic error as a failed status, so
     * callers cannot tell the two cases apart.
     */
    suspend fun fetchBlogs(): ApiResponse<List<Article>> {
        if (FeatureManager.isFeatureEnabled(AppFeature.Feature.blog.name)) {
            val blogsResponse = safeApiCall {
                mayaClient.fetchBlogs(
                    lang,
                    Random().nextInt(20),
                    5,
                    "",
                    userId
                )
            }
            when (blogsResponse) {
                is ApiResponse.Success<*> -> {
                    val response = blogsResponse.data as BaseApiResponse<List<Article>>
                    if (isSuccess(response.status)) {
                        return ApiResponse.Success(response.data)
                    } else {
                        return ApiResponse.Error(
                            ApiError(
                                message = getString(R.string.something_went_wrong_please_try_again)
                            )
                        )
                    }
                }
                is ApiResponse.Error -> {
                    // Transport failures from safeApiCall pass through unchanged.
                    return blogsResponse
                }
            }
        } else {
            return ApiResponse.Error(
                ApiError(
                    message = getString(R.string.something_went_wrong_please_try_again)
                )
            )
        }
    }

    /**
     * Same unwrap pattern as fetchBlogs, without a feature flag. A success status yields the inner
     * data, and any other status yields the generic error.
     */
    suspend fun fetchHomePageContent(): ApiResponse<HomepageContent> {
        val homePageContentResponse = safeApiCall {
            expansionClient.fetchHomepageContent(deviceId, userId)
        }
        when (homePageContentResponse) {
            is ApiResponse.Success<*> -> {
                val response = homePageContentResponse.data as BaseApiResponse<HomepageContent>
                if (isSuccess(response.status)) {
                    return ApiResponse.Success(response.data)
                } else {
                    return ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }
            is ApiResponse.Error -> {
                return homePageContentResponse
            }
        }
    }
    /**
     * Same as fetchHomePageContent, but against the newer endpoint and model.
     */
    suspend fun fetchHomePageContentNew(): ApiResponse<HomepageContentNew> {
        val homePageContentNewResponse = safeApiCall {
            expansionClient.fetchHomepageContentNew(deviceId, userId)
        }
        when (homePageContentNewResponse) {
            is ApiResponse.Success<*> -> {
                val response = homePageContentNewResponse.data as BaseApiResponse<HomepageContentNew>
                if (isSuccess(response.status)) {
                    return ApiResponse.Success(response.data)
                } else {
                    return ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }
            is ApiResponse.Error -> {
                return homePageContentNewResponse
            }
        }
    }

    /**
     * A database query filtered by the current lang.
     */
    fun getTopTags(): LiveData<List<QuestionTag>> {
        return database.tagDao().getTopTags(lang)
    }

    /**
     * The fallback values apply only when remoteConfig is null.
     */
    fun getPersonalizedTopic(): String {
        return remoteConfig?.getString("personalized_feed_type") ?: "new"
    }

    fun getBottomMessageAction(): String {
        return remoteConfig?.getString("bottom_invite_action") ?: "invite"
    }

    /**
     * The key is built from lang, and the result is null when remoteConfig is null.
     */
    fun getGetConsultationTitle(): String? {
        return remoteConfig?.getString("get_consultation_$lang")
    }

    fun getVideoCallTitle(): String? {
        return remoteConfig?.getString("in_app_video_$lang")
    }

    fun getBookedScheduleInfo(): ScheduleInfo? {
        return UsersSharedInfoHelper.getBookedScheduleInfo(context)
    }

    fun isChatBotOpen(): Boolean {
        return remoteConfig?.getBoolean("chat_bot_open") ?: false
    }

    fun isHaveToShowInviteSection(): Boolean {
        return remoteConfig?.getBoolean("is_have_to_show_bottom_invite") ?: false
    }

    fun getInviteAction(): String {
        // Picks the English key when lang equals keyLanguageEng, ignoring case. Any other language
        // uses the bn key.
        return if (KeyWords.keyLanguageEng.equals(lang, true)) {
            remoteConfig!!.getString("bottom_invite_btn_en")
        } else {
            remoteConfig!!.getString("bottom_invite_btn_bn")
        }
    }

    fun getInviteContent(): String {
        return if (KeyWords.keyLanguageEng.equals(lang, true)) {
            remoteConfig!!.getString("bottom_invite_content_en")
        } else {
            remoteConfig!!.getString("bottom_invite_content_bn")
        }
    }

    /**
     * A logged-out user gets a LOGIN-typed error with no network call. Otherwise the safeApiCall
     * result is returned as is, with no status check here.
     */
    suspend fun submitLotteryData(firstAnswer: String?, secondAnswer: String?): ApiResponse<LotterySubmittedResponsePojo> {
        if (isNotLoggedIn()) return ApiResponse.Error(
            ApiError(
                ErrorType.LOGIN,
                null,
                getString(R.string.please_login_first_and_try_again)
            )
        )
        val submitLotteryResponse = safeApiCall {
            aiClient.submitLotteryData(
                accessToken,
                userId,
                firstAnswer,
                secondAnswer
            )
        }
        return submitLotteryResponse
    }

    /**
     * Sums three counters from the shared UserSharedInfo preferences, and a missing key counts as
     * 0. For example, answered 2, follow-up 1 and general 0 give 3.
     */
    fun getNotiCount(): Int {
        val preferences = context.getSharedPreferences(UsersSharedInfoHelper.UserSharedInfo, Context.MODE_PRIVATE)
        return preferences.run {
            getInt(KeyWords.keyAnsweredNotiCounter, 0) + getInt(KeyWords.keyFollowUpNotiCounter, 0) + getInt(
                KeyWords.keyNotiCounter,
                0
            )
        }
    }

    /**
     * Returns the LiveData at once, empty. At most one value is posted per call, and none if every
     * check fails, so observers must cope with no emission.
     */
    suspend fun showPopup(manager: AppUpdateManager): LiveData<ShowPopupUI> {
        val _showPopup = MediatorLiveData<ShowPopupUI>()

        fetchAppUpdateInfo(manager) {
            Timber.tag(TAG).d("showPopup: ")
            // The callback is not a suspend function, so a coroutine is launched to call the
            // suspend checks that follow.
            GlobalScope.launch {
                Timber.tag(TAG).d("showPopup: ")
                // The chain's order sets priority. An update offer hides every other popup, and
                // each later check runs only when all earlier ones found nothing.
                if (it != null) _showPopup.postValue(ShowPopupUI.AppUpdatePopup(it["update_info"] as AppUpdateInfo, it["is_must"] as Boolean))
                else if (regionRepository.isLocalizeChanged()) _showPopup.postValue(ShowPopupUI.LocalizedPopup())
                else getLastUnRatingQuestionId()?.let { _showPopup.postValue(ShowPopupUI.LastUnRatingPopup(it)) } ?: run {
                    if (isShowPersonalizedPopup()) _showPopup.postValue(ShowPopupUI.PersonalizedPopup())
                    else fetchLotteryData()?.let { _showPopup.postValue(ShowPopupUI.LotteryPopup(it)) }
                }
            }
        }
        return _showPopup
    }

    /**
     * Assigns missing ids in place before writing. Tiles with id 0 get their position plus one, so
     * ids [0, 7, 0] become [1, 7, 3].
     */
    suspend fun saveHomeTiles(popularTiles: List<HomeTile>) {
        withContext(Dispatchers.IO) {
            popularTiles.forEachIndexed { index, homeTile ->
                if (homeTile.id == 0) homeTile.id = index + 1
            }
            // Deletes first and then inserts, so the stored tiles are replaced by this list rather
            // than merged with it.
            database.homeTileDao().apply {
                deleteTiles()
                insertHomeTiles(popularTiles)
            }
        }
    }

    /**
     * Tiles are read back filtered by lang.
     */
    fun fetchHomeTiles(): LiveData<List<HomeTile>> {
        return database.homeTileDao().getHomeTiles(lang)
    }

    /**
     * Once the flag is set, getLastUnRatingQuestionId returns null without a network call, so
     * showPopup no longer offers the rating popup.
     */
    suspend fun setRatingPopupDismiss() {
        withContext(Dispatchers.IO){
            UsersSharedInfoHelper.skipRatingPopup(context, true)
        }
    }
}
