/*
 * Raw LiveData observer for the login screen that casts each emitted value and forwards it to the
 * NewOnboardLoginActivity handler chosen by the action code.
 */
package com.zalrinex.mayaapaapp.ui.newonboardlogin;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.ApiResponse;
import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class NewOnboardLoginDataObserver implements Observer {
  public final int mAction;

  public final NewOnboardLoginActivity mActivity;

  public NewOnboardLoginDataObserver(NewOnboardLoginActivity activity, int action) {
    this.mAction = action;
    this.mActivity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    // Only code 2 expects an ApiResponse and every other code expects a DataResource, so pairing a
    // code with the wrong LiveData throws ClassCastException at the cast.
    switch(mAction) {
      case 0: {
        NewOnboardLoginActivity.handleLoginResource(mActivity, (DataResource) value);
        break;
      }
      case 1: {
        NewOnboardLoginActivity.handleOnlyVerifyResource(mActivity, (DataResource) value);
        break;
      }
      case 2: {
        NewOnboardLoginActivity.handleRecreateResponse(mActivity, (ApiResponse) value);
        break;
      }
      default: {
        NewOnboardLoginActivity.handleSendCodeResource(mActivity, (DataResource) value);
        break;
      }
    }
  }
}
