/*
 * Routes values from search Rx streams to one of five static SearchRepository handlers chosen by
 * the classId fixed at construction, casting the input to the type that handler takes.
 */
package com.zalrinex.mayaapaapp.data.repository;

import com.zalrinex.mayaapaapp.data.network.response.SearchCategoryResponse;
import com.zalrinex.mayaapaapp.models.SearchQuestionResponse;

import io.reactivex.functions.Function;

// Shared mapper; classId selects which SearchRepository response or error handler runs.
public final class SearchResponseMapper implements Function {
    public final int classId;
    public final SearchRepository repository;

    @Override
    public final Object apply(Object value) {
        switch (this.classId) {
            case 0:
                return SearchRepository.mapSearchQuestionResponse(this.repository, (SearchQuestionResponse) value);
            case 1:
                return SearchRepository.onSearchQuestionError(this.repository, (Throwable) value);
            case 2:
                // Id 2 is the only one fed a plain String rather than a response or Throwable; id
                // 1 and every id above 3 expect a Throwable, so an unlisted id such as 5 runs
                // onSearchCategoryError.
                return SearchRepository.mapSearchQuery(this.repository, (String) value);
            case 3:
                return SearchRepository.mapSearchCategoryResponse(this.repository, (SearchCategoryResponse) value);
            default:
                return SearchRepository.onSearchCategoryError(this.repository, (Throwable) value);
        }
    }

    public SearchResponseMapper(SearchRepository searchRepository, int classId) {
        this.classId = classId;
        this.repository = searchRepository;
    }
}
