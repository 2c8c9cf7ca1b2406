/*
 * Sends clicks from DialogError views to one of two static DialogError methods, chosen by the
 * index fixed at construction, passing the dialog and the clicked view.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.view.View;

public final class DialogErrorClickListener implements View.OnClickListener {
        public final DialogError dialog;
        public final int index;

        public DialogErrorClickListener(DialogError dialogError, int index) {
            this.index = index;
            this.dialog = dialogError;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View v) {
            switch (this.index) {
                case 0:
                    DialogError.lambda$init$0(this.dialog, v);
                    break;
                // Any index other than 0, not just 1, goes to lambda$init$1.
                default:
                    DialogError.lambda$init$1(this.dialog, v);
                    break;
            }
        }
    }
