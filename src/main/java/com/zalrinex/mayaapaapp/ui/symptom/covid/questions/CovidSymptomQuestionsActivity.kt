/*
 * Shows a fetched list of COVID checker questions as a paged questionnaire, one question per
 * ViewPager2 page, where only the adapter's next and previous callbacks and the back button can
 * change the page. onCreate builds the adapter in the view model's language, falling back to
 * KeyWords.keylanguageBd, then starts the fetch and observes the questions. showQuestions turns
 * Loading, Success and Error into visibility changes through showLoading, showData and showError.
 * Pressing next on the last page opens CovidCheckerFormActivity with all the questions and waits
 * for its result. That result is passed back unchanged to this activity's caller, and then this
 * activity finishes.
 */
package com.zalrinex.mayaapaapp.ui.symptom.covid.questions

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.CovidCheckerQuestion
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityCovidSymptomQuestionsBinding
import com.zalrinex.mayaapaapp.ui.symptom.covid.CovidCheckerViewModel
import com.zalrinex.mayaapaapp.ui.symptom.covid.form.CovidCheckerFormActivity
import com.zalrinex.mayaapaapp.utils.RedirectUtils
import com.zalrinex.mayaapaapp.utils.showError
import timber.log.Timber

class CovidSymptomQuestionsActivity : BaseActivity(), CovidQuestionRecyclerAdapter.QuestionSwitchInteraction {

