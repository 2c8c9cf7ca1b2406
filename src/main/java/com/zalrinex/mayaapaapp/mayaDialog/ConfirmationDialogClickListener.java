/*
 * Lets one listener class serve several ConfirmationDialog click targets: the index given at
 * construction picks which static ConfirmationDialog method receives the click, with the dialog
 * and the clicked view passed along.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.view.View;

public final class ConfirmationDialogClickListener implements View.OnClickListener {
        public final ConfirmationDialog dialog;
        public final int index;

        public ConfirmationDialogClickListener(ConfirmationDialog confirmationDialog, int index) {
            this.index = index;
            this.dialog = confirmationDialog;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View v) {
            switch (this.index) {
                case 0:
                    ConfirmationDialog.lambda$initClickListeners$0(this.dialog, v);
                    break;
                case 1:
                    ConfirmationDialog.lambda$initClickListeners$1(this.dialog, v);
                    break;
                // Indexes 0 and 1 have their own cases; 2 and every other value, negatives
                // included, end here in lambda$initClickListeners$2.
                default:
                    ConfirmationDialog.lambda$initClickListeners$2(this.dialog, v);
                    break;
            }
        }
    }
