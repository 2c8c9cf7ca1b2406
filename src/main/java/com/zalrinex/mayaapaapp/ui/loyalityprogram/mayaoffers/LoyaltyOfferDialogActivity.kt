/*
 * Shows a loyalty badge popup built only from string intent extras. buildIntent copies a map into
 * extras. onCreate maps those extras onto a PopupDetails and parses the partner list from JSON.
 * dialogOffers then renders everything in an AlertDialog sized to most of the screen. The activity
 * sets no layout of its own: the close icon dismisses the dialog and backs out, while the Details
 * button opens MayaOffersActivity with the badge id and finishes.
 */
package com.zalrinex.mayaapaapp.ui.loyalityprogram.mayaoffers

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.ui.loyalityprogram.models.badgepopup.PartnersItem
import com.zalrinex.mayaapaapp.ui.loyalityprogram.models.badgepopup.PopupDetails
import com.zalrinex.mayaapaapp.utils.CommonUtills

class LoyaltyOfferDialogActivity : BaseActivity() {


    private fun dialogOffers(popupData: PopupDetails) {
        val builder = AlertDialog.Builder(this)
        val adapter: BaseRecyclerAdapter<PartnersItem, ViewDataBinding> = MayaPartnersAdapter()
        // Back presses and outside touches do not cancel the dialog, so it stays until one of its
        // two buttons dismisses it.
        builder.setCancelable(false)
        val dialog = builder.create()
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_lowality_program_popup, null)

        dialog.setView(view)

        // Each dimension is 90% of the screen, truncated by toInt(). For example, a 1080 x 2340 px
        // display gives 972 x 2106.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.9).toInt()
        dialog.window!!.setLayout(width, height)
        dialog.show()
        // The texts are filled after show(). The views belong to the inflated layout, so they are
        // looked up on it rather than on the activity.
        view.findViewById<TextView>(R.id.tvBadgeName)!!.text = popupData.badgeName
        view.findViewById<TextView>(R.id.tvBadgeTitle)!!.text = popupData.badgeTitle
        view.findViewById<TextView>(R.id.tvBadgeMessage)!!.text = popupData.badgeMessage
        view.findViewById<TextView>(R.id.tvPartnerMessage)!!.text = popupData.message

        // Partners are added before the adapter is attached and are laid out in one horizontal
        // row. An empty list leaves the row blank.
        adapter.addItems(popupData.partners)
        view.findViewById<RecyclerView>(R.id.rvPartnersLogo)!!.layoutManager =
            LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        view.findViewById<RecyclerView>(R.id.rvPartnersLogo)!!.adapter = adapter

        view.findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener { onDialogClick(dialog, this, it) }
        view.findViewById<Button>(R.id.btnDetails)!!.setOnClickListener {
            dialog.dismiss()
            val bundle = Bundle()
            // The badge id from the action_data extra is passed under the MAYA_USER_ID key.
            // MayaOffersActivity reads only offerType and icon from its bundle, so its title and
            // icon start from their defaults.
            bundle.putString("MAYA_USER_ID", popupData.badgeId)
            CommonUtills.goToNextActivity(this, MayaOffersActivity::class.java, bundle)
            // Finishing here means going back from the offers screen skips this layout-less host
            // activity.
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun getFeatureName(): String {
        return AppFeature.Feature.point.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extras map as follows: subject to badgeTitle, message to badgeMessage, disclaimer to
        // message, badge_name to badgeName and action_data to badgeId. Any missing extra stays
        // null.
        val badgePopupResponse = PopupDetails()
        val subject = intent.getStringExtra("subject")
        val message = intent.getStringExtra("message")
        val disclaimer = intent.getStringExtra("disclaimer")
        val badgeName = intent.getStringExtra("badge_name")
        val actionData = intent.getStringExtra("action_data")
        val partners = intent.getStringExtra("partners")


        badgePopupResponse.badgeTitle = subject
        badgePopupResponse.badgeMessage = message
        badgePopupResponse.message = disclaimer
        badgePopupResponse.badgeName = badgeName
        badgePopupResponse.badgeId = actionData

        val gson = Gson()
        // partners must be a JSON array of partner objects. Gson returns null for a null or empty
        // string, which becomes an empty list here. Malformed JSON throws.
        val partnerItems: java.util.ArrayList<PartnersItem> = gson.fromJson<java.util.ArrayList<PartnersItem>>(partners, object : TypeToken<List<PartnersItem>>() {}.type) ?: java.util.ArrayList()

        badgePopupResponse.partners = partnerItems

        dialogOffers(badgePopupResponse)
    }

    companion object {
        // Entry point the shared ViewClickDispatcher calls for the popup's close button.
        @JvmStatic
        fun onDialogClick(dialog: AlertDialog, activity: LoyaltyOfferDialogActivity, v: View) {
            // The onBackPressed override calls super and then finish(), so the host activity
            // closes right after the dialog.
            dialog.dismiss()
            activity.onBackPressed()
        }

        /** The popup's Details button, as dialogOffers sets it. */
        fun onDetailsClicked(dialog: AlertDialog, popupData: PopupDetails, activity: LoyaltyOfferDialogActivity, v: View) {
            // Follows the same steps as the Details lambda in dialogOffers: dismiss, pass the
            // badge id as MAYA_USER_ID, open MayaOffersActivity, then finish.
            dialog.dismiss()
            val bundle = Bundle()
            bundle.putString("MAYA_USER_ID", popupData.badgeId)
            CommonUtills.goToNextActivity(activity, MayaOffersActivity::class.java, bundle)
            activity.finish()
        }


        fun buildIntent(context: Context, datas: Map<String, String>): Intent {
            val intent = Intent(
                context,
                LoyaltyOfferDialogActivity::class.java
            )
            // Every entry becomes a string extra under the same key. Only the keys onCreate reads
            // have an effect, such as subject, badge_name or partners; any other key is carried
            // but ignored.
            for ((key, value) in datas) {
                intent.putExtra(key, value)
            }
            return intent
        }
    }
}
