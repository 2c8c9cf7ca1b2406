/*
 * Function object that logs each integer progress value it receives at Timber debug level.
 */
package com.zalrinex.mayaapaapp.data.repository.video_call

import timber.log.Timber

object ProgressRequestBodyLogger : (Int) -> Unit {
    override  fun invoke(progress: Int) {
        Timber.d("submitPatientInfo: $progress")
    }
}
