/*
 * Closed set of popup requests, so a when over ShowPopupUI can cover every case without an else
 * branch.
 */
package com.zalrinex.mayaapaapp.data.model

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.zalrinex.mayaapaapp.PojoClasses.LotterySetDataPojo

sealed class ShowPopupUI {
    data class AppUpdatePopup(
        var appUpdateInfo: AppUpdateInfo,
        var isMust: Boolean
    ) :
        ShowPopupUI()

    /**
     * Cases that carry no data are plain classes, so each instance is distinct and equals compares
     * identity.
     */
    class ProfileTour : ShowPopupUI()
    class PrivacyPolicyPopup : ShowPopupUI()
    class LocalizedPopup : ShowPopupUI()

    data class LastUnRatingPopup(
        var lastUnRatingQuestionId: String,
    ) :
        ShowPopupUI()

    class PersonalizedPopup : ShowPopupUI()

    data class LotteryPopup(
        var lotteryData: LotterySetDataPojo
    ) :
        ShowPopupUI()
}
