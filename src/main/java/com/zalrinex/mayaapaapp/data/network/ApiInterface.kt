/*
 * Declares the Retrofit service contract that the app's data layer calls for every server
 * operation: accounts and login, question streams, medicine orders and reminders, vaccines, period
 * and pregnancy tracking, video calls, packages, promo codes, quizzes and lab appointments.
 * Retrofit builds the implementation at runtime from these annotations, resolving each relative
 * path against the base URL of the Retrofit instance, while methods taking @Url use the address
 * their caller supplies. Methods come in three calling styles that cannot be mixed per method:
 * suspend functions that run on being called, Call<T> values that do nothing until enqueued or
 * executed, and RxJava Flowable or Observable streams that start when subscribed. Most
 * authenticated calls send the session token in an ACCESS-TOKEN header and identify the caller
 * with user_id and device_id parameters.
 */
package com.zalrinex.mayaapaapp.data.network

import com.zalrinex.mayaapaapp.PojoClasses.LotterySetDataPojo
import com.zalrinex.mayaapaapp.PojoClasses.LotterySubmittedResponsePojo
import com.zalrinex.mayaapaapp.PojoClasses.ModePojo
import com.zalrinex.mayaapaapp.PojoClasses.OlWelContentResponse
import com.zalrinex.mayaapaapp.PojoClasses.PeriodDetails
import com.zalrinex.mayaapaapp.PojoClasses.SocioEconomicResponsePojo
import com.zalrinex.mayaapaapp.PojoClasses.UsersPeriodInfoPojo
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.AppNotification
import com.zalrinex.mayaapaapp.data.model.ButterflyRequestBody
import com.zalrinex.mayaapaapp.data.model.ButterflyResponse
import com.zalrinex.mayaapaapp.data.model.ChatBotHistoryMessage
import com.zalrinex.mayaapaapp.data.model.ComplainCategory
import com.zalrinex.mayaapaapp.data.model.CovidCheckerQuestion
import com.zalrinex.mayaapaapp.data.model.CovidCheckerResult
import com.zalrinex.mayaapaapp.data.model.District
import com.zalrinex.mayaapaapp.data.model.Division
import com.zalrinex.mayaapaapp.data.model.ExpertsResponse
import com.zalrinex.mayaapaapp.data.model.Female
import com.zalrinex.mayaapaapp.data.model.InviteContent
import com.zalrinex.mayaapaapp.data.model.LastAnsweredRating
import com.zalrinex.mayaapaapp.data.model.MHChatHistoryDetails
import com.zalrinex.mayaapaapp.data.model.MHChatResultDetails
import com.zalrinex.mayaapaapp.data.model.MHQuestion
import com.zalrinex.mayaapaapp.data.model.PackageGroup
import com.zalrinex.mayaapaapp.data.model.PaymentMethods
import com.zalrinex.mayaapaapp.data.model.Product
import com.zalrinex.mayaapaapp.data.model.QuestionDetails
import com.zalrinex.mayaapaapp.data.model.QuestionMedia
import com.zalrinex.mayaapaapp.data.model.QuestionTag
import com.zalrinex.mayaapaapp.data.model.SuggestedQuestionResponse
import com.zalrinex.mayaapaapp.data.model.Symptom
import com.zalrinex.mayaapaapp.data.model.SymptomHistoryDetails
import com.zalrinex.mayaapaapp.data.model.SymptomResultDetails
import com.zalrinex.mayaapaapp.data.model.Upazilla
import com.zalrinex.mayaapaapp.data.model.UserRegion
import com.zalrinex.mayaapaapp.data.model.UserRegionRequestBody
import com.zalrinex.mayaapaapp.data.model.VaccineUpdateRequestBody
import com.zalrinex.mayaapaapp.data.model.expert.ExpertReviewResponse
import com.zalrinex.mayaapaapp.data.model.home.HomepageContentNew
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentHistory
import com.zalrinex.mayaapaapp.data.model.mayapackage.PremiumStatusStats
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.DeliveryOption
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.location.OPDivision
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.medicineorderhistory.MedicineOrderItems
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.pharmalist.PharmaItems
import com.zalrinex.mayaapaapp.data.model.menu.MenuResponse
import com.zalrinex.mayaapaapp.data.model.npsfeedback.Recommendation
import com.zalrinex.mayaapaapp.data.model.order_medicine.history.OPOrderHistory
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineDetails
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineResponse
import com.zalrinex.mayaapaapp.data.model.order_medicine.order.CalculateOrderResponse
import com.zalrinex.mayaapaapp.data.model.order_medicine.order.OPOrderResponse
import com.zalrinex.mayaapaapp.data.model.order_medicine.prescription.AddPrescription
import com.zalrinex.mayaapaapp.data.model.order_medicine.prescription.PrescriptionData
import com.zalrinex.mayaapaapp.data.model.order_medicine.prescription.UploadRequest
import com.zalrinex.mayaapaapp.data.model.poc_lab.ElteTraResponse
import com.zalrinex.mayaapaapp.data.model.poc_lab.attachment.AttachmentResponse
import com.zalrinex.mayaapaapp.data.model.poc_lab.checkout.AppointmentResponse
import com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic.ElteTra
import com.zalrinex.mayaapaapp.data.model.poc_lab.history.AppointmentHistoryData
import com.zalrinex.mayaapaapp.data.model.poc_lab.history.ElteTraHistoryResponse
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.ElteTraTestData
import com.zalrinex.mayaapaapp.data.model.poc_lab.location.LocationData
import com.zalrinex.mayaapaapp.data.model.poc_lab.meta.MetaData
import com.zalrinex.mayaapaapp.data.model.rating.RatingFeedback
import com.zalrinex.mayaapaapp.data.model.storenpsfeedback.StoreFeedbackResponse
import com.zalrinex.mayaapaapp.data.model.video_call.AssigneeUpdateResponse
import com.zalrinex.mayaapaapp.data.model.video_call.BookingStatus
import com.zalrinex.mayaapaapp.data.model.video_call.OnDemandExpert
import com.zalrinex.mayaapaapp.data.model.video_call.OnDemandExpertRequestBody
import com.zalrinex.mayaapaapp.data.model.video_call.PatientInfo
import com.zalrinex.mayaapaapp.data.model.video_call.UpdateAssigneeRequest
import com.zalrinex.mayaapaapp.data.model.video_call.topic.VideoCallTopic
import com.zalrinex.mayaapaapp.data.network.response.ApplyPromoResponse
import com.zalrinex.mayaapaapp.data.network.response.BabiesResponse
import com.zalrinex.mayaapaapp.data.network.response.BabyVaccinesResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.network.response.ButterflyHistoryResponse
import com.zalrinex.mayaapaapp.data.network.response.CovidOrganizationLoginResponse
import com.zalrinex.mayaapaapp.data.network.response.CreateBabyResponse
import com.zalrinex.mayaapaapp.data.network.response.CreateFemaleProfileResponse
import com.zalrinex.mayaapaapp.data.network.response.CurrentVersionResponse
import com.zalrinex.mayaapaapp.data.network.response.DueDateResponse
import com.zalrinex.mayaapaapp.data.network.response.DueVaccineResponse
import com.zalrinex.mayaapaapp.data.network.response.FemaleDueVaccineResponse
import com.zalrinex.mayaapaapp.data.network.response.FemaleProfileResponse
import com.zalrinex.mayaapaapp.data.network.response.FemaleVaccineListResponse
import com.zalrinex.mayaapaapp.data.network.response.FollowUpDetailsResponse
import com.zalrinex.mayaapaapp.data.network.response.FollowUpResponse
import com.zalrinex.mayaapaapp.data.network.response.HomepageContent
import com.zalrinex.mayaapaapp.data.network.response.LoginResponse
import com.zalrinex.mayaapaapp.data.network.response.MhChatSaveResponse
import com.zalrinex.mayaapaapp.data.network.response.PersonalizedStreamResponse
import com.zalrinex.mayaapaapp.data.network.response.PersonalizedTopicResponse
import com.zalrinex.mayaapaapp.data.network.response.ProfileResponse
import com.zalrinex.mayaapaapp.data.network.response.PromoCodeResponse
import com.zalrinex.mayaapaapp.data.network.response.QuestionCommentsResponse
import com.zalrinex.mayaapaapp.data.network.response.QuestionFeedbackResponse
import com.zalrinex.mayaapaapp.data.network.response.SearchCategoryResponse
import com.zalrinex.mayaapaapp.data.network.response.TrimesterWeeksResponse
import com.zalrinex.mayaapaapp.data.network.response.WeekDetailsResponse
import com.zalrinex.mayaapaapp.models.Article
import com.zalrinex.mayaapaapp.models.ArticleListPOJO
import com.zalrinex.mayaapaapp.models.AskQuestionResponse
import com.zalrinex.mayaapaapp.models.Binding
import com.zalrinex.mayaapaapp.models.BindingResponse
import com.zalrinex.mayaapaapp.models.BookedSchedule
import com.zalrinex.mayaapaapp.models.CancelBookedScheduleResponse
import com.zalrinex.mayaapaapp.models.ConfigResponse
import com.zalrinex.mayaapaapp.models.CreateQuizGroupResponse
import com.zalrinex.mayaapaapp.models.EtaData
import com.zalrinex.mayaapaapp.models.Expert
import com.zalrinex.mayaapaapp.models.MayaPackage
import com.zalrinex.mayaapaapp.models.MediaRemainingPojo
import com.zalrinex.mayaapaapp.models.NonPremiumStatusDetails
import com.zalrinex.mayaapaapp.models.Notification
import com.zalrinex.mayaapaapp.models.PackagesResponse
import com.zalrinex.mayaapaapp.models.PersonalizeStreamPojo
import com.zalrinex.mayaapaapp.models.PopupResponse
import com.zalrinex.mayaapaapp.models.PostRatingResponse
import com.zalrinex.mayaapaapp.models.PrePostQuestionResponse
import com.zalrinex.mayaapaapp.models.PremiumStatusDetailsStatistics
import com.zalrinex.mayaapaapp.models.PremiumStatusResponse
import com.zalrinex.mayaapaapp.models.PromoCode
import com.zalrinex.mayaapaapp.models.PromoCodeDataPOJO
import com.zalrinex.mayaapaapp.models.QuestionStreamData
import com.zalrinex.mayaapaapp.models.ScheduleDate
import com.zalrinex.mayaapaapp.models.ScheduleInfo
import com.zalrinex.mayaapaapp.models.SearchQuestionResponse
import com.zalrinex.mayaapaapp.models.ServiceGroup
import com.zalrinex.mayaapaapp.models.SmartPhoneData
import com.zalrinex.mayaapaapp.models.StatusPojo
import com.zalrinex.mayaapaapp.models.SubmitQuiz
import com.zalrinex.mayaapaapp.models.Token
import com.zalrinex.mayaapaapp.models.VideoCallDetails
import com.zalrinex.mayaapaapp.services.CallingInfoWorker
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.aroggauid.AroggaUidResponse
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderAddress
import com.zalrinex.mayaapaapp.ui.loyalityprogram.models.mayaoffers.MayaOffersResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.createmedprofile.CreateMedProfileResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.createmedprofile.DeleteMedProfileResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.editmedicinereminder.EditReminderResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.MedHomeResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinehistory.MedicineHistoryResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.MedicineTypeResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.CreateRefillReminder
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.CreateReminderResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.MedicineReminder
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.RefillReminderResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDoses
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddDosesResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddNotes
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.AddNotesResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.MedReminderDetailsResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillMedicineBody
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillMedicineResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medprofilelist.MedProfileListResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.ongoingpills.OngoingPillsResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.takemedicine.TakeMedicineBody
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.takemedicine.TakeMedicineResponse

