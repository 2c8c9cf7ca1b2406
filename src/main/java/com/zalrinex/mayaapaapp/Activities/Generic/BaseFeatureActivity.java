package com.zalrinex.mayaapaapp.Activities.Generic;

/**
 * Base of the expert group chooser: the app's common screen base (feature check, locale, popups).
 */
public abstract class BaseFeatureActivity extends BaseActivity {
}
