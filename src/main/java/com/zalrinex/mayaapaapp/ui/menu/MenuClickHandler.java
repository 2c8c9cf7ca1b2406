/*
 * Click listener shared by several menu views, where the action code fixed at construction chooses
 * which static MenuFragment handler gets the click.
 */
package com.zalrinex.mayaapaapp.ui.menu;

import android.view.View;

public final class MenuClickHandler implements View.OnClickListener {
  public final int mAction;

  public final MenuFragment mFragment;

  public MenuClickHandler(MenuFragment fragment, int action) {
    this.mAction = action;
    this.mFragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    // Code 0 opens profile editing and 1 opens rating; every other value, including negatives,
    // falls through to logout, so a wrong code logs the user out.
    switch(mAction) {
      case 0: {
        MenuFragment.onEditProfileTapped(mFragment, v);
        break;
      }
      case 1: {
        MenuFragment.onRatingTapped(mFragment, v);
        break;
      }
      default: {
        MenuFragment.onLogoutTapped(mFragment, v);
        break;
      }
    }
  }
}
