/*
 * Retrofit turns each method into an HTTP request against the client's base URL, and because no
 * path starts with a slash, each is resolved under that base path. Single methods emit one decoded
 * body or an error to their subscriber, while Call methods are run or queued by the caller. Most
 * calls carry the session token in the ACCESS-TOKEN header, passed in on every call rather than
 * held here. The nested classes are the Gson shapes for replies that have no class of their own in
 * models.
 */
package com.zalrinex.mayaapaapp.retrofit;

import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.data.model.video_call.BookingStatus;
import com.zalrinex.mayaapaapp.models.ArticleListPOJO;
import com.zalrinex.mayaapaapp.models.AskQuestionResponse;
import com.zalrinex.mayaapaapp.models.BookedSchedule;
import com.zalrinex.mayaapaapp.models.CancelBookedScheduleResponse;
import com.zalrinex.mayaapaapp.models.ExpertDetailsResponse;
import com.zalrinex.mayaapaapp.models.FeatureExpertResponse;
import com.zalrinex.mayaapaapp.models.PackagesResponse;
import com.zalrinex.mayaapaapp.models.PersonalizeStreamPojo;
import com.zalrinex.mayaapaapp.models.PostRatingResponse;
import com.zalrinex.mayaapaapp.models.PromoCodeDataPOJO;
import com.zalrinex.mayaapaapp.models.ScheduleInfo;
import com.zalrinex.mayaapaapp.models.ScheduleResponse;
import com.zalrinex.mayaapaapp.models.VideoCallDetails;
import com.zalrinex.mayaapaapp.models.VideoSubscriptionPackageResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The endpoints the older Java screens call, as Retrofit Calls and RxJava Singles (the Kotlin
 * screens use data.network.ApiInterface). The paths are the ones data.network.ApiInterface uses
 * for the same requests.
 */
public interface ApiInterface {

    /**
     * Decodes into BookingStatusResponse below; user_id and lang go as query text, and Retrofit
     * drops a query parameter whose value is null.
     */
    @GET("v4/app/video-call/check-booking-status")
    Single<BookingStatusResponse> checkBookingStatus(@Header("ACCESS-TOKEN") String token,
                                                     @Query("user_id") String userId,
                                                     @Query("lang") String lang);

    @FormUrlEncoded
    @POST("v4/app/video-call/cancelSlot")
    Single<CancelBookedScheduleResponse> cancelBookedSchedule(@Header("ACCESS-TOKEN") String token,
                                                              @Field("schedule_id") int scheduleId);

    /**
     * The schedule id is an int, so it is always sent, 0 included.
     */
    @GET("v4/app/video-call/get-booking-info")
    Single<BookedScheduleInfoResponse> getBookedScheduleInfo(@Header("ACCESS-TOKEN") String token,
                                                             @Query("video_call_schedule_id") int scheduleId,
                                                             @Query("lang") String lang);

    /**
     * The history arrives in CallHistoryResponse, as a list of VideoCallDetails under data.
     */
    @GET("v1/app/video_call/get_video_call_history")
    Single<CallHistoryResponse> getVideoCallHistory(@Header("ACCESS-TOKEN") String token,
                                                    @Query("user_id") String userId,
                                                    @Query("lang") String lang);

    /**
     * Here the topic goes as a query value, while fetchTopicsExperts puts it into the path; both
     * decode to FeatureExpertResponse.
     */
    @GET("v3/app/video-call/get-featured-experts")
    Single<FeatureExpertResponse> fetchFeaturesExperts(@Header("ACCESS-TOKEN") String token,
                                                       @Query("topic") String topic,
                                                       @Query("lang") String lang);

    /**
     * Retrofit percent-encodes a path value, so a topic with a space stays one segment, for
     * example "skin care" is sent as "skin%20care".
     */
    @GET("v3/app/video-call/get_topic_experts/{topic}")
    Single<FeatureExpertResponse> fetchTopicsExperts(@Header("ACCESS-TOKEN") String token,
                                                     @Path("topic") String topic,
                                                     @Query("lang") String lang);