import io.reactivex.Flowable
import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/** Network */
interface ApiInterface {

    /**
     * Sends the session token as a header and both identifiers as query parameters. Retrofit
     * leaves out a header or query whose value is null, so a signed-out caller can still make this
     * request with userId null and only device_id present.
     */
    @GET("global-feed/get_user_selected_topic")
    suspend fun fetchPersonalizedTopics(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): PersonalizedTopicResponse?

    @GET("v5/app/dynamic/cards")
    suspend fun fetchCards(
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): PersonalizedStreamResponse?

    @GET("v5/app/dynamic/referral/content")
    suspend fun fetchInviteContent(@Query("lang") lang: String?): BaseApiResponse<InviteContent>?

    @GET("api/v1/dynamic/card/cancel/{card_id}/{user_id}")
    suspend fun removeCards(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("card_id") cardId: String,
        @Path("user_id") userId: String?,
    ): BaseResponse?

    @GET("global-feed/tag_stream")
    suspend fun getTagWiseQuestions(
        @Query("tag_id") tagId: String,
        @Query("page") page: Int,
        @Query("device_id") deviceId: String,
        @Query("user_id") userId: String,
        @Query("questions_count") questionsCount: Int,
        @Query("page_cutoff") pageCutoff: Int,
        @Query("card_location") cardLocation: Int,
    ): PersonalizedStreamResponse?

    @GET("api/v1/check/israted/{user_id}")
    suspend fun checkLastAnswerRating(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): LastAnsweredRating?

    @POST("v5/app/mh/store/history")
    suspend fun saveMHChatHistory(@Body details: MHChatHistoryDetails): BaseApiResponse<MhChatSaveResponse>

    /**
     * Posts the mental-health chat result as a converter-serialized JSON body, with no token
     * header. Unlike saveMHChatHistory just above, which returns a typed
     * BaseApiResponse<MhChatSaveResponse>, this call only yields the plain BaseResponse status
     * wrapper.
     */
    @POST("v5/app/mh/store/result")
    suspend fun saveMHChatResult(@Body details: MHChatResultDetails): BaseResponse?

    @POST("v1/app/symptomHistory")
    suspend fun saveSymptomHistory(@Body details: SymptomHistoryDetails): BaseApiResponse<String>

    /**
     * Stores the final symptom-checker outcome. It pairs with saveSymptomHistory just above, which
     * returns a BaseApiResponse<String>, while this call returns only the generic status. Being a
     * suspend function, a non-2xx reply surfaces to the caller as an HttpException rather than as
     * a response object.
     */
    @POST("v1/app/saveSymptomHistoryResult")
    suspend fun saveSymptomResult(@Body details: SymptomResultDetails): BaseResponse?

    @POST("v1/app/user-region")
    suspend fun saveUserRegion(@Body body: UserRegionRequestBody): BaseApiResponse<UserRegion>?

    @FormUrlEncoded
    @POST("{id}")
    fun getArticleDetails(
        @Path("id") id: String?,
        @FieldMap request: Map<String, String>?,
    ): Call<String>

    /**
     * The user id is a path segment here, so Retrofit throws IllegalArgumentException before
     * sending if it is null, unlike the optional query parameters elsewhere. The result is the
     * list of OrderAddress entries that saveAddress below writes and deleteSavedAddress removes.
     */
    @GET("v2/app/arogga/get-address/{user_id}")
    suspend fun fetchSavedAddresses(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("user_id") userId: String?,
    ): BaseApiResponse<List<OrderAddress>>

    @POST("v2/app/arogga/save-address")
    suspend fun saveAddress(
        @Header("ACCESS-TOKEN") token: String?,
        @Body address: OrderAddress?,
    ): BaseResponse?

    @DELETE("v1/app/arogga/delete-address/{address_id}")
    suspend fun deleteSavedAddress(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("address_id") addressId: String?,
    ): BaseResponse?

    @GET("v5/app/order-medicine/get/osudpotro/delivery-options")
    suspend fun fetchDeliveryOptions(@Header("ACCESS-TOKEN") token: String?): BaseApiResponse<List<DeliveryOption>>

    /**
     * Returns the division list used as the location picker for the medicine-order flow. Only the
     * token header is sent, so the server's answer cannot depend on a user or device id.
     */
    @GET("v5/app/order-medicine/get/locations")
    suspend fun fetchLocations(@Header("ACCESS-TOKEN") token: String?): BaseApiResponse<List<OPDivision>>?

    @GET("v1/medicine-orders/get/pharmacies")
    suspend fun getPharmacyList(@Header("ACCESS-TOKEN") token: String?): BaseApiResponse<List<PharmaItems>>?

    @GET("v1/medicine-orders/op/search")
    suspend fun fetchMedicineList(@Query("name") name: String): BaseApiResponse<MedicineResponse>?

    @GET("v1/medicine-orders/op/item/{id}")
    suspend fun fetchMedicineDetails(@Path("id") id: String): BaseApiResponse<MedicineDetails>?

    @FormUrlEncoded
    @POST("v1/medicine-orders/op/calculate-order")
    suspend fun calculateOrder(
        @Field("order_data") orderData: String?,
        @Field("delievery_method_id") deliveryMethodId: Int,
        @Field("name") name: String?,
        @Field("mobile") mobile: String?,
        @Field("address") address: String?,
        @Field("lat") lat: String?,
        @Field("long") long: String?,
    ): BaseApiResponse<CalculateOrderResponse>?

    @FormUrlEncoded
    @POST("v1/medicine-orders/op/create-order")
    suspend fun createOrderOP(
        @Query("user_id") userId: String?,
        @Query("pharma_id") pharmaId: String?,
        @Field("order_data") orderData: String?,
        @Field("name") name: String?,
        @Field("mobile") mobile: String?,
        @Field("email") email: String?,
        @Field("address") address: String?,
        @Field("lat") lat: String?,
        @Field("long") long: String?,
        @Field("prescription_id") prescriptionId: String?,
        @Field("delivery_option") deliveryOption: String?,
        @Field("payment_method") paymentMethod: String?,
    ): BaseApiResponse<OPOrderResponse>?

    @POST("v1/medicine-orders/op/cancel-order/{order_id}")
    suspend fun cancelOrder(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("order_id") orderId: String?,
    ): BaseResponse?

