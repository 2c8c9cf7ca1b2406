/*
 * Lets one ConfirmationDialog listener class serve six screens. Each constructor records its
 * screen and a kind from 0 to 5, and onDialogFinish switches on kind to cast the screen back and
 * pass it, with the dialog's accept flag, to that screen's static handler. A new screen needs a
 * constructor with an unused kind and a matching case placed before default.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import com.zalrinex.mayaapaapp.fragments.MyMayaFragment;
import com.zalrinex.mayaapaapp.mayaDialog.ConfirmationDialog;
import com.zalrinex.mayaapaapp.ui.menu.MenuFragment;
import com.zalrinex.mayaapaapp.ui.profile.ProfileActivity;
import com.zalrinex.mayaapaapp.ui.request_on_demand.RequestOnDemandCallActivity;

/**
 * Forwards a {@link ConfirmationDialog.DialogActionListener} result to the screen it was
 * created for; {@code kind} selects which screen's handler is called.
 */
public final class DialogFinishRouter implements ConfirmationDialog.DialogActionListener {
    /**
     * Held as Object so one field fits every screen; each cast in onDialogFinish relies on the
     * constructor having paired the type with its kind.
     */
    public final Object target;
    /**
     * Kind 5 has no case label; the default branch serves it by calling
     * RequestOnDemandCallActivity.onCancelConfirmed.
     */
    public final int kind;

    public DialogFinishRouter(AskQuestionActivity target) {
        this.target = target;
        this.kind = 0;
    }

    public DialogFinishRouter(SettingsActivity target) {
        this.target = target;
        this.kind = 1;
    }

    public DialogFinishRouter(MyMayaFragment target) {
        this.target = target;
        this.kind = 2;
    }

    public DialogFinishRouter(MenuFragment target) {
        this.target = target;
        this.kind = 3;
    }

    public DialogFinishRouter(ProfileActivity target) {
        this.target = target;
        this.kind = 4;
    }

    public DialogFinishRouter(RequestOnDemandCallActivity target) {
        this.target = target;
        this.kind = 5;
    }

    @Override
    public void onDialogFinish(boolean accept) {
        // The accept flag is passed through unchanged, so each handler decides for itself what a
        // declined dialog does.
        switch (kind) {
            case 0: AskQuestionActivity.onAlreadyAskedConfirmed((AskQuestionActivity) target, accept); break;
            case 1: SettingsActivity.onLogoutConfirmed((SettingsActivity) target, accept); break;
            case 2: MyMayaFragment.onLogoutConfirmed((MyMayaFragment) target, accept); break;
            case 3: MenuFragment.onLogoutConfirmed((MenuFragment) target, accept); break;
            case 4: ProfileActivity.onLogoutConfirmed((ProfileActivity) target, accept); break;
            default: RequestOnDemandCallActivity.onCancelConfirmed((RequestOnDemandCallActivity) target, accept);
        }
    }
}
