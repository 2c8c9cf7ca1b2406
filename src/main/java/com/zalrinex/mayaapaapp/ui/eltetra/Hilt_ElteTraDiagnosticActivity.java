/*
 * Base class for ElteTraDiagnosticActivity that lets Hilt inject it. The constructor registers a
 * listener that injects once a context is available; generatedComponent obtains the activity
 * component through one lazily created ActivityComponentManager; and the default ViewModel factory
 * is wrapped so Hilt can build view models.
 */
package com.zalrinex.mayaapaapp.ui.eltetra;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ElteTraDiagnosticActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lock in componentManager publishes a fully built manager to
     * other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so any later call, including a repeated context
            // callback, skips injection.
            this.injected = true;
            ((ElteTraDiagnosticActivity_GeneratedInjector) generatedComponent()).injectElteTraDiagnosticActivity((ElteTraDiagnosticActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_ElteTraDiagnosticActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ElteTraDiagnosticActivity.this.injectIfNeeded();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked twice, outside and inside the lock, so only the first caller creates the manager
        // and later calls avoid locking.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
