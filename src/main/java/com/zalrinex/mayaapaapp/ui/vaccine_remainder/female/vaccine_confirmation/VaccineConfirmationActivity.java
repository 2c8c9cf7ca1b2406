/*
 * A screen that asks whether a female profile has already taken her vaccines. It receives the
 * profile as an intent extra and loads her vaccine list through FemaleVaccineViewModel. It shows
 * every vaccine except the first in a recycler adapter where dates can be picked. Two LiveData
 * observers drive the screen. The fetch result switches between the progress bar, the data layout
 * and an empty or error state. The update result shows a modal spinner and, on success, opens the
 * vaccine home screen. The isTaken flag, set by the radio group, decides whether Save sends the
 * selected vaccines or just navigates home.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.Female;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccine;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse;
import com.zalrinex.mayaapaapp.databinding.ActivityVaccineConfirmationBinding;
import com.zalrinex.mayaapaapp.mayaDialog.DialogError;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.FemaleVaccineHomeActivity;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.FemaleVaccineViewModel;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

public class VaccineConfirmationActivity extends BaseActivity implements VaccineConfirmationRecyclerAdapter.VaccinesItemInteraction {

    public static final String EXTRA_PROFILE = "com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation.EXTRA_PROFILE";

    private FemaleVaccineViewModel femaleVaccineViewModel;
    private Female female;
    /**
     * Set to true only by the "yes" radio choice and false by the others. While it is false, Save
     * skips the update and goes straight home.
     */
    private boolean isTaken;

    private VaccineConfirmationRecyclerAdapter vaccineConfirmationRecyclerAdapter;
    private ActivityVaccineConfirmationBinding confirmationBinding;
    private AlertDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        confirmationBinding = DataBindingUtil.setContentView(this, R.layout.activity_vaccine_confirmation);
        femaleVaccineViewModel = new ViewModelProvider(this).get(FemaleVaccineViewModel.class);

        female = getIntent().getParcelableExtra(EXTRA_PROFILE);
        // Without a profile the screen closes with an error toast. The return keeps the setup
        // below, which reads female, from running.
        if (female == null) {
            finish();
            ContentToastHelper.showMayaErrorToast(this, getString(R.string.no_female_profile_found));
            return;
        }

        // The adapter must exist before the observers start, because the success path calls
        // showUI, which adds items to it.
        initRecyclerView();
        subscribeVaccinesObserver();
        subscribeUpdateObserver();

        femaleVaccineViewModel.fetchFemaleVaccines(female.getId());

        confirmationBinding.confirmationRadioGroup.setOnCheckedChangeListener(this::onConfirmationRadioChanged);
        confirmationBinding.saveBtn.setOnClickListener(this::onSaveClicked);
        confirmationBinding.cancelBtn.setOnClickListener(this::onNoVaccineClicked);
    }

    private void initRecyclerView() {
        vaccineConfirmationRecyclerAdapter = new VaccineConfirmationRecyclerAdapter(female);
        confirmationBinding.dosesRecyclerView.setHasFixedSize(true);
        confirmationBinding.dosesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        confirmationBinding.dosesRecyclerView.setAdapter(vaccineConfirmationRecyclerAdapter);
        vaccineConfirmationRecyclerAdapter.setItemClickedListener(this);
    }

    private void subscribeVaccinesObserver() {
        femaleVaccineViewModel.vaccinesLiveData().observe(this, new Observer<Resource<List<FemaleVaccine>>>() {
            @Override
            public void onChanged(Resource<List<FemaleVaccine>> listResource) {
                switch (listResource.status) {
                    case LOADING:
                        showProgress(true);
                        break;
                    case SUCCESS:
                        showProgress(false);
                        showUI(listResource.data);
                        break;
                    case ERROR:
                        showProgress(false);
                        // An unauthorized response logs the user out and opens login instead of
                        // showing the error layout.
                        if (listResource.isUnauthorized()) {
                            AuthenticateHelper.logoutAndOpenLoginActivity(VaccineConfirmationActivity.this, true);
                        } else {
                            showError(listResource.message, listResource.isNetwork, listResource.isLogin);
                        }
                        break;
                }
            }
        });
    }

    private void subscribeUpdateObserver() {
        femaleVaccineViewModel.updateVaccineObserver().observe(this, new Observer<Resource<BaseResponse>>() {
            @Override
            public void onChanged(Resource<BaseResponse> resource) {
                switch (resource.status) {
                    case LOADING:
                        showDialog();
                        break;
                    case SUCCESS:
                        hideDialog();
                        // Success replaces this screen with the vaccine home, then records an
                        // analytics event with an empty parameter list.
                        startActivity(new Intent(VaccineConfirmationActivity.this, FemaleVaccineHomeActivity.class));
                        finish();
                        ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
                        AnalyticsHelper.saveAnalyticsEventNameData(VaccineConfirmationActivity.this,
                                "vaccine_reminder_screen",
                                "feature", "vaccine_reminder_female_update_submit", analyticsModels);
                        break;
                    case ERROR:
                        hideDialog();
                        // Update errors appear as an error dialog, not in the empty-state layout
                        // used for fetch errors.
                        if (resource.isUnauthorized()) {
                            AuthenticateHelper.logoutAndOpenLoginActivity(VaccineConfirmationActivity.this, true);
                        } else {
                            DialogError.getDialog(resource.message).show(getSupportFragmentManager(), "error");
                        }
                        break;
                }
            }
        });
    }

    private void onConfirmationRadioChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.no_radio_btn) {
            isTaken = false;
            confirmationBinding.vaccinesLayout.setVisibility(View.GONE);
            confirmationBinding.saveBtn.setEnabled(true);
        } else if (checkedId == R.id.yes_radio_btn) {
            isTaken = true;
            confirmationBinding.vaccinesLayout.setVisibility(View.VISIBLE);
            // On "yes", Save is enabled only when the adapter returns at least one selected
            // vaccine for this profile. onDateSelected applies the same rule as dates are picked.
            confirmationBinding.saveBtn.setEnabled(vaccineConfirmationRecyclerAdapter.getSelectedVaccines(female.getId()).size() > 0);
        } else if (checkedId == R.id.dont_remember_radio_btn) {
            isTaken = false;
            confirmationBinding.vaccinesLayout.setVisibility(View.GONE);
            confirmationBinding.saveBtn.setEnabled(true);
        }
    }

    private void onSaveClicked(View v) {
        updateVaccines();
    }

    private void onNoVaccineClicked(View v) {
        // Cancel forces isTaken to false, so it always leads to the home screen without sending an
        // update.
        isTaken = false;
        updateVaccines();
    }

    private void onRetryFetchClicked(View v) {
        if (female == null) {
            return;
        }
        femaleVaccineViewModel.fetchFemaleVaccines(female.getId());
    }

    private void onLoginClicked(View v) {
        RedirectUtils.gotoLoginActivity(this, new RedirectActionOptions(RedirectAction.vaccine_reminder, null, false));
    }

    private void onRetryClicked(View v) {
        if (female == null) {
            return;
        }
        femaleVaccineViewModel.fetchFemaleVaccines(female.getId());
    }

    /**
     * The "yes" path sends the adapter's selected vaccines to the ViewModel, and the update
     * observer takes over from there. Any other choice navigates home at once.
     */
    private void updateVaccines() {
        if (isTaken) {
            femaleVaccineViewModel.updateVaccines(vaccineConfirmationRecyclerAdapter.getSelectedVaccines(female.getId()));
        } else {
            startActivity(new Intent(this, FemaleVaccineHomeActivity.class));
            finish();
        }
    }

    /**
     * Loading hides both the data and empty-state layouts. Hiding the progress bar changes nothing
     * else, because showUI or showError then reveal the right layout.
     */
    private void showProgress(boolean show) {
        if (show) {
            confirmationBinding.progressBar.setVisibility(View.VISIBLE);
            confirmationBinding.dataLayout.setVisibility(View.GONE);
            confirmationBinding.emptyStateLayout.rootLayout.setVisibility(View.GONE);
        } else {
            confirmationBinding.progressBar.setVisibility(View.GONE);
        }
    }

    private void showUI(List<FemaleVaccine> vaccines) {
        // For a list [A, B, C], the adapter receives [B, C]. Both titles then use B's name, since
        // index 0 is read after the first item is dropped.
        if (vaccines.size() > 0) {
            vaccines = new ArrayList<>(vaccines.subList(1, vaccines.size())); // drop the first vaccine from the list
            confirmationBinding.dataLayout.setVisibility(View.VISIBLE);
            vaccineConfirmationRecyclerAdapter.addItems(vaccines);
            String vaccineName = vaccines.get(0).getVaccineName(UsersSharedInfoHelper.getUserLanguageData(getApplicationContext()));
            confirmationBinding.homeManyDoseTextView.setText(getString(R.string.how_many_vaccine_taking, vaccineName));
            confirmationBinding.titleTextView.setText(getString(R.string.have_you_taken_vaccines, vaccineName));
        } else {
            // An empty list shows the empty state with no action button, so there is nothing to
            // retry from here.
            confirmationBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.vaccine_icon);
            confirmationBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            confirmationBinding.emptyStateLayout.descTextView.setText(getString(R.string.no_vaccine_found));
            confirmationBinding.emptyStateLayout.actionBtn.setVisibility(View.GONE);

            confirmationBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showError(String message, boolean isNetwork, boolean isLogin) {
        // Picks one of three error presentations. A network failure offers a retry of the fetch. A
        // login problem links to login with a vaccine_reminder redirect. Any other error offers a
        // retry. Each one ends by showing the empty-state layout.
        if (isNetwork) {
            confirmationBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_no_internet);
            confirmationBinding.emptyStateLayout.titleTextView.setText(getString(R.string.no_internet_connected));
            confirmationBinding.emptyStateLayout.descTextView.setText(message);
            confirmationBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
            confirmationBinding.emptyStateLayout.actionBtn.setOnClickListener(this::onRetryFetchClicked);
        } else {
            if (isLogin) {
                confirmationBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_login_error);
                confirmationBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
                confirmationBinding.emptyStateLayout.descTextView.setText(message);
                confirmationBinding.emptyStateLayout.actionBtn.setText(getString(R.string.login));
                confirmationBinding.emptyStateLayout.actionBtn.setOnClickListener(this::onLoginClicked);
            } else {
                confirmationBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_error);
                confirmationBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
                confirmationBinding.emptyStateLayout.descTextView.setText(message);
                confirmationBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
                confirmationBinding.emptyStateLayout.actionBtn.setOnClickListener(this::onRetryClicked);
            }
        }

        confirmationBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);
    }

    private void showDialog() {
        // A new spinner is built on each LOADING emission, and the field keeps only the latest
        // one.
        progressDialog = new SpotsDialog.Builder().setContext(this).setMessage(getString(R.string.loading)).build();
        progressDialog.show();
    }


    private void hideDialog() {
        // Dismissal is skipped while the activity is finishing, and when no dialog has been built
        // or it is no longer showing.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public String getFeatureName() {
        // Reports this screen under the vaccine_reminder feature, using the enum constant's name.
        return AppFeature.Feature.vaccine_reminder.name();
    }

    @Override
    public void onItemClicked(View view, FemaleVaccine item, int position) {

    }

    @Override
    public void onDateSelected(View view, FemaleVaccine item, int position) {
        // Re-checks whether Save may be enabled each time a dose date is chosen in the list.
        confirmationBinding.saveBtn.setEnabled(vaccineConfirmationRecyclerAdapter.getSelectedVaccines(female.getId()).size() > 0);
    }

    // Entry point the shared CheckedChangeDispatcher calls.
    public static void onRadioCheckedChanged(VaccineConfirmationActivity activity, RadioGroup group, int checkedId) {
        activity.onConfirmationRadioChanged(group, checkedId);
    }
}
