/*
 * Shows the current baby's due vaccines and lets the user record when a dose was given. It shares
 * an activity-scoped BabyVaccineViewModel and observes three LiveData streams: the default baby,
 * due-vaccine results and given-date update results. Each default-baby emission starts a
 * due-vaccine fetch. That Resource then drives one of three outcomes: the progress state, an error
 * panel with a retry or login button, or showUI, which fills the list and builds the age messages.
 * Tapping a row opens a details dialog, and tapping a footer opens a given-date dialog whose
 * callback sends an update through the view model. A successful update refetches both the due and
 * the given lists.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.due;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Baby;
import com.zalrinex.mayaapaapp.data.model.DueVaccine;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.model.Vaccine;
import com.zalrinex.mayaapaapp.data.model.VaccineUpdateRequestBody;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.databinding.FragmentDueVaccineBinding;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.BabyVaccineViewModel;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.list.VaccineListFragment;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.update_given.VaccineGivenDateDialogFragment;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.vaccine_details.DialogVaccineDetails;
import com.zalrinex.mayaapaapp.utils.BanglaUtils;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Implements both listener interfaces so that adapter row clicks and the given-date dialog's
 * callback both come back to this fragment.
 */
public class DueVaccineFragment extends Fragment implements DueVaccineRecyclerAdapter.OnDueVaccineClickedListener, VaccineGivenDateDialogFragment.OnDoseUpdateListener {

    private static final String TAG = "DueVaccineFragment";
    /**
     * Valid only between onCreateView and onDestroyView, where it is set back to null.
     */
    private FragmentDueVaccineBinding dueVaccineBinding;

    private DueVaccineRecyclerAdapter dueVaccineRecyclerAdapter;
    private BabyVaccineViewModel vaccineViewModel;
    private AlertDialog progressDialog;
    /**
     * Set only by handleDefaultBabyChanged, so it stays null until the view model's default-baby
     * LiveData emits. showUI and onActionClicked dereference it, and the retry handlers check it
     * first.
     */
    private Baby defaultBaby;

    public DueVaccineFragment() {
    }


