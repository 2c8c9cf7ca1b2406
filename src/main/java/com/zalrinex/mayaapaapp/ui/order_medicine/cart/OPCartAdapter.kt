/*
 * Lists cart entries as rows showing name, type, prescription marker, line price and quantity,
 * with buttons to raise or lower the quantity or remove the entry. Listeners are attached once per
 * view holder; the companion handlers resolve the holder's current position at click time, change
 * the item in place, refresh the row and invoke the owner's callback so it can recompute totals.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.cart

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineData
import com.zalrinex.mayaapaapp.databinding.ItemViewOpCartBinding

/**
 * cartUpdateLister runs after each quantity change or removal made through the row buttons;
 * OPCartActivity uses it to recompute the cart total.
 */
@SuppressLint("SetTextI18n")
class OPCartAdapter(private val cartUpdateLister: () -> Unit) :
    BaseRecyclerAdapter<MedicineData, ViewDataBinding>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {

        // Listeners are bound here rather than in onBindViewHolder, so each recycled holder keeps
        // one set and acts on whatever item it currently shows.
        val vh = super.onCreateViewHolder(parent, viewType)
        vh.binding.apply {
            if (this is ItemViewOpCartBinding) {
                countUpBtn.setOnClickListener(OPCartAdapterClickListener(vh, this@OPCartAdapter, 0))
                countDownBtn.setOnClickListener(OPCartAdapterClickListener(vh, this@OPCartAdapter, 1))
                removeBtn.setOnClickListener(OPCartAdapterClickListener(vh, this@OPCartAdapter, 2))
            }
        }
        return vh
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_view_op_cart
    }


    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val viewBinding = holder.binding
        (getItem(position)).also {
            viewBinding.apply {
                if (this is ItemViewOpCartBinding) {
                    medicineNameTV.text = it.itemName
                    medicineTypeTV.text = "(${it.skuType})"
                    // Only a value of exactly 1 shows the prescription marker; any other value
                    // hides it.
                    rxBtn.visibility = if (it.isRequiredPrescription == 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // Example: activePrice 10.5 with quantity 3 shows "31.5 BDT" as the line
                    // price.
                    val price = (it.activePrice) * it.selectedQuantity
                    medicinePriceTV.text = "$price BDT"
                    countTV.text = it.selectedQuantity.toString()
                    unit.text = "${it.unit} (${it.activePrice} BDT)"
                }
            }
        }
    }

    companion object {
        // Entry points of OPCartAdapterClickListener: count up, count down, remove.
        @JvmStatic
        fun onIncrementClick(vh: BaseRecyclerAdapter.BaseViewHolder<*>, adapter: OPCartAdapter, view: View?) = with(adapter) {
                    // -1 means the holder has no adapter position, for example while its row is
                    // being removed, so the click is ignored.
                    if (vh.absoluteAdapterPosition != -1) {
                        getItem(vh.absoluteAdapterPosition).apply {
                            this.selectedQuantity++
                            notifyItemChanged(vh.absoluteAdapterPosition)
                            cartUpdateLister.invoke()
                        }
                    }
        }

        @JvmStatic
        fun onDecrementClick(vh: BaseRecyclerAdapter.BaseViewHolder<*>, adapter: OPCartAdapter, view: View?) = with(adapter) {
                    if (vh.absoluteAdapterPosition != -1) {
                        getItem(vh.absoluteAdapterPosition).apply {
                            // Quantity never drops below 1 here; a click at 1 does nothing and
                            // skips the callback, leaving removal to the remove button.
                            if (this.selectedQuantity > 1) {
                                this.selectedQuantity--
                                notifyItemChanged(vh.absoluteAdapterPosition)
                                cartUpdateLister.invoke()
                            }
                        }
                    }
        }

        @JvmStatic
        fun onRemoveClick(vh: BaseRecyclerAdapter.BaseViewHolder<*>, adapter: OPCartAdapter, view: View?) = with(adapter) {
                    if (vh.absoluteAdapterPosition != -1) {
                        getItem(vh.absoluteAdapterPosition).apply {
                            // Removal happens before the callback, so the screen's recount already
                            // excludes this entry.
                            removeItemAt(vh.absoluteAdapterPosition)
                            cartUpdateLister.invoke()
                        }
                    }
        }
    }
}
