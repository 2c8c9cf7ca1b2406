/*
 * Forwards each LiveData change to a static ExpertProfileActivity handler, chosen by the id given
 * at construction.
 */
package com.zalrinex.mayaapaapp.ui.expert_profile;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class ExpertProfileObserver implements Observer {
  public final int id;
  public final ExpertProfileActivity activity;

  public ExpertProfileObserver(ExpertProfileActivity activity, int id) {
    this.id = id;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    // Both branches cast the value to DataResource. Id 0 goes to onReviewsChanged and every other
    // id goes to onResourceChanged.
    switch (id) {
      case 0:
        ExpertProfileActivity.onReviewsChanged(activity, (DataResource) value);
        return;
      default:
        ExpertProfileActivity.onResourceChanged(activity, (DataResource) value);
        return;
    }
  }
}