    /**
     * Both branches build the same age label from currentWeek. "0" gives the at-birth text, a
     * number above 14 is turned into months, and anything else becomes the raw text plus the week
     * word. For example, "10" becomes "10 week" and "18" becomes "4 month". A non-numeric value
     * that is not "0" leaves currentWeekNumber at 0 and falls to the week branch with its raw
     * text.
     */
    private void showUI(DueVaccine dueVaccines) {
        Timber.tag(TAG).d("showUI: %s", new Gson().toJson(dueVaccines));

        String language = UsersSharedInfoHelper.getUserLanguageData(getActivity());

        // show due vaccine list
        if (dueVaccines.getDueData().size() > 0) {
            //takes this vaccine as num of baby is currently on age
            dueVaccineBinding.dueVaccineRecyclerView.setVisibility(View.VISIBLE);
            dueVaccineBinding.vaccineTakeMessageTextView.setVisibility(View.VISIBLE);
            dueVaccineRecyclerAdapter.addItems(dueVaccines.getDueData());
            String currentWeek = dueVaccines.getCurrentWeek();
            String weekOrMonth;
            int currentWeekNumber = 0;
            try {
                // A parse failure is swallowed, and the number keeps its default of 0 for the
                // branch choice below.
                currentWeekNumber = Integer.parseInt(currentWeek);
            } catch (Exception ignored) {
            }
            Timber.tag(TAG).d("showUI: %s", currentWeekNumber);
            // Compares the string, not the parsed number, so only the literal "0"
            // (case-insensitive) selects the at-birth wording.
            if (currentWeek.equalsIgnoreCase("0")) {
                weekOrMonth = getString(R.string.at_birth_or_within_6_week);
            } else if (currentWeekNumber > 14) {
                weekOrMonth = getMonthFromWeeks(currentWeekNumber);
            } else {
                weekOrMonth = currentWeek + " " + getString(R.string.week);
            }
            // Any gender value other than "boy" (ignoring case) gets the "she" pronoun.
            String she = defaultBaby.getGender().equalsIgnoreCase("boy") ? getString(R.string.he) : getString(R.string.she);
            // The label goes through BanglaUtils.toString only when the stored language equals
            // KeyWords.keylanguageBd; otherwise it is used unchanged.
            String age = language.equalsIgnoreCase(KeyWords.keylanguageBd) ? BanglaUtils.toString(weekOrMonth) : weekOrMonth;
            dueVaccineBinding.vaccineTakeMessageTextView.setText(getString(R.string.your_baby_should_take_this_vaccines_as_she_is_on_7_week, she, age));

        } else {

            // With no due items the recycler is not made visible here, so it stays hidden from the
            // last showProgress(true) call.
            dueVaccineBinding.noVaccineTakeMessageTextView.setVisibility(View.VISIBLE);

            String currentWeek = dueVaccines.getCurrentWeek();
            String weekOrMonth;
            int currentWeekNumber = 0;
            try {
                currentWeekNumber = Integer.parseInt(currentWeek);
            } catch (Exception ignored) {
            }
            Timber.tag(TAG).d("showUI: %s", currentWeekNumber);
            if (currentWeek.equalsIgnoreCase("0")) {
                weekOrMonth = getString(R.string.at_birth_or_within_6_week);
            } else if (currentWeekNumber > 14) {
                weekOrMonth = getMonthFromWeeks(currentWeekNumber);
            } else {
                weekOrMonth = currentWeek + " " + getString(R.string.week);
            }


            //check the baby should take the next or all vaccines given
            if (dueVaccines.getNextWeek() != null) {
                String nextVaccineMessage, noVaccineMessage;
                if (language.equalsIgnoreCase(KeyWords.keylanguageBd)) {
                    nextVaccineMessage = getString(R.string.your_next_vaccine_will_be, defaultBaby.getName(), BanglaUtils.toString(dueVaccines.getNextWeek()));
                    noVaccineMessage = getString(R.string.you_have_no_vaccine_till, BanglaUtils.toString(weekOrMonth));
                } else {
                    nextVaccineMessage = getString(R.string.your_next_vaccine_will_be, defaultBaby.getName(), dueVaccines.getNextWeek());
                    noVaccineMessage = getString(R.string.you_have_no_vaccine_till, weekOrMonth);
                }
                // This view also acts as a link, because onViewCreated gives it a click listener
                // that calls openVaccineList.
                dueVaccineBinding.nextVaccineTakeMessageTextView.setText(nextVaccineMessage);
                dueVaccineBinding.noVaccineTakeMessageTextView.setText(noVaccineMessage);
                dueVaccineBinding.nextVaccineTakeMessageTextView.setVisibility(View.VISIBLE);
            } else {
                dueVaccineBinding.noVaccineTakeMessageTextView.setText(getString(R.string.all_vaccine_taken, defaultBaby.getName()));
            }

        }
    }

    /**
     * Uses about 4.345 weeks per month and rounds to the nearest whole month. For example, 15
     * weeks gives 3.45, which becomes 3, and 16 weeks gives 3.68, which becomes 4. Callers use it
     * only for week numbers above 14.
     */
    private String getMonthFromWeeks(int weekNumber) {
        double month = weekNumber / 4.345;
        return Math.round(month) + " " +
                getString(R.string.month_hint);
    }

