/*
 * Routes values from complaint-related Rx streams to one of four static ComplainRepository
 * handlers, chosen once by the classId passed to the constructor, with the input cast to the type
 * that handler takes.
 */
package com.zalrinex.mayaapaapp.data.repository;

import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse;
import com.zalrinex.mayaapaapp.models.BaseResponse;

import io.reactivex.functions.Function;

// Shared mapper; classId selects which ComplainRepository response or error handler runs.
public final class ComplainResponseMapper implements Function {
    public final int classId;
    public final ComplainRepository repository;

    @Override
    public final Object apply(Object value) {
        // Id 0 expects a BaseApiResponse and id 2 the models-package BaseResponse rather than the
        // network one; id 1 and every unlisted id expect a Throwable, so any id above 2 runs
        // onCreateComplainError.
        switch (this.classId) {
            case 0:
                return ComplainRepository.mapComplainCategoriesResponse(this.repository, (BaseApiResponse) value);
            case 1:
                return ComplainRepository.onComplainCategoriesError(this.repository, (Throwable) value);
            case 2:
                return ComplainRepository.mapCreateComplainResponse(this.repository, (BaseResponse) value);
            default:
                return ComplainRepository.onCreateComplainError(this.repository, (Throwable) value);
        }
    }

    public ComplainResponseMapper(ComplainRepository complainRepository, int classId) {
        this.classId = classId;
        this.repository = complainRepository;
    }
}
