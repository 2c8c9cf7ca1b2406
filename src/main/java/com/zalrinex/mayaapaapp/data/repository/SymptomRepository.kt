/*
 * Fetches and submits data for a symptom checker and a COVID screening flow, and wraps every
 * result in ApiResponse. The COVID calls share one access token kept in shared user data. When no
 * token is stored, a call first logs in, saves the new token and then makes its request with it.
 * In most of these paths an UNAUTHORIZED reply removes the stored token, so the next call logs in
 * again. The symptom calls need a logged-in user and post the user id with a message to one
 * webhook. submitResponse sends the COVID answers, saves a history entry and maps the reply into a
 * SymptomResultDetails.
 */
package com.zalrinex.mayaapaapp.data.repository

import android.content.Context
import androidx.core.app.Encoder
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ButterflyRequestBody
import com.zalrinex.mayaapaapp.data.model.CovidCheckerQuestion
import com.zalrinex.mayaapaapp.data.model.District
import com.zalrinex.mayaapaapp.data.model.Division
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.PatientRelation
import com.zalrinex.mayaapaapp.data.model.RedirectAction
import com.zalrinex.mayaapaapp.data.model.Symptom
import com.zalrinex.mayaapaapp.data.model.SymptomAdvice
import com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption
import com.zalrinex.mayaapaapp.data.model.SymptomHistory
import com.zalrinex.mayaapaapp.data.model.SymptomHistoryDetails
import com.zalrinex.mayaapaapp.data.model.SymptomResult
import com.zalrinex.mayaapaapp.data.model.SymptomResultCard
import com.zalrinex.mayaapaapp.data.model.SymptomResultDetails
import com.zalrinex.mayaapaapp.data.model.SymptomText
import com.zalrinex.mayaapaapp.data.model.Upazilla
import com.zalrinex.mayaapaapp.data.network.ApiClient
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.Gender
import timber.log.Timber

/**
 * Any class built on this one (and the screens using it) should call only these suspend methods
 * from a coroutine. The COVID methods read covidAccessToken on each call, so a token saved by one
 * method is used by the next.
 */
class SymptomRepository(context: Context) : HandleApiRequest(context) {

    companion object {
        /**
         * Both symptom methods pass this address through ConfigUrl.hostOnServer rather than using
         * it directly, so whatever that function returns is the address actually called.
         */
        private const val SYMPTOM_URL = "https://symptoms.example/webhooks/rest/webhook"
    }

