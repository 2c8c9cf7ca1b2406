/*
 * Collects the patient details that go with a COVID symptom check and hands the server's result
 * back to the caller. onCreate binds the layout to CovidCheckerViewModel and seeds it with the
 * answer list from the launching intent. It also fills the gender and relation dropdowns and
 * starts the division fetch. The view model's division, districts, upazillas and result streams,
 * and each dropdown's clicks, reach this activity through helper objects given an integer code,
 * which call back in through the companion's forward functions. The result stream drives the send
 * button: a spinner while loading, then a green tick or red cross, and on success the details are
 * returned with RESULT_OK and the screen closes.
 */
package com.zalrinex.mayaapaapp.ui.symptom.covid.form

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideDrawable
import com.github.razir.progressbutton.showDrawable
import com.github.razir.progressbutton.showProgress
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.District
import com.zalrinex.mayaapaapp.data.model.Division
import com.zalrinex.mayaapaapp.data.model.PatientRelation
import com.zalrinex.mayaapaapp.data.model.SymptomResultDetails
import com.zalrinex.mayaapaapp.data.model.Upazilla
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityCovidCheckerFormBinding
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.Gender
import com.zalrinex.mayaapaapp.ui.symptom.covid.CovidCheckerViewModel
import timber.log.Timber

class CovidCheckerFormActivity : BaseActivity() {

