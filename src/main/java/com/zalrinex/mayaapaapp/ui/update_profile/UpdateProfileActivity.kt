/*
 * Lets the user edit profile fields bound to UpdateUserViewModel, with gender chosen in a radio
 * group whose labels come from the genders string array. onCreate sets up the binding and the
 * view, then subscribes to the view model's update stream. onUpdateResult handles each result:
 * Loading shows a spinner, Success returns to settings or restarts at the splash screen, and Error
 * logs the user out or shows a phone-in-use dialog or a toast. Intent extras choose the routes,
 * and EXTRA_IS_PHONE_EDITABLE sets the view model's isPhoneEditable.
 */
package com.zalrinex.mayaapaapp.ui.update_profile

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.ActivityUpdateProfileBinding
import com.zalrinex.mayaapaapp.mayaDialog.DialogError
import com.zalrinex.mayaapaapp.models.ContentToastHelper
import com.zalrinex.mayaapaapp.ui.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import dmax.dialog.SpotsDialog
import timber.log.Timber

@AndroidEntryPoint
class UpdateProfileActivity : Hilt_UpdateProfileActivity() {

    // view binding
    private lateinit var binding: ActivityUpdateProfileBinding

    companion object {
        private const val TAG = "UpdateProfileActivity"
        const val EXTRA_IS_FROM_SETTING = "EXTRA_IS_FROM_SETTING"
        const val EXTRA_EDIT_PROFILE = "EXTRA_EDIT_PROFILE"
        const val EXTRA_IS_PHONE_EDITABLE = "EXTRA_IS_PHONE_EDITABLE"

        // Entry points the shared routers call (MultiScreenClickListener, StateObserver,
        // ChooseScheduleCheckedListener, DialogClickDispatcherAll, ActivityCallbackAdapter).
        @JvmStatic
        fun onNavigateBack(activity: UpdateProfileActivity, view: View?) = activity.onBackPressed()

        @JvmStatic
        fun onUpdateResult(activity: UpdateProfileActivity, resource: DataResource<*>) = activity.onUpdateResult(resource)

        @JvmStatic
        fun onOptionChecked(activity: UpdateProfileActivity, arr: Array<String>, group: RadioGroup?, checkedId: Int) {
            when (checkedId) {
                // The labels array is ordered male, female, others, so female maps to index 1. Any
                // other checkedId leaves gender unchanged.
                R.id.genderFemale -> activity.viewModel.user.gender = arr[1]
                R.id.genderMale -> activity.viewModel.user.gender = arr[0]
                R.id.genderOthers -> activity.viewModel.user.gender = arr[2]
            }
        }

        @JvmStatic
        fun onDialogDismissClick(dialogInterface: DialogInterface, which: Int) = dialogInterface.dismiss()

        @JvmStatic
        fun onLogoutConfirmed(activity: UpdateProfileActivity) {
            AuthenticateHelper.logoutAndOpenLoginActivity(activity, false)
            // The screen closes right after the login screen is opened.
            activity.finish()
        }
    }

    /**
     * Kept so the next spinner can replace this one. It stays null until the first Loading result.
     */
    private var progressDialog: AlertDialog? = null
    private val viewModel: UpdateUserViewModel by viewModels()

    private fun gotoHomeScreen() {

        // From settings, the caller gets RESULT_OK and this screen closes. Otherwise the task is
        // cleared and relaunched at SplashActivity with this intent's extras and data, plus
        // EXTRA_IS_AFTER_UPDATE_PROFILE set to true.
        if (intent.getBooleanExtra(EXTRA_IS_FROM_SETTING, false)) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            // goto user home page
            val bundle = intent.extras ?: Bundle()
            bundle.putBoolean("EXTRA_IS_AFTER_UPDATE_PROFILE", true)
            startActivity(
                Intent(this, SplashActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(intent.data)
                    .putExtras(bundle))
        }
    }

    private fun hideDialog() {
        // Does nothing if no spinner was ever shown, and skips the dismiss while the activity is
        // finishing.
        progressDialog?.let { dialog ->
            if (dialog.isShowing && !isFinishing) {
                dialog.dismiss()
            }
        }
    }

    private fun initView() {
        // Assumes at least three entries; a shorter array would throw on the index reads below.
        val arr = resources.getStringArray(R.array.genders)
        binding.genderMale.text = arr[0]
        binding.genderFemale.text = arr[1]
        binding.genderOthers.text = arr[2]
        binding.genderRadio.setOnCheckedChangeListener { group, checkedId ->
            onOptionChecked(this, arr, group, checkedId)
        }
        // Preselects the button whose label equals the stored gender exactly, so an unknown or
        // null value leaves none checked. Because the listener is set first, this check also fires
        // onOptionChecked, which writes the same value back.
        when (viewModel.user.gender) {
            arr[0] -> binding.genderMale.isChecked = true
            arr[1] -> binding.genderFemale.isChecked = true
            arr[2] -> binding.genderOthers.isChecked = true
        }
    }

