/*
 * Declares the abstract binding for the symptom list layout, exposing its toolbar, scroll view,
 * list RecyclerView, shimmer layout and an included empty-or-error state binding. emptyStateLayout
 * is a nested binding object, not a View, so its own views are reached through its fields. The
 * static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_symptom_list. Overloads without a component
 * parameter pass the default component.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public abstract class ActivitySymptomListBinding extends ViewDataBinding {

    @NonNull
    public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShimmerLayout shimmerLayout;

    @NonNull
    public final RecyclerView symptomListRecyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Subclasses pass emptyStateLayout as a binding cast from the included layout's slot, not as a
     * view.
     */
    public ActivitySymptomListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EmptyOrErrorStateLayoutBinding emptyStateLayout,
        NestedScrollView scrollView, ShimmerLayout shimmerLayout,
        RecyclerView symptomListRecyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStateLayout = emptyStateLayout;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
        this.symptomListRecyclerView = symptomListRecyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySymptomListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySymptomListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes layout
        // parameters from it.
        return (ActivitySymptomListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_symptom_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySymptomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySymptomListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ActivitySymptomListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_symptom_list, null, false, component);
    }

    public static ActivitySymptomListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySymptomListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from activity_symptom_list, since this layout id selects
        // which binding is built.
        return (ActivitySymptomListBinding)ViewDataBinding.bind(component, view, R.layout.activity_symptom_list);
    }
}
