/*
 * Shows partner logos from PartnersItem in vh_loyalty_partners_logo rows, following the same flow
 * as the offers adapter. onCreateViewHolder inflates the row and records the parent's Context in
 * mcontext. onBindViewHolder then hands each item to bind, which loads data.logo into the image
 * view, with maya_grey passed as the drawable argument. The rows have no text and no click
 * handling.
 */
package com.zalrinex.mayaapaapp.ui.loyalityprogram.mayaoffers

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.VhLoyaltyPartnersLogoBinding
import com.zalrinex.mayaapaapp.ui.loyalityprogram.models.badgepopup.PartnersItem
import com.zalrinex.mayaapaapp.utils.CommonUtills

class MayaPartnersAdapter : BaseRecyclerAdapter<PartnersItem, ViewDataBinding>() {
    /**
     * Stays null until onCreateViewHolder runs, and bind dereferences it with !!, so binding
     * before any row is created throws.
     */
    var mcontext: Context? = null
    var viewLayout = 0
    var bundle = Bundle()
    var medicineUserId: String = ""
    var profilePhoto = ""

    @SuppressLint("SetTextI18n")
    public fun bind(
        holder: BaseViewHolder<ViewDataBinding>,
        data: PartnersItem
    ) {
        // The cast holds because onCreateViewHolder always inflates VhLoyaltyPartnersLogoBinding.
        val binding =
            holder.binding as VhLoyaltyPartnersLogoBinding

        CommonUtills.loadRectImage(
            mcontext!!,
            data.logo,
            binding.ivPartnerLogo,
            R.drawable.maya_grey
        )
    }

    override fun getLayoutId(i: Int): Int {
        return viewLayout
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, i: Int) {
        val item: PartnersItem = getItem(i)
        bind(
            holder,
            item
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): BaseViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<VhLoyaltyPartnersLogoBinding>(
            LayoutInflater.from(
                parent.context.also {
                    mcontext = it
                }
            ),
            R.layout.vh_loyalty_partners_logo,
            parent,
            false
        )

        return BaseViewHolder(binding)
    }
}
