/*
 * Shows each selected test as a cart row with its discounted price in the user's language, and
 * lets the user delete rows. Each view holder gets its delete listener once, when it is created. A
 * click removes the item at the holder's current position from both the adapter and the list
 * passed in. It then hands the remaining items to the lister callback so the owner can update
 * totals.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.cart

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestData
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraCartItemBinding
import com.zalrinex.mayaapaapp.utils.DigitConverter

class ElteTraTestCartAdapter(private val dataList : MutableList<TestData> = mutableListOf(), private val language : String,
                            var lister: (List<TestData>) -> Unit) : BaseRecyclerAdapter<TestData, ViewDataBinding>(){
    /**
     * Sets the converter's locale once per adapter; the formatNumberToLocale calls below take no
     * language argument, so they rely on this.
     */
    init {
        DigitConverter.changeLocale(language)
    }


    override fun getLayoutId(position: Int): Int {
        return R.layout.item_view_poc_lab_cart_item
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        val binding = holder.binding as? ItemViewElteTraCartItemBinding
        binding?.apply {
            model = item
            val currency = DigitConverter.formatCurrency(item.currency,language,"bn"==language,"en"==language)
            val displayPrice = DigitConverter.formatNumberToLocale(item.price)
            // The discount is a fraction of the price: price 200 with discount 0.25 gives 200 - 50
            // = 150. A zero or negative discount shows the full price.
            if(item.discount>0.0){
                val finalPrice = item.price - (item.price*item.discount)
                val discountedPrice = DigitConverter.formatNumberToLocale(finalPrice)
                discountPriceTV.text = "$discountedPrice $currency"
            }else{
                discountPriceTV.text = "$displayPrice $currency"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        (holder.binding as? ItemViewElteTraCartItemBinding)?.apply {
            // The position is read at click time, not here, so a recycled or shifted holder still
            // removes the row it currently shows.
            actionTV.setOnClickListener { v -> onDeleteClicked(holder, v) }
        }
        return holder
    }
    // Removes the row from both the adapter's items and the backing list, then reports the remaining items
    private fun onDeleteClicked(holder: BaseViewHolder<*>, v: View){
        val position = holder.absoluteAdapterPosition
        // Skips clicks while the holder has no adapter position (-1), such as during its own
        // removal.
        if (position < 0) return
        removeAt(position)
        dataList.removeAt(position)
        lister.invoke(items)
    }

    companion object {
        // Entry point the shared ViewClickDispatcher calls for the delete button.
        @JvmStatic
        fun onCartItemClick(holder: BaseViewHolder<*>, adapter: ElteTraTestCartAdapter, v: View) = adapter.onDeleteClicked(holder, v)
    }
}
