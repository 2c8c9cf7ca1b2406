/*
 * Routes a click to one of two static LanguageSwitchDialog methods, chosen by the index set at
 * construction, with the dialog and the clicked view passed along.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.view.View;

public final class LanguageSwitchDialogClickListener implements View.OnClickListener {
        public final LanguageSwitchDialog dialog;
        public final int index;

        public LanguageSwitchDialogClickListener(LanguageSwitchDialog languageSwitchDialog, int index) {
            this.index = index;
            this.dialog = languageSwitchDialog;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View v) {
            switch (this.index) {
                // The numbering is crossed: index 0 calls lambda$handleCustomClicks$1, while any
                // other index calls lambda$handleCustomClicks$0.
                case 0:
                    LanguageSwitchDialog.lambda$handleCustomClicks$1(this.dialog, v);
                    break;
                default:
                    LanguageSwitchDialog.lambda$handleCustomClicks$0(this.dialog, v);
                    break;
            }
        }
    }
