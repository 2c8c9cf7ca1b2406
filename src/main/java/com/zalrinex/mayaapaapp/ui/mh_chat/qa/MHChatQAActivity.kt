/*
 * Runs a mental-health question-and-answer chat. The user starts it, then picks single or multiple
 * answer options, and each pick is sent through MhChatViewModel.fetchQuestions. The LiveData
 * results come back through onQuestionsState and are turned into adapter items by showData. Items
 * are added at position 0, and the code treats position 0 as the newest entry, which is the
 * pending indicator while a request runs. isLoadOnce decides whether errors and loading use the
 * full-screen shimmer and empty state or inline handling. A final question with a result leads to
 * saving the history and turning the submit button into a report button.
 */
package com.zalrinex.mayaapaapp.ui.mh_chat.qa

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.MHChatHistoryDetails
import com.zalrinex.mayaapaapp.data.model.MHChatResultDetails
import com.zalrinex.mayaapaapp.data.model.MHQuestion
import com.zalrinex.mayaapaapp.data.model.MHQuestionAnswerUI
import com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityMhchatQaactivityBinding
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.ui.mh_chat.MhChatViewModel
import com.zalrinex.mayaapaapp.ui.mh_chat.result.MHChatResultActivity
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.RedirectUtils
import timber.log.Timber

/**
 * Implements MHChatInteraction so the adapter's rows call back into onStartClicked,
 * onSingleSelection, onMultiChoiceSelection and onMultiChoiceRemove.
 */
class MHChatQAActivity : BaseActivity(), MHChatQARecyclerAdapter.MHChatInteraction {
    private lateinit var activityQABinding: ActivityMhchatQaactivityBinding
    private lateinit var mhChatViewModel: MhChatViewModel
    private lateinit var mhChatQARecyclerAdapter: MHChatQARecyclerAdapter
    /**
     * Options picked for the current multi-choice question; it is emptied after a submit and
     * whenever "None of the above" is picked.
     */
    private val multiChoiceOptions: MutableList<SymptomAnswerOption> = ArrayList()
    /**
     * Stays false until the first Success and is never reset here; showLoading, showError and the
     * error rollback all branch on it.
     */
    private var isLoadOnce: Boolean = false


    /**
     * Matches by payload rather than by object equality, so two options with the same payload
     * count as one, and a null payload matches another null payload.
     */
    private fun hasOption(payload: String?): Boolean {
        multiChoiceOptions.forEach {
            if (it.payload == payload) {
                return true
            }
        }
        return false
    }

    private fun initRecyclerView() {
        val lang = mhChatViewModel.getLang()
        // The adapter gets the view model's language together with this activity as its
        // interaction callback.
        mhChatQARecyclerAdapter = MHChatQARecyclerAdapter(lang, this)
        activityQABinding.questionAnswerRecyclerView.apply {
            setHasFixedSize(true)
            adapter = mhChatQARecyclerAdapter
        }
    }

    /**
     * Removes the first element equal to the given option.
     */
    private fun removeOption(symptomAnswerOption: SymptomAnswerOption) {
        multiChoiceOptions.remove(symptomAnswerOption)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityQABinding = DataBindingUtil.setContentView(this, R.layout.activity_mhchat_qaactivity)
        // The view model must exist before initRecyclerView, which reads its language, and before
        // the observer is attached.
        mhChatViewModel = ViewModelProvider(this)[MhChatViewModel::class.java]
        initRecyclerView()
        // The observer is attached before any fetch, so the first response from onStartClicked is
        // not missed.
        subscribeQuestionObserver()
        // adding initial preStart item to start conversation
        mhChatQARecyclerAdapter.addItem(MHQuestionAnswerUI.PreStart())
        activityQABinding.backImageView.setOnClickListener { finish() }

    }

    private fun subscribeQuestionObserver() {
        // Bound to this activity's lifecycle, so callbacks stop once it is destroyed.
        mhChatViewModel.getQuestions().observe(this) { onQuestionsState(it) }
    }

