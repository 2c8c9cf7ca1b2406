/*
 * Shows a frameless dialog with a logo loaded by Glide and three buttons: close, change location
 * and keep location. The host creates it with newInstance and sets onOptionClickListener. Change
 * and keep both dismiss the dialog and then report true or false through that callback, while
 * close only dismisses it. The view binding lives from onCreateView to onDestroyView, and the
 * window is resized on every resume.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.DialogOpDeliveryAddressBinding

class OPDeliveryAddressDialog: DialogFragment() {

    private var _binding: DialogOpDeliveryAddressBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Gets true when the user asks to change location and false when they keep it; if it is null,
     * the choice is dropped.
     */
    var onOptionClickListener: ((locationChange: Boolean) -> Unit)? = null

    /**
     * Kept in a field rather than in arguments, so it lasts only as long as this instance.
     */
    private var logoUrl:String? = ""

    companion object {
        // Entry points of OPDeliveryAddressDialogClickListener: close, change location, keep it.
        @JvmStatic
        fun onCloseClicked(dialog: OPDeliveryAddressDialog, view: View) = dialog.onCloseClicked(view)

        @JvmStatic
        fun onConfirmClicked(dialog: OPDeliveryAddressDialog, view: View) = dialog.onChangeLocationClicked(view)

        @JvmStatic
        fun onKeepLocationClicked(dialog: OPDeliveryAddressDialog, view: View) = dialog.onKeepLocationClicked(view)

        /**
         * The class's full name, usable as the fragment tag.
         */
        val tag: String = OPDeliveryAddressDialog::class.java.name
        fun newInstance(logo: String) = OPDeliveryAddressDialog().apply {
            logoUrl = logo
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialog)
        // Rebuilt by the system, it would have no logo and no callback: it closes instead.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogOpDeliveryAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold on to destroyed views.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        if(context != null){
            dialog?.window?.attributes?.apply {
                // Sized from the screen on each resume: on a 1080 by 2000 pixel display the dialog
                // becomes 864 wide and 1400 high.
                height = (requireContext().resources.displayMetrics.heightPixels * 0.7).toInt()
                width = (requireContext().resources.displayMetrics.widthPixels * 0.8).toInt()
                // Assigning the attributes back is what makes the window apply the new size.
                dialog?.window?.attributes = this
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            closeBtn.setOnClickListener(OPDeliveryAddressDialogClickListener(this@OPDeliveryAddressDialog, 0))
            changeLocationBtn.setOnClickListener(OPDeliveryAddressDialogClickListener(this@OPDeliveryAddressDialog, 1))
            keepLocationBtn.setOnClickListener(OPDeliveryAddressDialogClickListener(this@OPDeliveryAddressDialog, 2))
        }
        // Loads the logo into the header image each time the view is created.
        Glide
            .with(binding.logo)
            .load(logoUrl)
            .into(binding.logo)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onChangeLocationClicked(view: View) {
        // The dialog is dismissed before the host receives the choice.
        dismiss()
        onOptionClickListener?.invoke(true)
    }

    private fun onKeepLocationClicked(view: View) {
        dismiss()
        onOptionClickListener?.invoke(false)
    }

}
