/*
 * View model behind a vaccine menu. Its click handlers take a View, so layouts can bind them, and
 * each one posts the Activity class to open on a SingleLiveEvent that observers read through
 * getIntentClass. It also exposes a babies LiveData and creates a BabyVaccineRepository from the
 * application.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zalrinex.mayaapaapp.data.model.Baby;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.data.repository.BabyVaccineRepository;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.BabyVaccineRemainderHomeActivity;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.FemaleVaccineHomeActivity;
import com.zalrinex.mayaapaapp.utils.SingleLiveEvent;

import java.util.List;

public class VaccineViewModel extends AndroidViewModel {
    private final MediatorLiveData<Resource<List<Baby>>> babiesLiveData = new MediatorLiveData<>();
    /**
     * Holds the chosen destination class; setValue has to run on the main thread, which is where
     * click callbacks arrive.
     */
    private final SingleLiveEvent<Class<?>> intentClass = new SingleLiveEvent<>();

    private BabyVaccineRepository babyVaccineRepository;

    public VaccineViewModel(@NonNull Application application) {
        super(application);
        babyVaccineRepository = new BabyVaccineRepository(application);
    }

    /**
     * Returned as plain LiveData, so callers can observe it but cannot add sources to the mediator
     * or set its value.
     */
    public LiveData<Resource<List<Baby>>> getBabies() {
        return babiesLiveData;
    }

    public SingleLiveEvent<Class<?>> getIntentClass() {
        return intentClass;
    }

    /**
     * Posts BabyVaccineRemainderHomeActivity as the destination; a second tap posts the same class
     * again.
     */
    public void onBabyClicked(View view) {
        intentClass.setValue(BabyVaccineRemainderHomeActivity.class);
    }

    public void onWomenClicked(View view) {
        intentClass.setValue(FemaleVaccineHomeActivity.class);
    }

    /**
     * Routes to GovtVaccineActivity, the screen that shows the remote image.
     */
    public void seeAllVaccineClicked(View view) {
        intentClass.setValue(GovtVaccineActivity.class);
    }
}
