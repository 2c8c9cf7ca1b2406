/*
 * Shows a list of medicine profiles, each row with the profile's name and, when it has one, its
 * picture, and passes a tap on a row to the ClickListener given at construction, along with that
 * profile's id. onCreateViewHolder picks a layout by view type and inflates it through data
 * binding, keeping the choice in viewLayout and the result in the base class's binding.
 * onBindViewHolder reads the MedProfile at the position from the base adapter and hands it to
 * bind.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.profilelist.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.VhMedicineProfileBinding
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medprofilelist.MedProfile
import com.zalrinex.mayaapaapp.utils.CommonUtills
import com.zalrinex.mayaapaapp.utils.clicklisteners.OnSingleClickListener

class MedProfileAdapter(val listener: ClickListener) :
    BaseRecyclerAdapter<MedProfile, ViewDataBinding>() {

    private var ITEM = 0
    private val LOADING = 1

    var context: Context? = null
    var viewLayout = 0
    private var isLoadingAdded = false
    var bundle = Bundle()

    /**
     * Returns whichever layout onCreateViewHolder chose most recently, not a value worked out from
     * the given position.
     */
    override fun getLayoutId(position: Int): Int = viewLayout

    fun bind(holder: BaseViewHolder<ViewDataBinding>, data: MedProfile) {
        // The cast requires the holder to have been inflated from vh_medicine_profile; a holder
        // from the loading layout would throw ClassCastException here.
        val binding = holder.binding as VhMedicineProfileBinding
        binding.tvName.text = data.name
        // Glide is asked to load only when a picture is set, with the avatar drawable passed along
        // to it.
        if (data.profilePicture != null) {
            CommonUtills.loadGlideImage(
                binding.ivProfilePhoto.context, data.profilePicture, binding.ivProfilePhoto,
                R.drawable.ic_medicine_reminder_avatar
            )
        }
        // Each bind sets a new listener that captures this row's data, so a recycled view reports
        // the id of the profile it now shows.
        holder.itemView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
               listener.onItemClicked(data.id)
            }
        })
    }


    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewDataBinding>,
        position: Int
    ) {
        val data = getItem(position)
        bind(holder,data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding>
    {
        context = parent.context
        // A viewType equal to ITEM (0) picks the profile row; any other value, such as LOADING
        // (1), picks the loading row.
        viewLayout =
            if (viewType == ITEM) R.layout.vh_medicine_profile else R.layout.vh_items_loading
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewLayout, parent, false
        )
        return BaseViewHolder(binding)
    }

    /**
     * Callback for row taps; it receives the tapped profile's id, which may be null.
     */
    interface ClickListener {
        fun onItemClicked(id: String?)
    }
}
