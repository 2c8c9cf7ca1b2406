/*
 * Loads a payment web page in a WebView and turns the page events reported by PaymentWebClient
 * into a PaymentResult that is handed back to the launching screen through setResult. Callers
 * build the launch Intent with buildPaymentIntent and read the outcome with getPaymentResult; both
 * rely on the same private extra keys. Success and failure finish after a 3000 ms delay, while
 * cancel and already finish at once. Whether the payment counts as video or plan for analytics
 * comes from the URL's videoScheduleId query parameter. The nested CheckoutBottomSheet lists
 * payment methods, loading them through SubscriptionViewModel when FeatureManager holds none, and
 * passes the tapped method to a listener.
 */
package com.zalrinex.mayaapaapp.ui.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.FeatureManager
import com.zalrinex.mayaapaapp.data.model.PaymentMethods
import com.zalrinex.mayaapaapp.data.model.PaymentResult
import com.zalrinex.mayaapaapp.data.model.PaymentResult.PaymentStatus
import com.zalrinex.mayaapaapp.data.network.ApiClient
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityPaymentBinding
import com.zalrinex.mayaapaapp.databinding.PaymentBottomSheetBinding
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.models.ConfigUrl
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.models.MayaPackage
import com.zalrinex.mayaapaapp.ui.package_details.PaymentMethodsAdapter
import com.zalrinex.mayaapaapp.ui.package_details.SubscriptionViewModel
import com.zalrinex.mayaapaapp.utils.AppConstant
import com.zalrinex.mayaapaapp.utils.PaymentWebClient
import timber.log.Timber

class PaymentActivity : BaseActivity(), PaymentWebClient.PaymentStateListener {
    /**
     * Assigned in onCreate; every PaymentStateListener callback and onBackPressed read it, so they
     * must not run before onCreate.
     */
    private lateinit var nagadPaymentWebViewBinding: ActivityPaymentBinding
    /**
     * Null when the package extra is absent; success then logs an empty amount and skips the
     * purchase event.
     */
    private var premiumPackage: MayaPackage? = null
    /**
     * Falls back to "Bkash" when the payment-method extra is missing or yields no paymentType.
     */
    private var paymentType: String = ""

    override fun getFeatureName(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)

