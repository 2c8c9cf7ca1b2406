/*
 * Routes a click on a DialogMessage view to one of four static DialogMessage methods, chosen by
 * the index given to the constructor, and passes along the dialog and the clicked view.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.view.View;

public final class DialogMessageClickListener implements View.OnClickListener {
        public final DialogMessage dialog;
        public final int index;

        public DialogMessageClickListener(DialogMessage dialogMessage, int index) {
            this.index = index;
            this.dialog = dialogMessage;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View v) {
            switch (this.index) {
                case 0:
                    DialogMessage.lambda$init$0(this.dialog, v);
                    break;
                case 1:
                    DialogMessage.lambda$init$1(this.dialog, v);
                    break;
                case 2:
                    DialogMessage.lambda$init$2(this.dialog, v);
                    break;
                // Indexes 0 to 2 have their own cases; 3 and any value outside 0 to 3 run
                // lambda$init$3.
                default:
                    DialogMessage.lambda$init$3(this.dialog, v);
                    break;
            }
        }
    }
