/*
 * Lists the loyalty offers for the current user. onCreate binds the layout, and initInstances
 * shows the title and icon from the launch bundle and starts a request through MayaOffersVM.
 * observeMayaOffers routes each result to onOffersChanged. That handler fills the adapter or shows
 * an empty view on success, shows a toast on error, and shows a spinner for any other status.
 * onResume reloads once whenever the shared AppConstant.MayaOfferRelod flag is set.
 */
package com.zalrinex.mayaapaapp.ui.loyalityprogram.mayaoffers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.databinding.ActivityMayaOffersBinding
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.ui.loyalityprogram.MayaOffersVM
import com.zalrinex.mayaapaapp.ui.loyalityprogram.models.mayaoffers.MayaOffersResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel
import com.zalrinex.mayaapaapp.utils.AppConstant
import com.zalrinex.mayaapaapp.utils.CommonUtills
import com.zalrinex.mayaapaapp.utils.sharedpreference.AppPreference

import dmax.dialog.SpotsDialog

class MayaOffersActivity : BaseActivity() {

    private var binding: ActivityMayaOffersBinding? = null
    private lateinit var viewmodel: MayaOffersVM
    private var dialog: SpotsDialog? = null
    lateinit var context: Context
    lateinit var preference: AppPreference
    var bundle: Bundle = Bundle()
    lateinit var adapter: MayaOffersAdapter


    private fun hideLoading() {
        // Does nothing if no spinner was built yet or it is already hidden.
        if (dialog != null) {
            if (dialog!!.isShowing) dialog!!.dismiss()
        }
    }

    private fun initInstances() {
        context = this
        viewmodel = ViewModelProvider(this).get(MayaOffersVM::class.java)
        intent?.extras?.let { bundle = it}

        // Both keys are optional: without offerType the title reads Offer, and without icon Glide
        // gets an empty url. A bundle from the popup's Details button carries only MAYA_USER_ID,
        // so both defaults apply until a response replaces them.
        var offerType = bundle.getString("offerType") ?: "Offer"
        var iconUrl = bundle.getString("icon") ?: ""

        binding!!.tvOfferName.text = offerType
        Glide.with(this)
            .load(iconUrl)
            .into(binding!!.ivBadgeIcon)
        // The request starts before the observer is attached. The mediator begins listening once
        // an observer becomes active and then receives the source's latest value.
        viewmodel.getMayaOffers()

        adapter = MayaOffersAdapter()
        // Gives the layout's data-binding expressions access to the view model.
        binding!!.viewmodel = viewmodel
        binding!!.rvMayaOffers.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        binding!!.rvMayaOffers.adapter = adapter

    }

    private fun observeMayaOffers()
    {
        // The observer is tied to this activity's lifecycle, so results arrive only while it is
        // started, and the observer is removed on destroy.
        viewmodel.observeMayaOffers().observe(this) { mayaOffers -> onOffersChanged(this, mayaOffers) }
    }

    /**
     * The empty view is found by id rather than through binding, and its two texts are set to the
     * no-offers strings.
     */
    private fun showEmptyView(){
        binding!!.rvMayaOffers.visibility = View.GONE
        findViewById<LinearLayout>(R.id.llEmptyView)!!.visibility= View.VISIBLE
        findViewById<TextView>(R.id.tvTitle)!!.text = getString(R.string.loyalty_program_no_offers)
        findViewById<TextView>(R.id.tvDetails)!!.text = getString(R.string.loyalty_program_empty_offers_message)
    }

    private fun showLoading() {
        // Any current spinner is dismissed first, so repeated loading statuses leave one dialog on
        // screen instead of a stack.
        hideLoading()
        val builder = SpotsDialog.Builder().setContext(this).setMessage(getString(R.string.loading)).build() as SpotsDialog
        dialog = builder
        builder.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_maya_offers)
        initInstances()
        observeMayaOffers()
        binding!!.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.point.name
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so one set value triggers exactly one refresh.
        // This includes the first resume after onCreate if the flag is already set then.
        if (AppConstant.MayaOfferRelod) {
            AppConstant.MayaOfferRelod = false
            viewmodel.getMayaOffers()
        }
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps the spinner from outliving the activity's
        // window.
        hideLoading()
        super.onDestroy()
    }
    companion object {

        /**
         * Copies every entry of the given bundle into the intent, such as offerType and icon for
         * initInstances.
         */
        fun bindIntent(context: Context, bundle: Bundle): Intent {
            val intent = Intent(context, MayaOffersActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }

        // Entry point the shared ActivityObserverRouter calls.
        @JvmStatic
        fun onOffersChanged(activity: MayaOffersActivity, mayaOffers: DataModel<MayaOffersResponse>): Unit = with(activity) {
            // SUCCESS and ERROR both hide the spinner; every other status shows it.
            when (mayaOffers.status) {
                DataModel.Status.SUCCESS -> {
                    hideLoading()
                    // A body is expected on success. Its inner data holds the badge fields and the
                    // offer list.
                    val offers = mayaOffers.data!!.data

                    if(offers != null && offers.mayaOffers.isNotEmpty())
                    {
                        binding!!.rvMayaOffers.visibility= View.VISIBLE
                        findViewById<LinearLayout>(R.id.llEmptyView)!!.visibility= View.GONE

                        // The response's badge icon and name replace the ones taken from the
                        // launch bundle.
                        val iconUrl = offers.badgeIcon
                        CommonUtills.loadRectImage(
                            this,
                            iconUrl,
                            binding!!.ivBadgeIcon,
                            R.drawable.maya_grey
                        )
                        binding!!.tvOfferName.text = offers.badgeName
                        // Clearing first makes a reload replace the list rather than append to it.
                        adapter.clear()
                        adapter.addItems(offers.mayaOffers)
                    }else{
                        // Reached when the inner data is null or holds no offers. Any earlier
                        // items stay in the adapter but are hidden.
                        showEmptyView()

                    }
                }
                DataModel.Status.ERROR -> {
                    hideLoading()
                    // Only the toast is shown here; the current list and views keep their previous
                    // state.
                    ContentToastHelper.showMayaErrorToast(this, mayaOffers.message)
                }
                else -> showLoading()
            }
        }
    }
}