    /**
     * The question list is unwrapped from the inner data field of the reply. Errors from login or
     * fetch are passed on unchanged; an UNAUTHORIZED reply to a stored token also drops that token.
     */
    suspend fun fetchCovidCheckerQuestions(): ApiResponse<List<CovidCheckerQuestion>> {
        // The try covers only exceptions that escape safeApiCall or the helpers; these become a
        // FAILURE error carrying the message from ApiClient.getErrorMessage.
        return try {
            // Without a stored token, log in to the COVID service first
            if (covidAccessToken.isNullOrEmpty()) {
                when (val loginResponse = safeApiCall {
                    apiClient.fetchCovidAccessToken(
                        Encoder.getGovtCovidUrl() + "getAccessToken",
                        Encoder.getGovtCovidLoginCredential()
                    )
                }) {
                    is ApiResponse.Success -> {
                        // A successful login can still carry a null or empty token, so the reply
                        // is checked before it is stored or used.
                        val token = loginResponse.data.accessToken

                        // This return leaves the whole function, not just the when branch, so no
                        // questions request is made with a missing token.
                        if (token.isNullOrEmpty()) {
                            return ApiResponse.Error(
                                error =
                                    ApiError(
                                        type = ErrorType.FAILURE,
                                        data = null,
                                        message = getString(R.string.something_went_wrong_please_try_again)
                                    )
                            )
                        }

                        // The token is saved before the questions request, so it stays stored even
                        // if that request then fails.
                        UsersSharedInfoHelper.saveUserData(
                            context2,
                            KeyWords.keyCovidAccessToken,
                            loginResponse.data.accessToken
                        )
                        // On this fresh-login path an UNAUTHORIZED reply does not clear the
                        // just-saved token; only the stored-token branch below does that.
                        when (val questionsResponse = safeApiCall {
                            apiClient.fetchCovidCheckerQuestions(
                                token = loginResponse.data.accessToken,
                                url = Encoder.getGlobalFeedBaseUrl() + "corona_tracker/get_questions"
                            )
                        }) {
                            is ApiResponse.Success -> {
                                // The reply holds the list in its own data field, so data.data
                                // unwraps one extra level to give List<CovidCheckerQuestion>.
                                ApiResponse.Success(questionsResponse.data.data)
                            }

                            is ApiResponse.Error -> {
                                ApiResponse.Error(questionsResponse.error)
                            }
                        }

                    }

                    is ApiResponse.Error -> {
                        ApiResponse.Error(loginResponse.error)
                    }
                }
            } else {
                // The stored token is sent as it is, with no check that it is still valid; a
                // rejected token is handled in the Error branch.
                when (val questionsResponse = safeApiCall {
                    apiClient.fetchCovidCheckerQuestions(
                        token = covidAccessToken,
                        url = Encoder.getGlobalFeedBaseUrl() + "corona_tracker/get_questions"
                    )
                }) {
                    is ApiResponse.Success -> {
                        ApiResponse.Success(questionsResponse.data.data)
                    }

                    is ApiResponse.Error -> {
                        // Dropping the token makes covidAccessToken empty on the next call, which
                        // then takes the login branch. For example, an expired token gives one
                        // failed call here and a fresh login on the retry.
                        if (questionsResponse.error.type == ErrorType.UNAUTHORIZED) {
                            removeSharedData(KeyWords.keyCovidAccessToken)
                        }
                        ApiResponse.Error(questionsResponse.error)
                    }
                }
            }
        } catch (e: Exception) {
            // Like the other COVID methods, the error message here comes from the exception rather
            // than from a fixed string resource.
            ApiResponse.Error(
                error = ApiError(
                    type = ErrorType.FAILURE,
                    data = null,
                    message = ApiClient.getErrorMessage(context2, e)
                )
            )
        }
    }

    /**
     * Uses the same login-then-request flow as fetchDivision and fetchUpazilla, but unlike the
     * questions method it sends the token as an Authorization header value in the form "Bearer
     * <token>" and returns the reply without unwrapping it.
     */
    suspend fun fetchDistrict(): ApiResponse<List<District>> {
        return try {

            // The if expression yields the response of whichever branch ran, so the UNAUTHORIZED
            // check below covers both the stored-token and the fresh-login requests.
            val submitResponse = if (covidAccessToken.isNullOrEmpty()) {
                when (val loginResponse = safeApiCall {
                    apiClient.fetchCovidAccessToken(
                        Encoder.getGovtCovidUrl() + "getAccessToken",
                        Encoder.getGovtCovidLoginCredential()
                    )
                }) {
                    is ApiResponse.Success -> {
                        val token = loginResponse.data.accessToken

                        if (token.isNullOrEmpty()) {
                            return ApiResponse.Error(
                                error =
                                    ApiError(
                                        type = ErrorType.FAILURE,
                                        data = null,
                                        message = getString(R.string.something_went_wrong_please_try_again)
                                    )
                            )
                        }

                        UsersSharedInfoHelper.saveUserData(
                            context2,
                            KeyWords.keyCovidAccessToken,
                            loginResponse.data.accessToken
                        )
                        // The value of safeApiCall is the last expression of this branch and
                        // becomes submitResponse.
                        safeApiCall the@{
                             apiClient.fetchDistrict(
                                url = Encoder.getGovtCovidUrl() + "districts",
                                authorization = "Bearer ${loginResponse.data.accessToken}"
                            )

                        }
                    }

                    is ApiResponse.Error -> {
                        // A failed login returns at once, before the token check below. This is
                        // correct because no token was stored in this branch.
                        return ApiResponse.Error(loginResponse.error)
                    }
                }
            } else {
                 safeApiCall {
                    apiClient.fetchDistrict(
                        url = Encoder.getGovtCovidUrl() + "districts",
                        authorization = "Bearer $covidAccessToken"
                    )
                }
            }

            // The full response is written to the debug log under the tag "TAG" before it is
            // returned.
            Timber.tag("TAG").d("submitResponse: $submitResponse")


            // For example, if a freshly saved token is rejected with UNAUTHORIZED, it is removed
            // here as well. This differs from fetchCovidCheckerQuestions.
            if (submitResponse is ApiResponse.Error) {
                if (submitResponse.error.type == ErrorType.UNAUTHORIZED) {
                    removeSharedData(KeyWords.keyCovidAccessToken)
                }
            }
            return submitResponse
        } catch (e: Exception) {
            ApiResponse.Error(
                error = ApiError(
                    type = ErrorType.FAILURE,
                    data = null,
                    message = ApiClient.getErrorMessage(context2, e)
                )
            )
        }
    }

