/*
 * Shows the vaccine list for the selected baby, driven by a BabyVaccineViewModel scoped to the
 * activity. Each default-baby value is stored and starts fetchBabyVaccines. A second observer, on
 * the vaccines Resource, switches the screen between a progress bar, the list and an empty-state
 * error panel. The panel's button either retries with the stored baby or opens login, while an
 * unauthorized error logs the user out. Both observers follow the view lifecycle, so they stop
 * before the binding is nulled in onDestroyView.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.list;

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
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Baby;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.model.Vaccine;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.databinding.FragmentVaccineListBinding;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.BabyVaccineViewModel;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class VaccineListFragment extends Fragment {

    private static final String TAG = "VaccineListFragment";

    private FragmentVaccineListBinding vaccineListBinding;
    private BabyVaccineViewModel vaccineViewModel;
    private VaccineListRecyclerAdapter vaccineRecyclerAdapter;
    /**
     * Last baby from the default-baby observer. It is null until the first value arrives, and
     * until then the retry buttons do nothing.
     */
    private Baby defaultBaby;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vaccineListBinding = FragmentVaccineListBinding.inflate(inflater);
        return vaccineListBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment holds no views after they are destroyed. Anything using the
        // binding must run only while the view exists.
        vaccineListBinding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getActivity() != null) {
            // Scoped to the activity, so the ViewModel instance is shared with the activity's
            // other users of this provider. Without an activity, nothing is wired up.
            vaccineViewModel = new ViewModelProvider(getActivity()).get(BabyVaccineViewModel.class);
            // The adapter is created first so it exists before either observer can deliver a value
            // that reaches showUI.
            initRecyclerView();
            subscribeDefaultBabyObserver();
            subscribeBabyVaccinesObserver();
        }
    }

    private void initRecyclerView() {
        vaccineRecyclerAdapter = new VaccineListRecyclerAdapter();
        vaccineListBinding.vaccineRecyclerView.setHasFixedSize(true);
        vaccineListBinding.vaccineRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        vaccineListBinding.vaccineRecyclerView.setAdapter(vaccineRecyclerAdapter);
    }

    private void subscribeBabyVaccinesObserver() {
        vaccineViewModel.getBabyVaccinesLiveData().observe(getViewLifecycleOwner(), this::onBabyVaccinesResource);
    }

    /**
     * LOADING shows only the progress bar. SUCCESS hides it and shows the list. ERROR hides it and
     * then either logs out or fills the empty-state panel.
     */
    private void onBabyVaccinesResource(Resource<List<Vaccine>> resource) {
        switch (resource.status) {
            case SUCCESS:
                showProgress(false);
                Timber.d("subscribeBabyVaccinesObserver: %s", new Gson().toJson(resource.data));
                showUI(resource.data);
                break;
            case LOADING:
                showProgress(true);
                break;
            case ERROR:
                showProgress(false);
                if (resource.isUnauthorized()) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(getActivity(), true);
                } else {
                    // resource.isLogin, not isUnauthorized, is what selects the login variant of
                    // the panel.
                    showError(resource.message, resource.isNetwork, resource.isLogin);
                }
                break;
        }
    }

    private void showUI(List<Vaccine> results) {
        // The list was hidden by showProgress(true), so it has to be made visible again here.
        vaccineListBinding.vaccineRecyclerView.setVisibility(View.VISIBLE);
        vaccineRecyclerAdapter.addItems(results);
    }

    private void subscribeDefaultBabyObserver() {
        vaccineViewModel.getDefaultBaby().observe(getViewLifecycleOwner(), this::onDefaultBabyChanged);
    }

    private void onDefaultBabyChanged(Baby baby) {
        this.defaultBaby = baby;
        // Each value starts a new fetch. After the view is recreated, LiveData delivers the
        // current baby to the new observer, so a fetch runs again.
        vaccineViewModel.fetchBabyVaccines(baby);
    }

    /**
     * Showing progress hides both the panel and the list. Hiding progress touches only the bar,
     * and showUI or showError then reveals the next state.
     */
    private void showProgress(boolean show) {
        if (show) {
            vaccineListBinding.progressBar.setVisibility(View.VISIBLE);
            vaccineListBinding.emptyStateLayout.rootLayout.setVisibility(View.GONE);
            vaccineListBinding.vaccineRecyclerView.setVisibility(View.GONE);
        } else {
            vaccineListBinding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The network flag wins when both flags are set. Example: isNetworkError=false and
     * isUnauthorizedError=true give the login-error image, the oops title and a login button.
     * Every branch shows the panel at the end.
     */
    private void showError(String message, boolean isNetworkError, boolean isUnauthorizedError) {
        if (isNetworkError) {
            vaccineListBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_no_internet);
            vaccineListBinding.emptyStateLayout.titleTextView.setText(getString(R.string.no_internet_connected));
            vaccineListBinding.emptyStateLayout.descTextView.setText(message);
            vaccineListBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
            vaccineListBinding.emptyStateLayout.actionBtn.setOnClickListener(v -> retryFetchOnNoInternet(v));
        } else if (isUnauthorizedError) {
            vaccineListBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_login_error);
            vaccineListBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            vaccineListBinding.emptyStateLayout.descTextView.setText(message);
            vaccineListBinding.emptyStateLayout.actionBtn.setText(getString(R.string.login));
            vaccineListBinding.emptyStateLayout.actionBtn.setOnClickListener(v -> openLoginFromError(v));
        } else {
            vaccineListBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_error);
            vaccineListBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            vaccineListBinding.emptyStateLayout.descTextView.setText(message);
            vaccineListBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
            vaccineListBinding.emptyStateLayout.actionBtn.setOnClickListener(v -> retryFetchOnGenericError(v));
        }
        vaccineListBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Retries with the stored baby and returns quietly if none has arrived yet.
     * retryFetchOnNoInternet behaves the same way.
     */
    private void retryFetchOnGenericError(View v) {
        if (defaultBaby == null) return;
        vaccineViewModel.fetchBabyVaccines(defaultBaby);
    }

    private void retryFetchOnNoInternet(View v) {
        if (defaultBaby == null) return;
        vaccineViewModel.fetchBabyVaccines(defaultBaby);
    }

    private void openLoginFromError(View v) {
        // Opens login with redirect options that name the vaccine reminder action. Unlike the
        // unauthorized path, it does not log out first.
        RedirectUtils.gotoLoginActivity(getActivity(), new RedirectActionOptions(RedirectAction.vaccine_reminder, null, false));
    }

}
