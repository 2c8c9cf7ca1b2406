/*
 * Runs the COVID symptom checker screen: it loads divisions, districts and upazillas, plus the
 * checker questions, from SymptomRepository and exposes them through LiveData. Districts and
 * upazillas load once into private lists and are filtered by the currently selected division or
 * district. Data binding fields hold the user's name, phone, gender, relation, location and
 * question answers. onNextClicked gathers all of these into one JSON map and a list of questions,
 * submits both, saves a successful result and publishes it through result.
 */
package com.zalrinex.mayaapaapp.ui.symptom.covid

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.data.model.CovidAnswer
import com.zalrinex.mayaapaapp.data.model.CovidCheckerQuestion
import com.zalrinex.mayaapaapp.data.model.District
import com.zalrinex.mayaapaapp.data.model.Division
import com.zalrinex.mayaapaapp.data.model.LocalizeText
import com.zalrinex.mayaapaapp.data.model.PatientRelation
import com.zalrinex.mayaapaapp.data.model.SymptomResultDetails
import com.zalrinex.mayaapaapp.data.model.Upazilla
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.data.repository.SymptomRepository
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.Gender
import com.zalrinex.mayaapaapp.utils.BanglaUtils
import com.zalrinex.mayaapaapp.view.MayaCalendar
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID

/**
 * AndroidViewModel is used so the Application can be passed to SymptomRepository; all loading runs
 * in viewModelScope and is cancelled when the view model is cleared.
 */
class CovidCheckerViewModel(app: Application) : AndroidViewModel(app) {
    private val TAG = "CovidCheckerViewModel"

    private val symptomRepository = SymptomRepository(app)


    /**
     * Holds the questions as the screen has answered them; onNextClicked reads each entry's
     * _answer and slug, and generateAllQuestion copies the list before appending its own entries.
     */
    var answers = ObservableField<MutableList<CovidCheckerQuestion>>(ArrayList())

    var name = ObservableField<String>("")
    var phone = ObservableField<String>("")
    /**
     * div, dis and up mirror the selected location synchronously through selectedDivision,
     * selectedDistrict and selectedUpazilla, and are the values used to build the address text.
     */
    val div = ObservableField<Division?>()
    val dis = ObservableField<District?>()
    val up = ObservableField<Upazilla?>()
    var gender = ObservableField<Gender?>()
    var relation = ObservableField<PatientRelation?>()

    val lang = symptomRepository.lang

    private val _divisions = MediatorLiveData<List<Division>>()
    val division get() = _divisions as LiveData<List<Division>>

    private val _questions = MediatorLiveData<DataResource<List<CovidCheckerQuestion>>>()
    val questions get() = _questions as LiveData<DataResource<List<CovidCheckerQuestion>>>

    private val _result = MediatorLiveData<DataResource<SymptomResultDetails>>()
    val result get() = _result as LiveData<DataResource<SymptomResultDetails>>


    /**
     * Unfiltered district and upazilla lists, filled by fetchDivision; the filter functions read
     * from these on every selection change.
     */
    private val _district = arrayListOf<District>()
    private val _upzilla = arrayListOf<Upazilla>()

    private val _districts = MediatorLiveData<List<District>>()
    private val _upazillas = MediatorLiveData<List<Upazilla>>()

    /**
     * Guard flags: MediatorLiveData.addSource throws if the same source is added again with a
     * different observer, and each getter call builds a new CovidSelectionObserver.
     */
    private var districtSourceAdded = false
    private var upazillaSourceAdded = false

    // Districts are re-filtered whenever the selected division changes
    val districts: MediatorLiveData<List<District>>
        get() {
            // The source is attached on first access only, so the filtered list stays empty until
            // the screen first reads districts.
            if (!districtSourceAdded) {
                _districts.addSource(selectedDivision, CovidSelectionObserver(this, 0))
                districtSourceAdded = true
            }
            return _districts
        }

    // Upazillas are re-filtered whenever the selected district changes
    val upazillas: MediatorLiveData<List<Upazilla>>
        get() {
            if (!upazillaSourceAdded) {
                _upazillas.addSource(selectedDistrict, CovidSelectionObserver(this, 1))
                upazillaSourceAdded = true
            }
            return _upazillas

        }

