/*
 * Loads the one-time package list from the repository as soon as the view model is created. It
 * publishes the result through LiveData as a loading, success or error resource. The login check
 * is forwarded to the repository on each call.
 */
package com.zalrinex.mayaapaapp.ui.packages.onetime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepository
import com.zalrinex.mayaapaapp.ui.expert_profile.postLoading

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class OneTimePackageViewModel @Inject constructor(
    private val repository: SubscriptionMoolahRepository
) : ViewModel() {

    /**
     * Falls back to an empty string when no region is detected. It is read once at construction,
     * so later changes are not reflected.
     */
    val region = repository.detectUserRegion() ?: ""
    /**
     * Written only from the IO coroutine in fetchPackages, which is why postValue is used rather
     * than setValue.
     */
    private val _packages = MutableLiveData<DataResource<List<MayaPackageMoolah>>>()
    val packages: LiveData<DataResource<List<MayaPackageMoolah>>> = _packages
    fun isLoggedIn(): Boolean = repository.isLoggedIn()

    init {
        // Starts the first load immediately, so observers of packages get a state without calling
        // fetchPackages themselves.
        fetchPackages()
    }

    /**
     * Can be called again to retry. Each call launches its own coroutine, so overlapping calls may
     * post their results in either order.
     */
    fun fetchPackages() {
        viewModelScope.launch(Dispatchers.IO) {
            // Posts the loading state before the request starts
            _packages.postLoading()
            // Maps the repository's ApiResponse onto DataResource, passing the list or the error
            // across unchanged.
            when (val packagesList = repository.fetchPackages()) {
                is ApiResponse.Success -> {
                    _packages.postValue(DataResource.Success(packagesList.data))
                }
                is ApiResponse.Error -> {
                    _packages.postValue(DataResource.Error(packagesList.error))
                }
            }
        }
    }
}
