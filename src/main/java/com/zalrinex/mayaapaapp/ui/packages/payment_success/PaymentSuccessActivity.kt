/*
 * Shows the payment-success screen for a package and collects a phone number to submit afterwards.
 * onCreate fills the message from the optional package extra and wires the country picker and
 * phone field. Each edit re-checks the number to enable or disable the submit button. Tapping
 * submit sends the full number to the view model, whose LiveData drives onSubmitPhoneResult. On
 * success the activity leaves through its overridden onBackPressed.
 */
package com.zalrinex.mayaapaapp.ui.packages.payment_success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityPaymentSuccessBinding
import com.zalrinex.mayaapaapp.utils.bindProgressButton
import com.zalrinex.mayaapaapp.utils.hideProgress
import com.zalrinex.mayaapaapp.utils.showProgress
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements TextWatcher itself so that edits in the phone field can toggle the submit button.
 */
@AndroidEntryPoint
class PaymentSuccessActivity : Hilt_PaymentSuccessActivity(),
    TextWatcher {

    override fun getFeatureName(): String {
        return AppFeature.Feature.packages.name
    }

    private lateinit var binding: ActivityPaymentSuccessBinding
    private val viewModel: PaymentSuccessViewModel by viewModels()

    companion object {
        // buildIntent writes this key and onCreate reads it, so both must use the same value.
        private const val EXTRA_PACKAGE = "package"

        // A null moolah is allowed, and onCreate then leaves the message text as the layout sets
        // it.
        fun buildIntent(context: Context, moolah: MayaPackageMoolah?): Intent {
            val intent = Intent(context, PaymentSuccessActivity::class.java)
            intent.putExtra(EXTRA_PACKAGE, moolah)
            return intent
        }

        // Entry point the shared StateObserver calls.
        @JvmStatic
        fun onSubmitPhoneResult(activity: PaymentSuccessActivity, resource: DataResource<BaseResponse>): Unit = with(activity) {
            // Loading shows the button's progress, and both Success and Error restore the submit
            // label, passing true or false to hideProgress.
            when (resource) {
                is DataResource.Loading -> {
                    showProgress(binding.submitBtn)
                }
                is DataResource.Success -> {
                    hideProgress(binding.submitBtn, getString(R.string.submit), true)
                    // Calls the overridden onBackPressed, so a successful submit opens
                    // MainActivity in a cleared task.
                    onBackPressed()
                }

                is DataResource.Error -> {
                    hideProgress(binding.submitBtn, getString(R.string.submit), false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here before anything reads it, including onSubmitPhoneResult
        // when the observer fires.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_success)

        val moolah: MayaPackageMoolah? = intent.getParcelableExtra(EXTRA_PACKAGE)

        moolah?.let {
            binding.messageTextView.text = getString(R.string.maya_package_payment_success_message, it.name)
        }

        // Done before the observer is attached, so the button is already bound when showProgress
        // or hideProgress run on it.
        bindProgressButton(binding.submitBtn)

        // Registering the edit text lets the picker's fullNumber and isValidFullNumber read what
        // the user types.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneEditText)
        binding.phoneEditText.addTextChangedListener(this)
        binding.submitBtn.setOnClickListener {
            val phone = binding.countryCodePicker.fullNumber
            viewModel.submitPhone(phone)
        }

        // Pre-fills the binding's phone variable from the stored user.
        binding.phone = UsersSharedInfoHelper.getUser(applicationContext).phone;

        observeSubmitPhoneNumber()
    }

    private fun observeSubmitPhoneNumber() {
        viewModel.submitPhoneResponse.observe(this) { resource -> onSubmitPhoneResult(this, resource) }
    }

    // Opens MainActivity as a fresh task instead of returning to the previous screen.
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK finishes the existing task, so back cannot return to this or
        // earlier payment screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun afterTextChanged(s: Editable?) {
        // Runs after every edit, so the button is enabled only while the picker reports a valid
        // full number.
        binding.submitBtn.isEnabled = binding.countryCodePicker.isValidFullNumber
    }

    /**
     * Left empty because the interface requires it; only afterTextChanged does work.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
