/*
 * Shows a dialog with a message and a call button whose label is the hotline text, both set
 * through buildDialog before the dialog is shown. Callers attach onClickLister and onDismissLister
 * to the instance. onPositiveClick runs the click listener and then dismisses, and a dismissal
 * reaches onDismiss, which runs the dismiss listener.
 */
package com.zalrinex.mayaapaapp.ui.video_call_booking

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.DialogBookingCancelBinding

class BookingCancelDialog : DialogFragment() {
    private var hotline : String? = null
    private var message : String? = null

    private lateinit var binding: DialogBookingCancelBinding

    companion object {
        /**
         * Holds the fully qualified class name.
         */
        val tag: String = BookingCancelDialog::class.java.name
        /**
         * Values go into plain fields, not arguments, and are not kept with the listeners, so a
         * dialog the system recreates (a turn, process death) closes itself.
         */
        fun buildDialog(message: String?, hotline: String?) = BookingCancelDialog().apply {
            this.message = message
            this.hotline = hotline
        }

        @JvmStatic
        fun onPositiveClick(dialog: BookingCancelDialog, view: View) {
            // The click listener runs before dismiss, so onClickLister fires ahead of
            // onDismissLister.
            dialog.onClickLister?.invoke()
            dialog.dismiss()
        }

        @JvmStatic
        fun onCancelButtonClick(dialog: BookingCancelDialog, view: View) = dialog.dismiss()
    }

    var onClickLister: (()-> Unit)? = null
    var onDismissLister: (()-> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RadioSelectionDialogStyle)
        // The check happens before a view exists, so a restored instance never shows empty text.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before onViewCreated, because binding is lateinit and reading it earlier
        // throws.
        binding = DialogBookingCancelBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            this.message.text = this@BookingCancelDialog.message
            this.callBtn.text = hotline
            // The two buttons share one listener class, told apart by the number 0 or 1.
            this.callBtn.setOnClickListener(BookingCancelDialogClickListener(this@BookingCancelDialog, 0))
            this.cancelBtn.setOnClickListener(BookingCancelDialogClickListener(this@BookingCancelDialog, 1))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework tears the dialog down, whatever caused the dismissal.
        onDismissLister?.invoke()
    }

    /**
     * Back press or outside touch also reaches onDismiss, which runs onDismissLister once.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }
}