    private lateinit var covidCheckerViewModel: CovidCheckerViewModel
    private lateinit var covidQuestionRecyclerAdapter: CovidQuestionRecyclerAdapter
    private lateinit var covidSymptomBinding: ActivityCovidSymptomQuestionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        covidSymptomBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_covid_symptom_questions
        )

        // Swiping is turned off, so pages change only through onNextClicked, onPrevClicked and
        // onBackPressed. The hand-off to the form therefore always passes through onNextClicked on
        // the last page.
        covidSymptomBinding.questionViewPager.isUserInputEnabled = false
        covidSymptomBinding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The Elvis fallback means the chain always has a language, so the adapter is always
        // created and assigned before setItemClickedListener registers this activity for its
        // callbacks.
        covidCheckerViewModel = ViewModelProvider(this).get(CovidCheckerViewModel::class.java)
        (covidCheckerViewModel!!.lang ?: KeyWords.keylanguageBd)?.let {
            CovidQuestionRecyclerAdapter(
                it
            )
        }?.also { covidQuestionRecyclerAdapter = it }!!.setItemClickedListener(this)

        covidSymptomBinding.questionViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // itemCount is read each time a page is selected, so the label follows the loaded
                // list. For example, the first of 5 questions shows "1 of 5".
                covidSymptomBinding.positionIndicationTextView.text =
                    "${position + 1} of ${covidQuestionRecyclerAdapter.itemCount}"
            }
        })

        covidSymptomBinding.questionViewPager.adapter = covidQuestionRecyclerAdapter

        covidCheckerViewModel.fetchQuestions()

        subscribeQuestionsObserver()
    }

    private fun showData(list: List<CovidCheckerQuestion>) {

        // An empty successful list is not shown as an empty pager. It goes to the error screen as
        // a NO_DATA error with the no_question_found message, and that screen can retry.
        if (list.isNotEmpty()) {
            covidQuestionRecyclerAdapter.addItems(list)
            covidSymptomBinding.questionViewPager.visibility = View.VISIBLE
            covidSymptomBinding.positionIndicationTextView.visibility = View.VISIBLE
        } else {
            showError(
                DataResource.Error(
                    ApiError(
                        ErrorType.NO_DATA,
                        null,
                        getString(R.string.no_question_found)
                    )
                )
            )
        }
    }

    /**
     * Hides the pager and counter and shows the empty-state layout with its action button. The
     * retry lambda calls fetchQuestions again, so the observer goes back through Loading.
     */
    private fun showError(e: DataResource.Error<List<CovidCheckerQuestion>>) {
        covidSymptomBinding.questionViewPager.visibility = View.GONE
        covidSymptomBinding.positionIndicationTextView.visibility = View.GONE
        covidSymptomBinding.emptyStateLayout.rootLayout.visibility = View.VISIBLE
        covidSymptomBinding.emptyStateLayout.actionBtn.visibility =
            View.VISIBLE
        showError(
            this,
            covidSymptomBinding.emptyStateLayout,
            e.error
        ) { covidCheckerViewModel.fetchQuestions() }
    }

    /**
     * When loading ends, only the progress bar is hidden. showData or showError, which always run
     * right after, decide whether the pager or the empty state becomes visible.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            covidSymptomBinding.progressBar.visibility = View.VISIBLE
            covidSymptomBinding.questionViewPager.visibility = View.GONE
            covidSymptomBinding.positionIndicationTextView.visibility = View.GONE
        } else {
            covidSymptomBinding.progressBar.visibility = View.GONE

        }
    }


    private fun subscribeQuestionsObserver() {
        covidCheckerViewModel.questions.observe(this) { showQuestions(it) }
    }

    private fun showQuestions(dataResource: DataResource<List<CovidCheckerQuestion>>) {
            when (dataResource) {
                is DataResource.Loading -> showLoading(true)
                is DataResource.Success -> {
                    showLoading(false)
                    showData(dataResource.data as List<CovidCheckerQuestion>)
                }
                is DataResource.Error -> {
                    showLoading(false)
                    showError(dataResource as DataResource.Error<List<CovidCheckerQuestion>>)
                }
            }
    }

    override fun onItemClicked(view: View?, question: CovidCheckerQuestion?, position: Int) {

    }

    /**
     * For example, with 5 questions, next on position 2 moves to page 3. On position 4, the last
     * page, it logs each slug and answer and opens the form with every item in the adapter.
     */
    override fun onNextClicked(position: Int) {
        if (position != covidQuestionRecyclerAdapter.itemCount - 1) {
            covidSymptomBinding.questionViewPager.setCurrentItem(position + 1, true)
        } else if (position == covidQuestionRecyclerAdapter.itemCount - 1) {
            for (m in covidQuestionRecyclerAdapter.items) {
                Timber.tag(TAG).d("onNextClicked: slug " + m.slug)
                Timber.tag(TAG).d("onNextClicked: answer " + m.getAnswer())
            }

            RedirectUtils.gotoDesActivityForResult(
                this,
                CovidCheckerFormActivity::class.java,
                bundleOf("questions" to covidQuestionRecyclerAdapter.items as ArrayList<CovidCheckerQuestion>),
                REQUEST_CODE_COVID_CHECKER_FORM
            )
        }
    }

    override fun onPrevClicked(position: Int) {
        // On the first page, previous does nothing.
        if (position != 0) {
            covidSymptomBinding.questionViewPager.setCurrentItem(position - 1, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult: " + requestCode)
        // A result for any other request code only reaches super. The form's result is forwarded
        // with the same code and data, and this screen then closes so the caller receives it
        // directly.
        if (requestCode == REQUEST_CODE_COVID_CHECKER_FORM) {
            setResult(resultCode, data)
            finish()
        }
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.symptom.name
    }

    /**
     * Back steps to the previous question and only leaves the screen from the first page. This
     * keeps the answers on earlier pages while the user moves backward.
     */
    override fun onBackPressed() {
        if (covidSymptomBinding.questionViewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            covidSymptomBinding.questionViewPager.setCurrentItem(
                covidSymptomBinding.questionViewPager.currentItem - 1,
                true
            )
        }
    }

    companion object {
        // Entry points the shared routers call: MultiScreenClickListener (toolbar) and
        // StateObserver (questions).
        @JvmStatic
        fun onNavigationClick(activity: CovidSymptomQuestionsActivity, view: View?) = activity.onBackPressed()

        @JvmStatic
        fun onQuestionsResource(activity: CovidSymptomQuestionsActivity, resource: DataResource<List<CovidCheckerQuestion>>) =
            activity.showQuestions(resource)

        private const val TAG = "CovidSymptomQuestionsAc"
        /**
         * Must match the code checked in onActivityResult, or the form's result would not be
         * forwarded.
         */
        private const val REQUEST_CODE_COVID_CHECKER_FORM = 23
    }
}
