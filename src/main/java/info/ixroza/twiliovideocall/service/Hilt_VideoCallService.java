/*
 * Base for VideoCallService that injects the service's fields through Hilt when it is created.
 * componentManager() builds one ServiceComponentManager on first use, generatedComponent() returns
 * its component, and onCreate casts that component to VideoCallService_GeneratedInjector to fill
 * the fields before LifecycleService.onCreate runs.
 */
package info.ixroza.twiliovideocall.service;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoCallService extends LifecycleService implements
        GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public void onCreate() {
    // The flag keeps injection to one run even if onCreate is called again.
    if (!injected) {
      injected = true;
      ((VideoCallService_GeneratedInjector) generatedComponent()).injectVideoCallService(UnsafeCasts.<VideoCallService>unsafeCast(this));
    }
    super.onCreate();
  }
}