    /**
     * expert_id is a String and is placed into the path as given, after encoding.
     */
    @GET("v4/app/video-call/expert-profile/{expert_id}")
    Single<ExpertDetailsResponse> fetchExpertsDetails(@Header("ACCESS-TOKEN") String token,
                                                      @Path("expert_id") String expertId,
                                                      @Query("lang") String lang);

    /**
     * Slots are asked for by group name, not by expert id.
     */
    @GET("v3/app/video-call/get-slot")
    Single<ScheduleResponse> fetchSchedule(@Header("ACCESS-TOKEN") String token,
                                           @Query("group_name") String groupName,
                                           @Query("lang") String lang);

    /**
     * All four values go as form fields in the body; slot_id takes an int, the same type as Slot's
     * id.
     */
    @FormUrlEncoded
    @POST("v4/app/video-call/setSlot")
    Single<BookSlotResponse> bookSlot(@Header("ACCESS-TOKEN") String token,
                                      @Field("group_name") String groupName,
                                      @Field("slot_id") int slotId,
                                      @Field("patient_id") String patientId,
                                      @Field("booked_date") String bookedDate);

    /**
     * One request carries both sides: the ratings as text and the comments of patient and expert,
     * tied to the call by video_call_schedule_id.
     */
    @FormUrlEncoded
    @POST("v1/app/video_call/set_ratings_comments")
    Single<PostRatingResponse> postRating(@Header("ACCESS-TOKEN") String token,
                                          @Field("patient_id") String patientId,
                                          @Field("expert_id") String expertId,
                                          @Field("patient_rating") String patientRating,
                                          @Field("expert_rating") String expertRating,
                                          @Field("video_call_schedule_id") int scheduleId,
                                          @Field("patient_comment") String patientComment,
                                          @Field("expert_comment") String expertComment);

    /**
     * The user id sits in the path and the schedule id in the query; the reply holds a list of
     * VideoPackage.
     */
    @GET("v5/app/video_call/premium/packages/{user_id}")
    Single<VideoSubscriptionPackageResponse> getVideoSubscription(@Header("ACCESS-TOKEN") String token,
                                                                  @Path("user_id") String userId,
                                                                  @Query("schedule_id") int scheduleId,
                                                                  @Query("lang") String lang);

    /**
     * Same path as applyPromoCode below; only the Gson target differs, so the caller chooses which
     * shape to read the reply into.
     */
    @GET("v5/app/apply/promo/code/{code}/{user_id}/{package_id}")
    Call<VideoSubscriptionPackageResponse> applyVideoPromoCode(@Header("ACCESS-TOKEN") String token,
                                                               @Path("code") String code,
                                                               @Path("user_id") String userId,
                                                               @Path("package_id") int packageId);

    /**
     * The code rides in the path and is percent-encoded like any path value, so a code containing
     * "/" is sent as %2F.
     */
    @GET("v5/app/apply/promo/code/{code}/{user_id}/{package_id}")
    Call<PackagesResponse> applyPromoCode(@Header("ACCESS-TOKEN") String token,
                                          @Path("code") String code,
                                          @Path("user_id") String userId,
                                          @Path("package_id") int packageId);

    /**
     * A path with no version prefix, unlike the video call paths above.
     */
    @GET("get-code/{userId}")
    Call<PromoCodeDataPOJO> getPromoCode(@Header("ACCESS-TOKEN") String token, @Path("userId") String userId);

    /**
     * No token header is sent here, and the last path segment is always "1".
     */
    @GET("get_personalized_question/{userId}/1")
    Call<PersonalizeStreamPojo> getPersonalizedQuestion(@Path("userId") String userId);

    /**
     * Pages the global feed: page and card_location are ints and so always present, while a null
     * feed_type is left out of the URL.
     */
    @GET("global-feed/stream")
    Call<PersonalizeStreamPojo> getPersonalizedQuestions(@Query("user_id") String userId,
                                                         @Query("card_location") int position,
                                                         @Query("page") int page,
                                                         @Query("feed_type") String feedType);