    private fun onQuestionsState(resource: DataResource<List<MHQuestion>>) {
            when (resource) {
                is DataResource.Error -> {
                    // remove the fully loading progress indicator
                    showLoading(false)
                    // After a submit, position 0 holds the Loading item and position 1 the Answer
                    // item, so two removeAt(0) calls drop both. Before the first load no such pair
                    // exists, because onStartClicked adds no items, and removing would take out
                    // the PreStart row instead.
                    if (isLoadOnce) {
                        // removing the loading item and the pending answer, and clearing the question's
                        // answer so its options are offered again
                        mhChatQARecyclerAdapter.removeAt(0)
                        mhChatQARecyclerAdapter.removeAt(0)
                        (mhChatQARecyclerAdapter.getItems().firstOrNull() as? MHQuestionAnswerUI.Question)?.answer = null
                        mhChatQARecyclerAdapter.notifyItemChanged(0)
                    }
                    showError(resource.error)
                }
                is DataResource.Loading -> {
                    showLoading(true)
                }
                is DataResource.Success -> {
                    showLoading(false)
                    // Every incoming question starts with a null answer, so its options are
                    // offered to the user.
                    showData(resource.data.map {
                        MHQuestionAnswerUI.Question(it, null)
                    }.toMutableList())
                    // Set only after showLoading(false), so the first successful load still stops
                    // and hides the shimmer.
                    isLoadOnce = true
                }
            }
    }

    override fun onMultiChoiceRemove(view: View, option: SymptomAnswerOption) {

        if (hasOption(option.payload)) {
            removeOption(option)
        }

        // Hides submit once the last selection is removed; the button reappears on the next
        // selection.
        if (multiChoiceOptions.isEmpty()) {
            activityQABinding.submitBtn.visibility = View.GONE
        }
    }


    override fun onMultiChoiceSelection(view: View, option: SymptomAnswerOption) {
        // Picking "None of the above" after A and B leaves only that option. Options picked after
        // it are still added next to it.
        if (option.payload == "None of the above") multiChoiceOptions.clear()
        if (!hasOption(option.payload)) { // payload hower value match list main item se na ho tab
            multiChoiceOptions.add(option)
        }
        activityQABinding.submitBtn.visibility = View.VISIBLE
        // The listener is reset on each pick, so the submit hides the view of the most recent
        // pick.
        activityQABinding.submitBtn.setOnClickListener { submitMultiChoice(view) }
    }

    /**
     * Payloads are joined with "-", so A and B are sent as "A-B". Options with a null payload are
     * left out of the string but still appear in the Answer row.
     */
    private fun submitMultiChoice(view: View) {
            if (multiChoiceOptions.isNotEmpty()) {
                val payloadList: MutableList<String> = mutableListOf()
                multiChoiceOptions.forEach {
                    it.payload?.let { payload ->
                        payloadList.add(payload)
                    }
                }
                val list: MutableList<MHQuestionAnswerUI> = mutableListOf()
                // first show loading progress indicator
                list.add(MHQuestionAnswerUI.Loading())
                // The Answer row holds copies, not the same instances that multiChoiceOptions
                // holds and that are cleared below.
                val optionsCopies : MutableList<SymptomAnswerOption> = mutableListOf()
                multiChoiceOptions.forEach {answerOption->
                    optionsCopies.add(answerOption.copy())
                }
                // adding selected options item to recyclerView
                list.add(MHQuestionAnswerUI.Answer(optionsCopies))


                // adding loading options
                mhChatQARecyclerAdapter.addMoreItems(list, 0)

                Timber.tag(TAG).d("onMultiChoiceSelection multiple: $payloadList")
                Timber.tag(TAG).d("onMultiChoiceSelection multiple: $list")
                val joinPayload = TextUtils.join("-", payloadList)
                // send API fetch request
                mhChatViewModel.fetchQuestions(joinPayload)
                // Emptied after the request is sent so the next question starts with no
                // selections; both the submit button and the chosen view are hidden.
                multiChoiceOptions.clear()
                activityQABinding.submitBtn.visibility = View.GONE
                view.visibility = View.GONE
            }
    }

