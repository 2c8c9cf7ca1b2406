/*
 * Sends values from week-position, due-date, cached-position, selected-date and trimester-week Rx
 * streams to matching static PwwRepository handlers, the handler being fixed by the classId given
 * to the constructor. Even ids 0 to 8 take a response object and odd ids take a Throwable.
 */
package com.zalrinex.mayaapaapp.data.repository;

import com.zalrinex.mayaapaapp.data.network.response.DueDateResponse;
import com.zalrinex.mayaapaapp.data.network.response.TrimesterWeeksResponse;
import com.zalrinex.mayaapaapp.data.network.response.WeekDetailsResponse;

import io.reactivex.functions.Function;

// Shared mapper; classId selects which PwwRepository response or error handler runs.
public final class PwwResponseMapper implements Function {
    public final int classId;
    public final PwwRepository repository;

    @Override
    public final Object apply(Object value) {
        // Any id below 0 or above 8 falls to onTrimesterWeeksError and must therefore be given a
        // Throwable, or the cast throws ClassCastException.
        switch (this.classId) {
            case 0:
                // Ids 0 and 4 both take a WeekDetailsResponse and ids 2 and 6 both take a
                // DueDateResponse, so the id alone separates the position path from the
                // cached-position path and the due-date path from the selected-date path.
                return PwwRepository.mapPositionResponse(this.repository, (WeekDetailsResponse) value);
            case 1:
                return PwwRepository.onPositionError(this.repository, (Throwable) value);
            case 2:
                return PwwRepository.mapDueDateResponse(this.repository, (DueDateResponse) value);
            case 3:
                return PwwRepository.onDueDateError(this.repository, (Throwable) value);
            case 4:
                return PwwRepository.mapCachedPositionResponse(this.repository, (WeekDetailsResponse) value);
            case 5:
                return PwwRepository.onCachedPositionError(this.repository, (Throwable) value);
            case 6:
                return PwwRepository.mapSelectedDateResponse(this.repository, (DueDateResponse) value);
            case 7:
                return PwwRepository.onSelectDateError(this.repository, (Throwable) value);
            case 8:
                return PwwRepository.mapTrimesterWeeksResponse(this.repository, (TrimesterWeeksResponse) value);
            default:
                return PwwRepository.onTrimesterWeeksError(this.repository, (Throwable) value);
        }
    }

    public PwwResponseMapper(PwwRepository pwwRepository, int classId) {
        this.classId = classId;
        this.repository = pwwRepository;
    }
}
