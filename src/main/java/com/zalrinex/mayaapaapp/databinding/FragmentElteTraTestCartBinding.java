/*
 * Declares the views of the fragment_poc_lab_test_cart layout as public final fields, including
 * the cart count text, the header and count containers, the list and the checkout button. It also
 * holds a bindable ElteTraDiagnosticViewModel whose setter a subclass supplies. The inflate and
 * bind factories all resolve to ViewDataBinding's inflateInternal or bind with the
 * fragment_poc_lab_test_cart layout id and cast the result to this type.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel;

public abstract class FragmentElteTraTestCartBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until set.
     */
    @Bindable
    public ElteTraDiagnosticViewModel mViewModel;

    @NonNull
    public final MaterialTextView addToCartTV;
    @NonNull
    public final MaterialTextView cartCountTV;
    @NonNull
    public final MaterialButton checkoutBtn;
    @NonNull
    public final ConstraintLayout countLayout;
    /**
     * Holds the included empty or error state binding, through which its views are reached.
     */
    @NonNull
    public final EmptyOrErrorStateLayoutBinding emptyStateLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialTextView testTV;

    /**
     * Receives views the subclass has already found and stores each one as given; _localFieldCount
     * goes to ViewDataBinding to size its observed-field table.
     */
    public FragmentElteTraTestCartBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialTextView addToCartTV, MaterialTextView cartCountTV,
        MaterialButton checkoutBtn, ConstraintLayout countLayout,
        EmptyOrErrorStateLayoutBinding emptyStateLayout, ConstraintLayout headerLayout,
        ProgressBar progressBar, RecyclerView recyclerView, MaterialTextView testTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCartTV = addToCartTV;
        this.cartCountTV = cartCountTV;
        this.checkoutBtn = checkoutBtn;
        this.countLayout = countLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.testTV = testTV;
    }

    public abstract void setViewModel(@Nullable ElteTraDiagnosticViewModel viewModel);

    @Nullable
    public ElteTraDiagnosticViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentElteTraTestCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentElteTraTestCartBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentElteTraTestCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Takes the component explicitly and inflates fragment_poc_lab_test_cart without a parent.
        return (FragmentElteTraTestCartBinding)inflateInternal(inflater, com.zalrinex.mayaapaapp.R.layout.fragment_poc_lab_test_cart, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentElteTraTestCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same inflate, but the caller chooses the parent and whether to attach.
        return (FragmentElteTraTestCartBinding)inflateInternal(inflater, com.zalrinex.mayaapaapp.R.layout.fragment_poc_lab_test_cart, root, attachToRoot, component);
    }
    public static FragmentElteTraTestCartBinding bind(@NonNull View view) {
        // Binds an existing view of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentElteTraTestCartBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentElteTraTestCartBinding)bind(component, view, com.zalrinex.mayaapaapp.R.layout.fragment_poc_lab_test_cart);
    }
}
