/*
 * Forwards clicks from a filter dialog's buttons to its static handlers along with the dialog and
 * the clicked view. Action 0 routes to dismiss, and every other value, for example 1, routes to
 * save.
 */
package app.eltetra.filter;

import android.view.View;

import com.zalrinex.mayaapaapp.ui.eltetra.dialog.FilterDialog;

public final class FilterDialogClickListener implements View.OnClickListener {
    public final FilterDialog dialog;
    public final int action;

    public FilterDialogClickListener(FilterDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                FilterDialog.onDismissClick(dialog, view);
                break;

            default:
                FilterDialog.onSaveClick(dialog, view);
                break;
        }
    }
}
