package com.zalrinex.mayaapaapp.ui.package_details;

import com.zalrinex.mayaapaapp.data.model.ErrorType;

import kotlin.Unit;

/**
 * Retry of the package details screen: fetches the package with the given id again, whether the
 * last answer was empty or an error.
 */
public interface PackageDetailsRetryCallback {

    void fetchPackages(String packageId);

    static Unit retryFromEmptyState(PackageDetailsRetryCallback callback, String packageId, ErrorType errorType) {
        callback.fetchPackages(packageId);
        return Unit.INSTANCE;
    }

    static Unit retryFromErrorState(PackageDetailsRetryCallback callback, String packageId, ErrorType errorType) {
        callback.fetchPackages(packageId);
        return Unit.INSTANCE;
    }
}
