/*
 * Serves the subscription repository contract from fixed in-memory values without making any
 * request, apart from reading and writing local settings. Most methods return a ready-made
 * success, and the promo code call returns a ready-made error. fetchPackages reads PremiumSettings
 * to decide how the first package looks. updateLocalSubscriptionInfo is the one path with side
 * effects: it calls fetchPremiumStatus and copies the result into UsersSharedInfoHelper storage.
 * It then marks the user premium in PremiumSettings when the status says so, and rebuilds the
 * per-feature flags.
 */
package com.zalrinex.mayaapaapp.data.repository.subscription

import android.content.Context

import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.PaymentMethods
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.data.model.mayapackage.PackageFeature
import com.zalrinex.mayaapaapp.data.model.mayapackage.Payment
import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentHistory
import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentType
import com.zalrinex.mayaapaapp.data.model.mayapackage.PremiumStatusStats
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.network.response.PromoCodeResponse
import com.zalrinex.mayaapaapp.models.ConfigUrl
import com.zalrinex.mayaapaapp.models.MayaPackage
import com.zalrinex.mayaapaapp.premium.PremiumSettings

/**
 * Takes a Context that is passed up to HandleApiRequest and kept for the PremiumSettings and
 * UsersSharedInfoHelper calls below, so the Context must stay valid for as long as the repository
 * is in use.
 */