    /**
     * Same flow as fetchDistrict, but for the divisions endpoint. Here only the stored-token
     * branch writes the debug log line.
     */
    suspend fun fetchDivision(): ApiResponse<List<Division>> {
        return try {

            // The login branch returns early on a login error or an empty token; every other
            // outcome reaches the shared UNAUTHORIZED check.
            val submitResponse = if (covidAccessToken.isNullOrEmpty()) {
                when (val loginResponse = safeApiCall {
                    apiClient.fetchCovidAccessToken(
                        Encoder.getGovtCovidUrl() + "getAccessToken",
                        Encoder.getGovtCovidLoginCredential()
                    )
                }) {
                    is ApiResponse.Success -> {
                        val token = loginResponse.data.accessToken

                        if (token.isNullOrEmpty()) {
                            return ApiResponse.Error(
                                error =
                                    ApiError(
                                        type = ErrorType.FAILURE,
                                        data = null,
                                        message = getString(R.string.something_went_wrong_please_try_again)
                                    )
                            )
                        }

                        UsersSharedInfoHelper.saveUserData(
                            context2,
                            KeyWords.keyCovidAccessToken,
                            loginResponse.data.accessToken
                        )
                        safeApiCall the@{
                            apiClient.fetchDivision(
                                url = Encoder.getGovtCovidUrl() + "divisions",
                                authorization = "Bearer ${loginResponse.data.accessToken}"
                            )

                        }
                    }

                    is ApiResponse.Error -> {
                        return ApiResponse.Error(loginResponse.error)
                    }
                }
            } else {
                // The response is held in a local value so it can be logged before it becomes the
                // value of the else branch.
                val divisionResponse = safeApiCall {
                    apiClient.fetchDivision(
                        url = Encoder.getGovtCovidUrl() + "divisions",
                        authorization = "Bearer $covidAccessToken"
                    )
                }

                Timber.tag("TAG").d("submitResponse: $divisionResponse")
                divisionResponse
            }

            // Both branches end here, so a rejected token is removed whichever token was used.
            if (submitResponse is ApiResponse.Error) {
                if (submitResponse.error.type == ErrorType.UNAUTHORIZED) {
                    removeSharedData(KeyWords.keyCovidAccessToken)
                }
            }
            return submitResponse
        } catch (e: Exception) {
            ApiResponse.Error(
                error = ApiError(
                    type = ErrorType.FAILURE,
                    data = null,
                    message = ApiClient.getErrorMessage(context2, e)
                )
            )
        }
    }