    /**
     * Showing progress hides the content and the error panel together. Hiding progress only
     * removes the spinner, and the caller then shows either the content or the error.
     */
    private void showProgress(boolean show) {
        if (show) {
            dueVaccineBinding.progressBar.setVisibility(View.VISIBLE);
            dueVaccineBinding.emptyStateLayout.rootLayout.setVisibility(View.GONE);
            dueVaccineBinding.dueVaccineRecyclerView.setVisibility(View.GONE);
            dueVaccineBinding.nextVaccineTakeMessageTextView.setVisibility(View.GONE);
            dueVaccineBinding.vaccineTakeMessageTextView.setVisibility(View.GONE);
            dueVaccineBinding.noVaccineTakeMessageTextView.setVisibility(View.GONE);

        } else {
            dueVaccineBinding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Network errors take precedence over login errors. Network and generic errors both offer a
     * refetch, and login errors open the login screen. Every variant shows the message passed in
     * as its description.
     */
    private void showError(String message, boolean isNetError, boolean isLoginError) {
        if (isNetError) {
            dueVaccineBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_no_internet);
            dueVaccineBinding.emptyStateLayout.titleTextView.setText(getString(R.string.no_internet_connected));
            dueVaccineBinding.emptyStateLayout.descTextView.setText(message);
            dueVaccineBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
            dueVaccineBinding.emptyStateLayout.actionBtn.setOnClickListener(this::retryDueVaccinesFetch);


        } else if (isLoginError) {
            dueVaccineBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_login_error);
            dueVaccineBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            dueVaccineBinding.emptyStateLayout.descTextView.setText(message);
            dueVaccineBinding.emptyStateLayout.actionBtn.setText(getString(R.string.login));
            dueVaccineBinding.emptyStateLayout.actionBtn.setOnClickListener(this::openLoginFromError);


        } else {
            dueVaccineBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_error);
            dueVaccineBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            dueVaccineBinding.emptyStateLayout.descTextView.setText(message);
            dueVaccineBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
            dueVaccineBinding.emptyStateLayout.actionBtn.setOnClickListener(this::retryDueVaccinesFetchAfterError);

        }
        // The panel is made visible only after its icon, texts and button action are set.
        dueVaccineBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        dueVaccineBinding = FragmentDueVaccineBinding.inflate(inflater);
        return dueVaccineBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // All setup is skipped when there is no activity, because the view model is scoped to the
        // activity. The adapter is created before the observers, so it exists by the time a
        // SUCCESS result reaches showUI.
        if (getActivity() != null) {
            // Being activity-scoped, the same view model instance is shared with any other
            // fragment in this activity that asks for it.
            vaccineViewModel = new ViewModelProvider(getActivity()).get(BabyVaccineViewModel.class);

            initRecyclerView();
            subscribeDefaultBabyObserver();
            subscribeBabyVaccinesObserver();
            subscribeUpdateVaccinesObserver();
            dueVaccineBinding.nextVaccineTakeMessageTextView.setOnClickListener(this::openVaccineList);
        }
    }

    private void openVaccineList(View view) {
        // This fragment does not navigate itself. It only hands VaccineListFragment to the shared
        // view model.
        vaccineViewModel.setIntentClass(VaccineListFragment.class);
    }

    private void initRecyclerView() {

        dueVaccineRecyclerAdapter = new DueVaccineRecyclerAdapter();
        dueVaccineRecyclerAdapter.setOnDueVaccineClickedListener(this);
        dueVaccineBinding.dueVaccineRecyclerView.setHasFixedSize(true);
        dueVaccineBinding.dueVaccineRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));


        // Link the data source and the layout manager to the RecyclerView itself
        dueVaccineBinding.dueVaccineRecyclerView.setAdapter(dueVaccineRecyclerAdapter);
    }

    private void subscribeDefaultBabyObserver() {
        // The default baby is where the data chain starts. Each emission triggers a due-vaccine
        // fetch, and LiveData redelivers the latest value when the view is recreated and observed
        // again.
        vaccineViewModel.getDefaultBaby().observe(getViewLifecycleOwner(), this::handleDefaultBabyChanged);
    }

    private void subscribeBabyVaccinesObserver() {
        vaccineViewModel.getDueBabyVaccinesLiveData().observe(getViewLifecycleOwner(), this::handleBabyVaccinesState);
    }

    private void subscribeUpdateVaccinesObserver() {
        vaccineViewModel.getUpdateVaccineGivenDateLiveData().observe(getViewLifecycleOwner(), this::handleUpdateVaccinesState);
    }

    /**
     * An unauthorized ERROR logs the user out and opens login instead of showing the error panel.
     */
    private void handleBabyVaccinesState(Resource<DueVaccine> vaccineResource) {

        Timber.tag(TAG).d("subscribeBabyVaccinesObserver: %s", vaccineResource.status);
        switch (vaccineResource.status) {
            case SUCCESS -> {
                showProgress(false);
                Timber.d("subscribeBabyVaccinesObserver: %s", new Gson().toJson(vaccineResource.data));
                // showUI reads fields from this object without a null check, so a SUCCESS result
                // must carry data.
                DueVaccine dueVaccine = vaccineResource.data;
                showUI(dueVaccine);

            }
            case ERROR -> {
                showProgress(false);
                if (vaccineResource.isUnauthorized())
                    AuthenticateHelper.logoutAndOpenLoginActivity(getActivity(), true);
                else
                    showError(vaccineResource.message, vaccineResource.isNetwork, vaccineResource.isLogin);
            }
            case LOADING -> showProgress(true);
        }

    }

    private void handleDefaultBabyChanged(Baby baby) {
        defaultBaby = baby;
        // Stores the baby before fetching, because later handlers read defaultBaby for its name,
        // gender and id.
        vaccineViewModel.fetchDueBabyVaccines(defaultBaby);
    }

    /**
     * LOADING shows a modal dialog. SUCCESS dismisses it and refetches the due and given lists so
     * both reflect the new date. ERROR dismisses it and then either logs out on an unauthorized
     * result or shows a toast with the message.
     */
    private void handleUpdateVaccinesState(Resource<?> vaccineResource) {
        switch (vaccineResource.status) {

            case SUCCESS -> {
                hideDialog();
                vaccineViewModel.fetchDueBabyVaccines(defaultBaby);
                vaccineViewModel.fetchGivenBabyVaccines(defaultBaby);
            }
            case ERROR -> {
                hideDialog();
                if (vaccineResource.isUnauthorized())
                    AuthenticateHelper.logoutAndOpenLoginActivity(getActivity(), true);
                else
                    ContentToastHelper.showMayaErrorToast(getContext(), vaccineResource.message);
            }
            case LOADING -> showDialog();
        }
    }

    private void hideDialog() {
        // Any exception from dismissing, for example when the window is already gone, is caught
        // and printed rather than thrown.
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDialog() {


        // A new dialog is built for every LOADING state, and the field is pointed at it so
        // hideDialog dismisses the newest one.
        progressDialog = new SpotsDialog.Builder()
                .setContext(getContext())
                .setMessage(getString(R.string.loading))
                .build();
        progressDialog.show();
    }

    private void retryDueVaccinesFetch(View view) {
        // Does nothing if the default baby has not arrived yet.
        if (defaultBaby == null) return;
        vaccineViewModel.fetchDueBabyVaccines(defaultBaby);
    }

    private void openLoginFromError(View view) {
        // Opens login carrying a vaccine_reminder redirect action.
        RedirectUtils.gotoLoginActivity(getActivity(), new RedirectActionOptions(RedirectAction.vaccine_reminder, null, false));
    }

    /**
     * Identical to retryDueVaccinesFetch. It is wired to the generic-error button instead of the
     * network-error one.
     */
    private void retryDueVaccinesFetchAfterError(View view) {
        if (defaultBaby == null) return;
        vaccineViewModel.fetchDueBabyVaccines(defaultBaby);
    }


    @Override
    public void onItemClicked(View view, Vaccine vaccine, int adapterPosition) {
        Bundle extra = new Bundle();
        // The vaccine is passed only through this literal key, so any code that reads it must use
        // the same string.
        extra.putParcelable("com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.vaccine_details.EXTRA_VACCINE", vaccine);
        DialogVaccineDetails vaccineDetails = new DialogVaccineDetails();
        vaccineDetails.setArguments(extra);
        vaccineDetails.show(getChildFragmentManager(), "vaccine_details");
    }

    @Override
    public void onActionClicked(View view, Vaccine vaccine, int adapterPosition) {
        Bundle extra = new Bundle();
        extra.putParcelable("com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.update_given.EXTRA_VACCINE", vaccine);
        // Requires defaultBaby to be set, because its id is read here without a null check.
        extra.putInt("com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.update_given.EXTRA_BABY_ID", defaultBaby.getId());
        VaccineGivenDateDialogFragment vaccineGivenDateDialogFragment = new VaccineGivenDateDialogFragment();
        // Registering this fragment means the dialog's submit comes back through
        // onDoseUpdatedClicked.
        vaccineGivenDateDialogFragment.setOnDoseUpdateListener(this);
        vaccineGivenDateDialogFragment.setArguments(extra);
        vaccineGivenDateDialogFragment.show(getChildFragmentManager(), "vaccine_given_date");

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference. Observers registered with the view lifecycle owner have
        // already stopped at this point.
        dueVaccineBinding = null;
    }

    @Override
    public void onDoseUpdatedClicked(VaccineUpdateRequestBody vaccineUpdateRequestBody) {
        // Only starts the update. Its progress and result arrive through
        // handleUpdateVaccinesState, and the analytics event below is logged with an empty value
        // list right after the call, whatever the outcome.
        vaccineViewModel.updateVaccineGivenDate(vaccineUpdateRequestBody);

        ArrayList<AnalyticsModel> value = new ArrayList<>();

        AnalyticsHelper.saveAnalyticsEventNameData(
                requireActivity(),
                "vaccine_reminder_screen",
                "feature",
                "vaccine_reminder_baby_update_submit",
                value
        );
    }
}
