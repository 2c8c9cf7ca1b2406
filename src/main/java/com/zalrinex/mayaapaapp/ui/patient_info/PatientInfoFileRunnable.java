/*
 * Runnable that carries a PatientInfoActivity and a File and, when run, passes both to the
 * activity's static onFileReady handler.
 */
package com.zalrinex.mayaapaapp.ui.patient_info;

import java.io.File;

public final class PatientInfoFileRunnable implements java.lang.Runnable {
    public final int selector;

    public final PatientInfoActivity activity;

    public final File file;

    public PatientInfoFileRunnable(PatientInfoActivity patientInfoActivity, File file, int selector) {
        this.selector = selector;
        // Both branches store the same activity and file, so the selector does not change what the
        // runnable keeps.
        if (selector != 1) {
            this.activity = patientInfoActivity;
            this.file = file;
            return;
        }
        this.activity = patientInfoActivity;
        this.file = file;
    }

    @Override
    public final void run() {
        // All three cases call onFileReady with the same arguments, so every selector value leads
        // to the same call.
        switch (this.selector) {
            case 0:
                PatientInfoActivity.onFileReady(this.activity, this.file);
                return;
            case 1:
                PatientInfoActivity.onFileReady(this.activity, this.file);
                return;
            default:
                PatientInfoActivity.onFileReady(this.activity, this.file);
                return;
        }
    }
}
