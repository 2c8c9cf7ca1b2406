/*
 * Forwards each click to one of four static ElteTraContactFragment handlers, passing the fragment
 * and the clicked view; action and fragment are final, so the choice never changes.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.contact;

import android.view.View;

// Shared click listener; the action index selects which fragment handler runs.
public final class ContactClickListener implements View.OnClickListener {
  public final int action;

  public final ElteTraContactFragment fragment;

  public ContactClickListener(ElteTraContactFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
      }

  @Override
  public final void onClick(View view) {
        // Actions 0 to 2 pick their own handler; any other value, such as 3 or -1, runs
        // onConfirmClicked.
        switch (this.action) {case 0:
        ElteTraContactFragment.onBirthdayClicked(fragment, view);
      break;case 1:
        ElteTraContactFragment.onAppointmentDateClicked(fragment, view);
      break;case 2:
        ElteTraContactFragment.onAttachmentClicked(fragment, view);
      break;default:
        ElteTraContactFragment.onConfirmClicked(fragment, view);
      }
      }
}
