/*
 * Shows the vaccines already given to a baby, using a BabyVaccineViewModel shared through the host
 * activity. Once the view exists, the fragment sets up the list, then observes the default baby,
 * and each baby it receives starts a fetch of that baby's given vaccines. A second observer
 * receives the fetch's loading, success and error states and switches between the progress bar,
 * the list, a no-vaccine message and an error panel. The current baby is kept in a field so the
 * error panel's retry buttons can fetch again, and tapping a row opens a details dialog and
 * records an analytics event.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.given;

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
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Baby;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.model.Vaccine;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.databinding.FragmentGivenVaccineBinding;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.BabyVaccineViewModel;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.vaccine_details.DialogVaccineDetails;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class GivenVaccineFragment extends Fragment {

    private static final String TAG = "GivenVaccineFragment";

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only usable while the fragment
     * has a view.
     */
    private FragmentGivenVaccineBinding givenVaccineBinding;

    /**
     * Obtained from the activity's ViewModelStore, so it outlives this fragment's view and is the
     * same instance anything else requesting this class from that activity receives.
     */
    private BabyVaccineViewModel vaccineViewModel;

    private GivenVaccineRecyclerAdapter givenVaccineRecyclerAdapter;

    /**
     * Last baby delivered by the default-baby observer; null until the first delivery, and both
     * retry handlers do nothing while it is null.
     */
    private Baby defaultBaby;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        givenVaccineBinding = null;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        givenVaccineBinding = FragmentGivenVaccineBinding.inflate(inflater);
        return givenVaccineBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // ViewModelProvider needs a non-null owner; when the fragment is detached nothing is wired
        // and the layout stays in its initial state.
        if (getActivity() == null)
            return;

        vaccineViewModel = new ViewModelProvider(getActivity()).get(BabyVaccineViewModel.class);

        // The adapter must exist before the observers are added, because a SUCCESS result calls
        // addItems on it.
        initRecyclerView();

        // Both observers use the view lifecycle owner, so they stop with the view and are added
        // again when the view is recreated.
        subscribeDefaultBabyObserver();
        subscribeGivenBabyVaccinesObserver();
    }

    private void initRecyclerView() {

        givenVaccineRecyclerAdapter = new GivenVaccineRecyclerAdapter();

        givenVaccineBinding.givenVaccineRecyclerView.setHasFixedSize(true);
        givenVaccineBinding.givenVaccineRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        givenVaccineBinding.givenVaccineRecyclerView.setAdapter(givenVaccineRecyclerAdapter);

        // The click listener passes view and position along, but showVaccineDetails only uses the
        // vaccine.
        givenVaccineRecyclerAdapter.setItemClickedListener(((view, vaccine, position) -> showVaccineDetails(view, vaccine, position)));
    }

    private void showVaccineDetails(View view, Vaccine vaccine, int position) {

        Bundle bundle = new Bundle();
        // The vaccine reaches the dialog as a Parcelable argument under this fully qualified key.
        bundle.putParcelable("com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.vaccine_details.EXTRA_VACCINE", vaccine);

        DialogVaccineDetails dialogVaccineDetails = new DialogVaccineDetails();
        dialogVaccineDetails.setArguments(bundle);
        // Using the child fragment manager ties the dialog to this fragment rather than to the
        // activity.
        dialogVaccineDetails.show(getChildFragmentManager(), "vaccine_details");

        // The event is sent with an empty parameter list, so only the three fixed strings describe
        // it.
        ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
        AnalyticsHelper.saveAnalyticsEventNameData(
                requireContext(),
                "vaccine_reminder_screen",
                "feature",
                "vaccine_reminder_baby_list_tap",
                analyticsModels);
    }

    private void subscribeDefaultBabyObserver() {

        vaccineViewModel.getDefaultBaby().observe(getViewLifecycleOwner(), baby -> {

            defaultBaby = baby;

            // Every emission, including the latest value LiveData redelivers after the view is
            // recreated, starts a new fetch for that baby.
            vaccineViewModel.fetchGivenBabyVaccines(defaultBaby);
        });
    }

    private void subscribeGivenBabyVaccinesObserver() {

        vaccineViewModel.getGivenBabyVaccinesLiveData().observe(getViewLifecycleOwner(), resource -> {

            Timber.tag(TAG).d("subscribeGivenBabyVaccinesObserver: %s", resource.status);

            // There is no default branch, so any other status leaves the screen as it is.
            switch (resource.status) {
                case LOADING:
                    showProgress(true);
                    break;
                case SUCCESS:
                    showProgress(false);
                    // The whole list is serialized with Gson only for this debug log line, on
                    // every success.
                    Timber.d("subscribeGivenBabyVaccinesObserver: %s", new Gson().toJson(resource.data));
                    showUI(resource.data);
                    break;
                case ERROR:
                    showProgress(false);
                    // An unauthorized error never shows the error panel; the user is logged out
                    // and sent to login instead.
                    if (resource.isUnauthorized()) {
                        AuthenticateHelper.logoutAndOpenLoginActivity(getActivity(), true);
                    } else {
                        showError(resource.message, resource.isNetwork, resource.isLogin);
                    }
                    break;
            }
        });
    }

    private void showUI(List<Vaccine> vaccines) {

        // Requires a non-null list. It only makes views visible and relies on LOADING having
        // hidden them first; for example an empty list shows just the no-vaccine message.
        if (vaccines.size() > 0) {
            givenVaccineBinding.givenVaccineRecyclerView.setVisibility(View.VISIBLE);
            givenVaccineRecyclerAdapter.addItems(vaccines);
        } else {
            givenVaccineBinding.noVaccineGivenMessageTextView.setVisibility(View.VISIBLE);
        }
    }

    private void showProgress(boolean show) {

        // Showing progress hides the list, message and error panel so each fetch starts from a
        // blank screen; hiding progress touches only the progress bar and leaves the rest to
        // showUI or showError.
        if (show) {
            givenVaccineBinding.progressBar.setVisibility(View.VISIBLE);
            givenVaccineBinding.noVaccineGivenMessageTextView.setVisibility(View.GONE);
            givenVaccineBinding.givenVaccineRecyclerView.setVisibility(View.GONE);
            givenVaccineBinding.emptyStateLayout.rootLayout.setVisibility(View.GONE);
        } else {
            givenVaccineBinding.progressBar.setVisibility(View.GONE);
        }
    }

    private void showError(String errorMessage, boolean isNetworkError, boolean isLoginError) {

        // The network flag is checked first, so when both flags are set the no-internet panel
        // wins.
        if (isNetworkError) {
            givenVaccineBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_no_internet);
            givenVaccineBinding.emptyStateLayout.titleTextView.setText(getString(R.string.no_internet_connected));
            givenVaccineBinding.emptyStateLayout.descTextView.setText(errorMessage);
            givenVaccineBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
            givenVaccineBinding.emptyStateLayout.actionBtn.setOnClickListener(this::refetchGivenVaccines);
        } else if (isLoginError) {
            givenVaccineBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_login_error);
            givenVaccineBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            givenVaccineBinding.emptyStateLayout.descTextView.setText(errorMessage);
            givenVaccineBinding.emptyStateLayout.actionBtn.setText(getString(R.string.login));
            // Login errors offer a login button that returns to the vaccine reminder, not a retry.
            givenVaccineBinding.emptyStateLayout.actionBtn.setOnClickListener(this::openLoginForVaccineReminder);
        } else {
            givenVaccineBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_error);
            givenVaccineBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            givenVaccineBinding.emptyStateLayout.descTextView.setText(errorMessage);
            givenVaccineBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
            givenVaccineBinding.emptyStateLayout.actionBtn.setOnClickListener(this::refetchGivenVaccinesOnError);
        }

        // The panel is revealed only after its image, texts and button action are set for the
        // chosen case.
        givenVaccineBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);
    }

    private void openLoginForVaccineReminder(View view) {
        RedirectUtils.gotoLoginActivity(
                getActivity(),
                new RedirectActionOptions(RedirectAction.vaccine_reminder, null, false)
        );
    }

    /**
     * Ignored until a default baby has arrived; otherwise it repeats the same fetch that the
     * observer starts.
     */
    private void refetchGivenVaccinesOnError(View view) {
        if (defaultBaby == null) {
            return;
        }

        vaccineViewModel.fetchGivenBabyVaccines(defaultBaby);
    }

    /**
     * Identical to refetchGivenVaccinesOnError; the two differ only in which error case wires them
     * to the button.
     */
    private void refetchGivenVaccines(View view) {
        if (defaultBaby == null) {
            return;
        }

        vaccineViewModel.fetchGivenBabyVaccines(defaultBaby);
    }

    // Entry point the shared RecyclerItemClickDispatcher calls.
    public static void onVaccineItemClicked(GivenVaccineFragment fragment, View view, Vaccine vaccine, int position) {
        // Forwards to the private showVaccineDetails; the fragment argument must be non-null.
        fragment.showVaccineDetails(view, vaccine, position);
    }
}
