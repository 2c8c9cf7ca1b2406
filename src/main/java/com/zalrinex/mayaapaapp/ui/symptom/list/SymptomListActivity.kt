/*
 * Loads the symptom categories through SymptomViewModel, shows them in a list with a shimmer while
 * loading, and shows the shared empty state on an error or an empty result. onCreate wires the
 * adapter and the observer before asking for categories, and every DataResource state then passes
 * through showCategories. A tapped category starts a question screen for a result under
 * REQUEST_CODE_SYMPTOM, and onActivityResult forwards any SymptomResultDetails it gets back to the
 * result screen. The companion functions give outside routers the same back, click and state
 * handling that the activity's own listeners use.
 */
package com.zalrinex.mayaapaapp.ui.symptom.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption
import com.zalrinex.mayaapaapp.data.model.SymptomResultDetails
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivitySymptomListBinding
import com.zalrinex.mayaapaapp.ui.symptom.SymptomViewModel
import com.zalrinex.mayaapaapp.ui.symptom.covid.questions.CovidSymptomQuestionsActivity
import com.zalrinex.mayaapaapp.ui.symptom.covid.result.SymptomResultActivity
import com.zalrinex.mayaapaapp.ui.symptom.questions.SymptomQuestionAnswerActivity
import com.zalrinex.mayaapaapp.utils.RedirectUtils
import com.zalrinex.mayaapaapp.utils.showError

/**
 * Symptom checker start: lists the symptom categories. A tapped category runs its questions
 * (CovidSymptomQuestionsActivity for the covid category, SymptomQuestionAnswerActivity for the
 * rest); the result they return is shown in SymptomResultActivity.
 */
class SymptomListActivity : BaseActivity() {
    private lateinit var binding: ActivitySymptomListBinding
    private lateinit var symptomViewModel: SymptomViewModel
    private lateinit var symptomListRecyclerAdapter: SymptomListRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_symptom_list)
        binding.toolbar.setTitle(R.string.symptom_checker)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // The view model is scoped to this activity, so the same SymptomViewModel returns after a
        // configuration change, but onCreate still asks for the categories again each time it
        // runs.
        symptomViewModel = ViewModelProvider(this)[SymptomViewModel::class.java]
        // The adapter reads the view model's language once, here, and hands that one value to
        // every row.
        symptomListRecyclerAdapter = SymptomListRecyclerAdapter(symptomViewModel.lang)
        // Only the tapped option is used, and a null option opens nothing.
        symptomListRecyclerAdapter.setItemClickedListener { _, option, _ -> option?.let { openCategory(it) } }
        binding.symptomListRecyclerView.adapter = symptomListRecyclerAdapter
        // The observer follows this activity's lifecycle and is added before the fetch, so the
        // states the fetch posts reach showCategories.
        symptomViewModel.symptomCategories.observe(this) { showCategories(it) }
        symptomViewModel.fetchSymptomCategories()
    }

    private fun showCategories(resource: DataResource<List<SymptomAnswerOption>>) {
        when (resource) {
            is DataResource.Loading -> {
                // A retry after an error also starts here, so the empty state left by that error
                // is hidden while the shimmer runs.
                binding.emptyStateLayout.rootLayout.visibility = View.GONE
                binding.shimmerLayout.visibility = View.VISIBLE
                binding.shimmerLayout.startShimmerAnimation()
            }
            is DataResource.Success -> {
                hideLoading()
                // An empty list is shown as a NO_DATA error with the no-category message rather
                // than as a blank list.
                if (resource.data.isEmpty()) {
                    showCategoryError(ApiError(ErrorType.NO_DATA, null, getString(R.string.no_category_found)))
                } else {
                    symptomListRecyclerAdapter.addItems(resource.data)
                    binding.symptomListRecyclerView.visibility = View.VISIBLE
                }
            }
            is DataResource.Error -> {
                hideLoading()
                showCategoryError(resource.error)
            }
        }
    }

    private fun hideLoading() {
        binding.shimmerLayout.stopShimmerAnimation()
        binding.shimmerLayout.visibility = View.GONE
    }

    private fun showCategoryError(error: ApiError) {
        binding.symptomListRecyclerView.visibility = View.GONE
        // The retry action fetches again, which sends a fresh Loading state back through
        // showCategories.
        showError(this, binding.emptyStateLayout, error) { symptomViewModel.fetchSymptomCategories() }
    }

    private fun openCategory(option: SymptomAnswerOption) {
        // The covid category is picked by an exact, case-sensitive match on payload and gets no
        // extras. Any other category passes the whole option under EXTRA_SYMPTOM_TYPE.
        if (option.payload == "covid") {
            RedirectUtils.gotoDesActivityForResult(this, CovidSymptomQuestionsActivity::class.java, REQUEST_CODE_SYMPTOM)
        } else {
            RedirectUtils.gotoDesActivityForResult(
                this, SymptomQuestionAnswerActivity::class.java,
                bundleOf(SymptomQuestionAnswerActivity.EXTRA_SYMPTOM_TYPE to option), REQUEST_CODE_SYMPTOM
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both question screens hand back their SymptomResultDetails under "result".
        val result = data?.extras?.getParcelable<SymptomResultDetails>(SymptomResultActivity.EXTRA_RESULT)
        // A result opens only when the request code matches, the result is RESULT_OK and a parcel
        // is present. A cancelled or empty return leaves the list showing.
        if (requestCode == REQUEST_CODE_SYMPTOM && resultCode == RESULT_OK && result != null) {
            RedirectUtils.gotoDesActivity(this, SymptomResultActivity::class.java, bundleOf(SymptomResultActivity.EXTRA_RESULT to result))
        }
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.symptom.name
    }

    companion object {
        /**
         * Both question screens are launched with this code, and onActivityResult matches against
         * it.
         */
        private const val REQUEST_CODE_SYMPTOM = 31

        // Entry points the shared routers call (MultiScreenClickListener, RecyclerItemClickDispatcher,
        // StateObserver).
        @JvmStatic
        fun onToolbarBackClicked(activity: SymptomListActivity, view: View?) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun onCategoryClicked(activity: SymptomListActivity, view: View?, option: SymptomAnswerOption?, position: Int) {
            // Follows the same path as the adapter's click listener, and a null option is ignored.
            option?.let { activity.openCategory(it) }
        }

        @JvmStatic
        fun onSymptomCategoriesChanged(activity: SymptomListActivity, resource: DataResource<*>?) {
            // The cast is unchecked, so callers must pass the categories resource. A null resource
            // is ignored.
            @Suppress("UNCHECKED_CAST")
            resource?.let { activity.showCategories(it as DataResource<List<SymptomAnswerOption>>) }
        }
    }
}
