/*
 * Turns a flat list of medicine doses into a list with sticky headers, one header for each run of
 * items that share a takenTime. addAll builds Section objects into the sections list, and the
 * SectioningAdapter callbacks read that list to count and bind headers and rows. A row's status
 * label comes from the item's status or, when that is null, from whether its scheduled time has
 * passed. Tapping a row opens the details screen, and tapping a status that is not taken opens a
 * bottom sheet. Confirming the sheet hands a filled TakeMedicineBody and the row index to the
 * ClickListener.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.DialogLayoutTakeMissingDoseBinding
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.MedHomeActivity
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.MedicineItem
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.takemedicine.TakeMedicineBody
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedicineReminderDetailsActivity
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.utils.AppConstant
import com.zalrinex.mayaapaapp.utils.CommonUtills
import com.zalrinex.mayaapaapp.utils.clicklisteners.OnSingleClickListener
import org.zakariya.stickyheaders.SectioningAdapter
import java.util.Locale

/**
 * The activity passed in supplies string resources, the image loader's context and the launcher
 * for the details screen, while listener receives the confirmed doses.
 */
class TodayMedicineAdapter2(val context: MedHomeActivity,val listener: ClickListener) : SectioningAdapter() {

    /**
     * Holds the same activity as context, and the methods below use both names interchangeably.
     */
    var mcontext: MedHomeActivity = context
    var medicineItem: List<MedicineItem> = ArrayList()
    /**
     * A single instance is overwritten each time a dialog opens, so the listener always receives
     * this same object, holding the values of the most recently opened dialog.
     */
    var takeMedicineBody: TakeMedicineBody = TakeMedicineBody()
    /**
     * Shared by every row click, so the MEDICINE_ID key is overwritten each time and only ever
     * carries the last tapped id.
     */
    var bundle: Bundle = Bundle()
    /**
     * The only data the counting and binding callbacks read; addAll replaces its contents and
     * remove shrinks it.
     */
    private val sections: java.util.ArrayList<Section> = ArrayList()

    /**
     * Looks up the row views once per holder so that binding only sets their values.
     */
    inner class ItemViewHolder(itemView: View) : SectioningAdapter.ItemViewHolder(itemView) {
        var tvMedicineName: TextView = itemView.findViewById(R.id.tvMedicineName)
        var tvInstruction: TextView = itemView.findViewById(R.id.tvInstruction)
        var tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        var ivMedicine: ImageView = itemView.findViewById(R.id.ivMedicine)
    }

    inner class HeaderViewHolder(itemView: View) : SectioningAdapter.HeaderViewHolder(itemView) {
        var tvTakeTime: TextView = itemView.findViewById(R.id.tvTakeTime)
    }

    private val locale: Locale = Locale.getDefault()

    private fun capitalize(s: String?): String {
        if (s == null || s.isEmpty()) return ""
        val first = s.substring(0, 1).uppercase(locale)
        val rest = s.substring(1)
        return first + rest
    }

    // Groups consecutive items with the same taken time into one section.
    fun addAll(medicineItems: java.util.ArrayList<MedicineItem>) {
        // Starts empty so the first item with a non-empty time opens a section; an item whose
        // takenTime is empty before any section exists matches this value, finds section still
        // null and is added nowhere.
        var takenTime = ""
        var section: Section?= null
        sections.clear()
        for (item in medicineItems) {
            // The comparison ignores case and only looks at the previous item, so times A, A, B, A
            // give three sections: A with two items, then B, then A again.
            if (!item.takenTime.equals(takenTime, true)) {
                if (section != null) {
                    // A section is pushed only when the next time starts, which is why the last
                    // open section is added after the loop.
                    sections.add(section)
                }
                section = Section()
                // A null takenTime fails the comparison above and then throws here.
                takenTime = item.takenTime!!
                section.takenTime = takenTime

            }
            section?.medicines?.add(item)
        }
        section?.let { sections.add(it) }
        // Refreshes every section at once, since the whole list was rebuilt.
        notifyAllSectionsDataSetChanged()
    }


    private fun pad(count: Int): String {
        val stringBuilder = StringBuilder()
        var i = 0
        while (i < count) {
            i += 1
            stringBuilder.append(' ')
        }
        return stringBuilder.toString()
    }

    inner class Section {
        var takenTime: String? = null
        var medicines: ArrayList<MedicineItem> = ArrayList()
    }

