/*
 * Declares the operations the video-call screens use for packages, experts, schedules, bookings,
 * promo codes, patient info and notifications. Most are suspend functions whose results come
 * wrapped in ApiResponse, several of them nested in BaseApiResponse, so callers unwrap both
 * layers. A few break that pattern: isExpertAvailable returns a bare Boolean, getExpert hands back
 * a raw Firestore DocumentSnapshot, and updateExpertState and setIncompleteBooking return nothing.
 * isShowPrice, getDisclaimerDialogContent, acceptDisclaimer and hasIncompleteBooking are not
 * suspend functions and can be called outside a coroutine.
 */
package com.zalrinex.mayaapaapp.data.repository.video_call

import com.google.firebase.firestore.DocumentSnapshot
import com.zalrinex.mayaapaapp.data.model.DisclaimerDialogContent
import com.zalrinex.mayaapaapp.data.model.ExpertsResponse
import com.zalrinex.mayaapaapp.data.model.expert.ExpertReviewResponse
import com.zalrinex.mayaapaapp.data.model.video_call.AssigneeUpdateResponse
import com.zalrinex.mayaapaapp.data.model.video_call.BookingStatus
import com.zalrinex.mayaapaapp.data.model.video_call.ExpertBookingStatus
import com.zalrinex.mayaapaapp.data.model.video_call.OnDemandExpert
import com.zalrinex.mayaapaapp.data.model.video_call.PatientInfo
import com.zalrinex.mayaapaapp.data.model.video_call.UpdateAssigneeRequest
import com.zalrinex.mayaapaapp.data.model.video_call.topic.VideoCallTopic
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.response.ApplyPromoResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.repository.BaseRepository
import com.zalrinex.mayaapaapp.models.BookedSchedule
import com.zalrinex.mayaapaapp.models.Expert
import com.zalrinex.mayaapaapp.models.MayaPackage
import com.zalrinex.mayaapaapp.models.Notification
import com.zalrinex.mayaapaapp.models.ScheduleDate
import com.zalrinex.mayaapaapp.models.ScheduleInfo
import com.zalrinex.mayaapaapp.models.ServiceGroup
import com.zalrinex.mayaapaapp.models.VideoCallDetails
import java.io.File

interface VideoCallRepository : BaseRepository {
    fun isShowPrice(): Boolean
    /**
     * The content is nullable, so callers must cope with a null result before building the dialog.
     */
    fun getDisclaimerDialogContent(): DisclaimerDialogContent?

    fun acceptDisclaimer()

    suspend fun fetchVideoPackage(packageId: Int): ApiResponse<MayaPackage>

    suspend fun expertDetails(expertId: String?): ApiResponse<Expert>

    suspend fun isExpertAvailable(id: String, name: String): Boolean

    suspend fun updateExpertState(
        id: String,
        state: ExpertBookingStatus
    )

    /**
     * Nullable snapshot: callers read its fields directly and must handle a null result.
     */
    suspend fun getExpert(id: String): DocumentSnapshot?

    suspend fun sendNotification(notification: Notification): ApiResponse<BaseResponse>

    suspend fun cancelBookedSchedule(bookingId: Int): ApiResponse<String>

    /**
     * Two wrapper layers: ApiResponse around BaseApiResponse around the topic list.
     */
    suspend fun fetchVideoCallType(): ApiResponse<BaseApiResponse<List<VideoCallTopic>>>

    suspend fun applyPromoCodeVideo(
        promoCode: String,
        packageId: Int,
        amount: Int
    ): ApiResponse<BaseApiResponse<ApplyPromoResponse>>

    suspend fun featureExperts(featureId: String?): ApiResponse<ExpertsResponse>

    suspend fun getVideoCallHistory(
        userId: String,
        lang: String,
        isForceLoading: Boolean
    ): ApiResponse<BaseApiResponse<List<VideoCallDetails>>>

    suspend fun serviceGroup(): ApiResponse<List<ServiceGroup>>

    suspend fun confirmSchedule(
        scheduleId: Int?,
        serviceSlug: String?,
        slotId: Int?,
        slagDate: String?
    ): ApiResponse<List<BookedSchedule>>

    suspend fun fetchOnDemandExperts(
        id: Int,
        experts: List<Expert>
    ): ApiResponse<OnDemandExpert>

    /**
     * Write side of the flag read by hasIncompleteBooking; the write suspends but the read does
     * not.
     */
    suspend fun setIncompleteBooking(value: Boolean)

    fun hasIncompleteBooking(): Boolean

    /**
     * Both ids are nullable, and the AssigneeUpdateResponse inside the ApiResponse is nullable as
     * well.
     */
    suspend fun updateVideoCallAssignee(
        bookingId: String?,
        patientIdentityId: String?,
        assigneeRequest: UpdateAssigneeRequest
    ): ApiResponse<AssigneeUpdateResponse?>

    suspend fun checkBookingStatus(id: String?) : ApiResponse<BookingStatus>

    suspend fun fetchSchedule(videoCallTypeId: String?): ApiResponse<List<ScheduleDate>>
    suspend fun fetchBookingDetails(paymentOrderId: Int): ApiResponse<ScheduleInfo>
    suspend fun fetchExpertsReviews(id: String, pageNumber: String?): ApiResponse<ExpertReviewResponse>
    /**
     * The id defaults to null, so callers may call topicExperts() with no argument.
     */
    suspend fun topicExperts(id: String? = null): ApiResponse<List<Expert>>

    /**
     * The profile images go in as local Files together with the PatientInfo, and the result wraps
     * a PatientInfo.
     */
    suspend fun submitPatientInfo(
        profileImages: List<File>,
        patientInfo: PatientInfo,
        identityId: String?
    ): ApiResponse<PatientInfo>

}
