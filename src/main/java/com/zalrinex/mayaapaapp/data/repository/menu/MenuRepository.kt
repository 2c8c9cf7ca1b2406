/*
 * Declares suspend menu calls for invite text, the profile menu and promo-code lookup, each
 * wrapped in ApiResponse, plus a language setter.
 */
package com.zalrinex.mayaapaapp.data.repository.menu

import com.zalrinex.mayaapaapp.data.model.menu.MenuResponse
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.data.repository.BaseRepository
import com.zalrinex.mayaapaapp.models.PromoCodeDataPOJO

interface MenuRepository : BaseRepository {
    suspend fun fetchInviteContent(): ApiResponse<String>

    suspend fun fetchProfileMenu(
        sessionID: String?,
        deviceARN: String?
    ): ApiResponse<BaseApiResponse<MenuResponse>>

    /**
     * Because it is declared with out, any ApiResponse whose type argument is PromoCodeDataPOJO or
     * a subtype of it can be returned.
     */
    suspend fun getPromoCode(promoCode: String?): ApiResponse<out PromoCodeDataPOJO>

    fun updateLanguage(lang: String)
}
