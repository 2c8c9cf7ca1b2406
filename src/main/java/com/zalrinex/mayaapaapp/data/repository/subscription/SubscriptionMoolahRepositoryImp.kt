/*
 * Wraps the app's subscription and premium API calls in safeApiCall and maps each result to
 * ApiResponse Success or Error, turning a non-success status or missing body into a generic
 * localized error. Every method except fetchPackages and packageType first checks isLoggedIn() and
 * returns an ErrorType.LOGIN error without touching the network. updateLocalSubscriptionInfo
 * reuses fetchPremiumStatus and copies the returned stats into shared user data through
 * UsersSharedInfoHelper. packageType later reads the effective and expiry times written there, so
 * it only gives a meaningful plan type after a sync that found the user premium.
 */
package com.zalrinex.mayaapaapp.data.repository.subscription

import android.content.Context
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.PaymentMethods
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.data.model.mayapackage.PackageFeature
import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentHistory
import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentType
import com.zalrinex.mayaapaapp.data.model.mayapackage.PremiumStatusStats
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.network.response.PromoCodeResponse
import com.zalrinex.mayaapaapp.premium.PremiumSettings
import com.zalrinex.mayaapaapp.view.MayaCalendar
import javax.inject.Inject
import timber.log.Timber

/**
 * Two ApiInterface instances are injected: pkgClient serves packages and purchase history, and
 * promoClient serves promo codes. Payment methods, premium stats, phone submission and
 * cancellation go through expansionClient and mayaClient instead. The context is kept public
 * because the storage helpers and PremiumSettings below need it.
 */
