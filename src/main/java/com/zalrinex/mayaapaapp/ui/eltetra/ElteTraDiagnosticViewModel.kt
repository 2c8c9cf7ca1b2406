/*
 * Holds the state and server calls for booking a lab-test appointment: choosing a city and area,
 * listing labs and their tests, pricing the chosen tests, collecting patient details and sending
 * the booking with compressed image attachments. Screens bind to the ObservableField and LiveData
 * members, and the fetch methods fill the private MutableLiveData backing fields from coroutines
 * on Dispatchers.IO. A booking follows a fixed order: validateContact, then
 * generateAppointmentRequest (which runs calculateTestPrice first), then validateAppointment on
 * the stored request, then submitAppointment. Several steps use !! on elteTraData and
 * selectedTestList, so both must hold values before pricing or booking.
 */
package com.zalrinex.mayaapaapp.ui.eltetra

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.poc_lab.ElteTraResponse
import com.zalrinex.mayaapaapp.data.model.poc_lab.checkout.Appointment
import com.zalrinex.mayaapaapp.data.model.poc_lab.checkout.AppointmentRequest
import com.zalrinex.mayaapaapp.data.model.poc_lab.checkout.AppointmentResponse
import com.zalrinex.mayaapaapp.data.model.poc_lab.checkout.DiagnosticLocation
import com.zalrinex.mayaapaapp.data.model.poc_lab.checkout.Patient
import com.zalrinex.mayaapaapp.data.model.poc_lab.checkout.SelectedTest
import com.zalrinex.mayaapaapp.data.model.poc_lab.checkout.User
import com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic.ElteTra
import com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic.ElteTraData
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.ElteTraTestData
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestCategory
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestData
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestPricing
import com.zalrinex.mayaapaapp.data.model.poc_lab.location.LocationData
import com.zalrinex.mayaapaapp.data.model.poc_lab.meta.ServiceLocationDisclaimer
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.poc_lab.ElteTraRepository
import com.zalrinex.mayaapaapp.ui.dialog.SelectionData
import com.zalrinex.mayaapaapp.ui.expert_profile.LoadingPoster.postLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import id.zelory.compressor.Compressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber

