/*
 * Runs a chat-style symptom questionnaire for one symptom category handed in by the launching
 * screen. onCreate sends the category's payload to SymptomViewModel and observes its questions
 * stream. Each batch that arrives is rendered into SymptomQARecyclerAdapter, and each tapped
 * answer is echoed into the list with a typing placeholder and sent back as the next payload. When
 * a batch starts with a RESULT item, the result is derived, saved as history and returned to the
 * caller before the activity finishes. isLoadOnce separates the first load, which uses shimmer and
 * a full-screen error state, from later loads, which only show errors as a toast.
 */
package com.zalrinex.mayaapaapp.ui.symptom.questions

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.CovidCheckerQuestion
import com.zalrinex.mayaapaapp.data.model.Symptom
import com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption
import com.zalrinex.mayaapaapp.data.model.SymptomHistory
import com.zalrinex.mayaapaapp.data.model.SymptomHistoryDetails
import com.zalrinex.mayaapaapp.data.model.SymptomQA
import com.zalrinex.mayaapaapp.data.model.SymptomQAType
import com.zalrinex.mayaapaapp.data.model.SymptomResult
import com.zalrinex.mayaapaapp.data.model.SymptomResultDetails
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivitySymptomQuestionAnswerBinding
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.ui.symptom.SymptomViewModel
import com.zalrinex.mayaapaapp.utils.showError
import timber.log.Timber

class SymptomQuestionAnswerActivity : BaseActivity(), SymptomQARecyclerAdapter.SymptomAnswerOptionInteraction{

    private lateinit var symptomQABinding : ActivitySymptomQuestionAnswerBinding
    private lateinit var symptomViewModel : SymptomViewModel

    private lateinit var symptomQARecyclerAdapter : SymptomQARecyclerAdapter

    /**
     * The category option read from EXTRA_SYMPTOM_TYPE. Its payload starts and retries the flow,
     * and its title names the toolbar and the saved history. If it is null, onCreate finishes at
     * once.
     */
    private var symptomType : SymptomAnswerOption? = null

    /**
     * Becomes true at the first Success and is never reset. From then on showLoading does nothing,
     * and errors appear as a toast instead of the empty-state layout.
     */
    private var isLoadOnce = false

    private fun initRecyclerView(){
        symptomQABinding.questionAnswerRecyclerView.apply {
            setHasFixedSize(true)
            adapter = symptomQARecyclerAdapter
        }
    }

    override fun onAnswerClicked(option: SymptomAnswerOption?) {
        // Both items are inserted at index 0 in this order. The ANSWER item echoes the tapped
        // option, and the TYPING item is the one showData removes from index 0 when the reply
        // batch arrives.
        val items = listOf(

            SymptomQA(
                type = SymptomQAType.TYPING,
                message = null,
                answer = null
            ),
            SymptomQA(
                type = SymptomQAType.ANSWER,
                message = null,
                answer = option
            )
        )

        symptomQARecyclerAdapter.addMoreItems(items,0)

        // A null option or payload still sends a request, using an empty string.
        symptomViewModel.submitSymptomAnswer(option?.payload.orEmpty())

        Timber.tag(TAG).d("showData: "+ System
            .currentTimeMillis())
    }

