/*
 * Shows the tests chosen so far as a cart, with a count and a checkout button that moves on to the
 * contact step. The list comes from an activity-scoped view model, so it is shared with the other
 * screens of the flow. On delete the adapter edits that same list in place, and its callback
 * writes a copy back, reprices and refreshes the count. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestData
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraTestCartBinding
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel
import com.zalrinex.mayaapaapp.utils.DigitConverter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElteTraTestCartFragment : Hilt_ElteTraTestCartFragment() {

    private var _binding: FragmentElteTraTestCartBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel : ElteTraDiagnosticViewModel by activityViewModels()

    private var dataList: MutableList<TestData> = mutableListOf()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentElteTraTestCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Lets the layout's binding expressions follow the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ElteTraTestCartFragment.viewModel
        }
        // Keeps the view model's own list object, not a copy, so adapter deletions change it
        // directly. It falls back to an empty cart when no list is set.
        dataList = this.viewModel.selectedTestList.value?: mutableListOf()

        initView()
        initClickListener()
    }

    private fun initClickListener() {
        binding.apply {
            checkoutBtn.setOnClickListener { v -> onCheckoutClicked(v) }
        }
    }

    private fun initView() {
        // The locale must be set before formatting, since formatNumberToLocale takes no language
        // argument.
        DigitConverter.changeLocale(viewModel.userLanguage)
        val displayCount = DigitConverter.formatNumberToLocale(dataList.size)
        binding.cartCountTV.text = getString(R.string.poc_lab_cart_count,displayCount)
        // Each deletion writes a fresh copy of the remaining items back to the view model,
        // recalculates the price the checkout shows and refreshes the count.
        val adapter = ElteTraTestCartAdapter(dataList = dataList,viewModel.userLanguage,
            lister =  { items ->
                viewModel.selectedTestList.value = items.toMutableList()
                viewModel.calculateTestPrice()
                val displayCount = DigitConverter.formatNumberToLocale(items.size)
                binding.cartCountTV.text = getString(R.string.poc_lab_cart_count,displayCount)
            })
        adapter.addItems(dataList)
        binding.recyclerView.apply {
            // The list's own size does not depend on its contents, so RecyclerView can skip
            // relayout when items are removed.
            setHasFixedSize(true)
            setAdapter(adapter)
        }
    }
    private fun onCheckoutClicked(v: View){
        goToContactDetails()
    }
    private fun goToContactDetails() {
        findNavController().navigate(R.id.nav_elteTraTestCart_elteTraContact)
    }

    companion object {
        // Entry point the shared MultiScreenClickListener calls for the checkout button.
        @JvmStatic
        fun onCheckoutClicked(fragment: ElteTraTestCartFragment, v: View) = fragment.onCheckoutClicked(v)
    }
}
