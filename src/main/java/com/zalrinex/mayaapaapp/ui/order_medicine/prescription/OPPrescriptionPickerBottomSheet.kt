/*
 * Bottom sheet that offers two ways to supply a prescription and reports the chosen option to
 * onOptionSelectionListener, then closes itself. The buttons are wired in onViewCreated through
 * PickerSheetClickListener, which reaches the companion's entry points. The caller should set the
 * listener before the sheet is tapped; otherwise the choice is dropped but the sheet still closes.
 * onStart forces the sheet fully open and stops the user dragging it.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.prescription

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.FragmentOpPrescriptionPickerBinding

class OPPrescriptionPickerBottomSheet : BottomSheetDialogFragment() {
    private var _binding: FragmentOpPrescriptionPickerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding: FragmentOpPrescriptionPickerBinding get() = _binding!!

    /**
     * When null, a tap only dismisses the sheet.
     */
    var onOptionSelectionListener: ((Int) -> Unit)? = null

    companion object {
        // Entry points of PickerSheetClickListener: 1 picks from the device, 2 from the app's list.
        @JvmStatic
        fun onImagePickerClick(sheet: OPPrescriptionPickerBottomSheet, view: View?) {
            sheet.onOptionSelectionListener?.invoke(1)
            sheet.dismiss()
        }

        @JvmStatic
        fun onMayaPrescriptionClick(sheet: OPPrescriptionPickerBottomSheet, view: View?) {
            sheet.onOptionSelectionListener?.invoke(2)
            sheet.dismiss()
        }

        /**
         * Fully qualified class name, exposed to Java as a plain static field.
         */
        @JvmField
        val tag: String = OPPrescriptionPickerBottomSheet::class.java.name

        @JvmStatic
        fun newInstance(): OPPrescriptionPickerBottomSheet {
            return OPPrescriptionPickerBottomSheet()
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog itself is created.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentOpPrescriptionPickerBinding.inflate(inflater,
                container,
                false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy, because the fragment can outlive its view.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Cast to a nullable type because the dialog may not exist yet, so each use below is
        // null-safe.
        val dialog = dialog as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        val contentView: FrameLayout? =
            dialog?.findViewById(R.id.design_bottom_sheet)
        if (contentView != null) {
            // Expanded together with skipCollapsed, so the sheet never rests at peek height; with
            // dragging off, it closes only by a tap outside, back, or a button.
            BottomSheetBehavior.from(contentView).state = BottomSheetBehavior.STATE_EXPANDED
            val behavior = BottomSheetBehavior.from(contentView)
            behavior.skipCollapsed = true
            behavior.isDraggable = false
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imagePickerBtn.setOnClickListener(PickerSheetClickListener(this, 0))
        binding.mayaPrescriptionBtn.setOnClickListener(PickerSheetClickListener(this, 1))

    }
}
