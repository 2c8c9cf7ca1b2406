/*
 * Shows the due or upcoming vaccine for the default female profile and prompts for a
 * pregnancy-status update when one is needed. onViewCreated gets the activity-scoped
 * FemaleVaccineViewModel and subscribes to two LiveData streams. Each non-null profile is stored
 * in the female field and triggers fetchDueVaccines. The due-vaccine Resource then drives the
 * progress bar, showUI or the error empty state. Row taps open a details dialog or an update
 * dialog, and saving there posts a single vaccine update through the ViewModel. An OK result from
 * UpdatePregnancyStatusActivity calls fetchProfile, which re-enters the profile observer and
 * refetches.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.due;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Female;
import com.zalrinex.mayaapaapp.data.model.FemaleDueVaccine;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccine;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.model.VaccineUpdateRequestBody;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.databinding.FragmentDueVaccineBinding;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.details.FemaleVaccineDetailsDialog;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.FemaleVaccineViewModel;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.list.FemaleVaccineListFragment;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.UpdatePregnancyStatusActivity;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_vaccine.UpdateFemaleVaccineDialog;
import com.zalrinex.mayaapaapp.utils.BanglaUtils;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.ArrayList;
import java.util.Collections;

import timber.log.Timber;

/**
 * Acts as the adapter's listener, so both whole-row taps and update-text taps on due-vaccine rows
 * land in this fragment.
 */
public class DueFemaleVaccineFragment extends Fragment implements DueFemaleVaccineRecyclerAdapter.OnDueVaccineClickedListener {

    private static final String TAG = "DueFemaleVaccineFragmen";
    /**
     * Both launches of UpdatePregnancyStatusActivity use this code, and onActivityResult matches
     * on it to decide whether to reload the profile.
     */
    private static final int REQUEST_CODE_UPDATE_PREGNANCY_STATUS = 20;
    /**
     * Holds views only between onCreateView and onDestroyView, and is null outside that window.
     */
    private FragmentDueVaccineBinding dueVaccineBinding;
    private DueFemaleVaccineRecyclerAdapter dueVaccineRecyclerAdapter;
    private FemaleVaccineViewModel femaleVaccineViewModel;
    /**
     * Last non-null profile delivered by the ViewModel, null until the first one arrives; it
     * supplies the id for fetches and updates and the pregnancy checks in showUI.
     */
    private Female female;

    public DueFemaleVaccineFragment() {
        // Required empty public constructor
    }

    /**
     * Registering this fragment routes row taps to onItemClicked, through the base adapter, and
     * update-text taps to onActionClicked.
     */
    private void initRecyclerView() {
        dueVaccineRecyclerAdapter = new DueFemaleVaccineRecyclerAdapter();
        dueVaccineRecyclerAdapter.setOnDueVaccineClickedListener(this);
        dueVaccineBinding.dueVaccineRecyclerView.setHasFixedSize(true);
        dueVaccineBinding.dueVaccineRecyclerView
                .setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        dueVaccineBinding.dueVaccineRecyclerView.setAdapter(dueVaccineRecyclerAdapter);
    }

    /**
     * Only posts a tab navigation event naming the list fragment to the shared ViewModel; this
     * fragment switches no tabs itself.
     */
    private void navigateToVaccineList(View v) {
        femaleVaccineViewModel.setTabNavigateEvent(FemaleVaccineListFragment.class);
    }

    /**
     * Does nothing until a profile has been delivered, because the activity needs the female
     * passed as an extra.
     */
    private void openUpdatePregnancyStatus(View v) {
        if (female != null) {
            startActivityForResult(
                    new Intent(getActivity(), UpdatePregnancyStatusActivity.class)
                            .putExtra("com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.EXTRA_FEMALE", female),
                    REQUEST_CODE_UPDATE_PREGNANCY_STATUS);
        }
    }