@HiltViewModel
class ElteTraDiagnosticViewModel @Inject constructor(
    private val repository: ElteTraRepository,
    private val compressor: Compressor,
    private val gson: Gson
) : ViewModel() {

    /**
     * Read once, when the ViewModel is built; it is null when the repository returns no remote
     * config.
     */
    val hotLineNumber: String? = repository.getRemoteConfig()?.getString("premium_package_buying_number")
    val userId: String? = repository.getUserId()
    /**
     * Falls back to "en" when no language is stored. It is declared above init, so it already
     * holds a value when the calls started in init read it.
     */
    val userLanguage: String = repository.getLang() ?: "en"
    /**
     * Passed as the page size for the area request. Only this class can change it.
     */
    var areaLimit: Int = 0
        private set

    val countryId = ObservableField<Int>(0)
    val cityId = ObservableField<Int>(0)
    val areaId = ObservableField<Int>(0)
    val cityName = ObservableField<String>("")
    val cityNameEN = ObservableField<String>("")
    val areaName = ObservableField<String>("")
    val areaNameEN = ObservableField<String>("")
    val contactNumber = ObservableField<String>("")
    val firstName = ObservableField<String>("")
    val lastName = ObservableField<String>("")
    val dateOfBirth = ObservableField<String>("")
    /**
     * The date fields come in pairs. The plain field is the one validateContact checks, and the
     * API field is the one copied into the request; for example, appointmentDate is checked but
     * appointmentDateAPI is sent.
     */
    val dateOfBirthAPI = ObservableField<String>("")
    val gender = ObservableField<String>("")
    val appointmentDate = ObservableField<String>("")
    val appointmentDateAPI = ObservableField<String>("")
    val cityIdSampleCollection = ObservableField<Int>(0)
    val areaIdSampleCollection = ObservableField<Int>(0)
    val cityNameSampleCollection = ObservableField<String>("")
    val cityNameENSampleCollection = ObservableField<String>("")
    val areaNameSampleCollection = ObservableField<String>("")
    val sampleCollectionAddress = ObservableField<String>("")
    /**
     * Holds file paths. processAttachment and submitAppointment read it with !!, so it must not be
     * set to null.
     */
    val attachmentImageList = MutableLiveData<List<String>>(emptyList())

    /**
     * Written only by calculateTestPrice. generateAppointmentRequest reads them back and truncates
     * them to Int.
     */
    val totalDiagnosticCost = ObservableField<Double>(0.0)
    val serviceDiagnosticCharge = ObservableField<Double>(0.0)
    val discountDiagnostic = ObservableField<Double>(0.0)
    val grandTotal = ObservableField<Double>(0.0)
    val country: ObservableField<String> = ObservableField(repository.detectUserRegion() ?: "")
    /**
     * 1 adds the service charge, requires an address and attaches the location;
     * validateAppointment's messages treat 1 as home sample collection and 2 as a lab visit.
     */
    val methodSelectionObserve = ObservableField<Int>(0)
    val collectionMethodNameObserve = ObservableField<String>("")

    val elteTraData = MutableLiveData<ElteTraData>()

    val diagnosticLocation = MutableLiveData<DiagnosticLocation>()

    /**
     * calculateTestPrice and generateAppointmentRequest read it with !!. Starts as an empty list,
     * so pricing with no tests selected gives all zeros.
     */
    val selectedTestList = MutableLiveData<MutableList<TestData>>(arrayListOf())
    /**
     * Filled by generateAppointmentRequest and read back by validateAppointment. It is not passed
     * to submitAppointment automatically; the caller has to pass it in.
     */
    val appointmentRequest = MutableLiveData<AppointmentRequest>()
    val appointmentResponse = MutableLiveData<AppointmentResponse>()

    private var currency: String = "BDT"

    private val _totalPriceLiveData: MutableLiveData<TestPricing> = MutableLiveData()
    val totalPriceLiveData: LiveData<TestPricing> get() = _totalPriceLiveData

    // POC LAB API Response
    private val _labListResponse: MutableLiveData<DataResource<ElteTraResponse<ElteTra>>> = MutableLiveData()
    val labListResponse: LiveData<DataResource<ElteTraResponse<ElteTra>>> get() = _labListResponse

    // City List API Response for City and Area Selection
    private val _cityList: MutableLiveData<DataResource<ElteTraResponse<LocationData>>> = MutableLiveData()
    val cityList: LiveData<DataResource<ElteTraResponse<LocationData>>> get() = _cityList

    // Area List API Response for City and Area Selection
    private val _areaList: MutableLiveData<DataResource<ElteTraResponse<LocationData>>> = MutableLiveData()
    val areaList: LiveData<DataResource<ElteTraResponse<LocationData>>> get() = _areaList

    /**
     * Holds the current page of areas converted to dialog entries, labelled in userLanguage.
     */
    private val _areaSelectionList: MutableLiveData<List<SelectionData>> = MutableLiveData(emptyList())
    val areaSelectionList: LiveData<List<SelectionData>> get() = _areaSelectionList

    // Test API Response for Category Selection
    private val _labTest: MutableLiveData<DataResource<ElteTraTestData>> = MutableLiveData()
    val labTest: LiveData<DataResource<ElteTraTestData>> get() = _labTest

    // Test Category Selection Data List
    private val _testCategorySelectionList = MutableLiveData<List<SelectionData>>()
    val testCategorySelectionList: LiveData<List<SelectionData>> get() = _testCategorySelectionList

    // Test Category Data List
    private val _testCategoryList = MutableLiveData<List<TestCategory>>()
    val testCategoryList: LiveData<List<TestCategory>> get() = _testCategoryList

    // Test List
    private val _testList = MutableLiveData<List<TestData>>()
    val testList: LiveData<List<TestData>> get() = _testList

    /**
     * Label for the extra entry with id 0 that fetchDiagnosticTest puts at the head of the
     * category choices.
     */
    val filterAll = ObservableField<String>("")

    private val _response = MutableLiveData<DataResource<AppointmentResponse>>()
    val response: LiveData<DataResource<AppointmentResponse>>
        get() = _response

    private val _poweredByLogo: MutableLiveData<String> = MutableLiveData("")
    val poweredByLogo: LiveData<String>
        get() = _poweredByLogo

    private val _serviceLocationDisclaimer = MutableLiveData<ServiceLocationDisclaimer>()
    val serviceLocationDisclaimer: LiveData<ServiceLocationDisclaimer> get() = _serviceLocationDisclaimer
    val serviceLocationDisclaimerText = ObservableField<String>("")

    /**
     * Starts both requests as soon as the ViewModel exists. The backing fields they post to are
     * declared above this block so they exist before either coroutine runs.
     */
    init {
        // Fetch Meta Data
        fetchLabMetaData()

        // Fetch POC Lab Location Data
        fetchElteTraCityLocation()
        // Runs right after the two launches. It does not wait for them.
        countryId.set(1)
    }

    /**
     * Offset for the next area request. fetchElteTraAreaLocation reads it with !! when its
     * coroutine starts, not when the call is made.
     */
    val areaIndex = ObservableField<Int>(0)

    /**
     * Holds the RxJava compressions from processAttachment so that onCleared can cancel any still
     * running; coroutine work is cancelled with viewModelScope instead.
     */
    private val compositeDisposable = CompositeDisposable()

    public override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * Adds up price and discount over the selected tests, adds the service charge only for method
     * 1, and publishes the result both to the bound fields and to totalPriceLiveData.
     */
    fun calculateTestPrice() {
        // Throws if the list was set to null; an empty list gives 0.0 for every total.
        val selectedTests = selectedTestList.value!!
        var totalTestPricing = 0.00
        var totalTestDiscount = 0.00
        var totalServiceCharge = 0.00
        var totalPayable = 0.00

        // Discount is price times the test's discount factor, so a 1000 test with 0.1 contributes
        // 100.
        selectedTests.forEach {
            totalTestPricing += it.price
            totalTestDiscount += it.price * it.discount
        }
        // The service charge applies only to method 1. elteTraData must be set by then, or the !!
        // throws.
        if (methodSelectionObserve.get() == 1) {
            totalServiceCharge = elteTraData.value!!.serviceCharge
        }
        // Example with method 1: tests priced 1000 and 500 with discounts 100 and 0, and a 50
        // service charge, give 1000 + 500 + 50 - 100 = 1450.
        totalPayable = totalTestPricing + totalServiceCharge - totalTestDiscount

        // Set Total Pricing
        totalDiagnosticCost.set(totalTestPricing)
        serviceDiagnosticCharge.set(totalServiceCharge)
        discountDiagnostic.set(totalTestDiscount)
        grandTotal.set(totalPayable)

        // The same four numbers go out as one TestPricing for observers that do not use data
        // binding.
        _totalPriceLiveData.value = TestPricing(
            price = totalTestPricing,
            serviceCharge = totalServiceCharge,
            discount = totalTestDiscount,
            totalPrice = totalPayable
        )
    }

    /* --------------------------------------- Observer API Call --------------------------------------- */

    /** Observe Lab Meta Data **/
    fun fetchLabMetaData() {
        // Errors are ignored here, so the disclaimer text stays empty when the request fails or
        // the response has no disclaimer.
        viewModelScope.launch(Dispatchers.IO) {
            when (val apiResponse = repository.fetchLabMetaData()) {
                is ApiResponse.Success -> {
                    apiResponse.data.serviceLocationDisclaimer?.let {
                        _serviceLocationDisclaimer.postValue(it)
                        // Picks the Bengali text only for "bn"; every other language gets the
                        // English text. The text is set directly while the disclaimer object is
                        // posted.
                        if (userLanguage == "bn") {
                            serviceLocationDisclaimerText.set(it.bn)
                        } else {
                            serviceLocationDisclaimerText.set(it.en)
                        }
                    }
                }

                is ApiResponse.Error -> {}
            }
        }
    }

    /** Observe Lab by City **/
    fun fetchElteTraCityLocation() {
        // Uses postLoading and postValue because the coroutine runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _cityList.postLoading()
            // Passes fixed 0 and 40 in the places where the area request passes areaIndex and
            // areaLimit.
            when (val apiResponse = repository.fetchElteTraCityLocation(userLanguage, 0, 40)) {
                is ApiResponse.Success -> {
                    _cityList.postValue(DataResource.Success(apiResponse.data))
                }

                is ApiResponse.Error -> {
                    _cityList.postValue(DataResource.Error(apiResponse.error))
                }
            }
        }
    }

    /** Observe Lab by Area **/
    fun fetchElteTraAreaLocation(area: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _areaList.postLoading()
            // Throws if areaIndex was set to null.
            val currentIndex = areaIndex.get()!!
            when (val apiResponse = repository.fetchElteTraAreaLocation(area, userLanguage, currentIndex, areaLimit)) {
                is ApiResponse.Success -> {
                    _areaList.postValue(DataResource.Success(apiResponse.data))
                    val locationDataList = apiResponse.data.results
                    // Posts the raw response and the converted selection list separately, so both
                    // observers get updated. The third mapper argument is always false here.
                    _areaSelectionList.postValue(locationDataList.map { LocationData.mapToSelection(it, this@ElteTraDiagnosticViewModel.userLanguage, false) })
                }

                is ApiResponse.Error -> {
                    _areaList.postValue(DataResource.Error(apiResponse.error))
                }
            }
        }
    }

    /** Observe Lab List **/
    fun fetchElteTraListBy(city: String?, area: String?, category: String?, search: String?, index: Int, limit: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            _labListResponse.postLoading()
            when (val apiResponse = repository.fetchElteTraListBy(city, area, category, search, index, limit)) {
                is ApiResponse.Success -> {
                    _labListResponse.postValue(DataResource.Success(apiResponse.data))
                }

                is ApiResponse.Error -> {
                    _labListResponse.postValue(DataResource.Error(apiResponse.error))
                }
            }
        }
    }

    /** Observe Category **/
    fun fetchDiagnosticTest(diagnosticId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            _labTest.postLoading()

            when (val apiResponse = repository.fetchDiagnosticTest(diagnosticId)) {
                is ApiResponse.Success -> {
                    _labTest.postValue(DataResource.Success(apiResponse.data))

                    // Test Category Selection List
                    val categoryListSelectionData = mutableListOf<SelectionData>()
                    // Example: categories A (2 tests) and B (3 tests) give three choices (the
                    // filterAll entry, A and B) and a flat test list of five.
                    val testCategoryAllSelection = SelectionData(0, filterAll.get()!!)
                    categoryListSelectionData.add(testCategoryAllSelection)
                    val testCategories = apiResponse.data.testCategories.map { TestCategory.mapToSelection(it) }
                    categoryListSelectionData.addAll(testCategories)
                    _testCategorySelectionList.postValue(categoryListSelectionData)

                    // Test Category List
                    _testCategoryList.postValue(apiResponse.data.testCategories)

                    // All Test List
                    val tests: MutableList<TestData> = mutableListOf()
                    // Writes each category's name onto its own test objects, changing the response
                    // data in place before the tests are copied into the flat list.
                    apiResponse.data.testCategories.forEach { testCategory ->
                        testCategory.tests.map {
                            it.testCategoryName = testCategory.name
                        }
                        tests.addAll(testCategory.tests)
                    }
                    _testList.postValue(tests)
                }

                is ApiResponse.Error -> {
                    _labTest.postValue(DataResource.Error(apiResponse.error))
                }
            }
        }
    }

    /** Proceed to Checkout **/
    fun validateContact(): LiveData<DataResource<Boolean>> {
        // Returns a new LiveData on every call with its value already set on the calling thread,
        // so it has to be called from the main thread. Checks run in a fixed order and only the
        // first missing field is reported. The error carries a string resource id under the
        // "stringId" key and an empty message. The address is required only when method 1 is
        // selected.
        val validate = MutableLiveData<DataResource<Boolean>>()

        if (contactNumber.get().isNullOrEmpty())
            validate.value =
                DataResource.Error(ApiError(type = ErrorType.VALIDATION, data = mapOf("stringId" to R.string.poc_lab_contact_validation_phone), message = ""))
        else if (firstName.get().isNullOrEmpty())
            validate.value =
                DataResource.Error(ApiError(type = ErrorType.VALIDATION, data = mapOf("stringId" to R.string.poc_lab_contact_validation_first_name), message = ""))
        else if (lastName.get().isNullOrEmpty())
            validate.value =
                DataResource.Error(ApiError(type = ErrorType.VALIDATION, data = mapOf("stringId" to R.string.poc_lab_contact_validation_last_name), message = ""))
        else if (dateOfBirth.get().isNullOrEmpty())
            validate.value =
                DataResource.Error(ApiError(type = ErrorType.VALIDATION, data = mapOf("stringId" to R.string.poc_lab_contact_validation_birthdate), message = ""))
        else if (gender.get().isNullOrEmpty())
            validate.value =
                DataResource.Error(ApiError(type = ErrorType.VALIDATION, data = mapOf("stringId" to R.string.poc_lab_contact_validation_gender), message = ""))
        else if (appointmentDate.get().isNullOrEmpty())
            validate.value =
                DataResource.Error(ApiError(type = ErrorType.VALIDATION, data = mapOf("stringId" to R.string.poc_lab_contact_validation_appointment_date), message = ""))
        else if (methodSelectionObserve.get() == 1 && sampleCollectionAddress.get().isNullOrEmpty())
            validate.value =
                DataResource.Error(ApiError(type = ErrorType.VALIDATION, data = mapOf("stringId" to R.string.poc_lab_contact_validation_address), message = ""))
        else validate.value = DataResource.Success(true)

        // Success(true) means every required field is non-empty; the values are not checked for
        // format.
        return validate
    }

    fun generateAppointmentRequest() {
        // Recomputes the totals first so the request uses the current selection and method, not
        // values from an earlier call.
        calculateTestPrice()
        val sampleCollectionAddress: String? = sampleCollectionAddress.get()
        val appointmentDate = appointmentDateAPI.get()
        // toInt drops the fraction, so 1499.9 becomes 1499; validateAppointment then checks these
        // whole numbers.
        val totalCost = totalDiagnosticCost.get()!!.toInt()
        val serviceCharge = serviceDiagnosticCharge.get()!!.toInt()
        val discount = discountDiagnostic.get()!!.toInt()
        val method = collectionMethodNameObserve.get()
        val id = elteTraData.value!!.id
        // A missing or non-numeric user id becomes 0, which validateAppointment rejects.
        val user = User(userId?.toIntOrNull() ?: 0)
        val patient = Patient(
            user,
            contactNumber.get(),
            "${firstName.get()} ${lastName.get()}",
            dateOfBirthAPI.get(),
            gender.get()
        )
        // The address and the fixed cash payment method are included whatever the method; only the
        // location below depends on method 1.
        val appointment = Appointment(
            patient = patient,
            selectedLab = id,
            sampleCollectionMethod = method,
            appointmentDatetime = appointmentDate,
            totalCost = totalCost,
            serviceCharge = serviceCharge,
            discount = discount,
            paymentMethod = "cash_on_delivery",
            address = sampleCollectionAddress
        )
        // For method 1 the location is built from the current ids. With the defaults of 0 for area
        // and city and country 1 from init, the location is (0, 0, 1).
        if (methodSelectionObserve.get() == 1) {
            val areaId = areaId.get()!!
            val cityId = cityId.get()!!
            val countryId = countryId.get()!!
            val diagnosticLocation = DiagnosticLocation(areaId, cityId, countryId)
            appointment.diagnosticLocation = diagnosticLocation
        }
        // Only the test ids are sent; prices travel as the totals above.
        val selectedTest = selectedTestList.value!!.map {
            SelectedTest(it.id)
        }
        // Stored in appointmentRequest for validateAppointment to check; nothing is sent to the
        // server here.
        val appointmentRequest = AppointmentRequest(appointment, selectedTest, method = methodSelectionObserve.get()!!)
        this.appointmentRequest.value = appointmentRequest
    }

    fun processAttachment() {
        val compressFiles: MutableList<String> = mutableListOf()
        // Each file is compressed at quality 50 on the io scheduler and the result path arrives on
        // the main thread. The paths are collected in a local list that goes out of scope once
        // this method returns.
        attachmentImageList.value!!.forEach { attachmentFilePath ->
            val disposable: Disposable = compressor.setQuality(50).compressToFileAsFlowable(File(attachmentFilePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ compressFile ->
                    compressFiles.add(compressFile.absolutePath)
                    Timber.d("compressFilePath " + compressFile.absolutePath)
                }, { it.printStackTrace() })
            // Adding to the composite lets onCleared cancel unfinished work. Once the composite is
            // disposed, RxJava disposes anything added to it straight away.
            compositeDisposable.add(disposable)
        }

        // Logs the input paths straight away, before any compression has finished.
        Timber.d("attachmentImageList ${attachmentImageList.value}")

    }

    /**
     * Throws if any id field was set to null; otherwise the default 0 is used for an id that was
     * never chosen.
     */
    fun setDiagnosticLocation() {
        val areaId = areaId.get()!!
        val cityId = cityId.get()!!
        val countryId = countryId.get()!!
        diagnosticLocation.value = DiagnosticLocation(areaId, cityId, countryId)
    }

    fun setPoweredByLogo(logo: String?) {
        // A null logo becomes an empty string, so observers never receive null.
        _poweredByLogo.value = logo ?: ""
    }

    fun submitAppointment(requestBody: AppointmentRequest) {
        // Builds a multipart request with two JSON text parts, "appointment" and "selected_tests",
        // plus one "attachments" part per image.
        viewModelScope.launch(Dispatchers.IO) {
            _response.postValue(DataResource.Loading())
            val appointmentRequest: MutableMap<String, RequestBody> = mutableMapOf()

            // Serialising with the explicit class makes Gson use Appointment's declared fields.
            val appointmentJson = gson.toJson(requestBody.appointment, Appointment::class.java)
            val appointmentPayload = RequestBody.create(MultipartBody.FORM, appointmentJson)
            appointmentRequest["appointment"] = appointmentPayload

            // The TypeToken keeps the List<SelectedTest> element type, which erasure would
            // otherwise lose, so Gson writes each item as a SelectedTest.
            val itemType = object : TypeToken<List<SelectedTest>>() {}.type
            val selectedTestJson = gson.toJson(requestBody.selectedTests, itemType)
            val selectedTestPayload = RequestBody.create(MultipartBody.FORM, selectedTestJson)
            appointmentRequest["selected_tests"] = selectedTestPayload

            val attachmentPayloads: MutableList<MultipartBody.Part> = mutableListOf()
            val compressFiles: MutableList<String> = mutableListOf()

            try {
            // Compression runs one file after another on this IO thread. Any exception, including
            // a null list, posts a VALIDATION error with the exception message and ends the
            // coroutine before any network call.
            attachmentImageList.value!!.forEach { attachmentFilePath ->
                val compressFile = compressor.setQuality(50).compressToFile(File(attachmentFilePath))
                compressFiles.add(compressFile.absolutePath)
                val attachmentsRequest = RequestBody.create(MultipartBody.FORM, compressFile)
                val attachment = MultipartBody.Part.createFormData("attachments", compressFile.name, attachmentsRequest)
                attachmentPayloads.add(attachment)

            }
            } catch (e: Exception) {
                _response.postValue(DataResource.Error(ApiError(ErrorType.VALIDATION, null, e.localizedMessage ?: "")))
                return@launch
            }

            // Every image becomes a part under the same "attachments" name and takes the
            // compressed file's name. An empty list sends no parts.
            when (val apiResponse = repository.submitAppointment(appointmentRequest, attachmentPayloads)) {
                is ApiResponse.Success -> {
                    _response.postValue(DataResource.Success(apiResponse.data))
                }

                is ApiResponse.Error -> {
                    _response.postValue(DataResource.Error(apiResponse.error))
                }
            }
        }
    }

    fun validateAppointment(): LiveData<DataResource<Boolean>> {
        val validate = MutableLiveData<DataResource<Boolean>>()
        // Reads the request stored by generateAppointmentRequest, so that method must run first or
        // the null branch reports an error. Like validateContact, it returns a new LiveData with
        // its value already set, and only the first failing rule is reported.
        val appointmentRequest = appointmentRequest.value
        if (appointmentRequest == null)
            validate.value = DataResource.Error(ApiError(ErrorType.VALIDATION, null, "Appointment booking is not correct, try again"))
        else if (appointmentRequest.appointment.patient.user.userId <= 0)
            validate.value = DataResource.Error(ApiError(ErrorType.VALIDATION, null, "User id can to be null, retry after login"))
        else if (appointmentRequest.appointment.appointmentDatetime.isNullOrEmpty())
            validate.value = DataResource.Error(ApiError(ErrorType.VALIDATION, null, "Appointment date can not be empty!"))
        else if (appointmentRequest.selectedTests.isEmpty())
            validate.value = DataResource.Error(ApiError(ErrorType.VALIDATION, null, "Add at least one lab test to book an appointment"))
        else if (appointmentRequest.appointment.totalCost <= 0)
            validate.value = DataResource.Error(ApiError(ErrorType.VALIDATION, null, "Lab test price cost can not be zero!"))
        else if ((appointmentRequest.method == 1) && (appointmentRequest.appointment.serviceCharge <= 0)) {
            validate.value = DataResource.Error(ApiError(ErrorType.VALIDATION, null, "Home sample collection service charge can not be zero!"))
        } else if ((appointmentRequest.method == 2) && (appointmentRequest.appointment.serviceCharge > 0)) {
            validate.value = DataResource.Error(ApiError(ErrorType.VALIDATION, null, "Lab visit does not need any service charge!"))
        } else if (appointmentRequest.appointment.discount > appointmentRequest.appointment.totalCost)
            validate.value = DataResource.Error(ApiError(ErrorType.VALIDATION, null, "Discount should not be greater than total cost!"))
        else validate.value = DataResource.Success(true)
        return validate
    }
}
