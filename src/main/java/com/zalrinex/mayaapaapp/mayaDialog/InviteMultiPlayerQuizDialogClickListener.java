/*
 * Routes a click to InviteMultiPlayerQuizDialog's static onCloseClicked or onJoinClicked, chosen
 * by the index set at construction, with the dialog and the clicked view as arguments.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.view.View;

public final class InviteMultiPlayerQuizDialogClickListener implements View.OnClickListener {
        public final InviteMultiPlayerQuizDialog dialog;
        public final int index;

        public InviteMultiPlayerQuizDialogClickListener(InviteMultiPlayerQuizDialog inviteMultiPlayerQuizDialog, int index) {
            this.index = index;
            this.dialog = inviteMultiPlayerQuizDialog;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View v) {
            switch (this.index) {
                case 0:
                    InviteMultiPlayerQuizDialog.onCloseClicked(this.dialog, v);
                    break;
                // Only index 0 selects onCloseClicked; every other value, not just 1, calls
                // onJoinClicked.
                default:
                    InviteMultiPlayerQuizDialog.onJoinClicked(this.dialog, v);
                    break;
            }
        }
    }