class SubscriptionMoolahRepositoryImp @Inject constructor(
    val context           : Context,
    private val pkgClient : ApiInterface,
    private val promoClient: ApiInterface
) : HandleApiRequest(context), SubscriptionMoolahRepository {

    /**
     * No login check is made here, so packages can be listed anonymously. A transport or HTTP
     * error passes through unchanged. A body whose status fails isSuccess becomes a generic error.
     * A successful status with a null list becomes Success(emptyList()), so callers never receive
     * null.
     */
    override suspend fun fetchPackages(
        type: String?
    ): ApiResponse<List<MayaPackageMoolah>> =
        when (val response = safeApiCall {
            // The type argument is sent as packageId. The country comes straight from
            // detectUserRegion(), so unlike region() at the bottom there is no "bd" fallback on
            // this path.
            pkgClient.fetchMayaPackagesMoolah(
                token = getAccessToken(),
                packageId    = type,
                userId  = getUserId(),
                lang    = getLang(),
                country  = detectUserRegion()
            )
        }) {
            is ApiResponse.Error -> {
                response
            }

            is ApiResponse.Success -> {
                if (isSuccess(response.data?.status)) ApiResponse.Success(response.data?.data.orEmpty())
                else ApiResponse.Error(
                    ApiError(
                        message = getString(R.string.something_went_wrong_please_try_again)
                    )
                )
            }
        }

    /**
     * Unlike fetchPackages, the body status is not checked. Any successful call yields Success,
     * with a null payload list turned into an empty list.
     */
    override suspend fun fetchPaymentMethod(
    ): ApiResponse<List<PaymentMethods>> =
        if (!isLoggedIn()) ApiResponse.Error(
            ApiError(
                ErrorType.LOGIN,
                null,
                getString(R.string.please_login_first_and_try_again)
            )
        )
        else {
            when (val response = safeApiCall {
                // The device id comes from getDeviceId() directly, while fetchPremiumStatus goes
                // through the deviceId() wrapper. Both give the same value.
                expansionClient.fetchPaymentMethod(
                    token = getAccessToken(),
                    userId      = getUserId(),
                    deviceId    = getDeviceId()
            )
            }) {
                is ApiResponse.Success -> {
                    ApiResponse.Success(response.data?.data.orEmpty())
                }

                is ApiResponse.Error -> {
                    response
                }
            }
        }

    /**
     * The status field is ignored. Only a null stats object turns a successful call into the
     * generic error, so callers such as updateLocalSubscriptionInfo can rely on a non-null
     * PremiumStatusStats inside Success.
     */
    override suspend fun fetchPremiumStatus(
    ): ApiResponse<PremiumStatusStats> =
        if (!isLoggedIn()) ApiResponse.Error(
            ApiError(
                ErrorType.LOGIN,
                null,
                getString(R.string.please_login_first_and_try_again)
            )
        )
        else {
            when (val response = safeApiCall {
                expansionClient.fetchPremiumStats(
                    token = getAccessToken(),
                    userId      = getUserId(),
                    deviceId    = deviceId()
                )
            }) {
                is ApiResponse.Success -> {
                    // Inside with(response), data refers to response.data, the body, and
                    // data?.data is the stats payload it carries.
                    with(response) {
                        val stats = data?.data
                        if (stats != null) ApiResponse.Success(stats)
                        else ApiResponse.Error(
                            ApiError(
                                message = getString(R.string.something_went_wrong_please_try_again)
                            )
                        )
                    }
                }

                is ApiResponse.Error -> {
                    response
                }
            }
        }

    /**
     * The call checks both login and body status, like fetchPackages but gated. A null history
     * list on success becomes an empty list.
     */
    override suspend fun fetchPurchaseHistories(
    ): ApiResponse<List<PaymentHistory>> =
        if (!isLoggedIn()) ApiResponse.Error(
            ApiError(
                ErrorType.LOGIN,
                null,
                getString(R.string.please_login_first_and_try_again)
            )
        )
        else
            when (val response = safeApiCall {
                // lang() and region() are the wrappers at the end of the class. Here the country
                // falls back to "bd" when region detection returns null.
                pkgClient.fetchPremiumPurchaseHistory(
                token = getAccessToken(),
                userId      = getUserId(),
                lang        = lang(),
                country      = region()
                )
            }) {
                is ApiResponse.Error -> {
                    response
                }

                is ApiResponse.Success -> {
                    if (isSuccess(response.data?.status)) ApiResponse.Success(response.data?.data.orEmpty())
                    else ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

    /**
     * The phone number is sent as given, with no local formatting or validation.
     */
    override suspend fun submitPhoneNumber(
        phoneNumber: String
    ): ApiResponse<out BaseResponse> =
        if (!isLoggedIn()) ApiResponse.Error(
            ApiError(
                ErrorType.LOGIN,
                null,
                getString(R.string.please_login_first_and_try_again)
            )
        )
        else when (val response =safeApiCall {
            mayaClient.submitPhone(
                token = getAccessToken(),
                userId      = getUserId(),
                phone = phoneNumber
            )
        }) {
            is ApiResponse.Error -> {
                response
            }

            is ApiResponse.Success -> {
                if(isSuccess(response.data?.status)) {
                    // The number is persisted with saveUserNonRemovalData under
                    // keyUserPrescriptionPhoneNumber only after the server reports success, so a
                    // rejected submission leaves any previously stored number untouched.
                    UsersSharedInfoHelper.saveUserNonRemovalData(
                        context,
                        KeyWords.keyUserPrescriptionPhoneNumber,
                        phoneNumber
                    )

                    // The whole BaseResponse body is returned, so callers can read its status and
                    // message.
                    ApiResponse.Success(response.data!!)
                } else {
                    ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }


            }

    }

    /**
     * Both ids are nullable and forwarded as they are. The caller's subscriptionId goes out under
     * the paymentId parameter.
     */
    override suspend fun cancelPackage(
        packageId: String?,
        subscriptionId: String?
    ): ApiResponse<out BaseResponse> =
        if (!isLoggedIn()) ApiResponse.Error(
            ApiError(
                ErrorType.LOGIN,
                null,
                getString(R.string.please_login_first_and_try_again)
            )
        )
        else
            when (val response = safeApiCall {
                mayaClient.cancelPackage(
                token      = getAccessToken(),
                userId           = getUserId(),
                packageId        = packageId,
                paymentId   = subscriptionId
                )
            }) {
                is ApiResponse.Error -> {
                    response
                }

                is ApiResponse.Success -> {
                    // On a success status the raw BaseResponse is returned. No local premium data
                    // is cleared here, so callers that need fresh state must run
                    // updateLocalSubscriptionInfo afterwards.
                    if(isSuccess(response.data?.status)) ApiResponse.Success(response.data!!)
                    else ApiResponse.Error(
                        ApiError(
                            message = getString(R.string.something_went_wrong_please_try_again)
                        )
                    )
                }
            }

    /**
     * Uses early returns instead of an expression body, but follows the same login gate as the
     * other calls.
     */
    override suspend fun applyPromoCode(
        promoCode: String,
        packageId: String
    ): ApiResponse<PromoCodeResponse> {
        if (!isLoggedIn()) {
            return ApiResponse.Error(
                ApiError(
                    ErrorType.LOGIN,
                    null,
                    getString(R.string.please_login_first_and_try_again)
                )
            )
        }

        return when (val response =safeApiCall {
            // The user id goes through the userId() wrapper, which returns the same value as
            // getUserId().
            promoClient.applyPromoCode(
                token = getAccessToken(),
                userId      = userId(),
                promoCode   = promoCode,
                packageId   = packageId
            )
        }) {
            is ApiResponse.Error -> {
                response
            }

            is ApiResponse.Success -> {
                // Success needs both a passing status and a non-null data payload. A passing
                // status with no data is still treated as a failure.
                if(isSuccess(response.data?.status) && response.data?.data != null) {
                    ApiResponse.Success(response.data)
                } else ApiResponse.Error(
                    ApiError(
                        ErrorType.VALIDATION,
                        message = response.data?.message ?:
                                getString(R.string.something_went_wrong_please_try_again)
                    )
                )
            }
        }

    }

    /**
     * The plan is classified purely from the stored dates. MayaCalendar.getDaysRemaining gives the
     * day difference between the effective and expiry time strings. Exactly 30 maps to monthly and
     * exactly 365 to yearly, and any other count, such as 31 or 366, maps to regular. Any
     * exception thrown while reading or comparing the dates yields null instead of propagating.
     */
    override fun packageType(): PaymentType.Type? {
        val expiryDate = UsersSharedInfoHelper.getUserData(context,  KeyWords.premiumStatuskeyExpiry_time)
        val effectiveDate = UsersSharedInfoHelper.getUserData(context,  KeyWords.premiumStatuskeyEffective_time)

        return try {
            val differenceInDays = MayaCalendar.getDaysRemaining(effectiveDate, expiryDate, "yyyy-MM-dd hh:mm:ss")

            Timber.d("Days: $differenceInDays")
            when (differenceInDays) {
                30 -> PaymentType.Type.monthly
                365 -> PaymentType.Type.yearly
                else -> PaymentType.Type.regular
            }
        } catch (_: Exception) {

            null
        }
    }

    /**
     * Returns true only when fetchPremiumStatus succeeded and its data was written. On an error
     * nothing in storage is changed and false is returned.
     */
    override suspend fun updateLocalSubscriptionInfo(): Boolean {
        when (val response = fetchPremiumStatus()) {
            is ApiResponse.Success -> {
                val overviewResponse = response.data
                // The premium flag is derived as isPremium == 1, so any other value, including 0,
                // marks the user as not premium.
                PremiumSettings.setUserAsPremium(
                    context,
                    overviewResponse.isPremium == 1,
                    "1"
                )

                // The combo-package and can-ask-premium values are stored before the branch, so
                // they are refreshed whether or not the user is premium.
                UsersSharedInfoHelper.saveUserData(
                    context,
                    KeyWords.premiumStatuskeyIsComboPackageActive,
                    overviewResponse.isComboPackageActive
                )

                UsersSharedInfoHelper.saveUserData(
                    context,
                    KeyWords.premiumStatusKeyCanAskPremium,
                    overviewResponse.canAskPremium
                )
                // The premium branch additionally stores expiry time, effective time and video
                // call uses. The non-premium branch skips those keys, so values from an earlier
                // premium sync stay in storage.
                if (overviewResponse.isPremium == 1) {
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyIsPremium,
                        overviewResponse.isPremium
                    )

                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyCanAsk,
                        overviewResponse.canAsk
                    )

                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyExpiry_time,
                        overviewResponse.payment?.expireTime
                    )

                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyEffective_time,
                        overviewResponse.payment?.effectiveTime
                    )
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyIs_question_cap_finished,
                        overviewResponse.isQuestionCapFinished
                    )
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyIs_trial_finished,
                        overviewResponse.isTrialFinished
                    )
                    // questionCount is stored in its string form, while the video call values
                    // below are stored as numbers.
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyQuestionCount,
                        overviewResponse.questionCount.toString()
                    )
                    // A null videoCallCap is saved as 0, so readers always find a number under
                    // this key.
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyVideoCallCount,
                        overviewResponse.videoCallCap ?: 0
                    )
                    // A missing payment object or a null count stores 0 used calls.
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyVideoCallUses,
                        overviewResponse.payment?.videoCallCount ?: 0
                    )

                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.keyIsPrescription,
                        overviewResponse.isPrescription
                    )
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.keyPrescriptionPhoneNumber,
                        overviewResponse.phone
                    )
                } else {

                    // The remaining writes mirror the premium branch minus the three
                    // payment-related keys, so both paths keep these keys in step.
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyIsPremium,
                        overviewResponse.isPremium
                    )

                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyCanAsk,
                        overviewResponse.canAsk
                    )
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyIs_question_cap_finished,
                        overviewResponse.isQuestionCapFinished
                    )
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyIs_trial_finished,
                        overviewResponse.isTrialFinished
                    )
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyQuestionCount,
                        overviewResponse.questionCount.toString()
                    )
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyVideoCallCount,
                        overviewResponse.videoCallCap ?: 0
                    )

                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.keyIsPrescription,
                        overviewResponse.isPrescription
                    )
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.keyPrescriptionPhoneNumber,
                        overviewResponse.phone
                    )
                }


                // Reset all feature flags, then enable the ones the current package includes
                for(i in 1 until 10) {
                    // The loop runs for i = 1 through 9, because until excludes 10. Each index's
                    // flag is cleared before the current features are applied, so features dropped
                    // from the package stop showing as enabled.
                    UsersSharedInfoHelper.saveUserData(context, KeyWords.premiumStatusFeatureNumber + i, false)
                }

                // A null feature list leaves every flag cleared. Each feature id is appended to
                // the same key prefix and set to true, including ids outside the cleared 1 to 9
                // range.
                overviewResponse.features?.forEach { feature: PackageFeature ->
                    UsersSharedInfoHelper.saveUserData(context,KeyWords.premiumStatusFeatureNumber + feature.id, true)
                }

                // The features are applied last, so true is returned only after all storage writes
                // above have been issued.
                return true
            }
            is ApiResponse.Error -> {
            }
        }

        // Reached only from the empty Error branch, which reports that no sync happened.
        return false
    }

    /**
     * The userId, deviceId and lang wrappers just forward to the base getters, giving call sites
     * shorter names.
     */
    fun userId(): String? = getUserId()
    fun deviceId(): String? = getDeviceId()
    fun lang(): String = getLang()
    /**
     * When detectUserRegion() returns null, the fixed fallback "bd" is used, so callers of
     * region() always get a non-null country.
     */
    fun region(): String = detectUserRegion() ?: "bd"
}
