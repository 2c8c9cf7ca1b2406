/*
 * Shows a two-button confirmation dialog in RadioSelectionDialogStyle. Callers set onClickLister
 * and onDismissLister after buildDialog() and before showing it. The companion's static handlers
 * reach the private click methods: positive runs onClickLister and then dismisses, negative only
 * dismisses. Each dismissal then fires onDismissLister.
 */
package com.zalrinex.mayaapaapp.ui.video_call

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.DialogPaymentCancelBinding

class PaymentCancelDialog : DialogFragment() {

    /**
     * Assigned in onCreateView; onViewCreated reads it, and any read before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogPaymentCancelBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DialogPaymentCancelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RadioSelectionDialogStyle)
        // Its callbacks are not kept across recreation, so a recreated dialog closes.
        if (savedInstanceState != null) dismiss()
    }

    // This event is triggered soon after onCreateView().
    // Any view setup should occur here.  E.g., view lookups and attaching view listeners.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The positive button gets index 0 and the negative button gets 1, both tied to this
        // dialog instance.
        binding.positiveBtn.setOnClickListener(PaymentCancelClickListener(this, 0))
        binding.negativeBtn.setOnClickListener(PaymentCancelClickListener(this, 1))
    }

    /**
     * Runs only on the positive path. These lambdas are plain fields, so they are lost when the
     * fragment is recreated.
     */
    var onClickLister: (() -> Unit)? = null
    var onDismissLister: (() -> Unit)? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissLister?.invoke()
    }

    private fun onNegativeClick(view: View) {
        dismiss()
    }

    /**
     * The callback runs before dismiss(), so onClickLister always fires ahead of onDismissLister.
     */
    private fun onPositiveClick(view: View) {
        onClickLister?.invoke()
        dismiss()
    }

    companion object {

        /**
         * This is the fully qualified class name, so it is one fixed string for every instance.
         */
        val tag: String = PaymentCancelDialog::class.java.name
        fun buildDialog(): PaymentCancelDialog {
            return PaymentCancelDialog()
        }

        /**
         * Static entry points let code outside the class reach the private handlers.
         */
        @JvmStatic
        fun onPositiveClick(dialog: PaymentCancelDialog, view: View) = dialog.onPositiveClick(view)

        @JvmStatic
        fun onNegativeClick(dialog: PaymentCancelDialog, view: View) = dialog.onNegativeClick(view)

    }

}