    @GET("v1/medicine-orders/op/get-order/{orderId}")
    suspend fun fetchOrderDetails(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("orderId") orderId: String?,
    ): BaseApiResponse<MedicineOrderItems>?

    @GET("v1/medicine-orders/op/get-orders/{user_id}")
    suspend fun getMedicineOrderHistory(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("user_id") userId: String?,
        @Query("status") status: String?,
    ): BaseApiResponse<List<OPOrderHistory>>?

    @GET("v1/medicine-orders/op/prescriptions/{userId}")
    suspend fun fetchUserPrescriptions(@Path("userId") userId: String): BaseApiResponse<List<PrescriptionData>>?

    @Multipart
    @POST("v1/medicine-orders/op/upload/prescrptions")
    suspend fun uploadUserPrescriptions(
        @PartMap request: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: List<MultipartBody.Part>?,
    ): BaseApiResponse<List<PrescriptionData>>?

    @POST("v1/medicine-orders/op/prescription/delete/{id}")
    suspend fun deleteUserPrescription(@Path("id") id: String): BaseApiResponse<List<PrescriptionData>>?

    @POST("v1/medicine-orders/op/upload/prescrptions/op_side")
    suspend fun uploadPrescription(@Body request: UploadRequest): AddPrescription?

    @GET("v5/app/user-prescriptions/{userId}")
    suspend fun fetchPrescriptionArchive(
        @Path("userId") userId: String,
    ): BaseApiResponse<List<com.zalrinex.mayaapaapp.data.model.prescription_archive.PrescriptionData>>?

    @GET("/partner/v1/users/{phone_number}")
    suspend fun getAroggaUserId(
        @Header("Authorization") aroggaToken: String?,
        @Path("phone_number") phone: String?,
    ): AroggaUidResponse?

    @Multipart
    @POST("v1/appointment/create")
    suspend fun submitAppointment(
        @PartMap request: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: List<MultipartBody.Part>?,
    ): AppointmentResponse?

    @GET("v1/appointment/user/{id}")
    suspend fun fetchAppointmentListByUserId(
        @Path("id") id: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): ElteTraResponse<AppointmentHistoryData>?

    @GET("v1/appointment/user/{userId}/code/{bookingCode}")
    suspend fun fetchAppointmentByBookingCode(
        @Path("userId") userId: String,
        @Path("bookingCode") bookingCode: String,
    ): ElteTraHistoryResponse?

    @GET("v1/lab/by")
    suspend fun fetchElteTraListBy(
        @Query("sample-collection-method") sampleCollectionMethod: String?,
        @Query("city") city: String?,
        @Query("area") area: String?,
        @Query("country") country: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): ElteTraResponse<ElteTra>?

    @GET("v1/diagnostic-test/lab/{id}")
    suspend fun fetchDiagnosticTest(@Path("id") id: Int): ElteTraTestData?

    @GET("v1/core/meta")
    suspend fun fetchLabMetaData(): MetaData

    /**
     * The trailing slash is part of the relative path and is kept as written when Retrofit
     * resolves it against the base URL. The call takes no parameters and returns one LocationData
     * object, unlike the paged area and city lookups below, which wrap LocationData in
     * ElteTraResponse.
     */
    @GET("v1/location/")
    suspend fun fetchElteTraLocationList(): LocationData?

    @GET("v1/location/area")
    suspend fun fetchElteTraAreaLocation(
        @Query("city") city: String,
        @Query("lang") lang: String = "en",
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): ElteTraResponse<LocationData>?

    @GET("v1/location/city")
    suspend fun fetchElteTraCityLocation(
        @Query("lang") lang: String = "en",
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): ElteTraResponse<LocationData>?

    @GET
    suspend fun fetchDivision(
        @Url url: String,
        @Header("Authorization") authorization: String,
    ): List<Division>?

    @GET
    suspend fun fetchDistrict(
        @Url url: String,
        @Header("Authorization") authorization: String,
    ): List<District>?

    @GET
    suspend fun fetchUpazilla(
        @Url url: String,
        @Header("Authorization") authorization: String,
    ): List<Upazilla>?

    @GET("v1/app/getBabys")
    fun fetchBabies(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("user_id") userId: String?,
    ): Flowable<BabiesResponse?>?

    @GET("v1/app/getVaccineList")
    fun fetchBabyVaccines(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("date_of_birth") dateOfBirth: String?,
        @Query("baby_id") babyId: Int,
    ): Flowable<BabyVaccinesResponse?>?

    @GET("v1/app/getVaccinedue")
    fun fetchDueBabyVaccines(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("baby_id") babyId: Int,
    ): Flowable<DueVaccineResponse?>?

    @GET("v1/app/getGivenVaccine")
    fun fetchGivenBabyVaccines(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("baby_id") babyId: Int,
    ): Flowable<BabyVaccinesResponse?>?

    @POST("v1/app/updateVaccine")
    fun updateVaccine(
        @Header("ACCESS-TOKEN") token: String?,
        @Body body: VaccineUpdateRequestBody?,
    ): Flowable<BaseResponse?>?

    @FormUrlEncoded
    @POST("api/v1/track/download")
    suspend fun trackDownloadDeviceId(
        @Field("device_id") deviceId: String?,
        @Field("source") source: String?,
        @Field("user_id") userId: String?,
    ): BaseResponse

    /**
     * Reads the user's stored period data, which savePeriodTrackerInfo below writes. The return
     * type is non-nullable, and as a suspend call any non-2xx reply is thrown as HttpException
     * instead of being returned.
     */
    @GET("period_tracker/get_period_of_users")
    suspend fun getPeriodTrackerInfo(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("user_id") userId: String?,
    ): UsersPeriodInfoPojo

    /**
     * Sends the period inputs as form fields, and every numeric value, including length, cycle and
     * birth year, travels as a String that the caller formats beforehand. userId may be null, in
     * which case Retrofit drops that field from the form body.
     */
    @FormUrlEncoded
    @POST("last_period_input/")
    suspend fun savePeriodTrackerInfo(
        @Header("ACCESS-TOKEN") token: String?,
        @Field("user_id") userId: String?,
        @Field("last_period_date") lastPeriodDate: String,
        @Field("period_length") periodLength: String,
        @Field("period_cycle") periodCycle: String,
        @Field("birth_year") birthYear: String,
    ): BaseResponse?

    @POST("period_tracker/get_period_details/")
    suspend fun getPeriodTrackerDetails(
        @Header("ACCESS-TOKEN") token: String?,
        @Body body: Map<String, String?>,
    ): BaseApiResponse<List<PeriodDetails>>

    /**
     * The mood list is filtered by mode_type on the server. The result is a list of
     * ModePojo.PeriodMode inside the common BaseApiResponse wrapper, and null query values are
     * simply omitted from the URL.
     */
    @GET("period_tracker/get_user_mood_list/")
    suspend fun getModeList(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
        @Query("mode_type") modeType: String?,
    ): BaseApiResponse<List<ModePojo.PeriodMode>>

    @POST("get_article/{offset}/{limit}/")
    fun fetchPeriodBlog(
        @Path("offset") offset: Int,
        @Path("limit") limit: Int,
        @Query("user_id") userId: String?,
    ): Call<ArticleListPOJO>

    /**
     * Returns a Flowable that performs the request only when subscribed and then emits one
     * FemaleProfileResponse. Using this return type needs an RxJava call adapter on the Retrofit
     * instance.
     */
    @GET("v1/app/getFemale")
    fun fetchFemaleProfile(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("user_id") userId: String?,
    ): Flowable<FemaleProfileResponse?>?

    @Multipart
    @POST("v1/app/createBabies")
    fun saveBaby(
        @Header("ACCESS-TOKEN") token: String?,
        @Part file: MultipartBody.Part?,
        @PartMap request: Map<String, @JvmSuppressWildcards RequestBody?>?,
    ): Flowable<CreateBabyResponse?>?

    @GET("v1/app/getFemaleVaccineGiven")
    fun fetchFemaleGivenVaccine(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("female_profile_id") femaleId: Int,
    ): Flowable<FemaleVaccineListResponse?>?

    @GET("v1/app/getFemaleVaccineDue")
    fun fetchFemaleDueVaccine(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("female_profile_id") femaleId: Int,
    ): Flowable<FemaleDueVaccineResponse?>?

    @GET("v1/app/getFemaleVaccineList")
    fun fetchFemaleVaccines(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("female_profile_id") femaleId: Int,
    ): Flowable<FemaleVaccineListResponse?>?

    @POST("v1/app/updateFemaleVaccine")
    fun updateFemaleVaccine(
        @Header("ACCESS-TOKEN") token: String?,
        @Body body: VaccineUpdateRequestBody?,
    ): Flowable<BaseResponse?>?

    @POST("v1/app/createFemaleProfile")
    fun createFemaleProfile(
        @Header("ACCESS-TOKEN") token: String?,
        @Body body: Female?,
    ): Flowable<CreateFemaleProfileResponse?>?

    @POST("v1/app/addDose")
    fun addDose(@Body body: AddDoses?): Call<AddDosesResponse>

