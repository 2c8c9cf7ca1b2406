/*
 * Lists the diagnostic tests of the lab held in the activity-scoped view model, lets the user pick
 * tests, filter them by category or search text, and move on to checkout. When the view is created
 * it reads the lab and the current selection from the view model, builds the adapter around that
 * selection list, requests the tests and observes the request result. Only a successful result
 * starts observing the test list that fills the adapter. Each selection change is written back to
 * the view model and repriced, so the screens sharing the activity see the same cart.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.lab_test

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic.ElteTraData
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestData
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraTestBinding
import com.zalrinex.mayaapaapp.ui.dialog.SelectionData
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel
import com.zalrinex.mayaapaapp.ui.eltetra.dialog.FilterDialog
import com.zalrinex.mayaapaapp.utils.showError
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class ElteTraTestFragment : Hilt_ElteTraTestFragment(){
    /**
     * Null outside the span from onCreateView to onDestroyView; the binding getter throws if it is
     * read then.
     */
    private var _binding: FragmentElteTraTestBinding? = null
    private val binding: FragmentElteTraTestBinding get() = _binding!!
    /**
     * Scoped to the activity, so the lab, the selection and the test list outlive this fragment
     * and are shared with the other screens of the flow.
     */
    private val viewModel: ElteTraDiagnosticViewModel by activityViewModels()
    private lateinit var dataAdapter: ElteTraTestAdapter
    private var elteTraData: ElteTraData? = null
    /**
     * After onViewCreated this is the same list object held in viewModel.selectedTestList, if that
     * had a value, and the adapter is given this very list.
     */
    private var selectedTestList:MutableList<TestData> = arrayListOf<TestData>()
    private var screenName = "Diagnostic Test Page"
    /**
     * Set from the "isFromCheckout" argument; it decides whether checkout pops back or navigates
     * forward.
     */
    private var isFromCheckout = false

    private fun fetchDiagnosticTest(){
        // Throws if the view model held no lab when the view was created; it is also the retry
        // action after an error.
        viewModel.fetchDiagnosticTest(elteTraData!!.id)
    }

    private fun observeDiagnosticTest(){
        viewModel.labTest.observe(viewLifecycleOwner, LabTestDataObserver(this,0))
    }

    // Category id 0 shows every test, any other id only the tests of that category
    private fun filterList(id:Int){
        if(id == 0){
            dataAdapter.clear()
            dataAdapter.addItems(viewModel.testList.value!!)
        }else{
            // When the test list has no value, nothing changes and the adapter keeps its current
            // items.
            viewModel.testList.value?.filter { it.testCategory == id }?.let {
                dataAdapter.clear()
                dataAdapter.addItems(it)
            }
        }
    }

    private fun filterTest(){
        // The observer passes the category list on so that onCategorySelectionChanged can open the
        // filter dialog.
        viewModel.testCategorySelectionList.observe(viewLifecycleOwner, LabTestDataObserver(this,1))
    }

    private fun goToContactDetails(){
        // Published before leaving so the next screen reads the final selection.
        viewModel.selectedTestList.value = selectedTestList
        if(isFromCheckout){
            // When the user came from checkout, popping back returns there instead of opening a
            // second contact screen.
            findNavController().popBackStack()
        }else{
            findNavController().navigate(R.id.nav_elteTraTest_elteTraContact)
        }
    }

    private fun initClickLister(){
        binding.checkoutBtn.setOnClickListener(LabTestClickListener(this,0))
        binding.filterLayout.setOnClickListener(LabTestClickListener(this,1))
        binding.searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener{
            override fun onQueryTextChange(newText: String?): Boolean {
                // Filters through the adapter's own Filter on each keystroke; null text is passed
                // on as it is.
                dataAdapter.filter.filter(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit handling to the SearchView.
                return false
            }

        })
    }

    private fun initView(){
        viewModel.filterAll.set(getString(R.string.poc_lab_test_filter_all))
        // An empty selection means a fresh visit. Otherwise the alternate title is used. Checkout
        // starts by updateCartCount's rule, since updateCartCount only runs after the user changes
        // the selection.
        if(selectedTestList.isEmpty()){
            (requireActivity() as AppCompatActivity).supportActionBar?.title = getString(
                R.string.poc_lab_test_page_title)
        }else{
            (requireActivity() as AppCompatActivity).supportActionBar?.title = getString(
                R.string.poc_lab_test_page_title1)
        }
        binding.checkoutBtn.isEnabled = selectedTestList.isNotEmpty()
        binding.poweredByTV.text = getString(R.string.poc_lab_test_powered_by,elteTraData?.name)
        binding.discountTV.text = elteTraData?.discount
        binding.filterKeywordTV.text = "${"( "+ getString(R.string.poc_lab_test_filter_all)}"
        // The adapter shares selectedTestList and calls updateCartCount whenever the user changes
        // the selection.
        dataAdapter = ElteTraTestAdapter(selectedTestList,viewModel.userLanguage) {
            updateCartCount()
        }
        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = dataAdapter
        }
        // Looks up the SearchView's inner icons by their appcompat ids; the safe calls skip
        // tinting when a view is not found.
        val searchIcon = binding.searchView.findViewById<ImageView>(R.id.search_mag_icon)
        searchIcon?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.poc_lab_search), PorterDuff.Mode.SRC_IN)
        val closeIcon = binding.searchView.findViewById<ImageView>(R.id.search_close_btn)
        closeIcon?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.poc_lab_search), PorterDuff.Mode.SRC_IN)
    }
    private fun showLoading(show: Boolean) {
        if (show) {
            binding.progressBar.visibility = View.VISIBLE
            // The empty state is hidden in both branches; the error path shows it again through
            // showError.
            binding.emptyStateLayout.rootLayout.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.emptyStateLayout.rootLayout.visibility = View.GONE
        }
    }
    private fun showData(){
        // Only reached after a successful result, so the list is not filled while loading or after
        // an error.
        viewModel.testList.observe(viewLifecycleOwner, LabTestDataObserver(this,2))
    }

    private fun updateCartCount() {
        binding.checkoutBtn.isEnabled = selectedTestList.isNotEmpty()
        viewModel.selectedTestList.value = selectedTestList
        // Runs after the selection is stored so that the price uses the current list.
        viewModel.calculateTestPrice()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentElteTraTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not hold the view hierarchy after it is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Read before initView, which uses the lab for its labels and the selection to build the
        // adapter.
        elteTraData = viewModel.elteTraData.value
        selectedTestList = viewModel.selectedTestList.value ?: arrayListOf<TestData>()
        isFromCheckout = arguments?.getBoolean("isFromCheckout", false) ?: false
        initView()
        initClickLister()
        fetchDiagnosticTest()
        observeDiagnosticTest()
    }

    // Callbacks dispatched by LabTestClickListener and LabTestDataObserver
    companion object {
        @JvmStatic
        fun onFilterClicked(fragment: ElteTraTestFragment, view: View) {
            fragment.filterTest()
        }

        @JvmStatic
        fun onCheckoutClicked(fragment: ElteTraTestFragment, view: View) {
            fragment.goToContactDetails()
        }

        @JvmStatic
        fun onCategorySelectionChanged(fragment: ElteTraTestFragment, list: List<SelectionData>){
            FilterDialog.buildDialog(
                fragment.getString(R.string.poc_lab_filter_title),
                list,{ filter ->
                    Timber.d("SelectedFilterDebug $filter")
                    // For example, a chosen category titled "Blood" shows "( Blood", and
                    // filterList keeps only the tests with that category id.
                    fragment.binding.filterKeywordTV.text = "${"( "+ filter.title}"
                    fragment.filterList(filter.id)
                }).show(fragment.childFragmentManager, FilterDialog.tag)
        }

        @JvmStatic
        fun onTestListChanged(fragment: ElteTraTestFragment,list: List<TestData>){
            // addItems replaces whatever the adapter already holds.
            fragment.dataAdapter.addItems(list)
        }

        @JvmStatic
        fun onLabTestResultChanged(fragment: ElteTraTestFragment, result: DataResource<*>){
            when (result) {
                is DataResource.Error -> {
                    fragment.showLoading(false)
                    // showError gets a retry action that sends the request again.
                    fragment.showError(fragment.binding.emptyStateLayout, result.error) {
                        fragment.fetchDiagnosticTest()
                    }
                }
                is DataResource.Loading -> {
                    fragment.showLoading(true)
                }
                is DataResource.Success -> {
                    fragment.showLoading(false)
                    fragment.showData()
                }
            }
        }

    }
}
