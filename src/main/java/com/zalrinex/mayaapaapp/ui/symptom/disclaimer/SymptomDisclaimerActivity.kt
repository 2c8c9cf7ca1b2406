/*
 * Disclaimer screen that must be confirmed before a symptom or mental health check starts.
 * onCreate reads the check type from the intent, then sets the title, icon, texts and click
 * handlers; only the title and icon depend on the type. Confirm records acceptance in the user's
 * shared info, opens the screen for that type and finishes. Toolbar back and cancel go through
 * SymptomDisclaimerClickListener to the companion functions.
 */
package com.zalrinex.mayaapaapp.ui.symptom.disclaimer

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.symptom.disclaimer.SymptomDisclaimerClickListener
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.databinding.ActivitySymptomDisclaimerBinding
import com.zalrinex.mayaapaapp.ui.mh_chat.qa.MHChatQAActivity
import com.zalrinex.mayaapaapp.ui.symptom.list.SymptomListActivity
import com.zalrinex.mayaapaapp.utils.RedirectUtils

/**
 * Disclaimer shown before a check starts. The int extra "type" 2 means the mental health check,
 * which goes on to MHChatQAActivity; any other value is the symptom checker (SymptomListActivity).
 */
class SymptomDisclaimerActivity : BaseActivity() {
    private lateinit var binding: ActivitySymptomDisclaimerBinding
    /**
     * Set once in onCreate and read again by onConfirmClicked and getFeatureName. Until onCreate
     * runs it is 0, so the symptom checker is assumed.
     */
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_symptom_disclaimer)
        // A missing extra gives 0, which is not 2, so the screen falls back to the symptom
        // checker. For example, an intent without "type" shows the general health icon and later
        // opens SymptomListActivity.
        type = intent.getIntExtra(EXTRA_TYPE, 0)
        val isMentalHealth = type == TYPE_MENTAL_HEALTH
        binding.titleTexView.setText(if (isMentalHealth) R.string.mental_health_check else R.string.symptom_checker)
        binding.disclaimerIconTextView.setImageResource(if (isMentalHealth) R.drawable.ic_psychiatry else R.drawable.ic_general_health)
        binding.actionTextView.setText(R.string.symptom_disclaimer_action)
        binding.lblTitleTextView.setText(R.string.disclaimer)
        binding.disclaimerTextView.setText(R.string.symptom_disclaimer_text)
        binding.noteTexView.setText(R.string.symptom_disclaimer_note)
        binding.confirmBtn.setText(R.string.confirm)
        binding.cancelBtn.setText(R.string.cancel)
        // The back and cancel handlers differ: back goes through onBackPressed, while cancel
        // finishes directly.
        binding.toolbar.setNavigationOnClickListener(SymptomDisclaimerClickListener(this, 0))
        binding.cancelBtn.setOnClickListener(SymptomDisclaimerClickListener(this, 1))
        binding.confirmBtn.setOnClickListener { onConfirmClicked() }
    }

    private fun onConfirmClicked() {
        // Saves acceptance before navigating, the same way for both check types.
        UsersSharedInfoHelper.saveUserData(this, KeyWords.keyAcceptSymptomDisclaimer, true)
        // Uses the same type test as onCreate, so the screen opened always matches the title and
        // icon shown.
        RedirectUtils.gotoDesActivity(
            this,
            if (type == TYPE_MENTAL_HEALTH) MHChatQAActivity::class.java else SymptomListActivity::class.java
        )
        // Finishes after starting the next screen, so going back from the check does not return to
        // this disclaimer.
        finish()
    }

    override fun getFeatureName(): String {
        // Same test as the title, so the feature this activity reports to BaseActivity's hook
        // matches the check being shown.
        return if (type == TYPE_MENTAL_HEALTH) AppFeature.Feature.mental_health.name
        else AppFeature.Feature.symptom.name
    }

    companion object {
        /**
         * Callers must store an Int under this key. getIntExtra returns the default 0 for a
         * missing key or a value of another type.
         */
        const val EXTRA_TYPE = "type"
        const val TYPE_MENTAL_HEALTH = 2

        // Entry points of SymptomDisclaimerClickListener: toolbar back and the cancel button.
        @JvmStatic
        fun onBackClicked(activity: SymptomDisclaimerActivity, view: View?) {
            // Uses the normal back handling rather than finishing directly, so any back behaviour
            // the activity adds still applies.
            activity.onBackPressed()
        }

        @JvmStatic
        fun onCancelClicked(activity: SymptomDisclaimerActivity, view: View?) {
            // Closes this screen without saving acceptance or opening a check.
            activity.finish()
        }
    }
}
