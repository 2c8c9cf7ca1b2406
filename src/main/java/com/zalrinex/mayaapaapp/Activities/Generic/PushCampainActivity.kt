/*
 * Shows a full-screen push campaign card built from the launching intent's extras, and tells the
 * server the push was explored as soon as the card is shown. onCreate binds the layout and view
 * model, records whether the app was already running, and routes three views to onClick before
 * calling initNotificationData. initNotificationData fills the views, loads the image and sends
 * the report. onClick dispatches by view id: cancel, save the card through the view model, or
 * forward redirect options or a resolved dynamic link to MainActivity. The companion functions run
 * after those asynchronous results arrive and close the screen.
 */
package com.zalrinex.mayaapaapp.Activities.Generic

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.joooonho.SelectableRoundedImageView
import com.zalrinex.mayaapaapp.Helpers.BaseUrlChangesHelper
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.MayaApp
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.RedirectAction
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions
import com.zalrinex.mayaapaapp.data.model.StreamQuestion
import com.zalrinex.mayaapaapp.data.network.ApiClient
import com.zalrinex.mayaapaapp.databinding.PushCampaingActivityBinding
import com.zalrinex.mayaapaapp.models.ConfigUrl
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.models.StatusPojo
import com.zalrinex.mayaapaapp.premium.PremiumHelperStaticFunctions
import com.zalrinex.mayaapaapp.ui.home.personalized.PersonalizedViewModel
import com.zalrinex.mayaapaapp.utils.AppConstant
import com.zalrinex.mayaapaapp.utils.NotificationUtils
import timber.log.Timber

/**
 * The activity is its own click listener, so a single onClick handles the cancel, save and action
 * views by comparing view ids.
 */
class PushCampainActivity : BaseActivity(), View.OnClickListener {

    private lateinit var pushCampaignBinding: PushCampaingActivityBinding
    /**
     * Set from the keyIsAppLive extra. A missing extra gives false, and onBackPressed then opens
     * MainActivity before this screen closes.
     */
    private var isAppWasAlive: Boolean = false
    private lateinit var personalizedViewModel: PersonalizedViewModel
    private var firebaseRemoteConfig: FirebaseRemoteConfig? = null

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        pushCampaignBinding =
            DataBindingUtil.setContentView(this, R.layout.push_campaing_activity)
        personalizedViewModel = ViewModelProvider(this).get(PersonalizedViewModel::class.java)
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        isAppWasAlive = intent.getBooleanExtra(KeyWords.keyIsAppLive, false)
        pushCampaignBinding.imgCancel.setOnClickListener(this)
        pushCampaignBinding.tvAction.setOnClickListener(this)
        pushCampaignBinding.tvSave.setOnClickListener(this)
        // Compares the whole flag set for equality, so an intent with
        // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS plus any other flag logs false.
        Timber.d("Detect intent form history: ${intent.flags == Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS}")

