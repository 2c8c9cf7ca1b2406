/*
 * Binds the medicine history rows. addAll swaps in a new backing list and redraws every row. Each
 * row shows the medicine name, a status text coloured from the item's colour code, and an icon
 * loaded through CommonUtills. Tapping a row puts the item's id into a bundle under MEDICINE_ID
 * and opens MedicineReminderDetailsActivity. The context is captured when rows are created and
 * reused for image loading and navigation, so it is non-null by the time any row is bound.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehistory

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.VhMedicineHistoryItemsBinding
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinehistory.HistoryItems
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedicineReminderDetailsActivity
import com.zalrinex.mayaapaapp.utils.CommonUtills
import com.zalrinex.mayaapaapp.utils.clicklisteners.OnSingleClickListener

class MedicineHistoryAdapter() : RecyclerView.Adapter<MedicineHistoryAdapter.MedicinesHistoryVH>() {
    private var items = ArrayList<HistoryItems>()
    var context: Context? = null
    /**
     * A single bundle is shared by all rows; each click overwrites MEDICINE_ID before navigating,
     * so the last tapped row's id is the one sent.
     */
    var bundle = Bundle()

    fun addAll(items: ArrayList<HistoryItems>) {
        // The list reference is replaced rather than extended, so the rows shown match only the
        // latest response.
        this.items = items
        notifyDataSetChanged()
    }

    inner class MedicinesHistoryVH(val itemBinding: VhMedicineHistoryItemsBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicinesHistoryVH {
        context = parent.context
        val vhMedicineHomeItemsBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.vh_medicine_history_items, parent, false
        ) as VhMedicineHistoryItemsBinding
        return MedicinesHistoryVH(vhMedicineHomeItemsBinding)
    }

    override fun onBindViewHolder(viewHolder: MedicinesHistoryVH, position: Int) {

        val item = items[position]
        viewHolder.itemBinding.tvMedicineName.text = item.medicineName
        viewHolder.itemBinding.tvStatus.text = item.status
        // colorCode must be a string that Color.parseColor accepts, such as #RRGGBB; any other
        // value throws IllegalArgumentException during binding.
        viewHolder.itemBinding.tvStatus.setTextColor(Color.parseColor(item.colorCode))

        CommonUtills.loadGlideImage(context!!,item.icon,viewHolder.itemBinding.ivIcon,R.drawable.ic_medicine_type_not_selected)

        viewHolder.itemView.setOnClickListener(object : OnSingleClickListener() {

            override fun onSingleClick(v: View?) {
                bundle.putString("MEDICINE_ID",item.id.toString())
                CommonUtills.goToNextActivity(context!!, MedicineReminderDetailsActivity::class.java, bundle)
            }
        })

    }

    override fun getItemCount(): Int {
        // An empty list gives 0, which is the same as items.size.
        return if (items.isEmpty()) 0
        else items.size
    }
}
