/*
 * Binds archived prescriptions into list rows showing patient, doctor, designation and the
 * creation date split into day, month name and year. Rows come from the base adapter's single
 * layout, and each row's view button reports its current item to the lister callback. Both date
 * formatters are created once and reused for every bind.
 */
package com.zalrinex.mayaapaapp.ui.prescription_archive

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.prescription_archive.PrescriptionData
import com.zalrinex.mayaapaapp.databinding.ItemViewPrescriptionArchiveBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@SuppressLint("SetTextI18n")
class PrescriptionArchiveAdapter(
    private val lister: (PrescriptionData) -> Unit,
) :
    BaseRecyclerAdapter<PrescriptionData, ViewDataBinding>() {


    /**
     * Parses createdAt strings in year-month-day form. Parsing starts at the beginning of the
     * text, so trailing text such as a time part does not stop it.
     */
    private val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * With the US locale, month names are always in English; for example, month 03 gives "March".
     */
    private val formatterMonth = SimpleDateFormat("MMMM", Locale.US)

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding?>, position: Int) {
        val binding = holder.binding
        val data = getItem(position)

        if (binding is ItemViewPrescriptionArchiveBinding) {
            binding.patientTV.text = "Patient: " + (data.name)
            binding.doctorTV.text = "Consultation with " + (data.shadowName)
            binding.expertTypeTV.text = (data.designation)

            // The date fields are reset first because recycled rows keep their old text. They stay
            // blank when createdAt is null or fails to parse.
            binding.dayTV.text = ""
            binding.monthTV.text = ""
            binding.yearTV.text = ""
            if (data.createdAt != null) {
                try {
                    // A string that does not start with a matching date throws a ParseException,
                    // which the catch logs while the row keeps its blank date.
                    val date = sdf.parse(data.createdAt!!)

                    val dateRequest = Calendar.getInstance()
                    dateRequest.time = date!!

                    // Calendar fields carry no leading zeros, so a day part of 07 shows as "7".
                    val day = dateRequest[Calendar.DAY_OF_MONTH]
                    val year = dateRequest[Calendar.YEAR]
                    binding.dayTV.text = day.toString()
                    binding.monthTV.text = formatterMonth.format(date)
                    binding.yearTV.text = year.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


    }


    override fun getLayoutId(viewType: Int): Int {
        // Every view type uses this one row layout, so onBindViewHolder only has to handle its
        // binding.
        return R.layout.item_view_prescription_archive
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ViewDataBinding?> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val binding: ViewDataBinding = holder.binding
        if (binding is ItemViewPrescriptionArchiveBinding) {
            // The listener is set once per holder at creation, and the item is looked up at click
            // time because the holder may since have been bound to another position.
            binding.viewBtn.setOnClickListener {
                // NO_POSITION means the row is being removed or is not yet laid out, and that
                // click is dropped.
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    val data =
                        getItem(holder.absoluteAdapterPosition)
                    lister(data)
                }
            }
        }
        return holder
    }
}
