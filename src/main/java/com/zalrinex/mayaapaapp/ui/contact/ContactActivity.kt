/*
 * Hosts a contact screen that shows a support address picked from the stored region and sends
 * typed feedback through ContactViewModel. A button tap passes the text field's content to
 * submitFeedback. The LiveData result comes back to handleFeedbackResponse, which drives the
 * loading indicator and the toasts and clears the field. The observer is tied to this activity's
 * lifecycle, so results arrive only while it is started.
 */
package com.zalrinex.mayaapaapp.ui.contact

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityContactBinding
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.utils.hideLoading
import com.zalrinex.mayaapaapp.utils.showLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactActivity : Hilt_ContactActivity() {
    private lateinit var binding: ActivityContactBinding
    private val viewModel: ContactViewModel by viewModels()
    // Observe feedback response
    private fun observeFeedbackResponse() {
        viewModel.feedbackResponse.observe(this@ContactActivity) { handleFeedbackResponse(it) }
    }

    /**
     * Null and any state other than the three listed leave the screen unchanged. Only Success
     * clears the typed text, so a failed send keeps it for another try.
     */
    private fun handleFeedbackResponse(result: DataResource<*>?) {
            when (result) {
                is DataResource.Error -> {
                    hideLoading(this)
                    ContentToastHelper.showMayaErrorToast(this, result.error.message)
                }
                is DataResource.Loading -> {
                    showLoading(this)
                }
                is DataResource.Success -> {
                    binding.write.text=null
                    hideLoading(this)
                    ContentToastHelper.showMayaSuccessToast(
                        applicationContext,
                        this.getString(R.string.feedback_sent)
                    )
                }
                else -> {}
            }
    }
    override fun getFeatureName(): String = ""

    companion object {
        // Entry point the shared ActivityObserverRouter calls.
        @JvmStatic
        fun handleFeedbackResponse(activity: ContactActivity, result: DataResource<*>?) =
            activity.handleFeedbackResponse(result)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before any line below touches its views.
        binding = DataBindingUtil.setContentView(this@ContactActivity, R.layout.activity_contact)
        // The stored region code is matched to "pk" ignoring case; any other value, including an
        // unknown region, gets the general address.
        val pakistan: Boolean = UsersSharedInfoHelper.getRegionCountry(applicationContext)
            .equals("pk", ignoreCase = true)
        if (pakistan){
            binding.ph.setText("pk.info@support.example")
        }else{
            binding.ph.setText("info@support.example")
        }
        binding.actionButtonFeedback.setOnClickListener {
            viewModel.submitFeedback(binding.write.text.toString())
        }
        // The ViewModel outlives a configuration change, so a recreated activity gets the last
        // result again when it subscribes and shows that toast once more.
        observeFeedbackResponse()
    }
}
