package com.zalrinex.mayaapaapp.ui.video_call_history;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

/**
 * Base of the video call history screen: the app's common screen base (feature check, locale, popups).
 */
public abstract class BaseTypeActivity extends BaseActivity {
}