    /**
     * Posts a dose note as JSON and returns a Call, so nothing is sent until the caller runs
     * execute or enqueue. The body parameter is nullable in the signature, yet Retrofit throws
     * before sending if it is actually null.
     */
    @POST("v1/app/addNotes")
    fun addNotes(@Body body: AddNotes?): Call<AddNotesResponse>

    /**
     * Returns a non-null Flowable, unlike most Rx methods in this interface, which declare a
     * nullable Flowable. Subscribers receive a single MedProfileListResponse, or an onError signal
     * when the request fails.
     */
    @GET("v1/app/getMedicineUsers")
    fun getMedProfiles(@Query("user_id") userId: String?): Flowable<MedProfileListResponse>

    /**
     * A multipart upload of an optional profile file plus named text parts. The file part may be
     * null and is then skipped, but every entry in the part map must be non-null, because Retrofit
     * rejects part maps that contain a null value.
     */
    @Multipart
    @POST("v1/app/createOrUpdateProfile")
    fun createMedProfile(
        @Part file: MultipartBody.Part?,
        @PartMap request: Map<String, @JvmSuppressWildcards RequestBody?>,
    ): Call<CreateMedProfileResponse>

    /**
     * A form post whose only field is medicine_user_id. When medUserId is null Retrofit omits the
     * field, and the server then receives an empty form body.
     */
    @FormUrlEncoded
    @POST("v1/app/deleteProfile")
    fun deleteMedicineProfile(@Field("medicine_user_id") medUserId: String?): Call<DeleteMedProfileResponse>

    /**
     * Fetches one reminder's details by medicine_id as a Call. This is the detail view for
     * reminders created, edited or deleted through the medicine-reminder methods further down.
     */
    @GET("v1/app/getMedicineDetail")
    fun getReminderDetailsData(@Query("medicine_id") medicineId: String?): Call<MedReminderDetailsResponse>

    /**
     * The user id is a path segment, so a null value throws before the request is sent. The same
     * DueDateResponse type is returned by saveDueDate below, so one response model serves both the
     * read and the write.
     */
    @GET("pww/v1/get/due/date/{user_id}")
    fun fetchDueDate(@Path("user_id") userId: String?): Flowable<DueDateResponse?>

    /**
     * The language code is a path segment, so a value such as "en" produces pww/v1/get/weeks/en.
     * The Flowable emits one TrimesterWeeksResponse per subscription.
     */
    @GET("pww/v1/get/weeks/{lang}")
    fun fetchTrimesterWeeks(@Path("lang") lang: String?): Flowable<TrimesterWeeksResponse?>

    /**
     * Form-posts the due-date inputs and returns the stored result as a DueDateResponse. cycle is
     * an Int that Retrofit converts with toString, so 28 is sent as "28", while null String fields
     * are omitted from the form.
     */
    @FormUrlEncoded
    @POST("pww/v1/set/due/date")
    fun saveDueDate(
        @Field("last_lmp_date") lmpDate: String?,
        @Field("name") userName: String?,
        @Field("user_id") userId: String?,
        @Field("due_date") subDate: String?,
        @Field("cycle") cycle: Int,
    ): Flowable<DueDateResponse?>

    /**
     * Reads a pregnancy article by numeric id from the v2 route. It shares WeekDetailsResponse
     * with fetchWeekContent below, so both screens can parse their data with a single model.
     */
    @GET("pww/v2/get/article/{article_id}")
    fun fetchPwwArticle(@Path("article_id") articleId: Int): Flowable<WeekDetailsResponse?>

    /**
     * Both the language and the week number are path segments. For example lang "bn" with weekId
     * 12 resolves to pww/v1/get/week/page/bn/12.
     */
    @GET("pww/v1/get/week/page/{lang}/{week_id}")
    fun fetchWeekContent(
        @Path("lang") lang: String?,
        @Path("week_id") weekId: Int,
    ): Flowable<WeekDetailsResponse?>

    /**
     * Suspend variant of the article listing. fetchBlog below targets the same path but returns a
     * Call<ArticleListPOJO>, so the two differ only in calling style and in the response model
     * they decode.
     */
    @POST("api/v1/fetch/articles/{language}/{offset}/{limit}/{categoryId}")
    suspend fun fetchBlogs(
        @Path("language") language: String?,
        @Path("offset") offset: Int,
        @Path("limit") limit: Int,
        @Path("categoryId") categoryId: String?,
        @Query("user_id") userId: String?,
    ): BaseApiResponse<List<Article>>

    /**
     * Call-based twin of fetchBlogs. A null language or categoryId throws, because path values
     * must be present, while a null userId is only dropped from the query.
     */
    @POST("api/v1/fetch/articles/{language}/{offset}/{limit}/{categoryId}")
    fun fetchBlog(
        @Path("language") language: String?,
        @Path("offset") offset: Int,
        @Path("limit") limit: Int,
        @Path("categoryId") categoryId: String?,
        @Query("user_id") userId: String?,
    ): Call<ArticleListPOJO>

    /**
     * The search text goes into a path segment, and Retrofit percent-encodes it, so spaces and
     * slashes in the query stay inside that one segment instead of changing the route.
     */
    @POST("api/v1/search/articles/{offset}/{limit}/{query}")
    fun searchBlogs(
        @Path("offset") offset: Int,
        @Path("limit") limit: Int,
        @Path("query") query: String?,
        @Query("user_id") userId: String?,
    ): Call<ArticleListPOJO>

    /**
     * Every parameter is non-nullable, so all six query values are always sent. The paging fields
     * page, questions_count, page_cutoff and card_location match those of getTagWiseQuestions,
     * which reads a per-tag stream into the same response type.
     */
    @GET("global-feed/stream")
    suspend fun getPersonalizedQuestions(
        @Query("page") page: Int,
        @Query("device_id") deviceId: String,
        @Query("user_id") userId: String,
        @Query("questions_count") questionsCount: Int,
        @Query("page_cutoff") pageCutoff: Int,
        @Query("card_location") cardLocation: Int,
    ): PersonalizedStreamResponse?

    @FormUrlEncoded
    @POST("api/v2/store/phone/")
    suspend fun submitPhone(
        @Header("ACCESS-TOKEN") token: String?,
        @Field("user_id") userId: String?,
        @Field("phone") phone: String,
    ): BaseResponse?

    @POST("v4/app/video-call/submit-user-info")
    suspend fun submitPatientInfo(
        @Header("ACCESS-TOKEN") token: String?,
        @Body data: RequestBody,
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): BaseApiResponse<PatientInfo>?

    @GET("v5/app/fetch/questions/{offset}/{limit}/{direction}/{order}/{stream_type}")
    suspend fun fetchQuestions(
        @Path("offset") offset: String?,
        @Path("limit") limit: Int,
        @Path("direction") direction: String,
        @Path("order") ord: String?,
        @Path("stream_type") streamType: String,
        @Query("device_id") deviceId: String?,
        @Query("user_id") userId: String?,
        @Query("type") type: String,
        @Query("text") text: String? = null,
        @Query("tag") tag: String? = null,
        @Query("date") date: String? = null,
    ): BaseApiResponse<List<QuestionStreamData>>