    /**
     * Retries with the stored profile's id and silently does nothing if no profile has loaded yet.
     */
    private void retryFetchDueVaccines(View v) {
        if (female == null) {
            return;
        }
        femaleVaccineViewModel.fetchDueVaccines(female.getId());
    }

    /**
     * Passes redirect options naming vaccine_reminder so the login flow is given this feature as
     * its redirect target.
     */
    private void openLogin(View v) {
        RedirectUtils.gotoLoginActivity(getActivity(),
                new RedirectActionOptions(RedirectAction.vaccine_reminder, null, false));
    }

    /**
     * The row's update text opens the same update dialog that the details dialog's update button
     * opens.
     */
    @Override
    public void onActionClicked(View view, FemaleVaccine vaccine, int position) {

        showUpdateDialog(vaccine);
    }

    /**
     * Records a tap event with an empty parameter list, then shows the details dialog with the
     * tapped vaccine as its parcelable argument; the dialog's update callback chains into
     * showUpdateDialog.
     */
    @Override
    public void onItemClicked(View view, FemaleVaccine vaccine, int position) {

        ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();

        AnalyticsHelper.saveAnalyticsEventNameData(requireContext(),
                "vaccine_reminder_screen",
                "feature",
                "vaccine_reminder_female_list_tap",
                analyticsModels);

        FemaleVaccineDetailsDialog femaleVaccineDetailsDialog = new FemaleVaccineDetailsDialog();
        femaleVaccineDetailsDialog.setOnUpdateClickedListener(femaleVaccine -> showUpdateDialog(femaleVaccine));
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.details", vaccine);
        femaleVaccineDetailsDialog.setArguments(bundle);
        femaleVaccineDetailsDialog.show(getChildFragmentManager(), "vaccine");
    }

    /**
     * Builds one update entry from the profile id, the dose id and the given date in its English
     * form, and sends it as a one-element list.
     */
    private void sendVaccineUpdate(FemaleVaccine vaccine) {
        VaccineUpdateRequestBody.VaccineUpdate vaccineUpdate = new VaccineUpdateRequestBody.VaccineUpdate(
                -1,
                female.getId(),
                vaccine.getDoseId(),
                vaccine.getGivenDate(KeyWords.keyLanguageEng));
        femaleVaccineViewModel.updateVaccines(Collections.singletonList(vaccineUpdate));
    }

