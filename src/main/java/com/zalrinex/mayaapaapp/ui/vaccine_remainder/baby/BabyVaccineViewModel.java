/*
 * Keeps one screen's baby list, default baby and vaccine lists as LiveData that is filled from
 * BabyVaccineRepository calls. Babies results pass through handleBabiesResult, which reads
 * defaultBabyId when each result arrives, so that id must be set before the fetch emits. addBaby
 * and changedDefaultBaby edit the list object already held by babiesLiveData and post it again, so
 * they change nothing until a fetch has delivered data. The three vaccine fetches each take a Baby
 * and keep track of the source they attached.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zalrinex.mayaapaapp.data.model.Baby;
import com.zalrinex.mayaapaapp.data.model.DueVaccine;
import com.zalrinex.mayaapaapp.data.model.Vaccine;
import com.zalrinex.mayaapaapp.data.model.VaccineUpdateRequestBody;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse;
import com.zalrinex.mayaapaapp.data.repository.BabyVaccineRepository;
import com.zalrinex.mayaapaapp.utils.SingleLiveEvent;

import java.util.Collections;
import java.util.List;

/**
 * Holds the baby list, the chosen default baby and the vaccine lists for one screen. Each fetch
 * call adds its repository LiveData as a new source of the matching mediator; the vaccine list
 * fetches replace their previous source.
 */
public class BabyVaccineViewModel extends AndroidViewModel {
    private final BabyVaccineRepository babyVaccineRepository;
    /**
     * Gets one new source for each fetchBabies call, and no source is removed from it here, so
     * every earlier repository LiveData stays attached.
     */
    private final MediatorLiveData<Resource<List<Baby>>> babiesLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<List<Vaccine>>> babyVaccinesLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<List<Vaccine>>> givenBabyVaccinesLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<DueVaccine>> dueBabyVaccinesLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<BaseResponse>> updateVaccineGivenDateLiveData = new MediatorLiveData<>();
    /**
     * Has no sources of its own: handleBabiesResult and changedDefaultBaby set it by posting.
     */
    private final MediatorLiveData<Baby> defaultBaby = new MediatorLiveData<>();
    /**
     * These three fields hold the last source attached to each vaccine mediator, so the next fetch
     * can detach it first and a slower result for the previously chosen baby cannot overwrite the
     * current one.
     */
    private LiveData<Resource<List<Vaccine>>> babyVaccinesSource;
    private LiveData<Resource<List<Vaccine>>> givenBabyVaccinesSource;
    private LiveData<Resource<DueVaccine>> dueBabyVaccinesSource;

    /**
     * Holds the destination activity class that setIntentClass posts, for the screen to observe.
     */
    private final SingleLiveEvent<Class<?>> intentClass = new SingleLiveEvent<Class<?>>();

    public BabyVaccineViewModel(@NonNull Application application) {
        super(application);
        babyVaccineRepository = new BabyVaccineRepository(application);
    }

    public void fetchBabies() {
        // The callback runs for every emission of the repository LiveData, including results whose
        // data is still null.
        babiesLiveData.addSource(babyVaccineRepository.fetchBabies(), this::handleBabiesResult);
    }


    // marks the baby matching defaultBabyId (or else the first one) as the default baby
    private void handleBabiesResult(Resource<List<Baby>> result) {
        Baby babyToSetActive = null;

        // A result with null or empty data skips the selection and is posted unchanged, and
        // defaultBaby keeps whatever value it had.
        if (result.data != null && result.data.size() > 0) {

            // The first entry is the fallback. With defaultBabyId 0 and no baby whose id is 0, the
            // loop finds no match and the first baby becomes the default.
            babyToSetActive = result.data.get(0);
            Log.d("TAG", "fetchBabies: " + defaultBabyId);
            for (Baby baby : result.data) {
                if (baby.getId() == defaultBabyId) {
                    babyToSetActive = baby;
                    break;
                }
            }
            babyToSetActive.setDefault(true);
            defaultBaby.postValue(babyToSetActive);
            // Sorting uses Baby's natural ordering and runs after the pick, so the fallback is the
            // first baby in fetch order, not in sorted order.
            Collections.sort(result.data);
        }
        babiesLiveData.postValue(result);
    }

    public void addBaby(Baby baby) {
        if (baby == null) return;

        // The new baby is appended to the list object inside the current value and is not sorted
        // into place. If nothing has been fetched yet, the baby is not added anywhere.
        Resource<List<Baby>> result = babiesLiveData.getValue();

        List<Baby> temp;
        if (result != null && result.data != null) {
            temp = result.data;
            temp.add(baby);
            result = Resource.success(temp, null);
            babiesLiveData.postValue(result);
        }

    }

