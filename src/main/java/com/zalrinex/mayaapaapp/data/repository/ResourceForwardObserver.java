/*
 * Relays each value a LiveData observer receives to a static repository callback, passing it
 * together with a MediatorLiveData target and a LiveData source so the callback has both objects
 * at hand. The classId fixed at construction picks one of seventeen callbacks spread over
 * BabyVaccineRepository, ComplainRepository, FemaleVaccineRepository, SearchRepository and the
 * medicine-reminder Repository.
 */
package com.zalrinex.mayaapaapp.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.ui.medicinereminder.profilelist.Repository;

import java.util.List;

// Shared observer; classId selects which repository callback receives the emitted value.
public final class ResourceForwardObserver implements Observer {
    /**
     * Ids 0 to 4 go to BabyVaccineRepository, 5 and 6 to ComplainRepository, 7 to 12 to
     * FemaleVaccineRepository, 13 to 15 to SearchRepository, and 16 or any other unlisted id to
     * Repository.postAndRemoveSource.
     */
    public final int classId;
    /**
     * Handed to every callback as its second argument, after the target and before the emitted
     * value.
     */
    public final LiveData source;
    /**
     * Handed to every callback as its first argument.
     */
    public final MediatorLiveData target;

    @Override
    public final void onChanged(Object value) {
        switch (this.classId) {
            case 0:
                BabyVaccineRepository.postBabiesAndDetach(this.target, this.source, (Resource) value);
                return;
            case 1:
                BabyVaccineRepository.postGivenVaccinesAndDetach(this.target, this.source, (Resource) value);
                return;
            case 2:
                BabyVaccineRepository.postDueVaccineAndDetach(this.target, this.source, (Resource) value);
                return;
            case 3:
                BabyVaccineRepository.postBabyVaccinesAndDetach(this.target, this.source, (Resource) value);
                return;
            case 4:
                BabyVaccineRepository.postVaccineUpdateAndDetach(this.target, this.source, (Resource) value);
                return;
            case 5:
                ComplainRepository.forwardComplainCategories(this.target, this.source, (Resource) value);
                return;
            case 6:
                ComplainRepository.forwardCreatedComplain(this.target, this.source, (Resource) value);
                return;
            case 7:
                FemaleVaccineRepository.postFetchProfileResult(this.target, this.source, (Resource) value);
                return;
            case 8:
                FemaleVaccineRepository.postUpdateVaccineResult(this.target, this.source, (Resource) value);
                return;
            case 9:
                FemaleVaccineRepository.postFetchFemaleVaccinesResult(this.target, this.source, (Resource) value);
                return;
            case 10:
                FemaleVaccineRepository.postFetchDueVaccineResult(this.target, this.source, (Resource) value);
                return;
            case 11:
                FemaleVaccineRepository.postFetchGivenVaccineResult(this.target, this.source, (Resource) value);
                return;
            case 12:
                FemaleVaccineRepository.postCreateProfileResult(this.target, this.source, (Resource) value);
                return;
            case 13:
                // Ids 13 and 14 cast the emitted value to a raw List while every other id casts to
                // Resource, so the observed data for these two ids must be lists or the cast
                // throws.
                SearchRepository.forwardTopCategories(this.target, this.source, (List) value);
                return;
            case 14:
                SearchRepository.forwardRecentSearches(this.target, this.source, (List) value);
                return;
            case 15:
                SearchRepository.releaseTopSearchCategory(this.target, this.source, (Resource) value);
                return;
            default:
                Repository.postAndRemoveSource(this.target, this.source, (Resource) value);
                return;
        }
    }

    /**
     * The target comes first and the source second; since a MediatorLiveData is also a LiveData,
     * swapping the two still compiles but hands the callbacks the objects in reversed roles.
     */
    public ResourceForwardObserver(MediatorLiveData mediatorLiveData, LiveData liveData, int classId) {
        this.classId = classId;
        this.target = mediatorLiveData;
        this.source = liveData;
    }
}
