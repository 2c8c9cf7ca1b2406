package com.zalrinex.mayaapaapp.ui.expert_profile;

import android.view.View;

public final class ExpertProfileClickListener implements View.OnClickListener {
  public final int id;
  public final ExpertProfileActivity activity;

  public ExpertProfileClickListener(ExpertProfileActivity activity, int id) {
    this.id = id;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Id 0 goes to the navigation handler; any other id, not only 1, goes to the go-back one.
    switch (id) {
      case 0:
        ExpertProfileActivity.onNavigationClick(activity, view);
        return;
      default:
        ExpertProfileActivity.onGoBackClick(activity, view);
        return;
    }
  }
}
