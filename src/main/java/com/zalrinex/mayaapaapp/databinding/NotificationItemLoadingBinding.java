/*
 * Gives typed access to the notification_item_loading layout, whose four parts are exposed only as
 * plain View fields, so callers get base View methods and no widget-specific ones. Static inflate
 * and bind overloads without a component use the library default and forward to the deprecated
 * overloads, which inflate or bind this layout through the data-binding library and cast the
 * result.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class NotificationItemLoadingBinding extends ViewDataBinding {

    @NonNull
    public final View desc;

    @NonNull
    public final View image;

    @NonNull
    public final View time;

    @NonNull
    public final View title;

    /**
     * Stores the references as given; the subclass finds them in the inflated tree and passes them
     * in this parameter order.
     */
    public NotificationItemLoadingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View desc, View image, View time, View title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.image = image;
        this.time = time;
        this.title = title;
    }

    @NonNull
    public static NotificationItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the container adds the
        // view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from notification_item_loading; the cast relies on that.
     */
    public static NotificationItemLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NotificationItemLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_item_loading, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NotificationItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with no parent, so container layout attributes on the root do not
        // apply.
        return (NotificationItemLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_item_loading, null, false, component);
    }

    @Deprecated
    public static NotificationItemLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationItemLoadingBinding) ViewDataBinding.bind(component, view, R.layout.notification_item_loading);
    }
}
