/*
 * Single object that serves both as the legal-text link click listener and as the language picker
 * listener, passing each event to a static NewOnboardLoginActivity handler with its arguments
 * unchanged.
 */
package com.zalrinex.mayaapaapp.ui.newonboardlogin;

import com.zalrinex.mayaapaapp.Listeners.LanguageSelectionListener;
import com.zalrinex.mayaapaapp.utils.TextViewClickMovement;

public final class NewOnboardLoginLinkListener implements TextViewClickMovement.OnTextViewClickMovementListener, LanguageSelectionListener {
  public final NewOnboardLoginActivity mActivity;

  public NewOnboardLoginLinkListener(NewOnboardLoginActivity activity, int action) {
    this.mActivity = activity;
  }

  @Override
  public void onLanguagSelected(String language) {
    // Forwards the picked language string as received, with no checks done here.
    NewOnboardLoginActivity.handleLanguageSelected(mActivity, language);
  }

  @Override
  public void onLinkClicked(String link, int linkType) {
    NewOnboardLoginActivity.handleLegalLinkClick(mActivity, link, linkType);
  }
}
