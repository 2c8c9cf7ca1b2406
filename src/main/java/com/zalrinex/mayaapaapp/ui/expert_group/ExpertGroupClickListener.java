package com.zalrinex.mayaapaapp.ui.expert_group;

import android.view.View;

public final class ExpertGroupClickListener implements View.OnClickListener {
  public final int id;
  public final ExpertGroupActivity activity;

  public ExpertGroupClickListener(ExpertGroupActivity activity, int id) {
    this.id = id;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Id 0 goes to the navigation handler; any other id, not only 1, goes to the book one.
    switch (id) {
      case 0:
        ExpertGroupActivity.onNavigationClick(activity, view);
        return;
      default:
        ExpertGroupActivity.onBookClick(activity, view);
        return;
    }
  }
}
