/*
 * Runs Hilt injection for OnBoardingActivity. The constructor registers a listener that injects
 * the activity once when its context becomes available. A lazily built ActivityComponentManager
 * supplies the component. The default ViewModel factory is wrapped so Hilt can supply view models.
 */
package com.zalrinex.mayaapaapp.ui.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnBoardingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that skips the lock sees the manager only after it is fully
     * constructed.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped before the inject call, so repeated callbacks inject at most once.
     */
    private boolean injected = false;

    public Hilt_OnBoardingActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener fires at the start of ComponentActivity.onCreate, so fields are injected
        // before subclass code after super.onCreate uses them.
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
        // Double-checked locking keeps the common path lock-free and builds only one manager, even
        // when threads race.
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
        // The unchecked cast requires the runtime class to be OnBoardingActivity, and the
        // component must implement OnBoardingActivity_GeneratedInjector.
        if (!injected) {
            injected = true;
            ((OnBoardingActivity_GeneratedInjector) generatedComponent())
                    .injectOnBoardingActivity(UnsafeCasts.<OnBoardingActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt the superclass factory to use for view models it does not provide itself.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
