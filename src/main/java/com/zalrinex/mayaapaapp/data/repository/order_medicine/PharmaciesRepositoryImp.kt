/*
 * Puts the PharmaciesRepository calls in front of three injected ApiInterface clients and an
 * apiClient: locations, prescriptions, order pricing, creation and cancellation, saved addresses,
 * order history, and pharmacy and medicine lookups. Each method runs its request inside
 * safeApiCall and passes an ApiResponse.Error on unchanged. On success it either unwraps the
 * payload or returns the whole body. Where a status is checked, a body failing isSuccess becomes
 * an ApiResponse.Error carrying a message from string resources. cancelOrder, fetchHistories and
 * fetchOrderDetails call isLoggedIn first and return a LOGIN-typed error without any request.
 * Apart from the constructor dependencies, nothing is kept between calls.
 */
package com.zalrinex.mayaapaapp.data.repository.order_medicine

import android.content.Context

import com.google.gson.Gson
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.User
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.DeliveryOption
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.location.OPDivision
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.medicineorderhistory.MedicineOrderItems
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.pharmalist.PharmaItems
import com.zalrinex.mayaapaapp.data.model.order_medicine.history.OPOrderHistory
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.Inventory
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineDetails
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineResponse
import com.zalrinex.mayaapaapp.data.model.order_medicine.order.CalculateOrderResponse
import com.zalrinex.mayaapaapp.data.model.order_medicine.order.OPOrderResponse
import com.zalrinex.mayaapaapp.data.model.order_medicine.order.OrderInventoryData
import com.zalrinex.mayaapaapp.data.model.order_medicine.prescription.AddPrescription
import com.zalrinex.mayaapaapp.data.model.order_medicine.prescription.PrescriptionData
import com.zalrinex.mayaapaapp.data.model.poc_lab.location.LocationData
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.di.MayaApaApiInterface
import com.zalrinex.mayaapaapp.di.OPApiInterface
import com.zalrinex.mayaapaapp.di.ElteTraApiInterface
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderAddress
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderData

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Each qualifier annotation picks one of three ApiInterface instances. The context goes both to
 * HandleApiRequest and to the user lookup in getUserData. apiInterfaceOP is internal rather than
 * private, so other code in the module can reach it.
 */