    /**
     * Builds the top-level menu of symptom answer options by sending a fixed menu message. It adds
     * one extra COVID option for one region.
     */
    suspend fun fetchSymptomList(): ApiResponse<List<SymptomAnswerOption>> {
        // The login check runs before any network call. A logged-out user gets a LOGIN error with
        // a localized message, and no request is sent.
        if (!isLoggedIn()) {
            return ApiResponse.Error(
                error =
                    ApiError(
                        type = ErrorType.LOGIN,
                        data = null,
                        message = getString(R.string.please_login_first_and_try_again)
                    )
            )
        }

        // This fixed message is sent in place of a user answer. submitSymptomAnswer sends the
        // user's own text instead.
        val mainMenu =  "main_menu"

        return when (
            val response =
                safeApiCall {
                    // Unlike the COVID methods, this call has no try/catch around it, so any
                    // exception that escapes safeApiCall reaches the caller.
                    apiClient.fetchSymptomQuestions(
                        url = com.zalrinex.mayaapaapp.models.ConfigUrl.hostOnServer(SYMPTOM_URL),
                        body = ButterflyRequestBody(
                            userId = getUserId(),
                            message = mainMenu
                        )
                    )
                }
        ) {
            is ApiResponse.Success -> {
                // The reply is a list of messages. The options from all of them are merged into
                // one flat list, in reply order.
                val list = ArrayList<SymptomAnswerOption>()
                response.data.forEach {
                    // Options can sit at the top level of a message or under custom. Null lists
                    // are skipped, and both kinds are added when both are present.
                    it.answerOptions?.let { list.addAll(it) }
                    // For example, one message with answerOptions [A, B] and custom.answerOptions
                    // [C] gives [A, B, C]. A message with neither adds nothing.
                    it.custom?.answerOptions?.let { list.addAll(it) }
                }

                // Only when detectUserRegion returns exactly "bd" is the COVID entry added at the
                // end. Its second field "covid" matches the history type that submitResponse
                // saves.
                if (detectUserRegion() == "bd") {
                    list.add(
                        SymptomAnswerOption(
                            "https://i.imgur.com/UG0vG8x.png",
                            "covid",
                            SymptomText(
                                bangla = "করোনার লক্ষণ চেক",
                                arabic = "فحص COVID-19",
                                english = "COVID-19 Check",
                                hindi = "COVID-19 चेक",
                                urdu = "CoVID-19 چیک کریں"
                            )
                        )
                    )
                }

                ApiResponse.Success(list)
            }

            is ApiResponse.Error -> ApiResponse.Error(response.error)
        }
    }

    /**
     * Same flow as fetchDistrict, but for the upazilas endpoint, with the same logging,
     * UNAUTHORIZED handling and error mapping.
     */
    suspend fun fetchUpazilla(): ApiResponse<List<Upazilla>> {
        return try {

            // Any early return for a login failure or an empty token skips the logging and the
            // token removal below.
            val submitResponse = if (covidAccessToken.isNullOrEmpty()) {
                when (val loginResponse = safeApiCall {
                    apiClient.fetchCovidAccessToken(
                        Encoder.getGovtCovidUrl() + "getAccessToken",
                        Encoder.getGovtCovidLoginCredential()
                    )
                }) {
                    is ApiResponse.Success -> {
                        val token = loginResponse.data.accessToken

                        if (token.isNullOrEmpty()) {
                            return ApiResponse.Error(
                                error =
                                    ApiError(
                                        type = ErrorType.FAILURE,
                                        data = null,
                                        message = getString(R.string.something_went_wrong_please_try_again)
                                    )
                            )
                        }

                        UsersSharedInfoHelper.saveUserData(
                            context2,
                            KeyWords.keyCovidAccessToken,
                            loginResponse.data.accessToken
                        )
                        safeApiCall the@{
                             apiClient.fetchUpazilla(
                                url = Encoder.getGovtCovidUrl() + "upazilas",
                                authorization = "Bearer ${loginResponse.data.accessToken}"
                            )

                        }
                    }

                    is ApiResponse.Error -> {
                        return ApiResponse.Error(loginResponse.error)
                    }
                }
            } else {
                 safeApiCall {
                    apiClient.fetchUpazilla(
                        url = Encoder.getGovtCovidUrl() + "upazilas",
                        authorization = "Bearer $covidAccessToken"
                    )
                }
            }

            Timber.tag("TAG").d("submitResponse: $submitResponse")


            // Clearing the token on UNAUTHORIZED makes the next call to any COVID method log in
            // again.
            if (submitResponse is ApiResponse.Error) {
                if (submitResponse.error.type == ErrorType.UNAUTHORIZED) {
                    removeSharedData(KeyWords.keyCovidAccessToken)
                }
            }
            return submitResponse
        } catch (e: Exception) {
            ApiResponse.Error(
                error = ApiError(
                    type = ErrorType.FAILURE,
                    data = null,
                    message = ApiClient.getErrorMessage(context2, e)
                )
            )

        }

    }

