/*
 * Shows the confirmation screen after a medicine order is placed. buildIntent packs an optional
 * PharmaItems and an order id into the Intent. onCreate inflates the data-bound layout, and
 * initInstances then reads both extras back and wires the button. Both that button and the back
 * key end in CommonUtills.goToNextActivityByClearingHistory with MainActivity as the target.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.pharmalist.PharmaItems
import com.zalrinex.mayaapaapp.databinding.ActivityOpOrderSuccessBinding
import com.zalrinex.mayaapaapp.utils.CommonUtills

class OPOrderSuccessActivity : BaseActivity() {


    private lateinit var binding : ActivityOpOrderSuccessBinding

    companion object{
        private const val EXTRA_VENDOR_ICON = "EXTRA_VENDOR_ICON"
        private const val EXTRA_MEDICINE_ORDER_ID = "EXTRA_MEDICINE_ORDER_ID"

        /**
         * vendorIcon may be null. It is stored as a Parcelable extra under the same key that
         * initInstances reads, so the two constants must stay in step.
         */
        fun buildIntent(context : Context, vendorIcon: PharmaItems?,orderId: String) : Intent{
            return Intent(context,OPOrderSuccessActivity::class.java).apply {
                this.putExtra(EXTRA_VENDOR_ICON,vendorIcon)
                this.putExtra(EXTRA_MEDICINE_ORDER_ID,orderId)
            }
        }
    }

    private fun initInstances() {
        val orderId = intent.getStringExtra(EXTRA_MEDICINE_ORDER_ID)
        // A missing extra gives null, which leaves binding.iconUrl null.
        val vendorIcon = intent.getParcelableExtra<PharmaItems>(EXTRA_VENDOR_ICON)
        binding.iconUrl = vendorIcon?.iconUrl

        // Without an id the order-id view is hidden, but the text below is still formatted, with
        // null passed as the format argument.
        if(orderId==null){
            binding.tvOrderId.visibility = View.GONE
        }

        binding.tvOrderId.text = resources.getString(R.string.arogga_order_id_message, orderId)
        binding.tvBackToHome.setOnClickListener {
            this.onBackToHomeClick(it)
        }
    }

    private fun onBackToHomeClick(view: View) {
        CommonUtills.goToNextActivityByClearingHistory(this, MainActivity::class.java)
    }

    override fun onBackPressed() {
        // super.onBackPressed runs first, and the navigation to MainActivity is started
        // afterwards.
        super.onBackPressed()
        CommonUtills.goToNextActivityByClearingHistory(this, MainActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_op_order_success)
        initInstances()
        // The flag is set on every pass through onCreate, including re-creation, after the binding
        // and listeners are in place.
        UsersSharedInfoHelper.setOPFeatureVisited(this,true)
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.medicine_marketplace.name
    }
}
