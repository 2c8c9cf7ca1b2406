/*
 * Shows the vaccine schedule of one female profile as a list and routes taps into a details dialog
 * and then an update dialog. An activity-scoped FemaleVaccineViewModel feeds two LiveData streams:
 * the default female, whose id triggers a fetch and whose pregnancy flag goes to the adapter, and
 * the vaccine resource, whose LOADING, SUCCESS and ERROR states drive a progress bar, the list and
 * an empty-state panel. The binding exists only from onCreateView to onDestroyView. The adapter
 * must exist before the observers are registered, because the female observer writes to it. A
 * saved given date goes back through the same view model as a one-item update list.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Female;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccine;
import com.zalrinex.mayaapaapp.data.model.RedirectAction;
import com.zalrinex.mayaapaapp.data.model.RedirectActionOptions;
import com.zalrinex.mayaapaapp.data.model.VaccineUpdateRequestBody;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.databinding.FragmentVaccineListBinding;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.details.FemaleVaccineDetailsDialog;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.FemaleVaccineViewModel;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_vaccine.UpdateFemaleVaccineDialog;
import com.zalrinex.mayaapaapp.utils.RedirectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * @see FemaleVaccineRecyclerAdapter
 */
public class FemaleVaccineListFragment extends Fragment {

    /**
     * Log tag for the Timber output in showUI; it is 23 characters, the length limit older Android
     * versions put on log tags.
     */
    private static final String TAG = "FemaleVaccineListFragme";

    /**
     * Non-null only between onCreateView and onDestroyView; every UI helper below reads it without
     * a null check, so they must only run while the view exists.
     */
    private FragmentVaccineListBinding vaccineListBinding;
    private FemaleVaccineRecyclerAdapter vaccinesRecyclerAdapter;
    private FemaleVaccineViewModel femaleVaccineViewModel;
    /**
     * Last non-null female delivered by the view model; it stays null until the first one arrives,
     * which is why the retry buttons check it before fetching.
     */
    private Female female;

    /**
     * Creates the adapter and sends each row tap to onVaccineClicked; onViewCreated calls this
     * before subscribing, because onFemaleChanged calls setPregnant on this adapter.
     */
    private void initRecyclerView() {
        vaccinesRecyclerAdapter = new FemaleVaccineRecyclerAdapter();
        vaccineListBinding.vaccineRecyclerView.setHasFixedSize(true);
        vaccineListBinding.vaccineRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        vaccineListBinding.vaccineRecyclerView.setAdapter(vaccinesRecyclerAdapter);
        vaccinesRecyclerAdapter.setItemClickedListener(new BaseRecyclerAdapter.RecyclerItemClickedListener<FemaleVaccine>() {
            @Override
            public void onItemClicked(View view, FemaleVaccine vaccine, int pos) {
                onVaccineClicked(view, vaccine, pos);
            }
        });
    }

    /**
     * Showing progress also hides the empty-state panel, so an earlier error is not left under the
     * spinner; hiding progress leaves the panel alone, and showError is what reveals it again.
     */
    private void showProgress(boolean shouldShow) {
        if (shouldShow) {
            vaccineListBinding.progressBar.setVisibility(View.VISIBLE);
            vaccineListBinding.emptyStateLayout.rootLayout.setVisibility(View.GONE);
        } else {
            vaccineListBinding.progressBar.setVisibility(View.GONE);
        }
    }

    private void showUI(List<FemaleVaccine> femaleVaccineList) {

        // Serializes the whole list to JSON for the debug log on every successful load.
        Timber.tag(TAG).d("showUI: %s", new Gson().toJson(femaleVaccineList));

        // An empty list adds nothing and leaves the recycler's visibility as it was.
        if(femaleVaccineList.size() > 0) {
            vaccineListBinding.vaccineRecyclerView.setVisibility(View.VISIBLE);
            vaccinesRecyclerAdapter.addItems(femaleVaccineList);
        }
    }

