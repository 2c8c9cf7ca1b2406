/*
 * Holds the view handles of the activity_follow_up_notification layout and the static inflate and
 * bind entry points for it. Each shorter overload adds the default DataBindingComponent and calls
 * a deprecated overload that names the layout id. The concrete subclass passes in the mapped
 * views, and the constructor stores them as final fields.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrinex.mayaapaapp.R;

public abstract class ActivityFollowUpNotificationBinding extends ViewDataBinding {

    @NonNull
    public final EmptyOrErrorStateLayoutBinding layoutLoginWarning;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * _localFieldCount sizes the table of observed objects, and each view argument is stored
     * unchanged.
     */
    public ActivityFollowUpNotificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EmptyOrErrorStateLayoutBinding layoutLoginWarning,
        ProgressBar progressBar, RecyclerView recyclerview, SwipeRefreshLayout swipeRefreshLayout,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLoginWarning = layoutLoginWarning;
        this.progressBar = progressBar;
        this.recyclerview = recyclerview;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityFollowUpNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through; when it is true, the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowUpNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFollowUpNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityFollowUpNotificationBinding)ViewDataBinding.<ActivityFollowUpNotificationBinding>inflateInternal(inflater, R.layout.activity_follow_up_notification, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFollowUpNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFollowUpNotificationBinding)ViewDataBinding.<ActivityFollowUpNotificationBinding>inflateInternal(inflater, R.layout.activity_follow_up_notification, root, attachToRoot, component);
    }

    public static ActivityFollowUpNotificationBinding bind(@NonNull View view) {
        // Binds an existing view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFollowUpNotificationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id lets the library pick the concrete binding for this view.
        return (ActivityFollowUpNotificationBinding)bind(component, view, R.layout.activity_follow_up_notification);
    }
}