    private fun filterDistricts(division: Division?) {
        // A null division matches only districts whose divisionId is also null; postValue lets
        // this run from any thread.
        _districts.postValue(_district.filter { it.divisionId == division?.id })
    }

    private fun filterUpazillas(district: District?) {
        // Same rule as filterDistricts, keyed on districtId against the selected district's id.
        _upazillas.postValue(_upzilla.filter { it.districtId == district?.id })
    }

    companion object {
        // Entry points of CovidSelectionObserver, which this view model hands the selections to.
        @JvmStatic
        fun filterDistrictsByDivision(viewModel: CovidCheckerViewModel, division: Division?) =
            viewModel.filterDistricts(division)

        @JvmStatic
        fun filterUpazillasByDistrict(viewModel: CovidCheckerViewModel, district: District?) =
            viewModel.filterUpazillas(district)
    }

    /**
     * Private MediatorLiveData with a read-only LiveData view, so only the select functions below
     * can change the selection.
     */
    private val _selectedDivision = MediatorLiveData<Division>()
    val selectedDivision: LiveData<Division>
        get() = _selectedDivision


    private val _selectedDistrict = MediatorLiveData<District>()
    val selectedDistrict: LiveData<District>
        get() = _selectedDistrict

    private val _selectedUpazilla = MediatorLiveData<Upazilla>()
    val selectedUpazilla: LiveData<Upazilla>
        get() = _selectedUpazilla

    fun fetchDivision() {
        // The three fetches run one after another in one coroutine, so districts and upazillas are
        // stored only after divisions have been posted. Error responses are ignored and leave the
        // matching list unchanged.
        viewModelScope.launch {
            when (val result = symptomRepository.fetchDivision()) {
                is ApiResponse.Success -> {
                    val collects = ArrayList<Division>()
                    collects.addAll(result.data)
                    // Drops the final entry when its id is null or empty. For example, a response
                    // [A, B, entry with empty id] posts only A and B. Only the last entry is
                    // checked.
                    collects.lastOrNull()?.apply {
                        if (id.isNullOrEmpty()) {
                            collects.remove(this)
                        }
                    }
                    _divisions.postValue(collects.map {
                        it.apply {
                            // apply mutates each object in place, setting the display language to
                            // the repository's language, or KeyWords.keylanguageBd when that is
                            // null.
                            lang = symptomRepository.lang ?: KeyWords.keylanguageBd
                        }
                    })
                }
                else -> {}
            }

            when (val result = symptomRepository.fetchDistrict()) {
                is ApiResponse.Success -> {
                    // Stored but not posted. These lists reach the screen only through
                    // filterDistricts and filterUpazillas.
                    _district.addAll(result.data.map {
                        it.apply {
                            lang = symptomRepository.lang ?: KeyWords.keylanguageBd
                        }
                    })
                }
                else -> {}
            }

            when (val result = symptomRepository.fetchUpazilla()) {
                is ApiResponse.Success -> {
                    _upzilla.addAll(result.data.map {
                        it.apply {
                            lang = symptomRepository.lang ?: KeyWords.keylanguageBd
                        }
                    })
                }
                else -> {}
            }
        }
    }

    fun fetchQuestions() {
        viewModelScope.launch {
            // Observers see Loading before the request starts, then exactly one Success or Error.
            _questions.postValue(DataResource.Loading(null))
            when (val result = symptomRepository.fetchCovidCheckerQuestions()) {
                is ApiResponse.Success -> {

                    _questions.postValue(DataResource.Success(result.data.map { question ->
                        question.apply {
                            // Turns every choice into a boolean code: a choice whose English text
                            // is exactly "Yes" gets "true", and every other choice, including
                            // "yes" or a null en, gets "false". onNextClicked later parses this
                            // code.
                            choices?.forEach { choice ->
                                choice.code = if (choice.en == "Yes") {
                                    "true"
                                } else {
                                    "false"
                                }
                            }
                        }
                    }, null))
                }
                is ApiResponse.Error -> {
                    _questions.postValue(DataResource.Error(error = result.error))
                }
            }
        }

    }


