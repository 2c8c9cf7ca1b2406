/*
 * Lets the user enter a promo code for one of two kinds of package received through the launching
 * intent, sends it through PromoCodeViewModel, and hands the outcome back to the caller as an
 * activity result. onCreate reads the "package", "video_package" and "schedule_id" extras and
 * starts observing two response streams before any submit can happen. On a submit click, the
 * branch is chosen by which package is non-null; it calls the matching view model method and logs
 * an analytics event. Each stream puts the submit button into a loading state, shows a red cross
 * and an error toast on failure, or on success returns a PromoCode under "promo_code" with
 * RESULT_OK (or RESULT_CANCELED when the response carries nothing) and finishes.
 */
package com.zalrinex.mayaapaapp.ui.packages.promo

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideDrawable
import com.github.razir.progressbutton.showDrawable
import com.github.razir.progressbutton.showProgress
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.data.model.mayapackage.PromoCode
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityApplyPromoBinding
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.models.MayaPackage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApplyPromoActivity : Hilt_ApplyPromoActivity(), TextWatcher {

    override fun getFeatureName(): String {
        return AppFeature.Feature.packages.name
    }

    private lateinit var binding: ActivityApplyPromoBinding


    private val viewModel by viewModels<PromoCodeViewModel>()

    /**
     * When both extras are present, mayaPackage wins, because onSubmitClick checks it first;
     * videoPackage is used only when mayaPackage is null.
     */
    private var mayaPackage: MayaPackageMoolah? = null
    private var videoPackage: MayaPackage? = null
    /**
     * Stays -1 when the launching intent has no "schedule_id", and that -1 is passed on as is by
     * applyPromoCodeVideo.
     */
    private var scheduleId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityApplyPromoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            toolbar.setNavigationOnClickListener { onBackClick(this@ApplyPromoActivity) }
            // Binds submitBtn to this activity so the showProgress and showDrawable calls later in
            // this class can animate it.
            this@ApplyPromoActivity.bindProgressButton(submitBtn)
            mayaPackage = intent.getParcelableExtra("package")
            videoPackage = intent.getParcelableExtra("video_package")
            scheduleId = intent.getIntExtra("schedule_id",-1)
            submitBtn.setOnClickListener { onSubmitClick(this@ApplyPromoActivity) }
            // Until the first edit, the button keeps whatever enabled state the layout gives it;
            // after that, afterTextChanged controls it.
            promoCodeEditText.addTextChangedListener(this@ApplyPromoActivity)
        }

        observeSubmitPromoCode()
        observeSubmitPromoCodeVideo()

    }

    /**
     * Swaps the label for the loading text and disables the button, so further taps cannot submit
     * again while a request is in the Loading state.
     */
    private fun showProgress(button: TextView) {
        button.showProgress {
            buttonTextRes = R.string.loading
        }

        button.isEnabled = false
    }

    /**
     * Shows a green check on success or a red cross on failure, sized as a drawable_size square.
     * After 1000 ms it puts buttonText back and re-enables the button; if the drawable cannot be
     * loaded, only that delayed restore happens.
     */
    private fun hideProgress(button: TextView, buttonText: String, isSuccess: Boolean) {
        val drawable = if(isSuccess) {
            ContextCompat.getDrawable(this, R.drawable.ic_baseline_check_24)?.also {
                DrawableCompat.setTint(it, Color.GREEN)
            }
        } else {
            ContextCompat.getDrawable(this, R.drawable.ic_baseline_close_24)?.also {
                DrawableCompat.setTint(it, Color.RED)
            }
        }

        val drawableSize = resources.getDimensionPixelSize(R.dimen.drawable_size)

        drawable?.also {
            it.setBounds(0, 0, drawableSize, drawableSize)
            button.showDrawable(it){}
        }

        // Restore the button text and re-enable it after a second
        Handler(Looper.getMainLooper()).postDelayed({
            button.hideDrawable(buttonText)
            button.isEnabled = true
        }, 1000)
    }

    private fun onBackClick(activity: ApplyPromoActivity) {
        activity.finish()
    }

    /**
     * If both packages are null, a tap does nothing. In either branch, the analytics event records
     * the trimmed code as typed, with category "plan" for the package branch and "video_call" for
     * the video branch.
     */
    private fun onSubmitClick(activity: ApplyPromoActivity) {
        if (mayaPackage != null) {
            activity.applyPromoCode()
            val promoCode = binding.promoCodeEditText.text?.toString()?.trim() ?: ""
            AnalyticsHelper.saveAnalyticsEventNameData(
                context = this@ApplyPromoActivity,
                screenName = "pre_payment_screen",
                category = "plan",
                eventName = "promo_apply",
                listOf(
                    AnalyticsModel(
                        "promo_code",
                        promoCode
                    )
                )
            )
        } else if (videoPackage != null) {
            activity.applyPromoCodeVideo()
            val promoCode = binding.promoCodeEditText.text?.toString()?.trim() ?: ""
            AnalyticsHelper.saveAnalyticsEventNameData(
                context = this@ApplyPromoActivity,
                screenName = "pre_payment_screen",
                category = "video_call",
                eventName = "promo_apply",
                listOf(
                    AnalyticsModel(
                        "promo_code",
                        promoCode
                    )
                )
            )
        }
    }

    /**
     * Handles applyPromoResponse: Loading disables the button, Error restores it with a cross and
     * a toast, and Success builds the result and always finishes the activity.
     */
    private fun observeSubmitPromoCode() {
        viewModel.applyPromoResponse.observe(this) {resource ->
            if (resource is DataResource.Error) {
                hideProgress(binding.submitBtn, getString(R.string.apply_premium_promo_code_title), false)
                ContentToastHelper.showMayaErrorToast(this, resource.error.message)
            } else if(resource is DataResource.Loading) {
                showProgress(binding.submitBtn)
            }  else if(resource is DataResource.Success) {
                hideProgress(binding.submitBtn, getString(R.string.apply_premium_promo_code_title), true)
                ContentToastHelper.showMayaSuccessToast(this, resource.message ?: getString(R.string.successfully_applied_code))

                val responseModels = resource.data.data

                // A null or empty list still shows the success toast but returns RESULT_CANCELED.
                if (responseModels != null && responseModels.isNotEmpty()) {
                    val paymentType = intent.getStringExtra("payment_type")
                    // Only the first response item is used; it is cast to MayaPackageMoolah and
                    // its price list is searched for the entry whose type equals the
                    // "payment_type" extra.
                    val priceMap = (resource.data.data.first() as MayaPackageMoolah).price

                    // If no entry matches, price and paymentAmount are null and the discount falls
                    // back to 0.0.
                    val priceModelToUse = priceMap?.firstOrNull { it.type == paymentType }

                    // This new Intent shadows the activity's intent and carries only the result
                    // extra.
                    val intent = Intent()
                    // The discount is derived when the server omits it. For example, with actual
                    // 500 and payable 400 and no discount, it is 500 - 400 = 100. If payable is
                    // also missing, actual is subtracted from itself, giving 0.
                    intent.putExtra(
                        "promo_code",
                        PromoCode(
                            promo = "${binding.promoCodeEditText.text}".trim().uppercase(),
                            price = priceModelToUse?.actual,
                            discount = priceModelToUse?.discount
                                ?: (priceModelToUse?.actual?.minus(
                                    priceModelToUse.payable ?: priceModelToUse.actual
                                ) ?: 0.0),
                            paymentAmount = priceModelToUse?.payable,
                            saved = ""
                        )
                    )

                    setResult(RESULT_OK, intent)
                } else {
                    setResult(RESULT_CANCELED)
                }

                finish()
            }
        }
    }
    /**
     * Handles applyPromoVideoResponse with the same three states, but the promo values are read
     * from string fields of the first returned package.
     */
    private fun observeSubmitPromoCodeVideo() {
        viewModel.applyPromoVideoResponse.observe(this){resource ->

            when(resource){
                is DataResource.Error ->{
                    hideProgress(binding.submitBtn, getString(R.string.apply_premium_promo_code_title), false)
                    ContentToastHelper.showMayaErrorToast(this, resource.error.message)
                }
                is DataResource.Success ->{
                    hideProgress(binding.submitBtn, getString(R.string.apply_premium_promo_code_title), true)
                    ContentToastHelper.showMayaSuccessToast(this, resource.message ?: getString(R.string.successfully_applied_code))

                    val responseModel = resource.data.data

                    // A null response model, or one whose packages list is null or empty, returns
                    // RESULT_CANCELED after the success toast.
                    if(responseModel != null && !responseModel.packages.isNullOrEmpty()){
                        val highlight = "${binding.promoCodeEditText.text}".trim()
                        val promoPackage = responseModel.packages.first()
                        // The highlight is trimmed but keeps the user's letter case, while promo
                        // below is upper-cased. For example, " abc " gives highlight "abc" and
                        // promo "ABC".
                        promoPackage.highlight = highlight
                        val intent = Intent()
                        // The strings are parsed as doubles. With price "500", payableAmount "450"
                        // and no discountPrice, the discount is 500 - 450 = 50. A price that does
                        // not parse leaves both price and discount at null and 0.0.
                        intent.putExtra("promo_code", PromoCode(
                            promo = "${binding.promoCodeEditText.text}".trim().uppercase(),
                            price = promoPackage.price?.toDoubleOrNull(),

                            discount = promoPackage.discountPrice?.toDoubleOrNull()
                                ?: (promoPackage.price?.toDoubleOrNull()
                                    ?.minus(promoPackage.payableAmount?.toDoubleOrNull() ?: promoPackage.price?.toDouble()!!)
                                    ?: 0.0),
                            saved = "",
                            paymentAmount = promoPackage.payableAmount?.toDoubleOrNull()
                        ))
                        setResult(RESULT_OK, intent)
                    } else {
                        setResult(RESULT_CANCELED)
                    }
                    finish()
                }
                is DataResource.Loading ->{
                    showProgress(binding.submitBtn)
                }

            }

        }
    }
    /**
     * Returns without calling the view model when the package has no id. The code is sent trimmed
     * but in the case the user typed; upper-casing happens only in the returned result.
     */
    private fun applyPromoCode() {
        val promoCode = binding.promoCodeEditText.text.toString().trim()
        val packageId = mayaPackage?.id ?: return

        viewModel.applyPromoCode(promoCode,packageId)
    }

    private fun applyPromoCodeVideo() {
        val promoCode = binding.promoCodeEditText.text.toString().trim()
        // Unlike applyPromoCode, a missing video package id does not abort; 0 is sent instead.
        val packageId = videoPackage?.id ?: 0
        viewModel.applyPromoCodeVideo(promoCode,packageId,scheduleId)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The submit button is enabled only while the field holds at least one non-whitespace
        // character, so a code of only spaces cannot be submitted.
        binding.submitBtn.isEnabled = "$s".trim().isNotEmpty()
    }
}
