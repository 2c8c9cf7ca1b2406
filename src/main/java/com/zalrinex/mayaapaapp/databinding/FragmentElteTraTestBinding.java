/*
 * Declares the views of the fragment_poc_lab_test layout as public final fields, together with a
 * bindable ElteTraDiagnosticViewModel whose setter a subclass must supply. Callers get an instance
 * through the inflate or bind factories. Each factory ends in ViewDataBinding's inflateInternal or
 * bind with the fragment_poc_lab_test layout id and casts the result to this type.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel;

public abstract class FragmentElteTraTestBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setViewModel and read by getViewModel; it is null until
     * a view model is given.
     */
    @Bindable
    public ElteTraDiagnosticViewModel mViewModel;

    @NonNull
    public final MaterialTextView addToCartTV;
    @NonNull
    public final MaterialButton checkoutBtn;
    @NonNull
    public final MaterialTextView discountTV;
    /**
     * The binding of the included empty or error state layout rather than a View; its views are
     * reached through it.
     */
    @NonNull
    public final EmptyOrErrorStateLayoutBinding emptyStateLayout;
    @NonNull
    public final MaterialTextView filterKeywordTV;
    @NonNull
    public final ConstraintLayout filterLayout;
    @NonNull
    public final MaterialTextView poweredByTV;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout searchLayout;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final MaterialTextView testTV;

    /**
     * Called by the subclass with views already looked up. _localFieldCount sizes
     * ViewDataBinding's table of observed fields, which onFieldChange indexes.
     */
    public FragmentElteTraTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView addToCartTV, MaterialButton checkoutBtn, MaterialTextView discountTV,
        EmptyOrErrorStateLayoutBinding emptyStateLayout, MaterialTextView filterKeywordTV,
        ConstraintLayout filterLayout, MaterialTextView poweredByTV, ProgressBar progressBar,
        RecyclerView recyclerView, ConstraintLayout searchLayout, SearchView searchView,
        MaterialTextView testTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCartTV = addToCartTV;
        this.checkoutBtn = checkoutBtn;
        this.discountTV = discountTV;
        this.emptyStateLayout = emptyStateLayout;
        this.filterKeywordTV = filterKeywordTV;
        this.filterLayout = filterLayout;
        this.poweredByTV = poweredByTV;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
        this.searchView = searchView;
        this.testTV = testTV;
    }

    public abstract void setViewModel(@Nullable ElteTraDiagnosticViewModel viewModel);

    @Nullable
    public ElteTraDiagnosticViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentElteTraTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component held by DataBindingUtil, which is null unless the
        // app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentElteTraTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentElteTraTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Casts the binding that inflateInternal builds for fragment_poc_lab_test.
        return (FragmentElteTraTestBinding)inflateInternal(inflater, com.zalrinex.mayaapaapp.R.layout.fragment_poc_lab_test, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentElteTraTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same as the other inflate, except the caller picks the parent, the attach choice and the
        // component.
        return (FragmentElteTraTestBinding)inflateInternal(inflater, com.zalrinex.mayaapaapp.R.layout.fragment_poc_lab_test, root, attachToRoot, component);
    }
    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static FragmentElteTraTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentElteTraTestBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view, keyed to the fragment_poc_lab_test layout
        // id.
        return (FragmentElteTraTestBinding)bind(component, view, com.zalrinex.mayaapaapp.R.layout.fragment_poc_lab_test);
    }
}