    /**
     * A getter with no backing field, so each read asks the repository again.
     */
    val genders: List<Gender> get() = symptomRepository.getGenders()


    /**
     * Builds the JSON body and then submits. The view argument is not used and exists for the data
     * binding click signature.
     */
    fun onNextClicked(view: View) {
        Timber.tag(TAG).d("Questions are : ${Gson().toJson(answers)}  ")

        // This local map shadows the answers property, so this.answers below is needed to reach
        // the question list.
        val answers = HashMap<String, Any>()

        answers.let {
            this.answers.get()?.forEach { q ->
                if (q._answer?.isBoolean() == true) {
                    answers[q.slug ?: ""] =
                        CovidAnswer(q._answer?.code?.toBoolean() ?: false)
                } else {
                    answers[q.slug ?: ""] =
                        CovidAnswer(q._answer?.code)
                }
            }
        }

        answers["name"] = CovidAnswer(name.get() ?: "")
        answers["phone"] = CovidAnswer(phone.get() ?: "")
        answers["gender"] = CovidAnswer(gender.get()?.code ?: "")

        // Reads LiveData.value, which postValue updates asynchronously, so a selection made just
        // before the click may not be visible here yet.
        answers["division"] = CovidAnswer(selectedDivision.value?.code ?: "")
        answers["district"] = CovidAnswer(selectedDistrict.value?.code ?: "")
        answers["upazila"] = CovidAnswer(selectedUpazilla.value?.code ?: "")

        val location = hashMapOf<String, Any>()
        // The fallback coordinates are used when no district is selected or when the district has
        // no lat or lng.
        location["latitude"] = selectedDistrict.value?.lat ?: 23.0
        location["longitude"] = selectedDistrict.value?.lng ?: 90.0
        location["altitude"] = 0

        answers["location"] = location

        // When no relation is chosen, the code "00" is sent.
        answers["relationship_id"] = relation.get()?.code ?: "00"

        // Uses the ObservableField copies, so a missing part is written as the text "null".
        answers["address"] =
            "${up.get()?.toString()}, ${dis.get()?.toString()}, ${div.get()?.toString()}"
        answers["is_offline"] = false
        answers["submitted_at"] = System.currentTimeMillis()

        Timber.tag(TAG).d("onNextClicked: ${Gson().toJson(answers)}")

        viewModelScope.launch {
            _result.postValue(DataResource.Loading(null))
            // The question list and the JSON map are built from the same field values and sent
            // together in one submitResponse call.
            val list = generateAllQuestion()
            when (val response =
                symptomRepository.submitResponse(list, Gson().toJson(answers))) {
                is ApiResponse.Success -> {
                    // The result is saved before it is posted, so observers of result are notified
                    // only after the save call returns.
                    symptomRepository.saveSymptomResult(response.data as SymptomResultDetails)
                    _result.postValue(
                        DataResource.Success(
                            data = response.data,
                            message = null
                        )
                    )

                }
                is ApiResponse.Error -> {
                    _result.postValue(
                        DataResource.Error(
                            error = response.error
                        )
                    )
                }
            }
        }
    }

    fun getRelations(): List<PatientRelation> {
        return symptomRepository.getRelations()
    }

    /**
     * A null selection is ignored and keeps the previous value. Otherwise the LiveData gets the
     * value by post, and the ObservableField gets it immediately.
     */
    fun selectedDistrict(district: District?) {
        if (district == null) return
        _selectedDistrict.postValue(district)
        dis.set(district)
    }

    fun selectedDivision(division: Division?) {
        if (division == null) return
        _selectedDivision.postValue(division)
        div.set(division)
    }

    fun selectedUpazilla(upazilla: Upazilla?) {
        if (upazilla == null) return
        _selectedUpazilla.postValue(upazilla)
        up.set(upazilla)
    }

    fun getUserId() = symptomRepository.userId

