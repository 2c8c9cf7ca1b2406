/*
 * Connects the video-call screens to VideoCallRepository: it loads call types and topics, service
 * groups, on-demand experts, booking status and details, and call history, and it cancels
 * bookings, submits patient info and notifies experts. Most fetches post Loading and then a
 * DataResource Success or Error into a LiveData field that observers read. Some methods instead
 * return a new LiveData on each call. fetchVideoCallData builds its rows in the shared `data`
 * list, and their shape depends on the booking type set earlier through setBookingType.
 * requestOnDemandCall is a suspend function that checks the expert, marks them connecting, sends
 * the call notification and restores their state if sending fails.
 */
package com.zalrinex.mayaapaapp.ui.video_call

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.data.model.DisclaimerDialogContent
import com.zalrinex.mayaapaapp.data.model.video_call.BookingStatus
import com.zalrinex.mayaapaapp.data.model.video_call.ExpertBookingStatus
import com.zalrinex.mayaapaapp.data.model.video_call.OnDemandExpert
import com.zalrinex.mayaapaapp.data.model.video_call.PatientInfo
import com.zalrinex.mayaapaapp.data.model.video_call.UpdateAssigneeRequest
import com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType
import com.zalrinex.mayaapaapp.data.model.video_call.topic.VideoCallTopic
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository
import com.zalrinex.mayaapaapp.models.Expert
import com.zalrinex.mayaapaapp.models.Notification
import com.zalrinex.mayaapaapp.models.ScheduleInfo
import com.zalrinex.mayaapaapp.models.ServiceGroup
import com.zalrinex.mayaapaapp.models.VideoCallDetails
import com.zalrinex.mayaapaapp.ui.expert_profile.LoadingPoster
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.Gender
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Hilt builds this ViewModel with the repository as its only dependency, and requests, preferences
 * and remote-config reads go through it.
 */
