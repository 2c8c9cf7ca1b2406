/*
 * Routes clicks to one of three FemaleProfileDialog handlers, passing the stored dialog and the
 * clicked view. The kind fixed at construction chooses the handler, so one class can serve several
 * buttons.
 */
package app.profiledialog;

import android.view.View;

import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.profile.FemaleProfileDialog;

public final class ProfileDialogClickListener implements View.OnClickListener {
    public final FemaleProfileDialog dialog;
    public final int kind;

    public ProfileDialogClickListener(FemaleProfileDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 edits and 1 cancels. Any other value, such as 2, adds a baby, so no kind is
        // rejected.
        switch (this.kind) {
            case 0:
                FemaleProfileDialog.onEditClicked(dialog, view);
                return;
            case 1:
                FemaleProfileDialog.onCancelClicked(dialog, view);
                return;
            default:
                FemaleProfileDialog.onAddBabyClicked(dialog, view);
                return;
        }
    }
}
