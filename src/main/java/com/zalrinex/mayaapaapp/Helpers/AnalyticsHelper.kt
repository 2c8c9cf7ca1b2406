/*
 * Sends the app's analytics to Mixpanel, Facebook App Events, Google Analytics and Firebase from
 * one object. Event calls fan out through sendAnalyticsEvent to four provider senders. Screen
 * views go to each provider's screen call, and setUserIdentity runs four identity setters. Every
 * sender starts from buildDefaultProperties, a bundle of user, premium, region, device and version
 * fields read from UsersSharedInfoHelper and PremiumSettings. Event params, screen and category
 * are then laid over that bundle. Purchases go through purchase, which builds item bundles for
 * Firebase and Facebook and a Google ecommerce hit; the object keeps no fields, so each call reads
 * shared settings afresh.
 */
package com.zalrinex.mayaapaapp.Helpers

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import androidx.core.os.bundleOf
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.zalrinex.mayaapaapp.MayaApp
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.models.MayaPackage
import com.zalrinex.mayaapaapp.premium.PremiumSettings
import com.zalrinex.mayaapaapp.view.MayaCalendar
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import java.math.BigDecimal
import java.util.Currency
import java.util.Date

object AnalyticsHelper {

    /**
     * Builds the base Bundle that every provider call starts from. Booleans are stored as Int 1 or
     * 0, so a premium user gets is_premium = 1. Each call reads the helpers and the device id
     * again, so the values match the settings at the moment of the event.
     */
    private fun buildDefaultProperties(context: Context): Bundle {
        return bundleOf().apply {
            putString("user_id", UsersSharedInfoHelper.getUserId(context))
            putInt("is_premium", if (PremiumSettings.isPremium(context)) 1 else 0)
            putInt("is_logged_in", if (UsersSharedInfoHelper.isUserLoggedIn(context)) 1 else 0)
            putString("user_region", UsersSharedInfoHelper.getRegionCountry(context))
            putString("user_ip", UsersSharedInfoHelper.getClientIp(context))
            putString("device_id", getDeviceId(context))
            // The version name and code are fixed literals put as strings, not read from the
            // package at run time.
            putString("version_name", "8.0.12")
            putString("version_code", "312")
        }
    }

    /**
     * Builds user-level properties as strings for identity setup and the own log. Unlike
     * buildDefaultProperties, booleans become "true" or "false", so the same premium user has
     * is_premium "1" in event params and "true" here. There are no version fields, and phone,
     * email and gender are added.
     */
    internal fun buildDefaultUserProperties(context: Context): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            put("user_id", UsersSharedInfoHelper.getUserId(context))
            put("device_id", getDeviceId(context))
            put("is_logged_in", UsersSharedInfoHelper.isUserLoggedIn(context).toString())
            put("user_region", UsersSharedInfoHelper.getRegionCountry(context))
            put("user_ip", UsersSharedInfoHelper.getClientIp(context))