        // Runs after the binding is assigned, because it writes straight into the bound views.
        initNotificationData()
    }

    private fun initNotificationData() {
        // An exception anywhere in this block is caught below, so the remaining steps, including
        // the server report, are skipped for that launch.
        try {
            // With no extras nothing is filled and no report is sent, so the layout's own defaults
            // stay on screen.
            if (intent.extras != null) {
                // Header and details fall back to "" so fromHtml always gets a non-null string,
                // while the image URL and button text stay nullable.
                val headerText = intent.extras?.getString(KeyWords.header_Text) ?: ""
                val detailsText = intent.extras?.getString(KeyWords.details_text) ?: ""
                val imageUrl = intent.extras?.getString(KeyWords.image_url)
                val actionBtnString = intent.extras?.getString(KeyWords.btn_text)
                val pnmId = intent.extras?.getString(KeyWords.pnm_id) ?: ""

                // An empty header hides its view, but the view's text is still set below, to an
                // empty span.
                pushCampaignBinding.tvNoticeHeader.visibility =
                    if (headerText.isEmpty()) View.GONE else View.VISIBLE

                // FROM_HTML_MODE_COMPACT parses tags in the payload into styled spans, for example
                // <b> becomes bold, and puts single line breaks between block elements.
                val htmlAsSpanned = HtmlCompat.fromHtml(
                    headerText,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                pushCampaignBinding.tvNoticeHeader.text = htmlAsSpanned

                pushCampaignBinding.tvNoticeDetails.text = HtmlCompat.fromHtml(detailsText,
                    HtmlCompat.FROM_HTML_MODE_COMPACT)
                // A null button text leaves the action view without text.
                pushCampaignBinding.tvAction.text = actionBtnString


                // Both null and "" skip the Glide request and hide the image view.
                if (imageUrl != null && imageUrl.isNotEmpty()) {
                    loadPushImage(pushCampaignBinding.imgNotice, imageUrl)
                } else {
                    pushCampaignBinding.imgNotice.visibility = View.GONE
                }
                // pnmId is "" when the extra is missing, and the report is still sent with that
                // value.
                updatePushNotiReceivedData(pnmId)
            }
        } catch (ex: Exception) {

        }
    }

    /**
     * Glide ties the request to this activity's lifecycle and shows the welcome drawable until the
     * load finishes.
     */
    private fun loadPushImage(imgNotice: SelectableRoundedImageView, imageUrl: String) {
        Timber.tag("dsjfhbn").d("loadDynamicImage2:" + imageUrl)
        try {
            Glide.with(this).load(imageUrl)
                .apply(
                    RequestOptions().placeholder(R.drawable.welcome)
                )
                .listener(object : RequestListener<Drawable?> {
                    // A failed load hides the view. Returning false lets Glide carry on with its
                    // usual failure handling for the target.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        Timber.tag("dsjfhbn").d("1:")
                        imgNotice.visibility = View.GONE
                        return false
                    }

                    // Returning false lets Glide put the loaded drawable into the view itself.
                    override fun onResourceReady(
                        resource: Drawable?, model: Any, target: Target<Drawable?>,
                        dataSource: DataSource, isFirstResource: Boolean,
                    ): Boolean {
                        Timber.tag("dsjfhbn").d("2:")
                        return false
                    }
                }).into(imgNotice)
        } catch (e: Exception) {
            // This catches only errors thrown while building the request. Load failures arrive in
            // onLoadFailed instead, and both paths hide the view.
            Timber.tag("dsjfhbn").d("err" + e)
            imgNotice.visibility = View.GONE
        }
    }

    /**
     * Sends a form-encoded POST that marks this pnm id as explored for the current device and
     * user. The URL is built by BaseUrlChangesHelper from the submitPushNotiReceivedData path. On
     * both success and error the callbacks only log, and the screen does not change.
     */
    private fun updatePushNotiReceivedData(pnmId: String) {
        Timber.tag("dsfhbsauhhjbns")
            .d(
                BaseUrlChangesHelper.getServerBaseUrl(
                    applicationContext,
                    ConfigUrl.submitPushNotiReceivedData
                )
            )
        val stringRequest: StringRequest =
            object : StringRequest(
                Request.Method.POST,
                BaseUrlChangesHelper.getServerBaseUrl(
                    applicationContext,
                    ConfigUrl.submitPushNotiReceivedData
                ),
                { response: String? ->
                    Timber.tag("dsfhbsauhhjbns").d("response:" + response)
                    try {
                        val gson = GsonBuilder().create()
                        // If the body cannot be parsed, Gson throws, and the exception is logged
                        // in the catch below.
                        val pojoResponse = gson.fromJson(response, StatusPojo::class.java)
                        if (pojoResponse.status.equals("success", ignoreCase = true)) {

                        }
                    } catch (e: Exception) {
                        Timber.tag("dsfhbsauhhjbns").d("Exception:" + e)
                    }
                },
                { errorResponse: VolleyError ->
                    Timber.tag("dsfhbsauhhjbns").d("error:" + errorResponse)
                },
            ) {
                // Volley calls getParams to build the POST body as form fields. The "" + prefix
                // turns each value into text, so a null id is sent as "null".
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["device_id"] =
                        "" + PremiumHelperStaticFunctions.getDeviceId(applicationContext)
                    params["user_id"] = "" + UsersSharedInfoHelper.getUserId(applicationContext)
                    params["status"] = "explored"
                    params["pnm_id"] = "" + pnmId
                    Timber.tag("dsfhbsauhhjbns").d("data:" + params)

                    return params
                }

                // Volley asks for the headers on each attempt, retries included. env falls back to
                // "" when SERVER_ENV is null.
                override fun getHeaders(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["env"] = AppConstant.SERVER_ENV ?: ""
                    params["app-key"] = ApiClient.generateKey(applicationContext)
                    params["package-name"] = "com.zalrinex.mayaapaapp"
                    params["app-version-code"] = AppConstant.VERSION_CODE
                    return params
                }
            }

        // With caching off, Volley neither stores nor reuses a response, so each showing of the
        // card sends a new request.
        stringRequest.setShouldCache(false)
        // Volley's defaults give one retry with a backoff multiplier of 1. The first attempt waits
        // 30000 ms, and a timed-out retry waits 30000 + 30000 × 1 = 60000 ms.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            30000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // Enqueued on the app-wide queue. Volley runs the request off the main thread and delivers
        // the callbacks back on it.
        MayaApp.getInstance().addToRequestQueue(stringRequest)
    }


    /**
     * This builds a saved card from the push extras: pnm_id becomes the card id, the header and
     * details the title and subtitle, and action_data the card's action. Type "Push" and stream
     * type "saved_push" mark the card as a saved push.
     */
    private fun getStreamQuestion() =
        StreamQuestion(
            cardId = intent.getStringExtra(KeyWords.pnm_id),
            title = intent.getStringExtra(KeyWords.header_Text),
            subtitle = intent.getStringExtra(KeyWords.details_text),
            actionText = intent.getStringExtra(KeyWords.btn_text),
            cardType = intent.getStringExtra(KeyWords.action_type),
            imageUrl = intent.getStringExtra(KeyWords.image_url),
            actionData = intent.getStringExtra(KeyWords.action_data),
            type = "Push",
            streamType = "saved_push"
        )

    /**
     * Dispatches on the clicked view's id. Ids other than these three do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgCancel -> {
                // When MainActivity is not running, it is started first, so closing this screen
                // lands on it.
                if (!MainActivity.isActivityLive) {
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                }
                finish()
            }

            R.id.tvSave -> {
                try {
                    // Reads the stored saved-content counter, converts it to an integer with
                    // ValidateHelper and stores that number plus one as text; stored "4" becomes
                    // "5". The counter goes up before the save call, whatever the save returns.
                    UsersSharedInfoHelper.saveUserData(
                        applicationContext, KeyWords.keyContentSavedCounter,
                        "" + (ValidateHelper.validateStringDataToInteger(
                            UsersSharedInfoHelper.getUserData(
                                applicationContext,
                                KeyWords.keyContentSavedCounter
                            )
                        )
                                + 1)
                    )

                    // personalizedViewModel is assigned in onCreate. If it is not set, the screen
                    // just closes without saving.
                    if (::personalizedViewModel.isInitialized) {
                        // observe(this) binds the result to this activity's lifecycle. Each
                        // message shows a toast and opens MainActivity, and then this screen
                        // finishes.
                        personalizedViewModel.saveCard(getStreamQuestion()).observe(this) { msg ->
                            showSuccessToastAndRedirect(this, msg)
                            finish()
                        }
                    } else {
                        finish()
                    }
                } catch (e: Exception) {
                    Timber.tag("qwewqe").d("onClick: Push error: %s", e.localizedMessage)
                    e.printStackTrace()
                }
            }

            R.id.tvAction -> {
                // This is the intent the activity was started with. onNewIntent here only logs and
                // does not replace it.
                val intent = getIntent()
                // Without extras the action button does nothing.
                intent?.extras?.let { extra ->
                    val redirectOption = NotificationUtils.getRedirectOptionsFromNotification(extra)
                    Timber.d("PushRedirectOption:" + " $redirectOption")

                    val startSplash = Intent(this, MainActivity::class.java).apply {
                        // With CLEAR_TOP, if MainActivity is already in the task, the activities
                        // above it are cleared and it receives this intent with its options.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        putExtra("REDIRECT_OPTIONS", redirectOption)
                    }

                    when {
                        // Redirect options parsed from the extras take priority over any deep_link
                        // extra.
                        redirectOption != null -> {
                            startActivity(startSplash)
                            finish()
                        }

                        else -> {
                            // No redirect options: resolve the notification's dynamic link, open main either way
                            val deepLink = intent.getStringExtra("deep_link") ?: run {
                                // With no deep_link extra, MainActivity opens without link data.
                                // return@let leaves the lambda so resolution is skipped.
                                startActivity(startSplash)
                                finish()
                                return@let
                            }
                            // Resolution is asynchronous, so this screen stays open until one of
                            // the two listeners starts MainActivity and finishes it.
                            FirebaseDynamicLinks.getInstance()
                                .getDynamicLink(Uri.parse(deepLink))
                                .addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData ->
                                    openIntentWithDynamicLink(startSplash, this, pendingDynamicLinkData)
                                }
                                .addOnFailureListener { openIntentAfterLinkFailure(this, startSplash, it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens MainActivity first when the app was not running at launch. An exception from that
     * start is swallowed, so super still closes this screen.
     */
    override fun onBackPressed() {
        try {
            if (!isAppWasAlive) {
                val mainActivitySplashIntent = Intent(this, MainActivity::class.java)
                startActivity(mainActivitySplashIntent)
            }
        } catch (ex: Exception) {

        }
        super.onBackPressed()
    }

    override fun getFeatureName(): String {
        // Returns the name of the custom_noti enum constant as this screen's feature.
        return AppFeature.Feature.custom_noti.name
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.d("data's: ${intent.extras}")
    }

    companion object {
        // Entry points the shared ActivityObserverRouter (saved-card message),
        // DynamicLinkSuccessListener and ActivityFailureListener (notification link) call.
        @JvmStatic
        fun showSuccessToastAndRedirect(activity: PushCampainActivity, msg: String): Unit = with(activity) {
            // Inside with(activity), this is the activity, so it supplies both the toast context
            // and the view model. The caller finishes the activity afterwards.
            ContentToastHelper.showMayaSuccessToast(
                this,
                msg
            )
            // The view model decides whether the profile should open after a save. If so,
            // RedirectActionOptions for the profile action travels to MainActivity as
            // REDIRECT_OPTIONS.
            if (personalizedViewModel.haveToRedirectProfileAfterContentSave()) {
                val intent = Intent(this, MainActivity::class.java).apply {
                    putExtra(
                        "REDIRECT_OPTIONS",
                        RedirectActionOptions(RedirectAction.profile, null, false)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
            } else {
                val intent =
                    Intent(this, MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                startActivity(intent)
            }
        }

        @JvmStatic
        fun openIntentWithDynamicLink(startSplash: Intent, activity: PushCampainActivity, pendingDynamicLinkData: PendingDynamicLinkData) {
            // The resolved link becomes the intent's data URI. It is null when the dynamic link
            // carried no deep link, and MainActivity then opens without data.
            startSplash.data = pendingDynamicLinkData.link
            activity.startActivity(startSplash)
            activity.finish()
        }

        @JvmStatic
        fun openIntentAfterLinkFailure(activity: PushCampainActivity, startSplash: Intent, e: Exception) {
            // The exception is not used here. MainActivity opens with no link data, the same as
            // when there is no deep_link extra.
            activity.startActivity(startSplash)
            activity.finish()
        }
    }
}
