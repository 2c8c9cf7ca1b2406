/*
 * Builds the account menu screen: a user header, a server-driven menu list, and buttons for
 * editing the profile, rating the app and logging out. Taps on list items arrive in actionManage,
 * which matches the item's action string against AppFeature.Feature names and opens the matching
 * screen. LiveData from MenuViewModel goes through MenuDataObserver to the companion handlers,
 * which update the adapter, the progress dialog and the fragment's fields. mayaPackage and
 * isInviteRequested are shared state: observers write them and the tap paths read them. A local
 * broadcast receiver runs only between onStart and onStop and reloads the menu when it fires.
 */
package com.zalrinex.mayaapaapp.ui.menu

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.ExperimentalPagingApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrinex.mayaapaapp.Activities.ActionBar.About
import com.zalrinex.mayaapaapp.Activities.ActionBar.FaqActivity
import com.zalrinex.mayaapaapp.Activities.Generic.AnalyticsEventLogger
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumStatusDetailsActivity
import com.zalrinex.mayaapaapp.Activities.Generic.MyQuestionActivity
import com.zalrinex.mayaapaapp.Activities.Generic.PersonalizeTagInputActivity
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.KeyWords
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.menu.MenuItem
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.FragmentMenuBinding
import com.zalrinex.mayaapaapp.mayaDialog.ConfirmationDialog
import com.zalrinex.mayaapaapp.mayaDialog.LanguageSwitchDialog
import com.zalrinex.mayaapaapp.models.AnalyticsModel
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.models.MayaPackage
import com.zalrinex.mayaapaapp.models.PromoCodeDataPOJO
import com.zalrinex.mayaapaapp.ui.chatbot.ChatBotActivity
import com.zalrinex.mayaapaapp.ui.followup.followuplist.FollowUpNotificationActivity
import com.zalrinex.mayaapaapp.ui.inapp_complain.category.ComplainCategoryActivity
import com.zalrinex.mayaapaapp.ui.loyalityprogram.mayaoffers.MayaOffersActivity
import com.zalrinex.mayaapaapp.ui.order_medicine.history.OPOrderHistoryActivity
import com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity
import com.zalrinex.mayaapaapp.ui.packages.details.PackageDetailActivity
import com.zalrinex.mayaapaapp.ui.packages.history.PurchaseHistoryActivity
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryActivity
import com.zalrinex.mayaapaapp.ui.prescription_archive.PrescriptionArchiveActivity
import com.zalrinex.mayaapaapp.ui.saved_content.ViewSavedCardAndPushActivity
import com.zalrinex.mayaapaapp.ui.splash.SplashActivity
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateProfileActivity
import com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryActivity
import com.zalrinex.mayaapaapp.usersSharedDara.SharedData
import com.zalrinex.mayaapaapp.utils.showError
import com.zalrinex.mayaapaapp.utils.toast
import com.zalrinex.mayaapaapp.utils.visibility
import dagger.hilt.android.AndroidEntryPoint
import dmax.dialog.SpotsDialog
import java.util.Locale
import timber.log.Timber

