/*
 * Shows one row per TimeAmount dose, with its 12-hour time and pill amount, and opens an edit
 * dialog when a row is tapped. Binding a row and saving the dialog both write that row's
 * FrequencyObjectItem into frequencyObject. They then push the list into the activity-scoped
 * CreateMedReminderVM, recompute the reminder total and copy existingAmount into the refill
 * quantity. The dialog edits the TimeAmount in place and reports it through SelectListener on
 * Save. onCreateViewHolder must run before any dialog opens, because it sets the context the
 * dialog uses.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.VhReminderTimeItemsBinding
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderActivity
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.TimeAmount
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.FrequencyObjectItem
import com.zalrinex.mayaapaapp.utils.CommonUtills
import com.zalrinex.mayaapaapp.utils.clicklisteners.OnSingleClickListener

import listeners.TimeAmountClickRouter

class ReminderTimeAdapter : BaseRecyclerAdapter<TimeAmount, ViewDataBinding> {

    private var viewLayout = 0
    /**
     * Set from the parent in onCreateViewHolder and null until then; dialogSetReminder
     * dereferences it with !!.
     */
    var mcontext: Context? = null
    var bundle = Bundle()
    var nowTime = ""
    var listener: SelectListener
    var viewModel: CreateMedReminderVM
    var frequencyObject = ArrayList<FrequencyObjectItem>()

    constructor(context: CreateMedReminderActivity, listener: SelectListener) {
        this.listener = listener
        // The activity is the owner, so this is the same CreateMedReminderVM instance the activity
        // gets from ViewModelProvider, and both share its reminder and refill.
        viewModel = ViewModelProvider(context).get(CreateMedReminderVM::class.java)
    }

    // Each bind writes the row's entry in frequencyObject at its position, appending only for a
    // new position, and saving a dose later replaces that entry. Entries therefore match adapter
    // positions. resetFrequency empties the list.
    fun bind(
        holder: BaseViewHolder<ViewDataBinding>,
        data: TimeAmount,
        position: Int
    ) {
        val binding = holder.binding as VhReminderTimeItemsBinding
        // Example: hour 9 and minute 5 give the string "9:5" for conversion, and the converted
        // text is both displayed and stored in the FrequencyObjectItem.
        val time = CommonUtills.from24hrsTo12hrs("${data.hour}:${data.minute}")
        binding.tvTime.text = time
        binding.tvPillAmount.text = data.amount.toString()
        val item = FrequencyObjectItem(binding.tvPillAmount.text.toString(), time)
        if (position < frequencyObject.size) frequencyObject.set(position, item) else frequencyObject.add(item)
        viewModel.reminder.frequencyObject = frequencyObject
        // Recomputed on every bind, so the total follows the rows bound so far; refill.quantity is
        // read only after that recompute.
        viewModel.reminder.setTotalMedicineAmount()
        viewModel.refill.quantity = viewModel.reminder.existingAmount
        // Each bind replaces the listener, so a recycled view opens the dialog for the data and
        // position it is bound to now.
        holder.itemView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                dialogSetReminder(binding, data, position)
            }
        })
    }

    override fun getLayoutId(position: Int): Int {
        return viewLayout
    }

    fun dialogSetReminder(binding: VhReminderTimeItemsBinding, data: TimeAmount, position: Int) {
        val inflater = LayoutInflater.from(mcontext)
        val dialogView = inflater.inflate(R.layout.dialog_layout_medicine_reminder, null)
        val yourDialog = AlertDialog.Builder(mcontext!!).setView(dialogView).show()
        // Back presses and outside touches don't close the dialog, so it ends only through Save or
        // Cancel.
        yourDialog.setCancelable(false)
        yourDialog.show()
        // Captured before any button click. For example, if the dialog opens at 2 and increase is
        // clicked twice before Cancel, data.amount goes back to 2.
        var selAmount  = data.amount
        var time = CommonUtills.from24hrsTo12hrs("${data.hour}:${data.minute}")

        dialogView.findViewById<EditText>(R.id.etAmount).setText(data.amount.toString())
        // data.hour is given in 24-hour form, which is what currentHour takes, even though the
        // picker shows AM/PM after setIs24HourView(false).
        dialogView.findViewById<TimePicker>(R.id.tpReminderTime).currentHour = data.hour
        dialogView.findViewById<TimePicker>(R.id.tpReminderTime).currentMinute = data.minute
        dialogView.findViewById<TimePicker>(R.id.tpReminderTime).setIs24HourView(false)


        // These buttons change data.amount on the TimeAmount itself. Save reads the amount back
        // from there, and Cancel restores the amount the dialog opened with.
        dialogView.findViewById<TextView>(R.id.tvIncrease).setOnClickListener(TimeAmountClickRouter(data, dialogView, 0))
        dialogView.findViewById<TextView>(R.id.tvDecrease).setOnClickListener(TimeAmountClickRouter(data, dialogView, 1))

        // Only the display string changes here; Save copies the picker's hour and minute into data.
        dialogView.findViewById<TimePicker>(R.id.tpReminderTime).setOnTimeChangedListener { _, hour, minute ->
            time = CommonUtills.from24hrsTo12hrs("${hour}:${minute}")
        }

        dialogView.findViewById<TextView>(R.id.tvSaveDose).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                val picker = dialogView.findViewById<TimePicker>(R.id.tpReminderTime)
                data.hour = picker.currentHour
                data.minute = picker.currentMinute
                binding.tvPillAmount.text = data.amount.toString()
                binding.tvTime.text = time
                listener.onSelected(data)

                // This replaces the entry and never appends, so it relies on bind having already
                // written an entry at this position. For example, saving row 2 overwrites
                // frequencyObject[2] and leaves the size unchanged.
                frequencyObject.set(position, FrequencyObjectItem(data.amount.toString(), time))

                viewModel.reminder.frequencyObject = frequencyObject
                viewModel.reminder.setTotalMedicineAmount()
                viewModel.refill.quantity = viewModel.reminder.existingAmount
                yourDialog.dismiss()
            }
        })

        dialogView.findViewById<TextView>(R.id.tvCancel).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                // Only the amount needs restoring, because hour and minute are written to data
                // only by Save.
                data.amount = selAmount
                yourDialog.dismiss()
            }
        })
    }

    /**
     * Empties the list in place, and later binds then start appending entries to an empty list.
     */
    fun resetFrequency(){
        frequencyObject.clear()
    }



    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewDataBinding>,
        position: Int
    ) {
        val data = getItem(position)
        bind(holder, data, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        mcontext = parent.context
        val itemBinding = DataBindingUtil.inflate<VhReminderTimeItemsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.vh_reminder_time_items, parent, false
        )
        return BaseViewHolder(itemBinding)
    }

    interface SelectListener {
        fun onSelected(amount: TimeAmount)
    }

    companion object {
        @JvmStatic
        fun decreaseAmount(amount: TimeAmount, dialogView: View, @Suppress("UNUSED_PARAMETER") clickedView: View) {
            // Floors the amount at zero: at 1 a click gives 0, and at 0 a click changes nothing,
            // not even the EditText.
            if (amount.amount > 0) {
                amount.amount--
                dialogView.findViewById<EditText>(R.id.etAmount).setText(amount.amount.toString())
            }
        }

        @JvmStatic
        fun increaseAmount(
            amount: TimeAmount,
            dialogView: View,
            @Suppress("UNUSED_PARAMETER") clickedView: View
        ) {
            // No upper limit is applied; each click adds one and shows the new value in etAmount.
            amount.amount++
            dialogView.findViewById<EditText>(R.id.etAmount).setText(amount.amount.toString())
        }
    }
}