    override fun onBackPressed() {
        // The caller gets RESULT_CANCELED whenever the user leaves before a result is saved,
        // whether by the back key or by the toolbar arrow wired in onCreate.
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun saveResult(symptom: Symptom?){
        // The whole transcript currently held by the adapter is stored as the regular history,
        // together with an empty covid list and the fixed type "regular".
        val description = SymptomHistoryDetails(
            userId = symptomViewModel.userId,
            type = "regular",
            symptomName = symptomType?.title,
            history = SymptomHistory(
                covid = arrayListOf<CovidCheckerQuestion>(),
                regular = symptomQARecyclerAdapter.getItems())
        )
        // historyId starts as null and is filled in only by a successful save. name and risk
        // always take the English text, whatever UI language is in use.
        val result = SymptomResultDetails(
            historyId = null,
            name = symptomType?.title?.english,
            risk = symptom?.currentState?.text("en"),
            result = SymptomResult(
                title = symptomType?.title,
                name = symptomType?.title,
                risk = null,
                currentState = symptom?.currentState,
                diagnosis = symptom?.diagnosis,
                instruction = symptom?.advise,
                icon = symptom?.icon
            )
        )
        AnalyticsHelper.saveAnalyticsEventNameData(this,
            "symptom_checker_screen",
            "feature","symptom_check_submit",
            listOf(
                AnalyticsModel(
                    "symptom_category",
                    symptomType?.payload.orEmpty()
                )
            )
        )
        // Every emission of the save request goes to onSaveResult, which finishes the activity on
        // the first state that is not Loading.
        symptomViewModel.saveSymptomHistoryResult(description,result).observe(this) { onSaveResult(result, it) }
    }

    private fun onSaveResult(result: SymptomResultDetails, it: DataResource<String>) {
                Timber.tag(TAG).d("saveResult: $it")
                // Loading needs no handling here because showData has already appended a LOADING
                // row to the list.
                when(it){
                    is DataResource.Loading -> {}
                    is DataResource.Success -> {
                        result.historyId = it.data
                        val resultIntent = Intent().apply {
                            putExtras(bundleOf().apply {
                                putParcelable("result", result)
                            })
                        }
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }
                    is DataResource.Error -> {
                        // On failure the caller still gets RESULT_OK and the locally built result.
                        // Only historyId, which stays null, shows that the save did not succeed.
                        val resultIntent = Intent().apply {
                            putExtras(bundleOf().apply {
                                putParcelable("result", result)
                            })
                        }
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }
                }
    }

    private fun showData(data: MutableList<SymptomQA>){

        // True only when the batch is non-empty and its first item is RESULT. An empty batch or
        // any other first item is simply displayed.
        val isResultEmpty = data.isNotEmpty()&&data[0].type == SymptomQAType.RESULT

        if (isResultEmpty) {
            // The LOADING row is appended before getResult runs and before the list is reversed.
            // For example, [RESULT, X] becomes [RESULT, X, LOADING] and is inserted as [LOADING,
            // X, RESULT].
            data.add(
                SymptomQA(
                    type = SymptomQAType.LOADING,
                    message = null,
                    answer = null
                )
            )

            val symptom = symptomViewModel.getResult(data)

            saveResult(symptom)
        }

        // Removes the item at index 0, where onAnswerClicked left its TYPING placeholder, before
        // the reply is inserted.
        symptomQARecyclerAdapter.removeAt(0)

        // The batch is reversed so its last item lands at index 0, which keeps the newest entries
        // at the lowest indices, the same order onAnswerClicked uses.
        symptomQARecyclerAdapter.addMoreItems(data.reversed(),0)

        symptomQABinding.questionAnswerRecyclerView.visibility = View.VISIBLE

        Timber.tag(TAG).d("showData: "+ System
            .currentTimeMillis())
    }

    private fun showError(e: DataResource.Error<out List<SymptomQA>>){

        // Before any successful load there is no conversation to keep, so the whole screen
        // switches to the empty state. After that, a toast reports the error and the list stays
        // visible.
        if (!isLoadOnce) {
            symptomQABinding.questionAnswerRecyclerView.visibility = View.GONE

            symptomQABinding.shimmerLayout.visibility = View.GONE

            symptomQABinding.emptyStateLayout.rootLayout.visibility = View.VISIBLE
            symptomQABinding.emptyStateLayout.actionBtn.visibility = View.VISIBLE
            // This call resolves to the imported utils showError, because this private method
            // takes only one argument.
            showError(
                this@SymptomQuestionAnswerActivity,
                symptomQABinding.emptyStateLayout,
                e.error,
            ) {
                // Retry resends the category's initial payload, not the payload of the last
                // answered option.
                symptomViewModel.submitSymptomAnswer(symptomType?.payload.orEmpty(),)
            }
        } else {
            ContentToastHelper.showMayaErrorToast(this, e.error.message)
        }
    }

    private fun showLoading(show : Boolean){
        Timber.tag(TAG).d("showLoading: $show")
        Timber.tag(TAG).d("showLoading: $isLoadOnce")
        // After the first successful load this method does nothing, so later Loading states leave
        // the conversation on screen without a shimmer.
        if (!isLoadOnce) {
            if (show) {
                symptomQABinding.shimmerLayout.apply {
                    startShimmerAnimation()
                    visibility = View.VISIBLE
                }

                symptomQABinding.questionAnswerRecyclerView.visibility = View.GONE

                // Hiding the empty state here lets a retry that starts from the error screen show
                // the shimmer again.
                symptomQABinding.emptyStateLayout.rootLayout.visibility = View.GONE
            } else {
                symptomQABinding.shimmerLayout.apply {
                    stopShimmerAnimation()
                    visibility = View.GONE
                }
            }
        }
    }

    private fun subscribeSymptomQuestionObserver() {
        symptomViewModel.questions.observe( this@SymptomQuestionAnswerActivity) { onQuestionsResource(it) }
    }

    private fun onQuestionsResource(it: DataResource<List<SymptomQA>>) {
                Timber.tag(TAG).d("subscribeSymptomQuestionObserver: $it")
                when (it) {
                    is DataResource.Success -> {
                        // This call must run before isLoadOnce becomes true. Otherwise the guard
                        // in showLoading would skip it and the shimmer would keep running.
                        showLoading(false)
                        // Setting the flag before showData means that errors from later answers
                        // are shown only as a toast.
                        isLoadOnce = true
                        showData(it.data.toMutableList())
                    }
                    is DataResource.Error -> {
                        showLoading(false)
                        showError(it)
                    }
                    is DataResource.Loading -> {
                        showLoading(true)
                    }
                }
    }

    override fun onItemClicked(view: View?, item: SymptomQA?, position: Int) {

    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.symptom.name
    }

    companion object{
        // Entry points the shared routers call (MultiScreenClickListener, StateObserver,
        // LanguageChangeObserver).
        @JvmStatic
        fun onBackButtonClicked(activity: SymptomQuestionAnswerActivity, view: View?) = activity.onBackPressed()

        @JvmStatic
        fun onQuestionsResourceChanged(activity: SymptomQuestionAnswerActivity, resource: DataResource<List<SymptomQA>>) =
            activity.onQuestionsResource(resource)

        @JvmStatic
        fun onSaveResultChanged(result: SymptomResultDetails, activity: SymptomQuestionAnswerActivity, resource: DataResource<String>) =
            activity.onSaveResult(result, resource)

        private const val TAG = "SymptomQuestionAnswer"
        /**
         * Key under which the launching screen passes the SymptomAnswerOption. If the extra is
         * missing, onCreate shows a toast and finishes.
         */
        const val EXTRA_SYMPTOM_TYPE = "symptom_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        symptomQABinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_symptom_question_answer
        )

        symptomQABinding.toolbar.setNavigationOnClickListener { onBackPressed() }

        symptomViewModel = ViewModelProvider(this).get(SymptomViewModel::class.java)

        // The adapter receives the ViewModel's language, the same value used to choose the toolbar
        // title text.
        symptomQARecyclerAdapter = SymptomQARecyclerAdapter(symptomViewModel.lang)
        symptomQARecyclerAdapter.setItemClickedListener(this)

        symptomType = intent.extras?.getParcelable(EXTRA_SYMPTOM_TYPE)

        initRecyclerView()

        if (symptomType != null) {

            symptomQABinding.toolbar.title = symptomType?.title?.text(symptomViewModel.lang)

            // Sends the first request with the category payload, then attaches the observer that
            // renders its answer.
            symptomViewModel.submitSymptomAnswer(symptomType?.payload.orEmpty())

            subscribeSymptomQuestionObserver()
        }else{
            ContentToastHelper.showMayaErrorToast(this, getString(R.string.no_data_found))
            // Without a category there is nothing to ask, so the activity closes without calling
            // setResult.
            finish()
        }
    }
}
