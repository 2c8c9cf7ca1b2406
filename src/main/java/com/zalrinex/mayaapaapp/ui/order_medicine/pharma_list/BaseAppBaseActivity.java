package com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

/**
 * Base of the pharmacy list screen: the app's common screen base (feature check, locale, popups).
 */
public abstract class BaseAppBaseActivity extends BaseActivity {
}
