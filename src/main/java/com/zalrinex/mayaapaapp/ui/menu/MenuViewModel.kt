/*
 * Builds the profile menu screen's data and exposes it as LiveData wrapped in DataResource.
 * fetchMenu runs on the IO dispatcher and first posts Loading. It then posts either an error or a
 * flat list: a plan-status header, a generated plan item, and then each server group's optional
 * header followed by its items. When the response has an active package, it is also posted to a
 * separate LiveData. The other methods load the promo code with its invite text, map the stored
 * language to display info, and run logout and language changes, each posting results from a
 * coroutine.
 */
package com.zalrinex.mayaapaapp.ui.menu

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.FeatureManager
import com.zalrinex.mayaapaapp.data.model.LangInfo
import com.zalrinex.mayaapaapp.data.model.UserRegion
import com.zalrinex.mayaapaapp.data.model.menu.MenuItem
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.repository.RegionRepository
import com.zalrinex.mayaapaapp.data.repository.UserRepository
import com.zalrinex.mayaapaapp.data.repository.menu.MenuRepository
import com.zalrinex.mayaapaapp.models.MayaPackage
import com.zalrinex.mayaapaapp.models.PromoCodeDataPOJO
import com.zalrinex.mayaapaapp.ui.expert_profile.LoadingPoster
import com.zalrinex.mayaapaapp.utils.ext.convertToLegacyPackage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MenuViewModel @Inject constructor(
    private val app: Application,
    private val userRepository: UserRepository,
    private val menuRepository: MenuRepository
) : ViewModel() {
    /**
     * Built directly from the Application instead of injected; logout, setLanguage and
     * isMoolahPackage all go through it.
     */
    private val regionRepository = RegionRepository(app)

    /**
     * These three values are read once, at construction, so later changes made through setLanguage
     * do not update language in this instance.
     */
    val userId: String? = menuRepository.getUserId()
    val deviceId: String? = menuRepository.getDeviceId()
    /**
     * Falls back to "en" when the repository returns null.
     */
    val language: String = menuRepository.getLang() ?: "en"

    private val _menuUIList = MutableLiveData<DataResource<List<MenuUI>>?>()
    val menuUIList: LiveData<DataResource<List<MenuUI>>?> = _menuUIList

    /**
     * Only ever set through postValue, and only when a menu response has an active package, so
     * observers get no value for users without one.
     */
    private val activePackageObserver = MediatorLiveData<DataResource<MayaPackage>>()

    /**
     * The menu starts loading as soon as the view model is created; calling fetchMenu again
     * refreshes it.
     */
    init {
        fetchMenu()
    }

    fun getActivePackage(): LiveData<DataResource<MayaPackage>> {
        return activePackageObserver
    }

    private val _promoCode = MutableLiveData<DataResource<PromoCodeDataPOJO>?>()
    val promoCode: LiveData<DataResource<PromoCodeDataPOJO>?> = _promoCode

    private fun isFeatureActive(feature: String): Boolean {
        return FeatureManager.isFeatureEnabled(feature)
    }

    /**
     * Example: a response with a "header" group titled "Support" holding two menus, plus another
     * group holding one menu, yields six entries: plan header, plan item, "Support" header, then
     * three items.
     */
    fun fetchMenu() {
        viewModelScope.launch(Dispatchers.IO) {

            LoadingPoster.postLoading(_menuUIList)

            // Any other ApiResponse kind falls to else, which leaves the list in its Loading
            // state.
            when (val response = menuRepository.fetchProfileMenu(userId, deviceId)) {
                is ApiResponse.Error -> {
                    _menuUIList.postValue(DataResource.Error(response.error))
                }

                is ApiResponse.Success -> {
                    val menuResponse = response.data.data
                    val activePackage = menuResponse.activePackage

                    activePackage?.let {
                        activePackageObserver.postValue(
                            DataResource.Success(
                                it.convertToLegacyPackage("monthly")
                            )
                        )
                    }

                    val allMenus = mutableListOf<MenuUI>()

                    val header = app.getString(R.string.menu_plan_status)
                    allMenus.add(MenuUI.MenuHeaderUI(header))

                    // The title falls back to the localized free-plan text when there is no
                    // package or its name is null.
                    val title = activePackage?.name ?: app.getString(R.string.menu_free_plan)


                    // The image choice also tests the name, so a package with a null name gets the
                    // free icon.
                    val imageUrl = if (activePackage?.name == null) {
                        "https://cdn.example/images/menu/ic_free.png"
                    } else {
                        "https://cdn.example/images/menu/ic_premium.png"
                    }

                    // This synthetic entry uses id 0, status 0 and icon "packages" and does not
                    // come from the server list.
                    val menuItem = MenuItem(
                        id = 0,
                        title = title,
                        icon = "packages",
                        status = 0,
                        image = imageUrl
                    )
                    allMenus.add(MenuUI.MenuItemUI(menuItem))
                    // A group adds a header only when its type is "header", but its menus are
                    // appended whatever the type.
                    menuResponse.items.forEach { itemDTO ->
                        if (itemDTO.type == "header") {
                            val headerTitle = itemDTO.title
                            allMenus.add(MenuUI.MenuHeaderUI(headerTitle))
                        }
                        itemDTO.menus.forEach {
                            allMenus.add(MenuUI.MenuItemUI(it))
                        }
                    }

                    // postValue is used because this runs on an IO thread.
                    _menuUIList.postValue(DataResource.Success(allMenus))
                }

                else -> Unit
            }
        }
    }

    /**
     * The two requests run one after the other. A failed invite-content request does not fail the
     * result; the content is simply left unset.
     */
    fun fetchPromoCode() {
        viewModelScope.launch(Dispatchers.IO) {
            LoadingPoster.postLoading(_promoCode)

            val promoCodePOJOResponse = menuRepository.getPromoCode(userId)
            val contentResponse = menuRepository.fetchInviteContent()

            when (promoCodePOJOResponse) {
                is ApiResponse.Error -> {
                    _promoCode.postValue(
                        DataResource.Error(
                            promoCodePOJOResponse.error
                        )
                    )
                }

                is ApiResponse.Success -> {

                    val promoCode =
                        promoCodePOJOResponse.data as PromoCodeDataPOJO

                    if (contentResponse is ApiResponse.Success) {
                        val content = contentResponse.data as String
                        promoCode.content = content
                    }

                    // This posts the same object that promoCode refers to, so it carries the
                    // attached content.
                    _promoCode.postValue(DataResource.Success(promoCodePOJOResponse.data))

                }

                else -> Unit
            }
        }

    }

    /**
     * Any code that matches none of the keys shows the Bangla flag and short label, the same as
     * keylanguageBd.
     */
    fun getLang(): LangInfo {
        return when (language) {
            KeyWords.keylanguageBd -> LangInfo(R.drawable.bd_flag, language, R.string.lang_bn_short)
            KeyWords.keyLanguageIn -> LangInfo(
                R.drawable.india_flag,
                language,
                R.string.lang_hindi_short
            )

            KeyWords.keyLanguagePk -> LangInfo(
                R.drawable.pakistan_flag,
                language,
                R.string.lang_urdu_short
            )

            KeyWords.keyLanguageUae -> LangInfo(
                R.drawable.uae_flag, language, R.string.lang_arabic_short
            )

            KeyWords.keyLanguageEng -> LangInfo(R.drawable.usa_flag, language, R.string.lang_en_short)
            else -> LangInfo(R.drawable.bd_flag, language, R.string.lang_bn_short)
        }
    }

    /**
     * Returns true only when the region allows it and the remote config value is not "old". A null
     * config or a missing value gives a null type, so the result then depends on isMoolahAllow
     * alone.
     */
    fun isMoolahPackage(): Boolean {
        val isMoolahAllow = regionRepository.isAllowForMoolah
        val remoteConfig = userRepository.remoteConfig

        val packageType = remoteConfig?.getString("subscription_package_type")

        return "old" != packageType && isMoolahAllow
    }


    /**
     * Each call returns a new LiveData, with Loading posted before the request is launched.
     */
    fun logout(): LiveData<DataResource<BaseResponse>> {
        val logoutResult = MediatorLiveData<DataResource<BaseResponse>>()
        logoutResult.postValue(DataResource.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            when (val logoutResponse = userRepository.logout()) {
                is ApiResponse.Success -> {
                    // After a successful logout, the region is saved again using the stored
                    // language (keylanguageBd if none) and the stored user id.
                    regionRepository.saveUserRegion(
                        regionRepository.getLang() ?: KeyWords.keylanguageBd,
                        regionRepository.getUserId()
                    )
                    logoutResult.postValue(DataResource.Success(logoutResponse.data))
                }

                is ApiResponse.Error -> {
                    logoutResult.postValue(DataResource.Error(logoutResponse.error))
                }

                else -> {}
            }
        }
        return logoutResult
    }

    /**
     * Runs on the scope's default dispatcher, not IO. The raw result is posted before the menu
     * repository's language is updated, and that update happens only on success.
     */
    fun setLanguage(lang: String): LiveData<ApiResponse<UserRegion>> {
        val dataLiveData = MediatorLiveData<ApiResponse<UserRegion>>()
        viewModelScope.launch {
            val result = regionRepository.saveUserRegion(
                lang,
                userId
            )
            dataLiveData.postValue(result)
            when (result) {
                is ApiResponse.Success -> {
                    menuRepository.updateLanguage(lang)
                }

                else -> {}
            }
        }
        return dataLiveData
    }
}