    /**
     * Picks one of three panel setups, testing the network flag before the login flag: no-internet
     * image with retry, login image with a login button, or a generic error with retry; both retry
     * buttons refetch for the stored female.
     */
    private void showError(String message, boolean isNetworkError, boolean isLoginError) {
        if (isNetworkError) {
            vaccineListBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_no_internet);
            vaccineListBinding.emptyStateLayout.titleTextView.setText(getString(R.string.no_internet_connected));
            vaccineListBinding.emptyStateLayout.descTextView.setText(message);
            vaccineListBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
            vaccineListBinding.emptyStateLayout.actionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (female == null) return;
                    femaleVaccineViewModel.fetchFemaleVaccines(female.getId());
                }
            });
        } else if(isLoginError)
        {
            vaccineListBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_login_error);
            vaccineListBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            vaccineListBinding.emptyStateLayout.descTextView.setText(message);
            vaccineListBinding.emptyStateLayout.actionBtn.setText(getString(R.string.login));

            vaccineListBinding.emptyStateLayout.actionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the login screen with the vaccine_reminder redirect action, so login
                    // can lead back to this feature.
                    RedirectUtils.gotoLoginActivity(getActivity(), new RedirectActionOptions(RedirectAction.vaccine_reminder, null, false));
                }
            });
        }else {
            vaccineListBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_error);
            vaccineListBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));
            vaccineListBinding.emptyStateLayout.descTextView.setText(message);
            vaccineListBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
            vaccineListBinding.emptyStateLayout.actionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (female == null) return;
                    femaleVaccineViewModel.fetchFemaleVaccines(female.getId());
                }
            });
        }
        // Reached in every branch, so the panel only becomes visible after its image, texts and
        // button have been set.
        vaccineListBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);
    }

    private void onVaccinesChanged(Resource<List<FemaleVaccine>> resource) {
        switch (resource.status) {
            case SUCCESS:
                showProgress(false);
                showUI(resource.data);
                break;
            case ERROR:
                showProgress(false);
                // An unauthorized response logs the user out and opens login instead of showing
                // the error panel.
                if(resource.isUnauthorized()){
                    AuthenticateHelper.logoutAndOpenLoginActivity(getActivity(),true);
                }else {
                    showError(resource.message, resource.isNetwork, resource.isLogin);
                }
                break;
            case LOADING:
                showProgress(true);
                break;
        }
    }

    /**
     * Null emissions are ignored and keep the previous female; each non-null one stores it,
     * refetches its vaccines and updates the adapter's pregnancy flag.
     */
    private void onFemaleChanged(Female female) {
        if (female != null) {
            this.female = female;
            femaleVaccineViewModel.fetchFemaleVaccines(this.female.getId());
            vaccinesRecyclerAdapter.setPregnant(this.female.isPregnant());
        }
    }

    private void subscribeProfileObserver() {
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // these callbacks never touch a nulled binding.
        femaleVaccineViewModel.getDefaultFemale().observe(getViewLifecycleOwner(), new Observer<Female>() {
            @Override
            public void onChanged(Female female) {
                onFemaleChanged(female);
            }
        });
    }

    private void subscribeVaccinesObserver() {
        femaleVaccineViewModel.vaccinesLiveData().observe(getViewLifecycleOwner(), new Observer<Resource<List<FemaleVaccine>>>() {
            @Override
            public void onChanged(Resource<List<FemaleVaccine>> listResource) {
                onVaccinesChanged(listResource);
            }
        });
    }

    @Nullable
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        vaccineListBinding = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        vaccineListBinding = FragmentVaccineListBinding.inflate(inflater);
        return vaccineListBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Records the update-submit analytics event, then opens the update dialog with the vaccine
     * passed as a parcelable under the dialog's extra key; the date the user saves comes back
     * through submitVaccineUpdate.
     */
    private void showUpdateDialog(FemaleVaccine vaccine) {

        ArrayList<AnalyticsModel> analyticsData = new ArrayList<>();

        AnalyticsHelper.saveAnalyticsEventNameData(requireContext(), "vaccine_reminder_screen", "feature", "vaccine_reminder_female_update_submit", analyticsData);

        UpdateFemaleVaccineDialog dialog = new UpdateFemaleVaccineDialog();
        Bundle args = new Bundle();
        args.putParcelable("com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_vaccine.EXTRA_FEMALE_VACCINE", vaccine);
        dialog.setArguments(args);
        dialog.setOnDateSaveClickedListener(new UpdateFemaleVaccineDialog.OnDateSaveClickedListener() {
            @Override
            public void onDateSaveClicked(FemaleVaccine vaccine) {
                submitVaccineUpdate(vaccine);
            }
        });
        dialog.show(getChildFragmentManager(),"update");
    }

    /**
     * Requires the female field to be set, since its id goes into the request along with the dose
     * id and the given date, read with the English language key rather than the user's language
     * used by the adapter.
     */
    private void submitVaccineUpdate(FemaleVaccine vaccine) {
        VaccineUpdateRequestBody.VaccineUpdate vaccineUpdate = new VaccineUpdateRequestBody.VaccineUpdate(
                -1,
                female.getId(),
                vaccine.getDoseId(),
                vaccine.getGivenDate(KeyWords.keyLanguageEng)
        );
        // Sent as a one-element list through the view model's batch update call.
        femaleVaccineViewModel.updateVaccines(Collections.singletonList(vaccineUpdate));
    }

    /**
     * Logs the list-tap analytics event and opens the details dialog; its update button chains to
     * showUpdateDialog, giving the flow list tap, details, update dialog, submit.
     */
    private void onVaccineClicked(View view, FemaleVaccine vaccine, int pos) {

        ArrayList<AnalyticsModel> analyticsData = new ArrayList<>();

        AnalyticsHelper.saveAnalyticsEventNameData(requireContext(), "vaccine_reminder_screen", "feature", "vaccine_reminder_female_list_tap", analyticsData);

        FemaleVaccineDetailsDialog dialog = new FemaleVaccineDetailsDialog();
        Bundle args = new Bundle();
        args.putParcelable("com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.details", vaccine);
        dialog.setOnUpdateClickedListener(new FemaleVaccineDetailsDialog.OnUpdateClickedListener() {
            @Override
            public void onUpdateClicked(FemaleVaccine vaccine) {
                showUpdateDialog(vaccine);
            }
        });
        dialog.setArguments(args);
        // The listener is set before show, so the callback is in place before the dialog can be
        // used; both dialogs are children of this fragment.
        dialog.show(getChildFragmentManager(), "vaccine");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view model is scoped to the activity, so other fragments of the same activity share
        // the default female and vaccine streams; without an activity nothing is set up.
        if (getActivity() != null) {
            femaleVaccineViewModel = new ViewModelProvider(getActivity()).get(FemaleVaccineViewModel.class);
            initRecyclerView();
            subscribeProfileObserver();
            subscribeVaccinesObserver();
        }
    }

    // Entry point the shared RecyclerItemClickDispatcher calls.
    public static void onVaccineClicked(FemaleVaccineListFragment fragment, View view, FemaleVaccine vaccine, int pos) {
        fragment.onVaccineClicked(view, vaccine, pos);
    }
}
