/*
 * Binds a list of MayaOffersItem into vh_maya_offers rows. onCreateViewHolder inflates each row
 * and records the parent's Context in mcontext. onBindViewHolder hands each item to bind, which
 * fills the promo code, partner message and validity text and loads the partner logo. Tapping the
 * copy icon goes through onOfferClick, which copies the promo code with CommonUtills.textCopy.
 * onCreateViewHolder must run before bind or onOfferClick, because both dereference mcontext with
 * !!.
 */
package com.zalrinex.mayaapaapp.ui.loyalityprogram.mayaoffers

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
import com.zalrinex.mayaapaapp.databinding.VhMayaOffersBinding
import com.zalrinex.mayaapaapp.ui.loyalityprogram.models.mayaoffers.MayaOffersItem
import com.zalrinex.mayaapaapp.utils.CommonUtills

class MayaOffersAdapter : BaseRecyclerAdapter<MayaOffersItem, ViewDataBinding>() {
    /**
     * Set only in onCreateViewHolder, so it stays null until the first row is created.
     */
    var mcontext: Context? = null
    var viewLayout = 0
    var bundle = Bundle()
    var medicineUserId:String=""
    var profilePhoto = ""
    @SuppressLint("SetTextI18n")
    public fun bind(
        holder: BaseViewHolder<ViewDataBinding>,
        data: MayaOffersItem
    ) {
        // The cast holds because onCreateViewHolder inflates VhMayaOffersBinding; a holder with
        // any other binding would throw ClassCastException.
        val binding =
            holder.binding as VhMayaOffersBinding

        binding.tvPromoCode.text=data.promoCode
        // The string resource takes partnerName and discountCap as its format arguments, in that
        // order.
        binding.tvPromoMessage.text=mcontext!!.getString(R.string.use_this_voucher_on_the_partner_app_to_avail_amount_taka_off,data.partnerName,data.discountCap)
        binding.tvOfferMessage.text=mcontext!!.getString(R.string.offers_are_applicable_for_numberofdays_days,data.validity)

        // The lambda captures this call's data, so after a holder is recycled, a tap copies the
        // code of the item it was bound to most recently.
        binding.ivCopy.setOnClickListener { onOfferClick(this, data, it) }

        CommonUtills.loadRectImage(mcontext!!, data.partnerLogo,binding.ivPartnerLogo, R.drawable.maya_grey)
    }

    override fun getLayoutId(i: Int): Int {
        // Returns viewLayout, which is 0 unless a caller sets it.
        return viewLayout
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, i: Int) {
        val item: MayaOffersItem = getItem(i)
        bind(
            holder,
            item
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): BaseViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<VhMayaOffersBinding>(
            LayoutInflater.from(
                parent.context.also {
                    // Records the context as a side effect of building the inflater.
                    mcontext = it
                }
            ),
            R.layout.vh_maya_offers,
            parent,
            false
        )

        return BaseViewHolder(binding)
    }

    companion object {
        // Entry point the shared ViewClickDispatcher calls for the copy button.
        @JvmStatic
        fun onOfferClick(adapter: MayaOffersAdapter, data: MayaOffersItem, view: View): Unit = with(adapter) {
            // Passes promoCode and two strings (one formatted with partnerName) to textCopy.
            CommonUtills.textCopy(mcontext!!,data.promoCode,mcontext!!.getString(R.string.loyalityprogram_your_promocode,data.partnerName),mcontext!!.getString(R.string.loyalityprogram_your_promocode_copied))
        }
    }
}
