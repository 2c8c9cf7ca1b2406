/*
 * Shows a paged grid of diagnostic labs filtered by sample collection method, city and area, and
 * lets the user open one on the lab test page. Query state lives in an activity-scoped ViewModel:
 * the method radio group sets the method and clears results, the city dialog sets city and
 * country, and choosing an area resets the offset and fetches the first page. Lab list and city
 * list LiveData are observed for the view's lifetime and routed through companion-object entry
 * points into result handlers that toggle the progress bar, empty view and error layout. Scrolling
 * near the end requests further pages until the server reports no next page.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.diagnostic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.poc_lab.ElteTraResponse
import com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic.ElteTra
import com.zalrinex.mayaapaapp.data.model.poc_lab.location.LocationData
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraDiagnosticBinding
import com.zalrinex.mayaapaapp.ui.dialog.RadioSelectionDialog
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ElteTraDiagnosticFragment : Hilt_ElteTraDiagnosticFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! below.
     */
    private var _binding: FragmentElteTraDiagnosticBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the chosen method, city, area and lab survive navigating to the
     * test page and back.
     */
    private val viewModel: ElteTraDiagnosticViewModel by activityViewModels()
    private lateinit var dataAdapter : ElteTraDiagnosticAdapter


    /**
     * Paging settings: a new page is requested once the last fully visible item is within this
     * many items of the end, and limit is the page size sent with each fetch.
     */
    private val visibleThreshold = 6
    private val limit = 20
    /**
     * Offset of the next request; it is 0 for a new area and otherwise the number of items already
     * in the adapter.
     */
    private var index = 0

    private var totalCount = 0
    /**
     * Blocks further scroll-triggered fetches while a request is pending, and also once a page
     * arrives with no next page.
     */
    private var isLoading = false

    private var language = "en"
    /**
     * 0 means no method yet, 1 is from_home and 2 is on_lab; re-checking the current method does
     * not reset the screen again.
     */
    private var isAlreadySelectedIndex = 0
    /**
     * English city name whose areas were last requested; an equal name skips the fetch, and an
     * error clears it so the next opening retries.
     */
    private var areaUnderCity = ""
    /**
     * Holds at most one pending city-dialog observer, removed as soon as a Success arrives.
     */
    private var cityDialogObserver: Observer<in DataResource<ElteTraResponse<LocationData>>>? = null

    private fun clickListeners() {
        binding.apply {
            methodGroup.setOnCheckedChangeListener { group, checkedId -> onMethodSelected(group, checkedId) }
            selectedCity.setOnClickListener(DiagnosticClickListener(this@ElteTraDiagnosticFragment, 0))
            selectedArea.setOnClickListener(DiagnosticClickListener(this@ElteTraDiagnosticFragment, 1))
        }
    }

    /**
     * Callers must set index first; the remaining filters are read from the ViewModel at call
     * time.
     */
    private fun fetchElteTraListByLocation(){
        viewModel.fetchElteTraListBy(
            viewModel.collectionMethodNameObserve.get(),
            viewModel.cityNameEN.get(),
            viewModel.areaNameEN.get(),
            viewModel.country.get(),
            index,
            limit
        )
    }

    private fun goToLabTestPage(){
        findNavController().navigate(R.id.nav_elteTraDiagnostic_elteTraTest)
    }

    private fun initRecyclerView() {
        this.language = viewModel.userLanguage
        Timber.d("userLanguage ${viewModel.userLanguage}")
        // The chosen lab, its location and its logo are stored in the shared ViewModel before
        // navigating so the test page can read them.
        dataAdapter = ElteTraDiagnosticAdapter(viewModel) {
            Timber.d("Item clicked")
            viewModel.elteTraData.value = it
            viewModel.setDiagnosticLocation()
            viewModel.setPoweredByLogo(it.logo)
            goToLabTestPage()
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = dataAdapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    val totalItem = (recyclerView.layoutManager as GridLayoutManager).itemCount
                    val lastVisible =
                        (recyclerView.layoutManager as GridLayoutManager).findLastCompletelyVisibleItemPosition()
                    // Example: 20 items loaded, the last fully visible item is at position 14 and
                    // totalCount is 45; 20 <= 6 + 14, so the next page is requested with index 20.
                    if (!isLoading && totalItem <= (visibleThreshold + lastVisible)) {
                        if (totalItem < totalCount){
                            isLoading =  true
                            // Using the current item count as the offset requests exactly the rows
                            // not yet loaded.
                            index = totalItem
                            fetchElteTraListByLocation()
                        }

                    }
                }
            }
        })
    }

    private fun observeLabList(){
        viewModel.labListResponse.observe(viewLifecycleOwner, DiagnosticDataObserver(this, 0))
    }

    private fun onLabListResult(result: DataResource<ElteTraResponse<ElteTra>>) {
            when(result){
                is DataResource.Error -> {
                    // Clearing the flag lets scrolling try again, and the retry action re-requests
                    // the same offset.
                    isLoading =  false
                    showLoading(false)
                    showError(binding.emptyStateLayout, result.error){
                        fetchElteTraListByLocation()
                    }
                }
                is DataResource.Loading -> showLoading(true)
                is DataResource.Success -> {
                    showLoading(false)

                    totalCount = result.data.count
                    // With no next page the flag stays true, which stops paging until a later
                    // Success recomputes it.
                    isLoading =  result.data.next == null
                    val list = result.data.results

                    binding.emptyView.isVisible = false

                    // A null previous link marks the first page, whose items go through addItems;
                    // later pages are appended.
                    if (result.data.previous == null &&list.isNotEmpty()) {
                        dataAdapter.addItems(list)
                        binding.selectedMethodLayout.isVisible = true
                    } else {
                        if (list.isNotEmpty()) {
                            dataAdapter.addMoreItem(list)
                        } else {
                            // An empty result on any page clears the grid and hides the method
                            // layout.
                            dataAdapter.clear()
                            binding.emptyView.isVisible = true
                            binding.selectedMethodLayout.isVisible = false
                        }
                    }
                }

            }
    }


    private fun showLoading(show: Boolean) {
        if (show) {
            binding.progressBar.visibility = View.VISIBLE
            binding.emptyStateLayout.rootLayout.isGone = true
        } else {
            binding.progressBar.visibility = View.GONE
            binding.emptyStateLayout.rootLayout.isVisible = false
        }
    }



    private fun observeLocation(){
        // City list updates here only drive the progress bar and error layout; the dialog reads
        // the list through its own observer.
        viewModel.cityList.observe(viewLifecycleOwner, DiagnosticDataObserver(this, 1))
    }

    private fun onLocationResult(result: DataResource<ElteTraResponse<LocationData>>) {
            when(result){
                is DataResource.Error -> {
                    showLoading(false)
                    showError(binding.emptyStateLayout, result.error){
                        // The retry re-requests the city list.
                        viewModel.fetchElteTraCityLocation()
                    }
                }
                is DataResource.Loading -> showLoading(true)
                is DataResource.Success -> showLoading(false)
                else -> {}
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentElteTraDiagnosticBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data binding needs the lifecycle owner to follow LiveData values in the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel =viewModel

        // The adapter must be created before the observers are registered, because the lab handler
        // and resetUI use the lateinit dataAdapter.
        initRecyclerView()
        clickListeners()
        observeLabList()
        observeLocation()
    }

    /**
     * Clears city, area and the grid and rewinds the offset; it does not fetch, since labs are
     * only requested after an area is chosen.
     */
    private fun resetUI(){
        viewModel.cityId.set(0)
        viewModel.areaId.set(0)
        viewModel.cityName.set("")
        viewModel.areaName.set("")
        dataAdapter.clear()
        Timber.d("called for resetUI")
        index = 0
    }

    private fun showSelectionDialogCity(){
        // Dropping the earlier observer keeps repeated taps from stacking observers that would
        // each open a dialog.
        cityDialogObserver?.let { viewModel.cityList.removeObserver(it) }
        val observer = DiagnosticDataObserver(this, 2)
        cityDialogObserver = observer
        // LiveData hands an already loaded city list to a new active observer, so the dialog can
        // open at once.
        viewModel.cityList.observe(viewLifecycleOwner, observer)
    }

    private fun onCityListForDialog(result: DataResource<ElteTraResponse<LocationData>>) {
            when(result){
                is DataResource.Error -> {}
                is DataResource.Loading -> {}
                is DataResource.Success -> {
                    // Removed before the dialog is shown so later city list emissions do not open
                    // another dialog.
                    cityDialogObserver?.let { viewModel.cityList.removeObserver(it) }
                    cityDialogObserver = null
                    val list = result.data.results.map { LocationData.mapToSelection(it, language, true) }
                    RadioSelectionDialog.buildDialog(
                        list,
                        getString(R.string.poc_lab_location_dialog_city_title),
                        viewModel.serviceLocationDisclaimerText.get()!!
                    ) {
                        Timber.d("it")
                        // Picking a city clears the area, because areas belong to the previous
                        // city; no labs are fetched yet.
                        viewModel.cityId.set(it.id)
                        viewModel.cityName.set(it.title)
                        viewModel.cityNameEN.set(it.parentName)
                        viewModel.areaId.set(0)
                        viewModel.areaName.set("")
                        viewModel.countryId.set(it.parentId)

                    }.show(childFragmentManager, RadioSelectionDialog.tag)
                }
            }
    }


    private fun showSelectionDialogArea(){
        if (viewModel.cityId.get()!! != 0){
            val dialog = RadioSelectionDialog.buildDialog(
                viewModel.areaSelectionList.value!!,
                getString(R.string.poc_lab_location_dialog_area_title),
                ""
            ) {
                Timber.d("it")
                viewModel.areaId.set(it.id)
                viewModel.areaName.set(it.title)
                viewModel.areaNameEN.set(it.parentName)
                // Offset 0 makes the response count as a first page, so the grid starts over for
                // the new area.
                index = 0
                fetchElteTraListByLocation()
            }.apply {
                show(this@ElteTraDiagnosticFragment.childFragmentManager, RadioSelectionDialog.tag)
                // The dialog's load-more callback stores the value it passes in areaIndex.
                onLoadMoreLister = {
                    viewModel.areaIndex.set(it)
                }
                // On dismiss the area index resets and every areaList observer on this view
                // lifecycle is removed.
                onDismissLister = {
                    viewModel.areaIndex.set(0)
                    viewModel.areaList.removeObservers(this@ElteTraDiagnosticFragment.viewLifecycleOwner)
                }
            }
            // Areas are fetched and observed only when the city differs from the one last fetched.
            if (viewModel.cityNameEN.get()!! != areaUnderCity){
                areaUnderCity = viewModel.cityNameEN.get()!!
                viewModel.fetchElteTraAreaLocation(viewModel.cityNameEN.get()!!)
                viewModel.areaList.observe(viewLifecycleOwner) { result -> handleAreaListResult(dialog, this, result) }
            }
        }else toast(getString(R.string.poc_lab_location_area_warning))
    }

    private fun onMethodSelected(group: RadioGroup?, checkedId: Int){
        // Each method id sets the method number and API name and clears the previous results;
        // other ids are ignored.
        when(checkedId){
            R.id.method1 -> {
                if (isAlreadySelectedIndex != 1){
                    viewModel.methodSelectionObserve.set(1)
                    viewModel.collectionMethodNameObserve.set("from_home")
                    resetUI()
                    isAlreadySelectedIndex = 1
                }
            }
            R.id.method2 -> {
                if (isAlreadySelectedIndex != 2){
                    viewModel.methodSelectionObserve.set(2)
                    viewModel.collectionMethodNameObserve.set("on_lab")
                    resetUI()
                    isAlreadySelectedIndex = 2
                }
            }

        }
    }

    private fun onCitySelectClick(view: View?) {
        showSelectionDialogCity()
    }

    private fun onAreaSelectClick(view: View?) {
        if (viewModel.cityId.get() != 0) {
            showSelectionDialogArea()
        }else{
            toast(getString(R.string.poc_lab_location_area_warning))
        }
    }

    /**
     * A companion object can reach the fragment's private members, so these entry points can
     * forward to them.
     */
    companion object {
        // Entry points of DiagnosticClickListener and DiagnosticDataObserver.
        @JvmStatic
        fun onCityClicked(fragment: ElteTraDiagnosticFragment, view: View) = fragment.onCitySelectClick(view)

        @JvmStatic
        fun onAreaClicked(fragment: ElteTraDiagnosticFragment, view: View) = fragment.onAreaSelectClick(view)

        @JvmStatic
        fun onLabListResource(fragment: ElteTraDiagnosticFragment, result: DataResource<ElteTraResponse<ElteTra>>) =
            fragment.onLabListResult(result)

        @JvmStatic
        fun onCityListResource(fragment: ElteTraDiagnosticFragment, result: DataResource<ElteTraResponse<LocationData>>) =
            fragment.onLocationResult(result)

        @JvmStatic
        fun onCityDialogResource(fragment: ElteTraDiagnosticFragment, result: DataResource<ElteTraResponse<LocationData>>) =
            fragment.onCityListForDialog(result)

        // Entry points the shared LanguageChangeObserver (area list) and CheckedChangeDispatcher
        // (collection method) call.
        @JvmStatic
        fun handleAreaListResult(dialog: RadioSelectionDialog, fragment: ElteTraDiagnosticFragment, result: DataResource<ElteTraResponse<LocationData>>): Unit = with(fragment) {
            // Every dialog update is guarded by isAdded, so results that arrive after the dialog
            // is dismissed are dropped.
            when (result) {
                is DataResource.Success -> {
                    Timber.d("LocationDebug called")
                    val results = result.data.results
                    val list = results.map { LocationData.mapToSelection(it, language, false) }.toMutableList()
                    // A null previous link with items fills the dialog, and any later non-empty
                    // page is appended.
                    if (result.data.previous == null && results.isNotEmpty()) {
                        if (dialog.isAdded) {
                            dialog.addItems(list)
                        }
                    } else if (results.isNotEmpty() && dialog.isAdded) {
                        dialog.addMoreItems(list)
                    }
                    // A missing next link tells the dialog that no more pages exist.
                    if (result.data.next == null && dialog.isAdded) {
                        dialog.allItemLoaded()
                    }
                }
                is DataResource.Error -> {
                    // Clearing the cached city makes the next area dialog fetch again instead of
                    // reusing the failed request.
                    areaUnderCity = ""
                    toast(getString(R.string.server_error_message))
                }
                else -> {}
            }
        }

        @JvmStatic
        fun onRadioCheckedChanged(fragment: ElteTraDiagnosticFragment, group: RadioGroup?, checkedId: Int) =
            fragment.onMethodSelected(group, checkedId)
    }
}
