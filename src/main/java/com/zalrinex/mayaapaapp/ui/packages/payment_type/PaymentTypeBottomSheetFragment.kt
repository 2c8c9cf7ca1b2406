/*
 * Shows a bottom sheet that lists one radio button per payment option of a package and reports the
 * chosen option back to the caller. buildBottomSheet puts the package and region into the
 * arguments and stores the callback. onViewCreated reads those arguments back and builds the
 * buttons through showPaymentUi. Checking a button records the choice and enables Continue.
 * onContinueClick then closes the sheet and passes the package and the recorded option to the
 * callback.
 */
package com.zalrinex.mayaapaapp.ui.packages.payment_type

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentType
import com.zalrinex.mayaapaapp.databinding.FragmentBottomSheetPaymentTypeBinding

/**
 * The three fields are filled at different points. binding is set in onCreateView,
 * selectedPaymentType is set by the radio listeners, and listener is set only by buildBottomSheet.
 */
class PaymentTypeBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentBottomSheetPaymentTypeBinding
    private var selectedPaymentType: PaymentType? = null
    private var listener: ((MayaPackageMoolah, PaymentType) -> Unit)? = null

    /**
     * Each button gets a newly generated id because RadioGroup tracks the checked child by id.
     * Without a distinct id per button, checking one button would not reliably uncheck the others.
     */
    private fun getPaymentTypeRadioButton(type: PaymentType, region: String) = MaterialRadioButton(requireContext()).apply {
        setBackgroundResource(R.drawable.rounded_maya_plus_secondary)
        text = getPriceSpannableText(type, region)
        setPadding(16, 25, 16, 25)
        buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.m_purple))

        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        id = ViewCompat.generateViewId()
    }

    private fun getPriceSpannableText(type: PaymentType, region: String): SpannableStringBuilder {
        // Only the exact value "monthly" gets the one-month label. Any other type string,
        // including an unexpected one, is labelled as twelve months.
        val periodText = if (type.type == "monthly") getString(R.string.one_month) else getString(R.string.twelve_month)
        return SpannableStringBuilder().apply {
            val periodSpan = SpannableString(periodText)
            append(periodSpan)
            append(" - ")
            append(type.getPriceSpannable(requireContext(), region))
        }

    }

    /**
     * The buttons are added to the group in the same order as the price list. If the package has a
     * null price list, no buttons are added and Continue is never enabled by this code.
     */
    private fun showPaymentUi(mayaPackage: MayaPackageMoolah, region: String) {
        binding.apply {
            this.mayaPackage = mayaPackage
            mayaPackage.price?.let { prices ->
                val layoutParams = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    120
                ).apply {
                    setMargins(16, 16, 16, 16)
                }
                prices.forEach { type ->
                    val radioButton = getPaymentTypeRadioButton(type, region).apply {
                        // The listener acts only when a button becomes checked, not when it is
                        // unchecked. Since the group keeps a single checked button,
                        // selectedPaymentType always follows the latest pick.
                        setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                selectedPaymentType = type
                                continueButton.isEnabled = true
                            }
                        }
                    }
                    paymentTypeRadioGroup.addView(radioButton, layoutParams)

                }
            }

        }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * The sheet is dismissed first and the callback runs after that. If nothing was selected,
     * selectedPaymentType is null and the callback is skipped, so the sheet just closes.
     */
    private fun onContinueClick(mayaPackage: MayaPackageMoolah, v: View) {
        dismiss()
        selectedPaymentType?.let { type ->
            listener?.invoke(mayaPackage, type)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomSheetPaymentTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When the package argument is missing, the sheet dismisses itself and returns early. In
        // that case no buttons are built and no click handlers are attached.
        val mayaPackage = arguments?.getParcelable<MayaPackageMoolah>(EXTRA_PACKAGE) ?: let {
            dismiss()
            return
        }
        // A missing region argument falls back to "bd" before it is passed to the price
        // formatting.
        val region = arguments?.getString(EXTRA_REGION) ?: "bd"
        showPaymentUi(mayaPackage, region)
        binding.apply {
            continueButton.setOnClickListener { onContinueClick(mayaPackage, it) }
            closeImageView.setOnClickListener { onCloseClick(it) }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_PACKAGE = "package"
        private const val EXTRA_REGION = "region"

        // Entry points the shared ViewClickDispatcher and MultiScreenClickListener call.
        @JvmStatic
        fun onMoolahClick(fragment: PaymentTypeBottomSheetFragment, mayaPackage: MayaPackageMoolah, v: View) =
            fragment.onContinueClick(mayaPackage, v)

        @JvmStatic
        fun onCloseClick(fragment: PaymentTypeBottomSheetFragment, v: View) = fragment.onCloseClick(v)
        fun buildBottomSheet(
            mayaPackage: MayaPackageMoolah,
            region: String,
            listener: ((MayaPackageMoolah, PaymentType) -> Unit)
        ): PaymentTypeBottomSheetFragment {
            // The package and region travel in the arguments bundle, which onViewCreated reads.
            // The callback is kept only in the fragment's field.
            return PaymentTypeBottomSheetFragment().apply {
                arguments = bundleOf().apply {
                    putParcelable(EXTRA_PACKAGE, mayaPackage)
                    putString(EXTRA_REGION, region)
                }
                this.listener = listener
            }
        }
    }
}
