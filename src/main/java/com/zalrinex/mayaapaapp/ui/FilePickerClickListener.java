/*
 * Routes a click to one of two static handlers on FilePickerBottomSheet, chosen by an integer
 * fixed at construction, so a single listener class can serve both picker buttons.
 */
package com.zalrinex.mayaapaapp.ui;

import android.view.View;

public final class FilePickerClickListener implements View.OnClickListener {
    public final int actionId;
    public final FilePickerBottomSheet sheet;

    public FilePickerClickListener(FilePickerBottomSheet filePickerBottomSheet, int actionId) {
        this.actionId = actionId;
        this.sheet = filePickerBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects the camera handler; every other value, negatives included, falls to the
        // file handler.
        switch (this.actionId) {
            case 0:
                FilePickerBottomSheet.onCameraClick(this.sheet, view);
                return;
            default:
                FilePickerBottomSheet.onFileClick(this.sheet, view);
                return;
        }
    }
}