class PharmaciesRepositoryImp(
    private val context: Context,
    @ElteTraApiInterface private val apiInterfaceLAB: ApiInterface,
    @OPApiInterface internal val apiInterfaceOP: ApiInterface,
    @MayaApaApiInterface private val apiInterfaceMAYA: ApiInterface,
) : HandleApiRequest(context), PharmaciesRepository {
  /**
   * Reads the stored user through UsersSharedInfoHelper with the held context, without a network
   * request.
   */
  override fun getUserData(): User? = UsersSharedInfoHelper.getUser(context)
  override suspend fun fetchLocations(): ApiResponse<List<OPDivision>> {
    // The list comes from data.data of the body. A failing status always gives the generic
    // resource message, and any message the server sent is not used.
    return when (val response = safeApiCall { apiInterfaceMAYA.fetchLocations(accessToken) }) {
        is ApiResponse.Error -> response
        is ApiResponse.Success -> {
            val data = response.data
            when {
                isSuccess(data.status) ->
                    return ApiResponse.Success(response.data.data)
                else ->
                    return ApiResponse.Error(
                        ApiError(
                            message =
                                getString(R.string.something_went_wrong_please_try_again),
                        )
                    )
            }
        }
    }
  }

  override suspend fun fetchDistricts(
    stateId: Int,
    page: Int,
  ): ApiResponse<List<LocationData>> {
    // No status check is made here: whenever safeApiCall succeeds, results is returned as it
    // stands. lang comes first in this call, ahead of stateId and page.
    return when (val response =
            safeApiCall { apiInterfaceLAB.fetchElteTraCityLocation(lang, stateId, page) }) {
        is ApiResponse.Error -> response
        is ApiResponse.Success -> {
            return ApiResponse.Success(response.data.results)
        }
    }
  }

  override suspend fun fetchAreas(
    cityId: String,
    page: Int,
    limit: Int,
  ): ApiResponse<List<LocationData>> {
    // The argument order is cityId, lang, page, limit, which differs from the order fetchDistricts
    // uses. Like that method, this one returns results with no status check.
    return when (val response =
            safeApiCall {
              apiInterfaceLAB.fetchElteTraAreaLocation(cityId, lang, page, limit)
            }) {
        is ApiResponse.Error -> response
        is ApiResponse.Success -> {
            return ApiResponse.Success(
                response.data.results
            )
        }
    }
  }

  override suspend fun fetchPrescriptionArchive(
    patientId: String
  ): ApiResponse<List<com.zalrinex.mayaapaapp.data.model.prescription_archive.PrescriptionData>> =
      when (val response =
              safeApiCall {
                apiInterfaceMAYA.fetchPrescriptionArchive(patientId)
              }) {
        is ApiResponse.Success -> {
            val data = response.data
            // There is no status check here. Only a null body turns into the generic error, and
            // otherwise the inner data field is returned.
            data?.let { it ->
                ApiResponse.Success(it.data)
            }
                ?: ApiResponse.Error(
                    ApiError(
                        message =
                            getString(R.string.something_went_wrong_please_try_again),
                    )
                )
        }
        is ApiResponse.Error -> response
      }

  override suspend fun uploadPrescription(
    orderData: OrderData,
    offer: DeliveryOption?,
  ): ApiResponse<AddPrescription> {
    // The request is built by uploadPrescriptionRequest from orderData alone. A non-null body is
    // returned whole as the AddPrescription, and a null body becomes the generic error.
    return when (val response = safeApiCall { uploadPrescriptionRequest(orderData) }) {
        is ApiResponse.Success -> {
            val data = response.data
            data?.let { it -> ApiResponse.Success(it) }
                ?: ApiResponse.Error(
                    ApiError(
                        message =
                            getString(R.string.something_went_wrong_please_try_again),
                    )
                )
        }
        is ApiResponse.Error -> response
    }
  }

  override suspend fun calculateOrder(
    data: OrderData,
    deliveryType: Int,
  ): ApiResponse<BaseApiResponse<CalculateOrderResponse>> {
    // Each cart line becomes its own OrderInventoryData holding exactly one Inventory entry, so
    // two cart medicines produce a JSON array of two objects, each with a one-element
    // itemData list. Merging entries for the same itemId would change that shape.
    val medicines =
        data.medicines.map {
          OrderInventoryData(
              itemId = it.itemId,
              itemType = it.itemType,
              itemData =
                  listOf(
                      Inventory(
                          itemVariationOptionId = it.itemVariationOptionId,
                          selectedQuantity = it.selectedQuantity,
                      )
                  ),
          )
        }
    // The cart list is turned into a JSON string by a new Gson on each call and sent as the single
    // orderData field. The delivery method id, contact details, home address and coordinates are
    // taken from data.
    return when (val response =
            safeApiCall {
              apiInterfaceOP.calculateOrder(
                  orderData = Gson().toJson(medicines),
                  deliveryMethodId = deliveryType,
                  name = data.name,
                  mobile = data.mobile,
                  address = data.homeAddress,
                  lat = data.lat,
                  long = data.long,
              )
            }) {
        is ApiResponse.Error -> response
        is ApiResponse.Success -> {
            // This local data shadows the OrderData parameter, so from here on it means the
            // response body.
            val data = response.data
            when {
                // Success keeps the whole BaseApiResponse, so callers read the calculated totals
                // from its data field.
                isSuccess(data.status) -> ApiResponse.Success(data)
                else ->
                    ApiResponse.Error(
                        ApiError(
                            message =
                                data.message
                                    ?: getString(
                                        R.string.something_went_wrong_please_try_again
                                    ),
                        )
                    )
            }
        }
    }
  }

  override suspend fun createOrder(
    orderData: OrderData,
    offer: DeliveryOption?,
  ): ApiResponse<BaseApiResponse<OPOrderResponse>> {
    // The result of safeApiCall is returned directly, with no isSuccess check. A body with a
    // failing status still arrives as ApiResponse.Success, so callers must check its status
    // themselves.
    return safeApiCall { createOrderRequest(orderData, offer) }
  }

  override suspend fun cancelOrder(orderId: String): ApiResponse<BaseResponse> {
    // This guard returns before any request is sent. ErrorType.LOGIN lets callers tell a missing
    // login apart from a server failure, whose errors are built without a type.
    if (!isLoggedIn())
        return ApiResponse.Error(
            ApiError(
                ErrorType.LOGIN,
                null,
                getString(R.string.please_login_first_and_try_again),
            )
        )
    // Success returns the whole BaseResponse instead of unwrapping a payload, and any other status
    // gives the generic error.
    return when (val response = safeApiCall { apiInterfaceOP.cancelOrder(accessToken, orderId) }) {
      is ApiResponse.Error -> response
        is ApiResponse.Success -> {
            val data = response.data
            when {
                isSuccess(data.status) -> ApiResponse.Success(response.data)
                else ->
                    ApiResponse.Error(
                        ApiError(
                            message =
                                getString(R.string.something_went_wrong_please_try_again),
                        )
                    )
            }
        }
    }
  }

  override suspend fun saveAddress(address: OrderAddress?): ApiResponse<BaseResponse> {
    // The address, which may be null, is passed through as it is. The body is returned with no
    // status check, unlike fetchSavedAddresses below.
    return safeApiCall { apiClient.saveAddress(accessToken, address) }
  }

  override suspend fun fetchSavedAddresses(): ApiResponse<List<OrderAddress>> {
    // Both accessToken and userId are sent. Only a body whose status passes isSuccess yields its
    // data list.
    return when (val response =
            safeApiCall { apiClient.fetchSavedAddresses(accessToken, userId) }) {
        is ApiResponse.Error -> response
        is ApiResponse.Success -> {
            val data = response.data
            when {
                isSuccess(data.status) -> ApiResponse.Success(data.data)
                else ->
                    ApiResponse.Error(
                        ApiError(
                            message =
                                getString(R.string.something_went_wrong_please_try_again),
                        )
                    )
            }
        }
    }
  }

  /**
   * Like saveAddress, this returns whatever safeApiCall produces, with no status check and no null
   * handling for addressId.
   */
  override suspend fun deleteSavedAddress(addressId: String?): ApiResponse<BaseResponse> =
      safeApiCall { apiClient.deleteSavedAddress(accessToken, addressId) }

  override suspend fun deleteUserPrescription(
      prescriptionId: String
  ): ApiResponse<BaseApiResponse<List<PrescriptionData>>> {
    // On success the whole BaseApiResponse with its PrescriptionData list is returned, not just
    // the list.
    return when (val response =
            safeApiCall { apiInterfaceOP.deleteUserPrescription(prescriptionId) }) {
      is ApiResponse.Error -> response
        is ApiResponse.Success -> {
            val data = response.data
            when {
                isSuccess(data.status) -> ApiResponse.Success(data)
                else ->
                    ApiResponse.Error(
                        ApiError(
                            message =
                                getString(R.string.something_went_wrong_please_try_again),
                        )
                    )
            }
        }
    }
  }

  override suspend fun fetchUserPrescriptions(
      patientId: String
  ): ApiResponse<BaseApiResponse<List<PrescriptionData>>> {
    // Only patientId is sent, with no access token. A passing status returns the full body.
    return when (val response =
            safeApiCall { apiInterfaceOP.fetchUserPrescriptions(patientId) }) {
      is ApiResponse.Error -> response
      is ApiResponse.Success -> {
        val data = response.data
        when {
          isSuccess(data.status) -> ApiResponse.Success(data)
          else ->
              ApiResponse.Error(
                  ApiError(
                      message = getString(R.string.something_went_wrong_please_try_again),
                  ))
        }
      }
    }
  }

  override suspend fun uploadUserPrescriptions(
      data: Map<String, RequestBody>,
      image: List<MultipartBody.Part>?
  ): ApiResponse<BaseApiResponse<List<PrescriptionData>>> {
    // The text fields map and the optional image parts go to the client unchanged. Inside the
    // success branch, data shadows the map parameter and means the response body.
    return when (val response =
        safeApiCall { apiInterfaceOP.uploadUserPrescriptions(data, image) }) {
      is ApiResponse.Error -> response
      is ApiResponse.Success -> {
        val data = response.data
        when {
          isSuccess(data.status) -> ApiResponse.Success(data)
          else ->
              ApiResponse.Error(
                  ApiError(
                      message = getString(R.string.something_went_wrong_please_try_again),
                  ))
        }
      }
    }
  }

  /**
   * The status argument may be null and is forwarded as it is, together with accessToken and
   * userId.
   */
  override suspend fun fetchHistories(
      status: String?
  ): ApiResponse<List<OPOrderHistory>> {
    if (!isLoggedIn())
        return ApiResponse.Error(
            ApiError(
                ErrorType.LOGIN,
                null,
                getString(R.string.please_login_first_and_try_again),
            )
        )
    return when (val response =
        safeApiCall { apiInterfaceOP.getMedicineOrderHistory(accessToken, userId, status) }) {
      is ApiResponse.Error -> response
      is ApiResponse.Success -> {
        val data = response.data
        when {
          // Unlike the prescription calls, this returns only the inner history list, not the whole
          // body.
          isSuccess(data.status) -> ApiResponse.Success(data.data)
          else -> ApiResponse.Error(
              ApiError(
                  message = getString(R.string.something_went_wrong_please_try_again),
              ))
        }
      }
    }
  }

  override suspend fun fetchOrderDetails(
      orderId: String
  ): ApiResponse<MedicineOrderItems> {
    if (!isLoggedIn())
        return ApiResponse.Error(
            ApiError(
                ErrorType.LOGIN,
                null,
                getString(R.string.please_login_first_and_try_again),
            )
        )
    // Runs only after the login guard above. A passing status yields the inner MedicineOrderItems.
    return when (val response =
        safeApiCall { apiInterfaceOP.fetchOrderDetails(accessToken, orderId) }) {
      is ApiResponse.Error -> response
      is ApiResponse.Success -> {
        val data = response.data
        when {
          isSuccess(data.status) -> ApiResponse.Success(data.data)
          else -> ApiResponse.Error(
              ApiError(
                  message = getString(R.string.something_went_wrong_please_try_again),
              ))
        }
      }
    }
  }

  override suspend fun getPharmacyList(): ApiResponse<List<PharmaItems>> {
    // accessToken is sent here without the isLoggedIn guard that the history and order detail
    // methods use. A passing status returns the inner pharmacy list.
    return when (val response =
        safeApiCall { apiInterfaceOP.getPharmacyList(accessToken) }) {
      is ApiResponse.Error -> response
      is ApiResponse.Success -> {
        val data = response.data
        when {
          isSuccess(data.status) -> ApiResponse.Success(data.data)
          else ->
              ApiResponse.Error(
                  ApiError(
                      message = getString(R.string.something_went_wrong_please_try_again),
                  ))
        }
      }
    }
  }

  override suspend fun fetchMedicineList(
      query: String
  ): ApiResponse<BaseApiResponse<MedicineResponse>> {
    // The query string is forwarded as given. A passing status keeps the whole body, so paging or
    // other fields of MedicineResponse stay available to the caller.
    return when (val response =
        safeApiCall { apiInterfaceOP.fetchMedicineList(query) }) {
      is ApiResponse.Error -> response
      is ApiResponse.Success -> {
        val data = response.data
        when {
          isSuccess(data.status) -> ApiResponse.Success(data)
          else ->
              ApiResponse.Error(
                  ApiError(
                      message = getString(R.string.something_went_wrong_please_try_again),
                  ))
        }
      }
    }
  }

  override suspend fun fetchMedicineDetails(
      itemId: String
  ): ApiResponse<BaseApiResponse<MedicineDetails>> {
    // Follows the same pattern as fetchMedicineList: the whole BaseApiResponse is returned on a
    // passing status, and otherwise the generic error is returned.
    return when (val response =
            safeApiCall { apiInterfaceOP.fetchMedicineDetails(itemId) }) {
      is ApiResponse.Error -> response
      is ApiResponse.Success -> {
        val data = response.data
        when {
          isSuccess(data.status) -> ApiResponse.Success(data)
          else -> ApiResponse.Error(
              ApiError(
                  message = getString(R.string.something_went_wrong_please_try_again),
              ))
        }
      }
    }
  }
}