    /**
     * Adds the same Loading and Answer pair as a multi-choice submit, so the error rollback works
     * for both paths; a null payload is sent as an empty string.
     */
    override fun onSingleSelection(option: SymptomAnswerOption) {
        val list: MutableList<MHQuestionAnswerUI> = mutableListOf()
        // first show loading progress indicator
        list.add(MHQuestionAnswerUI.Loading())
        // adding selected options item to recyclerView
        list.add(MHQuestionAnswerUI.Answer(mutableListOf(option)))
        // adding loading options
        mhChatQARecyclerAdapter.addMoreItems(list, 0)

        // send API fetch request
        mhChatViewModel.fetchQuestions(option.payload.orEmpty())


    }



    /**
     * Sends the same opening text as the retry in showError. No Loading item is added, so on the
     * first Success showData's removeAt(0) removes the PreStart row.
     */
    override fun onStartClicked() {
        // starts the conversation
        mhChatViewModel.fetchQuestions("Hi")
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.mental_health.name
    }

    /**
     * With questions Q1, Q2 and Q3, where Q3 has a result, only Q1 and Q2 are shown and Q3 goes to
     * saveResult. Reversing puts Q2 at position 0. An empty response only removes the indicator.
     */
    private fun showData(data: MutableList<MHQuestionAnswerUI.Question>) {
        if (data.isEmpty()) {
            // removing the top indicator item
            mhChatQARecyclerAdapter.removeAt(0)
        } else {
            var mhAiQuestion: MHQuestion? = null
            data.lastOrNull()?.let { lastChat ->
                // checking result is null or not
                // if result is empty and not complete then we consider AI is typing status
                if (!lastChat.question?.result.isNullOrEmpty() || lastChat.question?.isComplete == "1") {
                    // either result is not null or final
                    mhAiQuestion = lastChat.question
                    // removing the final response from the items to be shown
                    data.removeLast()
                }
            }
            // removing the top indicator item
            mhChatQARecyclerAdapter.removeAt(0)
            // updating recyclerView dataSet
            mhChatQARecyclerAdapter.addMoreItems(data.reversed(), 0)
            // saving chat history and result
            mhAiQuestion?.let { saveResult(it) }
            activityQABinding.questionAnswerRecyclerView.visibility = View.VISIBLE
            // The scroll to the newest item is delayed by 1000 ms on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({
                activityQABinding.questionAnswerRecyclerView.scrollToPosition(0)
            }, 1000)