        AnalyticsHelper.saveAnalyticsScreenName(this, "payment_screen")
        // From here on, every view is reached through this binding.
        nagadPaymentWebViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment)
        premiumPackage = intent.getParcelableExtra(EXTRA_PACKAGE)
        paymentType = intent.getParcelableExtra<PaymentMethods>(EXTRA_PAYMENT_METHOD)?.paymentType ?: "Bkash"

        nagadPaymentWebViewBinding.toolbar.setNavigationOnClickListener { finish() }
        // Stays visible until loaded() hides it; loading() only shows the loader, so this bar
        // appears for the first load only.
        nagadPaymentWebViewBinding.progressBar.visibility = View.VISIBLE
        nagadPaymentWebViewBinding.webView.apply {
            settings.loadWithOverviewMode = true
            settings.domStorageEnabled = true
            // No caching plus clearCache(true) makes each launch fetch the page fresh.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            clearCache(true)
            settings.useWideViewPort = true
            settings.allowFileAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.javaScriptEnabled = true
        }

        // These headers go with this initial loadUrl request only, not with navigations the page
        // starts itself.
        val header: MutableMap<String, String> = HashMap()
        // Uses SERVER_PROD when SERVER_ENV is null.
        header["env"] = AppConstant.SERVER_ENV ?: AppConstant.SERVER_PROD
        header["app-key"] = ApiClient.generateKey(this)
        header["package-name"] = "com.zalrinex.mayaapaapp"
        header["app-version-code"] = AppConstant.VERSION_CODE
        // Map minus a key builds a new map, so the log omits app-key while header still carries
        // it.
        Timber.d("Headers -> ${header - "app-key"}")

        // Set before loadUrl so the client receives the events of the first page load.
        nagadPaymentWebViewBinding.webView.webViewClient = PaymentWebClient(this)
        // Falls back to ConfigUrl.mayaWebsiteBaseUrl when no URL extra was passed; isVideoPayment
        // uses the same fallback.
        nagadPaymentWebViewBinding.webView.loadUrl(
            intent.getStringExtra(EXTRA_URL) ?: ConfigUrl.mayaWebsiteBaseUrl, header
        )

        Timber.tag(TAG).d("onCreate: ${intent.getStringExtra(EXTRA_URL)}")

    }


    override fun loaded() {
        Timber.tag(TAG).d("loaded: ")
        nagadPaymentWebViewBinding.loader.hide()
        nagadPaymentWebViewBinding.progressBar.visibility = View.GONE
    }

    override fun loading() {
        Timber.tag(TAG).d("loading: ")
        nagadPaymentWebViewBinding.loader.show()
    }

    /**
     * The result is set and the activity finished inside a 3000 ms main-thread delay, but
     * analytics are logged right away. Every outcome uses RESULT_OK, so callers tell outcomes
     * apart by PaymentStatus, not by result code.
     */
    override fun success() {
        Timber.tag(TAG).d("success: ")
        Handler(Looper.getMainLooper()).postDelayed({
            Intent().run {
                putExtra(EXTRA_RESULT, PaymentResult(PaymentStatus.SUCCESS, null))
                setResult(RESULT_OK, this)
            }
            finish()
        }, 3000)

        val paymentKind = if (isVideoPayment()) "video_call" else "plan"
        // An empty string stands in for the amount when no package was passed.
        val amount = premiumPackage?.payableAmount ?: ""
        AnalyticsHelper.saveAnalyticsEventNameData(
            this,
            "payment_screen",
            paymentKind,
            "payment_success",
            AnalyticsModel("amount", amount).let(::listOf)
        )
        premiumPackage?.let { AnalyticsHelper.purchase(this, it, paymentType, "") }
    }

    /**
     * Reparses the launch URL on each call. For example, "...?videoScheduleId=42" gives true,
     * while a URL with the parameter absent or empty gives false.
     */
    private fun isVideoPayment(): Boolean {
        val uri = Uri.parse(intent.getStringExtra(EXTRA_URL) ?: ConfigUrl.mayaWebsiteBaseUrl)
        return !uri.getQueryParameter("videoScheduleId").isNullOrEmpty()
    }

    /**
     * Works like success: a delayed finish, with the message carried both in the PaymentResult and
     * as error_msg in analytics.
     */
    override fun failed(message: String) {
        Timber.tag(TAG).d("failed: $message")
        Handler(Looper.getMainLooper()).postDelayed({
            Intent().run {
                putExtra(EXTRA_RESULT, PaymentResult(PaymentStatus.FAILED, message))
                setResult(RESULT_OK, this)
            }
            finish()
        }, 3000)

        val paymentKind = if (isVideoPayment()) "video_call" else "plan"
        AnalyticsHelper.saveAnalyticsEventNameData(
            this,
            "payment_screen",
            paymentKind,
            "payment_failure",
            AnalyticsModel("error_msg", message).let(::listOf)
        )
    }

    /**
     * Finishes at once, with no delay. Analytics record it under the same payment_failure event as
     * a failure, told apart only by error_msg "cancel".
     */
    override fun cancel(message: String) {
        Timber.tag(TAG).d("cancel: $message")
        Intent().run {
            putExtra(EXTRA_RESULT, PaymentResult(PaymentStatus.CANCEL, null))
            setResult(RESULT_OK, this)
        }
        finish()
        AnalyticsHelper.saveAnalyticsEventNameData(
            this,
            "payment_screen",
            if (isVideoPayment()) "video_call" else "plan",
            "payment_failure",
            AnalyticsModel("error_msg", "cancel").let(::listOf)
        )
    }

    /**
     * Finishes at once with status ALREADY and logs no analytics event.
     */
    override fun already() {
        Timber.tag(TAG).d("already: ")
        Intent().run {
            putExtra(EXTRA_RESULT, PaymentResult(PaymentStatus.ALREADY, null))
            setResult(RESULT_OK, this)
        }
        finish()
    }

    override fun termsConditionClicked(uri: Uri) {
        // The Intent carries only the uri as its data.
        startActivity(Intent().setData(uri))
    }

    /**
     * Back first steps through the WebView history and leaves the activity only when there is
     * none. Leaving this way sets no result, so getPaymentResult returns null.
     */
    override fun onBackPressed() {
        if (nagadPaymentWebViewBinding.webView.canGoBack()) {
            nagadPaymentWebViewBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }



    /**
     * Obtain it with buildCheckoutDialog, then attach a listener with
     * setPaymentOptionClickedListener before the user taps a method.
     */
    class CheckoutBottomSheet : BottomSheetDialogFragment() {

        private lateinit var paymentBottomSheetBinding: PaymentBottomSheetBinding

        private var paymentOptionClickedListener: PaymentOptionClickedListener? = null

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {

            // Inflated with attachToRoot false, because the fragment returns the root view itself.
            paymentBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.payment_bottom_sheet, container, false)

            return paymentBottomSheetBinding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // Defaults to true when arguments or the key are missing, which hides NAGAD.
            val isVideo = arguments?.getBoolean("is_video", true) ?: true
            // The ViewModel is scoped to the host activity, so it shares state with that screen.
            // Nothing is set up if the activity is null.
            activity?.let { activity ->
                val viewModel = ViewModelProvider(activity)[SubscriptionViewModel::class.java]
                val paymentMethodsAdapter = PaymentMethodsAdapter()
                // Fetches only when FeatureManager holds no methods. The Success branch ignores
                // the result payload and rereads FeatureManager.getPaymentMethods().
                if (FeatureManager.getPaymentMethods().isEmpty()) {
                    viewModel.fetchPaymentMethods()
                    // Observing with viewLifecycleOwner stops updates once the sheet's view is
                    // destroyed.
                    viewModel.paymentMethods.observe(viewLifecycleOwner) { result ->
                        when (result) {
                            is DataResource.Loading -> {
                                paymentBottomSheetBinding.progressBar.visibility = View.VISIBLE
                                paymentBottomSheetBinding.paymentMethodRecyclerView.visibility = View.GONE
                            }

                            is DataResource.Error -> {
                                paymentBottomSheetBinding.progressBar.visibility = View.GONE
                                ContentToastHelper.showMayaWarningToast(
                                    activity,
                                    result.error.message
                                )
                                // A load error shows the toast and closes the sheet, leaving no
                                // list to pick from.
                                dismiss()
                            }

                            is DataResource.Success -> {
                                paymentBottomSheetBinding.progressBar.visibility = View.GONE
                                paymentBottomSheetBinding.paymentMethodRecyclerView.visibility = View.VISIBLE
                                paymentMethodsAdapter.addItems(
                                    getPaymentMethods(FeatureManager.getPaymentMethods(), isVideo)
                                )
                            }
                        }
                    }
                } else {
                    paymentMethodsAdapter.addItems(
                        getPaymentMethods(FeatureManager.getPaymentMethods(), isVideo)
                    )
                }

                paymentBottomSheetBinding.paymentMethodRecyclerView.apply {
                    setHasFixedSize(true)
                    adapter = paymentMethodsAdapter
                    // Each tap goes to the companion onPaymentMethodClicked, which notifies the
                    // listener and dismisses the sheet.
                    paymentMethodsAdapter.setItemClickedListener{ view, paymentMethod, position ->
                        onPaymentMethodClicked(this@CheckoutBottomSheet, view, paymentMethod, position)
                    }
                }
            }
        }

        /**
         * Passing null clears the listener, and taps then only dismiss the sheet.
         */
        fun setPaymentOptionClickedListener(listener: PaymentOptionClickedListener?) {
            this@CheckoutBottomSheet.paymentOptionClickedListener = listener
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }

        interface PaymentOptionClickedListener {
            fun onPaymentOptionClicked(paymentOption: PaymentMethods)
        }


        // Nagad is only offered for non-video payments.
        private fun getPaymentMethods(
            paymentMethods: List<PaymentMethods>,
            isVideo: Boolean
        ): List<PaymentMethods> {
            // Keeps the input order and matches NAGAD case-insensitively. For example, [BKASH,
            // nagad] gives [BKASH] when isVideo is true and both items when it is false.
            val result = mutableListOf<PaymentMethods>()
            paymentMethods.forEach { paymentMethod ->
                if (paymentMethod.method.equals("NAGAD", true)) {
                    if (!isVideo) {
                        result.add(paymentMethod)
                    }
                } else {
                    result.add(paymentMethod)
                }
            }
            return result
        }

        companion object {
            /**
             * The flag travels in arguments and is read back in onViewCreated.
             */
            fun buildCheckoutDialog(isVideo: Boolean): CheckoutBottomSheet {
                val args = bundleOf("is_video" to isVideo)
                return CheckoutBottomSheet().apply {
                    arguments = args
                }
            }

            // Entry point the shared RecyclerItemClickDispatcher calls.
            @JvmStatic
            fun onPaymentMethodClicked(sheet: CheckoutBottomSheet, view: View?, paymentMethod: PaymentMethods, position: Int) {
                // Dismisses even when no listener is set.
                sheet.paymentOptionClickedListener?.onPaymentOptionClicked(paymentMethod)
                sheet.dismiss()
            }
        }

    }

    companion object {
        private const val TAG = "PaymentActivity"

        // Entry point the shared MultiScreenClickListener calls for the toolbar's back arrow.
        @JvmStatic
        fun navigateUp(activity: PaymentActivity, view: View) = activity.finish()

        /**
         * These keys link buildPaymentIntent to onCreate, and the result callbacks to
         * getPaymentResult.
         */
        private const val EXTRA_URL = "url"
        private const val EXTRA_PACKAGE = "packages"
        private const val EXTRA_PAYMENT_METHOD = "method"
        private const val EXTRA_RESULT = "result"

        /**
         * The package and method go in as Parcelables and are read back with getParcelableExtra in
         * onCreate.
         */
        fun buildPaymentIntent(
            context: Context,
            url: String,
            mayaPackage: MayaPackage,
            paymentMethod: PaymentMethods
        ): Intent {
            return Intent(context, PaymentActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_PACKAGE, mayaPackage)
                putExtra(EXTRA_PAYMENT_METHOD, paymentMethod)
            }
        }


        /**
         * Returns null when the intent is null or carries no result, for example after a back
         * press that set no result.
         */
        fun getPaymentResult(intent: Intent?): PaymentResult? {
            Timber.tag(TAG).d("getPaymentResult: $intent")
            Timber.tag(TAG).d("getPaymentResult: ${intent?.extras}")
            return intent?.getParcelableExtra<PaymentResult>(EXTRA_RESULT)
        }
    }
}