    companion object {
        // Entry points for the routers this screen hands its callbacks to (CovidFormDataObserver,
        // CovidFormItemClickListener) and for the shared TextStringRunnable.
        @JvmStatic
        fun forwardDivisionsLoaded(activity: CovidCheckerFormActivity, divisions: List<Division>) =
            activity.showDivisions(divisions)

        @JvmStatic
        fun forwardSelectedDivisionObserver(activity: CovidCheckerFormActivity, districts: List<District>) =
            activity.showDistricts(districts)

        @JvmStatic
        fun forwardUpazillasLoaded(activity: CovidCheckerFormActivity, upazillas: List<Upazilla>) =
            activity.showUpazillas(upazillas)

        @JvmStatic
        fun forwardResultChanged(activity: CovidCheckerFormActivity, result: DataResource<SymptomResultDetails>) =
            activity.showResult(result)

        @JvmStatic
        fun forwardDivisionSelected(activity: CovidCheckerFormActivity, parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
            activity.onDivisionItemSelected(parent, view, position, id)

        @JvmStatic
        fun forwardDistrictSelected(activity: CovidCheckerFormActivity, parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
            activity.onDistrictItemSelected(parent, view, position, id)

        @JvmStatic
        fun forwardUpazillaSelected(activity: CovidCheckerFormActivity, parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
            activity.onUpazillaItemSelected(parent, view, position, id)

        @JvmStatic
        fun forwardGenderSelected(activity: CovidCheckerFormActivity, parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
            activity.onGenderItemSelected(parent, view, position, id)

        @JvmStatic
        fun forwardRelationSelected(activity: CovidCheckerFormActivity, parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
            activity.onRelationItemSelected(parent, view, position, id)

        /**
         * Called by hideProgress one second after the tick or cross appears. hideDrawable puts the
         * given label back in place of the icon, and re-enabling undoes the disable done in
         * showProgress.
         */
        @JvmStatic
        fun applyText(view: TextView, string: String) {
            view.hideDrawable(string)
            view.isEnabled = true
        }

        private const val TAG = "CovidCheckerFormActivit"
        /**
         * Key under which the launching intent supplies the parcelable answer list that onCreate
         * stores in the view model.
         */
        const val EXTRA_QUESTIONS = "questions"
    }

    private lateinit var covidViewModel: CovidCheckerViewModel
    private lateinit var covidFormBinding: ActivityCovidCheckerFormBinding
    /**
     * The division, gender and relation adapters are created once in onCreate. The district and
     * upazilla adapters are replaced each time a new list arrives, so they stay unassigned until
     * the first list is delivered, and their selection handlers depend on that.
     */
    private lateinit var divisionAdapter: ArrayAdapter<Division>
    private lateinit var districtAdapter: ArrayAdapter<District>
    private lateinit var genderAdapter: ArrayAdapter<Gender>
    private lateinit var relationAdapter: ArrayAdapter<PatientRelation>
    private lateinit var upazillaAdapter: ArrayAdapter<Upazilla>


    override fun getFeatureName(): String {
        return AppFeature.Feature.symptom.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        covidFormBinding = DataBindingUtil.setContentView(this, R.layout.activity_covid_checker_form)
        covidViewModel = ViewModelProvider(this)[CovidCheckerViewModel::class.java]
        // Registers sendBtn with the progress-button library before the later showProgress,
        // showDrawable and hideDrawable calls are made on it.
        bindProgressButton(covidFormBinding.sendBtn)

        covidFormBinding.covidCheckerViewModel = covidViewModel
        // If the extras bundle or the key is missing, the safe call yields null and null is
        // stored.
        covidViewModel.answers.set(intent.extras?.getParcelableArrayList(EXTRA_QUESTIONS))

        genderAdapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_dropdown_item, covidViewModel.genders
        )
        relationAdapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_dropdown_item, covidViewModel.getRelations()
        )

        // Starts empty. showDivisions refills this same instance in place, so the adapter attached
        // below never needs replacing.
        divisionAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, ArrayList())
        covidFormBinding.genderTextView.setAdapter(genderAdapter)
        covidFormBinding.relationTextView.setAdapter(relationAdapter)
        covidFormBinding.divisionTextView.setAdapter(divisionAdapter)

        // Any exception here is only printed, so the rest of setup still runs.
        try {
            covidFormBinding.relationTextView.setSelection(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The fetch starts before the observers are attached. Its list reaches showDivisions
        // through the division observer registered on the next line.
        covidViewModel.fetchDivision()

        subscribeDivisionObserver()
        subscribeSelectedDivisionObserver()
        subscribeSelectedDistrictObserver()
        subscribeResultObserver()

        // Each listener gets this activity plus a code that differs per dropdown (0 to 4), which
        // decides which forward function the click is routed to.
        covidFormBinding.divisionTextView.onItemClickListener = CovidFormItemClickListener(this, 0)
        covidFormBinding.districtTextView.onItemClickListener = CovidFormItemClickListener(this, 1)
        covidFormBinding.upazillaTextView.onItemClickListener = CovidFormItemClickListener(this, 2)


        covidFormBinding.genderTextView.onItemClickListener = CovidFormItemClickListener(this, 3)

        covidFormBinding.relationTextView.onItemClickListener = CovidFormItemClickListener(this, 4)

    }


    private fun onDivisionItemSelected(
        parent: AdapterView<*>?, view: View?, position: Int, id: Long
    ) {
        Timber.tag(TAG).d("onItemSelected: ${divisionAdapter.getItem(position)}")
        // Clearing the district right after a new division stops a district picked under the
        // previous division from staying selected in the view model.
        covidViewModel.selectedDivision(divisionAdapter.getItem(position))
        covidViewModel.selectedDistrict(null)
    }

    private fun onDistrictItemSelected(
        parent: AdapterView<*>?, view: View?, position: Int, id: Long
    ) {
        // districtAdapter is only assigned in showDistricts, so this handler relies on a district
        // list having been delivered first.
        covidViewModel.selectedDistrict(districtAdapter.getItem(position))
    }

    private fun onUpazillaItemSelected(
        parent: AdapterView<*>?, view: View?, position: Int, id: Long
    ) {
        covidViewModel.selectedUpazilla(upazillaAdapter.getItem(position))
    }

    private fun onGenderItemSelected(
        parent: AdapterView<*>?, view: View?, position: Int, id: Long
    ) {
        covidViewModel.gender.set(genderAdapter.getItem(position))
    }

    private fun onRelationItemSelected(
        parent: AdapterView<*>?, view: View?, position: Int, id: Long
    ) {
        covidViewModel.relation.set(relationAdapter.getItem(position))
    }


    /**
     * Replaces the label with the loading text and a spinner. The button stays disabled until the
     * delayed applyText call in hideProgress re-enables it.
     */
    private fun showProgress(view: TextView) {
        view.showProgress {
            buttonTextRes = R.string.loading
        }
        view.isEnabled = false
    }

    private fun hideProgress(view: TextView, string: String, status: Boolean) {

        // status selects the icon: a tick for success or a cross for failure, tinted green or red
        // below.
        val drawable: Drawable? = if (status) {
            ContextCompat.getDrawable(this, R.drawable.ic_baseline_check_24)
        } else {
            ContextCompat.getDrawable(this, R.drawable.ic_baseline_close_24)
        }

        val drawableSize = resources.getDimensionPixelSize(R.dimen.drawable_size)
        // If the resource lookup returns null, no icon is shown, but the delayed restore below
        // still runs.
        drawable?.let {
            DrawableCompat.setTint(
                it, if (status) {
                    Color.GREEN
                } else {
                    Color.RED
                }
            )
            // Gives the icon a square size from the drawable_size dimension before it is handed to
            // showDrawable.
            it.setBounds(0, 0, drawableSize, drawableSize)
            view.showDrawable(drawable) {
            }
        }


        // Restore the button text and re-enable it after a short delay
        Handler(Looper.getMainLooper()).postDelayed({ applyText(view, string) }, 1000)
    }


    private fun subscribeDivisionObserver() {
        covidViewModel.division.observe(this, CovidFormDataObserver(this, 1))
    }

    private fun showDivisions(divisions: List<Division>) {
            // Clearing before addAll means a repeated delivery replaces the list rather than
            // appending to it.
            divisionAdapter.clear()
            divisionAdapter.addAll(divisions)
    }

    private fun subscribeResultObserver() {
        covidViewModel.result.observe(this, CovidFormDataObserver(this, 2))
    }

    /**
     * Loading disables the button with a spinner, Success returns the details, and Error shows a
     * cross plus a toast. Any other DataResource state changes nothing.
     */
    private fun showResult(it: DataResource<SymptomResultDetails>) {
            when (it) {
                is DataResource.Loading -> {
                    showProgress(covidFormBinding.sendBtn)
                }
                is DataResource.Success -> {
                    hideProgress(
                        covidFormBinding.sendBtn, getString(R.string.next), true
                    )
                    // The caller reads the result details from the returned intent under the
                    // "result" key.
                    val bundle = bundleOf("result" to it.data)
                    val intent = Intent()
                    intent.putExtras(bundle)
                    setResult(RESULT_OK, intent)
                    // The activity closes right after the tick is requested, before the one-second
                    // restore in hideProgress fires.
                    finish()
                }
                is DataResource.Error -> {
                    hideProgress(
                        covidFormBinding.sendBtn, getString(R.string.next), false
                    )
                    // The button is restored to the next label by hideProgress, so the user can
                    // send again after the error message.
                    ContentToastHelper.showMayaErrorToast(this, it.error.message)
                }
                else -> {

                }
            }

    }

    private fun subscribeSelectedDivisionObserver() {
        covidViewModel.districts.observe(this, CovidFormDataObserver(this, 0))
    }

    private fun showDistricts(districts: List<District>) {
            Timber.tag(TAG).d("subscribeSelectedDivisionObserver: $districts")

            // A fresh adapter is built for every delivered list. The text and the view model's dis
            // are cleared so a district from the earlier list does not remain shown or stored.
            districtAdapter =
                ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, districts)
            covidFormBinding.districtTextView.setText(null)
            covidViewModel.dis.set(null)
            covidFormBinding.districtTextView.setAdapter(districtAdapter)
            Timber.tag(TAG).d("subscribeSelectedDivisionObserver: ${districts.size}")
    }


    private fun subscribeSelectedDistrictObserver() {
        covidViewModel.upazillas.observe(this, CovidFormDataObserver(this, 3))
    }

    private fun showUpazillas(upazillas: List<Upazilla>) {
            Timber.tag(TAG).d("subscribeSelectedDistrictObserver: $upazillas")

            // Clears any shown upazilla and the view model's up before swapping in the new list,
            // the same way showDistricts resets the district.
            covidFormBinding.upazillaTextView.setText(null)
            covidViewModel.up.set(null)
            upazillaAdapter = ArrayAdapter(
                this, android.R.layout.simple_spinner_dropdown_item, upazillas
            )
            covidFormBinding.upazillaTextView.setAdapter(upazillaAdapter)
            Timber.tag(TAG).d("subscribeSelectedDistrictObserver: ${upazillas.size}")
    }
}
