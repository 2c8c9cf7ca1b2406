/*
 * Hilt entry point installed in the activity component. Hilt_LoginActivity casts its component to
 * this interface to inject LoginActivity.
 */
package com.zalrinex.mayaapaapp.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
   topLevelClass = LoginActivity.class
)
public interface LoginActivity_GeneratedInjector {
   void injectLoginActivity(LoginActivity loginActivity);
}
