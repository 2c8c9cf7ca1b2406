/*
 * Lets one listener class serve three DisclaimerDialog click targets: the constructor's index
 * picks which static DisclaimerDialog method gets the dialog and the clicked view.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.view.View;

public final class DisclaimerDialogClickListener implements View.OnClickListener {
        public final DisclaimerDialog dialog;
        public final int index;

        public DisclaimerDialogClickListener(DisclaimerDialog disclaimerDialog, int index) {
            this.index = index;
            this.dialog = disclaimerDialog;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View v) {
            switch (this.index) {
                case 0:
                    DisclaimerDialog.lambda$initClickListeners$0(this.dialog, v);
                    break;
                case 1:
                    DisclaimerDialog.lambda$initClickListeners$1(this.dialog, v);
                    break;
                // Index 2 and any value other than 0 or 1 run lambda$initClickListeners$2.
                default:
                    DisclaimerDialog.lambda$initClickListeners$2(this.dialog, v);
                    break;
            }
        }
    }
