/*
 * Forwards each LiveData change to a static ExpertGroupActivity handler, picked by the id given at
 * construction.
 */
package com.zalrinex.mayaapaapp.ui.expert_group;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.ApiResponse;
import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class ExpertGroupObserver implements Observer {
  public final int id;
  public final ExpertGroupActivity activity;

  public ExpertGroupObserver(ExpertGroupActivity activity, int id) {
    this.id = id;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    // Id 0 casts the value to DataResource and any other id casts it to ApiResponse, so a value of
    // the wrong type throws ClassCastException.
    switch (id) {
      case 0:
        ExpertGroupActivity.onDataResourceChanged(activity, (DataResource) value);
        return;
      default:
        ExpertGroupActivity.onApiResponseChanged(activity, (ApiResponse) value);
        return;
    }
  }
}
