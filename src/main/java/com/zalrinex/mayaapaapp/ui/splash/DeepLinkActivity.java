package com.zalrinex.mayaapaapp.ui.splash;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the splash screen, which app links and notifications open. It is a plain activity: the
 * splash is shown whatever features are switched on.
 */
public abstract class DeepLinkActivity extends AppCompatActivity {
}
