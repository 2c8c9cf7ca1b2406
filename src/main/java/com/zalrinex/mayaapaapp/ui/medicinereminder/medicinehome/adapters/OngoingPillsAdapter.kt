/*
 * Shows each ongoing medicine as a card. onCreateViewHolder inflates the item layout and captures
 * the parent's context. onBindViewHolder then passes the item at that position to bind, which
 * fills in the name, images, course length and meal instruction. bind dereferences the captured
 * context with !!, so it needs a view holder to have been created first. A tap puts the medicine
 * id into the adapter's single shared bundle and opens the reminder details screen with it.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.VhOngoingEveryoneItemsBinding
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.ongoingpills.MedicineItem
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedicineReminderDetailsActivity
import com.zalrinex.mayaapaapp.utils.CommonUtills
import com.zalrinex.mayaapaapp.utils.clicklisteners.OnSingleClickListener

class OngoingPillsAdapter() : BaseRecyclerAdapter<MedicineItem, ViewDataBinding>() {

    /**
     * Set from the parent in onCreateViewHolder and null until then; bind asserts it is non-null.
     */
    var mcontext: Context? = null
    var viewLayout = 0
    /**
     * One bundle is reused by every item's click, so each tap overwrites MEDICINE_ID before the
     * bundle is sent.
     */
    var bundle: Bundle = Bundle()
    var medicineUserId = ""
    var profilePhoto = ""

    fun addProfilePhoto(photo : String){
        profilePhoto = photo
    }

    @SuppressLint("SetTextI18n")
    fun bind(holder: BaseViewHolder<ViewDataBinding?>, medicine: MedicineItem) {
        val binding = holder.binding as VhOngoingEveryoneItemsBinding
        binding.tvMedicineName.text = medicine.medicineName.toString()
        binding.tvInstruction.text = medicine.instructions
        CommonUtills.loadGlideImage(
            mcontext!!,
            medicine.medicineIcon,
            binding.ivIcon,
            R.drawable.ic_medicine_type_not_selected
        )

        CommonUtills.loadGlideImage(
            mcontext!!,
            medicine.profilePicture,
            binding.ivProfilePhoto,
            R.drawable.ic_med_avatar
        )

        // A duration of "-1", compared ignoring case, means an open-ended course. Any other value,
        // for example "10" with daysLeft "3", fills the course-days string with both values.
        if(medicine.duration.equals("-1",true)){
            binding.tvTotalCourse.text = mcontext!!.getString(R.string.medicine_reminder_duration_continue)
        }else {
            binding.tvTotalCourse.text = mcontext!!.getString(
                R.string.medicine_reminder_number_of_course_days,
                medicine.duration,
                medicine.daysLeft
            )
        }
        binding.tvFormulation.text = medicine.doses

        binding.tvInstruction.text = medicine.instructions
        // Recycled views may have been hidden by a previous "2" item
        binding.tvInstruction.visibility = View.VISIBLE

        // Codes "0" and "1" replace the raw text with the before-meal or after-meal string, and
        // "2" hides the line. Any other value leaves the raw instructions text shown.
        when (medicine.instructions) {
            "0" -> {
                binding.tvInstruction.text =
                    mcontext!!.getString(R.string.medicine_reminder_take_before_meal)
            }
            "1" -> {
                binding.tvInstruction.text = mcontext!!.getString(R.string.medicine_reminder_take_after_meal)
            }
            "2" -> {
                binding.tvInstruction.visibility = View.GONE
            }
        }

        // The listener is replaced on every bind, so it always refers to the medicine currently
        // shown in this recycled view.
        holder.itemView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                bundle.putString("MEDICINE_ID", medicine.medicineId.toString())
                CommonUtills.goToNextActivity(
                    mcontext!!,
                    MedicineReminderDetailsActivity::class.java,
                    bundle
                )

            }
        })

    }


    /**
     * Returns viewLayout, which is 0 unless set; onCreateViewHolder below ignores it and always
     * inflates the same item layout.
     */
    override fun getLayoutId(position: Int): Int {
        return viewLayout
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding?>, position: Int) {
        bind(holder, getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding?> {
        mcontext = parent.context
        val layoutInflater = LayoutInflater.from(mcontext)
        val binding = DataBindingUtil.inflate<VhOngoingEveryoneItemsBinding>(
            layoutInflater,
            R.layout.vh_ongoing_everyone_items,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }


}