    /**
     * Seven values form the path, including Int status and direction, and a null questionId, order
     * or userId throws before sending. The device id stays a query parameter and is omitted when
     * null.
     */
    @GET("v5/app/user/question/list/{status}/{question_id}/{limit}/{direction}/{order}/{user_id}")
    suspend fun fetchUserQuestions(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("status") status: Int,
        @Path("question_id") questionId: String?,
        @Path("limit") limit: Int,
        @Path("direction") direction: Int,
        @Path("order") order: String?,
        @Path("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): BaseApiResponse<List<QuestionStreamData>>?

    @GET("v5/app/saved-question/{question_id}/{limit}/{status}/{order}/{user_id}")
    suspend fun fetchSavedQuestion(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("question_id") questionId: String?,
        @Path("limit") limit: Int,
        @Path("status") status: Int,
        @Path("order") order: String?,
        @Path("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): BaseApiResponse<List<QuestionStreamData>>?

    @POST("v5/app/save-question/{question_id}/{user_id}")
    suspend fun saveQuestion(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("question_id") questionId: String?,
        @Path("user_id") userId: String?,
    ): BaseResponse?

    @GET("v5/app/media/{mediaId}")
    suspend fun fetchQuestionMedia(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("mediaId") mediaId: String?,
        @Query("device_id") deviceId: String?,
    ): BaseApiResponse<List<QuestionMedia>>

    /**
     * Question lookups here take the question id as a path segment and the viewer's ids as
     * optional query values. This one returns its own QuestionFeedbackResponse rather than the
     * shared BaseApiResponse wrapper.
     */
    @GET("v5/app/get/feedback_message/{questionId}")
    suspend fun fetchQuestionFeedback(
        @Path("questionId") qnId: String?,
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): QuestionFeedbackResponse?

    @GET("v5/app/get-suggested-questions/{questionId}")
    suspend fun fetchSuggestedQuestions(
        @Path("questionId") qnId: String?,
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): BaseApiResponse<SuggestedQuestionResponse>

    /**
     * Returns a non-null BaseApiResponse<QuestionDetails>, and a failed HTTP status is thrown as
     * HttpException. No token header is sent, unlike fetchQuestionEta below.
     */
    @GET("v5/app/get-answer/{questionId}")
    suspend fun fetchAnswerDetails(
        @Path("questionId") qnId: String?,
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): BaseApiResponse<QuestionDetails>

    /**
     * Same id and query layout as fetchAnswerDetails, but it also sends the session token, and it
     * yields EtaData for the question.
     */
    @GET("v5/app/answer-eta/{questionId}")
    suspend fun fetchQuestionEta(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("questionId") qnId: String?,
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): BaseApiResponse<EtaData>

    /**
     * Uses the api/v1 route and a language query instead of the viewer ids. It returns a dedicated
     * QuestionCommentsResponse for the comment thread.
     */
    @GET("api/v1/comment/reply/{questionId}")
    suspend fun fetchQuestionComments(
        @Path("questionId") qnId: String?,
        @Query("lang") lang: String?,
    ): QuestionCommentsResponse?

    @POST("v5/app/questions/rate")
    suspend fun questionRating(
        @Header("ACCESS-TOKEN") token: String?,
        @Body body: RatingRequestBody,
    ): BaseApiResponse<String>?

    @FormUrlEncoded
    @POST("v5/app/logout")
    suspend fun logoutUser(
        @Header("ACCESS-TOKEN") token: String?,
        @Field("id") userId: String?,
    ): BaseResponse?

    @FormUrlEncoded
    @POST("v1/app/login/gmail")
    suspend fun googleLogin(
        @Header("access-token") accessToken: String?,
        @Field("email") email: String?,
        @Field("device_id") deviceId: String?,
        @Field("device_id_new") deviceIdNew: String?,
        @Field("source") source: String?,
        @Field("lat") lat: String?,
        @Field("long") long: String?,
    ): LoginResponse?

    @FormUrlEncoded
    @POST("v5/app/login/phone")
    suspend fun phoneLogin(
        @Header("access-token") accessToken: String?,
        @Field("phone") phone: String?,
        @Field("code") code: String?,
        @Field("source") source: String?,
        @Field("device_id") deviceId: String?,
        @Field("device_id_new") deviceIdNew: String?,
        @Field("lat") lat: String?,
        @Field("long") long: String?,
    ): LoginResponse?

    @FormUrlEncoded
    @POST("v1/app/verify_mobile")
    suspend fun verifyPhone(
        @Header("access-token") accessToken: String?,
        @Field("phone") phone: String?,
        @Field("code") code: String?,
    ): BaseResponse?

    @FormUrlEncoded
    @POST("v1/app/login/facebook")
    suspend fun facebookLogin(
        @Header("access-token") accessToken: String?,
        @Field("device_id") deviceId: String?,
        @Field("device_id_new") deviceIdNew: String?,
        @Field("source") source: String?,
        @Field("lat") lat: String?,
        @Field("long") long: String?,
    ): LoginResponse?

    @FormUrlEncoded
    @POST("v1/app/login/apple")
    suspend fun appleLogin(
        @Header("access-token") accessToken: String?,
        @Field("email") email: String?,
        @Field("device_id") deviceId: String?,
        @Field("device_id_new") deviceIdNew: String?,
        @Field("source") source: String?,
        @Field("lat") lat: String?,
        @Field("long") long: String?,
    ): LoginResponse?

    @FormUrlEncoded
    @POST("v1/app/edit/profile")
    suspend fun updateProfile(
        @Header("ACCESS-TOKEN") token: String?,
        @Field("id") userId: String?,
        @Field("name") name: String?,
        @Field("dob") dob: String?,
        @Field("gender") gender: String?,
        @Field("phone") phone: String?,
        @Field("email") email: String?,
    ): LoginResponse?

    @FormUrlEncoded
    @POST("api/v1/post/comment/or/reply")
    suspend fun postComment(
        @Header("ACCESS-TOKEN") token: String?,
        @Field("user_id") userId: String?,
        @Field("body") commentBody: String?,
        @Field("question_id") qnId: String?,
    ): BaseResponse?

    @POST("v5/app/hide-question/{questionId}/{userId}")
    suspend fun hideQuestion(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("questionId") qId: String?,
        @Path("userId") userId: String?,
    ): BaseResponse

    /**
     * Form-posts a follow-up under the question given as parent_id. The return type is
     * non-nullable, so callers receive a BaseResponse or a thrown exception.
     */
    @FormUrlEncoded
    @POST("api/v2/followup-question")
    suspend fun followUpReply(
        @Header("ACCESS-TOKEN") token: String?,
        @Field("body") commentBody: String?,
        @Field("parent_id") qnId: String?,
        @Field("user_id") userId: String?,
    ): BaseResponse

    /**
     * Form-posts the like with question, user and device ids. The server's answer is read as a
     * BaseApiResponse<String>, and any of the three fields is left out of the form when its value
     * is null.
     */
    @FormUrlEncoded
    @POST("v5/app/like")
    suspend fun likeQuestion(
        @Header("ACCESS-TOKEN") token: String?,
        @Field("question_id") qnId: String?,
        @Field("user_id") userId: String?,
        @Field("device_id") deviceId: String?,
    ): BaseApiResponse<String>?

    @POST("api/v1/make/comment/spam/{commentId}/{userId}?auth=API_KEY_PLACEHOLDER")
    suspend fun spamComment(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("userId") userId: String?,
        @Path("commentId") commentId: String?,
    ): BaseResponse

    /**
     * Sends the user id twice, as the path segment and again as the user_id query parameter
     * through userId2. fetchPremiumStats below calls the same path without that query parameter
     * and decodes the response into PremiumStatusStats instead.
     */
    @GET("v5/app/premium/status/{user_id}")
    suspend fun fetchPremiumStatus(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("user_id") userId: String?,
        @Query("user_id") userId2: String?,
        @Query("device_id") deviceId: String?,
    ): BaseApiResponse<PremiumStatusResponse.PremiumStatus>?

    @GET("v5/app/premium/status/{user_id}")
    suspend fun fetchPremiumStats(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): BaseApiResponse<PremiumStatusStats?>?

    @GET("v5/app/premium/user/stat/{user_id}")
    suspend fun fetchPremiumStatistics(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("user_id") userId: String?,
        @Query("user_id") userId2: String?,
        @Query("device_id") deviceId: String?,
    ): BaseApiResponse<PremiumStatusDetailsStatistics?>?

    @GET("v1/get/purchase-history")
    suspend fun fetchPremiumPurchaseHistory(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("user_id") userId: String?,
        @Query("lang") lang: String?,
        @Query("country") country: String?,
    ): BaseApiResponse<List<PaymentHistory>?>

    /**
     * Reads the user's remaining media allowance. The return is non-nullable, and a null userId
     * throws because it fills a path segment.
     */
    @GET("api/v3/get/remaining-media/{userId}")
    suspend fun getRemainingMedia(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("userId") userId: String?,
    ): MediaRemainingPojo

    /**
     * A POST that carries its data only in query parameters, so Retrofit sends an empty body.
     * remarks is non-nullable and is therefore always present as the feedback query.
     */
    @POST("api/v1/followup-status")
    suspend fun giveFollowUpFeedback(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("question_id") qnId: String?,
        @Query("feedback") remarks: String,
    ): BaseResponse?

    @POST("api/v1/post/feedback/{questionId}/{userId}?auth=API_KEY_PLACEHOLDER")
    suspend fun postFeedbackResponse(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("questionId") id: String?,
        @Path("userId") userId: String?,
        @Query("is_helpfull") status: Int,
        @Query("lang") lang: String?,
    ): BaseResponse

    /**
     * The value passed as phone is sent as the form field "code", the verification code, alongside
     * the email. Unlike the other login calls, no access-token header is sent.
     */
    @FormUrlEncoded
    @POST("v1/app/login/email")
    suspend fun emailLogin(
        @Field("email") email: String?,
        @Field("code") phone: String?,
        @Field("device_id") deviceId: String?,
        @Field("device_id_new") deviceIdNew: String?,
        @Field("source") source: String?,
        @Field("lat") lat: String?,
        @Field("long") long: String?,
    ): LoginResponse?

    @FormUrlEncoded
    @POST("v1/app/send_mail")
    suspend fun sendVerificationCode(
        @Field("email") email: String?,
        @Field("device_id") deviceId: String?,
    ): BaseResponse?

    @FormUrlEncoded
    @POST("v5/app/send_otp")
    suspend fun sendVerificationCode(
        @Field("phone") phone: String?,
        @Field("device_id") deviceId: String?,
        @Field("source") source: String?,
        @Field("lat") lat: String?,
        @Field("long") long: String?,
    ): BaseResponse?

    @POST("api/v1/store/gcm")
    suspend fun storeFcm(
        @Query("user_id") userId: String?,
        @Query("gcm_id") gcmId: String?,
        @Query("source") source: String?,
        @Query("device_id") deviceId: String?,
    ): BaseResponse?

    @POST("v1/app/storeSmartphoneData")
    suspend fun storeUserSmartPhoneData(@Body data: SmartPhoneData?): BaseResponse?

    @POST("v5/app/store/question")
    suspend fun askQuestion(
        @Header("ACCESS-TOKEN") token: String?,
        @Body body: RequestBody,
    ): BaseApiResponse<out AskQuestionResponse>?

    @Multipart
    @POST("v5/app/store/question")
    fun askQuestion(
        @Header("ACCESS-TOKEN") token: String?,
        @Part parts: List<MultipartBody.Part>?,
        @PartMap rBody: Map<String, @JvmSuppressWildcards RequestBody>,
        @Query("device_id") deviceId: String?,
    ): Call<AskQuestionResponse?>?

    @GET("v1/get/packages")
    suspend fun fetchMayaPackagesMoolah(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("package_id") packageId: String?,
        @Query("user_id") userId: String?,
        @Query("lang") lang: String?,
        @Query("country") country: String?,
    ): BaseApiResponse<List<MayaPackageMoolah>?>

    /**
     * Returns the free-question limit for users without a premium package. Both the wrapper and
     * its payload are nullable in the declared type.
     */
    @GET("v1/app/user/free_premium/question/cap/{user_id}")
    suspend fun fetchNonPremiumCap(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("user_id") userId: String?,
    ): BaseApiResponse<NonPremiumStatusDetails?>?

    @GET("track_search/{userId}/{questionId}")
    fun trackSearch(
        @Path("userId") userId: String?,
        @Path("questionId") queryId: String?,
    ): Flowable<SearchQuestionResponse?>?

    @GET("v1/app/search")
    fun search(
        @Query("user_id") userId: String?,
        @Query("body") text: String?,
    ): Observable<SearchQuestionResponse?>?

    @GET("v1/app/search-category")
    fun fetchTopSearchCategory(): Flowable<SearchCategoryResponse?>?

    @GET("api/v1/get/current/version/{package_name}")
    suspend fun checkVersion(@Path("package_name") appName: String?): CurrentVersionResponse?

    @FormUrlEncoded
    @POST("api/v1/send/feedback")
    suspend fun submitFeedback(
        @Field("UEMAIL") email: String?,
        @Field("FBTXT") problem: String?,
    ): String

    /**
     * Lists the payment methods available to the user, keyed by the token header and the two
     * optional ids.
     */
    @GET("v5/app/payment/get/methods")
    suspend fun fetchPaymentMethod(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): BaseApiResponse<List<PaymentMethods>?>?

    @GET("v1/app/feature-list")
    suspend fun fetchAppFeatures(
        @Query("product_name") productName: String,
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): BaseApiResponse<List<AppFeature>>?

    @POST("v4/app/video-call/search/instant-experts")
    suspend fun fetchOnDemandExperts(
        @Header("ACCESS-TOKEN") token: String?,
        @Body body: OnDemandExpertRequestBody,
    ): BaseApiResponse<OnDemandExpert>

    /**
     * Sends no token header; the user and device ids go in the query and the new assignee in the
     * JSON body. The reply is a standalone AssigneeUpdateResponse rather than the shared wrapper.
     */
    @POST("v4/app/video-call/update-assignee")
    suspend fun updateVideoCallAssignee(
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
        @Body body: UpdateAssigneeRequest,
    ): AssigneeUpdateResponse?

    @GET("v4/app/video-call/get-topics")
    suspend fun fetchVideoCallType(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): BaseApiResponse<List<VideoCallTopic>>?

    @GET("v3/app/video-call/get-featured-experts")
    suspend fun fetchFeaturesExperts(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("topic") topic: String?,
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): BaseApiResponse<ExpertsResponse>?

    @GET("v3/app/video-call/get_topic_experts/{topic}")
    suspend fun fetchTopicsExperts(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("topic") topic: String?,
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): BaseApiResponse<List<Expert>>?

    @GET("v1/app/get_firebase_token")
    fun getCustomTockn(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("user_id") userId: String?,
    ): Call<String?>

    /**
     * Returns com.zalrinex.mayaapaapp.models.BaseResponse, a different class from the
     * network-package BaseResponse imported above. Both the parts list and the part map are
     * nullable in the signature, but a null part map makes Retrofit throw.
     */
    @Multipart
    @POST("v1/app/submit_complain")
    fun postComplain(
        @Part parts: List<MultipartBody.Part>?,
        @PartMap rBody: Map<String, @JvmSuppressWildcards RequestBody>?,
    ): Flowable<com.zalrinex.mayaapaapp.models.BaseResponse?>?

    @GET("v5/app/get_complain_types")
    fun fetchComplainCategories(
        @Query("device_id") deviceId: String?,
        @Query("user_id") userId: String?,
    ): Flowable<BaseApiResponse<List<ComplainCategory>?>?>

    /**
     * Reads bookable slots for a group name as a list of ScheduleDate. The chosen slot is then
     * sent to bookSlot below as its schedule id, slot id and date.
     */
    @GET("v3/app/video-call/get-slot")
    suspend fun fetchSchedule(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("group_name") groupName: String?,
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): BaseApiResponse<List<ScheduleDate>>

    /**
     * Hits the v3 get-topics route and reads the result as ServiceGroup entries.
     * fetchVideoCallType above uses the v4 route of the same name and reads VideoCallTopic entries
     * instead.
     */
    @GET("v3/app/video-call/get-topics")
    suspend fun fetchServiceGroup(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): BaseApiResponse<List<ServiceGroup>>

    /**
     * Checks a booking state by call type and language. The non-null
     * BaseApiResponse<BookingStatus> means any HTTP failure reaches the caller as an exception.
     */
    @GET("v4/app/video-call/check-booking-status")
    suspend fun checkBookingStatus(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("call_type") callType: String?,
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
        @Query("lang") lang: String?,
    ): BaseApiResponse<BookingStatus>

    /**
     * Call-based token fetch for a video room. fetchRoomToken below requests the same path as a
     * suspend function, so callers pick whichever style their threading uses.
     */
    @GET("v1/app/get_token/{roomName}/{user_id}")
    fun fetchToken(
        @Path("roomName") roomName: String?,
        @Path("user_id") userId: String?,
    ): Call<Token?>?

    @GET("v1/app/get_token/{roomName}/{user_id}")
    suspend fun fetchRoomToken(
        @Path("roomName") roomName: String?,
        @Path("user_id") userId: String?,
    ): Token?

    @POST("v1/app/video_call/data")
    fun storeCallingInfo(@Body callingData: CallingInfoWorker.CallingData?): Call<ResponseBody?>?

    @FormUrlEncoded
    @POST("v4/app/video-call/setSlot")
    suspend fun bookSlot(
        @Header("ACCESS-TOKEN") token: String?,
        @Field("video_call_schedule_id") scheduleId: Int?,
        @Field("group_name") groupName: String?,
        @Field("slot_id") slotId: Int?,
        @Field("patient_id") patientId: String?,
        @Field("booked_date") bookedDate: String?,
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): BaseApiResponse<List<BookedSchedule>>?

    @FormUrlEncoded
    @POST("v4/app/video-call/cancelSlot")
    suspend fun cancelBookedSchedule(
        @Header("ACCESS-TOKEN") token: String?,
        @Field("schedule_id") scheduleId: Int,
    ): CancelBookedScheduleResponse?

    @GET("v4/app/video-call/expert-profile/{expert_id}")
    suspend fun fetchExpertsDetails(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("expert_id") expertId: String?,
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): BaseApiResponse<Expert?>?

    @GET("v4/app/video-call/rating-feedback-message")
    suspend fun ratingFeedbackMessage(
        @Query("expert_id") expertId: String,
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): BaseApiResponse<RatingFeedback?>?

    @FormUrlEncoded
    @POST("v1/app/video_call/set_ratings_comments")
    suspend fun submitVideoCallRating(
        @Field("patient_id") patientId: String?,
        @Field("expert_id") expertId: String?,
        @Field("patient_rating") patientRating: String?,
        @Field("expert_rating") expertRating: String?,
        @Field("video_call_schedule_id") videoCallScheduleId: Int,
        @Field("patient_comment") patientComment: String?,
        @Field("expert_comment") expertComment: String?,
    ): PostRatingResponse?

    @POST("v1/app/rifillMedicine")
    fun refillMedicine(@Body body: RefillMedicineBody?): Call<RefillMedicineResponse>

    /**
     * Despite the method name, this posts to the postAlarm route, sending the TakeMedicineBody as
     * JSON and returning a Call.
     */
    @POST("v1/app/postAlarm")
    fun takeMedicine(@Body body: TakeMedicineBody?): Call<TakeMedicineResponse>

    /**
     * Edit, create and delete below all send the same MedicineReminder body model to different
     * routes. A null body throws before sending.
     */
    @POST("v1/app/updateMedicineReminder")
    fun editMedicineReminder(@Body body: MedicineReminder?): Call<EditReminderResponse>

    /**
     * Creates a reminder from a MedicineReminder. It shares CreateReminderResponse with
     * deleteMedicineReminder, so both results are parsed by one class.
     */
    @POST("v1/app/setMedicineReminder")
    fun createMedicineReminder(@Body body: MedicineReminder?): Call<CreateReminderResponse>

    /**
     * Refill reminders use their own CreateRefillReminder request and RefillReminderResponse
     * result, separate from the dose reminders above.
     */
    @POST("v1/app/setRefillReminder")
    fun createRefillReminder(@Body body: CreateRefillReminder?): Call<RefillReminderResponse>

    /**
     * Deletion sends the full MedicineReminder as the body rather than a path id, and it reads
     * back a CreateReminderResponse.
     */
    @POST("v1/app/deleteMedicine")
    fun deleteMedicineReminder(@Body body: MedicineReminder?): Call<CreateReminderResponse>

    /**
     * The payload is a list whose entries and whole list may each be null, so callers have to
     * check both levels before reading.
     */
    @GET("socio-economic/get/{user_id}")
    suspend fun fetchSocialEconomicData(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("user_id") userId: String?,
    ): BaseApiResponse<List<SocioEconomicResponsePojo.DataResponse?>?>

    @POST
    suspend fun fetchSymptomQuestions(@Url url: String, @Body body: ButterflyRequestBody): List<Symptom>

    /**
     * Uploads file parts plus one text part named questionId. saveFiles below posts to the same
     * route with a prebuilt RequestBody and returns a suspend-style wrapped AskQuestionResponse.
     */
    @Multipart
    @POST("v2/app/save/image")
    fun saveImages(
        @Part parts: List<MultipartBody.Part>?,
        @Part("questionId") qnId: RequestBody?,
    ): Call<AskQuestionResponse?>?

    @POST("v2/app/save/image")
    suspend fun saveFiles(@Body body: RequestBody): BaseApiResponse<out AskQuestionResponse>?

    @FormUrlEncoded
    @POST("v2/app/pop-up/data")
    fun submitPopupResponse(
        @Field("popup_user_data_id") notificationId: Int,
        @Field("status") state: Int,
    ): Flowable<StatusPojo?>

    /**
     * Takes no parameters and returns a Call for the popup configuration. getPopupMessage below
     * then takes the config id as one of its path segments.
     */
    @GET("v2/app/pop-up/config")
    fun getPopupConfig(): Call<ConfigResponse?>

    /**
     * Retrofit binds path values by annotation name, so the declared argument order does not need
     * to match the order of placeholders in the path. Any null path value throws.
     */
    @GET("v2/app/pop-up/message/{config_id}/{device_id}/{tag_id}/{question_id}/{userId}")
    fun getPopupMessage(
        @Path("device_id") deviceId: String?,
        @Path("tag_id") tagId: String?,
        @Path("config_id") configId: Int,
        @Path("question_id") questionId: String?,
        @Path("userId") userId: String?,
    ): Flowable<PopupResponse?>

    /**
     * The user id appears twice, in the path and again as the user_id query through userId2.
     * scheduleId is an Int and is therefore always sent.
     */
    @GET("v5/app/video_call/premium/packages/{user_id}")
    suspend fun getVideoSubscription(@Header("ACCESS-TOKEN") accessToken: String?, @Path("user_id") userId: String?, @Query("schedule_id") scheduleId: Int, @Query("user_id") userId2: String?, @Query("device_id") deviceId: String?): BaseApiResponse<List<MayaPackage>>

    @GET
    fun getCallDuration(
        @Header("Authorization") header: String?,
        @Url url: String?
    ): Call<ResponseBody?>?

    /**get tag content*/
    @GET("global-feed/stream_tags")
    suspend fun fetchTopTags(@Header("ACCESS-TOKEN") token: String?): BaseApiResponse<List<QuestionTag?>>?

    /** Follow up api */
    @GET("v5/app/followup/get/list/{user_id}")
    suspend fun getFollowUps(@Header("ACCESS-TOKEN") token: String?, @Path("user_id") userId: String?, @Query("device_id") deviceId: String?): FollowUpResponse?

    @GET("v5/app/followup/get/history/{question_id}")
    suspend fun getFollowUpDetails(@Header("ACCESS-TOKEN") token: String?, @Path("question_id") qid: String?, @Query("device_id") deviceId: String?): BaseApiResponse<FollowUpDetailsResponse?>?

    /** Get Reminders */
    @GET("v1/app/getUserMedicine")
    fun getMedHomeData(@Query("medicine_user_id") medId: String?, @Query("date") date: String?): Call<MedHomeResponse>

    /**
     * Reads past reminders for one medicine profile as a Call. It is keyed by the same
     * medicine_user_id query as getMedHomeData just above.
     */
    @GET("v1/app/getMedicineHistory")
    fun getMedicineHistory(@Query("medicine_user_id") medId: String?): Call<MedicineHistoryResponse>

    /**
     * Annotation order does not matter to Retrofit, and HTTP header names are case-insensitive, so
     * "access-token" reaches the server the same way as "ACCESS-TOKEN". bucket_ids is a single
     * string field, so the caller packs several ids into that one value.
     */
    @POST("feed/v1/insert_or_update_interest")
    @FormUrlEncoded
    suspend fun saveFollowTopics(@Header("access-token") token: String?, @Field("user_id") userId: String?, @Field("bucket_ids") bucketIds: String?, @Field("type") type: String?): BaseResponse?

    @POST
    suspend fun fetchBotResponse(@Url chatBotUrl: String?, @Body body: ButterflyRequestBody?): List<ButterflyResponse>?

    @POST
    suspend fun fetchMhChatQuestions(@Url chatBotUrl: String, @Body body: ButterflyRequestBody): List<MHQuestion>?

    @GET("v1/app/getMessageHistory/{userId}")
    suspend fun fetchBotHistory(@Header("ACCESS-TOKEN") token: String?, @Path("userId") userId: String?, @Query("limit") limit: Int, @Query("offset") offset: Int): ButterflyHistoryResponse?

    @POST("v1/app/messageHistory")
    suspend fun saveBotResponse(@Header("ACCESS-TOKEN") token: String?, @Body message: ChatBotHistoryMessage): BaseResponse?

    @POST("sage/recommend/")
    suspend fun fetchRelatedProduct(@Body body: Map<String, String>): BaseApiResponse<List<Product?>?>?

    /** OL WEL OPU **/
    @GET("api/partners/olwel/get/dist/{user_id}")
    suspend fun fetchOlWelContent(@Path("user_id") userId: String?): OlWelContentResponse?

    /** Video Call Experts **/
    @GET("v4/app/video-call/get-booking-info")
    suspend fun fetchBookedScheduleInfo(@Header("ACCESS-TOKEN") token: String?, @Query("video_call_schedule_id") scheduleId: Int, @Query("user_id") userId: String?, @Query("device_id") deviceId: String?): BaseApiResponse<ScheduleInfo>?

    @GET("v4/app/video-call/expert-reviews/{expert_id}")
    suspend fun fetchExpertsReviews(@Path("expert_id") expertId: String?, @Query("page") page: String?): BaseApiResponse<ExpertReviewResponse?>?

    /** New Home Pages **/
    @GET("v6/app/home-page")
    suspend fun fetchHomepageContent(@Query("device_id") deviceId: String?, @Query("user_id") userId: String?): BaseApiResponse<HomepageContent?>?

    /** Appointment Attachments **/
    @GET("v1/appointment/view/attachment")
    suspend fun fetchAttachmentViewUrl(@Query("url") attachmentUrl: String): AttachmentResponse?

    @GET("v7/app/home-page")
    suspend fun fetchHomepageContentNew(@Query("device_id") deviceId: String?, @Query("user_id") userId: String?): BaseApiResponse<HomepageContentNew?>?

    @GET("v5/app/profile-page-content")
    suspend fun fetchProfileMenu(@Query("user_id") userId: String?, @Query("device_id") deviceId: String?): BaseApiResponse<MenuResponse>?

    @POST("v5/app/video_call/send_notification")
    suspend fun sendCallNotification(@Body notification: Notification?): BaseResponse?

    @POST("v5/app/video_call/send_notification")
    fun sendNotification(@Body notification: Notification?): Call<Void?>?

    @POST("join_quiz_group/{userId}/{groupId}")
    fun joinQuizGroup(
        @Path("userId") userId: String?,
        @Path("groupId") groupId: String?,
    ): Call<com.zalrinex.mayaapaapp.models.BaseResponse?>?

    @GET("get_group_leaderboard/{userId}/{groupId}")
    fun getQuizLeaderBoard(
        @Path("userId") userId: String?,
        @Path("groupId") groupId: String?,
    ): Call<ResponseBody?>?

    @GET("api/v1/get-code/{userId}")
    suspend fun getPromoCode(@Path("userId") userId: String?): PromoCodeDataPOJO?

    @GET("get-code/{userId}")
    fun getPromoCode(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("userId") userId: String?,
    ): Call<PromoCodeDataPOJO?>

    /**
     * A POST with query parameters only, so the body is empty. The GET-based applyPromoCode
     * further down shares the name, and Kotlin keeps the two apart by their different parameter
     * counts.
     */
    @POST("apply-promo-code")
    suspend fun applyPromoCode(
        @Header("ACCESS-TOKEN") token: String?,
        @Query("user_id") userId: String?,
        @Query("code") promoCode: String?,
        @Query("package_id") packageId: String?,
    ): PromoCodeResponse?

    @GET("v5/app/applied/promo/{user_id}")
    suspend fun fetchAppliedPromoCode(@Header("ACCESS-TOKEN") token: String?, @Path("user_id") userId: String?, @Query("user_id") queryUid: String?, @Query("device_id") deviceId: String?): BaseApiResponse<List<PromoCode?>?>?

    @GET("v5/app/apply/promo/code/{code}/{user_id}/{package_id}")
    suspend fun applyPromoCode(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("code") promoCode: String?,
        @Path("user_id") uid: String?,
        @Path("package_id") pid: String?,
        @Query("user_id") queryUid: String?,
        @Query("device_id") deviceId: String?,
        @Query("schedule_id") scheduleId: String?,
    ): BaseApiResponse<ApplyPromoResponse>?

    @POST("start_group_quiz/{userId}/{groupId}")
    fun startQuiz(
        @Path("userId") userId: String?,
        @Path("groupId") groupId: String?,
    ): Call<com.zalrinex.mayaapaapp.models.BaseResponse?>?

    @GET("api/partners/multisource/robi/charging/{user_id}/{phone}/{package_id}")
    suspend fun subscribeByMultiSource(@Header("ACCESS-TOKEN") token: String?, @Path("user_id") userId: String?, @Path("phone") phone: String?, @Path("package_id") packageId: String?): BaseResponse?

    @POST("cancel_group_quiz/{group_id}")
    fun cancelQuiz(@Path("group_id") groupId: String?): Call<ResponseBody?>?

    @POST("quiz_submission")
    fun submitQuiz(@Body body: SubmitQuiz?): Call<ResponseBody?>?

    @POST("create_quiz_group/{userId}")
    fun createQuizGroup(@Path("userId") userId: String?): Call<CreateQuizGroupResponse?>

    /**
     * Call-based fetch of literacy test questions. fetchPrePostTestQuestion below requests the
     * same route under an api/v1 prefix as a suspend function, and both read
     * PrePostQuestionResponse.
     */
    @GET("literacy/get/mcqs/{userId}/{questionId}")
    fun checkPrePostText(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("userId") userId: String?,
        @Path("questionId") questionId: String?,
    ): Call<PrePostQuestionResponse?>?

    @GET("api/v1/literacy/get/mcqs/{userId}/{questionId}")
    suspend fun fetchPrePostTestQuestion(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("userId") userId: String?,
        @Path("questionId") questionId: String?,
    ): PrePostQuestionResponse?

    @FormUrlEncoded
    @POST
    suspend fun fetchCovidAccessToken(@Url url: String, @FieldMap map: Map<String, String>): CovidOrganizationLoginResponse
    /**
     * The target comes from the url argument, and the token is sent in a header named "token"
     * rather than ACCESS-TOKEN. A null token drops the header entirely.
     */
    @GET
    suspend fun fetchCovidCheckerQuestions(@Header("token") token: String?, @Url url: String): BaseApiResponse<List<CovidCheckerQuestion>>

    /**
     * The answers are passed as one pre-built String body to the caller-supplied URL, and the
     * reply is read as a CovidCheckerResult inside the shared wrapper.
     */
    @POST
    suspend fun submitResponse(@Url url: String, @Header("token") token: String?, @Body answers: String): BaseApiResponse<CovidCheckerResult>

    /**
     * Reads the NPS survey content for a user as a Recommendation. storeNpsFeedback below then
     * posts the rating and feedback to the matching store route.
     */
    @GET("v5/app/nps/get/contents/{user_id}")
    suspend fun getNpsContents(@Path("user_id") userId: String?, @Query("device_id") deviceId: String?): BaseApiResponse<Recommendation?>?

    @FormUrlEncoded
    @POST("v5/app/nps/store/{user_id}")
    suspend fun storeNpsFeedback(@Path("user_id") userId: String?, @Field("rating") rating: String?, @Field("feedback") feedback: String?): BaseApiResponse<StoreFeedbackResponse?>?

    @GET("v5/app/notifications/{user_id}/0/0/50")
    suspend fun fetchNotifications(@Header("ACCESS-TOKEN") token: String?, @Path("user_id") userId: String?, @Query("device_id") deviceId: String?): BaseApiResponse<List<AppNotification>>?

    @GET("v1/get/one-time-packages")
    suspend fun fetchMayaOneTimePackagesMoolah(@Header("ACCESS-TOKEN") token: String?, @Query("package_id") packageId: String?, @Query("user_id") userId: String?, @Query("lang") lang: String?, @Query("country") country: String?): BaseApiResponse<List<MayaPackageMoolah?>?>?

    @GET("api.get_lucky_draw_data")
    suspend fun fetchLotteryData(
        @Header("ACCESS-TOKEN") token: String?,
        @Header("language") language: String?,
        @Query("user_id") userId: String?,
        @Query("device_id") deviceId: String?,
    ): LotterySetDataPojo?

    @FormUrlEncoded
    @POST("api.lucky_draw_play/")
    suspend fun submitLotteryData(
        @Header("ACCESS-TOKEN") token: String?,
        @Field("user_id") userId: String?,
        @Field("offer_id") offerId: String?,
        @Field("days_length") daysLength: String?,
    ): LotterySubmittedResponsePojo?

    /*Medicine Remainder*/
    @get:GET("v1/app/getFormulation")
    val medicineType: Call<MedicineTypeResponse>

    /**
     * Returns a Call of the loyalty-program offers for the given user, read into
     * MayaOffersResponse.
     */
    @GET("v1/app/loyalty_program/badge_type/offers")
    fun getMayaOffers(@Query("user_id") userId: String?): Call<MayaOffersResponse>

    /**
     * Requests the same nps contents path, with the same parameters and response type, as
     * getNpsContents above, so both methods receive identical data.
     */
    @GET("v5/app/nps/get/contents/{user_id}")
    suspend fun getOnBoardSlider(@Path("user_id") userId: String?, @Query("device_id") deviceId: String?): BaseApiResponse<Recommendation?>?

    @GET("v1/app/onGoingPillForEveryOne")
    fun getOnGoingPills(@Query("user_id") userId: String?): Call<OngoingPillsResponse>

    /**
     * The trailing "1" is a fixed path segment, so only the user id changes between requests.
     */
    @GET("get_personalized_question/{userId}/1")
    fun getPersonalizedQuestion(@Path("userId") userId: String?): Call<PersonalizeStreamPojo?>?

    @GET("update_like_comments/{userId}/{questionId}/{status}")
    suspend fun likeUnlikeFromMongo(@Header("ACCESS-TOKEN") token: String?, @Path("userId") userId: String?, @Path("questionId") questionId: String?, @Path("status") status: String?): BaseResponse?

    /*Active Packages for Maya App*/
    @GET("v5/app/premium/packages/{userId}")
    suspend fun getActiveMayaPackage(@Header("ACCESS-TOKEN") accessToken: String?, @Path("userId") userId: String?, @Header("app_version") appVersion: String?, @Header("app-version-code") appVersionCode: String?, @Query("package_id") queryUid: String?, @Query("user_id") queryAppVersion: String?, @Query("device_id") deviceId: String?, @Query("package_name") appPackageName: String?): BaseApiResponse<List<PackageGroup>>?

    @GET("v2/app/user/get_user_profile/{user_id}")
    suspend fun getUserProfile(@Header("ACCESS-TOKEN") token: String?, @Path("user_id") userId: String?): ProfileResponse?

    @GET("v1/app/video_call/get_video_call_history")
    suspend fun getVideoCallHistory(@Query("user_id") userId: String?, @Query("lang") lang: String, @Query("is_recent") isRecent: Boolean): BaseApiResponse<List<VideoCallDetails>>?

    @GET("api/v3/premium/unsubscribe/{user_id}/{package_id}")
    suspend fun cancelPackage(
        @Header("ACCESS-TOKEN") token: String?,
        @Path("user_id") userId: String?,
        @Path("package_id") packageId: String?,
        @Query("payment_id") paymentId: String?,
    ): BaseResponse?

    @POST("v1/app/create_binding/{user_type}")
    suspend fun register(
        @Body binding: Binding?,
        @Path("user_type") userType: String?,
    ): BindingResponse?

    @FormUrlEncoded
    @POST("campaign/traffic/source")
    fun storeCampaignTraffic(
        @Field("campaign_source") campaignSource: String?,
        @Field("campaign_medium") campaignMedium: String?,
        @Field("campaign_name") campaign: String?,
        @Field("action_data") name: String?,
        @Field("action_type") type: String?,
        @Field("activity") activity: String?,
        @Field("login_flag") flag: String?,
        @Field("device_id") deviceId: String?,
        @Field("user_id") userId: String?,
    ): Call<com.zalrinex.mayaapaapp.models.BaseResponse?>?

}
