/*
 * Shows each Inventory option as a row with the option name, a gray struck-through regular price,
 * the current price in BDT in purple, a radio button and a quantity counter. Click listeners are
 * attached once per holder and lead into the companion functions, which read the holder's position
 * at click time. Those functions change the item's selectedQuantity or the adapter's
 * selectedIndex, then refresh rows and report the item and position to onItemSelectedListener. Row
 * selection only works after enableSelection(true).
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.medicine_details

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.Inventory
import com.zalrinex.mayaapaapp.databinding.ItemViewMedicineDetailsPriceBinding

class OPMedicineDetailsPriceAdapter(var onItemSelectedListener: (Inventory, Int) -> Unit)
    :BaseRecyclerAdapter<Inventory, ViewDataBinding>() {

        /**
         * A value of -1 means no row is chosen: no position matches it, so every radio is
         * unchecked and every counter is hidden.
         */
        private var selectedIndex = -1
    /**
     * Blocks row selection until enableSelection(true) is called.
     */
    private var isActive = false

    override fun getLayoutId(viewType: Int) = R.layout.item_view_medicine_details_price

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        // Listeners are set here, not on each bind, so a recycled holder keeps its listeners and
        // the click handlers look up its current position.
        val holder = super.onCreateViewHolder(parent, viewType)

        val binding = holder.binding
        when(binding){
            is ItemViewMedicineDetailsPriceBinding ->{

                // The row tap is built with the adapter first; the count buttons pass the holder
                // first and add a number as a third argument.
                binding.parent.setOnClickListener(OPMedicineDetailsPriceClickListener(this, holder))

                binding.countUpBtn.setOnClickListener(OPMedicineDetailsPriceClickListener(holder, this, 1))

                binding.countDownBtn.setOnClickListener(OPMedicineDetailsPriceClickListener(holder, this, 2))
            }
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewDataBinding>,
        position: Int
    ) {

        val binding = holder.binding

        val data = getItem(position)

        when(binding){
            is ItemViewMedicineDetailsPriceBinding -> {

                val separatedString = data.variationOptionName

                // Builds the row text. For example, with option "Strip", regularPrice 120 and
                // price 100: "Strip (" is 7 long, "120" takes 7..10, " " brings the length to 11,
                // and "100 BDT" takes 11..18 before ")" is added.
                val content = SpannableStringBuilder(separatedString)

                content.append(" (")

                var startIndex = content.length

                content.append("${data.regularPrice}")

                var color = ContextCompat.getColor(binding.priceTV.context, R.color.text_gray)

                // With SPAN_EXCLUSIVE_EXCLUSIVE, text appended later, such as the space, does not
                // take on the gray color or the strike.
                content.setSpan(ForegroundColorSpan(color), startIndex, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                content.setSpan(StrikethroughSpan(), startIndex, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


                content.append(" ")



                startIndex = content.length

                content.append("${data.price} BDT")


                color = ContextCompat.getColor(binding.priceTV.context, R.color.purple)

                content.setSpan(ForegroundColorSpan(color), startIndex, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                content.append(")")

                binding.priceTV.text = content

                // The item's own selectedQuantity is shown, and the click handlers change it in
                // place.
                binding.countTV.text = data.selectedQuantity.toString()

                // This is recomputed from selectedIndex on every bind, so a full refresh also
                // clears the previously chosen row.
                binding.radioBtn.isChecked = selectedIndex == position

                binding.countLayout.visibility = if(selectedIndex == position) View.VISIBLE else View.GONE
            }
        }
    }

    // Colors and bolds the last 11 characters of the given text
    private fun timeSpannable(context: Context,separatedString: String): SpannableStringBuilder {
        val color = ContextCompat.getColor(context, R.color.purple)

        val content = SpannableStringBuilder(separatedString)

        // The text must be at least 11 characters long; a shorter string gives a negative start,
        // which setSpan rejects.
        content.setSpan(
            ForegroundColorSpan(color),
            separatedString.length - 11,
            separatedString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        content.setSpan(
            StyleSpan(Typeface.BOLD),
            separatedString.length - 11,
            separatedString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return content
    }

    /**
     * Changes only how later row taps are handled; it neither rebinds rows nor clears the current
     * selection.
     */
    fun enableSelection(isActive : Boolean){
        this.isActive = isActive
    }

    companion object {
        // Entry points of OPMedicineDetailsPriceClickListener: select a row, count up, count down.
        @JvmStatic
        fun onItemClick(adapter: OPMedicineDetailsPriceAdapter, holder: BaseRecyclerAdapter.BaseViewHolder<*>, view: View?) = with(adapter) {
                    // absoluteAdapterPosition is -1 while the holder has no valid position, for
                    // example during removal, and such taps are ignored.
                    if(isActive && holder.absoluteAdapterPosition != -1){

                        val item = getItem(holder.absoluteAdapterPosition)

                        selectedIndex = holder.absoluteAdapterPosition

                        // Every selection resets the quantity to 1, including a tap on the row
                        // that is already chosen; the old row's quantity is left as it was.
                        item.selectedQuantity = 1

                        // A full refresh is used because two rows change: the old one loses its
                        // radio and counter and the new one gains them.
                        notifyDataSetChanged()

                        onItemSelectedListener.invoke(item,selectedIndex)

                    }
        }

        @JvmStatic
        fun onIncreaseClick(holder: BaseRecyclerAdapter.BaseViewHolder<*>, adapter: OPMedicineDetailsPriceAdapter, view: View?) = with(adapter) {
                    if(holder.absoluteAdapterPosition != -1){

                        val item = getItem(holder.absoluteAdapterPosition)

                        // Quantity has no upper bound here.
                        item.selectedQuantity = item.selectedQuantity.plus(1)

                        notifyItemChanged(holder.absoluteAdapterPosition)

                        onItemSelectedListener.invoke(item,holder.absoluteAdapterPosition)

                    }
        }

        @JvmStatic
        fun onDecreaseClick(holder: BaseRecyclerAdapter.BaseViewHolder<*>, adapter: OPMedicineDetailsPriceAdapter, view: View?) = with(adapter) {

                    if(holder.absoluteAdapterPosition != -1){

                        val item = getItem(holder.absoluteAdapterPosition)

                        // 1 is the lowest quantity; at 1 a tap does nothing, and the listener is
                        // not called.
                        if(item.selectedQuantity > 1){

                            item.selectedQuantity = item.selectedQuantity.minus(1)

                            notifyItemChanged(holder.absoluteAdapterPosition)

                            onItemSelectedListener.invoke(item,holder.absoluteAdapterPosition)
                        }


                    }

        }
    }
}
