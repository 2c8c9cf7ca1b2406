package com.zalrinex.mayaapaapp.ui.patient_info;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

/**
 * Base of the patient info screen: the app's common screen base (feature check, locale, popups).
 */
public abstract class BaseMayaActivity extends BaseActivity {
}
