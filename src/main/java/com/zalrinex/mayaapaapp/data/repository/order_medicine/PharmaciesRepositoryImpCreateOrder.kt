/*
 * Builds and sends the create-order request for PharmaciesRepositoryImp. Each medicine in
 * OrderData becomes one OrderInventoryData holding a single Inventory entry. The whole list is
 * turned into a JSON string with Gson and sent through apiInterfaceOP.createOrderOP, along with
 * contact, address, coordinates and prescription id.
 */
package com.zalrinex.mayaapaapp.data.repository.order_medicine

import com.google.gson.Gson
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.DeliveryOption
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.Inventory
import com.zalrinex.mayaapaapp.data.model.order_medicine.order.OPOrderResponse
import com.zalrinex.mayaapaapp.data.model.order_medicine.order.OrderInventoryData
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderData

/**
 * Returns whatever createOrderOP returns, including null. There is no try/catch here, so any
 * exception from the call reaches the caller.
 */
suspend fun PharmaciesRepositoryImp.createOrderRequest(
    orderData: OrderData, deliveryOption: DeliveryOption?
): BaseApiResponse<OPOrderResponse>? {

    // Filled in the same order as orderData.medicines. If there are no medicines, Gson still sends
    // "[]".
    val inventories = ArrayList<OrderInventoryData>()

    orderData.medicines.forEach {
        // Two medicines give two entries, each with an itemData list of one Inventory. The same
        // itemId appearing twice stays as two separate entries and is not merged.
        inventories.add(
            OrderInventoryData(
                itemId = it.itemId,
                itemType = it.itemType,
                itemData = listOf(
                    Inventory(
                        itemVariationOptionId = it.itemVariationOptionId,
                        selectedQuantity = it.selectedQuantity
                    )
                )
            )
        )
    }

    // With no email, an address is built from the user id. deliveryOption is null when no option
    // is given. paymentMethod is always "cod".
    return apiInterfaceOP.createOrderOP(
        userId = getUserId(),
        pharmaId = orderData.pharmaId,
        orderData = Gson().toJson(inventories),
        name = orderData.name,
        mobile = orderData.mobile,
        email = orderData.email ?: "${getUserId()}@mail.example",
        address = orderData.homeAddress,
        lat = orderData.lat,
        long = orderData.long,
        prescriptionId = orderData.prescriptionId,
        deliveryOption = deliveryOption?.delieveryMethodId?.toString(),
        paymentMethod = "cod",
    )
}
