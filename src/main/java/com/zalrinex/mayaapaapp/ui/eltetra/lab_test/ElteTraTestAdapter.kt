/*
 * Shows lab tests as a searchable list where each row shows whether the test is selected and its
 * price, struck through beside a reduced price when a discount applies. Tapping a row adds the
 * test to the shared selection or removes it, passes the whole selection to the callback and
 * redraws that row. Searches run over a snapshot taken when addItems first receives items, so
 * items must be loaded before filtering.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.lab_test

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.ViewDataBinding
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestData
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraTestBinding
import com.zalrinex.mayaapaapp.utils.DigitConverter

class ElteTraTestAdapter(
    private val selectedItems: MutableList<TestData> = mutableListOf(),
    private val language: String,
    var lister: (List<TestData>) -> Unit
) : BaseRecyclerAdapter<TestData, ViewDataBinding>(), Filterable {

    // Full, unfiltered list captured from the first addItems call; used as the filter source
    private val tempItems = mutableListOf<TestData>()

    init {
        DigitConverter.changeLocale(language);
    }

    override fun addItems(items: List<TestData>) {
        // Only the first non-empty batch is captured. publishResults also calls addItems, so
        // filtered subsets never overwrite the snapshot.
        if (tempItems.isEmpty()) {
            tempItems.addAll(items)
        }
        super.addItems(items)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val result = mutableListOf<TestData>()
                // A null or empty query restores every item in the snapshot.
                if (constraint.isNullOrEmpty()) {
                    result.addAll(tempItems)
                } else {
                    // Matching ignores case and checks both name and category, so "blood" matches
                    // a test whose category is "Blood Test".
                    result.addAll(tempItems.filter { item ->
                        item.name.contains(
                            constraint, ignoreCase = true
                        ) || item.testCategoryName.contains(constraint, ignoreCase = true)
                    })
                }
                return FilterResults().apply {
                    values = result
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                addItems((results?.values) as List<TestData>)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        with(holder.binding) {
            val item = getItem(position)
            if (this is ItemViewElteTraTestBinding) {
                model = item
                // Selection is found by id, so the checkbox shows checked even if the stored
                // instance is not the one being bound.
                val template = selectedItems.find {
                    return@find it.id == item.id
                }

                checkBox.isChecked = template != null
                val currencyDisplay = DigitConverter.formatCurrency(
                    item.currency,
                    language,
                    language == "bn",
                    language == "en",
                )
                val formattedPrice = DigitConverter.formatNumberToLocale(
                    item.price
                )
                // Discount is applied as a fraction of price: price 200 with discount 0.25 shows
                // 200 struck through and 200 - 50 = 150.
                if (item.discount > 0) {
                    actualPriceTV.visibility = View.VISIBLE
                    actualPriceTV.text = "$formattedPrice $currencyDisplay"
                    actualPriceTV.paintFlags =
                        actualPriceTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                   val discountPrice = DigitConverter.formatNumberToLocale(
                        item.price - (item.discount * item.price)
                    )
                    discountPriceTV.text = "$discountPrice $currencyDisplay"
                } else {
                    actualPriceTV.visibility = View.GONE
                    discountPriceTV.text = "$formattedPrice $currencyDisplay"
                }

            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        // The listener is attached once per holder and reads the position at tap time, so it stays
        // correct when the holder is rebound to another item.
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        with(viewHolder.binding) {
            if (this is ItemViewElteTraTestBinding) {
                this.parent.setOnClickListener {
                    val test = getItem(viewHolder.absoluteAdapterPosition)
                    // The callback receives the adapter's own mutable selection list, not a copy.
                    if (selectedItems.contains(test)) selectedItems.remove(test)
                    else selectedItems.add(test)

                    lister.invoke(selectedItems)
                    // Only the tapped row is redrawn, which refreshes its checkbox.
                    notifyItemChanged(viewHolder.absoluteAdapterPosition)

                }
            }
        }
        return viewHolder


    }

    /**
     * Every row uses the same layout, whatever its position.
     */
    override fun getLayoutId(position: Int): Int = R.layout.item_view_poc_lab_test
}
