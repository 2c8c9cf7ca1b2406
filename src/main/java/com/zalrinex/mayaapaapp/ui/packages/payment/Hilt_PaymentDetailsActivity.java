/*
 * Base activity that injects PaymentDetailsActivity's fields through Hilt before the activity is
 * used. The constructor registers a context-available listener, so injection runs as soon as the
 * activity has a context. Injection goes through the activity component held by a lazily built
 * ActivityComponentManager. That same manager backs generatedComponent(), and view models obtained
 * from this activity come through the Hilt factory that wraps the default one. The injected flag
 * limits injection to once per instance.
 */
package com.zalrinex.mayaapaapp.ui.packages.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentDetailsActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Declared volatile so that the double-checked locking in componentManager() hands other
     * threads a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards injectPaymentDetailsMembers so that a repeated context callback does not inject the
     * fields a second time.
     */
    private boolean injected = false;

    public Hilt_PaymentDetailsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener is already in place when the context
        // becomes available during creation.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectPaymentDetailsMembers();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt view models get their dependencies, while
        // other view models still use the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectPaymentDetailsMembers() {
        // The flag is set before the injector call, so a re-entrant call does nothing. If
        // injection throws, the flag stays set and is not retried.
        if (!injected) {
            injected = true;
            ((PaymentDetailsActivity_GeneratedInjector) generatedComponent()).injectPaymentDetailsActivity(UnsafeCasts.<PaymentDetailsActivity>unsafeCast(this));
        }
    }
}
