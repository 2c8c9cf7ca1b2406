/*
 * Maps values from profile and vaccine Rx streams through one of twelve static
 * FemaleVaccineRepository handlers, selected by the classId fixed at construction. Even ids 0 to
 * 10 take a response object and odd ids take a Throwable, giving a response and error pair for
 * each of update vaccine, create profile, due vaccines, vaccine list, given vaccines and profile.
 */
package com.zalrinex.mayaapaapp.data.repository;

import com.zalrinex.mayaapaapp.data.network.response.BaseResponse;
import com.zalrinex.mayaapaapp.data.network.response.CreateFemaleProfileResponse;
import com.zalrinex.mayaapaapp.data.network.response.FemaleDueVaccineResponse;
import com.zalrinex.mayaapaapp.data.network.response.FemaleProfileResponse;
import com.zalrinex.mayaapaapp.data.network.response.FemaleVaccineListResponse;

import io.reactivex.functions.Function;

// Shared mapper; classId selects which FemaleVaccineRepository response or error handler runs.
public final class FemaleVaccineResponseMapper implements Function {
    /**
     * Any id outside 0 to 10, including negatives, runs the default onProfileError branch and so
     * must be handed a Throwable.
     */
    public final int classId;
    public final FemaleVaccineRepository repository;

    @Override
    public final Object apply(Object value) {
        // The value is cast before the call, so input whose type does not match the chosen id
        // fails here with ClassCastException rather than inside the handler.
        switch (this.classId) {
            case 0:
                return FemaleVaccineRepository.mapUpdateVaccineResponse(this.repository, (BaseResponse) value);
            case 1:
                return FemaleVaccineRepository.onUpdateVaccineError(this.repository, (Throwable) value);
            case 2:
                return FemaleVaccineRepository.mapCreateProfileResponse(this.repository, (CreateFemaleProfileResponse) value);
            case 3:
                return FemaleVaccineRepository.onCreateProfileError(this.repository, (Throwable) value);
            case 4:
                return FemaleVaccineRepository.mapDueVaccinesResponse(this.repository, (FemaleDueVaccineResponse) value);
            case 5:
                return FemaleVaccineRepository.onDueVaccinesError(this.repository, (Throwable) value);
            case 6:
                // Ids 6 and 8 both cast to FemaleVaccineListResponse, so the same response type
                // can reach mapFemaleVaccinesResponse or mapGivenVaccinesResponse and only the id
                // decides which.
                return FemaleVaccineRepository.mapFemaleVaccinesResponse(this.repository, (FemaleVaccineListResponse) value);
            case 7:
                return FemaleVaccineRepository.onFemaleVaccinesError(this.repository, (Throwable) value);
            case 8:
                return FemaleVaccineRepository.mapGivenVaccinesResponse(this.repository, (FemaleVaccineListResponse) value);
            case 9:
                return FemaleVaccineRepository.onGivenVaccinesError(this.repository, (Throwable) value);
            case 10:
                return FemaleVaccineRepository.mapProfileResponse(this.repository, (FemaleProfileResponse) value);
            default:
                return FemaleVaccineRepository.onProfileError(this.repository, (Throwable) value);
        }
    }

    public FemaleVaccineResponseMapper(FemaleVaccineRepository femaleVaccineRepository, int classId) {
        this.classId = classId;
        this.repository = femaleVaccineRepository;
    }
}