    public void fetchBabyVaccines(Baby baby) {
        if (babyVaccinesSource != null) babyVaccinesLiveData.removeSource(babyVaccinesSource);
        // The full schedule fetch sends the date of birth together with the id, while the given
        // and due fetches send only the id.
        babyVaccinesSource = babyVaccineRepository.fetchBabyVaccines(baby.getDateOfBirth(), baby.getId());
        babyVaccinesLiveData.addSource(babyVaccinesSource, babyVaccinesLiveData::setValue);
    }

    public void fetchGivenBabyVaccines(Baby baby) {
        if (givenBabyVaccinesSource != null) givenBabyVaccinesLiveData.removeSource(givenBabyVaccinesSource);
        givenBabyVaccinesSource = babyVaccineRepository.fetchGivenBabyVaccines(baby.getId());
        givenBabyVaccinesLiveData.addSource(givenBabyVaccinesSource, givenBabyVaccinesLiveData::setValue);
    }

    public void fetchDueBabyVaccines(Baby baby) {
        if (dueBabyVaccinesSource != null) dueBabyVaccinesLiveData.removeSource(dueBabyVaccinesSource);
        dueBabyVaccinesSource = babyVaccineRepository.fetchDueBabyVaccines(baby.getId());
        dueBabyVaccinesLiveData.addSource(dueBabyVaccinesSource, dueBabyVaccinesLiveData::setValue);
    }

    public void updateVaccineGivenDate(VaccineUpdateRequestBody vaccineUpdateRequestBody) {
        // Each update attaches one more source and never removes the earlier ones, so results from
        // earlier updates can still reach this mediator.
        updateVaccineGivenDateLiveData.addSource(babyVaccineRepository.updateVaccine(vaccineUpdateRequestBody), updateVaccineGivenDateLiveData::setValue);
    }

    /**
     * Read only by handleBabiesResult, so a change takes effect on the next babies result.
     */
    public int defaultBabyId = 0;

    /**
     * Posts the new default first, then flips the isDefault flags inside the held list. indexOf
     * depends on Baby.equals, and a baby that is not found (index -1) is skipped while the other
     * one is still updated.
     */
    public void changedDefaultBaby(Baby babyToRemoveIdentifier,Baby babyToAddIdentifier) {
        defaultBaby.postValue(babyToAddIdentifier);

        Resource<List<Baby>> result = babiesLiveData.getValue();

        List<Baby> temp;
        if (result != null && result.data != null) {
            temp = result.data;
            int prevIndex = temp.indexOf(babyToRemoveIdentifier);
            int changeIndex = temp.indexOf(babyToAddIdentifier);

            if (prevIndex != -1) {
                babyToRemoveIdentifier.setDefault(false);
                temp.set(prevIndex, babyToRemoveIdentifier);
            }
            if (changeIndex != -1) {
                babyToAddIdentifier.setDefault(true);
                temp.set(changeIndex, babyToAddIdentifier);
            }

            // The list keeps its current order after the flags are flipped.
            result = Resource.success(temp, null);
            babiesLiveData.postValue(result);
        }

    }



    public LiveData<Resource<List<Baby>>> getBabies() {
        return babiesLiveData;
    }

    public LiveData<Resource<List<Vaccine>>> getBabyVaccinesLiveData() {
        return babyVaccinesLiveData;
    }

    public LiveData<Resource<List<Vaccine>>> getGivenBabyVaccinesLiveData() {
        return givenBabyVaccinesLiveData;
    }

    public LiveData<Resource<DueVaccine>> getDueBabyVaccinesLiveData() {
        return dueBabyVaccinesLiveData;
    }

    public LiveData<Resource<BaseResponse>> getUpdateVaccineGivenDateLiveData() {
        return updateVaccineGivenDateLiveData;
    }
    public SingleLiveEvent<Class<?>> getIntentClass() {
        return intentClass;
    }

    public void setIntentClass(Class<?> destinationActivity) {
        intentClass.postValue(destinationActivity);
    }

    public LiveData<Baby> getDefaultBaby()
    {
        return defaultBaby;
    }

    // Entry point the shared StateObserver calls.
    public static void onBabiesFetched(BabyVaccineViewModel viewModel, Resource<List<Baby>> result) {
        // Runs the same default selection and sort that the fetchBabies path uses.
        viewModel.handleBabiesResult(result);
    }
}
