/*
 * Runs Hilt injection for NotificationActivity. The constructor registers a context listener that
 * injects the activity once through its activity component. That component comes from a manager
 * built lazily and then reused. ViewModel creation also goes through Hilt.
 */
package com.zalrinex.mayaapaapp.ui.notification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked null test in componentManager() sees a fully built manager
     * when another thread created it.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a second context callback or a direct call to injectIfNeeded does
     * nothing.
     */
    private boolean injected = false;

    public Hilt_NotificationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // ComponentActivity fires this at the start of onCreate, so injected fields are ready once
        // the subclass's super.onCreate returns.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void injectIfNeeded() {
        // The unchecked cast assumes the runtime object is a NotificationActivity, and the
        // component must implement NotificationActivity_GeneratedInjector.
        if (!injected) {
            injected = true;
            ((NotificationActivity_GeneratedInjector) generatedComponent())
                    .injectNotificationActivity(UnsafeCasts.<NotificationActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is kept as the fallback for view models that Hilt does not
        // supply.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