    /**
     * Builds six synthetic questions for the personal fields, each with a fresh random UUID, the
     * current time from MayaCalendar and order values 8 through 13. Each holds the user's value as
     * its answer in English, Bangla and code form.
     */
    private fun generateAllQuestion(): List<CovidCheckerQuestion> {
        val nameQuestion = CovidCheckerQuestion(
            arrayListOf(),
            true,
            UUID.randomUUID().toString(),
            "name",
            LocalizeText(
                "Name",
                "নাম",
                "name"
            ),
            "",
            "text",
            8,
            null,
            MayaCalendar.getCurrentDayTime(),
            1,
            LocalizeText(
                name.get(),
                name.get(),
                name.get()
            )
        )

        // The Bangla form of the phone answer is passed through BanglaUtils.toString, while the
        // English and code forms keep the raw input.
        val phoneQuestion = CovidCheckerQuestion(
            arrayListOf(),
            true,
            UUID.randomUUID().toString(),
            "phone",
            LocalizeText(
                "Your phone number",
                "আপনার ফোন নম্বর",
                "phone"
            ),
            "",
            "text",
            9,
            null,
            MayaCalendar.getCurrentDayTime(),
            1,
            LocalizeText(
                phone.get(),
                BanglaUtils.toString(phone.get()),
                phone.get()
            )
        )

        // The choices list every gender from the repository, and the answer is the selected
        // gender. If none is selected, all three answer texts are null.
        val genderQuestion = CovidCheckerQuestion(
            genders.map {
                LocalizeText(
                    it.en,
                    it.bn,
                    it.code
                )
            }.toMutableList(),
            true,
            UUID.randomUUID().toString(),
            "gender",
            LocalizeText(
                "Gender",
                "লিঙ্গ",
                "gender"
            ),
            "",
            "text",
            10,
            null,
            MayaCalendar.getCurrentDayTime(),
            1,
            LocalizeText(
                gender.get()?.en,
                gender.get()?.bn,
                gender.get()?.code
            )
        )

        val relationQuestion = CovidCheckerQuestion(
            getRelations().map {
                LocalizeText(
                    it.en,
                    it.bn,
                    it.code
                )
            }.toMutableList(),
            true,
            UUID.randomUUID().toString(),
            "relationship_id",
            LocalizeText(
                "Relationship with Patient",
                "রুগীর সাথে সম্পর্ক",
                "relationship_id"
            ),
            "",
            "text",
            11,
            null,
            MayaCalendar.getCurrentDayTime(),
            1,
            LocalizeText(
                relation.get()?.en,
                relation.get()?.bn,
                relation.get()?.code
            )
        )

        // The English and Bangla address texts use the nameEn and nameBn of each level, while the
        // code form uses toString, the same text sent as "address" in the JSON map.
        val addressQuestion = CovidCheckerQuestion(
            arrayListOf(),
            true,
            UUID.randomUUID().toString(),
            "address",
            LocalizeText(
                "Your location",
                "আপনার ঠিকানা",
                "address"
            ),
            "",
            "text",
            12,
            null,
            MayaCalendar.getCurrentDayTime(),
            1,
            LocalizeText(
                "${up.get()?.nameEn}, ${dis.get()?.nameEn}, ${div.get()?.nameEn}",
                "${up.get()?.nameBn}, ${dis.get()?.nameBn}, ${div.get()?.nameBn}",
                "${up.get()?.toString()}, ${dis.get()?.toString()}, ${div.get()?.toString()}"
            )
        )

        // No NID is collected, so this question always goes out with an empty answer in all three
        // forms.
        val nidQuestion = CovidCheckerQuestion(
            arrayListOf(),
            true,
            UUID.randomUUID().toString(),
            "nid",
            LocalizeText(
                "Your NID",
                "আপনার NID নম্বর",
                "nid"
            ),
            "",
            "text",
            13,
            null,
            MayaCalendar.getCurrentDayTime(),
            1,
            LocalizeText(
                "",
                "",
                ""
            )
        )

        // This is a copy of the list held by answers. The six entries are appended to the copy
        // only.
        val list = (answers.get() ?: arrayListOf()).toMutableList()
        // The order of these calls sets the order of the appended entries after the answered
        // questions.
        list.apply {
            add(nameQuestion)
            add(phoneQuestion)
            add(genderQuestion)
            add(relationQuestion)
            add(addressQuestion)
            add(nidQuestion)
        }
        return list

    }


}