    fun clear() {
        // Repeatedly removes the first section through remove, so each removal sends its own
        // notification until none are left.
        while (this.numberOfSections > 0) {
            remove(getItem(0))
        }
    }

    fun getItem(index: Int): Section {
        return sections[index]
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        // Returns 0 while the list is empty; with sections present, an index out of range still
        // throws.
        return if (sections.size > 0) {
            sections[sectionIndex].medicines.size
        } else 0
    }

    override fun getNumberOfSections(): Int {
        return sections.size
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        // Every section gets a header that shows its time, and none gets a footer.
        return true
    }

    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        return false
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemType: Int): ItemViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.vh_medicine_items, parent, false)
        return ItemViewHolder(view)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerType: Int): HeaderViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.vh_medicine_reminder_date_items, parent, false)
        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(
        viewHolder: SectioningAdapter.HeaderViewHolder,
        sectionIndex: Int,
        headerType: Int
    ) {
        val section = sections[sectionIndex]
        // The cast holds because onCreateHeaderViewHolder only ever creates HeaderViewHolder
        // instances.
        viewHolder as HeaderViewHolder
        // A section's takenTime always comes from a non-null item takenTime in addAll, so the
        // assertion matches how sections are built.
        viewHolder.tvTakeTime.text =
            CommonUtills.getFormattedDate(section.takenTime!!, "dd-MMM-yyyy hh:mm aa", "hh:mm aa")

    }

    override fun onBindItemViewHolder(
        viewHolder: SectioningAdapter.ItemViewHolder,
        sectionIndex: Int,
        itemIndex: Int,
        itemType: Int
    ) {
        val section = sections[sectionIndex]
        // The cast holds because onCreateItemViewHolder only ever creates ItemViewHolder
        // instances.
        viewHolder as ItemViewHolder
        val item: MedicineItem = section.medicines[itemIndex]
        // itemIndex is the position inside the section, not in the whole list, and it is this
        // value that later reaches the listener.
        bind(viewHolder, item, itemIndex)
    }

    /**
     * Fills one row and sets its click handlers on every bind, so a recycled view always acts on
     * the item it currently shows.
     */
    @SuppressLint("SetTextI18n")
    fun bind(holder: ItemViewHolder, data: MedicineItem, position: Int) {
        val formattedTakenTime =
            CommonUtills.getFormattedDate(data.takenTime!!, "dd-MMM-yyyy hh:mm aa", "hh:mm aa")

        // Each known status sets its own text and color, and any other non-null status blanks the
        // label.
        if (data.status != null) {
            if (data.status.equals(AppConstant.ALARM_STATUS_TAKEN)) {
                holder.tvStatus.setTextColor(Color.parseColor("#00D696"))
                holder.tvStatus.text = CommonUtills.toWordCapitalize(
                    context.getString(R.string.medicine_reminder_todays_medicine_status_taken)
                )
            } else if (data.status.equals(AppConstant.ALARM_STATUS_SNOOZE)) {
                holder.tvStatus.setTextColor(Color.parseColor("#8C9DED"))
                holder.tvStatus.text = CommonUtills.toWordCapitalize(
                    context.getString(R.string.medicine_reminder_todays_medicine_status_snooze)
                )
            } else if (data.status.equals(AppConstant.ALARM_STATUS_SKIP)) {
                holder.tvStatus.setTextColor(Color.parseColor("#8C9DED"))
                holder.tvStatus.text = CommonUtills.toWordCapitalize(
                    context.getString(R.string.medicine_reminder_todays_medicine_status_skip)
                )
            } else if (data.status.equals(AppConstant.ALARM_STATUS_MISSED)) {
                holder.tvStatus.setTextColor(Color.parseColor("#FC6161"))
                holder.tvStatus.text = CommonUtills.toWordCapitalize(
                    context.getString(R.string.medicine_reminder_todays_medicine_status_missed)
                )
            } else {
                holder.tvStatus.text = ""
            }
        }

        // With no status, the label depends on the scheduled time: a time still ahead of now shows
        // the not-updated text.
        if (data.status == null &&
            CommonUtills.timeInMillis(
                data.takenTime,
                "dd-MMM-yyyy hh:mm aa"
            ) > System.currentTimeMillis()
        ) {
            holder.tvStatus.text = CommonUtills.toWordCapitalize(
                context.getString(R.string.medicine_reminder_todays_medicine_status_not_updated)
            )
            holder.tvStatus.setTextColor(Color.parseColor("#613ABD"))
        }

        // A time already past shows missed, and a time equal to the current millisecond matches
        // neither branch.
        if (data.status == null &&
            CommonUtills.timeInMillis(
                data.takenTime,
                "dd-MMM-yyyy hh:mm aa"
            ) < System.currentTimeMillis()
        ) {
            holder.tvStatus.text = CommonUtills.toWordCapitalize(
                context.getString(R.string.medicine_reminder_todays_medicine_status_missed)
            )
            holder.tvStatus.setTextColor(Color.parseColor("#FC6161"))
        }

        // Strength, when present, is appended after a single space, for example a name and "500mg"
        // become "name 500mg".
        if (data.strength != null) {
            holder.tvMedicineName.text = data.medicineName + " " + data.strength
        } else {
            holder.tvMedicineName.text = data.medicineName.toString()
        }

        // Codes "0", "1" and "2" choose the before-meal, after-meal and other instruction strings,
        // each formatted with the unit; any other value leaves the text unchanged.
        when (data.instructions) {
            "0" -> {
                holder.tvInstruction.text = context.getString(
                    R.string.medicine_reminder_instructions_before_meal,
                    data.unit
                )
            }
            "1" -> {
                holder.tvInstruction.text = context.getString(
                    R.string.medicine_reminder_instructions_after_meal,
                    data.unit
                )
            }
            "2" -> {
                holder.tvInstruction.text = context.getString(
                    R.string.medicine_reminder_instructions_others,
                    data.unit
                )
            }
        }

        // Both branches load the icon through the same helper, and a null icon also passes a
        // placeholder drawable.
        if (data.icon != null) {
            CommonUtills.loadGlideImage(mcontext, data.icon, holder.ivMedicine)
        } else {
            CommonUtills.loadGlideImage(
                mcontext,
                data.icon,
                holder.ivMedicine,
                R.drawable.ic_medicine_type_not_selected
            )
        }

        holder.itemView.setOnClickListener(object : OnSingleClickListener(){
            override fun onSingleClick(view: View?) {
                // Writes the id into the shared bundle right before launching, so the details
                // screen gets the id of the row just tapped.
                bundle.putString("MEDICINE_ID", data.id)
                CommonUtills.goToNextActivity(mcontext,MedicineReminderDetailsActivity::class.java,bundle)
            }

        })

        holder.tvStatus.setOnClickListener(object : OnSingleClickListener(){
            override fun onSingleClick(view: View?) {
                // Only a taken dose skips the dialog; a null status is not equal to the taken
                // constant, so it opens the dialog too.
                if (!data.status.equals(AppConstant.ALARM_STATUS_TAKEN)){
                    dialogTakeMissingDose(data, position, holder)
                }
            }

        })
    }

    /**
     * Builds a bottom sheet bound to the item, prepares the shared takeMedicineBody as a taken
     * dose, and waits for Yes or No.
     */
    internal fun dialogTakeMissingDose(
        item: MedicineItem,
        position: Int,
        holder: ItemViewHolder
    ) {
        val binding: DialogLayoutTakeMissingDoseBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(mcontext),
                R.layout.dialog_layout_take_missing_dose, null, false
            )
        binding.todaymedicine = item
        val dialog = BottomSheetDialog(mcontext)
        dialog.setContentView(binding.root)
        dialog.show()

        takeMedicineBody.medicineId = item.id
        takeMedicineBody.doseId = item.doseId
        // Joins the scheduled day, reformatted to yyyy-MM-dd, with the current clock time; a dose
        // scheduled for day D and confirmed at 09:15 AM records D followed by 09:15 AM.
        takeMedicineBody.takenTime =
            CommonUtills.getFormattedDate(
                item.takenTime!!, "dd-MMM-yyyy", "yyyy-MM-dd"
            ) +" "+ CommonUtills.timeInString(System.currentTimeMillis(),"hh:mm aa")

        takeMedicineBody.status = AppConstant.ALARM_STATUS_TAKEN
        takeMedicineBody.unit = item.unit

        // The sheet shows a line for missed, snoozed or skipped doses and hides it for any other
        // status, including null.
        if (item.status.equals(AppConstant.ALARM_STATUS_MISSED)) {
            binding.tvMedicineStatus.text =
                context.getString(R.string.medicine_reminder_today_medicine_missed)

        } else if (item.status.equals(AppConstant.ALARM_STATUS_SNOOZE)) {
            binding.tvMedicineStatus.text =
                context.getString(R.string.medicine_reminder_today_medicine_snoozed)
        } else if (item.status.equals(AppConstant.ALARM_STATUS_SKIP)) {
            binding.tvMedicineStatus.text =
                context.getString(R.string.medicine_reminder_today_medicine_skip)
        } else {
            binding.tvMedicineStatus.visibility = View.GONE
        }


        // Shows a null-status dose whose time has passed as missed, matching the label the row
        // shows in the list.
        if (item.status == null &&
            CommonUtills.timeInMillis(
                item.takenTime!!,
                "dd-MMM-yyyy hh:mm aa"
            ) < System.currentTimeMillis()
        ) {
            binding.tvMedicineStatus.text =
                context.getString(R.string.medicine_reminder_today_medicine_missed)
            binding.tvMedicineStatus.visibility = View.VISIBLE
        }

        if (item.strength != null) {
            binding.tvMedicineName.text = item.medicineName + " " + item.strength
        } else {
            binding.tvMedicineName.text = item.medicineName.toString()
        }
        if (item.takenTime != null) {
            binding.tvTakeTimne.text =
                CommonUtills.getFormattedDate(
                    item.takenTime!!,
                    "dd-MMM-yyyy hh:mm aa",
                    "hh:mm aa"
                )
        }
        // Compares today and lastTakenTime as strings in the same dd-MM-yyy pattern, so equal
        // strings mean the last dose fell today and get the "Today " prefix.
        if (item.lastTakenTime != null) {
            if (CommonUtills.timeInString(
                    System.currentTimeMillis(),
                    "dd-MM-yyy"
                ).equals(
                    CommonUtills.getFormattedDate(
                        item.lastTakenTime!!,
                        "yyyy-MM-dd HH:mm:ss",
                        "dd-MM-yyy"
                    )
                )
            ) {
                binding.tvLastTaken.text = mcontext.resources.getString(
                    R.string.medicine_reminder_last_taken,
                    "Today " + CommonUtills.getFormattedDate(
                        item.lastTakenTime!!,
                        "yyyy-MM-dd HH:mm:ss",
                        "dd MMM, hh:mm aa"
                    )
                )
            } else {
                binding.tvLastTaken.text = mcontext.resources.getString(
                    R.string.medicine_reminder_last_taken,
                    CommonUtills.getFormattedDate(
                        item.lastTakenTime!!,
                        "yyyy-MM-dd HH:mm:ss",
                        "dd MMM, hh:mm aa"
                    )
                )
            }
        } else {
            // A missing lastTakenTime shows the not-taken-yet text in place of a time.
            binding.tvLastTaken.text = context.getString(
                R.string.medicine_reminder_last_taken,
                context.getString(R.string.medicine_reminder_not_taken_yet)
            )
        }

        if (item.icon != null) {
            CommonUtills.loadGlideImage(mcontext, item.icon, binding.ivIcon)
        } else {
            CommonUtills.loadGlideImage(
                mcontext,
                item.icon,
                binding.ivIcon,
                R.drawable.ic_medicine_type_not_selected
            )
        }


        binding.tvYes.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                dialog.dismiss()
                // A dose scheduled later than now is refused with an error toast, so only due or
                // past doses reach the listener.
                if (CommonUtills.timeInMillis(
                        item.takenTime!!,"dd-MMM-yyyy hh:mm aa") > System.currentTimeMillis()){
                    ContentToastHelper.showMayaErrorToast(
                        mcontext,
                        context.getString(R.string.medicine_reminder_future_medicine_update_error)
                    )
                }else {
                    // Passes the shared body, filled when this dialog opened, and the index of the
                    // row inside its section.
                    listener.onTakeMedicine(takeMedicineBody, position)
                }
            }
        })
        binding.tvNo.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                dialog.dismiss()
            }
        })

    }

    /**
     * indexOf looks the section up by equality, which for Section means the same instance, and a
     * section that is not in the list is ignored.
     */
    fun remove(section: Section) {
        val indexOf = sections.indexOf(section)
        if (indexOf > -1) {
            sections.removeAt(indexOf)
            notifySectionRemoved(indexOf)
        }
    }

    /**
     * Implemented by the screen that shows this list, which receives the dose to record and the
     * row index.
     */
    interface ClickListener {
        fun onTakeMedicine(takeMedicineBody: TakeMedicineBody, position: Int)
    }

    companion object {
        private const val USE_DEBUG_APPEARANCE = false
    }

}
