/*
 * Shows the order-confirmation screen as one RecyclerView list of mixed rows: pharmacy, labels,
 * delivery options, cart medicines, prescription count, payment detail and payment methods.
 * getItemViewType maps each OrderConfirmationUI subtype to a view type, getLayoutId turns that
 * into a layout, and onBindViewHolder fills the matching data binding. onCreateViewHolder attaches
 * click listeners once per holder. Quantity and prescription clicks come back through the
 * companion functions, which change the shared item in place and then call the constructor
 * callbacks. Delivery and payment choices are kept as state: selected flags on the delivery
 * options and the selectedPaymentMethod field.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.OrderConfirmationUI
import com.zalrinex.mayaapaapp.data.model.PaymentMethods
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.DeliveryOption
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineData
import com.zalrinex.mayaapaapp.databinding.ItemViewOpCartBinding
import com.zalrinex.mayaapaapp.databinding.RowItemDeliveryOptionBinding
import com.zalrinex.mayaapaapp.databinding.RowItemLabelBinding
import com.zalrinex.mayaapaapp.databinding.RowItemMedicineBinding
import com.zalrinex.mayaapaapp.databinding.RowItemOrderMedicinePaymentDetailBinding
import com.zalrinex.mayaapaapp.databinding.RowItemOrderMedicinePrescriptionsCountBinding
import com.zalrinex.mayaapaapp.databinding.RowItemPaymentMethodBinding
import com.zalrinex.mayaapaapp.databinding.RowItemPharmaLayoutBinding
import timber.log.Timber

/**
 * The constructor callbacks report changes to the caller: the delivery option just checked, the
 * prescription URL list to open, and the medicine whose quantity was just changed.
 */