/**
 * The suppression covers the header name, which is built by concatenating first and last name
 * instead of using a string resource.
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {
    /**
     * Scoped to this fragment through viewModels(), so menu, promo-code and package data last as
     * long as the fragment, not just its view.
     */
    private val viewModel: MenuViewModel by viewModels()

    /**
     * Throws outside the window between onCreateView and onDestroyView, so companion handlers that
     * use binding must only run while the view exists; the view-lifecycle observers keep to that
     * window.
     */
    private val binding get() = _binding!!
    /**
     * Nulled in onDestroyView so the fragment does not hold a destroyed view hierarchy.
     */
    private var _binding: FragmentMenuBinding? = null

    /**
     * Assigned in bindRecyclerView; onMenuItemsChanged uses it, so onViewCreated must bind the
     * list before it starts observing menuUIList.
     */
    private lateinit var dataAdapter: MenuAdapter
    /**
     * One dialog reference is shared by the promo-code and logout flows; hideDialog dismisses
     * whichever dialog showDialog stored last.
     */
    private var progressDialog: AlertDialog? = null
    /**
     * Set only when fetchPromoCode starts a fetch and cleared by onPromoCodeChanged on Success, so
     * only a tapped invite opens the share sheet, and only once per fetch.
     */
    private var isInviteRequested = false

    /**
     * Filled by onActivePackageChanged; stays null until a Success arrives and is reset on Error.
     * While it is null, the packages item does nothing and purchase history falls back to the
     * other checks.
     */
    private var mayaPackage: MayaPackage? = null
    /**
     * Lets onStop skip unregistering when onStart never registered the receiver because no context
     * was available.
     */
    private var isRegisterBroadcastReceiver = false
    /**
     * lateinit; registerActivityResult must run before goToEditProfile can launch it.
     */
    private lateinit var editProfileResult: ActivityResultLauncher<Intent>

    // BroadcastReceiver definition
    private val broadcastReceiver = object : BroadcastReceiver() {
        // Posts a one-shot runnable to the main looper so the menu reload runs 500 ms after the
        // broadcast. The receiver only fires between onStart and onStop.
        override fun onReceive(context: Context, intent: Intent) {
            // refresh the menu shortly after a question is asked
            val handler = Handler(Looper.getMainLooper())
            val runnable = object : Runnable {
                override fun run() {
                    viewModel.fetchMenu()
                    handler.removeCallbacks(this)
                }
            }
            // Each broadcast posts its own runnable, so two broadcasts within 500 ms trigger two
            // fetchMenu calls.
            handler.postDelayed(runnable, 500)
        }
    }

    /**
     * Inflated with attachToRoot false because the fragment manager attaches the returned root
     * view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The dialog is dismissed before the binding is dropped so a loading dialog does not outlive
     * the view that started it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideDialog()
        _binding = null
    }

    /**
     * Order matters: the header is bound first, then the list adapter, then the observers that
     * write into that adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUserInfo()
        bindRecyclerView()
        clickListener()
        observerMenuItem()
        observeActivePackage()
        bindAppVersion()
        observerPromoCode()
        registerActivityResult()
    }

    /**
     * The launcher's callback goes to onEditProfileResult, which re-reads the stored user only on
     * RESULT_OK.
     */
    private fun registerActivityResult() {
        editProfileResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onEditProfileResult(this, result)
        }
    }

    /**
     * The icon is checked on every start, so coming back from the profile screen can hide it as
     * well as show it. bindUserInfo can only make it visible.
     */
    override fun onStart() {
        super.onStart()
        registerBroadcastReceiver()

        //update profile progress
        binding.incompleteIcon.visibility =
            if (UsersSharedInfoHelper.isIncompleteProfile(requireContext()))
                View.VISIBLE
            else
                View.GONE
    }

    /**
     * Pairs with onStart so menu refresh broadcasts are ignored while the screen is not visible.
     */
    override fun onStop() {
        super.onStop()
        unregisterBroadcastReceiver()
    }

    private fun bindAppVersion() {
        // The version text is a fixed literal formatted into the menu_app_version string.
        val text = getString(R.string.menu_app_version, "8.0.12")
        binding.appVersion.text = text
    }

    /**
     * The adapter callback sends every item tap to actionManage. Fixed size is off because the
     * list switches between three loading placeholders and the real items. Nested scrolling is
     * turned off on the list.
     */
    private fun bindRecyclerView() {
        dataAdapter = MenuAdapter { item: MenuItem ->
            actionManage(item)
        }

        binding.recyclerView.run {
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = dataAdapter
        }
    }

    /**
     * With no stored user, the four header texts keep whatever the layout provides. The incomplete
     * icon is only ever turned on here; onStart also turns it off.
     */
    private fun bindUserInfo() {
        val user = UsersSharedInfoHelper.getUser(requireContext())
        if (user != null) {
            binding.userName.text = user.fName + " " + user.lName
            binding.userPhone.text = getString(R.string.menu_phone, user.phone)
            binding.userId.text = getString(R.string.user_id, user.id)
            binding.userJoinDate.text = getString(R.string.user_since_date, user.getSinceDate(requireContext()))
        }

        //update profile progress
        if (UsersSharedInfoHelper.isIncompleteProfile(requireContext())) {
            binding.incompleteIcon.visibility = View.VISIBLE
        }
    }

    //region Click Listener

    private fun clickListener() {
        // Each button gets its own MenuClickHandler, tagged with a distinct integer; the companion
        // tap handlers run the action first and log analytics after.
        binding.editProfileBtn.setOnClickListener(MenuClickHandler(this, 0))
        binding.ratingBtn.setOnClickListener(MenuClickHandler(this, 1))
        binding.logoutBtn.setOnClickListener(MenuClickHandler(this, 2))
    }
    
    //endregion

    //region Private Methods
    private fun showDialog() {
        // Builds a new dialog on every call and stores it in progressDialog so hideDialog can
        // dismiss it later.
        progressDialog = SpotsDialog.Builder()
            .setContext(activity)
            .setMessage(getString(R.string.loading))
            .build()
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * Does nothing when no dialog was ever built or the current one is already closed.
     */
    private fun hideDialog() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Skipped when the fragment has no context. LocalBroadcastManager only delivers
     * "action_ask_question" intents sent inside this app's process.
     */
    private fun registerBroadcastReceiver() {
        if (context != null) {
            val filter = IntentFilter("action_ask_question")
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, filter)
            isRegisterBroadcastReceiver = true
        }
    }

    /**
     * Any exception from unregistering is caught and printed, so onStop never throws from here.
     */
    private fun unregisterBroadcastReceiver() {
        try {
            if (isRegisterBroadcastReceiver && context != null) {
                LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //endregion

    //region Recycler View Click Listener
    @OptIn(ExperimentalPagingApi::class)
    private fun actionManage(item: MenuItem) {
        // A null action is ignored silently; a non-null action that matches no branch reaches the
        // "not available" toast at the end.
        val action = item.action ?: return

        Timber.d("actionManageDebug $action")
        // Matching is exact and case-sensitive against enum constant names. For example, an item
        // whose action is "follow_up" takes the follow-up branch, while "Follow_Up" falls through
        // to the toast.
        if (action == AppFeature.Feature.answered_question.name) { // past question activity
            // The answered-question badge counter is reset to 0 before the list opens.
            UsersSharedInfoHelper.saveUserData(requireActivity(), KeyWords.keyAnsweredNotiCounter, 0)
            val intent = Intent(requireContext(), MyQuestionActivity::class.java)
            // MyQuestionActivity serves three actions; the "type" extra holds the feature name
            // that tells them apart.
            intent.putExtra("type", AppFeature.Feature.answered_question.name)
            startActivity(intent)

            AnalyticsHelper.saveAnalyticsEventNameData(
                requireContext(),
                "profile_screen",
                "profile",
                "profile_answered_question_tap",
                ArrayList<AnalyticsModel>()
            )
        } else if (action == AppFeature.Feature.pending_question.name) { // past question activity
            val intent = Intent(requireContext(), MyQuestionActivity::class.java)
            intent.putExtra("type", AppFeature.Feature.pending_question.name)
            startActivity(intent)

            AnalyticsHelper.saveAnalyticsEventNameData(
                requireContext(), "profile_screen",
                "profile",
                "profile_pending_question_tap",
                ArrayList<AnalyticsModel>()
            )
        } else if (action == AppFeature.Feature.follow_up.name) { // follow up list activity
            // The follow-up badge counter is reset to 0 before the list opens.
            UsersSharedInfoHelper.saveUserData(requireActivity(), KeyWords.keyFollowUpNotiCounter, 0)
            startActivity(Intent(requireContext(), FollowUpNotificationActivity::class.java))

            AnalyticsEventLogger.logEvent(
                requireContext(), "profile_screen",
                "profile",
                "profile_expert_follow_up_tap"
            )
        } else if (action == AppFeature.Feature.video_call_history.name) { // video call history activity
            startActivity(Intent(requireContext(), VideoCallHistoryActivity::class.java))

            AnalyticsEventLogger.logEvent(
                requireContext(), "profile_screen",
                "profile",
                "profile_video_call_history_tap"
            )
        } else if (action == AppFeature.Feature.chat_bot.name) { // chat bot history activity
            startActivity(Intent(requireContext(), ChatBotActivity::class.java))

            AnalyticsEventLogger.logEvent(
                requireContext(), "profile_screen",
                "profile",
                "profile_chat_history_tap"
            )
        } else if (action == AppFeature.Feature.saved_tip.name) { // view saved card activity
            startActivity(Intent(requireContext(), ViewSavedCardAndPushActivity::class.java))

            AnalyticsEventLogger.logEvent(
                requireContext(), "profile_screen",
                "profile",
                "profile_saved_tips_tap"
            )
        } else if (action == AppFeature.Feature.saved_question.name) {
            val intent = Intent(requireContext(), MyQuestionActivity::class.java)
            intent.putExtra("type", AppFeature.Feature.saved_question.name)
            startActivity(intent)

            AnalyticsHelper.saveAnalyticsEventNameData(
                requireContext(), "profile_screen",
                "profile",
                "profile_saved_question_tap",
                ArrayList<AnalyticsModel>()
            )
        } else if (action == AppFeature.Feature.medicine_marketplace.name) { // om order activity
            startActivity(Intent(requireContext(), OPOrderHistoryActivity::class.java))

            AnalyticsEventLogger.logEvent(
                requireContext(),
                "profile_screen",
                "profile",
                "profile_medicine_order_history_tap"
            )
        } else if (action == AppFeature.Feature.diagnostic.name) { // pathology order activity
            startActivity(Intent(requireContext(), ElteTraHistoryActivity::class.java))

            AnalyticsEventLogger.logEvent(
                requireContext(),
                "profile_screen",
                "profile",
                "profile_diagnostic_history_tap"
            )
        } else if (action == AppFeature.Feature.point.name) { // maya offers activity
            // The tapped item's title and icon are passed through as "offerType" and "icon".
            bundleOf("offerType" to item.title, "icon" to item.icon).let {
                startActivity(MayaOffersActivity.bindIntent(requireContext(), it))
            }

            AnalyticsEventLogger.logEvent(
                requireContext(),
                "profile_screen",
                "profile",
                "profile_see_offer_tap"
            )
        } else if (action == AppFeature.Feature.packages.name) { // package activity
            // With no known active package this tap does nothing: no screen, no toast and no
            // analytics.
            mayaPackage?.let { goToPackageDetails(it) }

        } else if (action == AppFeature.Feature.plan_purchase_history.name) { // purchase history activity
            // The package may be null here; goToPurchaseHistory picks the destination or shows a
            // toast.
            goToPurchaseHistory(mayaPackage)
            AnalyticsHelper.saveAnalyticsEventNameData(
                requireContext(), "profile_screen",
                "profile",
                "profile_purchase_history_tap",
                ArrayList<AnalyticsModel>()
            )
        } else if (action == AppFeature.Feature.prescription_archive.name) {
            startActivity(PrescriptionArchiveActivity.bindIntent(requireContext()))

            AnalyticsEventLogger.logEvent(
                requireContext(),
                "profile_screen",
                "profile",
                "profile_prescription_tap"
            )
        } else if (action == AppFeature.Feature.invite.name) { // share invite
            // Analytics is logged at tap time, before the promo code is known to be available.
            fetchPromoCode()
            AnalyticsHelper.saveAnalyticsEventNameData(
                requireContext(), "profile_screen",
                "profile",
                "profile_invite_code_tap",
                ArrayList<AnalyticsModel>()
            )
        } else if (action == AppFeature.Feature.personalized.name) { // personalized package
            startActivity(Intent(requireContext(), PersonalizeTagInputActivity::class.java))

            AnalyticsEventLogger.logEvent(
                requireContext(),
                "profile_screen",
                "profile",
                "profile_personalize_tap"
            )
        } else if (action == AppFeature.Feature.settings_language.name) { // language
            // No analytics here; the event is logged in onLanguageSelected once a language is
            // chosen.
            showLanguageDialog()
        } else if (action == AppFeature.Feature.faq.name) { // faq or help
            startActivity(Intent(requireContext(), FaqActivity::class.java))

            // Unlike the items above, FAQ and support log under "services_screen"/"feature".
            AnalyticsHelper.saveAnalyticsEventNameData(
                requireContext(),
                "services_screen",
                "feature",
                "profile_faq_tap",
                listOf()
            )
        } else if (action == AppFeature.Feature.policies.name) { // policies
            val intent = Intent(requireContext(), About::class.java)
            intent.putExtra("type", "disclaimer")
            startActivity(intent)
        } else if (action == AppFeature.Feature.support.name) {  // complain or get support
            startActivity(Intent(requireContext(), ComplainCategoryActivity::class.java))

            AnalyticsHelper.saveAnalyticsEventNameData(
                requireContext(), "services_screen",
                "feature",
                "profile_report_issue_tap",
                listOf()
            )
        } else {
            // Shown for any action string this screen does not handle.
            toast(getString(R.string.this_feature_not_available))
        }
    }
    //endregion
    
    //region Private Methods
    private fun fetchPromoCode() {
        // A null or Error value starts a fetch. In that case the promo code observer calls
        // shareInvite once Success arrives. Any other value, including an earlier Loading,
        // skips the fetch and goes straight to shareInvite.
        if (viewModel.promoCode.value == null || viewModel.promoCode.value is DataResource.Error) {
            // The flag is set before the fetch starts so a Success delivered by the observer
            // already finds it set.
            isInviteRequested = true
            Timber.d("actionManageDebug fetchPromoCode")
            viewModel.fetchPromoCode()
        } else {
            shareInvite()
        }
    }

    /**
     * The case-insensitive subscribeButton value picks the destination. "active" opens
     * PackageDetailActivity with the id as a string when the view model reports a moolah package,
     * and the premium status screen otherwise. Every other value, including "upcoming", "off" and
     * unknown ones, opens PackageDetailsActivity with the whole package in the extra. Example:
     * "ACTIVE" on a non-moolah package opens MayaPremiumStatusDetailsActivity.
     */
    private fun goToPackageDetails(mp: MayaPackage) {
        if ("active".equals(mp.subscribeButton, ignoreCase = true)) {
            val intent = if (viewModel.isMoolahPackage()) {
                PackageDetailActivity.buildIntent(requireContext(), mp.id.toString())
            } else {
                Intent(activity, MayaPremiumStatusDetailsActivity::class.java)
            }
            startActivity(intent)
        } else if ("upcoming".equals(mp.subscribeButton, ignoreCase = true)) {
            startActivity(Intent(activity, PackageDetailsActivity::class.java).putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", mp))
        } else if ("off".equals(mp.subscribeButton, ignoreCase = true)) {
            startActivity(Intent(activity, PackageDetailsActivity::class.java).putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", mp))
        } else {
            startActivity(Intent(activity, PackageDetailsActivity::class.java).putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", mp))
        }
    }

    /**
     * The moolah check comes first and ignores mp. Otherwise a known package opens its details,
     * and a null package shows the free-plan toast.
     */
    private fun goToPurchaseHistory(mp: MayaPackage?) {
        if (viewModel.isMoolahPackage()) {
            startActivity(PurchaseHistoryActivity.buildIntent(requireContext()))
        } else if (mp != null) {
            val intent = Intent(activity, PackageDetailsActivity::class.java).apply {
                putExtra("com.zalrinex.mayaapaapp.ui.package_details_MAYA_PACKAGE", mp)
            }
            startActivity(intent)
        } else {
            toast(getString(R.string.menu_plan_free_history))
        }
    }

    /**
     * The confirmation result goes to onLogoutConfirmed; the dialog lives in childFragmentManager,
     * so it is tied to this fragment.
     */
    private fun logout() {
        ConfirmationDialog.getInstance(
            getString(R.string.do_you_want_to_logout),
            getString(R.string.yes),
            getString(R.string.no)
        ) { isLogout ->
            onLogoutConfirmed(this, isLogout)
        }.show(childFragmentManager, "ConfirmationDialog")
    }

    private fun showLanguageDialog() {
        // The current language from the view model is handed to the dialog; the choice, including
        // "cancel", comes back through onLanguageSelected.
        LanguageSwitchDialog
            .getLanguageDialog(viewModel.getLang()) { language ->
                onLanguageSelected(this, language)
            }
            .show(childFragmentManager, "language")
    }

    /**
     * A null language is ignored. Every call observes a new LiveData from setLanguage on the view
     * lifecycle, and the response goes to onLanguageChangeResponse.
     */
    private fun changeLanguage(lang: String?) {
        if (lang == null) {
            return
        }

        viewModel.setLanguage(lang).observe(viewLifecycleOwner) { response ->
            onLanguageChangeResponse(this, lang, response)
        }
    }

    /**
     * Changes the locale on the configuration of this fragment's Resources and applies it with
     * updateConfiguration; only text loaded afterwards uses the new language.
     */
    private fun setLocale(lang: String) {
        val locale = Locale(lang)
        val dm = resources.displayMetrics
        val config = resources.configuration
        config.locale = locale
        resources.updateConfiguration(config, dm)
    }

    /**
     * Launched through editProfileResult so that a RESULT_OK return refreshes the header.
     */
    private fun goToEditProfile() {
        val intent = Intent(requireContext(), UpdateProfileActivity::class.java).apply {
            putExtra("EXTRA_EDIT_PROFILE", true)
            putExtra("EXTRA_IS_FROM_SETTING", true)
        }
        editProfileResult.launch(intent)
    }

    private fun shareInvite() {
        // Uses whatever promoCode holds now; any value other than Success ends in the generic
        // error toast at the bottom.
        val data = viewModel.promoCode.value
        if (data is DataResource.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            val invite = (data as DataResource.Success<PromoCodeDataPOJO>).data
            val content = invite.content ?: ""
            val promoCode = invite.code

            // The link is the invite base with the raw code appended, without URL encoding.
            val deepLink = "https://app.example/invite/$promoCode"

            //save promo code on shared database
            SharedData.savePromoCode(context, promoCode)
            Timber.d("actionManageDebug shareInvite promoCode $promoCode")

            if (promoCode.isNullOrEmpty()) {
                toast("No code available")
                return
            }

            // Server-provided content wins; an empty or null content falls back to the
            // invite_content resource.
            val msgInvite = if (TextUtils.isEmpty(content)) {
                getString(R.string.invite_content)
            } else {
                content
            }

            Intent().apply {
                action = Intent.ACTION_SEND
                // The message template is filled with the link as the first argument and the code
                // as the second. For example, "Join %s code %s" yields the link and then the code.
                val shareBody = String.format(msgInvite, deepLink, promoCode)
                putExtra(Intent.EXTRA_TEXT, shareBody)
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "24/7 doctor advice")
            }.let {
                startActivity(Intent.createChooser(it, resources.getString(R.string.share)))
            }
            return
        }

        toast(getString(R.string.something_went_wrong_please_try_again))
    }

    private fun appRating() {
        // The store-app URI is tried first. The flags keep the store out of this task's back stack
        // by opening it as a separate document task.
        val uri = Uri.parse("market://details?id=${requireContext().packageName}")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            requireContext().startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            requireContext().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}")
                )
            )
        }
    }
    //endregion

    //region Observer
    private fun observerMenuItem() {
        // Menu, package and promo observers each get a MenuDataObserver with a distinct integer,
        // and logout uses 1. All are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed.
        viewModel.menuUIList.observe(viewLifecycleOwner, MenuDataObserver(this, 2))
    }

    private fun observeActivePackage() {
        viewModel.getActivePackage().observe(viewLifecycleOwner, MenuDataObserver(this, 3))
    }

    private fun observerPromoCode() {
        viewModel.promoCode.observe(viewLifecycleOwner, MenuDataObserver(this, 0))
    }
    //endregion

    companion object {
        // Handlers of the routers this screen hands its callbacks to (MenuClickHandler,
        // MenuDataObserver), also called by the shared ActivityResultRouter, DialogFinishRouter,
        // ActivityCallbackAdapter and LanguageChangeObserver.
        @JvmStatic
        fun onLanguageSelected(fragment: MenuFragment, language: String) {
            // "cancel" in any letter case means the dialog was dismissed without a choice, so
            // there is no language change and no analytics.
            if (!language.equals("cancel", ignoreCase = true)) {
                fragment.changeLanguage(language)

                // Analytics: Log language change
                val list = ArrayList<AnalyticsModel>()
                list.add(AnalyticsModel("language", language))
                AnalyticsHelper.saveAnalyticsEventNameData(
                    fragment.requireContext(),
                    "services_screen",
                    "feature",
                    "profile_language_submit",
                    list
                )
            }
        }

        @JvmStatic
        fun onEditProfileResult(fragment: MenuFragment, result: ActivityResult) {
            // Any other result code leaves the header as it is.
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.bindUserInfo()
            }
        }

        @JvmStatic
        fun onLogoutConfirmed(fragment: MenuFragment, isLogout: Boolean) {
            if (isLogout) {
                // Each confirmation starts a new logout call and observes its LiveData on the view
                // lifecycle.
                fragment.viewModel.logout().observe(fragment.viewLifecycleOwner, MenuDataObserver(fragment, 1))
            }
        }

        @JvmStatic
        fun onMenuItemsChanged(fragment: MenuFragment, dataResource: DataResource<*>) {
            // Loading hides the error layout and shows three placeholder rows. Error empties the
            // list and shows the error layout with a retry that calls fetchMenu again. Success
            // passes the data to the adapter through an unchecked cast to a list of MenuUI.
            if (dataResource is DataResource.Loading) {
                // Show loading state
                fragment.binding.errorLayout.rootLayout.visibility(false)
                fragment.dataAdapter.addItems(
                    listOf<MenuUI>(
                        MenuUI.MenuItemLoading,
                        MenuUI.MenuItemLoading,
                        MenuUI.MenuItemLoading
                    )
                )
            } else if (dataResource is DataResource.Error) {
                // Show error and retry logic
                fragment.dataAdapter.clearAll()
                fragment.showError(fragment.binding.errorLayout, dataResource.error) {
                    fragment.viewModel.fetchMenu()
                }
            } else if (dataResource is DataResource.Success) {
                // Display menu items
                fragment.dataAdapter.addItems(dataResource.data as List<MenuUI?>?)
            }
        }

        @JvmStatic
        fun onPromoCodeChanged(fragment: MenuFragment, dataResource: DataResource<*>) {
            // Loading shows the progress dialog; Error and Success both close it. On Success, the
            // share sheet opens only if a tapped invite is waiting, and the flag is cleared first
            // so it cannot fire twice.
            if (dataResource is DataResource.Error) {
                fragment.hideDialog()
                fragment.toast(fragment.getString(R.string.something_went_wrong_please_try_again))
            } else if (dataResource is DataResource.Loading) {
                fragment.showDialog()
            } else if (dataResource is DataResource.Success) {
                fragment.hideDialog()
                if (fragment.isInviteRequested) {
                    fragment.isInviteRequested = false
                    fragment.shareInvite()
                }
            }
        }

        @JvmStatic
        fun onActivePackageChanged(fragment: MenuFragment, resource: DataResource<*>) {
            // Error clears the package and Loading changes nothing. Success stores the data, which
            // may be null, so both an error and an empty success leave mayaPackage null.
            if (resource is DataResource.Error) {
                Timber.d("observeActivePackage no active package")
                fragment.mayaPackage = null
            } else if (resource is DataResource.Loading) {
                // nothing to do while loading
            } else if (resource is DataResource.Success) {
                val pkg = resource.data as MayaPackage?
                fragment.mayaPackage = pkg
                Timber.d("observeActivePackage $pkg")
            }
        }

        /**
         * The view argument is not used; the rating intent is started first and the analytics
         * event logged after.
         */
        @JvmStatic
        fun onRatingTapped(fragment: MenuFragment, v: View) {
            fragment.appRating()
            // Analytics: Log rating
            AnalyticsHelper.saveAnalyticsEventNameData(
                fragment.requireContext(), "profile_screen",
                "profile",
                "profile_rate_tap",
                ArrayList<AnalyticsModel>()
            )
        }

        @JvmStatic
        fun onEditProfileTapped(fragment: MenuFragment, v: View) {
            // Opening the edit screen comes first; analytics is logged whether or not the launch
            // leads to a change.
            fragment.goToEditProfile()
            // Analytics: Log profile edit
            AnalyticsHelper.saveAnalyticsEventNameData(
                fragment.requireContext(), "profile_screen",
                "profile",
                "profile_edit_profile_tap",
                ArrayList<AnalyticsModel>()
            )
        }

        @JvmStatic
        fun onLogoutTapped(fragment: MenuFragment, v: View) {
            // Only shows the confirmation dialog; the actual logout starts later in
            // onLogoutConfirmed.
            fragment.logout()
            // Analytics: Log logout
            AnalyticsHelper.saveAnalyticsEventNameData(
                fragment.requireContext(), "profile_screen",
                "profile",
                "profile_log_out_tap",
                ArrayList<AnalyticsModel>()
            )
        }

        @JvmStatic
        fun onLanguageChangeResponse(fragment: MenuFragment, lang: String, dataResource: ApiResponse<*>?) {
            // Success applies the locale and restarts MainActivity in a new, cleared task so every
            // screen reloads in the new language. Error shows the error message, and any other
            // value, including null, is ignored.
            when (dataResource) {
                is ApiResponse.Success -> {
                    val intent = Intent(fragment.context, MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    fragment.setLocale(lang)
                    fragment.startActivity(intent)
                }
                is ApiResponse.Error -> {
                    ContentToastHelper.showMayaErrorToast(fragment.context, dataResource.error.message)
                }
                else -> {}
            }
        }

        @JvmStatic
        fun onLogoutStateChanged(fragment: MenuFragment, dataResource: DataResource<*>) {
            // Loading shows the progress dialog. Success closes it and starts the splash screen in
            // a new, cleared task, which removes every existing screen. Error closes it and shows
            // the error message, leaving the user on this screen.
            if (dataResource is DataResource.Loading) {
                fragment.showDialog()
            } else if (dataResource is DataResource.Success) {
                fragment.hideDialog()
                val intent = Intent(fragment.activity, SplashActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                fragment.startActivity(intent)
            } else if (dataResource is DataResource.Error) {
                fragment.hideDialog()
                ContentToastHelper.showMayaErrorToast(fragment.activity, dataResource.error.message)
            }
        }

    }
}
