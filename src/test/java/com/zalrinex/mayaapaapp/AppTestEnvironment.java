package com.zalrinex.mayaapaapp;

import android.app.Application;
import android.app.Instrumentation;
import android.content.pm.ApplicationInfo;
import javax.inject.Inject;
import javax.inject.Named;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.android.internal.RoboMonitoringInstrumentation;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric's host, with the process name a device's package manager gives an installed app:
 * an application without android:process runs in the process named after its package. Robolectric
 * sets that name only below API 28, and here only on its package manager's copy of the
 * application info (the manifest's application meta-data makes the parser hand out a copy), so
 * the app's own ApplicationInfo.processName stayed null while Application.getProcessName() gave
 * the package: WorkManager then took the app for a secondary process and ran no work.
 */
public class AppTestEnvironment extends AndroidTestEnvironment {

  @Inject
  public AppTestEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
      ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
    super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
  }

  @Override
  protected Instrumentation pickInstrumentation() {
    return new RoboMonitoringInstrumentation() {
      @Override
      public void callApplicationOnCreate(Application app) {
        ApplicationInfo info = app.getApplicationInfo();
        if (info.processName == null) {
          info.processName = info.packageName;
        }
        super.callApplicationOnCreate(app);
      }
    };
  }
}
