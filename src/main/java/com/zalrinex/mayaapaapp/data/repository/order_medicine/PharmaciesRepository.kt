/*
 * Declares the suspend operations behind medicine ordering: browsing pharmacies and medicines,
 * pricing and placing orders, managing prescriptions and saved addresses, looking up locations and
 * reading order history. Results are nested to different depths: list and detail lookups such as
 * pharmacies, addresses, locations and histories sit directly in ApiResponse, while medicine,
 * pricing, order and prescription calls add a BaseApiResponse layer. Callers must unwrap one or
 * two layers depending on the method. getUserData is the only non-suspend member.
 */
package com.zalrinex.mayaapaapp.data.repository.order_medicine

import com.zalrinex.mayaapaapp.data.model.User
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.DeliveryOption
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.location.OPDivision
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.medicineorderhistory.MedicineOrderItems
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.pharmalist.PharmaItems
import com.zalrinex.mayaapaapp.data.model.order_medicine.history.OPOrderHistory
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineDetails
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineResponse
import com.zalrinex.mayaapaapp.data.model.order_medicine.order.CalculateOrderResponse
import com.zalrinex.mayaapaapp.data.model.order_medicine.order.OPOrderResponse
import com.zalrinex.mayaapaapp.data.model.order_medicine.prescription.AddPrescription
import com.zalrinex.mayaapaapp.data.model.order_medicine.prescription.PrescriptionData
import com.zalrinex.mayaapaapp.data.model.poc_lab.location.LocationData
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.repository.BaseRepository
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderAddress
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderData
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Network contract for the medicine-ordering flow. Every suspend call returns an ApiResponse.
 * fetchPrescriptionArchive names its PrescriptionData by full path because it is a
 * different type from the imported one.
 */
interface PharmaciesRepository : BaseRepository {
    /**
     * deliveryOption may be null, so implementations must cope with no delivery method being
     * chosen.
     */
    abstract suspend fun uploadPrescription(orderData: OrderData, deliveryOption: DeliveryOption?): ApiResponse<AddPrescription>
    /**
     * Unlike the two medicine calls below, the list sits straight inside ApiResponse with no
     * BaseApiResponse layer.
     */
    abstract suspend fun getPharmacyList(): ApiResponse<List<PharmaItems>>
    abstract suspend fun fetchMedicineDetails(medicineId: String): ApiResponse<BaseApiResponse<MedicineDetails>>
    abstract suspend fun fetchMedicineList(query: String): ApiResponse<BaseApiResponse<MedicineResponse>>

    /**
     * Pricing takes a plain, non-null method id, while createOrder takes a nullable
     * DeliveryOption, so a caller must resolve an id before it can price an order.
     */
    abstract suspend fun calculateOrder(
        orderData: OrderData,
        deliveryMethodId: Int
    ): ApiResponse<BaseApiResponse<CalculateOrderResponse>>


    abstract suspend fun createOrder(
        orderData: OrderData,
        deliveryOption: DeliveryOption?
    ): ApiResponse<BaseApiResponse<OPOrderResponse>>

    /**
     * parts is nullable, so the signature allows an upload that carries only the fields map and no
     * file parts.
     */
    abstract suspend fun uploadUserPrescriptions(
        fields: Map<String, RequestBody>,
        parts: List<MultipartBody.Part>?
    ): ApiResponse<BaseApiResponse<List<PrescriptionData>>>

    abstract suspend fun fetchUserPrescriptions(userId: String): ApiResponse<BaseApiResponse<List<PrescriptionData>>>

    /**
     * Deletion returns the same list-shaped envelope as fetchUserPrescriptions rather than a plain
     * status response.
     */
    abstract suspend fun deleteUserPrescription(prescriptionId: String): ApiResponse<BaseApiResponse<List<PrescriptionData>>>

    suspend fun fetchSavedAddresses(): ApiResponse<List<OrderAddress>>

    /**
     * addressId is nullable here, while cancelOrder below takes a non-null id.
     */
    suspend fun deleteSavedAddress(addressId: String?):  ApiResponse<BaseResponse>

    suspend fun saveAddress(address: OrderAddress?):  ApiResponse<BaseResponse>

    suspend fun cancelOrder(orderId: String): ApiResponse<BaseResponse>


    /**
     * Returns divisions. The two calls below narrow the search by district and division ids, and
     * fetchAreas also filters by a query.
     */
    suspend fun fetchLocations(): ApiResponse<List<OPDivision>>

    suspend fun fetchAreas( query: String, districtId: Int, divisionId: Int): ApiResponse<List<LocationData>>

    /**
     * Takes a districtId as well as a divisionId, as the signature stands.
     */
    suspend fun fetchDistricts( districtId: Int, divisionId: Int): ApiResponse<List<LocationData>>

    /**
     * type is nullable, so a history request may be made with no type.
     */
    suspend fun fetchHistories(type: String?): ApiResponse<List<OPOrderHistory>>

    suspend fun fetchOrderDetails( orderId: String): ApiResponse<MedicineOrderItems>

    suspend fun fetchPrescriptionArchive(query: String): ApiResponse<List<com.zalrinex.mayaapaapp.data.model.prescription_archive.PrescriptionData>>

    /**
     * This is the only synchronous member, and it may return null, so callers must handle the case
     * where no user is present.
     */
    fun getUserData(): User?


}