    private fun showDialog() {
        // Dismisses any earlier spinner first, so repeated Loading results don't stack dialogs.
        hideDialog()
        progressDialog = SpotsDialog.Builder()
            .setContext(this)
            .setMessage(getString(R.string.loading))
            .build()
        progressDialog?.show()
    }

    /**
     * cancel update profile or not
     */
    private fun showVerificationCancelDialog() {
        val dialog = MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle(getString(R.string.are_you_leaving))
            .setMessage(getString(R.string.not_update_profile_message))
            .setPositiveButton(getString(R.string.confirm)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // Confirm leaves without saving; Keep only closes the dialog and stays on the
                // form.
                finish()
            }
            .setNegativeButton(
                getString(R.string.keep)
            ) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .create()
        dialog.show()
    }

    /**
     *  update user observer
     */
    private fun subscribeUpdateObserver() {
        viewModel.getUpdateUserObserver().observe(this) { resource ->
            onUpdateResult(resource)
        }
    }

    override fun getFeatureName(): String = ""

    override fun onBackPressed() {
        // With EXTRA_EDIT_PROFILE, back exits at once. Without it, the user must confirm leaving.
        if (intent.getBooleanExtra(EXTRA_EDIT_PROFILE, false)) {
            finish()
        } else {
            showVerificationCancelDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_profile)
        binding.createUserViewModel = viewModel
        viewModel.fragmentManager = supportFragmentManager
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // initView reads views from the binding, so it must run after setContentView. The observer
        // is subscribed after that, so results arrive with the views ready.
        initView()
        subscribeUpdateObserver()

        // Only a true extra changes isPhoneEditable; an absent or false extra leaves its default.
        if (intent.getBooleanExtra(EXTRA_IS_PHONE_EDITABLE, false)) {
            viewModel.isPhoneEditable = true
        }
        AnalyticsHelper.saveAnalyticsScreenName(this, "personal_info_screen")
    }

    //handle all update user data notifying
    private fun onUpdateResult(resource: DataResource<*>) {
        Timber.tag(TAG).d("subscribeUpdateObserver: %s", resource)
        when (resource) {
            is DataResource.Loading -> showDialog()

            is DataResource.Success -> {
                hideDialog()
                //Analytics  save personal_info_screen
                AnalyticsHelper.saveAnalyticsEventNameData(this,
                    "personal_info_screen",
                    "profile",
                    "personal_info_submit",
                    arrayListOf())
                gotoHomeScreen()
            }

            is DataResource.Error -> {
                hideDialog()
                // Authentication errors skip all message checks and go straight to login.
                if (resource.isAuthenticationError) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(this, true)
                } else {
                    // Outside the settings flow, the full sentence is checked first and returns
                    // early. The return stops the broader check below from also matching and
                    // showing a second dialog. Both sides are lowercased, so "PHONE already used."
                    // matches the third phrase.
                    if (!intent.getBooleanExtra(UpdateProfileActivity.EXTRA_IS_FROM_SETTING,
                            false)
                    ) {
                        // If phone is already used, ask user to login again
                        if (resource.error.message.lowercase().contains("This phone number is already used.".lowercase())) {
                            showPhoneAlreadyUsedError()
                            return
                        }
                    }
                    if (resource.error.message.lowercase().contains("phone number is already used.".lowercase())
                        || resource.error.message.lowercase().contains("phone is already used.".lowercase())
                        || resource.error.message.lowercase().contains("phone already used.".lowercase())) {
                        showPhoneAlreadyUsedError()
                    } else
                        ContentToastHelper.showMayaErrorToast(this, resource.error.message)
                }
            }
        }
    }

    private fun showPhoneAlreadyUsedError()
    {
        DialogError.getDialog(getString(R.string.phone_already_have_another_account_message),
            getString(R.string.back_to_login), getString(R.string.try_another_no)).also { dialogError ->
            dialogError.setOnDismissListener {
                // Only the back-to-login button calls this: it logs the user out and opens login.
                // Try another number just closes the dialog.
                onLogoutConfirmed(this@UpdateProfileActivity)
            }
            // Shown on this activity's fragment manager under the tag "error". Closing it by any
            // path runs the dismiss listener set above.
            dialogError.show(supportFragmentManager, "error")
        }
    }
}
