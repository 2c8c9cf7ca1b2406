/*
 * Holds the pharmacy list and the district and area choices for the pharmacy search screen,
 * exposing each as LiveData of DataResource. Locations are requested once, when the model is
 * created. The returned divisions are kept in districtList and flattened into districts.
 * fetchAreas later looks a district up in that same list, so it only yields areas after
 * fetchLocations has succeeded. The pharmacy list is loaded only when fetchPharmacyList is called.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.location.OPDivision
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.pharmalist.PharmaItems
import com.zalrinex.mayaapaapp.data.model.poc_lab.location.LocationData
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository
import com.zalrinex.mayaapaapp.ui.dialog.SelectionData
import com.zalrinex.mayaapaapp.ui.expert_profile.LoadingPoster.postLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class OPPharmaciesViewModel @Inject constructor(private val repository: PharmaciesRepository): ViewModel() {
    val selectedDistrict = ObservableField<SelectionData>()
    val selectedArea = ObservableField<SelectionData>()

    private val _pharmacies = MutableLiveData<DataResource<List<PharmaItems>>>()
    val pharmacies: LiveData<DataResource<List<PharmaItems>>> = _pharmacies

    private val _districts = MutableLiveData<DataResource<List<LocationData>>>()
    val districts: LiveData<DataResource<List<LocationData>>> = _districts

    private val _areas = MutableLiveData<DataResource<List<LocationData>>>()
    val areas: LiveData<DataResource<List<LocationData>>> = _areas

    var filter = ""
    var page = ""
    /**
     * Falls back to KeyWords.keyLanguageEng when the repository returns no language.
     */
    val lang = repository.getLang()?:KeyWords.keyLanguageEng
    /**
     * The division tree from the last successful location fetch, which fetchAreas searches.
     */
    private val districtList = mutableListOf<OPDivision>()

    /**
     * Starting the fetch here means districts begins loading as soon as the model exists, before
     * any observer attaches.
     */
    init {
        fetchLocations()
    }

    fun fetchPharmacyList() {
        viewModelScope.launch(Dispatchers.IO) {
            // postLoading is posted before the request, so observers see that state ahead of the
            // result.
            _pharmacies.postLoading()
            // Each ApiResponse case maps one-to-one onto a DataResource case.
            when (val response = repository.getPharmacyList()) {
                is ApiResponse.Error -> _pharmacies.postValue(DataResource.Error(response.error))
                is ApiResponse.Success -> _pharmacies.postValue(DataResource.Success(response.data))
            }
        }
    }

    private fun fetchLocations() {
        viewModelScope.launch(Dispatchers.IO) {
            // An error posts only to districts, and districtList keeps its previous contents.
            when (val response = repository.fetchLocations()) {
                is ApiResponse.Error -> _districts.postValue(DataResource.Error(response.error))
                is ApiResponse.Success -> {
                    // Clearing first keeps a repeated fetch from doubling the list.
                    districtList.clear()
                    districtList.addAll(response.data)
                    if (districtList.isNotEmpty()) {
                        val finalList = mutableListOf<LocationData>()
                        districtList.forEach {
                            // Every district of every division becomes one LocationData, with en,
                            // bn and name all set to the district name and null coordinates turned
                            // into empty strings. For example, two divisions with 3 and 4
                            // districts give 7 entries, in division order.
                            finalList.addAll(it.districts.map { district ->
                                LocationData(
                                    0,
                                    en = district.name,
                                    bn = district.name,
                                    name = district.name,
                                    country = 0,
                                    city = 0,
                                    lat = district.lat ?: "",
                                    long = district.long ?: ""
                                )
                            })

                        }
                        _districts.postValue(DataResource.Success(finalList))
                    } else {
                        // An empty response still posts Success, not Error.
                        _districts.postValue(DataResource.Success(emptyList()))
                    }
                }
            }
        }
    }

    /**
     * Runs synchronously against the cached districtList, with no network call.
     */
    fun fetchAreas(district: String) {
        // Matching is an exact name match across all divisions. If two divisions share a district
        // name, the first one found wins.
        val division = districtList.asSequence().flatMap { it.districts.asSequence() }
            .firstOrNull { it.name == district }
        if (division != null) {
            // Each area string becomes a LocationData with the string in en, bn and name. No lat
            // or long values are passed.
            val areaList = division.areas.map {
                LocationData(
                    0,
                    en = it,
                    bn = it,
                    name = it,
                    country = 0, city = 0
                )
            }
            _areas.postValue(DataResource.Success(areaList))
        } else {
            // An unknown district, or a call made before locations arrive, posts an empty Success
            // list.
            _areas.postValue(DataResource.Success(emptyList()))

        }
    }
}
