/*
 * Holds the state for the female vaccine home screen: profiles with the current default, due,
 * given and all vaccines for a chosen profile, the result of vaccine updates, and tab navigation
 * events. Each fetch method asks FemaleVaccineRepository for a LiveData source and attaches it to
 * a MediatorLiveData that the screen observes through the matching getter. Profile results pass
 * through applyProfiles, which also publishes the default profile, while the vaccine streams are
 * forwarded by ResultForwarder. The repository's disposables are released when the ViewModel is
 * cleared.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zalrinex.mayaapaapp.data.model.Female;
import com.zalrinex.mayaapaapp.data.model.FemaleDueVaccine;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccine;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccineList;
import com.zalrinex.mayaapaapp.data.model.VaccineUpdateRequestBody;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse;
import com.zalrinex.mayaapaapp.data.repository.FemaleVaccineRepository;
import com.zalrinex.mayaapaapp.ui.due_date_calculate.ResultForwarder;
import com.zalrinex.mayaapaapp.utils.SingleLiveEvent;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class FemaleVaccineViewModel extends AndroidViewModel {

    /**
     * Each mediator is exposed only as read-only LiveData, while the source fields below keep the
     * currently attached repository source so that a later fetch can detach it.
     */
    private final MediatorLiveData<Resource<List<Female>>> femaleProfilesObserver = new MediatorLiveData<>();
    private final MediatorLiveData<Female> defaultFemale = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<FemaleDueVaccine>> dueVaccineLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<FemaleVaccineList>> givenVaccineLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<List<FemaleVaccine>>> vaccinesLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<BaseResponse>> updateVaccineGivenDateLiveData = new MediatorLiveData<>();
    private final SingleLiveEvent<Class<?>> tabNavigateEvent = new SingleLiveEvent<>();
    private final FemaleVaccineRepository femaleVaccineRepository;
    private LiveData<Resource<List<Female>>> profileSource;
    private LiveData<Resource<FemaleDueVaccine>> dueVaccineSource;
    private LiveData<Resource<FemaleVaccineList>> givenVaccineSource;
    private LiveData<Resource<List<FemaleVaccine>>> vaccinesSource;
    /**
     * Read each time profile results arrive, so it must be set before fetchProfile results land to
     * pick the right default; if no profile has this id, the first profile is used instead.
     */
    public int defaultFemaleId = 1;

    public FemaleVaccineViewModel(@NonNull Application application) {
        super(application);
        femaleVaccineRepository = new FemaleVaccineRepository(application);
    }

    public LiveData<Resource<List<Female>>> femaleProfilesObserver() {
        return femaleProfilesObserver;
    }

    public LiveData<Female> getDefaultFemale() {
        return defaultFemale;
    }

    public void fetchProfile() {
        LiveData<Resource<List<Female>>> source = femaleVaccineRepository.fetchProfile();
        // Each call replaces the previous repository source on the mediator, so only the latest
        // source forwards its results.
        if (profileSource != null) {
            femaleProfilesObserver.removeSource(profileSource);
        }
        profileSource = source;
        femaleProfilesObserver.addSource(source, resource -> handleProfileResult(this, resource));
    }

    public static void handleProfileResult(FemaleVaccineViewModel femaleVaccineViewModel, Resource<List<Female>> resource) {
        femaleVaccineViewModel.applyProfiles(resource);
    }

    // Marks the profile matching defaultFemaleId (or the first one) as default, then sorts the list
    private void applyProfiles(Resource<List<Female>> value) {
        // A null or empty list skips default selection and sorting, and the resource is still
        // posted so observers see loading or error states.
        if (value.data != null && value.data.size() > 0) {
            // Example: with defaultFemaleId 1 and profiles with ids [3, 1], the loop picks id 1;
            // with ids [3, 5], the first element, id 3, stays the default.
            Female defFemale = value.data.get(0);
            Timber.tag("TAG").d("fetchBabies: %s", defaultFemaleId);
            for (Female item : value.data) {
                if (item.getId() == defaultFemaleId) {
                    defFemale = item;
                    break;
                }
            }
            defFemale.setDefault(true);
            this.defaultFemale.postValue(defFemale);
            // The sort runs after the default is chosen, so the first-element fallback refers to
            // the order the repository returned; Female must be Comparable for this to compile.
            Collections.sort(value.data);
        }
        // postValue hands the value over asynchronously, so a getValue call made right after may
        // still return the older resource.
        femaleProfilesObserver.postValue(value);
    }

    /**
     * Matching uses indexOf, which depends on Female.equals, and a profile missing from the list
     * is not flagged. If no profile list has been loaded yet, only defaultFemale is updated.
     */
    public void changeDefaultProfile(Female oldDefault, Female newDefault) {
        defaultFemale.postValue(newDefault);
        Resource<List<Female>> resource = femaleProfilesObserver.getValue();
        if (resource != null && resource.data != null) {
            List<Female> dataList = resource.data;
            int old = dataList.indexOf(oldDefault);
            int neww = dataList.indexOf(newDefault);
            if (old != -1) {
                oldDefault.setDefault(false);
                dataList.set(old, oldDefault);
            }
            if (neww != -1) {
                newDefault.setDefault(true);
                dataList.set(neww, newDefault);
            }

            // The list is rewrapped as a success resource with no message, which replaces whatever
            // status the previous resource had.
            resource = Resource.success(dataList, null);
            femaleProfilesObserver.postValue(resource);
        }
    }

    @Override
    public void onCleared() {
        femaleVaccineRepository.clearDisposable();
    }

    /**
     * Detaching the old source first means results from an earlier femaleId can no longer reach
     * dueVaccineLiveData once a new id is requested; fetchGivenVaccines and fetchFemaleVaccines
     * follow the same pattern.
     */
    public void fetchDueVaccines(int femaleId) {
        if (dueVaccineSource != null) {
            dueVaccineLiveData.removeSource(dueVaccineSource);
        }
        dueVaccineSource = femaleVaccineRepository.fetchDueVaccine(femaleId);
        dueVaccineLiveData.addSource(dueVaccineSource, new ResultForwarder(dueVaccineLiveData, 15));
    }

    public LiveData<Resource<FemaleDueVaccine>> dueVaccineLiveData() {
        return dueVaccineLiveData;
    }

    public LiveData<Resource<FemaleVaccineList>> givenVaccineLiveData() {
        return givenVaccineLiveData;
    }

    public void fetchGivenVaccines(int femaleId) {
        if (givenVaccineSource != null) {
            givenVaccineLiveData.removeSource(givenVaccineSource);
        }
        givenVaccineSource = femaleVaccineRepository.fetchGivenVaccine(femaleId);
        givenVaccineLiveData.addSource(givenVaccineSource, new ResultForwarder(givenVaccineLiveData, 14));
    }

    public void setTabNavigateEvent(Class<?> event) {
        // setValue must run on the main thread, unlike the postValue calls used for the profile
        // data.
        tabNavigateEvent.setValue(event);
    }

    public SingleLiveEvent<Class<?>> getTabNavigateEvent() {
        return tabNavigateEvent;
    }

    public void fetchFemaleVaccines(int femaleId) {
        if (vaccinesSource != null) {
            vaccinesLiveData.removeSource(vaccinesSource);
        }
        vaccinesSource = femaleVaccineRepository.fetchFemaleVaccines(femaleId);
        vaccinesLiveData.addSource(vaccinesSource, new ResultForwarder(vaccinesLiveData, 16));
    }

    public LiveData<Resource<List<FemaleVaccine>>> vaccinesLiveData() {
        return vaccinesLiveData;
    }

    public LiveData<Resource<BaseResponse>> updateVaccineObserver() {
        return updateVaccineGivenDateLiveData;
    }

    public void updateVaccines(List<VaccineUpdateRequestBody.VaccineUpdate> vaccines) {
        VaccineUpdateRequestBody body = new VaccineUpdateRequestBody(vaccines);
        // Unlike the fetch methods, the update does not detach an earlier update source, so a new
        // source is added to the mediator on each call.
        updateVaccineGivenDateLiveData.addSource(femaleVaccineRepository.updateVaccine(body), new ResultForwarder(updateVaccineGivenDateLiveData, 17));
    }
}
