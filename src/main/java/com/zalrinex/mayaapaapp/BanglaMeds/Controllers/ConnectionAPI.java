/*
 * Retrofit endpoint definitions for the medicine-ordering screens: product search, order pre-check
 * and checkout, cancellation, order history and detail, settings, districts and areas,
 * prescription upload, and order status. Most calls carry the caller's token in an ACCESS-TOKEN
 * header. Methods with a bare @GET or @POST take their target from an @Url argument, so the caller
 * picks the host or path per call. The Retrofit instance built from this interface decides the
 * base URL and the converters that turn bodies and replies into the model classes.
 */
package com.zalrinex.mayaapaapp.BanglaMeds.Controllers;

import com.zalrinex.mayaapaapp.BanglaMeds.Model.AreaResponseModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.CheckOutResponseModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.DistrictResponseModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.ImageUploadResponse;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.MayaStatusResponseModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.OrderListResponseModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.OrderPreCheckResponseModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.OrderRequestModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.OrderStatusResponseModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.ProductListResponseModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.SettingResponseModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.SingleOrderHistoryResponseModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ConnectionAPI {
    /**
     * As an interface field, this is implicitly public static final; the fixed paths below write
     * their version segment directly into their own strings.
     */
    String version = "v1";

    @GET
    Call<OrderListResponseModel> getOrderList(@Url String url,
                                              @Header("ACCESS-TOKEN") String accessToken,
                                              @Query("page") Integer page,
                                              @Query("user_id") String user_id);

    /**
     * The page number is sent as a string, and the name acts as the search filter; a null name
     * drops the filter from the query.
     */
    @GET("api/v1/banglameds/productlist")
    Call<ProductListResponseModel> getProductList(@Header("ACCESS-TOKEN") String accessToken,
                                                  @Query("page") String page,
                                                  @Query("name") String medicine_name);


    /**
     * This is one of the few calls sent without the ACCESS-TOKEN header.
     */
    @GET("api/maya/status/")
    Call<MayaStatusResponseModel> getStatus();

    /**
     * Looks up a status by transaction id, with no token header.
     */
    @GET("api/rest/orderstatus")
    Call<OrderStatusResponseModel> getOrderStatus(@Query("id") String transactionId);

    /**
     * The request body is serialized by the Retrofit instance's converter; the explicit
     * Content-Type header lets the caller state the media type it expects.
     */
    @POST("api/v1/banglameds/orderprecheck")
    Call<OrderPreCheckResponseModel> getOrderPreCheck(@Header("ACCESS-TOKEN") String accessToken,
                                                      @Header("Content-Type") String contentType,
                                                      @Body OrderRequestModel orderRequestModel);

    /**
     * Takes the same OrderRequestModel as the pre-check and returns the checkout result that
     * saveOrderResponse can later post on.
     */
    @POST("api/v1/banglameds/customcheckout")
    Call<CheckOutResponseModel> getCustomCheckOut(@Header("ACCESS-TOKEN") String accessToken,
                                                  @Header("Content-Type") String contentType,
                                                  @Body OrderRequestModel orderRequestModel);

    @Multipart
    @POST
    Call<ImageUploadResponse> uploadPrescription(@Url String url,
                                                 @Part MultipartBody.Part image,
                                                 @Part("type") RequestBody type,
                                                 @Part("source") RequestBody source);

    /**
     * This is a POST with no body; the order id travels in the query string.
     */
    @POST("api/v1/banglameds/ordercancel")
    Call<OrderStatusResponseModel> cancelOrder(@Header("ACCESS-TOKEN") String accessToken,
                                               @Header("Content-Type") String contentType,
                                               @Query("order_id") String order_id);

    /**
     * Fetches one order by its code.
     */
    @GET("api/v1/banglameds/order")
    Call<SingleOrderHistoryResponseModel> getSingleOrderDetails(@Header("ACCESS-TOKEN") String accessToken,
                                                                @Query("OrderCode") String orderCode);

    @GET("api/v1/banglameds/settings")
    Call<SettingResponseModel> getSetting(@Header("ACCESS-TOKEN") String accessToken);

    @GET("api/v1/banglameds/districts")
    Call<DistrictResponseModel> getDistricts(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * Areas are filtered by the AreaCode query value, which the caller passes from a chosen
     * district.
     */
    @GET("api/v1/banglameds/areas")
    Call<AreaResponseModel> getArea(@Header("ACCESS-TOKEN") String accessToken,
                                    @Query("AreaCode") String areaCode);

    /**
     * Posts a CheckOutResponseModel to a caller-chosen URL and returns the raw ResponseBody, so
     * the caller must read and close it.
     */
    @POST
    Call<ResponseBody> saveOrderResponse(@Url String url, @Body CheckOutResponseModel checkOutResponseModel,
                                         @Header("ACCESS-TOKEN") String ACCESSTOKEN, @Header("source") String source);

    /**
     * The user, status and order id all go in the query string, and the reply comes back as a raw
     * ResponseBody.
     */
    @POST
    Call<ResponseBody> changeOrderStatus(@Url String url, @Query("user_id") String user_id,
                                         @Query("status") String status,
                                         @Query("order_id") String order_id);
}
