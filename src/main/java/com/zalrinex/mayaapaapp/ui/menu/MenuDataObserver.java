package com.zalrinex.mayaapaapp.ui.menu;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

/**
 * Raw Observer that forwards a value to one of the MenuFragment callbacks. Codes 0 to 2 select a
 * callback; any other code goes to onActivePackageChanged.
 */
public final class MenuDataObserver implements Observer {
  public final int mAction;

  public final MenuFragment mFragment;

  public MenuDataObserver(MenuFragment fragment, int action) {
    this.mAction = action;
    this.mFragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    switch(mAction) {
      case 0: {
        MenuFragment.onPromoCodeChanged(mFragment, (DataResource) value);
        break;
      }
      case 1: {
        MenuFragment.onLogoutStateChanged(mFragment, (DataResource) value);
        break;
      }
      case 2: {
        MenuFragment.onMenuItemsChanged(mFragment, (DataResource) value);
        break;
      }
      default: {
        MenuFragment.onActivePackageChanged(mFragment, (DataResource) value);
        break;
      }
    }
  }
}