@HiltViewModel
class VideoCallViewModel @Inject constructor(
    private val repository: VideoCallRepository,

    ) : ViewModel() {
    /**
     * Chooses which row layout fetchVideoCallData builds. It starts as schedule and changes only
     * through setBookingType, so on-demand screens must call that before fetching.
     */
    private var vcBookingType = VCBookingType.schedule

    /**
     * Row buffer owned by fetchVideoCallData: it is cleared at the start of each run, filled, then
     * posted as toList() copies so observers get a list that later adds and removes do not change.
     */
    private val data = mutableListOf<VideoCallUI>()

    /**
     * Written only through postValue; no sources are added to this mediator.
     */
    private val _videoCallUIData = MediatorLiveData<DataResource<List<VideoCallUI>>>()
    val videoCallUIData: LiveData<DataResource<List<VideoCallUI>>>
        get() = _videoCallUIData

    private val _bookingStatus = MutableLiveData<DataResource<BookingStatus>>()
    val bookingStatus: LiveData<DataResource<BookingStatus>> = _bookingStatus


    private val _videoCallGroups = MutableLiveData<DataResource<List<ServiceGroup>>>()
    val videoCallGroups: LiveData<DataResource<List<ServiceGroup>>> = _videoCallGroups

    /**
     * Falls back to keyLanguageEng when the repository has no language, and cancelDialogMsg
     * compares it with "bn".
     */
    val lang: String = repository.getLang() ?: KeyWords.keyLanguageEng

    private val _onDemandExperts = MutableLiveData<DataResource<OnDemandExpert>>()
    val onDemandExperts: LiveData<DataResource<OnDemandExpert>> = _onDemandExperts

    private val _cancelScheduleResponse = MutableLiveData<DataResource<String>>()
    val cancelScheduleResponse: LiveData<DataResource<String>> = _cancelScheduleResponse

    /**
     * Parent of `scope`; because it is separate from viewModelScope, work launched in `scope` is
     * not cancelled when viewModelScope is.
     */
    private val job = Job()
    private val scope = CoroutineScope(job + Dispatchers.IO)

    private val _videoCallType =
        MutableLiveData<DataResource<BaseApiResponse<List<VideoCallTopic>>>>()
    val videoCallType: LiveData<DataResource<BaseApiResponse<List<VideoCallTopic>>>> = _videoCallType

    /**
     * Language sent with history requests, falling back to "en" when the repository returns null.
     */
    val userLanguage = repository.getLang() ?: "en"

    init {
        // Cancels `scope` once `job` completes, which ends any pending reject notification.
        job.invokeOnCompletion {
            scope.cancel()
        }
        // Starts the call-type request at construction, so videoCallType already has a load under
        // way before the first observer attaches.
        fetchVideoCallType()
    }

    fun fetchVideoCallType() {

        viewModelScope.launch(Dispatchers.IO) {
            // Loading is posted inside the IO coroutine here, whereas most other fetches post it
            // before launching.
            LoadingPoster.postLoading(_videoCallType)
            when (val response = repository.fetchVideoCallType()) {
                is ApiResponse.Error -> {
                    _videoCallType.postValue(DataResource.Error(response.error))
                }

                is ApiResponse.Success -> {
                    _videoCallType.postValue(DataResource.Success(response.data))
                }
            }
        }
    }

    /**
     * Getter, so each read asks the repository again rather than caching the first value.
     */
    val userId: String? get() = repository.getUserId()

    val deviceId: String? get() = repository.getDeviceId()

    val disclaimerContent: DisclaimerDialogContent?
        get() = repository.getDisclaimerDialogContent()

    private val _historyList = MutableLiveData<DataResource<List<VideoCallDetails>>>()
    val historyList: LiveData<DataResource<List<VideoCallDetails>>> = _historyList


    fun acceptDisclaimer() {
        repository.acceptDisclaimer()
    }

    /**
     * Loading is posted synchronously before the coroutine starts, so observers see it even if the
     * request returns quickly.
     */
    fun cancelBookedSchedule(bookingId: Int) {
        _cancelScheduleResponse.postValue(DataResource.Loading())
        viewModelScope.launch {
            val response = (repository.cancelBookedSchedule(bookingId))
            when (response) {
                is ApiResponse.Error -> {
                    _cancelScheduleResponse.postValue(DataResource.Error(response.error))
                }

                is ApiResponse.Success -> {
                    _cancelScheduleResponse.postValue(DataResource.Success(response.data))
                }
            }
        }
    }

    /**
     * Picks the Bangla remote-config message only when lang is "bn" and English otherwise; returns
     * null when no remote config is available.
     */
    fun cancelDialogMsg(): String? {
        return if (lang == "bn") {
            repository.getRemoteConfig()?.getString("instant_vc_cancel_msg_bangla")
        } else {
            repository.getRemoteConfig()?.getString("instant_vc_cancel_msg_english")
        }
    }

    /**
     * Defaults to the schedule type's name, and an explicit null is passed to the repository
     * unchanged.
     */
    fun checkBookingStatus(callType: String? = VCBookingType.schedule.name) {
        _bookingStatus.postValue(DataResource.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = (repository.checkBookingStatus(callType))) {
                is ApiResponse.Error -> _bookingStatus.postValue(DataResource.Error(response.error))
                is ApiResponse.Success -> _bookingStatus.postValue(DataResource.Success(response.data))
            }
        }
    }

    /**
     * Each call creates its own LiveData, so the caller must observe the returned instance. No
     * Loading is posted, so it stays empty until the response arrives. Success is re-wrapped and
     * Error is forwarded as is.
     */
    fun fetchBookingDetails(bookingId: Int): LiveData<ApiResponse<ScheduleInfo>> {
        val mediatorLiveData = MediatorLiveData<ApiResponse<ScheduleInfo>>()

        viewModelScope.launch {
            when (val response = repository.fetchBookingDetails(bookingId)) {
                is ApiResponse.Success -> {
                    mediatorLiveData.postValue(ApiResponse.Success(response.data))
                }

                is ApiResponse.Error -> {
                    mediatorLiveData.postValue(response)
                }
            }

        }
        return mediatorLiveData
    }

    /**
     * The expert list goes to the repository together with the id, and the result is exposed
     * through onDemandExperts with Loading posted first.
     */
    fun fetchOnDemandExperts(id: Int, experts: List<Expert>) {
        _onDemandExperts.postValue(DataResource.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.fetchOnDemandExperts(
                id = id, experts = experts
            )
            when (response) {
                is ApiResponse.Error -> {
                    _onDemandExperts.postValue(DataResource.Error(response.error))
                }

                is ApiResponse.Success -> {
                    _onDemandExperts.postValue(DataResource.Success(response.data))
                }
            }
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher, unlike fetchVideoCallType, which switches to
     * IO.
     */
    fun fetchServiceGroup() {
        viewModelScope.launch {
            LoadingPoster.postLoading(_videoCallGroups)
            val response = repository.serviceGroup()
            when (response) {
                is ApiResponse.Error -> {
                    _videoCallGroups.postValue(DataResource.Error(response.error))
                }

                is ApiResponse.Success -> {
                    _videoCallGroups.postValue(DataResource.Success(response.data))
                }
            }
        }
    }

    /**
     * Builds one of three row layouts. If the booking type is not on_demand, it builds topic rows
     * for the schedule type. If the type is on_demand and the server returns only a schedule type,
     * it builds a featured-experts row, a title and the topic rows. Otherwise it builds type rows,
     * a recent-calls header and a loading placeholder, and history later fills that section.
     */
    fun fetchVideoCallData(topicId: String?, title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // supervisorScope keeps a failed featured-expert request from cancelling this block,
            // and the failure surfaces as the result of await instead. The block also waits for
            // that request to finish even in branches that never await it.
            supervisorScope {
                data.clear()
                // Feature experts load in parallel; only awaited for a single schedule type
                val featureExpertDeferred = async {
                    repository.featureExperts(topicId)
                }
                when (val response = withContext(Dispatchers.IO) {
                    repository.fetchVideoCallType()
                }) {
                    is ApiResponse.Error -> {
                        _videoCallUIData.postValue(DataResource.Error(response.error))
                        return@supervisorScope
                    }

                    is ApiResponse.Success -> {
                        val types = response.data.data
                        // Any booking type other than on_demand takes the plain topic layout and
                        // ignores featured experts.
                        if (vcBookingType != VCBookingType.on_demand) {
                            // Uses the first type whose callType is "schedule"; if none exists,
                            // orEmpty() gives no topic rows and an empty list is posted.
                            val list =
                                types.find { it.callType == "schedule" }?.topics.orEmpty()
                            data.addAll(list.map {
                                VideoCallUI.Topic(
                                    it, repository.isShowPrice()
                                )
                            })
                        } else {
                            // For example, types [schedule] gives the featured layout, while
                            // [schedule, on_demand], or a single non-schedule type, gives type
                            // rows plus history.
                            if (types.size == 1 && types.first().callType == "schedule") {
                                when (val featureExperts = featureExpertDeferred.await()) {
                                    is ApiResponse.Success -> {
                                        // Featured experts go first, followed by the title and
                                        // then the topics, which sets their order in the list.
                                        data.add(VideoCallUI.FeatureExpert(featureExperts.data.featureExperts))

                                        val list =
                                            types.find { it.callType == "schedule" }?.topics.orEmpty()
                                        data.add(VideoCallUI.Title(title))
                                        data.addAll(list.map {
                                            VideoCallUI.Topic(
                                                it, repository.isShowPrice()
                                            )
                                        })
                                    }

                                    is ApiResponse.Error -> {
                                        _videoCallUIData.postValue(DataResource.Error(featureExperts.error))
                                        return@supervisorScope
                                    }
                                }
                            } else {
                                data.addAll(types.map { VideoCallUI.Type(it) })

                                data.add(VideoCallUI.RecentVideoCallHeader("Recent Calls"))

                                // Placeholder row that the history result either removes or
                                // changes in place.
                                data.add(VideoCallUI.RecentVideoCallLoading("loading", true))

                                // First post, so the type rows and spinner appear before the
                                // history request returns.
                                _videoCallUIData.postValue(DataResource.Success(data.toList()))

                                // Forces loading, unlike getVideoCallHistory, and a null userId is
                                // sent as an empty string.
                                when (val res = repository.getVideoCallHistory(
                                    userId = userId ?: "",
                                    lang = userLanguage,
                                    isForceLoading = true
                                )) {
                                    is ApiResponse.Error -> {
                                        // The placeholder object is changed in place without a
                                        // post in this branch; the final post after the when
                                        // delivers it. toList copies only the list, so the rows
                                        // posted earlier share this same object.
                                        data.firstOrNull { it is VideoCallUI.RecentVideoCallLoading }
                                            ?.let { vcLoading ->
                                                (vcLoading as VideoCallUI.RecentVideoCallLoading).apply {
                                                    this.isLoading = false
                                                    this.data = "You do not have any recent calls"
                                                }
                                            }
                                    }

                                    is ApiResponse.Success -> {
                                        if (res.data.data.isNotEmpty()) {
                                            // Removes the placeholder by index so the history rows
                                            // come straight after the header.
                                            data.firstOrNull { it is VideoCallUI.RecentVideoCallLoading }
                                                ?.let { vcLoading ->
                                                    data.removeAt(
                                                        data.indexOfFirst { it is VideoCallUI.RecentVideoCallLoading }
                                                    )
                                                }
                                            data.addAll(res.data.data.map {
                                                VideoCallUI.RecentVideoCallData(
                                                    it
                                                )
                                            })
                                        } else {
                                            data.firstOrNull { it is VideoCallUI.RecentVideoCallLoading }
                                                ?.let { vcLoading ->
                                                    (vcLoading as VideoCallUI.RecentVideoCallLoading).apply {
                                                        this.isLoading = false
                                                        this.data = "You do not have any recent calls"
                                                    }
                                                }
                                        }
                                        // Posts the list with history rows, or with the
                                        // placeholder now showing the empty message.
                                        _videoCallUIData.postValue(DataResource.Success(data.toList()))
                                    }
                                }
                            }
                        }
                    }
                }

                // This runs after every branch that does not return early. If featured experts
                // fail, an Error is posted and this is skipped. In the history branch
                // the same rows are posted again.
                _videoCallUIData.postValue(DataResource.Success(data.toList()))
            }
        }
    }

    fun getGenders(): List<Gender> = repository.getGenders()

    /**
     * Non-forced history load into historyList, separate from the rows built by
     * fetchVideoCallData.
     */
    fun getVideoCallHistory() {
        _historyList.postValue(DataResource.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            when (val response =
                repository.getVideoCallHistory(userId ?: "", userLanguage, isForceLoading = false)) {
                is ApiResponse.Error -> _historyList.postValue(DataResource.Error(response.error))
                is ApiResponse.Success -> _historyList.postValue(DataResource.Success(response.data.data))
            }
        }
    }

    /**
     * Returns the inverse of the remote-config flag. With no remote config the flag counts as
     * true, so this returns false and cancel stays visible.
     */
    fun isCancelHiddenForInstantVC(): Boolean {
        return !(repository.getRemoteConfig()?.getBoolean("is_cancel_enable_for_instant_vc") ?: true)
    }

    /**
     * Runs its steps in order: check availability, mark the expert connecting, then send the call
     * notification. It returns false without changing state if the expert is unavailable.
     */
    suspend fun requestOnDemandCall(
        expert: Expert, userFid: String
    ): Boolean = withContext(Dispatchers.IO) {
        val isExpertAvailable = repository.isExpertAvailable(expert.id, expert.name)
        Timber.d("ExpertAvailable: ${isExpertAvailable}")
        if (!isExpertAvailable) return@withContext false
        // Marked connecting before the notification so the expert is not offered elsewhere
        // meanwhile. The Error branch below sets them back to available.
        repository.updateExpertState(expert.id, ExpertBookingStatus.connecting)
        val notification = Notification(
            userId,
            expert.id,
            "expert",
            expert.id.toString(),
            "ACTION_CALL",
            "INSTANT_VIDEO_CALL",
            "Consultation request!",
            "A user has requested your help. You have a video consultation now instant. Thank you for your time!",
            "https://i.imgur.com/Uv5pFiZ.png",
            userFid,
            ""
        )
        // The result depends only on the notification send, and a failed send restores the expert
        // to available before returning false.
        return@withContext when (repository.sendNotification(notification)) {
            is ApiResponse.Error -> {
                repository.updateExpertState(expert.id, ExpertBookingStatus.available)
                false
            }

            is ApiResponse.Success -> true
        }
    }

    fun sendRejectNotification(
        userFid: String?,
        expertId: String?
    ) {
        // Uses the standalone `scope` so the reject notice is still sent if viewModelScope is
        // cancelled as the screen closes. The send result is ignored.
        scope.launch {
            val notification = Notification(
                userId,
                expertId,
                "expert",
                expertId,
                "ACTION_CALL",
                "INSTANT_VIDEO_CALL_REJECT",
                "Instant video call request cancelled!",
                "Dear expert, the user cancelled the request",
                "https://i.imgur.com/Uv5pFiZ.png",
                userFid,
                ""
            )
            repository.sendNotification(notification)
        }
    }

    /**
     * Affects only later fetchVideoCallData calls and does not rebuild rows that are already
     * posted.
     */
    fun setBookingType(videoCallType: VCBookingType) {
        vcBookingType = videoCallType
    }

    /**
     * Publishes groups the caller already has as Success without a network request, in the same
     * stream that fetchServiceGroup fills.
     */
    fun setGroups(groups: ArrayList<ServiceGroup>) {
        _videoCallGroups.postValue(DataResource.Success(groups))
    }

    /**
     * Fire-and-forget; the caller gets no result.
     */
    fun setIncompleteBooking(value: Boolean) {
        viewModelScope.launch {
            repository.setIncompleteBooking(value)
        }
    }

    fun submitPatientInfo(
        files: List<File>,
        patientInfo: PatientInfo,
        bookingId: String?
    ): LiveData<DataResource<PatientInfo>> {
        // The LiveData is new for each submission, with Loading posted before the upload starts.
        val mediatorLiveData = MediatorLiveData<DataResource<PatientInfo>>()
        mediatorLiveData.postValue(DataResource.Loading())

        viewModelScope.launch {
            when (val response = repository.submitPatientInfo(
                files, patientInfo, bookingId
            )) {
                is ApiResponse.Success -> {
                    mediatorLiveData.postValue(DataResource.Success(response.data))
                }

                is ApiResponse.Error -> {
                    mediatorLiveData.postValue(DataResource.Error(response.error))
                }
            }
        }

        return mediatorLiveData
    }

    /**
     * Fire-and-forget state change keyed by the expert's id; failures are not reported.
     */
    fun updateExpertState(prevExpert: Expert, status: ExpertBookingStatus) {
        viewModelScope.launch {
            repository.updateExpertState(prevExpert.id, status)
        }
    }

    /**
     * Reports only success as true or failure as false, with no Loading value, so observers see
     * nothing until the request finishes. userId and deviceId are read at request time.
     */
    fun updateVideoCallAssignee(requestBody: UpdateAssigneeRequest): LiveData<Boolean> {
        val mediatorLiveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val response = repository.updateVideoCallAssignee(
                userId, deviceId, requestBody
            )
            when (response) {
                is ApiResponse.Error -> {
                    mediatorLiveData.postValue(false)
                }

                is ApiResponse.Success -> {
                    mediatorLiveData.postValue(true)
                }
            }
        }
        return mediatorLiveData
    }
}
