package com.zalrinex.mayaapaapp.data.repository.order_medicine

import com.zalrinex.mayaapaapp.data.model.order_medicine.prescription.AddPrescription
import com.zalrinex.mayaapaapp.data.model.order_medicine.prescription.UploadRequest
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderData

suspend fun PharmaciesRepositoryImp.uploadPrescriptionRequest(
    orderData: OrderData
): AddPrescription? {

    // The order name fills both name and userName, and fileType is always "pdf" whatever
    // the URLs hold.
    val uploadRequest = UploadRequest(
        fileUrls = orderData.prescriptionsUrls,
        name = orderData.name,
        userName = orderData.name,
        mobile = orderData.mobile,
        address = orderData.homeAddress,
        email = orderData.email ?: "${getUserId()}@mail.example",
        fileType = "pdf",
    )
    return apiInterfaceOP.uploadPrescription(
        uploadRequest,
    )
}
