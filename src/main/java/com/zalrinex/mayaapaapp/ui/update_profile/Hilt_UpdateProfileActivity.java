/*
 * Base activity that carries out Hilt member injection for UpdateProfileActivity and supplies
 * Hilt's view model factory. The constructor registers a context-available listener, so injection
 * runs once the activity has a context, which ComponentActivity signals during onCreate before
 * subclass code reads injected fields. The component manager is created lazily and shared by
 * generatedComponent and injectMembers.
 */
package com.zalrinex.mayaapaapp.ui.update_profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpdateProfileActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Lets injectMembers run its injection at most once per activity instance.
     */
    private boolean injected = false;

    public Hilt_UpdateProfileActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMembers();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so view models with injected constructors can be
        // created for this activity, while other view models still use the default factory.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock because another thread may have created the
                // manager between the first check and taking the lock.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void injectMembers() {
        // The flag is set before injection starts, so a repeat call, including one made during
        // injection, returns without injecting again.
        if (!injected) {
            injected = true;
            ((UpdateProfileActivity_GeneratedInjector) generatedComponent()).injectUpdateProfileActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
