/*
 * Exposes the order confirmation layout's views as typed fields and holds the
 * OPOrderConfirmationViewModel that the layout's expressions read. Instances come from the static
 * inflate and bind factories, which hand the layout resource to ViewDataBinding and return the
 * concrete subclass. The view model is supplied afterwards through setViewModel, which the
 * subclass implements so that setting it schedules a rebind.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.order_medicine.order.OPOrderConfirmationViewModel;

public abstract class ActivityOpOrderConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView dataLayout;
    @NonNull
    public final RecyclerView deliveryOptionRecyclerView;
    @NonNull
    public final MaterialTextView disclaimerTextView;
    @NonNull
    public final EmptyOrErrorStateLayoutBinding emptyStateLayout;
    @NonNull
    public final MaterialTextView lblSelectTextView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvPlaceOrder;
    /**
     * Written by the subclass's setViewModel. Assigning the field directly skips the dirty bit and
     * rebind that the setter triggers, so the view would not reflect the new model.
     */
    @Bindable
    public OPOrderConfirmationViewModel viewModel;

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable OPOrderConfirmationViewModel viewModel);

    /**
     * The view arguments arrive in the order the subclass casts them from its slot array.
     * emptyStateLayout is the binding of an included layout, not a View.
     */
    public ActivityOpOrderConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView dataLayout, RecyclerView deliveryOptionRecyclerView, MaterialTextView disclaimerTextView, EmptyOrErrorStateLayoutBinding emptyStateLayout, MaterialTextView lblSelectTextView, ProgressBar progressBar, Toolbar toolbar, TextView tvPlaceOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataLayout = dataLayout;
        this.deliveryOptionRecyclerView = deliveryOptionRecyclerView;
        this.disclaimerTextView = disclaimerTextView;
        this.emptyStateLayout = emptyStateLayout;
        this.lblSelectTextView = lblSelectTextView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvPlaceOrder = tvPlaceOrder;
    }

    @Nullable
    public OPOrderConfirmationViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static ActivityOpOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOpOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOpOrderConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_op_order_confirmation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityOpOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOpOrderConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_op_order_confirmation, null, false, component);
    }

    public static ActivityOpOrderConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOpOrderConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOpOrderConfirmationBinding) ViewDataBinding.bind(component, view, R.layout.activity_op_order_confirmation);
    }
}