            // Add user profile attributes
            put("phone", UsersSharedInfoHelper.getUser(context)?.phone ?: "")
            // getUser is called once per field. When it returns null, or the field is null, the
            // value falls back to "", so phone, email and gender are present even with no stored
            // user.
            put("email", UsersSharedInfoHelper.getUser(context)?.email?: "")
            put("gender", UsersSharedInfoHelper.getUser(context)?.gender ?: "")
            put("is_premium", PremiumSettings.isPremium(context).toString())
        }
    }

    /**
     * Flattens the base bundle into a string map and adds device, OS, network and time fields for
     * the own event log built in logEventData. Each bundle value goes through toString, so
     * is_premium 1 becomes "1" and a null value becomes "".
     */
    internal fun buildOwnAnalyticsDefaultProperties(context: Context): MutableMap<String, String> {
        val defaultProperties = mutableMapOf<String, String>()

        val default = buildDefaultProperties(context)
        for (key in default.keySet()) {
            defaultProperties[key] = default.get(key)?.toString() ?: ""
        }

        // Add Device Info
        defaultProperties["device_model"] = Build.MODEL
        // These Build fields are constants for the device. os_version below joins release and SDK
        // level, for example "Android: 13: SDK 33" on an Android 13 device.
        defaultProperties["device_manufacturer"] = Build.MANUFACTURER
        defaultProperties["device_brand"] = Build.BRAND
        defaultProperties["device_product"] = Build.PRODUCT
        defaultProperties["device_sku"] = Build.DEVICE

        // Add OS Information
        defaultProperties["os_version"] = "Android: ${Build.VERSION.RELEASE}: SDK ${Build.VERSION.SDK_INT}"
        defaultProperties["os_platform"] = "Android"

        // Add Network Information
        defaultProperties["network"] = InternetChecker.networkType(context)

        // Add Event-specific Information
        defaultProperties["event_date"] = MayaCalendar.getCurrentDayTime()
        // event_timestamp is epoch milliseconds as a string. created_at below is Date.toString in
        // the device's default time zone. The three time fields are read moments apart within one
        // call.
        defaultProperties["event_timestamp"] = System.currentTimeMillis().toString()

        // Add creation time
        defaultProperties["created_at"] = Date().toString()

        return defaultProperties
    }

    /**
     * Does the same flattening as the first loop of buildOwnAnalyticsDefaultProperties, without
     * the device or time fields. The Google Analytics senders use it because setAll takes a String
     * map.
     */
    private fun convertDefaultPropertiesBundleToMap(context: Context): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        val default =buildDefaultProperties(context)
        for (key in default.keySet()) {
            map[key] = default.get(key)?.toString()?:""
        }
        return map
    }

    /**
     * Reads Settings.Secure.ANDROID_ID; the annotation silences the lint check on hardware
     * identifiers. On Android 8 and later this value differs per app signing key and user.
     */
    @SuppressLint("HardwareIds")
    private fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Adds item fields to the base bundle. In purchase the result is both the source of the params
     * and the single entry of the items array. price is passed through as the package's string,
     * not converted.
     */
    private fun getProductDetails(context: Context, mp: MayaPackage): Bundle {
        return buildDefaultProperties(context).apply {
            putString("item_id", mp.id.toString())
            putString("item_name", mp.name)
            putString("item_variant", mp.days.toString())
            putString("item_brand", "Maya")
            putString("price", mp.price)
            // Branches are checked in order, so the name wins over the type. Name "RAMADAN" with
            // type "video" gets Ramadan, and name "counselling" gets MH. Any other name with type
            // "Video" gets Video, and everything else gets Maya Plus.
            when {
                mp.name.equals("Ramadan", ignoreCase = true) -> {
                    putString("item_category", "Ramadan") // ✅ Ramadan has priority
                }

                mp.name.equals("Counselling", ignoreCase = true) -> {
                    putString("item_category", "MH")
                }

                mp.type.equals("video", ignoreCase = true) -> {
                    putString("item_category", "Video")
                }

                else -> {
                    putString("item_category", "Maya Plus")
                }
            }
        }
    }

    /**
     * Uses the same category order as getProductDetails under Facebook's fb_content keys, with the
     * currency fixed to BDT. purchase passes this bundle to logPurchase.
     */
    private fun getProductDetailsForFacebookEvent(context: Context, mp: MayaPackage): Bundle {
        return buildDefaultProperties(context).apply {
            putString("fb_content", mp.name)
            putString("fb_content_id", mp.id.toString())

            when {
                mp.name.equals("Ramadan", ignoreCase = true) -> {
                    putString("fb_content_type", "Ramadan") // ✅ Ramadan has priority
                }

                mp.name.equals("Counselling", ignoreCase = true) -> {
                    putString("fb_content_type", "MH")
                }

                mp.type.equals("video", ignoreCase = true) -> {
                    putString("fb_content_type", "Video")
                }

                else -> {
                    putString("fb_content_type", "Maya Plus")
                }
            }
            putString("fb_currency", "BDT")
        }
    }

    /**
     * Compares two equal string literals, so it returns true and every branch guarded by it runs.
     */
    private fun isProductionBuild(): Boolean {
        return "prod" == "prod"
    }

    /**
     * Builds the record for the app's own event log on Dispatchers.IO, so the caller's thread does
     * not wait for the property lookups. The try surrounds creating and launching the coroutine,
     * not the code inside the launched block.
     */
    private fun logEventData(
        context: Context,
        screenName: String,
        category: String,
        eventName: String,
        params: List<AnalyticsModel>
    ) {
        try {
            val job = Job()
            val scope = CoroutineScope(job + Dispatchers.IO)
            // The completion handler cancels the scope once the job finishes, tying the scope's
            // life to this one job.
            job.invokeOnCompletion {
                scope.cancel()
            }
            scope.launch {
                // Merge order sets precedence: defaults first, then event params overwrite
                // defaults with the same key, then screen and category overwrite any param of that
                // name. For example, a param user_id=abc replaces the default user_id.
                val mergedProperties = mutableMapOf<String, String>().apply {
                    // Include default properties and event-specific params
                    putAll(buildOwnAnalyticsDefaultProperties(context))
                    params.forEach { put(it.key, it.value) }
                    put("screen", screenName)
                    put("category", category)
                }

                // Build the log data structure
                val logData = mapOf(
                    "event_name" to eventName,
                    "params" to mergedProperties,
                    "user_properties" to buildDefaultUserProperties(context)
                )

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Main event entry point. It fans the event out to all four providers, then records it in the
     * own log with the same params.
     */
    @JvmStatic
    fun saveAnalyticsEventNameData(
        context: Context,
        screenName: String,
        category: String,
        eventName: String,
        params: List<AnalyticsModel>
    ) {
        if (isProductionBuild()) {
            sendAnalyticsEvent(context, screenName, category, eventName, params)
            logEventData(context, screenName, category, eventName, params)
        }
    }

    /**
     * Google and Firebase get native screen views. Facebook and Mixpanel receive a plain
     * screen_view event with category "screen" and no extra params.
     */
    @JvmStatic
    fun saveAnalyticsScreenName(context: Context, screenName: String) {
        if (isProductionBuild()) {
            sendGoogleScreenViewEvent(context, screenName)
            setFirebaseScreenViewEvent(context, screenName)
            sendFacebookAnalyticsEvent(context, screenName, "screen", "screen_view", emptyList())
            sendMixpanelAnalyticsEvent(context, screenName, "screen", "screen_view", emptyList())
        }
    }

    /** Older form: the action and label are not sent; the first list goes to the providers, the second to the own log. */
    @JvmStatic
    fun saveAnalyticsEventNameData(
        context: Context, screenName: String, category: String, action: String?, label: String?,
        eventName: String, params: List<AnalyticsModel>?, logParams: List<AnalyticsModel>?
    ) {
        // Null lists become empty lists. A caller can pass provider params with a null logParams
        // and still get a log entry holding only defaults, screen and category.
        if (isProductionBuild()) {
            sendAnalyticsEvent(context, screenName, category, eventName, params ?: emptyList())
            logEventData(context, screenName, category, eventName, logParams ?: emptyList())
        }
    }

    /** Older form: the category and params of a screen view are not sent. */
    @JvmStatic
    fun saveAnalyticsScreenName(context: Context, screenName: String, category: String?, params: List<AnalyticsModel>?) =
        saveAnalyticsScreenName(context, screenName)

    /** Sends an event to the providers only (no own log); the action and label are not sent. */
    @JvmStatic
    fun setAnalytics(
        context: Context, screenName: String, category: String, action: String?, label: String?,
        eventName: String, params: List<AnalyticsModel>?
    ) = sendAnalyticsEvent(context, screenName, category, eventName, params ?: emptyList())

    /** The Google Analytics screen view. */
    @JvmStatic
    fun setScreen(context: Context, screenName: String) = sendGoogleScreenViewEvent(context, screenName)

    /**
     * Sends the event to Facebook alone, with no own log; action and label are not sent.
     */
    @JvmStatic
    fun setOnlyFaceBookAnalytics(
        context: Context, screenName: String, category: String, action: String?, label: String?,
        eventName: String, params: List<AnalyticsModel>?
    ) = sendFacebookAnalyticsEvent(context, screenName, category, eventName, params ?: emptyList())

    /** Adds count to the user's Mixpanel people property. */
    @JvmStatic
    fun setIncrementalAnalytics(context: Context, property: String, count: Int) {
        // Failures are printed, not rethrown, so a failed increment does not reach the caller.
        try {
            // count is converted to a Double, so 3 adds 3.0 to the property and a negative count
            // lowers it.
            MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_PEOPLE_TOKEN").people.increment(property, count.toDouble())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /** A click on a form's Next button at the given step. */
    @JvmStatic
    fun setNextClickAnalytics(context: Context, step: Int, buttonName: String, screenName: String) =
        sendAnalyticsEvent(context, screenName, "Click", buttonName, listOf(AnalyticsModel("step", step.toString())))

    /** The Google Analytics ecommerce click on a package, as setProductPurchaseAnalytics reports its purchase. */
    @JvmStatic
    fun setProductClickAnalytics(id: Int, name: String?, variant: String?, position: Int, context: Context) {
        // Builds a product with category plan and brand Maya and sends it as a click action on a
        // screen view hit. The cast needs the application context to be MayaApp to reach the
        // shared tracker.
        val product = Product().setId(id.toString()).setName(name).setCategory("plan").setBrand("Maya")
            .setVariant(variant).setPosition(position)
        val eventBuilder = HitBuilders.ScreenViewBuilder().addProduct(product).setProductAction(ProductAction("click"))
        (context.applicationContext as MayaApp).getTracker(MayaApp.TrackerName.APP_TRACKER).send(eventBuilder.build())
    }

    /** Older form with the package's list position, which the purchase hit does not carry. */
    @JvmStatic
    fun setProductPurchaseAnalytics(
        id: String, name: String, variant: String, position: Int, transactionId: String, price: String?, context: Context
    ) = setProductPurchaseAnalytics(id, name, variant, transactionId, price?.toDoubleOrNull() ?: 0.0, context)

    /**
     * Single fan-out point for events, calling Mixpanel, Facebook, Google and Firebase in that
     * order. Each sender catches its own exceptions, so a failure in one does not stop the later
     * ones.
     */
    @JvmStatic
    private fun sendAnalyticsEvent(
        context: Context,
        screenName: String,
        category: String,
        eventName: String,
        params: List<AnalyticsModel>
    ) {
        if (isProductionBuild()) {
            sendMixpanelAnalyticsEvent(context, screenName, category, eventName, params)
            sendFacebookAnalyticsEvent(context, screenName, category, eventName, params)
            sendGoogleAnalyticsEvent(context, screenName, category, eventName, params)
            sendFirebaseAnalyticsEvent(context, screenName, category, eventName, params)
        }
    }

    /**
     * Builds a Facebook event from the base bundle plus params as strings. Screen and category are
     * put last, and the event name is passed unchanged.
     */
    private fun sendFacebookAnalyticsEvent(
        context: Context,
        screenName: String,
        category: String,
        eventName: String,
        params: List<AnalyticsModel>
    ) {
        try {
            val loggerInstance = AppEventsLogger.newLogger(context)
            val bundle = buildDefaultProperties(context).apply {
                params.forEach { putString(it.key, it.value) }
                putString("screen", screenName)
                putString("category", category)
            }
            loggerInstance.logEvent(eventName, bundle)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun sendFirebaseAnalyticsEvent(
        context: Context,
        screenName: String,
        category: String,
        eventName: String,
        params: List<AnalyticsModel>
    ) {
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = buildDefaultProperties(context).apply {
                params.forEach {
                    // Params whose value exceeds 100 characters are dropped entirely, not
                    // truncated. A 120-character param is skipped while screen and category are
                    // still added. Key and value both pass through
                    // ValidateHelper.validateStringData before being stored.
                    if (it.value.length <= 100) {
                        putString(ValidateHelper.validateStringData(it.key), ValidateHelper.validateStringData(it.value))
                    }
                }
                putString("screen", screenName)
                putString("category", category)
            }
            firebaseAnalytics.logEvent(eventName, bundle)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun sendGoogleAnalyticsEvent(
        context: Context,
        screenName: String,
        category: String,
        eventName: String,
        params: List<AnalyticsModel>
    ) {
        try {
            val mTracker =
                (context.applicationContext as MayaApp).getTracker(MayaApp.TrackerName.APP_TRACKER)
            // Keys are put in order: base map, params, screen, category, then event_name.
            // event_name therefore always matches the argument, even if a param used that key.
            val defaultParams = mutableMapOf<String, String>().apply {
                putAll(convertDefaultPropertiesBundleToMap(context))
                params.forEach { put(it.key, it.value) }
                put("screen", screenName)
                put("category", category)
                put("event_name", eventName)
            }
            // The map is serialized with Gson only for a Timber debug line; the hit uses the map
            // itself.
            val jsonParams = Gson().toJson(defaultParams)
            Timber.d(jsonParams)
            // The screen name stays set on the shared tracker, so later hits that set none carry
            // this one.
            mTracker.setScreenName(screenName)
            // Every event is sent with action "Click" and the event name as its label. setAll adds
            // the map entries as hit fields under their plain keys.
            mTracker.send(
                HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction("Click")
                    .setLabel(eventName)
                    .setAll(defaultParams)
                    .build()
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun sendGoogleScreenViewEvent(context: Context, screenName: String) {
        // Uses the same literal comparison as isProductionBuild, so the body runs.
        if ("prod" == "prod") {
            try {
                val mTracker =
                    (context.applicationContext as MayaApp).getTracker(MayaApp.TrackerName.APP_TRACKER)
                mTracker.setScreenName(screenName)
                // The screen view hit carries the base properties, and the screen name comes from
                // the setScreenName call just before.
                mTracker.send(
                    HitBuilders.ScreenViewBuilder()
                        .setAll(convertDefaultPropertiesBundleToMap(context))
                        .build()
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun sendMixpanelAnalyticsEvent(
        context: Context,
        screenName: String,
        category: String,
        eventName: String,
        params: List<AnalyticsModel>
    ) {
        try {
            val mixpanel = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_EVENTS_TOKEN")
            // Only the base properties are in the JSON at this point.
            val defaultParams = JSONObject().apply {
                val bundle = buildDefaultProperties(context)
                for (key in bundle.keySet()) {
                    put(key, bundle.get(key))
                }
            }

            // Registered as super properties before any params are added, so later Mixpanel events
            // also carry these base fields.
            mixpanel.registerSuperProperties(defaultParams)

            // phone, email and gender go to the people profile and are left out of the event;
            // other params join the event properties. With params email and plan, the profile gets
            // email and the event gets plan.
            params.forEach {
                if (it.key == "phone" || it.key == "email" || it.key == "gender") {
                    mixpanel.people.set(it.key, it.value)
                } else {
                    defaultParams.put(it.key, it.value)
                }
            }

            // registerSuperPropertiesOnce keeps an existing registration_time, so only the first
            // registration event on the install sets it.
            if (eventName == "registration") {
                val registrationTime = JSONObject().apply {
                    put("registration_time", Date())
                }
                mixpanel.registerSuperPropertiesOnce(registrationTime) // Store it only once
            }
            // Screen and category are put last, overwriting any params with those keys.
            defaultParams.put("screen", screenName)
            defaultParams.put("category", category)
            mixpanel.track(eventName, defaultParams)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends Firebase's screen_view event on top of the base bundle, using the screen name for both
     * screen_name and screen_class.
     */
    private fun setFirebaseScreenViewEvent(context: Context, screenName: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = buildDefaultProperties(context).apply {
            putString(
                "screen_name", screenName
            )
            putString("screen_class", screenName)
        }
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    private fun setIdentityFacebookAnalytics(userId: String) {
        AppEventsLogger.setUserID(userId)
    }

    private fun setIdentityFirebaseAnalytics(context: Context, userId: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.setUserId(userId)
        for (map in buildDefaultUserProperties(context)) {
            firebaseAnalytics.setUserProperty(map.key, map.value)
        }
        // setDefaultEventParameters attaches the base bundle to later Firebase events from this
        // app instance, in addition to the bundle each sender builds.
        firebaseAnalytics.setDefaultEventParameters(buildDefaultProperties(context))
        FirebaseAnalytics.getInstance(context).setUserId(userId)
    }

    private fun setIdentityGoogleAnalytics(context: Context, userId: String) {
        val mTracker =
            MayaApp.getInstance().getTracker(MayaApp.TrackerName.APP_TRACKER)
        // "&uid" is the Analytics user id field. The user properties are then set as tracker
        // fields under their plain keys and stay on the tracker for later hits.
        mTracker.set("&uid", userId)
        for (map in buildDefaultUserProperties(context)) {
            mTracker.set(map.key, map.value)
        }
    }

    private fun setIdentityMixPanelUser(context: Context, userId: String) {
        try {
            // Identity is set only for a logged-in user; otherwise nothing happens.
            if (UsersSharedInfoHelper.isUserLoggedIn(context)) {
                MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_PEOPLE_TOKEN").apply {
                    // alias links userId to the current distinctId before identify switches to
                    // userId, so events sent before login join the same profile.
                    alias(userId, distinctId)
                    identify(userId)
                    people.identify(userId)
                    for (map in buildDefaultUserProperties(context)) {
                        people.set(map.key, map.value)
                    }
                    // last_login_time is refreshed on every identity call. The stored flag then
                    // records that the Mixpanel identity was created.
                    people.set("last_login_time", Date())
                    UsersSharedInfoHelper.setMixPanelIdentityCreated(context, true)
                }
            }
        } catch (ex: Exception) {
            // Errors are logged through Timber and not rethrown.
            Timber.tag("sdfygha").d("identifyMixPanelUser error:$ex")
        }
    }

    private fun setProductPurchaseAnalytics(
        id: String,
        name: String,
        variant: String,
        transactionId: String,
        price: Double,
        context: Context
    ) {
        // Sends one product with quantity 1. Revenue equals the price and tax and shipping are
        // zero, so price 299.0 gives revenue 299.0.
        val product = Product()
            .setId(id)
            .setName(name)
            .setCategory("plan")
            .setBrand("Maya")
            .setVariant(variant)
            .setPrice(price)
            .setQuantity(1)

        val productAction = ProductAction("purchase")
            .setTransactionId(transactionId)
            .setTransactionAffiliation("in_app")
            .setTransactionRevenue(price)
            .setTransactionTax(0.0)
            .setTransactionShipping(0.0)

        val eventBuilder = HitBuilders.ScreenViewBuilder()
            .addProduct(product)
            .setProductAction(productAction)

        val mTracker =
            (context.applicationContext as MayaApp).getTracker(MayaApp.TrackerName.APP_TRACKER)
        // "&cu" sets the currency to BDT on the tracker before sending. The screen name
        // payment_screen stays on the shared tracker for later hits.
        mTracker.set("&cu", "BDT")
        mTracker.setScreenName("payment_screen")
        mTracker.send(eventBuilder.build())
    }

    @JvmStatic
    fun setUserIdentity(context: Context, userId: String) {
        // Order is Mixpanel, Firebase, Google, then Facebook. Only the Mixpanel step catches
        // exceptions, so a throw in the Firebase or Google step skips the remaining steps and
        // reaches the caller.
        setIdentityMixPanelUser(context, userId)
        setIdentityFirebaseAnalytics(context, userId)
        setIdentityGoogleAnalytics(context, userId)
        setIdentityFacebookAnalytics(userId)

    }

    /**
     * Reports one purchase to Firebase, Facebook and Google, in that order.
     */
    fun purchase(
        context: Context,
        mayaPackage: MayaPackage,
        paymentType: String,
        tranId: String
    ) {
        try {
            val item = getProductDetails(context, mayaPackage)
            // Bundle(item) copies the item's entries, so the transaction fields go into params
            // only. item itself goes into items without them.
            val params = Bundle(item).apply {
                putString("transaction_id", tranId)
                putString("currency", "BDT")
                putString("value", mayaPackage.payableAmount)
                putString("payment_type", paymentType)
                // A coupon entry is added unless discountPrice is exactly "0" or "0.00". For
                // example, "50" or "0.0" adds it.
                if (!(mayaPackage.discountPrice.equals("0", true) || mayaPackage.discountPrice.equals("0.00", true)))
                    putString("coupon", "DiscountPromo")
                putParcelableArray("items", arrayOf<Parcelable>(item))
            }
            FirebaseAnalytics.getInstance(context).logEvent("purchase", params)


            val facebookParams = getProductDetailsForFacebookEvent(context, mayaPackage).apply {
                putString("payment_method", paymentType)
            }
            val loggerInstance = AppEventsLogger.newLogger(context)
            loggerInstance.logPurchase(
                BigDecimal.valueOf(mayaPackage.payableAmount.toDouble()),
                Currency.getInstance("BDT"),
                facebookParams
            )

            setProductPurchaseAnalytics(
                mayaPackage.id.toString(),
                mayaPackage.name,
                mayaPackage.days,
                tranId,
                mayaPackage.payableAmount?.toDoubleOrNull() ?: 0.0,
                context
            )
        } catch (_: Exception) {
        }

    }


}
