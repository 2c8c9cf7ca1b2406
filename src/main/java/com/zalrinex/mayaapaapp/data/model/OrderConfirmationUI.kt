/*
 * Closed set of item types for an order confirmation, each wrapping one piece of data, so a when
 * over OrderConfirmationUI needs no else branch.
 */
package com.zalrinex.mayaapaapp.data.model

import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.DeliveryOption
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.pharmalist.PharmaItems
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineData

sealed class OrderConfirmationUI {
    data class Pharma(val pharmaItems: PharmaItems) : OrderConfirmationUI()
    data class Label(val title: String?, val hasMore: Boolean = false) : OrderConfirmationUI()
    data class MedicineItem(val medicineData: MedicineData) : OrderConfirmationUI()
    /**
     * The four amounts are var, so they can be reassigned after creation, and equality and
     * hashCode then follow the new values.
     */
    data class PaymentDetail(var amount: Double, var deliveryFee: Double, var discount: Double,var grandTotal:Double) : OrderConfirmationUI()
    data class Delivery(val option: DeliveryOption) : OrderConfirmationUI()
    data class PaymentMethod(val paymentMethods: List<PaymentMethods>) : OrderConfirmationUI()
    data class Prescriptions(val prescriptions: List<String>) : OrderConfirmationUI()
    
}
