/*
 * Base activity that injects PaymentSuccessActivity's fields through Hilt. Its constructor adds a
 * listener that injects once the activity gains a context. The activity component comes from an
 * ActivityComponentManager, which is built on first request and reused afterwards.
 * generatedComponent() and the Hilt view-model factory both rely on that manager. A boolean flag
 * ensures the fields are injected at most once per instance.
 */
package com.zalrinex.mayaapaapp.ui.packages.payment_success;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentSuccessActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Declared volatile so that a manager built under the lock in componentManager() is seen fully
     * formed by threads that skip the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set by the first call to injectPaymentSuccessMembers so that later calls return without
     * injecting again.
     */
    private boolean injected = false;

    public Hilt_PaymentSuccessActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added in the constructor so the listener exists before creation delivers the context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectPaymentSuccessMembers();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first null check avoids locking once the manager exists. The second check, inside
        // the lock, keeps two threads that both saw null from creating two managers.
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
        // The default factory is passed in as the fallback for view models that Hilt does not
        // build.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectPaymentSuccessMembers() {
        // The flag is raised before the injector call, so a nested call is ignored. A failed
        // injection leaves it raised.
        if (!injected) {
            injected = true;
            ((PaymentSuccessActivity_GeneratedInjector) generatedComponent()).injectPaymentSuccessActivity(UnsafeCasts.<PaymentSuccessActivity>unsafeCast(this));
        }
    }
}
