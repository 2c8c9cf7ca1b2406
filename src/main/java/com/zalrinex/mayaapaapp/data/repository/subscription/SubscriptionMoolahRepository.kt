/*
 * Declares the subscription operations (packages, phone submission, payment methods, promo codes,
 * cancellation, premium status, purchase history and local status sync) as suspend calls returning
 * ApiResponse, apart from updateLocalSubscriptionInfo and packageType.
 */
package com.zalrinex.mayaapaapp.data.repository.subscription

import com.zalrinex.mayaapaapp.data.model.PaymentMethods
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentHistory
import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentType
import com.zalrinex.mayaapaapp.data.model.mayapackage.PremiumStatusStats
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.network.response.PromoCodeResponse
import com.zalrinex.mayaapaapp.data.repository.BaseRepository

interface SubscriptionMoolahRepository : BaseRepository{

    /**
     * The phone number defaults to null, so callers may omit it.
     */
    suspend fun fetchPackages(phoneNumber: String? = null) : ApiResponse<List<MayaPackageMoolah>>

    suspend fun submitPhoneNumber(phoneNumber: String) : ApiResponse<BaseResponse>

    suspend fun fetchPaymentMethod() : ApiResponse<List<PaymentMethods>>

    suspend fun applyPromoCode(phoneNumber: String, code: String) : ApiResponse<PromoCodeResponse>

    suspend fun cancelPackage(packageId: String?, phoneNumber: String?) : ApiResponse<BaseResponse>

    suspend fun fetchPremiumStatus() : ApiResponse<PremiumStatusStats>

    suspend fun fetchPurchaseHistories() : ApiResponse<List<PaymentHistory>>

    /**
     * Returns a plain Boolean instead of ApiResponse, so callers learn only whether the sync
     * succeeded, not why it failed.
     */
    suspend fun updateLocalSubscriptionInfo() : Boolean

    /**
     * Not suspending and nullable; null means no type is known.
     */
    fun packageType() : PaymentType.Type?
}
