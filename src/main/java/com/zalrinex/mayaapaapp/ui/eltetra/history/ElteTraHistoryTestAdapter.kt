/*
 * Binds appointment test rows in a recycler list, showing each test's model and a price line
 * formatted for the adapter's language. The language is applied to DigitConverter once, when the
 * adapter is created. Each bind then formats the price number and currency and writes them into
 * amountTV as the price followed by the currency.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.history

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.poc_lab.history.AppointmentTestData
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraHistoryTestBinding
import com.zalrinex.mayaapaapp.utils.DigitConverter

class ElteTraHistoryTestAdapter(private val language: String) :
    BaseRecyclerAdapter<AppointmentTestData, ViewDataBinding>() {

    init {
        DigitConverter.changeLocale(language)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_view_poc_lab_history_test
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding
        val model: AppointmentTestData = getItem(position)
        // Rows whose binding is of another type are left unbound.
        if (binding is ItemViewElteTraHistoryTestBinding) {
            binding.setModel(model)

            // The two flags pass whether the language is exactly "bn" or exactly "en"; any other
            // code makes both false.
            val currency = DigitConverter.formatCurrency(
                model.currency,
                language,
                language == "bn",
                language == "en"
            )
            val price = DigitConverter.formatNumberToLocale(model.price)
            binding.amountTV.setText("$price $currency")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.binding
        return holder
    }
}
