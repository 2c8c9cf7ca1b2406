/*
 * Shows the lab tests picked for checkout as rows, each with its price and currency formatted for
 * the given language, and lets the user remove a row. The base adapter holds its own items, while
 * dataList is a separate list passed in. A remove tap deletes the same index from both and then
 * hands the adapter's items to lister.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.checkout

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestData
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraCheckoutTestBinding
import com.zalrinex.mayaapaapp.utils.DigitConverter

class ElteTraCheckoutAdapter(private val dataList : MutableList<TestData> = ArrayList(), private val language: String, var lister: (dataList: MutableList<TestData>)-> Unit) : BaseRecyclerAdapter<TestData, ViewDataBinding>(){

    init {
        // Set once at construction; formatNumberToLocale below takes no language, so it depends on
        // this call.
        DigitConverter.changeLocale(language)
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_view_poc_lab_checkout_test
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding
        val data = getItem(position)
        when(binding){
            is ItemViewElteTraCheckoutTestBinding -> {
                binding.model = data
                // The two flags are true only for "bn" or "en"; any other language passes both as
                // false.
                val currency = DigitConverter.formatCurrency(data.currency,language, language == "bn", language == "en")
                val amount = DigitConverter.formatNumberToLocale(data.price)
                binding.amountTV.text = "$amount $currency"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        when (val binding = holder.binding) {
            is ItemViewElteTraCheckoutTestBinding -> {
                // Removes the tapped test from the adapter and the backing list, then reports the remaining items
                binding.actionTV.setOnClickListener {
                    // Read at tap time, since earlier removals shift rows after binding.
                    val pos = holder.absoluteAdapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    removeAt(pos)
                    // Both lists must stay index-aligned, or this removes the wrong test or
                    // throws.
                    dataList.removeAt(pos)
                    lister.invoke(items)
                }
            }
        }
        return holder
    }
}
