/*
 * Routes clicks on the profile list screen to a reload, a login redirect or a retry handler,
 * picked by the tag passed in at construction.
 */
package listeners;

import android.view.View;

import com.zalrinex.mayaapaapp.ui.medicinereminder.profilelist.MedProfileListActivity;

public final class ProfileListClickRouter implements View.OnClickListener {
  public final int id;

  public final MedProfileListActivity activity;

  public ProfileListClickRouter(MedProfileListActivity medProfileListActivity, int id) {
    this.id = id;
    this.activity = medProfileListActivity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.id) {
      case 0: {
        MedProfileListActivity.reloadProfiles(this.activity, view);
        break;
      }
      case 1: {
        MedProfileListActivity.redirectToLogin(this.activity, view);
        break;
      }
      // Tag 2 and any other unmatched value retry loading the profiles.
      default: {
        MedProfileListActivity.retryProfiles(this.activity, view);
        break;
      }
    }
  }
}
