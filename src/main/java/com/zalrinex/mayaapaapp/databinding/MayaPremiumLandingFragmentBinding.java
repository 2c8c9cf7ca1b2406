/*
 * Declares the view handles of the premium landing fragment's layout and the static entry points
 * that create a binding for it. bind wraps a view that is already inflated, while inflate creates
 * the views from the layout. Every overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.maya_premium_landing_fragment, and the library returns the concrete subclass, which the
 * cast then narrows.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

/**
 * Deprecation warnings are silenced because the shorter overloads call the deprecated ones that
 * take a component.
 */
@SuppressWarnings({"WeakerAccess", "deprecation"})
public abstract class MayaPremiumLandingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EmptyOrErrorStateLayoutBinding emptyStateLayout;
    @NonNull
    public final MaterialTextView lblMayaExpertTextView;
    @NonNull
    public final RecyclerView packageRecyclerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout relDataView;

    public MayaPremiumLandingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyOrErrorStateLayoutBinding emptyStateLayout, MaterialTextView lblMayaExpertTextView,
            RecyclerView packageRecyclerView, ProgressBar progressBar, RelativeLayout relDataView) {
        // The local field count tells the parent how many observable slots to allocate; the
        // subclass passes 1, for the included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStateLayout = emptyStateLayout;
        this.lblMayaExpertTextView = lblMayaExpertTextView;
        this.packageRecyclerView = packageRecyclerView;
        this.progressBar = progressBar;
        this.relDataView = relDataView;
    }

    public static MayaPremiumLandingFragmentBinding bind(@NonNull View view) {
        // getDefaultComponent returns null unless a default component was set through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MayaPremiumLandingFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects which concrete binding the library builds; the view must be the
        // root inflated from this layout.
        return (MayaPremiumLandingFragmentBinding)ViewDataBinding.bind(component, view, R.layout.maya_premium_landing_fragment);
    }

    @NonNull
    public static MayaPremiumLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MayaPremiumLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters; with true, the new
        // root is added to it.
        return (MayaPremiumLandingFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.maya_premium_landing_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MayaPremiumLandingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MayaPremiumLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the root's layout attributes are not applied until it is added
        // to a container.
        return (MayaPremiumLandingFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.maya_premium_landing_fragment, null, false, component);
    }
}
