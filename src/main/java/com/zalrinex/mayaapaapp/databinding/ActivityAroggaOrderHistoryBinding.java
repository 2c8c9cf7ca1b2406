/*
 * Declares the order-history screen binding. It holds the toolbar row, an image view, a status row
 * with two text views, a recycler view, a progress bar and an included empty-or-error-state
 * binding as public final fields. Static inflate and bind methods create an instance for
 * activity_arogga_order_history through ViewDataBinding, using the default component unless one is
 * given. The concrete subclass supplies every field through the constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;

/**
 * Abstract: instances come from the static factories below.
 */
public abstract  class ActivityAroggaOrderHistoryBinding extends ViewDataBinding {
    /**
     * This is a nested binding rather than a view; it has its own fields and rebinding, which the
     * subclass drives.
     */
    @NonNull
    public final EmptyOrErrorStateLayoutBinding emptyStateLayout;
    @NonNull
    public final ImageView ivGoBack;
    @NonNull
    public final LinearLayout llOrderStatus;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlToolbar;
    @NonNull
    public final RecyclerView rvOrderHistory;
    @NonNull
    public final TextView tvDelivered;
    @NonNull
    public final TextView tvPending;
    /**
     * _localFieldCount goes to the superclass to size its observed-field tracking; each view is
     * stored once and never reassigned.
     */
    public ActivityAroggaOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding emptyStateLayout
        , android.widget.ImageView ivGoBack
        , android.widget.LinearLayout llOrderStatus
        , android.widget.ProgressBar progressBar
        , android.widget.RelativeLayout rlToolbar
        , androidx.recyclerview.widget.RecyclerView rvOrderHistory
        , android.widget.TextView tvDelivered
        , android.widget.TextView tvPending
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStateLayout = emptyStateLayout;
        this.ivGoBack = ivGoBack;
        this.llOrderStatus = llOrderStatus;
        this.progressBar = progressBar;
        this.rlToolbar = rlToolbar;
        this.rvOrderHistory = rvOrderHistory;
        this.tvDelivered = tvDelivered;
        this.tvPending = tvPending;
    }

    @NonNull
    public static ActivityAroggaOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the given parent and attach choice, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAroggaOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAroggaOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach false means the layout root is created without parent layout
        // params.
        return (ActivityAroggaOrderHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_arogga_order_history, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityAroggaOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAroggaOrderHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_arogga_order_history, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps an already inflated view in a binding instead of inflating a new one.
     */
    public static ActivityAroggaOrderHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAroggaOrderHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the superclass build the binding that matches this layout.
        return (ActivityAroggaOrderHistoryBinding)bind(bindingComponent, view, R.layout.activity_arogga_order_history);
    }


}