class FakeMoolahRepositoryImp(val context: Context) : HandleApiRequest(context),
    SubscriptionMoolahRepository {

    /**
     * Ignores phoneNumber and always returns three packages with ids "1", "2" and "3" whose other
     * fields match, except for the premium flag and payment reference on the first one.
     */
    override suspend fun fetchPackages(phoneNumber: String?): ApiResponse<List<MayaPackageMoolah>> {
        // Read once per call so that the first package's premium flag and its payment reference
        // always agree; if the stored state is not premium, that reference is null.
        val isPremium = PremiumSettings.isPremium(context)

        // Only the first package is marked as the active premium one
        return ApiResponse.Success(
            listOf(
                MayaPackageMoolah("1",
                    "Plus Package",
                    "Carelink offering specialized solutions for physical and mental health wellbeing. Purchasing this package will prioritize users’ queries and offer to connect with our Experts and ask confidential questions for One Month",
                    null,
                    "<p>Features:</p> &#10004; Ask a maximum of 30 question and get answered within 15 minutes (9 am- 11 pm)<br /><br />&#10004; A doctor/expert will call you within the specified time when you ask your first question. You will get further calls if needed. (Phone calls for questions from 9 a.m. to 9 p.m.) <br /><br />  &#10004; Upload your necessary documents<br /><br />&#10004; Doctors will send you an e-prescription for one consultation according to your requirements and follow up the prescription if needed<br /><br />&#10004; Follow-up calls by Doctors every 15 days for 2 months<br /><br />",
                    false,
                    "all",
                    null,
                    "active",
                    isPremium,
                    null,
                    3,
                    "",
                    "BDT",
                    if (isPremium) "X124JPAYMER" else null,
                    "",
                    ),
                MayaPackageMoolah("2",
                    "Plus Package",
                    "Carelink offering specialized solutions for physical and mental health wellbeing. Purchasing this package will prioritize users’ queries and offer to connect with our Experts and ask confidential questions for One Month",
                    null,
                    "<p>Features:</p> &#10004; Ask a maximum of 30 question and get answered within 15 minutes (9 am- 11 pm)<br /><br />&#10004; A doctor/expert will call you within the specified time when you ask your first question. You will get further calls if needed. (Phone calls for questions from 9 a.m. to 9 p.m.) <br /><br />  &#10004; Upload your necessary documents<br /><br />&#10004; Doctors will send you an e-prescription for one consultation according to your requirements and follow up the prescription if needed<br /><br />&#10004; Follow-up calls by Doctors every 15 days for 2 months<br /><br />",
                    false,
                    "all",
                    null,
                    "active",
                    false,
                    null,
                    3,
                    "",
                    "BDT",
                    null,
                    "",
                    ),
                MayaPackageMoolah("3",
                    "Plus Package",
                    "Carelink offering specialized solutions for physical and mental health wellbeing. Purchasing this package will prioritize users’ queries and offer to connect with our Experts and ask confidential questions for One Month",
                    null,
                    "<p>Features:</p> &#10004; Ask a maximum of 30 question and get answered within 15 minutes (9 am- 11 pm)<br /><br />&#10004; A doctor/expert will call you within the specified time when you ask your first question. You will get further calls if needed. (Phone calls for questions from 9 a.m. to 9 p.m.) <br /><br />  &#10004; Upload your necessary documents<br /><br />&#10004; Doctors will send you an e-prescription for one consultation according to your requirements and follow up the prescription if needed<br /><br />&#10004; Follow-up calls by Doctors every 15 days for 2 months<br /><br />",
                    false,
                    "all",
                    null,
                    "active",
                    false,
                    null,
                    3,
                    "",
                    "BDT",
                    null,
                    "",
                    )
            ))
    }

    /**
     * Always succeeds; the number is neither checked nor stored.
     */
    override suspend fun submitPhoneNumber(phoneNumber: String): ApiResponse<BaseResponse> {
        return ApiResponse.Success(BaseResponse("success"))
    }

    /**
     * Returns a single payment method whose address comes from ConfigUrl; its first field is
     * empty.
     */
    override suspend fun fetchPaymentMethod(): ApiResponse<List<PaymentMethods>> {
        return ApiResponse.Success(
            listOf(
                PaymentMethods(
                    "",
                    "bKash",
                    "BKASH",
                    ConfigUrl.payment_with_bkash_url
                ),
            )
        )
    }

    /**
     * Returns true only when fetchPremiumStatus succeeds and every value has been written; on
     * ApiResponse.Error it writes nothing and returns false. With the status fixed below, it
     * currently always returns true.
     */
    override suspend fun updateLocalSubscriptionInfo(): Boolean {

        return when (val response = fetchPremiumStatus()) {
            is ApiResponse.Success -> {

                // Every write below is keyed by a KeyWords constant, so readers of
                // UsersSharedInfoHelper see these values under the same keys.
                val info  = response.data
                // The combo-package and can-ask-premium flags are saved before the branch, so they
                // are stored whatever isPremium holds.
                UsersSharedInfoHelper.saveUserData(
                    context,
                    KeyWords.premiumStatuskeyIsComboPackageActive,
                    info.isComboPackageActive
                )
                UsersSharedInfoHelper.saveUserData(
                    context,
                    KeyWords.premiumStatusKeyCanAskPremium,
                    info.canAskPremium
                )

                // Only the exact value 1 counts as premium; 0 or any other number takes the else
                // path.
                if (info.isPremium == 1) {
                    // The user has purchased something
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyIsPremium,
                        info.isPremium
                    )
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyCanAsk,
                        info.canAsk
                    )
                    // The expiry comes from the nested payment, not from info.expiryTime; when
                    // payment is null, null is passed through as the value.
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyExpiry_time,
                        info.payment?.expireTime
                    )
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyIs_question_cap_finished,
                        info.isQuestionCapFinished
                    )
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyIs_trial_finished,
                        info.isTrialFinished
                    )

                    // Stored as text via toString, so a count of 30 is saved as "30".
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyQuestionCount,
                        info.questionCount.toString()
                    )

                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.keyIsPrescription,
                        info.isPrescription
                    )

                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.keyPrescriptionPhoneNumber,
                        info.phone
                    )

                    // Only this branch touches PremiumSettings, which is the state fetchPackages
                    // reads on its next call.
                    PremiumSettings.setUserAsPremium(context, true, "1")
                } else {
                    // The user has NOT BOUGHT anything
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyIsPremium,
                        info.isPremium
                    )
                    // Unlike the premium branch, this path writes no expiry and does not call
                    // PremiumSettings, so any expiry and premium flag already stored are left as
                    // they were.
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyCanAsk,
                        info.canAsk
                    )
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyIs_question_cap_finished,
                        info.isQuestionCapFinished
                    )
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyIs_trial_finished,
                        info.isTrialFinished
                    )

                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatuskeyQuestionCount,
                        info.questionCount.toString()
                    )

                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.keyIsPrescription,
                        info.isPrescription
                    )

                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.keyPrescriptionPhoneNumber,
                        info.phone
                    )
                }
                // Clears the flags for feature ids 1 through 9 (until excludes 10) before the loop
                // below sets them, so a feature missing from this response ends up false. An id of
                // 10 or more is set by the next loop but never cleared here.
                for (x in 1 until 10) {
                    UsersSharedInfoHelper.saveUserData(
                        context,
                        KeyWords.premiumStatusFeatureNumber + x,
                        false
                    )
                }
                // If features is null, all nine flags stay false. Each feature sets the key for
                // its own id, and duplicate ids set the same key again; with the fixed status
                // below, both features have id 1, so only feature 1 ends up true.
                info.features?.let {
                    for (x in it.indices) {
                        UsersSharedInfoHelper.saveUserData(
                            context,
                            KeyWords.premiumStatusFeatureNumber + it[x].id,
                            true
                        )
                    }
                }
                // Returns from the whole method rather than only from this when branch.
                return true
            }
            is ApiResponse.Error -> false
        }
    }

    /**
     * Always fails with the localized generic error message; neither the promo code nor the
     * package id is read.
     */
    override suspend fun applyPromoCode(
        promoCode: String,
        packageId: String
    ): ApiResponse<PromoCodeResponse> {
        return ApiResponse.Error(
            errorBody = ApiError(
                message = getString(R.string.something_went_wrong_please_try_again)
            )
        )
    }

    /**
     * Always reports success without changing PremiumSettings or any stored subscription data.
     */
    override suspend fun cancelPackage(
        packageId: String?,
        phoneNumber: String?
    ): ApiResponse<BaseResponse> {
        return ApiResponse.Success(BaseResponse("success"))
    }

    /**
     * Builds a fixed status with isPremium = 1, so updateLocalSubscriptionInfo always takes its
     * premium branch. That branch looks only at isPremium, not at the payment's status text.
     */
    override suspend fun fetchPremiumStatus(): ApiResponse<PremiumStatusStats> {
        val fake = PremiumStatusStats(
            payment = Payment(
                1234,
                "BKASH",
                "SSL",
                1,
                65700,
                1234,
                772310,
                "X23CO",
                30,
                3,
                650.0,
                0.0,
                "expired",
                "2021-09-19",
                "5",
                "2021-08-19",
                0,
                "BDT",
                MayaPackage(
                    1,
                    "1230",
                    "30",
                    "active",
                    "subscription",
                    "active",
                    50,
                    true,
                    "1200",
                    1,
                    "Plus Package",
                    "<p>Features:</p> &#10004; Ask a maximum of 30 question and get answered within 15 minutes (9 am- 11 pm)<br /><br />&#10004; A doctor/expert will call you within the specified time when you ask your first question. You will get further calls if needed. (Phone calls for questions from 9 a.m. to 9 p.m.) <br /><br />  &#10004; Upload your necessary documents<br /><br />&#10004; Doctors will send you an e-prescription for one consultation according to your requirements and follow up the prescription if needed<br /><br />&#10004; Follow-up calls by Doctors every 15 days for 2 months<br /><br />",
                    "",
                    "Plus Package",
                    null,
                    "Carelink offering specialized solutions for physical and mental health wellbeing. Purchasing this package will prioritize users’ queries and offer to connect with our Experts and ask confidential questions for One Month"
                )
            ),
            isPremium = 1,
            isQuestionCapFinished = false,
            isTrialFinished = false,
            questionCount = "30",
            expiryTime = "20",
            canAsk = 10,
            maxDueCount = 5,
            features = listOf(
                PackageFeature(
                    id = 1,
                    title = "Upload attachment"
                ),
                PackageFeature(
                    id = 1,
                    title = "Ask voice question"
                )
            ),
            canAskPremium = true,
            phone = "01000000000",
            isComboPackageActive = true,
            isPrescription = 1
        )
        // Wrapped in Success on every call, so the Error branch in updateLocalSubscriptionInfo is
        // never reached through this class.
        return ApiResponse.Success(fake)
    }

    /**
     * Always returns one history entry. Its package uses id "1" and the same payment reference
     * that fetchPackages gives the first package when the user is premium.
     */
    override suspend fun fetchPurchaseHistories(): ApiResponse<List<PaymentHistory>> {
        return ApiResponse.Success(
            listOf(
                PaymentHistory(
                    "1234",
                    "BKASH",
                    "SSL",
                    1,
                    65700,
                    1234,
                    772310,
                    "X23CO",
                    30,
                    3,
                    650.0,
                    0.0,
                    "expired",
                    "2021-09-19",
                    "5",
                    "2021-08-19",
                    0,
                    "BDT",
                    MayaPackageMoolah(
                        "1",
                        "Plus Package",
                        "Carelink offering specialized solutions for physical and mental health wellbeing. Purchasing this package will prioritize users’ queries and offer to connect with our Experts and ask confidential questions for One Month",
                        null,
                        "<p>Features:</p> &#10004; Ask a maximum of 30 question and get answered within 15 minutes (9 am- 11 pm)<br /><br />&#10004; A doctor/expert will call you within the specified time when you ask your first question. You will get further calls if needed. (Phone calls for questions from 9 a.m. to 9 p.m.) <br /><br />  &#10004; Upload your necessary documents<br /><br />&#10004; Doctors will send you an e-prescription for one consultation according to your requirements and follow up the prescription if needed<br /><br />&#10004; Follow-up calls by Doctors every 15 days for 2 months<br /><br />",
                        false,
                        "all",
                        null,
                        "active",
                        false,
                        null,
                        3,
                        "",
                        "BDT",
                        "X124JPAYMER",
                        "",
                        )
                )
            )
        )
    }

    /**
     * Always null, so callers must handle the case where no package type is known.
     */
    override fun packageType(): PaymentType.Type? {
        return null
    }

}
