/*
 * Turns results of baby-vaccine Rx calls into values by forwarding each input to one of nine
 * static BabyVaccineRepository handlers. The handler is fixed by the classId given at
 * construction, so one instance always runs the same handler, and the value passed to apply is
 * cast to the type that handler expects.
 */
package com.zalrinex.mayaapaapp.data.repository;

import com.zalrinex.mayaapaapp.data.network.response.BabyVaccinesResponse;
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse;
import com.zalrinex.mayaapaapp.data.network.response.DueVaccineResponse;

import io.reactivex.functions.Function;

// Shared mapper; classId selects which BabyVaccineRepository response or error handler runs.
public final class BabyVaccineResponseMapper implements Function {
    /**
     * Ids 0 through 7 pick a named handler; any other id, negative or above 7, reaches the default
     * onBabyVaccinesError branch.
     */
    public final int classId;
    public final BabyVaccineRepository repository;

    @Override
    public final Object apply(Object value) {
        // The cast follows the id, so input of the wrong type fails here with ClassCastException;
        // for example ids 2 and 7 need a BabyVaccinesResponse while id 6, like 1, 3 and 5, needs a
        // Throwable.
        switch (this.classId) {
            case 0:
                return BabyVaccineRepository.mapUpdateVaccineResponse(this.repository, (BaseResponse) value);
            case 1:
                return BabyVaccineRepository.onUpdateVaccineError(this.repository, (Throwable) value);
            case 2:
                return BabyVaccineRepository.mapGivenVaccinesResponse(this.repository, (BabyVaccinesResponse) value);
            case 3:
                return BabyVaccineRepository.onGivenVaccinesError(this.repository, (Throwable) value);
            case 4:
                return BabyVaccineRepository.mapDueVaccinesResponse(this.repository, (DueVaccineResponse) value);
            case 5:
                return BabyVaccineRepository.onDueVaccinesError(this.repository, (Throwable) value);
            case 6:
                return BabyVaccineRepository.onBabiesError(this.repository, (Throwable) value);
            case 7:
                return BabyVaccineRepository.mapBabyVaccinesResponse(this.repository, (BabyVaccinesResponse) value);
            default:
                return BabyVaccineRepository.onBabyVaccinesError(this.repository, (Throwable) value);
        }
    }

    public BabyVaccineResponseMapper(BabyVaccineRepository babyVaccineRepository, int classId) {
        this.classId = classId;
        this.repository = babyVaccineRepository;
    }
}
