/*
 * Holds the delivery-details form state for a medicine order and loads or deletes the user's saved
 * addresses. Construction creates an empty OrderData, fills in name and mobile from the
 * repository's stored user, then starts the saved-address fetch. Network calls run on the IO
 * dispatcher and publish Loading, then Success or Error, through LiveData using postValue. Radio
 * and checkbox listeners go through companion functions that update addressType and the order's
 * saved-address flag. Setters copy picker and phone input into the same OrderData.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info

import android.widget.CompoundButton
import android.widget.RadioGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderAddress
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderData
import com.zalrinex.mayaapaapp.ui.dialog.SelectionData
import com.zalrinex.mayaapaapp.ui.expert_profile.LoadingPoster.postLoading

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class OPDeliveryInfoViewModel @Inject constructor(private val repo: PharmaciesRepository) : ViewModel() {

    /**
     * A single mutable order that the setters and listeners below all write into; it is assigned
     * once in init.
     */
    var orderData: OrderData

    /**
     * Holds "new" or "saved"; it starts as "new", which matches the add-new radio button branch.
     */
    val addressType: MutableLiveData<String> = MutableLiveData("new")

    private val _savedAddresses: MutableLiveData<DataResource<List<OrderAddress>>> =
        MutableLiveData<DataResource<List<OrderAddress>>>()
    val savedAddresses: LiveData<DataResource<List<OrderAddress>>> = _savedAddresses

    private val _deleteSavedAddressResponse: MutableLiveData<DataResource<BaseResponse>> =
        MutableLiveData<DataResource<BaseResponse>>()
    val deleteSavedAddressResponse: LiveData<DataResource<BaseResponse>> =
        _deleteSavedAddressResponse

    init {
        orderData = OrderData()

        // If no user is stored, name and mobile keep OrderData's defaults.
        val userData = repo.getUserData()
        if (userData != null) {
            orderData.name = userData.fName
            orderData.mobile = userData.phone
        }

        fetchSavedAddresses()
    }


    /**
     * The saved-address list is not changed here; only deleteSavedAddressResponse receives the
     * outcome.
     */
    fun deleteSavedAddress(addressId: String?) {
        viewModelScope.launch(Dispatchers.IO) {

            // This runs on an IO thread, so every update uses the posting variants rather than
            // setting value directly.
            _deleteSavedAddressResponse.postLoading()
            when (val response = repo.deleteSavedAddress(addressId = addressId)) {
                is ApiResponse.Error -> {
                    _deleteSavedAddressResponse.postValue(
                        DataResource.Error(
                            response.error
                        )
                    )
                }
                is ApiResponse.Success -> {
                    _deleteSavedAddressResponse.postValue(
                        DataResource.Success(
                            response.data
                        )
                    )
                }
            }
        }
    }

    fun fetchSavedAddresses() {
        viewModelScope.launch(Dispatchers.IO) {

            // Loading is posted before the request so observers can show progress; the later
            // postValue replaces it with the result.
            _savedAddresses.postLoading()
            when (val response = repo.fetchSavedAddresses()) {
                is ApiResponse.Error -> {
                    _savedAddresses.postValue(DataResource.Error(response.error))
                }
                is ApiResponse.Success -> {
                    _savedAddresses.postValue(DataResource.Success(response.data))
                }
            }
        }
    }

    /**
     * Passes this view model, the group and the checked id to the static handler in the companion
     * object.
     */
    val addressTypeChangedListener: RadioGroup.OnCheckedChangeListener =
        RadioGroup.OnCheckedChangeListener { group, checkedId ->
            onAddressTypeChanged(this, group, checkedId)
        }

    val isSavedAddressCheckChangedListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { button, checked ->
            onSavedAddressCheckChanged(this, button, checked)
        }

    companion object {
        @JvmStatic
        fun onAddressTypeChanged(
            model: OPDeliveryInfoViewModel,
            group: RadioGroup?,
            checkedId: Int
        ) {

            // Ids other than the two radio buttons leave state unchanged. Choosing "new" leaves
            // isSavedAddress as it was, while choosing "saved" resets it to false.
            when (checkedId) {
                R.id.rbAddNewAddress -> {
                    model.addressType.value = "new"
                }
                R.id.rbSavedAddress -> {
                    model.addressType.value = "saved"
                    model.orderData.isSavedAddress = false
                }
                else -> {}
            }
        }

        @JvmStatic
        fun onSavedAddressCheckChanged(
            model: OPDeliveryInfoViewModel,
            button: CompoundButton?,
            checked: Boolean
        ) {
            // The flag is written only when it differs, so repeated callbacks with the same state
            // cause no reassignment.
            if (model.orderData.isSavedAddress != checked) {
                model.orderData.isSavedAddress = checked
            }
        }
    }

    fun isSameDeliveryLocation(address: OrderAddress): Boolean {
        // The match uses district and area only, so two nulls count as equal: a blank order
        // matches an address with neither field set.
        return orderData.district == address.district && orderData.area == address.area
    }

    fun setArea(data: SelectionData?) {
        // A null selection clears the area.
        orderData.area = data?.title
    }

    fun setDistrict(data: SelectionData?) {
        orderData.district = data?.title
    }

    fun setPhone(phone: String?) {
        // The mobile is replaced only when it is unset or differs ignoring case. If mobile is
        // "01711" and phone is "01711", nothing is written. A null phone clears a stored mobile,
        // because equals(null) is false.
        if (orderData.mobile == null || !orderData.mobile!!.equals(phone, ignoreCase = true)) {
            orderData.mobile = phone
        }
    }

    /**
     * Validity is stored separately, and setPhone never resets it.
     */
    fun setPhoneValid(valid: Boolean) {
        orderData.isPhoneValid = valid
    }
}
