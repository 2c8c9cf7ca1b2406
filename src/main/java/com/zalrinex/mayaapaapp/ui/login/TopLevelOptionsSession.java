package com.zalrinex.mayaapaapp.ui.login;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

/**
 * Base of the login screen: the app's common screen base (feature check, locale, popups).
 */
public abstract class TopLevelOptionsSession extends BaseActivity {
}
