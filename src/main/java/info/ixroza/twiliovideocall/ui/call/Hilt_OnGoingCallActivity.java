/*
 * Base for OnGoingCallActivity that hooks Hilt injection into the activity's startup. The
 * constructor registers a context-available listener that calls inject(). inject() casts the
 * component of the lazily built ActivityComponentManager to OnGoingCallActivity_GeneratedInjector
 * and fills the activity's fields one time. The default ViewModel factory is also swapped for one
 * from Hilt, so ViewModels can get injected dependencies.
 */
package info.ixroza.twiliovideocall.ui.call;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnGoingCallActivity extends AppCompatActivity implements
        GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_OnGoingCallActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor means injection runs when the context becomes available
    // during creation, ahead of the subclass's own onCreate code that reads injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The same double-checked locking as in the service base: one manager per activity, built on
    // first use.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag limits injection to one run per instance, even if inject() is called again.
    if (!injected) {
      injected = true;
      ((OnGoingCallActivity_GeneratedInjector) generatedComponent()).injectOnGoingCallActivity(UnsafeCasts.<OnGoingCallActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass default and falls back to it for ViewModels that Hilt
    // does not provide.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
