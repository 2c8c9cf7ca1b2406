/*
 * Click listener shared by the login screen's buttons, where the action code fixed at construction
 * chooses which static NewOnboardLoginActivity handler runs.
 */
package com.zalrinex.mayaapaapp.ui.newonboardlogin;

import android.view.View;

public final class NewOnboardLoginClickHandler implements View.OnClickListener {
  public final int mAction;

  public final NewOnboardLoginActivity mActivity;

  public NewOnboardLoginClickHandler(NewOnboardLoginActivity activity, int action) {
    this.mAction = action;
    this.mActivity = activity;
  }

  @Override
  public final void onClick(View v) {
    // 0 sends a code, 1 verifies and 2 resends; every other value, including negatives, runs the
    // language handler, so a mistyped code silently opens language selection.
    switch(mAction) {
      case 0: {
        NewOnboardLoginActivity.handleSendClick(mActivity, v);
        break;
      }
      case 1: {
        NewOnboardLoginActivity.handleVerifyClick(mActivity, v);
        break;
      }
      case 2: {
        NewOnboardLoginActivity.handleResendClick(mActivity, v);
        break;
      }
      default: {
        NewOnboardLoginActivity.handleLanguageClick(mActivity, v);
        break;
      }
    }
  }
}