    /**
     * Sends the user's chosen answer as the message and returns the webhook reply as a list of
     * Symptom, without the option flattening done in fetchSymptomList.
     */
    suspend fun submitSymptomAnswer(message: String): ApiResponse<List<Symptom>> {
        if (!isLoggedIn()) {
            return ApiResponse.Error(
                error =
                    ApiError(
                        type = ErrorType.LOGIN,
                        data = null,
                        message = getString(R.string.please_login_first_and_try_again)
                    )
            )
        }
        // The result of safeApiCall is returned as it is, so errors pass through unchanged and
        // there is no try/catch here.
        return safeApiCall {
            apiClient.fetchSymptomQuestions(
                url = com.zalrinex.mayaapaapp.models.ConfigUrl.hostOnServer(SYMPTOM_URL),
                body = ButterflyRequestBody(
                    userId = getUserId(),
                    message = message
                )
            )
        }
    }




    /**
     * Overrides a superclass method. Each Gender gets an English label, a Bangla label, a
     * lowercase key and the current language from getLang. The list is built fresh on each call,
     * so callers may change it.
     */
    override fun getGenders(): MutableList<Gender> {
        val genders = ArrayList<Gender>()
        genders.add(Gender("Male", "পুরুষ", "male", getLang()))
        genders.add(Gender("Female", "মহিলা", "female", getLang()))
        genders.add(Gender("Other", "অন্যান্য", "other", getLang()))
        return genders
    }

    /**
     * The entries keep this fixed order, and each carries a string code. The codes are not in
     * numeric order, so code order differs from list order.
     */
    fun getRelations(): List<PatientRelation> {
        val relations = ArrayList<PatientRelation>()

        // getLang is called once per entry rather than once per list. If the language changed
        // during the build, entries could hold different values.
        relations.add(PatientRelation("Self", "নিজ", "00", getLang()))
        relations.add(PatientRelation("Father", "বাবা", "01", getLang()))
        relations.add(PatientRelation("Mother", "মা", "02", getLang()))
        relations.add(PatientRelation("Brother", "ভাই", "51", getLang()))
        relations.add(PatientRelation("Sister", "বোন", "21", getLang()))
        relations.add(PatientRelation("Son", "ছেলে সন্তান", "31", getLang()))
        relations.add(PatientRelation("Daughter", "মেয়ে সন্তান", "41", getLang()))
        relations.add(PatientRelation("Husband", "স্বামী", "07", getLang()))
        relations.add(PatientRelation("Wife", "স্ত্রী", "08", getLang()))
        relations.add(PatientRelation("Grandfather", "দাদা/নানা", "09", getLang()))
        relations.add(PatientRelation("Grandmother", "দাদী/নানী", "11", getLang()))
        relations.add(PatientRelation("Grandson", "নাতী", "10", getLang()))
        relations.add(PatientRelation("Granddaughter", "নাতনী", "12", getLang()))
        relations.add(PatientRelation("Uncle", "চাচা", "13", getLang()))
        relations.add(PatientRelation("Aunt", "চাচী", "14", getLang()))
        relations.add(PatientRelation("Nephew", "ভাগিনা", "15", getLang()))
        relations.add(PatientRelation("Niece", "ভাগনি", "16", getLang()))
        relations.add(PatientRelation("Cousin", "কাজিন", "17", getLang()))


        return relations
    }