            Timber.tag(TAG).d("showData is once load-> $isLoadOnce")
            Timber.tag(TAG).d("showData is item count-> ${mhChatQARecyclerAdapter.itemCount}")
            Timber.tag(TAG).d("showData: $data")
        }
    }

    /**
     * Runs after the new items are inserted, so the saved history includes them. The adapter list
     * is reversed, undoing the position-0 inserts.
     */
    private fun saveResult(mhQuestion: MHQuestion) {
        Timber.tag(TAG).d("saveResult: $mhQuestion")
        val modelList = mhChatQARecyclerAdapter.getItems().reversed()
        Timber.d("MH QA : -> $modelList")
        val mhChatHistoryDetails = MHChatHistoryDetails(mhChatViewModel.userId, modelList)
        val mhResultDetails = MHChatResultDetails("", mhQuestion)
        mhChatViewModel.saveMhChatHistoryResult(mhChatHistoryDetails, mhResultDetails)
            .observe(this) { onSaveResult(mhQuestion, it) }
    }

    /**
     * Success and Error both show the report button, so the report stays reachable even when
     * saving fails; Loading does nothing.
     */
    private fun onSaveResult(mhQuestion: MHQuestion, resource: DataResource<*>) {
                when (resource) {
                    is DataResource.Error -> {
                        showResultBtn(mhQuestion)
                    }
                    is DataResource.Loading -> {
                    }
                    is DataResource.Success -> {
                        showResultBtn(mhQuestion)
                    }
                }
    }

    /**
     * Reuses the submit button, replacing its text and its multi-choice listener.
     */
    private fun showResultBtn(mhQuestion: MHQuestion) {
        activityQABinding.submitBtn.visibility = View.VISIBLE
        activityQABinding.submitBtn.text = getString(R.string.see_report)
        activityQABinding.submitBtn.setOnClickListener { openReport(mhQuestion) }
    }

    /**
     * Passes the final question under the "result" key. Clearing the listener before finish stops
     * a second tap from opening the report again.
     */
    private fun openReport(mhQuestion: MHQuestion) {
            RedirectUtils.gotoDesActivity(
                this,
                MHChatResultActivity::class.java,
                bundleOf("result" to mhQuestion)
            )
            activityQABinding.submitBtn.setOnClickListener(null)
            finish()
    }

    /**
     * Before the first load there is no chat to keep, so the list and shimmer are replaced by the
     * empty state, whose retry resends the opening request. Later errors only show a toast and
     * keep the conversation.
     */
    private fun showError(error: ApiError) {
        if (!isLoadOnce) {
            activityQABinding.questionAnswerRecyclerView.visibility = View.GONE
            activityQABinding.shimmerLayout.visibility = View.GONE
            activityQABinding.emptyStateLayout.rootLayout.visibility = View.VISIBLE
            activityQABinding.emptyStateLayout.actionBtn.visibility = View.VISIBLE
            showError(this, activityQABinding.emptyStateLayout, error) {
                mhChatViewModel.fetchQuestions("Hi")
            }
        } else {
            ContentToastHelper.showMayaErrorToast(this, error.message);
        }
    }

    private fun showLoading(isLoading: Boolean) {
        Timber.tag(TAG).d("showLoading: $isLoading")
        Timber.tag(TAG).d("showLoading: $isLoadOnce")

        // After the first load, the Loading row in the list is the only progress indicator, so the
        // shimmer is left alone.
        if (!isLoadOnce) {

            if (isLoading) {

                activityQABinding.shimmerLayout.startShimmerAnimation()
                activityQABinding.shimmerLayout.visibility = View.VISIBLE
                activityQABinding.questionAnswerRecyclerView.visibility = View.GONE
                activityQABinding.emptyStateLayout.rootLayout.visibility = View.GONE

            } else {
                activityQABinding.shimmerLayout.stopShimmerAnimation()
                activityQABinding.shimmerLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Static wrappers that forward to the private handlers, so callers outside the class can reach
     * them with an activity instance.
     */
    companion object {
        // Entry points the shared routers call (ActivityObserverRouter, LanguageChangeObserver,
        // ViewClickDispatcher).
        @JvmStatic
        fun handleQuestionsState(activity: MHChatQAActivity, resource: DataResource<List<MHQuestion>>) =
            activity.onQuestionsState(resource)

        @JvmStatic
        fun handleSaveResult(activity: MHChatQAActivity, mhQuestion: MHQuestion, resource: DataResource<*>) =
            activity.onSaveResult(mhQuestion, resource)

        @JvmStatic
        fun onQuestionClick(mhQuestion: MHQuestion, activity: MHChatQAActivity, view: View?) =
            activity.openReport(mhQuestion)

        @JvmStatic
        fun onViewClick(activity: MHChatQAActivity, view: View, clicked: View?) =
            activity.submitMultiChoice(view)

        /**
         * Tag used by all Timber debug logs in this class.
         */
        private const val TAG = "MHChatQAActivity"
    }

}
