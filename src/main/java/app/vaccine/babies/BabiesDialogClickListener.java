/*
 * Forwards clicks in the babies dialog to its static handlers, passing the fragment and the
 * clicked view. Action 0 calls the close handler and 1 calls the baby tap handler. Any other
 * value, such as 2, calls the add handler.
 */
package app.vaccine.babies;

import android.view.View;

import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.babies.BabiesDialogFragment;

public final class BabiesDialogClickListener implements View.OnClickListener {
    public final int action;
    public final BabiesDialogFragment fragment;

    public BabiesDialogClickListener(BabiesDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                BabiesDialogFragment.handleCloseClick(fragment, view);
                break;

            case 1:
                BabiesDialogFragment.handleBabyClick(fragment, view);
                break;

            // Both 2 and any unexpected code reach the add handler.
            default:
                BabiesDialogFragment.handleAddClick(fragment, view);
                break;
        }
    }
}
