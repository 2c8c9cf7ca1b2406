package com.zalrinex.mayaapaapp.ui.order_medicine.order;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

/**
 * Base of the order confirmation screen: the app's common screen base (feature check, locale, popups).
 */
public abstract class AppFeatureActivity extends BaseActivity {
}
