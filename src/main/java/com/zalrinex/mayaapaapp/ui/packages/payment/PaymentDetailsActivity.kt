/*
 * Shows a checkout screen for either a subscription plan or a paid video call. The user picks a
 * payment method and an optional promo code, and the payment itself runs on another screen reached
 * through activity-result contracts. The mode is fixed in onCreate: a schedule id extra selects
 * video-call mode, whose package is fetched through PaymentViewModel, while plan mode reads its
 * package from the intent. Prices are drawn by showPackageUi or showPackageVideoUI and overwritten
 * by updatePromoUi. The chosen method is stored in the view model, whose observer enables the pay
 * button, and gotoPaymentScreen launches paymentLauncher, whose result plays a success animation
 * and navigates onward.
 */
package com.zalrinex.mayaapaapp.ui.packages.payment

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.snackbar.Snackbar
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.PaymentInfoNotFoundException
import com.zalrinex.mayaapaapp.data.model.PaymentMethods
import com.zalrinex.mayaapaapp.data.model.PaymentResult
import com.zalrinex.mayaapaapp.data.model.RedirectAction
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah
import com.zalrinex.mayaapaapp.data.model.mayapackage.PaymentType
import com.zalrinex.mayaapaapp.data.model.mayapackage.PromoCode
import com.zalrinex.mayaapaapp.data.model.video_call.VCBookingType
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityPaymentDetailsBinding
import com.zalrinex.mayaapaapp.mayaDialog.DialogError
import com.zalrinex.mayaapaapp.mayaDialog.DialogWebView
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.models.ConfigUrl
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.models.MayaPackage
import com.zalrinex.mayaapaapp.services.CallNotificationWorker
import com.zalrinex.mayaapaapp.ui.packages.payment_success.PaymentSuccessActivity
import com.zalrinex.mayaapaapp.ui.request_on_demand.RequestOnDemandCallActivity
import com.zalrinex.mayaapaapp.ui.video_call_booking.VideoCallBookingDetailsActivity
import com.zalrinex.mayaapaapp.utils.TextViewClickMovement
import com.zalrinex.mayaapaapp.utils.RedirectUtils
import com.zalrinex.mayaapaapp.utils.getAmountWithSign
import com.zalrinex.mayaapaapp.utils.hideLoading
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.showLoading
import com.zalrinex.mayaapaapp.utils.visibility
import com.zalrinex.mayaapaapp.utils.ext.convertToLegacyPackage
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PaymentDetailsActivity : Hilt_PaymentDetailsActivity() {
    private lateinit var binding: ActivityPaymentDetailsBinding
    /**
     * Package for plan mode, read from the intent in onCreate; it stays null in video-call mode.
     */
    private var mayaPackage: MayaPackageMoolah? = null
    /**
     * Package for video-call mode, filled only when fetchVideoPackage succeeds; the promo and
     * payment flows read it afterwards.
     */
    private var mayaPackageVideo: MayaPackage? = null
    /**
     * Set in onCreate before any use, falling back to the monthly type name when the extra is
     * absent; it selects which price entry of the plan is shown.
     */
    private lateinit var paymentType: String
    private val viewModel: PaymentViewModel by viewModels()
    /**
     * A non-null value means video-call mode; onCreate maps the missing-extra default of -1 to
     * null.
     */
    private var scheduleId: Int? = null

    /**
     * A null result means no promo came back, so the current prices are left as they are.
     */
    private val applyPromoLauncher =
        registerForActivityResult(ApplyPromoCodeIntentContact()) { promoCode ->
            promoCode?.run(::updatePromoUi)
        }

    /**
     * Receives the outcome of the payment screen; the PORT_WALLET_REDIRECT branch launches this
     * same launcher again, so its result also comes back here.
     */
    private val paymentLauncher =
        registerForActivityResult(PaymentIntentContact()) { result ->
            when (result.status) {
                // SUCCESS and ALREADY take the same path, so a payment reported as already done
                // still finishes the flow normally.
                PaymentResult.PaymentStatus.SUCCESS, PaymentResult.PaymentStatus.ALREADY -> {
                    showPaymentSuccessAnimation {
                        // In video-call mode an on-demand booking goes to the on-demand request
                        // screen with the schedule id and group, and any other booking goes to the
                        // booking details screen.
                        if (isVideoCallPackage()) {
                            if (isOnDemandCall()) {
                                startActivity(RequestOnDemandCallActivity.buildIntent(this, scheduleId, intent.getStringExtra(EXTRA_GROUP)))
                                finish()
                            } else {
                                goToBookingDetails()
                            }
                        } else {
                            // Plan mode refreshes the locally stored subscription first and opens
                            // the success screen only once that call succeeds; on error it just
                            // hides the loader and stays here.
                            viewModel.updateLocalSubscriptionInfo()
                                .observe(this) { response ->
                                    when (response) {
                                        is DataResource.Error -> {
                                            hideLoading(this)
                                        }
                                        is DataResource.Loading -> {
                                            showLoading(this)
                                        }
                                        is DataResource.Success -> {
                                            hideLoading(this)
                                            startActivity(PaymentSuccessActivity.buildIntent(this, mayaPackage))
                                            finish()
                                        }
                                    }
                                }
                        }
                    }
                }
                PaymentResult.PaymentStatus.CANCEL -> {
                    ContentToastHelper.showMayaErrorToast(this, getString(R.string.user_cancel_payment))
                }
                PaymentResult.PaymentStatus.FAILED -> {
                    // Falls back to a generic failure text when the result carries no message.
                    val message = result.message ?: getString(R.string.payment_failed)
                    DialogError.getDialog(message).show(supportFragmentManager, "error")
                }
                PaymentResult.PaymentStatus.PORT_WALLET_REDIRECT -> {
                    // A redirect needs an invoice; it runs gotoPaymentScreen again with a method
                    // built in place around the invoice-loading URL, otherwise a retry toast is
                    // shown.
                    val invoice = result.invoice
                    if (invoice != null) {
                        gotoPaymentScreen(
                            PaymentMethods(
                                "",
                                "",
                                "PORT_WALLET",
                                (ConfigUrl.payment_load_invoice_url)
                            ),
                            invoice
                        )
                    } else {
                        ContentToastHelper.showMayaErrorToast(
                            this,
                            getString(R.string.something_went_wrong_please_try_again)
                        )
                    }
                }
                else -> {
                    // nothing to do
                }
            }
        }

    /**
     * Same as applyPromoLauncher, for video-call packages.
     */
    private val applyPromoLauncherVideo =
        registerForActivityResult(ApplyPromoCodeIntentContactVideo()) { promoCode ->
            promoCode?.run {
                updatePromoUi(this)
                Timber.d("applyPromoLauncherVideo $this")
            }
        }

    /**
     * Does nothing without a schedule id. The first fetch passes false and the retry from the
     * error view passes true. The observer switches between progress, error and data layouts and
     * stores the loaded package for later promo and payment steps.
     */
    private fun fetchVideoPackage() {
        scheduleId?.let {
            viewModel.fetchVideoPackage(it, false)
            viewModel.videoPackage.observe(this) { response ->
                when (response) {
                    is DataResource.Error -> {
                        showProgress(false)
                        showError(binding.emptyStateLayout, response.error) {
                            scheduleId?.run {
                                viewModel.fetchVideoPackage(this, true)
                            }
                        }
                    }

                    is DataResource.Loading -> {
                        showProgress(true)
                    }

                    is DataResource.Success -> {
                        showProgress(false)
                        mayaPackageVideo = response.data
                        showPackageVideoUI(mayaPackageVideo)
                        binding.dataLayout.visibility(true)
                    }
                }
            }
        }
    }

    /**
     * Builds one radio button per payment method. The title becomes its text and the method value
     * its tag.
     */
    private fun getPaymentMethodRadioButton(methods: PaymentMethods) = MaterialRadioButton(this).apply {
        text = methods.title
        tag = methods.method
        setTextColor(
            ContextCompat.getColor(this@PaymentDetailsActivity, R.color.text_color)
        )
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setPadding(16, 16, 16, 16)
        buttonTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this@PaymentDetailsActivity, R.color.m_purple)
        )
        // The icon loads asynchronously at a fixed 100x60 size through submit, so the button is
        // returned at once without an icon. The drawable is attached to the right side on the UI
        // thread when it arrives.
        Glide.with(this@PaymentDetailsActivity)
            .asDrawable()
            .load(methods.icon)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .apply(RequestOptions.centerCropTransform())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    Timber.d("onLoadFailed")
                    // Returning false lets Glide go on with its default failure handling.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    Timber.d("onResourceReady")
                    this@PaymentDetailsActivity.runOnUiThread {
                        setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            resource,
                            null
                        )
                    }
                    return false
                }
            })
            .submit(100, 60)

        // RadioGroup tracks checked buttons by view id, so each created button needs a unique id
        // for the single-selection behavior to work.
        id = ViewCompat.generateViewId()
    }

    /**
     * Only meaningful in video-call mode; without a schedule id it returns and stays on this
     * screen.
     */
    private fun goToBookingDetails() {
        val sc = scheduleId ?: return

        // schedule worker to fetch schedule
        val worker = CallNotificationWorker.buildScheduleDetailsWorker(sc)
        // The background worker is queued before leaving, so the schedule details are fetched even
        // after this activity finishes.
        WorkManager.getInstance(this).enqueue(worker)

        viewModel.setIncompleteBooking(false)
        val bookingDetailsIntent = Intent(this, VideoCallBookingDetailsActivity::class.java).apply {
            putExtra("com.zalrinex.mayaapaapp.Activities.Generic.EXTRA_SCHEDULE_ID", scheduleId)
        }
        startActivity(bookingDetailsIntent)
        finish()
    }

    /**
     * Uses the video package as-is, or converts the plan package with the current payment type. It
     * returns silently if the package for the active mode is not loaded yet. invoice is null for a
     * normal button press and set only for the redirect path.
     */
    private fun gotoPaymentScreen(methods: PaymentMethods, invoice: String?) {
        Timber.d("paymentDebug gotoPaymentScreen")
        val mp = if (isVideoCallPackage()) mayaPackageVideo ?: return
        else mayaPackage?.convertToLegacyPackage(paymentType) ?: return
        try {
            // getUrl can throw PaymentInfoNotFoundException when a needed value is missing; the
            // catch below maps each missing value to its own outcome.
            val paymentUrl = methods.getUrl(
                invoice, viewModel.userId, mp,
                scheduleId?.toString() ?: "", viewModel.deviceId,
                if (mayaPackage?.packageType == "one_time") mayaPackage?.packageType else null,
                if (mayaPackage?.packageType != "one_time") paymentType else null,
            )
            paymentLauncher.launch(
                PaymentRequest(
                    paymentUrl, invoice, mp, scheduleId, methods,
                    if (mayaPackage?.packageType == "one_time") mayaPackage?.packageType else null,
                    if (mayaPackage?.packageType != "one_time") paymentType else null,
                )
            )
            // The analytics event differs only in its category, video_call or plan, and records
            // the chosen method's payment type.
            if (isVideoCallPackage()) {
                AnalyticsHelper.saveAnalyticsEventNameData(
                    this,
                    "pre_payment_screen", "video_call", "payment_confirm",
                    listOf(
                        AnalyticsModel("payment_method", methods.paymentType)
                    )
                )
            } else {
                AnalyticsHelper.saveAnalyticsEventNameData(
                    this,
                    "pre_payment_screen", "plan", "payment_confirm",
                    listOf(
                        AnalyticsModel("payment_method", methods.paymentType)
                    )
                )
            }
        } catch (e: PaymentInfoNotFoundException) {
            when (e.type) {
                PaymentInfoNotFoundException.PaymentExceptionType.INVOICE -> {
                    // A missing invoice does not stop the payment: the screen is still launched,
                    // with an empty URL and the same other fields.
                    paymentLauncher.launch(
                        PaymentRequest(
                            "", invoice, mp, scheduleId, methods,
                            if (mayaPackage?.packageType == "one_time") mayaPackage?.packageType else null,
                            if (mayaPackage?.packageType != "one_time") paymentType else null
                        )
                    )
                }
                PaymentInfoNotFoundException.PaymentExceptionType.DEVICE_ID -> {
                    // A missing device id or package info closes this screen and shows a retry
                    // warning.
                    finish()
                    ContentToastHelper.showMayaWarningToast(
                        this,
                        getString(R.string.something_went_wrong_please_try_again)
                    )
                }
                PaymentInfoNotFoundException.PaymentExceptionType.PACKAGE_INFO -> {
                    finish()
                    ContentToastHelper.showMayaWarningToast(
                        this,
                        getString(R.string.something_went_wrong_please_try_again)
                    )
                }
                PaymentInfoNotFoundException.PaymentExceptionType.USER_ID -> {
                    // A missing user id sends the user to login, with a redirect back to packages.
                    RedirectUtils.gotoLoginActivity(
                        this,
                        RedirectActionOptions(RedirectAction.packages, null, false)
                    )
                }
                else -> {
                }
            }
        }

    }

    /**
     * Used for on-demand video calls when the view model says promos are hidden for instant calls.
     */
    private fun hidePromoLayout() {
        binding.lblApplyPromoCodeTextView.visibility = View.GONE
        binding.appliedPromoLayout.visibility = View.GONE
        binding.secondDivider.visibility = View.GONE
    }

    /**
     * Reads the booking type extra on each call; plan-mode intents carry none, so this is false
     * there.
     */
    private fun isOnDemandCall() =
        (intent.getSerializableExtra(EXTRA_VC_BOOKING_TYPE) as VCBookingType?) == VCBookingType.on_demand

    /**
     * Both conditions must hold, so scheduled video calls and plans always keep the promo entry.
     */
    private fun isPromoCodeHidden() =
        isOnDemandCall() && viewModel.isPromoHiddenForInstantVC()

    /**
     * Video-call mode is decided only by the presence of a schedule id, not by the booking type
     * extra.
     */
    private fun isVideoCallPackage(): Boolean {
        return scheduleId != null
    }

    private fun observeSelectedPaymentMethod() {
        viewModel.selectedPaymentMethod.observe(this) {
            // The pay button is enabled exactly while a method is selected, whether it came from a
            // radio button or from toggleZeroPayment.
            binding.paymentBtn.isEnabled = it != null
        }
    }

    /**
     * The package name may contain HTML markup and is rendered compactly; a null name becomes
     * empty text.
     */
    private fun showPackageUi(mayaPackageMoolah: MayaPackageMoolah, paymentType: String) {
        binding.packageNameTextView.text =
            HtmlCompat.fromHtml(mayaPackageMoolah.name ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)

        // Only the first price entry whose type matches paymentType is used. If none matches, the
        // price views and the payment selection are left untouched.
        mayaPackageMoolah.price
            ?.firstOrNull {
                it.type == paymentType
            }
            ?.apply {
                binding.priceTextView.text =
                    getAmountWithSign(this.actual, viewModel.region)
                binding.discountPriceTextView.text =
                    getAmountWithSign(this.discount, viewModel.region)
                binding.totalPriceTextView.text =
                    getAmountWithSign(this.payable, viewModel.region)
                // A payable amount of exactly 0.0 hides the method list and preselects a fixed
                // method, so a free plan can still go through the payment flow.
                toggleZeroPayment(this.payable == 0.0)
            }
    }

    /**
     * A null package is ignored. The numeric fields are converted to Double so that
     * getAmountWithSign and the zero check work the same way as in plan mode.
     */
    private fun showPackageVideoUI(mp: MayaPackage?) {
        mp?.run {
            binding.packageNameTextView.text = name
            binding.priceTextView.text =
                getAmountWithSign(price.toDouble(), viewModel.region)
            binding.discountPriceTextView.text =
                getAmountWithSign(discountPrice.toDouble(), viewModel.region)
            binding.totalPriceTextView.text =
                getAmountWithSign(payableAmount.toDouble(), viewModel.region)
            toggleZeroPayment(payableAmount.toDouble() == 0.0)
        }
    }

    private fun showPaymentMethod(list: List<PaymentMethods>) {
        // One shared layout-params object is used for every button added to the group.
        val params = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.MATCH_PARENT,
            RadioGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(8, 0, 8, 8)
        }
        list.forEach { methods ->
            val v = getPaymentMethodRadioButton(methods)
            // Only the checked event updates the view model. Unchecking the previous button in the
            // group does not clear the selection.
            v.setOnCheckedChangeListener { _, isChecked ->
                Timber.d("onCheckChanged tag ${v.tag} isChecked $isChecked")
                if (isChecked) {
                    viewModel.setSelectedPaymentMethod(methods)
                }
            }
            binding.paymentMethodRadioGroup.addView(v, params)
        }
    }

    /**
     * Shows the confirmation overlay and plays its animation; the title appears when the animation
     * ends.
     */
    private fun showPaymentSuccessAnimation(function: () -> Unit) {
        binding.confirmationLayout.visibility = View.VISIBLE
        binding.confirmationIcon.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                // nothing to do
            }

            override fun onAnimationEnd(p0: Animator) {
                binding.confirmationTitle.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(p0: Animator) {
                // nothing to do
            }

            override fun onAnimationRepeat(p0: Animator) {
                // nothing to do
            }

        })
        binding.confirmationIcon.playAnimation()
        // The next step runs after a fixed 5.5 s, however long the animation lasts. The overlay is
        // hidden only if the activity is still alive, because the next step usually finishes it.
        Handler(Looper.getMainLooper()).postDelayed({
            function()
            if (!isFinishing && !isDestroyed) {
                binding.confirmationLayout.visibility = View.GONE
            }
        }, 5500L)
    }

    /**
     * Showing progress hides both the empty state and the data layout. Hiding progress only
     * removes the bar, and the success path shows the data layout itself.
     */
    private fun showProgress(boolean: Boolean) {
        binding.progressBar.visibility(boolean)
        if (boolean) {
            binding.emptyStateLayout.rootLayout.visibility(false)
            binding.dataLayout.visibility(false)
        }
    }

    /**
     * Used only for scheduled bookings. A missing message falls back to the default confirmation
     * text and a missing date shows as empty.
     */
    private fun showVideoCallSection() {
        binding.videoCallInfoLayout.visibility = View.VISIBLE
        binding.videoCallMessage.text =
            intent.getStringExtra(EXTRA_VC_BOOKING_MESSAGE)
                ?: getString(R.string.book_schedule_confirmation_message)
        binding.dateTV.text =
            intent.getStringExtra(EXTRA_VC_BOOKING_DATE) ?: ""
    }

    /**
     * Fills the payment method list. An error shows a snackbar that stays until the user acts,
     * with a retry, and an unauthorized error also logs the user out. The shimmer loader runs only
     * while loading.
     */
    private fun subscribePaymentMethod() {
        viewModel.paymentMethods.observe(this) { response ->
            when (response) {
                is DataResource.Error -> {
                    Snackbar.make(
                        binding.root,
                        response.error.message,
                        Snackbar.LENGTH_INDEFINITE
                    )
                        .setAction(R.string.try_again) {
                            viewModel.fetchPaymentMethod()
                        }
                        .show()
                    if (response.error.type == ErrorType.UNAUTHORIZED) {
                        AuthenticateHelper.logoutAndOpenLoginActivity(this)
                    }

                    binding.paymentLoader.stopShimmer()
                    binding.paymentLoader.visibility(false)
                }
                is DataResource.Loading -> {
                    binding.paymentLoader.startShimmer()
                    binding.paymentLoader.visibility(true)
                }
                is DataResource.Success -> {
                    binding.paymentLoader.stopShimmer()
                    binding.paymentLoader.visibility(false)
                    showPaymentMethod(response.data)
                }
            }
        }
    }

    /**
     * With a zero total the method list is hidden and a fixed method is selected, so the pay
     * button stays enabled. Otherwise the list is shown, check(-1) clears any checked button and
     * the selection is set to null, which disables the button until the user picks again.
     */
    private fun toggleZeroPayment(show: Boolean) {
        if (show) {
            binding.paymentMethodRadioGroup.visibility(false)
            viewModel.setSelectedPaymentMethod(
                PaymentMethods(
                    "", "Pay with bKash", "BKASH", ConfigUrl.payment_with_bkash_url
                )
            )
        } else {
            binding.paymentMethodRadioGroup.visibility(true)
            binding.paymentMethodRadioGroup.check(-1)
            viewModel.setSelectedPaymentMethod(null)
        }
    }

    /**
     * A non-null promo overrides the discount, price and total views with the promo's amounts and
     * reruns the zero-payment check on its final amount.
     */
    private fun updatePromoUi(promoCode: PromoCode?) {
        if (promoCode != null) {
            binding.promoCodeTextView.text = promoCode.promo
            binding.discountAmountTextView.text =
                getAmountWithSign(promoCode.discount, viewModel.region)
            binding.priceTextView.text = getAmountWithSign(promoCode.price, viewModel.region)
            binding.totalPriceTextView.text =
                getAmountWithSign(promoCode.paymentAmount, viewModel.region)
            toggleZeroPayment(promoCode.paymentAmount == 0.0)
        } else {
            // Removing a promo re-renders prices from the package of the current mode.
            if (isVideoCallPackage()) showPackageVideoUI(mayaPackageVideo)
            else mayaPackage?.run {
                showPackageUi(this, paymentType)
            }
        }
        // The applied-promo row and the apply link are shown in turn, so exactly one of them is
        // visible after each update.
        binding.appliedPromoLayout.visibility(promoCode != null)
        binding.lblApplyPromoCodeTextView.visibility(promoCode == null)
    }

    /**
     * The extras must be read before the mode checks below, because isVideoCallPackage and
     * isOnDemandCall depend on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsHelper.saveAnalyticsScreenName(this, "pre_payment_screen")
        binding.toolbar.setOnClickListener {
            onBackPressed()
        }
        mayaPackage =
            intent.getParcelableExtra(EXTRA_PACKAGE)
        paymentType =
            intent.getStringExtra(EXTRA_PAYMENT_TYPE) ?: PaymentType.Type.monthly.name

        // A missing extra yields the default -1, which becomes null and selects plan mode. A real
        // schedule id of -1 would be treated the same way.
        scheduleId = intent.getIntExtra(EXTRA_SCHEDULE_ID, -1).let {
            if (it == -1) null else it
        }

        if (isVideoCallPackage()) {
            if (isPromoCodeHidden()) {
                hidePromoLayout()
            }
            fetchVideoPackage()
        } else {
            // Plan mode cannot work without a package, so the screen finishes if the extra is
            // missing.
            mayaPackage?.run {
                showPackageUi(this, paymentType)
            } ?: finish()
        }

        val bookingType =
            intent.getSerializableExtra(EXTRA_VC_BOOKING_TYPE) as VCBookingType?
        bookingType?.run {
            if (this == VCBookingType.schedule) {
                showVideoCallSection()
            }
        }
        // Opens the promo screen that matches the mode. In video-call mode the click is ignored
        // when there is no schedule id.
        binding.lblApplyPromoCodeTextView.setOnClickListener {
            if (isVideoCallPackage()) {
                applyPromoLauncherVideo.launch(
                    ApplyPromoCodeIntentContactVideo.ApplyPromoRequest(
                        scheduleId ?: return@setOnClickListener,
                        mayaPackageVideo!!
                    )
                )
            } else {
                applyPromoLauncher.launch(
                    ApplyPromoCodeIntentContact.ApplyPromoRequest(
                        mayaPackage!!, paymentType
                    )
                )
            }
        }
        binding.paymentBtn.setOnClickListener {
            Timber.d("paymentDebug paymentBtn clicked")
            // Pressing the button does nothing when no method is selected. A normal payment starts
            // without an invoice.
            viewModel.selectedPaymentMethod.value?.let {
                Timber.d("paymentDebug paymentBtn selectedPaymentMethod")
                gotoPaymentScreen(it, null)
            }
        }

        // Removing the promo re-renders the package prices through updatePromoUi with null.
        binding.removeTextView.setOnClickListener {
            updatePromoUi(null)
        }

        // Both observers are attached after the click listeners, and the selection observer drives
        // the enabled state of the pay button.
        subscribePaymentMethod()
        observeSelectedPaymentMethod()

        // The terms page URL is built from the base URL, the plan package id and the current
        // language.
        val baseString =
            "${ConfigUrl.MayaUrl}premium/${mayaPackage?.id}/${viewModel.lang}"

        binding.termsAndConditionTextView.movementMethod = TextViewClickMovement({ _, _ ->
            DialogWebView.getDialog(baseString, getString(R.string.maya_terms_and_condition_title)).show(supportFragmentManager, "dialog")
        }, this)
    }

    /**
     * Reports this screen under the packages feature name.
     */
    override fun getFeatureName() = AppFeature.Feature.packages.name

    /**
     * Extra keys shared by the two buildIntent overloads and onCreate. The package and
     * payment-type pair defines plan mode, and the schedule id with the booking fields defines
     * video-call mode.
     */
    companion object {
        private const val EXTRA_PACKAGE = "package"
        private const val EXTRA_PAYMENT_TYPE = "payment_type"
        private const val EXTRA_SCHEDULE_ID = "schedule_id"
        private const val EXTRA_GROUP = "group"
        private const val EXTRA_VC_BOOKING_TYPE = "booking_type"
        private const val EXTRA_VC_BOOKING_MESSAGE = "booking_message"
        private const val EXTRA_VC_BOOKING_DATE = "booking_date"

        /**
         * Starts plan mode; the payment type should match one of the package's price entry types,
         * or no price is shown.
         */
        fun buildIntent(context: Context, mayaPackage: MayaPackageMoolah, paymentType: String) =
            Intent(context, PaymentDetailsActivity::class.java).apply {
                putExtra(EXTRA_PACKAGE, mayaPackage)
                putExtra(EXTRA_PAYMENT_TYPE, paymentType)
            }

        /**
         * Starts video-call mode. The group is passed on to the on-demand screen after payment,
         * and the message and date are shown only for scheduled bookings.
         */
        fun buildIntent(
            context: Context, id: Int, group: String?, bookingType: VCBookingType,
            bookingMsg: String,
            bookingDate: String,
        ) =
            Intent(context, PaymentDetailsActivity::class.java).apply {
                putExtra(EXTRA_SCHEDULE_ID, id)
                putExtra(EXTRA_GROUP, group)
                putExtra(EXTRA_VC_BOOKING_TYPE, bookingType)
                putExtra(EXTRA_VC_BOOKING_MESSAGE, bookingMsg)
                putExtra(EXTRA_VC_BOOKING_DATE, bookingDate)
            }
    }
}
