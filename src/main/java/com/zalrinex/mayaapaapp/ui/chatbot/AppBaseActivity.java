package com.zalrinex.mayaapaapp.ui.chatbot;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

/**
 * Base of the chat bot screen: the app's common screen base (feature check, locale, popups).
 */
public abstract class AppBaseActivity extends BaseActivity {
}