    /**
     * Same reply type as the global feed, narrowed to one tag_id.
     */
    @GET("global-feed/tag_stream")
    Call<PersonalizeStreamPojo> getTagQuestions(@Query("user_id") String userId,
                                                @Query("tag_id") int tagId,
                                                @Query("page") int page);

    /**
     * A POST with no body: everything sits in the path and query, and the search text becomes one
     * encoded path segment.
     */
    @POST("api/v1/search/articles/{offset}/{limit}/{query}")
    Call<ArticleListPOJO> searchBlogs(@Path("offset") int offset,
                                      @Path("limit") int limit,
                                      @Path("query") String query,
                                      @Query("user_id") String userId);

    /** The notifications at the client's base URL itself. */
    @GET(".")
    Call<String> getArticles(@Header("ACCESS-TOKEN") String token,
                             @Header("app_version") String appVersion,
                             @Header("app-version-code") String appVersionCode);

    /**
     * Same reply type as searchBlogs; categoryId is a String, so it is placed into the path as
     * given.
     */
    @POST("api/v1/fetch/articles/{language}/{offset}/{limit}/{categoryId}")
    Call<ArticleListPOJO> fetchBlog(@Path("language") String language,
                                    @Path("offset") int offset,
                                    @Path("limit") int limit,
                                    @Path("categoryId") String categoryId,
                                    @Query("user_id") String userId);

    /**
     * Each MultipartBody.Part in the list is sent as built, and each map entry becomes its own
     * part named by its key.
     */
    @Multipart
    @POST("v5/app/store/question")
    Call<AskQuestionResponse> askQuestion(@Header("ACCESS-TOKEN") String token,
                                          @Part List<MultipartBody.Part> parts,
                                          @PartMap Map<String, RequestBody> questionData);

    /**
     * No token header here; the question id travels as its own part named questionId.
     */
    @Multipart
    @POST("v2/app/save/image")
    Call<AskQuestionResponse> saveImages(@Part List<MultipartBody.Part> parts,
                                         @Part("questionId") RequestBody questionId);

    /** Whether the user has a video call booked, and its state. */
    class BookingStatusResponse {
        @SerializedName("status")
        private String status;
        @SerializedName("error_code")
        private int errorCode;
        /**
         * The JSON "data" object lands in bookingStatus; when a key is missing, Gson leaves the
         * matching field null, or errorCode at 0.
         */
        @SerializedName("data")
        private BookingStatus bookingStatus;

        public String getStatus() {
            return status;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public BookingStatus getBookingStatus() {
            return bookingStatus;
        }
    }

    /** A booked video call with its expert, patient and package. */
    class BookedScheduleInfoResponse {
        @SerializedName("status")
        private String status;
        /**
         * Here "data" holds a single ScheduleInfo object, not a list.
         */
        @SerializedName("data")
        private ScheduleInfo scheduleInfo;

        public String getStatus() {
            return status;
        }

        public ScheduleInfo getScheduleInfo() {
            return scheduleInfo;
        }
    }

    /** The user's past and coming video calls. */
    class CallHistoryResponse {
        @SerializedName("status")
        private String status;
        @SerializedName("error_code")
        private int errorCode;
        /**
         * Here "data" is an array, read into a list of VideoCallDetails.
         */
        @SerializedName("data")
        private List<VideoCallDetails> callDetails;

        public String getStatus() {
            return status;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public List<VideoCallDetails> getCallDetails() {
            return callDetails;
        }
    }

    /** The slot booked, or why it could not be. */
    class BookSlotResponse {
        @SerializedName("status")
        private String status;
        @SerializedName("error_code")
        private int errorCode;
        /**
         * Unlike the other nested replies, this one also reads a message text.
         */
        @SerializedName("message")
        private String message;
        /**
         * Read as a list of BookedSchedule.
         */
        @SerializedName("data")
        private List<BookedSchedule> schedules;

        public String getStatus() {
            return status;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getMessage() {
            return message;
        }

        public List<BookedSchedule> getSchedules() {
            return schedules;
        }
    }
}
