/*
 * Loads, deletes and uploads a user's prescriptions through the pharmacies repository and
 * publishes each outcome on its own LiveData stream as a DataResource. Each public method launches
 * a coroutine on the IO dispatcher, posts a loading state, calls one repository method and maps
 * ApiResponse.Error or ApiResponse.Success onto DataResource.Error or DataResource.Success. The
 * upload path first compresses every image file and sends the results as multipart parts together
 * with the user id.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.prescription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.data.model.order_medicine.prescription.PrescriptionData
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository
import com.zalrinex.mayaapaapp.ui.expert_profile.LoadingPoster.postLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import id.zelory.compressor.Compressor
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class OPPrescriptionUploadViewModel @Inject constructor(private val repository: PharmaciesRepository,
                                                        private val compressor: Compressor
                                             ): ViewModel() {
    /**
     * Read once when the ViewModel is created, so every later fetch and upload sends this same
     * value.
     */
    val userId = repository.getUserId()

    private val _prescriptionList = MutableLiveData<DataResource<List<PrescriptionData>>>()
    val prescriptionList: LiveData<DataResource<List<PrescriptionData>>> = _prescriptionList

    /**
     * Delete results carry a prescription list from the server response, so observers can refresh
     * from it without a separate fetch.
     */
    private val _deletePrescriptionList = MutableLiveData<DataResource<List<PrescriptionData>>>()
    val deletePrescriptionList: LiveData<DataResource<List<PrescriptionData>>> = _deletePrescriptionList

    private val _uploadPrescriptionList = MutableLiveData<DataResource<List<PrescriptionData>>>()
    val uploadPrescriptionList: LiveData<DataResource<List<PrescriptionData>>> = _uploadPrescriptionList

    fun deleteUserPrescription(prescriptionId: Int) {
        // Work runs off the main thread, which is why every update below uses postValue rather
        // than setting the value directly.
        viewModelScope.launch(Dispatchers.IO) {
            _deletePrescriptionList.postLoading()
            when (val response = repository.deleteUserPrescription(prescriptionId.toString())) {
                is ApiResponse.Error -> {
                    _deletePrescriptionList.postValue(DataResource.Error(response.error))
                }
                is ApiResponse.Success -> {
                    // The success payload is wrapped in an envelope, and its inner data field
                    // holds the list that is published.
                    _deletePrescriptionList.postValue(DataResource.Success(response.data.data))
                }
            }
        }
    }

    fun fetchUserPrescriptions() {
        viewModelScope.launch(Dispatchers.IO) {
            _prescriptionList.postLoading()
            // The id is sent as a string, so a null userId would become the text "null".
            when (val response = repository.fetchUserPrescriptions(userId.toString())) {
                is ApiResponse.Error -> {
                    _prescriptionList.postValue(DataResource.Error(response.error))
                }
                is ApiResponse.Success -> {
                    _prescriptionList.postValue(DataResource.Success(response.data.data))
                }
            }
        }
    }

    fun uploadUserPrescription(prescriptionList: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            _uploadPrescriptionList.postValue(DataResource.Loading())
            val dataMap = HashMap<String, RequestBody>()
            // The user id travels as a plain form field beside the file parts.
            dataMap["user_id"] = userId.toString().toRequestBody(MultipartBody.FORM)
            val imageList = ArrayList<MultipartBody.Part>()
            val compressedImagePath = ArrayList<String>()
            // An empty list still sends a request that holds only the user_id field.
            for (file in prescriptionList) {
                // Each image is compressed at quality 50 into a new file, and the compressed copy,
                // not the original path, is what gets uploaded.
                val compressImageFile = compressor.setQuality(50).compressToFile(File(file))
                compressedImagePath.add(compressImageFile.absolutePath)
                val requestFile: RequestBody = compressImageFile.asRequestBody(MultipartBody.FORM)
                // Every part shares the field name "files", so the server receives them as one
                // repeated field.
                imageList.add(MultipartBody.Part.createFormData("files", compressImageFile.name, requestFile))
            }

            when (val result = repository.uploadUserPrescriptions(dataMap, imageList)) {
                is ApiResponse.Error -> {
                    _uploadPrescriptionList.postValue(DataResource.Error(result.error))
                }
                is ApiResponse.Success -> {
                    _uploadPrescriptionList.postValue(DataResource.Success(result.data.data))
                }
            }
        }
    }
}
