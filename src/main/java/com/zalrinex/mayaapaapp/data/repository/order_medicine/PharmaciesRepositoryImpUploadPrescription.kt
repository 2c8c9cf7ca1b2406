package com.zalrinex.mayaapaapp.data.repository.order_medicine

import com.zalrinex.mayaapaapp.data.model.order_medicine.prescription.AddPrescription
import com.zalrinex.mayaapaapp.data.model.order_medicine.prescription.UploadRequest
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderData

suspend fun PharmaciesRepositoryImp.uploadPrescriptionRequest(
    orderData: OrderData
): AddPrescription? {

    // The order name fills both pharmaName and patientName, and fileType is always "pdf" whatever
    // the URLs hold.
    val uploadRequest = UploadRequest(
        imagePdfUrl = orderData.prescriptionsUrls,
        pharmaName = orderData.name,
        patientName = orderData.name,
        phoneNumber = orderData.mobile,
        patientAddress = orderData.homeAddress,
        email = orderData.email ?: "${getUserId()}@mail.example",
        fileType = "pdf",
    )
    return apiInterfaceOP.uploadPrescription(
        uploadRequest,
    )
}
