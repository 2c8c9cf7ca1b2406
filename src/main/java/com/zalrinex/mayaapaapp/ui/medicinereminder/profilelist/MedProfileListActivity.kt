/*
 * Shows the user's medicine reminder profiles in a list, or sends them on to profile creation when
 * there are none. Setup in onCreate builds the adapter, attaches an observer to MedProfileListVM's
 * profile stream through ActivityObserverRouter, and starts the first fetch. Each Resource result
 * is turned into one of three screen states: progress view, filled list, or error panel. The
 * companion exposes the private result and button handlers as static calls taking the activity.
 * The global AppConstant.MED_PROFILE_CREATED flag asks for a single refetch when the screen
 * resumes.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.profilelist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zalrinex.mayaapaapp.Activities.Generic.ActivityObserverRouter
import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.network.Resource
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile.CreateMedProfileActivity
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.MedHomeActivity
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medprofilelist.MedProfileListResponse
import com.zalrinex.mayaapaapp.ui.medicinereminder.profilelist.adapters.MedProfileAdapter
import com.zalrinex.mayaapaapp.utils.AppConstant
import com.zalrinex.mayaapaapp.utils.CommonUtills
import com.zalrinex.mayaapaapp.utils.RedirectUtils
import com.zalrinex.mayaapaapp.utils.clicklisteners.OnSingleClickListener
import com.zalrinex.mayaapaapp.utils.sharedpreference.AppPreference
import dmax.dialog.SpotsDialog
import listeners.ProfileListClickRouter

class MedProfileListActivity : BaseActivity() {
    lateinit var viewModel: MedProfileListVM
    lateinit var preference: AppPreference
    lateinit var context: Context
    /**
     * A single Bundle is reused for every item click, so each putString under MED_PROFILE_ID
     * overwrites the previous value rather than adding one.
     */
    lateinit var bundle: Bundle

    //Profile list adapter
    lateinit var adapter: MedProfileAdapter


    // AlertDialog to show loading
    private var dialog: SpotsDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_med_profile_list)
        // Initializing toolbar
        initToolbar()
        // This must run before initClickListener, because that listener reads the lateinit context
        // set here.
        initInstances()
        initClickListener()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returns true for every item, so all menu selections are consumed here; only the home/up
     * arrow does anything, acting like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // The flag is shared app-wide state; resetting it right after the refetch means one
        // creation causes exactly one reload on the next resume.
        if (AppConstant.MED_PROFILE_CREATED) {
            viewModel.getMedProfiles()
            AppConstant.MED_PROFILE_CREATED = false
        }
    }

    /*
   * Initializing the toolbar
   * */
    private fun initToolbar() {
        // When the theme supplies no action bar, supportActionBar is null and the toolbar setup is
        // skipped entirely.
        if (supportActionBar != null) {
            supportActionBar!!.elevation = 0f
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.title = getString(R.string.medicine_reminder)
        }
    }

    /**
     * Initializing class instances
     */
    private fun initInstances() {
        //Initializing instance variable
        context = this@MedProfileListActivity
        bundle = Bundle()
        preference = AppPreference(context)

        //Instance for medicine profile list adapter and viewModel
        adapter = MedProfileAdapter(object : MedProfileAdapter.ClickListener {
            // profileId may be null and is passed through as is; this screen then finishes, so
            // Back from the profile home does not return here.
            override fun onItemClicked(profileId: String?) {
                bundle.putString("MED_PROFILE_ID", profileId)
                CommonUtills.goToNextActivity(context, MedHomeActivity::class.java, bundle)
                finish()
            }
        })
        // ViewModelProvider(this) scopes the ViewModel to this activity, so it outlives
        // configuration changes such as rotation.
        viewModel = ViewModelProvider(this).get(MedProfileListVM::class.java)
        //Observing medicine profile list
        observeMedProfiles()
        viewModel.getMedProfiles()
        findViewById<RecyclerView>(R.id.rvMedicineProfile).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvMedicineProfile).adapter = adapter
    }

    /**
     * Observing profile list
     */
    private fun observeMedProfiles() {
        // A new dialog is built on each call; it stays up until a SUCCESS or ERROR result reaches
        // hideLoading.
        showLoading()
        viewModel.observeMedProfiles().observe(this, ActivityObserverRouter(this))
    }

    private fun handleProfilesResult(response: Resource<*>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                isLoading(false)
                hideLoading()
                // A non-empty list replaces the adapter contents, with clear before addItems so
                // refreshes don't duplicate rows. An empty list instead opens
                // CreateMedProfileActivity, sets IS_MEDREMINDER_USER_EMPTY and closes this screen.
                if (!(response.data as MedProfileListResponse).data!!.isEmpty()) {
                    adapter.clear()
                    adapter.addItems((response.data as MedProfileListResponse).data)
                    showMainView()
                } else {
                    CommonUtills.goToNextActivity(this, CreateMedProfileActivity::class.java)
                    AppConstant.IS_MEDREMINDER_USER_EMPTY = true
                    finish()
                }
            }
            // LOADING and any other status only switch to the progress view; the dialog is left as
            // it is.
            Resource.Status.LOADING -> isLoading(true)
            Resource.Status.ERROR -> {
                hideLoading()
                isLoading(false)
                // isLoading(false) has just hidden the error panel, so showErrorView must run
                // after it to make the panel visible again.
                showErrorView(response.message, response.isNetwork, response.isLogin)
            }
            else -> isLoading(true)
        }
    }

    private fun showErrorView(message: String?, isNetwork: Boolean, isLogin: Boolean) {
        // isNetwork is checked before isLogin, so a result with both set shows the no-internet
        // variant. Each branch fills the same four views and attaches a ProfileListClickRouter
        // built with code 0, 1 or 2.
        if (isNetwork) {
            findViewById<ImageView>(R.id.empty_image_view).setImageResource(R.drawable.ic_no_internet)
            findViewById<TextView>(R.id.title_text_view).text = getString(R.string.no_internet_connected)
            findViewById<TextView>(R.id.desc_text_view).text = message
            findViewById<MaterialButton>(R.id.action_btn).text = getString(R.string.try_again)
            findViewById<MaterialButton>(R.id.action_btn).setOnClickListener(ProfileListClickRouter(this, 0))
        } else if (isLogin) {
            findViewById<ImageView>(R.id.empty_image_view).setImageResource(R.drawable.ic_login_error)
            findViewById<TextView>(R.id.title_text_view).text = getString(R.string.oops)
            findViewById<TextView>(R.id.desc_text_view).text = message
            findViewById<MaterialButton>(R.id.action_btn).text = getString(R.string.login)
            findViewById<MaterialButton>(R.id.action_btn).setOnClickListener(ProfileListClickRouter(this, 1))
        } else {
            findViewById<ImageView>(R.id.empty_image_view).setImageResource(R.drawable.ic_error)
            findViewById<TextView>(R.id.title_text_view).text = getString(R.string.oops)
            findViewById<TextView>(R.id.desc_text_view).text = message
            findViewById<MaterialButton>(R.id.action_btn).text = getString(R.string.try_again)
            findViewById<MaterialButton>(R.id.action_btn).setOnClickListener(ProfileListClickRouter(this, 2))
        }
        // The panel is revealed only after its image, texts and button have been filled.
        findViewById<LinearLayout>(R.id.llNoInternet).visibility = View.VISIBLE
    }

    /**
     * Re-running the fetch reports back through the observer set up in observeMedProfiles; no new
     * loading dialog is shown, only the progress view on LOADING.
     */
    private fun reloadProfiles(view: View?) {
        viewModel.getMedProfiles()
    }

    /**
     * Passes null as the second argument to the login redirect.
     */
    private fun redirectToLogin(view: View?) {
        RedirectUtils.gotoLoginActivity(this, null)
    }

    private fun retryProfiles(view: View?) {
        viewModel.getMedProfiles()
    }

    /**
     * Showing loading
     */
    private fun showLoading() {
        // The builder result is cast to SpotsDialog so the field keeps the concrete type.
        dialog = SpotsDialog.Builder()
                .setContext(this)
                .setMessage(getString(R.string.loading))
                .build() as SpotsDialog
        // Non-cancelable, so Back or an outside tap cannot dismiss it; only hideLoading does.
        dialog!!.setCancelable(false)
        dialog!!.show()
    }

    /**
     * Hiding loading
     */
    private fun hideLoading() {
        // dialog stays null until showLoading has run, so this guard keeps hideLoading safe to
        // call first.
        if (dialog != null) {
            if (dialog!!.isShowing) dialog!!.dismiss()
        }
    }

    /**
     * Showing main view and hiding error view
     */
    private fun showMainView() {
        findViewById<LinearLayout>(R.id.llProgressBar).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llNoInternet).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rvMedicineProfile).visibility = View.VISIBLE
    }

    /**
     * Showing or hiding the progress view; the list and error view stay hidden
     *
     * @param loading whether the progress view is shown
     */
    fun isLoading(loading: Boolean) {
        if (loading) {
            findViewById<LinearLayout>(R.id.llProgressBar).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llNoInternet).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvMedicineProfile).visibility = View.GONE
        } else {
            // Hiding all three views leaves a blank screen, so the caller must follow with
            // showMainView or showErrorView.
            findViewById<LinearLayout>(R.id.llProgressBar).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llNoInternet).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvMedicineProfile).visibility = View.GONE
        }
    }

    /**
     * Uses the enum constant's name string as this screen's feature name.
     */
    override fun getFeatureName(): String = AppFeature.Feature.medicine_reminder.name

    /**
     * Initializing view click listener
     */
    private fun initClickListener() {
        findViewById<TextView>(R.id.fabAddProfile).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Opens profile creation and closes this list; this screen is left by finishing,
                // not by waiting for a result.
                CommonUtills.goToNextActivity(context, CreateMedProfileActivity::class.java)
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 100, OK refetches the list and CANCELED closes the screen; other result
        // codes and request codes are ignored.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                viewModel.getMedProfiles()
            } else if (resultCode == RESULT_CANCELED) {
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun handleProfilesResult(activity: MedProfileListActivity, response: Resource<*>) = activity.handleProfilesResult(response)

        @JvmStatic
        fun reloadProfiles(activity: MedProfileListActivity, view: View?) = activity.reloadProfiles(view)

        @JvmStatic
        fun redirectToLogin(activity: MedProfileListActivity, view: View?) = activity.redirectToLogin(view)

        @JvmStatic
        fun retryProfiles(activity: MedProfileListActivity, view: View?) = activity.retryProfiles(view)
    }
}
