/*
 * Shows a searchable list of pharmacies for ordering medicine, narrowed by a district and then an
 * area picked from radio dialogs. onCreate attaches the view model to the layout, builds the
 * adapter, reads the prescription URL from the intent and observes the view model's pharmacy list.
 * Picking a district clears the area and fetches that district's areas, and picking an area
 * fetches the pharmacy list. Its Loading, Success and Error states switch between the progress
 * bar, the list, the empty text and the error layout. Tapping a pharmacy opens the medicine list
 * with that pharmacy, the prescription URL and the chosen district and area, while companion
 * functions route outside callbacks into the private handlers.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.pharmalist.PharmaItems
import com.zalrinex.mayaapaapp.data.model.poc_lab.location.LocationData
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityOpPharmaListBinding
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.ui.dialog.RadioSelectionDialog
import com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list.OPMedicineListActivity
import com.zalrinex.mayaapaapp.utils.AppConstant
import com.zalrinex.mayaapaapp.utils.hideLoading
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.showLoading
import com.zalrinex.mayaapaapp.utils.visibility
import com.zalrinex.mayaapaapp.utils.sharedpreference.AppPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OPPharmaListActivity : Hilt_OPPharmaListActivity() {
    private lateinit var binding: ActivityOpPharmaListBinding
    /**
     * Declared nullable, but getIntentData replaces a missing extra with "", so after onCreate it
     * holds a string that is forwarded to the medicine list screen.
     */
    private var prescriptionUrl: String?=null
    /**
     * Created in initRecyclerView; the search listener and bindUI both use it, so initRecyclerView
     * has to run before either can fire.
     */
    private lateinit var adapter: OPPharmaciesAdapter
    /**
     * The view model is scoped to this activity, so the selected district and area live there
     * rather than in activity fields.
     */
    private val viewModel: OPPharmaciesViewModel by viewModels()

    @Inject
    lateinit var preference: AppPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_op_pharma_list)
        // This gives the layout access to the view model, so bound views can read its values
        // without code here.
        binding.viewModel = viewModel
        // The adapter is built before the pharmacy observer is registered, so any list the
        // LiveData delivers always finds an adapter to fill.
        initRecyclerView()
        getIntentData()
        observePharmacyList()
        // The integer tells the listener which view it serves: 0 for navigation here, 1 for the
        // district text and 2 for the area text below.
        binding.toolbar.setNavigationOnClickListener(OPPharmaListClickListener(this, 0))

        binding.toolbar.setOnMenuItemClickListener {
            onToolbarMenuItemClick(it)
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submission to the SearchView's default handling; all
                // filtering happens on text change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Android's Filter publishes its results asynchronously, so the item count is read
                // in the filter listener once the results are published.
                adapter.filter.filter(newText) {
                    // For example, a query that matches no pharmacy leaves itemCount at 0, so the
                    // "no search result" text appears; clearing the query restores items and hides
                    // it.
                    toggleSearchResult(adapter.itemCount == 0)
                }
                return true
            }

        })
        binding.selectedDistrictTextView.setOnClickListener(OPPharmaListClickListener(this, 1))
        binding.selectedAreaTextView.setOnClickListener(OPPharmaListClickListener(this, 2))
    }

    /**
     * This shares noPharmaTextView with showEmptyView and only swaps its text, so whichever ran
     * last decides the message.
     */
    fun toggleSearchResult(shouldShow: Boolean) {
        if (shouldShow) {
            binding.noPharmaTextView.visibility(true)
            binding.noPharmaTextView.text = getString(R.string.no_search_result_found)
        } else {
            binding.noPharmaTextView.visibility(false)
        }
    }

    private fun onAreaClicked(view: View?) {
        showAreaDialog()
    }

    private fun onDistrictClicked(view: View?) {
        showDistrictDialog()
    }

    private fun onToolbarMenuItemClick(menuItem: MenuItem): Boolean {
        return onMenuItemClicked(menuItem)
    }

    private fun onBackClicked(view: View?) {
        finish()
    }

    private fun initRecyclerView() {
        adapter = OPPharmaciesAdapter()
        adapter.setItemClickedListener { view, pharmaItem, position ->
            onPharmaItemClicked(view, pharmaItem, position)
        }
        binding.rvPharmaList.apply {
            setHasFixedSize(true)
            adapter = this@OPPharmaListActivity.adapter
        }
    }

    private fun showEmptyView(){
        binding.noPharmaTextView.visibility(true)
        binding.noPharmaTextView.text = getString(R.string.no_pharmacy_found)
    }

    /**
     * Everything but the bar is hidden here, while hideProgress only hides the bar and leaves
     * bindUI or showError to choose what shows next.
     */
    private fun showProgress() {
        binding.progressBar.visibility(true)
        binding.emptyStateLayout.rootLayout.visibility(false)
        binding.noPharmaTextView.visibility(false)
        binding.rvPharmaList.visibility(false)
    }

    private fun hideProgress() {
        binding.progressBar.visibility(false)
    }

    private fun getIntentData() {
        val bundle = intent
        // The extra may be absent, and the elvis operator turns that into an empty string.
        prescriptionUrl = bundle.getStringExtra(AppConstant.PRESCRIPTION_URL) ?: ""
    }


    private fun observePharmacyList() {
        viewModel.pharmacies.observe(this) { resource -> onPharmacyResourceChanged(this, resource) }
    }

    private fun bindUI(data: List<PharmaItems>) {
        if (data.isNotEmpty()) {
            adapter.addItems(data)
            binding.rvPharmaList.visibility = View.VISIBLE
        } else {
            // An empty result from the server shows "no pharmacy found", and the list stays hidden
            // because showProgress hid it.
            showEmptyView()
        }
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.medicine_marketplace.name
    }

    private fun onPharmaItemClicked(view: View, pharmaItem: PharmaItems, position: Int) {
        // The district and area are read at tap time, so whatever the fields hold then, including
        // null, is passed on.
        startActivity(OPMedicineListActivity.bindIntent(this, pharmaItem, prescriptionUrl,
            viewModel.selectedDistrict.get(), viewModel.selectedArea.get()))
        AnalyticsHelper.saveAnalyticsEventNameData(this,
            "medicine_order_screen", "feature",
            "medicine_order_partner_select", emptyList()
        )
    }

    // Cart and prescription items are consumed without further action
    private fun onMenuItemClicked(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.action_cart -> {
            true
        }

        R.id.action_prescription -> {
            true
        }

        else -> {
            // Items other than cart and prescription fall back to the default option handling.
            super.onOptionsItemSelected(menuItem)
        }
    }

    private fun showDistrictDialog() {
        // Each tap adds a new observer. LiveData replays its latest value to it, so a district
        // list already loaded opens the dialog at once. The observer removes itself only on
        // Success, so it stays attached after an error.
        viewModel.districts.observe(this, object : Observer<DataResource<out List<LocationData>>> {
            override fun onChanged(districts: DataResource<out List<LocationData>>) {
                when (districts) {
                    is DataResource.Error -> {
                        hideLoading()
                        ContentToastHelper.showMayaErrorToast(this@OPPharmaListActivity, districts.error.message)
                    }
                    is DataResource.Loading -> {
                        showLoading()
                    }
                    is DataResource.Success -> {
                        hideLoading()
                        viewModel.districts.removeObserver(this)
                        RadioSelectionDialog.buildDialog(districts.data.map {
                            LocationData.mapToSelection(
                                it,
                                viewModel.lang,
                                true
                            )
                        }, getString(R.string.please_select_district), "") {
                            viewModel.selectedDistrict.set(it)
                            // The old area belongs to the previous district, so it is cleared
                            // before the new district's areas are fetched.
                            viewModel.selectedArea.set(null)
                            viewModel.fetchAreas(it.parentName)
                        }.show(supportFragmentManager, "district_dialog")
                    }
                }
            }
        })
    }

    private fun showAreaDialog() {
        // Areas are fetched per district, so without a district there is nothing to list and the
        // user gets a toast instead.
        if (viewModel.selectedDistrict.get() == null) {
            ContentToastHelper.showMayaErrorToast(this, getString(R.string.error_select_district_first))
            return
        }
        viewModel.areas.observe(this, object : Observer<DataResource<out List<LocationData>>> {
            override fun onChanged(areas: DataResource<out List<LocationData>>) {
                when (areas) {
                    is DataResource.Error -> {
                        hideLoading()
                        ContentToastHelper.showMayaErrorToast(this@OPPharmaListActivity, areas.error.message)
                    }
                    is DataResource.Loading -> {
                        showLoading()
                    }
                    is DataResource.Success -> {
                        hideLoading()
                        // Removing the observer before showing the dialog keeps later updates to
                        // areas from opening another dialog.
                        viewModel.areas.removeObserver(this)
                        RadioSelectionDialog.buildDialog(areas.data.map {
                            LocationData.mapToSelection(
                                it,
                                viewModel.lang,
                                false
                            )
                        }, getString(R.string.please_select_district), "") {
                            viewModel.selectedArea.set(it)
                            // Choosing an area starts a new pharmacy fetch, whose states then
                            // reach onPharmacyResourceChanged through the observer set in
                            // onCreate.
                            viewModel.fetchPharmacyList()
                        }.show(supportFragmentManager, "area_dialog")
                    }
                }
            }
        })
    }

    companion object {
        // Entry points of OPPharmaListClickListener: back, district, area.
        @JvmStatic
        fun onBackClick(activity: OPPharmaListActivity, view: View?) = activity.onBackClicked(view)

        @JvmStatic
        fun onDistrictClick(activity: OPPharmaListActivity, view: View?) = activity.onDistrictClicked(view)

        @JvmStatic
        fun onAreaClick(activity: OPPharmaListActivity, view: View?) = activity.onAreaClicked(view)

        @JvmStatic
        fun bindIntent(context: Context, bundle: Bundle): Intent {
            // Every extra in the given bundle is copied, so callers must put the prescription URL
            // under AppConstant.PRESCRIPTION_URL for getIntentData to find it.
            return Intent(context, OPPharmaListActivity::class.java).apply {
                putExtras(
                    bundle
                )
            }
        }

        // Entry points the shared StateObserver and RecyclerItemClickDispatcher call.
        @JvmStatic
        fun onPharmacyResourceChanged(activity: OPPharmaListActivity, resource: DataResource<List<PharmaItems>>): Unit = with(activity) {
            when (resource) {
                is DataResource.Success -> {
                    hideProgress()
                    bindUI(resource.data)
                }
                is DataResource.Error -> {
                    hideProgress()
                    // Retrying from the error state reloads the pharmacy list
                    showError(binding.emptyStateLayout, resource.error) {
                        viewModel.fetchPharmacyList()
                    }
                }
                is DataResource.Loading -> {
                    showProgress()
                }
            }
        }

        /**
         * This forwards to the private handler of the same name, which the adapter's item listener
         * also calls.
         */
        @JvmStatic
        fun onPharmaItemClicked(activity: OPPharmaListActivity, view: View, pharmaItem: PharmaItems, position: Int) =
            activity.onPharmaItemClicked(view, pharmaItem, position)
    }
}