    /**
     * LOADING hides all content, and SUCCESS renders the payload. On ERROR, an unauthorized
     * response logs out and returns before any empty state is drawn.
     */
    private void handleDueVaccinesResource(Resource resource) {
        switch (resource.status) {
            case LOADING:
                showProgress(true);
                break;

            case SUCCESS:
                showProgress(false);
                showUI((FemaleDueVaccine) resource.data);
                break;

            case ERROR:
                showProgress(false);
                if (resource.isUnauthorized()) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(getActivity(), true);
                    return;
                }
                showError(resource.message, resource.isNetwork, resource.isLogin);
                break;
        }
    }

    /**
     * Null deliveries are ignored, so the previously stored profile stays in use. Every non-null
     * delivery refetches due vaccines, including the one caused by fetchProfile after the status
     * screen returns OK.
     */
    private void handleProfileLoaded(Female female) {
        if (female != null) {
            this.female = female;
            if (getActivity() != null) {
                // The flag comes from the hosting activity's intent and is removed once acted on,
                // so later profile deliveries do not open the status screen again.
                boolean isNeedUpdate = getActivity().getIntent().getBooleanExtra(
                        "com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.EXTRA_IS_NEED_UPDATE",
                        false);
                if (isNeedUpdate) {
                    getActivity().getIntent().removeExtra(
                            "com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.EXTRA_IS_NEED_UPDATE");
                    startActivityForResult(
                            new Intent(getActivity(), UpdatePregnancyStatusActivity.class)
                                    .putExtra(
                                            "com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.EXTRA_FEMALE",
                                            this.female),
                            REQUEST_CODE_UPDATE_PREGNANCY_STATUS);
                }
            }
            // Runs whether or not the status screen was just launched, so the list loads behind
            // it.
            femaleVaccineViewModel.fetchDueVaccines(this.female.getId());
        }
    }

    /**
     * Picks one of three empty-state variants. The network flag is checked first, so when
     * isNetworkIssue and isLoginIssue are both true the no-internet image and a try-again button
     * are shown. The message text is always the server-supplied errorMessage.
     */
    private void showError(String errorMessage, boolean isNetworkIssue, boolean isLoginIssue) {
        if (isNetworkIssue) {
            dueVaccineBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_no_internet);
            dueVaccineBinding.emptyStateLayout.titleTextView.setText(getString(R.string.no_internet_connected));
            dueVaccineBinding.emptyStateLayout.descTextView.setText(errorMessage);
            dueVaccineBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
            dueVaccineBinding.emptyStateLayout.actionBtn
                    .setOnClickListener(v -> retryFetchDueVaccines(v));
        } else if (isLoginIssue) {
            dueVaccineBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_login_error);
            dueVaccineBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            dueVaccineBinding.emptyStateLayout.descTextView.setText(errorMessage);
            dueVaccineBinding.emptyStateLayout.actionBtn.setText(getString(R.string.login));
            dueVaccineBinding.emptyStateLayout.actionBtn
                    .setOnClickListener(v -> openLogin(v));
        } else {
            dueVaccineBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_error);
            dueVaccineBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            dueVaccineBinding.emptyStateLayout.descTextView.setText(errorMessage);
            dueVaccineBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
            dueVaccineBinding.emptyStateLayout.actionBtn
                    .setOnClickListener(v -> retryFetchDueVaccines(v));
        }
        // The list stays hidden here because the LOADING state hid it and nothing on the error
        // path shows it again.
        dueVaccineBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only the loading branch resets content visibility; false just hides the spinner, so showUI
     * must make visible whatever it needs.
     */
    private void showProgress(boolean isLoading) {
        if (isLoading) {
            dueVaccineBinding.progressBar.setVisibility(View.VISIBLE);
            dueVaccineBinding.emptyStateLayout.rootLayout.setVisibility(View.GONE);
            dueVaccineBinding.dueVaccineRecyclerView.setVisibility(View.GONE);
            dueVaccineBinding.nextVaccineTakeMessageTextView.setVisibility(View.GONE);
            dueVaccineBinding.vaccineTakeMessageTextView.setVisibility(View.GONE);
            dueVaccineBinding.noVaccineTakeMessageTextView.setVisibility(View.GONE);
            dueVaccineBinding.intervalPregnancyStatusMessageTextView.setVisibility(View.GONE);
            dueVaccineBinding.topDivider.setVisibility(View.GONE);
            dueVaccineBinding.bottomDivider.setVisibility(View.GONE);
            dueVaccineBinding.updateBtn.setVisibility(View.GONE);
            dueVaccineBinding.deliveryTextView.setVisibility(View.GONE);


        } else {
            dueVaccineBinding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses between two layouts. If a vaccine is present, it shows that single vaccine as a list
     * with an info message. Otherwise it shows the no-vaccine message, the next-dose text, the
     * estimated delivery date and possibly the pregnancy-status prompt. The call returns early if
     * the fragment is detached, because colours need the activity.
     */
    private void showUI(FemaleDueVaccine femaleDueVaccine) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Logs the whole payload as JSON for debugging.
        Timber.tag(TAG).d("showUI: %s", new Gson().toJson(femaleDueVaccine));
        String ln = UsersSharedInfoHelper.getUserLanguageData(getContext());

        if (femaleDueVaccine.getVaccine() != null) {
            dueVaccineBinding.dueVaccineRecyclerView.setVisibility(View.VISIBLE);
            dueVaccineBinding.vaccineTakeMessageTextView.setVisibility(View.VISIBLE);
            dueVaccineRecyclerAdapter.addItems(Collections.singletonList(femaleDueVaccine.getVaccine()));
            dueVaccineBinding.vaccineTakeMessageTextView
                    .setText(femaleDueVaccine.getMessage(UsersSharedInfoHelper.getUserLanguageData(getActivity())));
            dueVaccineBinding.vaccineTakeMessageTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info, 0, 0, 0);
            dueVaccineBinding.vaccineTakeMessageTextView.setCompoundDrawablePadding(30);
            int color = ContextCompat.getColor(activity, R.color.text_color);
            dueVaccineBinding.vaccineTakeMessageTextView.setTextColor(color);
            dueVaccineBinding.intervalPregnancyStatusMessageTextView.setVisibility(View.GONE);
            dueVaccineBinding.topDivider.setVisibility(View.GONE);
            dueVaccineBinding.bottomDivider.setVisibility(View.GONE);
            dueVaccineBinding.updateBtn.setVisibility(View.GONE);
        } else {
            dueVaccineBinding.noVaccineTakeMessageTextView.setVisibility(View.VISIBLE);

            // The next-dose line is shown only when a date exists, although its text is still set
            // further down.
            if (femaleDueVaccine.getNextDoseDate() != null) {
                dueVaccineBinding.nextVaccineTakeMessageTextView.setVisibility(View.VISIBLE);
            }

            if (femaleDueVaccine.getDeliveryDate() != null) {
                String deliveryString = femaleDueVaccine.getDeliveryDate();
                // Dates are converted with BanglaUtils only when the stored user language matches
                // the Bangla keyword, case-insensitively.
                if (KeyWords.keylanguageBd.equalsIgnoreCase(ln)) {
                    deliveryString = BanglaUtils.toString(deliveryString);
                }
                dueVaccineBinding.deliveryTextView.setText(getString(R.string.estimated_delivery_date, deliveryString));
                dueVaccineBinding.deliveryTextView.setVisibility(View.VISIBLE);
            } else {
                dueVaccineBinding.deliveryTextView.setVisibility(View.GONE);
            }

            // The prompt and update button appear only when the profile is not pregnant, has no
            // delivery date, and the previous dose's English name equals TT-3 or TT-4 ignoring
            // case. Example: not pregnant, null delivery date, previous "tt-4" shows the prompt;
            // the same data with isPregnant true hides it.
            if (!female.isPregnant()
                    && female.getDeliveryDate() == null
                    && ("TT-3".equalsIgnoreCase(femaleDueVaccine.getPreviousDoseNameEn())
                    || "TT-4".equalsIgnoreCase(femaleDueVaccine.getPreviousDoseNameEn()))) {
                dueVaccineBinding.intervalPregnancyStatusMessageTextView.setVisibility(View.VISIBLE);
                dueVaccineBinding.topDivider.setVisibility(View.VISIBLE);
                dueVaccineBinding.bottomDivider.setVisibility(View.VISIBLE);
                dueVaccineBinding.updateBtn.setVisibility(View.VISIBLE);
            } else {
                dueVaccineBinding.intervalPregnancyStatusMessageTextView.setVisibility(View.GONE);
                dueVaccineBinding.topDivider.setVisibility(View.GONE);
                dueVaccineBinding.bottomDivider.setVisibility(View.GONE);
                dueVaccineBinding.updateBtn.setVisibility(View.GONE);
            }

            dueVaccineBinding.noVaccineTakeMessageTextView
                    .setText(femaleDueVaccine.getMessage(ln));

            // The same language check converts the next-dose date used in the message below.
            String datePart = femaleDueVaccine.getNextDoseDate();
            if (KeyWords.keylanguageBd.equalsIgnoreCase(ln)) {
                datePart = BanglaUtils.toString(datePart);
            }

            // Pregnant profiles, or a missing or empty dose interval, get the short message that
            // carries only the date. Otherwise the message also includes the interval and the
            // previous dose name.
            if (female.isPregnant() || femaleDueVaccine.getDoseInterval(ln) == null || femaleDueVaccine.getDoseInterval(ln).isEmpty()) {
                dueVaccineBinding.nextVaccineTakeMessageTextView.setText(getString(R.string.your_upcoming_vaccine_for_pregnant, datePart));
            } else {
                String interval = femaleDueVaccine.getDoseInterval(ln);
                String previousDose = femaleDueVaccine.getPreviousDoseName(ln);
                // The Bangla format string expects its arguments in the opposite order
                if (KeyWords.keylanguageBd.equalsIgnoreCase(ln)) {
                    interval = femaleDueVaccine.getPreviousDoseName(ln);
                    previousDose = femaleDueVaccine.getDoseInterval(ln);
                }
                dueVaccineBinding.nextVaccineTakeMessageTextView.setText(getString(R.string.your_upcoming_vaccine_active_on, datePart, interval, previousDose));
            }

            // Green text, together with the click listener set in onViewCreated, marks this line
            // as a link to the list tab.
            dueVaccineBinding.nextVaccineTakeMessageTextView.setTextColor(ContextCompat.getColor(activity, R.color.ml_green));


        }
    }

    /**
     * The submit analytics event is recorded when the dialog opens, before any date is saved.
     */
    private void showUpdateDialog(FemaleVaccine vaccineModel) {

        ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();

        AnalyticsHelper.saveAnalyticsEventNameData(requireContext(),
                "vaccine_reminder_screen",
                "feature",
                "vaccine_reminder_female_update_submit",
                analyticsModels);

        UpdateFemaleVaccineDialog updateFemaleVaccineDialog = new UpdateFemaleVaccineDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_vaccine.EXTRA_FEMALE_VACCINE",
                vaccineModel);
        updateFemaleVaccineDialog.setArguments(bundle);
        // Saving in the dialog sends the vaccine the dialog hands back, which may carry the newly
        // chosen given date.
        updateFemaleVaccineDialog.setOnDateSaveClickedListener(femaleVaccine -> sendVaccineUpdate(femaleVaccine));
        updateFemaleVaccineDialog.show(getChildFragmentManager(), "update");
    }

    /**
     * Tied to the view lifecycle, so delivery stops once onDestroyView has nulled the binding
     * these handlers write to.
     */
    private void subscribeDueVaccinesObserver() {
        femaleVaccineViewModel.dueVaccineLiveData().observe(getViewLifecycleOwner(),
                resource -> handleDueVaccinesResource(resource));
    }

    private void subscribeProfileObserver() {
        // Because the ViewModel is activity-scoped, a profile already loaded may be delivered
        // again when this view is recreated.
        femaleVaccineViewModel.getDefaultFemale().observe(getViewLifecycleOwner(),
                profile -> handleProfileLoaded(profile));
    }

    /**
     * Only an OK result from the pregnancy-status screen reloads the profile; cancelled results
     * and other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_UPDATE_PREGNANCY_STATUS && resultCode == Activity.RESULT_OK) {
            femaleVaccineViewModel.fetchProfile();
        }
    }

    @Nullable
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment, which can outlive its view, does not keep
        // destroyed views.
        dueVaccineBinding = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the caller attaches the returned root.
        dueVaccineBinding = FragmentDueVaccineBinding.inflate(inflater);


        return dueVaccineBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Order matters here. The adapter and the ViewModel must exist before the observers are
     * subscribed, because the handlers use both. ViewModelProvider scoped to the activity returns
     * the same instance to every fragment of that activity that requests this class.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        initRecyclerView();
        femaleVaccineViewModel = new ViewModelProvider(activity).get(FemaleVaccineViewModel.class);

        subscribeProfileObserver();
        subscribeDueVaccinesObserver();

        dueVaccineBinding.nextVaccineTakeMessageTextView
                .setOnClickListener(v -> navigateToVaccineList(v));

        dueVaccineBinding.updateBtn
                .setOnClickListener(v -> openUpdatePregnancyStatus(v));
    }
}
