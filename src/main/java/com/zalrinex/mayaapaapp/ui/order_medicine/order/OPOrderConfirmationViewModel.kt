/*
 * Backs the medicine order confirmation screen. It holds one OrderData and the chosen
 * DeliveryOption, and turns the repository's pricing into an OrderConfirmationUI list. The order
 * is then placed by uploading prescriptions first when any exist, and creating the order
 * afterwards. calculateOrder is the entry point for pricing. Its first result builds the list and
 * later results patch that list in place. Loading, error and success states for the placed order
 * all arrive through orderResponse, whether they come from the upload step or from order creation.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.order

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.data.model.OrderConfirmationUI
import com.zalrinex.mayaapaapp.data.model.PaymentMethods
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.DeliveryOption
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineData
import com.zalrinex.mayaapaapp.data.model.order_medicine.order.CalculateOrderResponse
import com.zalrinex.mayaapaapp.data.model.order_medicine.order.OPOrderResponse
import com.zalrinex.mayaapaapp.data.model.order_medicine.prescription.AddPrescription
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderAddress
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderData
import com.zalrinex.mayaapaapp.ui.expert_profile.LoadingPoster.postLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class OPOrderConfirmationViewModel @Inject constructor(
    private val repository: PharmaciesRepository
) : ViewModel() {

    /**
     * Must be assigned before the other calls are used. calculateOrder, createOrder and
     * addPrescription do nothing while it is null.
     */
    var orderData: OrderData? = null
    /**
     * Read by calculateOrder to choose the delivery type id, falling back to 1 when nothing is
     * selected. It is also passed unchanged to the prescription upload and to order creation.
     */
    var deliveryOption: ObservableField<DeliveryOption> = ObservableField()

    private val _deliveryOptions = MutableLiveData<DataResource<CalculateOrderResponse>>()
    val deliveryOptions: LiveData<DataResource<CalculateOrderResponse>> = _deliveryOptions

    /**
     * Written by both addPrescription and createOrder, so observers see the upload failure or the
     * final order on the same stream.
     */
    private val _orderResponse: MutableLiveData<DataResource<OPOrderResponse>> =
        MediatorLiveData()
    val orderResponse: LiveData<DataResource<OPOrderResponse>> = _orderResponse

    var orderInProcess: ObservableField<Boolean> = ObservableField(false)
    /**
     * Set by calculateOrder whenever a response arrives without a data error: true when the
     * response carries a message, false otherwise.
     */
    var isMinimumAmountOrder: ObservableField<Boolean> = ObservableField(false)
    /**
     * Keeps the last message received. It is not cleared when the flag goes back to false.
     */
    var isMinimumAmountOrderMsg: String = ""


    private val _UIData = MutableLiveData<List<OrderConfirmationUI>>()
    val UIData: LiveData<List<OrderConfirmationUI>> = _UIData

    private val _prescriptionResponse = MutableLiveData<DataResource<AddPrescription>>()
    val prescriptionResponse: LiveData<DataResource<AddPrescription>> = _prescriptionResponse


    private fun addPrescription() {

        orderData?.let {

            viewModelScope.launch(Dispatchers.IO) {
                _orderResponse.postLoading()


                // This runs on Dispatchers.IO, which is why every state change below uses
                // postValue instead of assigning value.
                when (val response = repository.uploadPrescription(orderData!!, deliveryOption.get())) {
                    is ApiResponse.Error -> {
                        _orderResponse.postValue(DataResource.Error(response.error))
                        orderInProcess.set(false)
                    }

                    is ApiResponse.Success -> {
                        // The upload result is published separately, so the screen can react to it
                        // before the order itself exists.
                        _prescriptionResponse.postValue(DataResource.Success(response.data))

                        // The id is copied into orderData before createOrder runs, so the created
                        // order carries it. It becomes null if the response has no data.
                        val prescriptionId = response.data.data?.prescriptionId

                        orderData?.prescriptionId = prescriptionId
                        // This starts a separate coroutine, so orderInProcess stays true until
                        // order creation finishes.
                        createOrder()
                    }
                }
            }
        }

    }


    /**
     * Builds the list in a fixed order: pharmacy, delivery label and options, medicine count label
     * and items, prescriptions, payment totals, then payment methods. The delivery options and the
     * totals appear only when deliveryOptions already holds a Success.
     */
    private fun generateUIData() {
        orderData?.let { orderData ->
            val uiData = mutableListOf<OrderConfirmationUI>()
            // This throws if pharmaItems is null.
            uiData.add(OrderConfirmationUI.Pharma(orderData.pharmaItems!!))
            uiData.add(OrderConfirmationUI.Label("Delivery Type*"))
            (deliveryOptions.value as? DataResource.Success)?.let { data ->
                data.data!!.delieveryMethods.forEach {
                    uiData.add(OrderConfirmationUI.Delivery(it))
                }
            }
            uiData.add(OrderConfirmationUI.Label("Medicines in cart (${orderData.medicines.size} Items)"))
            orderData.medicines.forEach {
                uiData.add(OrderConfirmationUI.MedicineItem(it))
            }
            uiData.add(OrderConfirmationUI.Prescriptions(orderData.prescriptionsUrls))
            (deliveryOptions.value as? DataResource.Success)?.let { data ->
                uiData.add(
                    OrderConfirmationUI.PaymentDetail(
                        data.data!!.amount,
                        data.data.delieveryFee,
                        data.data.discount,
                        data.data.grandTotal
                    )
                )
            }
            uiData.add(OrderConfirmationUI.Label("Payment Methods"))
            // Cash on delivery is the only payment method offered.
            val paymentMethods = listOf(
                PaymentMethods(
                    "",
                    "Cash on Delivery",
                    "COD",
                    null
                )
            )

            uiData.add(OrderConfirmationUI.PaymentMethod(paymentMethods))
            // Assigned directly, so callers must be on the main thread. calculateOrder satisfies
            // this.
            _UIData.value = uiData
        }
    }

    private fun saveAddress() {
        viewModelScope.launch(Dispatchers.IO) {
            val address = OrderAddress()
            address.name = orderData?.name
            address.mobile = orderData?.mobile
            address.division = orderData?.division
            address.district = orderData?.district
            address.area = orderData?.area
            address.homeAddress = orderData?.homeAddress
            address.postalCode = orderData?.postalCode
            address.addressType = orderData?.addressType
            address.userId = repository.getUserId()
            address.lat = orderData?.lat
            address.long = orderData?.long
            // The result is ignored, and this runs concurrently with the upload or order creation
            // started by the same click.
            repository.saveAddress(address)
        }
    }

    fun calculateOrder() {
        orderData?.let {
            viewModelScope.launch {
                // viewModelScope runs on the main dispatcher by default, so value can be set
                // directly here.
                _deliveryOptions.value = DataResource.Loading()
                val deliveryTypeId = deliveryOption.get()?.delieveryMethodId ?: 1

                when (val res = repository.calculateOrder(orderData!!, deliveryTypeId)) {
                    is ApiResponse.Error -> _deliveryOptions.value = DataResource.Error(res.error)
                    is ApiResponse.Success -> {
                        // A non-null message marks the order as below the minimum amount. For
                        // example, a response with message set gives isMinimumAmountOrder true,
                        // and a null message gives false.
                        res.data.message?.let {
                            isMinimumAmountOrder.set(true)
                            isMinimumAmountOrderMsg = res.data.message
                        } ?: run {
                            isMinimumAmountOrder.set(false)

                        }
                        // When the response has no data, deliveryOptions is left in Loading.
                        res.data.data?.let {
                            _deliveryOptions.value = DataResource.Success(it)


                            // On the first successful call UIData is still null, so the full list
                            // is generated. Later calls update the existing items instead of
                            // rebuilding the list.
                            UIData.value?.let {
                                val delivery =
                                    it.firstOrNull { it is OrderConfirmationUI.Delivery } as? OrderConfirmationUI.Delivery
                                val selectedDelivery = deliveryOption.get()

                                // Only the first Delivery entry in the list is touched. Its
                                // selected flag becomes true only if it equals the chosen option.
                                if (delivery != null && selectedDelivery != null) {
                                    delivery.option.selected = delivery.option == selectedDelivery

                                }

                                val paymentDetail =
                                    it.firstOrNull { it is OrderConfirmationUI.PaymentDetail } as? OrderConfirmationUI.PaymentDetail

                                // Copies the recalculated totals into the existing PaymentDetail
                                // item, so a new delivery choice changes the displayed fee and
                                // grand total.
                                paymentDetail?.apply {
                                    this.amount = res.data.data.amount
                                    this.deliveryFee = res.data.data.delieveryFee
                                    this.discount = res.data.data.discount
                                    this.grandTotal = res.data.data.grandTotal
                                }
                                // The same list instance is assigned again so that observers are
                                // notified of the in-place changes.
                                _UIData.value = it
                            } ?: run {
                                generateUIData()
                            }
                        }
                    }
                }

            }
        }
    }

    fun createOrder() {

        orderData?.let {

            viewModelScope.launch(Dispatchers.IO) {
                _orderResponse.postLoading()


                when (val response = repository.createOrder(orderData!!, deliveryOption.get())) {
                    is ApiResponse.Error -> {
                        _orderResponse.postValue(DataResource.Error(response.error))
                        orderInProcess.set(false)
                    }

                    is ApiResponse.Success -> {
                        // This throws if the success response has no data.
                        _orderResponse.postValue(DataResource.Success(response.data.data!!))
                        orderInProcess.set(false)
                    }
                }
            }
        }

    }

    fun onOrderPlaceClicked() {
        // Cleared again only by the failure of upload or creation, or by the success of creation.
        orderInProcess.set(true)
        if (orderData?.isSavedAddress == true) {
            saveAddress()
        }
        // Without prescriptions there is nothing to upload, so the order is created directly
        if (orderData?.prescriptionsUrls?.isEmpty() == true) {
            createOrder()
        } else {
            // A null prescriptionsUrls also takes this branch, because the check above only
            // matches an explicit true.
            addPrescription()
        }

        Timber.d("Order Data: $orderData")
        Timber.d("Delivery Option: ${deliveryOption.get()}")

    }

    /**
     * Changes the quantity of the first medicine whose itemId matches. It does nothing when there
     * is no match or orderData is null. Totals shown stay as last calculated until calculateOrder
     * runs again.
     */
    fun updateMedicineData(medicineData: MedicineData) {

        val medicineDatum = orderData?.medicines?.firstOrNull {
            it.itemId == medicineData.itemId
        }

        medicineDatum?.selectedQuantity = medicineData.selectedQuantity

    }


}
