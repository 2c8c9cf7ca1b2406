/*
 * Shows a full-screen editor for one refill reminder, taken from the fragment arguments or a blank
 * default. Plus and minus controls change a local count and write it back into the reminder's
 * quantity text. A second bottom sheet edits the reminder time and the remaining-quantity
 * threshold on the same object. Save and cancel dismiss the dialog and then notify the optional
 * OnUserInteraction listener, and save also passes the edited reminder.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.DialogCreateRefillReminderBinding
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.Profile
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillReminder
import com.zalrinex.mayaapaapp.utils.AppConstant
import com.zalrinex.mayaapaapp.utils.CommonUtills
import com.zalrinex.mayaapaapp.utils.clicklisteners.OnSingleClickListener

class CreateRefillReminderDialog: DialogFragment() {
    private var binding: DialogCreateRefillReminderBinding? = null
    private var listener: OnUserInteraction? = null
    private var mContext: FragmentActivity? = null
    private lateinit var refillreminder: RefillReminder
    private lateinit var profile: Profile

    /**
     * Gives refillreminder a value before onViewCreated, so the counters and the time sheet still
     * work when no arguments are supplied.
     */
    init {
        this.refillreminder = RefillReminder()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate because a DialogFragment's style must be set before its dialog is
        // built.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
        mContext = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        binding = DialogCreateRefillReminderBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        if (mContext != null) {
            // Stretches the dialog window to the full display size each time the fragment resumes.
            // It is skipped if no activity was captured in onCreate.
            val params = dialog!!.window!!.attributes
            params.height = mContext!!.resources.displayMetrics.heightPixels
            params.width = mContext!!.resources.displayMetrics.widthPixels
            dialog!!.window!!.attributes = params
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The counter starts at refillreminder.quantity, or at 0 when it holds no number.
        var quantity = 0
        if (arguments != null) {
            // Replaces the default reminder. The cast throws if the stored value is absent or is
            // not a RefillReminder.
            refillreminder = requireArguments().getSerializable(AppConstant.REFILL_REMINDER)
                .run { this as RefillReminder }
            // Data binding gets the reminder only on this path.
            binding!!.refillReminder = refillreminder
        }
        quantity = refillreminder.quantity?.toIntOrNull() ?: 0
        // Both counter handlers share the captured local quantity, so they stay in step without
        // rereading refillreminder.quantity.
        binding?.tvIncreaseMedicine?.setOnClickListener {
            // With a continuous duration the count has no upper limit. Otherwise it stops at the
            // total dose, so with a total dose of 30 a count of 30 stays at 30.
            if (refillreminder.isDurationContinue) {
                quantity++
                refillreminder.quantity = quantity.toString()
            } else if(quantity < refillreminder.totalDose.toInt()) {
                    quantity++
                    refillreminder.quantity = quantity.toString()
                }
        }
        binding?.tvDecreaseMedicine?.setOnClickListener {
            // The count never goes below 0.
            if (quantity > 0) {
                quantity--
                refillreminder.quantity = quantity.toString()
            }
        }
        binding?.apply {
            tvSaveRefill?.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    // for dismiss refill reminder dialog
                    dismiss()
                    // The listener gets the same reminder object this dialog has been editing,
                    // including any time or threshold set in the bottom sheet.
                    listener?.onSaveRefillReminder(refillreminder)
                }

            })
            tvCancelRefill?.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    dismiss()
                    listener?.onCancel()
                }
            })
            ivSetReminder?.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    dialogSetReminderTime()
                }

            })
        }
    }

    /**
     * Opens a bottom sheet that cannot be cancelled by tapping outside it, seeded from the
     * reminder. The picker's hour and minute come from reminderTime, reformatted from the hh:mm aa
     * pattern into HH and mm, and the text field comes from remindOnQuantity. The reminder changes
     * only when Save is tapped.
     */
    fun dialogSetReminderTime() {
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_layout_refill_reminder, null)
        val sheet = BottomSheetDialog(requireContext())
        sheet.setContentView(dialogView)
        sheet.show()
        sheet.setCancelable(false)

        // Holds the picker's latest choice, converted back to 12-hour text. It keeps the original
        // time if the picker is never moved.
        var selectedTime = refillreminder.reminderTime

        dialogView.findViewById<TimePicker>(R.id.tpReminderTime).currentHour =
            CommonUtills.getFormattedDate(selectedTime, "hh:mm aa", "HH").toInt()
        dialogView.findViewById<TimePicker>(R.id.tpReminderTime).currentMinute =
            CommonUtills.getFormattedDate(selectedTime, "hh:mm aa", "mm").toInt()
        // to set to true if you want 24 hours time format, false if you want 12 hours format
        dialogView.findViewById<TimePicker>(R.id.tpReminderTime).setIs24HourView(false)
        dialogView.findViewById<EditText>(R.id.etRemainingMedicine).setText(refillreminder.remindOnQuantity)
        
        dialogView.findViewById<TimePicker>(R.id.tpReminderTime)
            .setOnTimeChangedListener { picker, hour, minute ->
                selectedTime = CommonUtills.from24hrsTo12hrs("$hour:$minute")
            }
        dialogView.findViewById<TextView>(R.id.tvSave).setOnClickListener {
            // Empty or non-numeric input is not saved and the sheet stays open. An entry above the
            // quantity is clamped, so quantity 10 with entry 15 stores 10.
            val remaining = dialogView.findViewById<EditText>(R.id.etRemainingMedicine).text.toString().toIntOrNull()
                ?: return@setOnClickListener
            if (remaining > refillreminder.quantity.toInt()){
                dialogView.findViewById<EditText>(R.id.etRemainingMedicine).setText(refillreminder.quantity)
            }
            // This is read after the clamp above, so the stored threshold never exceeds the
            // quantity.
            refillreminder.remindOnQuantity = dialogView.findViewById<EditText>(R.id.etRemainingMedicine).text.toString()
            refillreminder.reminderTime = selectedTime
            sheet.dismiss()
        }
        // Dismisses without writing back, so a moved picker or an edited field is discarded.
        dialogView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            sheet.dismiss()
        }
    }

    /**
     * Callbacks for the host screen. With no listener set, save and cancel only dismiss the
     * dialog.
     */
    interface OnUserInteraction {
        fun onSaveRefillReminder(refillreminder: RefillReminder)
        fun onCancel()
    }

    fun setOnActionChangedListener(listener: OnUserInteraction) {
        this.listener = listener
    }
}
