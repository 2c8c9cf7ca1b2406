/*
 * Implements an RxJava Consumer that holds one target and one extra value, so four call sites can
 * reuse a single class. Each constructor fixes an index, and accept passes the emitted item
 * together with both stored objects to the matching handler. The constructors are not declared in
 * index order; each index follows its branch in accept, not the declaration order.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import androidx.lifecycle.MediatorLiveData;

import com.zalrinex.mayaapaapp.BanglaMeds.View.BanglaMedsHomeActivity;
import com.zalrinex.mayaapaapp.data.model.Baby;
import com.zalrinex.mayaapaapp.data.repository.BabyVaccineRepository;
import com.zalrinex.mayaapaapp.models.PopupResponse;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;

/**
 * Passes emitted values, together with the bound argument, to the handler
 * selected by the constructor used.
 */
public final class ActivityResultConsumer implements Consumer {

    /**
     * Object-typed so it can hold a MediatorLiveData, an activity or a repository, depending on
     * the constructor used.
     */
    public final Object target;
    /**
     * The second stored value. Its type also depends on the constructor: a Baby, a File, a HashMap
     * or a MediatorLiveData.
     */
    public final Object argument;
    public final int handlerIndex;

    /**
     * Index 2 stores the LiveData as target and the Baby as argument. The emitted value must also
     * be a Baby.
     */
    public ActivityResultConsumer(MediatorLiveData target, Baby argument) {
        this.target = target;
        this.argument = argument;
        this.handlerIndex = 2;
    }

    public ActivityResultConsumer(BanglaMedsHomeActivity target, File argument) {
        this.target = target;
        this.argument = argument;
        this.handlerIndex = 1;
    }

    public ActivityResultConsumer(AnswerActivity target, HashMap argument) {
        this.target = target;
        this.argument = argument;
        this.handlerIndex = 0;
    }

    /**
     * Index 3 swaps the roles used by index 2. The repository is the target, the MediatorLiveData
     * is the argument, and the emitted value is cast to Throwable rather than Baby.
     */
    public ActivityResultConsumer(BabyVaccineRepository target, MediatorLiveData argument) {
        this.target = target;
        this.argument = argument;
        this.handlerIndex = 3;
    }

    @Override
    public final void accept(Object value) {
        switch (handlerIndex) {
            case 0:
                AnswerActivity.handlePopupResponse((AnswerActivity) target, (HashMap) argument, (PopupResponse) value);
                break;
            case 1:
                BanglaMedsHomeActivity.invokeUploadPrescription((BanglaMedsHomeActivity) target, (File) argument, (File) value);
                break;
            case 2:
                // Both the bound Baby and the emitted Baby are handed to the handler, in the
                // order BabyVaccineRepository.saveBaby passes them (emitted first).
                BabyVaccineRepository.postSavedBaby((MediatorLiveData) target, (Baby) value, (Baby) argument);
                break;
            // Only the repository constructor sets index 3. This branch calls an instance method
            // on the repository rather than a static handler.
            default:
                ((BabyVaccineRepository) target).postSaveBabyError((MediatorLiveData) argument, (Throwable) value);
                break;
        }
    }
}