@SuppressLint("SetTextI18n")
class OPOrderConfirmationAdapter(
    private val deliveryOptionSelectListener: (option: DeliveryOption) -> Unit,
    private val prescriptionViewListener: (prescriptionUrls: List<String>) -> Unit,
    private val cartUpdate: (medicine: MedicineData) -> Unit,
) : BaseRecyclerAdapter<OrderConfirmationUI, ViewDataBinding>() {
    companion object {
        // Entry points of OPOrderConfirmationClickListener: prescriptions, count up, count down.
        @JvmStatic
        fun onPrescriptionClick(
            holder: BaseViewHolder<ViewDataBinding>,
            adapter: OPOrderConfirmationAdapter,
            view: View
        ) {
            // absoluteAdapterPosition is -1 when the holder no longer maps to a row, for example
            // after a removal. The click is then ignored so getItem is never called with -1.
            if (holder.absoluteAdapterPosition != -1) {
                val prescriptions =
                    (adapter.getItem(holder.absoluteAdapterPosition) as OrderConfirmationUI.Prescriptions).prescriptions
                adapter.prescriptionViewListener(prescriptions)
            }
        }

        @JvmStatic
        fun onCountUpClick(
            holder: BaseViewHolder<ViewDataBinding>,
            adapter: OPOrderConfirmationAdapter,
            view: View
        ) {
            if (holder.absoluteAdapterPosition != -1) {
                val medicine =
                    (adapter.getItem(holder.absoluteAdapterPosition) as OrderConfirmationUI.MedicineItem).medicineData
                // The MedicineData object is changed in place, so the rebind from
                // notifyItemChanged reads the new quantity. For example, 2 at 50.0 becomes 3, and
                // the row then shows 150.00 BDT. cartUpdate receives that same instance
                // afterwards.
                medicine.selectedQuantity = medicine.selectedQuantity + 1
                adapter.notifyItemChanged(holder.absoluteAdapterPosition)
                adapter.cartUpdate(medicine)
            }
        }

        @JvmStatic
        fun onCountDownClick(
            holder: BaseViewHolder<ViewDataBinding>,
            adapter: OPOrderConfirmationAdapter,
            view: View
        ) {
            if (holder.absoluteAdapterPosition != -1) {
                val medicine =
                    (adapter.getItem(holder.absoluteAdapterPosition) as OrderConfirmationUI.MedicineItem).medicineData
                // quantity never goes below one
                if (medicine.selectedQuantity > 1) {
                    // With a quantity of 1 nothing happens at all: no rebind and no cartUpdate
                    // call.
                    medicine.selectedQuantity = medicine.selectedQuantity - 1
                    adapter.notifyItemChanged(holder.absoluteAdapterPosition)
                    adapter.cartUpdate(medicine)
                }
            }
        }


        /**
         * The values only need to be distinct and to agree between getItemViewType and
         * getLayoutId.
         */
        private const val VIEW_TYPE_PHARMA = 1
        private const val VIEW_TYPE_LABEL = 2
        private const val VIEW_TYPE_DELIVERY_OPTION = 3
        private const val VIEW_TYPE_MEDICINE_ITEM = 4
        private const val VIEW_TYPE_PRESCRIPTIONS = 5
        private const val VIEW_TYPE_PAYMENT_DETAIL = 6
        private const val VIEW_TYPE_PAYMENT_METHOD = 7
    }

    /**
     * Holds the fee of the delivery option checked last, written in updateDeliveryOptionSelection;
     * it stays 0.0 until an option is checked.
     */
    private var deliveryCharge : Double = 0.0

    /**
     * Tag of the payment method the user last checked; null until one is picked, and until then
     * the last method is shown checked.
     */
    private var selectedPaymentMethod: Any? = null

    /**
     * Any view type outside the seven constants falls back to the default layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_PHARMA -> R.layout.row_item_pharma_layout
            VIEW_TYPE_LABEL -> R.layout.row_item_label
            VIEW_TYPE_DELIVERY_OPTION -> R.layout.row_item_delivery_option
            VIEW_TYPE_MEDICINE_ITEM -> R.layout.item_view_op_cart
            VIEW_TYPE_PAYMENT_METHOD -> R.layout.row_item_payment_method
            VIEW_TYPE_PAYMENT_DETAIL -> R.layout.row_item_order_medicine_payment_detail
            VIEW_TYPE_PRESCRIPTIONS -> R.layout.row_item_order_medicine_prescriptions_count
            else -> R.layout.default_view
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when is an expression with no else branch, so every OrderConfirmationUI subtype
        // must have a branch; adding a subtype will not compile until a view type is given here.
        return when (val item = getItem(position)) {
            is OrderConfirmationUI.Pharma -> VIEW_TYPE_PHARMA
            is OrderConfirmationUI.Label -> VIEW_TYPE_LABEL
            is OrderConfirmationUI.Delivery -> VIEW_TYPE_DELIVERY_OPTION
            is OrderConfirmationUI.MedicineItem -> VIEW_TYPE_MEDICINE_ITEM
            is OrderConfirmationUI.PaymentMethod -> VIEW_TYPE_PAYMENT_METHOD
            is OrderConfirmationUI.PaymentDetail -> VIEW_TYPE_PAYMENT_DETAIL
            is OrderConfirmationUI.Prescriptions -> VIEW_TYPE_PRESCRIPTIONS

        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewDataBinding>,
        position: Int
    ) {
        val item = getItem(position)
        val binding = holder.binding
        // Each branch checks the binding class before writing. If an item and its inflated layout
        // ever disagree, the row is left unbound instead of crashing.
        when (item) {
            is OrderConfirmationUI.Pharma -> {
                if (binding is RowItemPharmaLayoutBinding)
                    binding.pharma = item.pharmaItems
            }

            is OrderConfirmationUI.Label -> {
                if (binding is RowItemLabelBinding)
                    binding.label = item
            }

            is OrderConfirmationUI.Delivery -> {
                if (binding is RowItemDeliveryOptionBinding)
                    binding.deliveryOption = item.option
            }

            is OrderConfirmationUI.MedicineItem -> {
                if (binding is ItemViewOpCartBinding)
                    bindMedicineItem(binding, item)
            }

            is OrderConfirmationUI.PaymentMethod -> {
                if (binding is RowItemPaymentMethodBinding) {
                    bindPaymentMethods(binding, item)
                }
            }

            is OrderConfirmationUI.Prescriptions -> {
                if (binding is RowItemOrderMedicinePrescriptionsCountBinding) {
                    // Only the number of URLs is shown here; the list itself goes out through
                    // onPrescriptionClick.
                    binding.count = item.prescriptions.size
                }
            }

            is OrderConfirmationUI.PaymentDetail -> {
                if (binding is RowItemOrderMedicinePaymentDetailBinding) {
                    bindPaymentDetail(binding, item)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        // Listeners are attached once, when the holder is created, and look the item up by the
        // holder's current position at click time. A recycled holder therefore needs no new
        // listeners in onBindViewHolder.
        return super.onCreateViewHolder(parent, viewType).apply {
            when (val binding = this.binding) {
                is RowItemDeliveryOptionBinding -> binding.deliveryOptionRadioButton.setOnCheckedChangeListener { _, isChecked ->
                    val item = getItem(absoluteAdapterPosition)
                    // Unchecking is ignored; only a check runs the selection update.
                    if (isChecked) {
                        updateDeliveryOptionSelection(item)
                    }
                }

                is RowItemMedicineBinding -> {
                    binding.countUpBtn.setOnClickListener { }
                    binding.countDownBtn.setOnClickListener { }
                }

                is RowItemOrderMedicinePrescriptionsCountBinding -> {
                    // The holder and this adapter are handed to the listener so the companion
                    // functions can find the row's item when the view is clicked.
                    binding.prescriptionTextView.setOnClickListener(OPOrderConfirmationClickListener(this, this@OPOrderConfirmationAdapter, 0))
                }

                is RowItemOrderMedicinePaymentDetailBinding -> {
                    binding.applyPromoCodeTextView.setOnClickListener { }
                }

                is RowItemPaymentMethodBinding -> {
                }

                is RowItemLabelBinding -> {
                    binding.addTextView.setOnClickListener { }
                }

                is ItemViewOpCartBinding -> {
                    // Both buttons share the holder and adapter; the third argument tells the
                    // listener which action to run.
                    binding.countUpBtn.setOnClickListener(OPOrderConfirmationClickListener(this, this@OPOrderConfirmationAdapter, 1))
                    binding.countDownBtn.setOnClickListener(OPOrderConfirmationClickListener(this, this@OPOrderConfirmationAdapter, 2))
                }

            }

        }
    }

    private fun bindPaymentDetail(
        binding: RowItemOrderMedicinePaymentDetailBinding,
        item: OrderConfirmationUI.PaymentDetail
    ) {
        // Amounts are printed as raw Double values, e.g. 130.0 BDT, unlike the medicine row, which
        // formats to two decimals.
        binding.subTotalTextView.text = "${item.amount} BDT"
        binding.taxTextView.text = "${0} BDT"
        binding.deliveryFeeTextView.text = "${item.deliveryFee} BDT"
        binding.discountTextView.text = "${item.discount} BDT"
        binding.totalTextView.text = "${item.grandTotal} BDT"
    }


    private fun bindPaymentMethods(
        binding: RowItemPaymentMethodBinding,
        item: OrderConfirmationUI.PaymentMethod
    ) {
        // Holders are recycled, so the buttons from an earlier bind are removed first; otherwise
        // every rebind would add a second set of buttons.
        binding.paymentMethodRadioGroup.removeAllViews()
        val layoutParams = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // setMargins takes pixels, so these margins are not scaled by screen density.
            setMargins(8, 0, 8, 8)
        }

        item.paymentMethods.forEach { method ->
            val radioButton =
                getPaymentMethodRadioButton(binding.root.context, method).apply {
                    // The checked button is the method the user picked last or, before any pick,
                    // the last method in the list. For example, with [cash, card] and nothing
                    // picked, card is checked; after a tap on cash, later rebinds check cash. An
                    // empty list adds no buttons and never reaches last().
                    isChecked = method.method == (selectedPaymentMethod ?: item.paymentMethods.last().method)
                    // The listener is set after isChecked is assigned, so the default check made
                    // during binding does not write selectedPaymentMethod; it stays null until the
                    // user taps a button.
                    setOnCheckedChangeListener { _, isChecked ->
                        Timber.d("onCheckChanged tag $tag isChecked $isChecked")
                        // tag holds paymentMethod.method, so this stores the same kind of value
                        // that the comparison above reads.
                        if (isChecked) selectedPaymentMethod = tag
                    }
                }
            binding.paymentMethodRadioGroup.addView(radioButton, layoutParams)
        }
    }

    private fun getPaymentMethodRadioButton(
        context: Context,
        paymentMethod: PaymentMethods
    ): MaterialRadioButton {
        // Builds one button per method. Its tag carries the method key that bindPaymentMethods
        // compares and stores.
        return MaterialRadioButton(context).apply {
            text = paymentMethod.title
            tag = paymentMethod.method
            setTextColor(ContextCompat.getColor(context, R.color.text_color))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // Padding, like the margins, is given in pixels.
            setPadding(16, 16, 16, 16)
            buttonTintList = android.content.res.ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.m_purple)
            )

            // submit(100, 60) requests a 100x60 px drawable that is not tied to any view target.
            // The result is handled only in this listener, so a failed load leaves the button
            // without an icon.
            Glide.with(context).asDrawable().load(paymentMethod.icon)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .apply(RequestOptions.centerCropTransform()).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Timber.d("onLoadFailed")
                        // Returning false leaves Glide's own handling of the failure in place.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Timber.d("onResourceReady")
                        try {
                            // post runs the change on the button's UI thread, wherever
                            // onResourceReady is called from. The icon is placed at the end
                            // (right) side of the text.
                            post { setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return false
                    }
                }).submit(100, 60)
            // Each button gets its own generated id, and RadioGroup tracks its checked child by
            // id.
            id = ViewCompat.generateViewId()
        }
    }

    private fun bindMedicineItem(
        binding: ItemViewOpCartBinding,
        medicineItem: OrderConfirmationUI.MedicineItem
    ) {
        val medicine = medicineItem.medicineData
        binding.apply {
            medicineNameTV.text = medicine.itemName
            medicineTypeTV.text = "(${medicine.skuType})"
            rxBtn.visibility =
                if (medicine.isRequiredPrescription == 1) View.VISIBLE else View.GONE
            // The line total is the unit price times the quantity, e.g. 12.5 × 3 = 37.5, shown as
            // "37.50 BDT". The unit line shows the unformatted per-unit price.
            val total = medicine.activePrice * medicine.selectedQuantity
            medicinePriceTV.text = String.format("%.2f", total) + " BDT"
            countTV.text = "${medicine.selectedQuantity}"
            unit.text = "${medicine.unit} (${medicine.activePrice} BDT)"
            // The remove button is always hidden in this list.
            removeBtn.visibility = View.GONE
        }
    }

    /**
     * Options are matched with ==, so the checked option and every option equal to it get selected
     * = true, its fee is stored and the listener is called; all other options are cleared. A
     * non-Delivery item changes nothing. Only the data flags change; no row is notified here.
     */
    private fun updateDeliveryOptionSelection(item: OrderConfirmationUI) {
        // The listener's recalculation may refill items before the loop ends: it goes over a copy.
        items.toList().forEach { existingItem ->
            if (existingItem is OrderConfirmationUI.Delivery && item is OrderConfirmationUI.Delivery) {
                if (existingItem.option == item.option) {
                    existingItem.option.selected = true
                    deliveryCharge = existingItem.option.delieveryFee
                    deliveryOptionSelectListener(existingItem.option)
                } else {
                    existingItem.option.selected = false
                }
            }
        }
    }


    /**
     * Sums price × quantity over every medicine row, e.g. 2 × 50.0 + 1 × 30.0 = 130.0, and writes
     * the sum into the first PaymentDetail row's amount before rebinding that row. Only amount
     * changes, not grandTotal. If there is no PaymentDetail row, the sum is dropped.
     */
    private fun calculateTotal() {
        var total = 0.0
        items.forEach { item ->
            if (item is OrderConfirmationUI.MedicineItem) {
                val medicine = item.medicineData
                total += (medicine.activePrice * medicine.selectedQuantity)
            }
        }
        val paymentDetailItem = items.indexOfFirst { it is OrderConfirmationUI.PaymentDetail }
        if (paymentDetailItem != -1) {
            val paymentDetail = getItem(paymentDetailItem) as OrderConfirmationUI.PaymentDetail
            paymentDetail.amount = total
            notifyItemChanged(paymentDetailItem)

        }
    }

    /**
     * Rebinds the first PaymentDetail row with the values it already holds; nothing is recomputed.
     */
    private fun refreshPaymentDetails() {
        val indexPaymentItem = items.indexOfFirst { it is OrderConfirmationUI.PaymentDetail }
        if (indexPaymentItem != -1)
            notifyItemChanged(indexPaymentItem)
    }
}
