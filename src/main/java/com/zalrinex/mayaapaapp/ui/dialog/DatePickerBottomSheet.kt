/*
 * Shows a date picker in a bottom sheet and reports the chosen day, month and year through the
 * onDateSelected callback. newInstance copies the title, subtitle and optional date limits into
 * plain fields, and onViewCreated applies them to the views. onStart opens the sheet fully
 * expanded and fixed in place. The caller must set the callback before the user submits; if it is
 * null, the chosen date is dropped.
 */
package com.zalrinex.mayaapaapp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.FragmentDatePickerBinding
import com.zalrinex.mayaapaapp.utils.formatDate
import java.util.Calendar
import android.widget.FrameLayout

class DatePickerBottomSheet : BottomSheetDialogFragment() {
    private var _binding: FragmentDatePickerBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that span
     * throws because _binding is null.
     */
    private val binding get() = _binding!!
    private var title = ""
    private var subTitle: String? = ""
    private var preSelectDate: Long = 0
    private var maxDate: Long = 0
    private var minDate: Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialogTheme)
        // Title, dates and onDateSelected are not kept across recreation, so a recreated sheet closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentDatePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Expanding with skipCollapsed and dragging off keeps the sheet fully open. It closes only
     * through the buttons, the back action or a touch outside.
     */
    override fun onStart() {
        super.onStart()
        val dialog: BottomSheetDialog? = dialog as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        val bottomSheet: FrameLayout? = dialog?.findViewById(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.isDraggable = false
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = title
        // Only null hides the subtitle; any string keeps the view visible.
        if (subTitle == null) {
            binding.subTitle.visibility = View.GONE
        } else {
            binding.subTitle.visibility = View.VISIBLE
            binding.subTitle.text = subTitle
        }
        // A time of zero or less means no preset, so the picker keeps its own start date.
        // Calendar.MONTH is zero-based like the picker's month, so it passes through unchanged.
        if (preSelectDate > 0) {
            val cal = Calendar.getInstance()
            cal.timeInMillis = preSelectDate
            binding.datePicker.updateDate(
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            )
        }
        if (maxDate > 0) {
            binding.datePicker.maxDate = maxDate
        }
        if (minDate > 0) {
            binding.datePicker.minDate = minDate
        }
        formatDate(binding.datePicker, "mdy")
        // Submit goes through the companion entry point shared with other callers. The cross
        // button dismisses directly, which has the same effect as onCancelClick.
        binding.submitBtn.setOnClickListener { onSubmitClick(this, it) }
        binding.crossBtn.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Receives day, month and year in that order, with the month counted from 1.
     */
    var onDateSelected: ((Int, Int, Int) -> Unit)? = null

    companion object {
        @JvmField
        val tag: String = DatePickerBottomSheet::class.java.name

        @JvmStatic
        fun newInstance(
            title: String,
            subTitle: String?,
            preSelectDate: Long = 0,
            maxDate: Long = 0,
            minDate: Long = 0
        ): DatePickerBottomSheet {
            // The values are stored in fields rather than fragment arguments, so they exist only
            // in this instance.
            val frag = DatePickerBottomSheet()
            frag.title = title
            frag.subTitle = subTitle
            frag.preSelectDate = preSelectDate
            frag.maxDate = maxDate
            frag.minDate = minDate
            return frag
        }

        // Entry points the shared DatePickerClickListener calls: submit and the cross button.
        @JvmStatic
        fun onSubmitClick(sheet: DatePickerBottomSheet, view: View): Unit = with(sheet) {
            // The picker is read before dismiss so its values are taken while the view still
            // exists. The picker month is zero-based, so January is read as 0 and sent as 1.
            val day: Int = binding.datePicker.dayOfMonth
            val month: Int = binding.datePicker.month + 1
            val year: Int = binding.datePicker.year
            dismiss()
            onDateSelected?.invoke(day, month, year)
        }

        @JvmStatic
        fun onCancelClick(sheet: DatePickerBottomSheet, view: View) = sheet.dismiss()
    }
}
