/*
 * Loads subscription packages for the package screen and exposes them as LiveData, which moves
 * from a loading state to a success or error DataResource. The repository also supplies the user's
 * region, the stored package type and the login state. paymentType holds the monthly/yearly choice
 * that the adapter's switch writes.
 */
package com.zalrinex.mayaapaapp.ui.packages.maya_package

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentType
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepository
import com.zalrinex.mayaapaapp.ui.expert_profile.postLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PackageViewModel @Inject constructor(
    private val repository: SubscriptionMoolahRepository
) : ViewModel() {

    val purchaseType : PaymentType.Type?
    val paymentType = ObservableField(PaymentType.Type.monthly.name)

    val region: String? = repository.detectUserRegion()

    private val _packages = MutableLiveData<DataResource<List<MayaPackageMoolah>>>()
    val packages: LiveData<DataResource<List<MayaPackageMoolah>>> = _packages

    /**
     * Property initializers and init run in declaration order, so _packages already exists when
     * fetchPackages starts. purchaseType must be assigned here because it is a val with no
     * initializer.
     */
    init {
        fetchPackages()
        purchaseType = repository.packageType()
    }

    fun fetchPackages() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this coroutine runs on the IO dispatcher, off the main
            // thread.
            _packages.postLoading()

            when (val response = repository.fetchPackages()) {
                is ApiResponse.Error -> {
                    _packages.postValue(DataResource.Error(response.error))
                }

                is ApiResponse.Success -> {
                    _packages.postValue(DataResource.Success(response.data))
                }
            }
        }
    }

    fun isLoggedIn(): Boolean{
        return repository.isLoggedIn()
    }
}