    /**
     * Builds a card from local resources only, with no network call. The drawable, the background
     * colour string and the video_call action are fixed, and the texts come from string resources.
     */
    fun getVideoCallCard(): SymptomResultCard {
        return SymptomResultCard(
            image = R.drawable.doctor_female,
            bg = "#F2E1C6",
            title = getString(R.string.video_call_card_title),
            body = getString(R.string.video_call_card_desc),
            actionText = getString(R.string.video_call_card_action_text),
            action = RedirectAction.video_call
        )
    }

    /**
     * Same shape as the video call card, but with the male doctor image, a different colour and
     * the ask action.
     */
    fun getAskQuestionCard(): SymptomResultCard {
        return SymptomResultCard(
            image = R.drawable.doctor_male,
            bg = "#A1D7D9",
            title = getString(R.string.ask_card_title),
            body = getString(R.string.ask_card_desc),
            actionText = getString(R.string.ask_card_action_text),
            action = RedirectAction.ask
        )
    }

    /**
     * The two when branches rebuild the same Success or Error from the response, so the result is
     * equal in value to what safeApiCall returned.
     */
    suspend fun saveSymptomResult(details: SymptomResultDetails): ApiResponse<BaseResponse> {
        return when (val response =
            safeApiCall { apiClient.saveSymptomResult(details) }) {
            is ApiResponse.Success -> {
                ApiResponse.Success(response.data)
            }

            is ApiResponse.Error -> {
                ApiResponse.Error(response.error)
            }
        }
    }

    /**
     * Returns only the inner data string of the reply. submitResponse uses it as the history id.
     */
    suspend fun saveSymptomHistory(details: SymptomHistoryDetails): ApiResponse<String> {
        return when (val response =
            safeApiCall { apiClient.saveSymptomHistory(details) }) {
            is ApiResponse.Success -> {
                // The unwrap goes through data.data, so a reply without that field would give
                // whatever the model holds there.
                ApiResponse.Success(response.data.data)
            }

            is ApiResponse.Error -> {
                ApiResponse.Error(response.error)
            }
        }
    }

