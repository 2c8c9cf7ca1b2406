/*
 * Shows the list of vaccines already given to the current female profile, using a view model
 * shared with the host activity. onViewCreated sets up the list and then registers
 * GivenVaccineObserver instances for the default profile and for the given-vaccines result. A
 * profile change stores the profile and triggers a fetch, and each fetch result passes through
 * onGivenVaccinesResult to a progress state, a list, a no-vaccine message, or an error view. The
 * error view's button uses EmptyStateClickListener to call back into the retry or login handlers,
 * and the retry handlers refetch with the stored profile. Tapping a row logs an analytics event
 * and opens a details dialog.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.given;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Female;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccine;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccineList;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.databinding.FragmentGivenVaccineBinding;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.details.FemaleVaccineDetailsDialog;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.FemaleVaccineViewModel;
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.ArrayList;

import timber.log.Timber;

public class GivenFemaleVaccineFragment extends Fragment {
    private static final String TAG = "GivenFemaleVaccineFragm";
    /**
     * Valid only between onCreateView and onDestroyView, and null after the view is destroyed.
     */
    private FragmentGivenVaccineBinding givenVaccineBinding;
    private FemaleGivenVaccineRecyclerAdapter givenVaccineRecyclerAdapter;
    private FemaleVaccineViewModel femaleVaccineViewModel;
    /**
     * Last non-null profile delivered by the view model; both retry handlers do nothing until it
     * is set.
     */
    private Female female;

    /**
     * Must run before the observers are registered, because showUI adds results to the adapter
     * created here.
     */
    private void initRecyclerView() {
        givenVaccineRecyclerAdapter = new FemaleGivenVaccineRecyclerAdapter();
        givenVaccineBinding.givenVaccineRecyclerView.setHasFixedSize(true);
        givenVaccineBinding.givenVaccineRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false));
        givenVaccineBinding.givenVaccineRecyclerView.setAdapter(givenVaccineRecyclerAdapter);
        givenVaccineBinding.givenVaccineRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration(10, 10, 0, 0));
        // Row taps arrive here with the item and its position and go to the private click handler.
        givenVaccineRecyclerAdapter.setItemClickedListener((itemView, item, position) -> onVaccineClicked(itemView, item, position));
    }

    private void onVaccineClicked(View view, FemaleVaccine item, int pos) {
        ArrayList<AnalyticsModel> analyticsModels = new ArrayList<>();
        // The analytics model list is passed empty, so only the screen, category and event name
        // are recorded.
        AnalyticsHelper.saveAnalyticsEventNameData(requireContext(), "vaccine_reminder_screen","feature","vaccine_reminder_female_list_tap",analyticsModels);
        FemaleVaccineDetailsDialog fragment = new FemaleVaccineDetailsDialog();
        Bundle args = new Bundle();
        // The tapped vaccine travels to the dialog as a Parcelable under this fixed key.
        args.putParcelable("com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.details", item);
        fragment.setArguments(args);
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        fragment.show(getChildFragmentManager(), "vaccine");
    }

    /**
     * Refetches for the stored profile; a tap before any profile has arrived is ignored.
     */
    void onRetryClicked(View v) {
        if (female == null) return;
        femaleVaccineViewModel.fetchGivenVaccines(female.getId());
    }

    void onLoginClicked(View v) {
        RedirectUtils.gotoLoginActivity(getActivity(),
                new RedirectActionOptions(RedirectAction.vaccine_reminder, null, false));

    }

    void onRetryFetchClicked(View v) {
        if (female == null) return;
        femaleVaccineViewModel.fetchGivenVaccines(female.getId());
    }

    /**
     * LOADING hides everything except the progress bar, SUCCESS hides the progress bar and renders
     * the data, and ERROR hides it and either logs out or shows the error view.
     */
    void onGivenVaccinesResult(Resource<FemaleVaccineList> results) {
        switch (results.status) {
            case LOADING: {
                showProgress(true);
                break;
            }
            case SUCCESS: {
                showProgress(false);
                showUI(results.data);
                break;
            }
            case ERROR: {
                showProgress(false);
                // An unauthorized response takes priority over the network and login flags and
                // sends the user to login after logging out.
                if (results.isUnauthorized()) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(getActivity(), true);
                } else
                    showError(results.message, results.isNetwork, results.isLogin);
            }
        }
    }

    void onProfileChanged(Female female) {
        // A null profile is ignored, so the previous profile and its list remain in place.
        if (female != null) {
            this.female = female;
            femaleVaccineViewModel.fetchGivenVaccines(this.female.getId());
        }
    }

    /**
     * The network flag is checked before the login flag, so a result with both set shows the
     * no-internet state. Each branch sets the image, title, message, button text and the button's
     * listener id.
     */
    private void showError(String error, boolean isNetwork, boolean isLogin) {
        if (isNetwork) {
            givenVaccineBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_no_internet);
            givenVaccineBinding.emptyStateLayout.titleTextView.setText(getString(R.string.no_internet_connected));
            givenVaccineBinding.emptyStateLayout.descTextView.setText(error);
            givenVaccineBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
            givenVaccineBinding.emptyStateLayout.actionBtn.setOnClickListener(new EmptyStateClickListener(this, EmptyStateClickListener.VIEW_RETRY));
        } else if (isLogin) {
            givenVaccineBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_login_error);
            givenVaccineBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            givenVaccineBinding.emptyStateLayout.descTextView.setText(error);
            givenVaccineBinding.emptyStateLayout.actionBtn.setText(getString(R.string.login));
            givenVaccineBinding.emptyStateLayout.actionBtn.setOnClickListener(new EmptyStateClickListener(this, EmptyStateClickListener.VIEW_LOGIN));
        } else {
            givenVaccineBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_error);
            givenVaccineBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            givenVaccineBinding.emptyStateLayout.descTextView.setText(error);
            givenVaccineBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
            givenVaccineBinding.emptyStateLayout.actionBtn.setOnClickListener(new EmptyStateClickListener(this, EmptyStateClickListener.VIEW_RETRY_FETCH));
        }
        givenVaccineBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Showing progress hides the error view, the list and the no-vaccine message. Hiding it
     * touches only the progress bar and leaves showUI or showError to reveal the right content.
     */
    private void showProgress(boolean showProgress) {
        if (showProgress) {
            givenVaccineBinding.progressBar.setVisibility(View.VISIBLE);
            givenVaccineBinding.emptyStateLayout.rootLayout.setVisibility(View.GONE);
            givenVaccineBinding.givenVaccineRecyclerView.setVisibility(View.GONE);
            givenVaccineBinding.noVaccineGivenMessageTextView.setVisibility(View.GONE);
        } else {
            givenVaccineBinding.progressBar.setVisibility(View.GONE);
        }
    }

    private void showUI(FemaleVaccineList vaccines) {
        Timber.tag(TAG).d("showUI: %s", new Gson().toJson(vaccines));
        // A null list, a null vaccine collection or a collection of size zero all show the
        // no-vaccine message instead of the list.
        if (vaccines == null || vaccines.getVaccines() == null || vaccines.getVaccines().size() <= 0) {
            givenVaccineBinding.noVaccineGivenMessageTextView.setVisibility(View.VISIBLE);
            givenVaccineBinding.noVaccineGivenMessageTextView.setText(getString(R.string.no_vaccine_given));
        } else {
            givenVaccineBinding.givenVaccineRecyclerView.setVisibility(View.VISIBLE);
            // The list was hidden by the LOADING state and is made visible only when there are
            // items to add.
            givenVaccineRecyclerAdapter.addItems(vaccines.getVaccines());
        }
    }

    private void subscribeGivenVaccinesObserver() {
        // Observing with the view lifecycle owner stops delivery when the view is destroyed,
        // before onDestroyView clears the binding that the handlers use.
        femaleVaccineViewModel.givenVaccineLiveData().observe(getViewLifecycleOwner(), new GivenVaccineObserver(this, GivenVaccineObserver.GIVEN_VACCINES));
    }

    private void subscribeProfileObserver() {
        // Registered before the vaccines observer, so a profile that is already cached triggers
        // the first fetch.
        femaleVaccineViewModel.getDefaultFemale().observe(getViewLifecycleOwner(), new GivenVaccineObserver(this, GivenVaccineObserver.DEFAULT_FEMALE));
    }

    @Nullable
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference drops the destroyed view hierarchy held by the binding.
        givenVaccineBinding = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent container, so the root is attached by the fragment machinery
        // instead.
        givenVaccineBinding = FragmentGivenVaccineBinding.inflate(inflater);
        return givenVaccineBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // With no host activity nothing is set up, and the view model, adapter and observers all
        // stay unset.
        if (getActivity() != null) {
            // Scoping to the activity shares one view model, and so one profile and its fetch
            // results, with other fragments in that activity.
            femaleVaccineViewModel = new ViewModelProvider(getActivity()).get(FemaleVaccineViewModel.class);
            initRecyclerView();
            subscribeProfileObserver();
            subscribeGivenVaccinesObserver();
        }
    }

    // Entry point the shared RecyclerItemClickDispatcher calls.
    public static void onVaccineClicked(GivenFemaleVaccineFragment fragment, View view, FemaleVaccine item, int pos) {
        // Forwards to the private instance handler, which performs the analytics logging and shows
        // the dialog.
        fragment.onVaccineClicked(view, item, pos);
    }
}
