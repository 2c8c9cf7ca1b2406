/*
 * Fills each prescription row with the patient, the doctor, the designation and the creation date
 * split into day, month name and year. A tap on the row's view button is passed to the constructor
 * callback. The click listener is attached once per holder in onCreateViewHolder.
 * onViewButtonClick looks up the item from the holder's position at click time, not at bind time,
 * so a recycled row reports the item it shows now.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.prescription

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.prescription_archive.PrescriptionData
import com.zalrinex.mayaapaapp.databinding.ItemViewOpMayaPrescriptionBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@SuppressLint("SetTextI18n")
class OPMayaPrescriptionAdapter(private val lister: (PrescriptionData) -> Unit) : BaseRecyclerAdapter<PrescriptionData, ViewDataBinding>() {

    /**
     * Both formatters are built once per adapter and reused on every bind. Locale.US keeps parsing
     * and month names the same on any device locale.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val formatterMonth = SimpleDateFormat("MMMM", Locale.US)

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        if(binding is ItemViewOpMayaPrescriptionBinding) {
            binding.patientTV.text = "Patient: ${item.name}"
            binding.doctorTV.text = "Consultation with ${item.shadowName}"
            binding.expertTypeTV.text = item.designation

            // Holders are recycled, so these fields are cleared first. Without this, a row whose
            // createdAt is null or unparsable would keep showing the previous row's date.
            binding.dayTV.text = ""
            binding.monthTV.text = ""
            binding.yearTV.text = ""
            item.createdAt?.let { it ->
                try {
                    // parse throws when the text does not start with a yyyy-MM-dd date. The catch
                    // below then leaves the three date fields blank instead of crashing the bind.
                    sdf.parse(it)!!.let { date ->
                        val calendar = Calendar.getInstance()
                        calendar.time = date

                        binding.dayTV.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
                        // The MMMM pattern gives the full month name, not a number.
                        binding.monthTV.text = formatterMonth.format(date)
                        binding.yearTV.text = calendar.get(Calendar.YEAR).toString()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val binding = holder.binding

        if(binding is ItemViewOpMayaPrescriptionBinding) {
            binding.viewBtn.setOnClickListener { view -> onViewButtonClick(holder, this, view) }
        }

        return holder
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_view_op_maya_prescription

    companion object {
        @JvmStatic
        fun onViewButtonClick(holder: BaseViewHolder<*>, adapter: OPMayaPrescriptionAdapter, view: View) {
            // The position is NO_POSITION when the holder no longer maps to an item. Such a click
            // is ignored instead of reading a wrong index.
            if(holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                val item = adapter.getItem(holder.absoluteAdapterPosition)
                adapter.lister(item)
            }
        }
    }

}