    /**
     * Sends the prepared answer string to the COVID service, saves the questions as a symptom
     * history, and turns the first reply into a SymptomResultDetails. The questions list is used
     * only for the history; responseData is what is submitted.
     */
    suspend fun submitResponse(
        questions: List<CovidCheckerQuestion>,
        responseData: String
    ): ApiResponse<SymptomResultDetails> {
        return try {
            // The token handling matches the fetch methods: log in when no token is stored, return
            // early on a login error or an empty token, otherwise use the stored token.
            val submitResponse = if (covidAccessToken.isNullOrEmpty()) {
                when (val loginResponse = safeApiCall {
                    apiClient.fetchCovidAccessToken(
                        Encoder.getGovtCovidUrl() + "getAccessToken",
                        Encoder.getGovtCovidLoginCredential()
                    )
                }) {
                    is ApiResponse.Success -> {
                        val token = loginResponse.data.accessToken

                        if (token.isNullOrEmpty()) {
                            return ApiResponse.Error(
                                error =
                                    ApiError(
                                        type = ErrorType.FAILURE,
                                        data = null,
                                        message = getString(R.string.something_went_wrong_please_try_again)
                                    )
                            )
                        }

                        UsersSharedInfoHelper.saveUserData(
                            context2,
                            KeyWords.keyCovidAccessToken,
                            loginResponse.data.accessToken
                        )
                        // The fresh token is passed as a plain token argument, not as a Bearer
                        // header string, the same way as in fetchCovidCheckerQuestions.
                        safeApiCall {
                            apiClient.submitResponse(
                                url = Encoder.getGlobalFeedBaseUrl() + "corona_tracker/submit_response",
                                token = loginResponse.data.accessToken,
                                answers = responseData
                            )
                        }
                    }

                    is ApiResponse.Error -> {
                        return ApiResponse.Error(loginResponse.error)
                    }
                }
            } else {
                safeApiCall {
                    apiClient.submitResponse(
                        url = Encoder.getGlobalFeedBaseUrl() + "corona_tracker/submit_response",
                        token = covidAccessToken,
                        answers = responseData
                    )
                }
            }

            Timber.tag("TAG").d("submitResponse: $submitResponse")
            // The history is saved only after a successful submission, so a failed submission
            // leaves no history entry.
            when (submitResponse) {
                is ApiResponse.Success -> {
                    val condition =
                        SymptomText(
                            bangla = "করোনার লক্ষণ চেক",
                            arabic = "فحص COVID-19",
                            english = "COVID-19 Check",
                            hindi = "COVID-19 चेक",
                            urdu = "CoVID-19 چیک کریں"
                        )

                    // This stays empty if saving the history fails. The result is still returned,
                    // with an empty history id rather than an error.
                    var symptomHistoryId = ""

                    val symptomHistoryResponse = saveSymptomHistory(
                        details = SymptomHistoryDetails(
                            userId = getUserId(),
                            type = "covid",
                            symptomName = condition,
                            history = SymptomHistory(
                                covid = questions,
                                regular = ArrayList()
                            )
                        )
                    )

                    // A history error is ignored apart from leaving the id empty. Its message is
                    // not passed to the caller.
                    if (symptomHistoryResponse is ApiResponse.Success) {
                        symptomHistoryId = symptomHistoryResponse.data
                    }
                    // The reply's data.data is read as a single result object and becomes the
                    // source of every field below.
                    val firstRes = submitResponse.data.data
                    // Only Bangla reads the bn text. Arabic, English, Hindi and Urdu all take the
                    // en text, so a missing en leaves those four null. The unnamed null argument
                    // fills the parameter between currentState and instruction.
                    val result = SymptomResult(
                        name = condition,
                        title = SymptomText(
                            bangla = firstRes.title?.bn,
                            arabic = firstRes.title?.en,
                            english = firstRes.title?.en,
                            hindi = firstRes.title?.en,
                            urdu = firstRes.title?.en,
                        ),
                        risk = firstRes.risk,
                        currentState = SymptomText(
                            bangla = firstRes.assessmentMessage?.bn,
                            arabic = firstRes.assessmentMessage?.en,
                            english = firstRes.assessmentMessage?.en,
                            hindi = firstRes.assessmentMessage?.en,
                            urdu = firstRes.assessmentMessage?.en,
                        ),
                        null,
                        instruction = SymptomAdvice(
                            bangla = firstRes.advise?.bn ?: emptyArray(),
                            arabic = firstRes.advise?.en ?: emptyArray(),
                            english = firstRes.advise?.en ?: emptyArray(),
                            hindi = firstRes.advise?.en ?: emptyArray(),
                            urdu = firstRes.advise?.en ?: emptyArray(),
                        ),
                        icon = firstRes.icon
                    )

                    // This local value shadows the responseData parameter, which has already been
                    // sent. The fields are the history id, the fixed name "Covid-19", the risk as
                    // a string and the mapped result.
                    val responseData = SymptomResultDetails(
                        symptomHistoryId,
                        "Covid-19",
                        firstRes.risk.toString(),
                        result
                    )

                    ApiResponse.Success(responseData)
                }

                is ApiResponse.Error -> {
                    // An UNAUTHORIZED reply here clears the token in either branch, matching the
                    // fetch methods.
                    if (submitResponse.error.type == ErrorType.UNAUTHORIZED) {
                        removeSharedData(KeyWords.keyCovidAccessToken)
                    }
                    ApiResponse.Error(submitResponse.error)
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown while mapping the reply, not only network failures, also end up
            // here as a FAILURE error.
            ApiResponse.Error(
                error = ApiError(
                    type = ErrorType.FAILURE,
                    data = null,
                    message = ApiClient.getErrorMessage(context2, e)
                )
            )
        }
    }
}
