/*
 * Binds each ElteTra row to an item layout by unwrapping its lab data and deciding what the second
 * text view shows. That choice comes from the view model's method selection, which is read on
 * every bind. Clicks on a row are passed to the constructor callback. The init block sets
 * DigitConverter's locale to the user's language, so this runs before any row is formatted.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.diagnostic

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.request.RequestOptions
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic.ElteTra
import com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic.ElteTraData
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraLabBinding
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel
import com.zalrinex.mayaapaapp.utils.DigitConverter

class ElteTraDiagnosticAdapter(
    private val viewModel: ElteTraDiagnosticViewModel,
    private val onItemClicked: (item: ElteTraData) -> Unit
) : BaseRecyclerAdapter<ElteTra, ViewDataBinding>() {

    private val options = RequestOptions()
        .placeholder(R.drawable.maya_grey)
        .error(R.drawable.maya_grey)

    init {
        // This runs once, when the adapter is built. A change of language later on is not applied
        // until a new adapter is created.
        DigitConverter.changeLocale(viewModel.userLanguage)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding
        val item = getItem(position).lab

        // Only ItemViewElteTraLabBinding rows are filled in. Any other binding type is left
        // untouched.
        when (binding) {
            is ItemViewElteTraLabBinding -> {
                binding.model = item

                // Method 1 shows the service charge, method 2 the operation time
                val orderLabMethod = viewModel.methodSelectionObserve.get()
                // Any value other than 1 or 2, including null, leaves operationTimeTV with
                // whatever text it already had.
                when (orderLabMethod) {
                    1 -> {
                        val serviceChargeString =
                            DigitConverter.formatNumberToLocale(item.serviceCharge)
                        // The last two flags come from the language code. For example, "bn" gives
                        // (true, false), "en" gives (false, true), and any other code gives
                        // (false, false).
                        val currencyString = DigitConverter.formatCurrency(
                            item.currency,
                            viewModel.userLanguage,
                            viewModel.userLanguage == "bn",
                            viewModel.userLanguage == "en"
                        )
                        // The formatted amount and the currency are joined with a single space.
                        // For example, a 500 charge in "en" becomes "500" plus the currency, and
                        // the result is passed as the argument of the string resource.
                        binding.operationTimeTV.text = binding.operationTimeTV.context.getString(
                            R.string.poc_lab_dia_service_charge,
                            "$serviceChargeString $currencyString"
                        )
                    }
                    2 -> {
                        binding.operationTimeTV.text = item.operationTime
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)

        when (val binding = holder.binding) {
            is ItemViewElteTraLabBinding -> {
                // The listener is set up once for each holder. It looks up the position when the
                // click happens, so it follows whatever item the holder shows after it is rebound.
                binding.contentLayout.setOnClickListener {
                    val employ = getItem(holder.absoluteAdapterPosition).lab
                    onItemClicked.invoke(employ)
                }
            }
        }

        return holder
    }

    override fun getLayoutId(position: Int) = R.layout.item_view_poc_lab_lab
}
