/*
 * Holds typed references to the premium package activity's toolbar, fragment container and root
 * coordinator layout. It offers static bind and inflate methods for
 * R.layout.maya_premium_package_activity. The methods without a component argument forward to
 * their deprecated twins with the default component, and each chain ends in a ViewDataBinding call
 * that returns the concrete binding for this layout.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalrinex.mayaapaapp.R;

/**
 * Silences the deprecation warnings caused by the calls to the component-taking overloads below.
 */
@SuppressWarnings({"WeakerAccess", "deprecation"})
public abstract class MayaPremiumPackageActivityBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainerView;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;

    // The fields are final and set only here, so a binding's view references never change after
    // construction.
    public MayaPremiumPackageActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FragmentContainerView fragmentContainerView,
            CoordinatorLayout rootLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    public static MayaPremiumPackageActivityBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MayaPremiumPackageActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root inflated from this layout, since the layout id decides which
        // binding class is built.
        return (MayaPremiumPackageActivityBinding)ViewDataBinding.bind(component, view, R.layout.maya_premium_package_activity);
    }

    @NonNull
    public static MayaPremiumPackageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MayaPremiumPackageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to the parent; with false, the parent
        // only supplies layout parameters.
        return (MayaPremiumPackageActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.maya_premium_package_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MayaPremiumPackageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MayaPremiumPackageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root is left detached.
        return (MayaPremiumPackageActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.maya_premium_package_activity, null, false, component);
    }
}
