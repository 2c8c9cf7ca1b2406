package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

/**
 * Binding for the row_item_week_content_list layout.
 *
 * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
 * @see #bind(View)
 */
public abstract class RowItemWeekContentListBinding extends ViewDataBinding {

    /**
     * The root container of the week content list item views.
     *
     * @see R.layout#row_item_week_content_list
     * @see RowItemWeekContentListBindingImpl
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The Impl passes the root LinearLayout from slot 0. The field is final and assigned once.
     */
    public RowItemWeekContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Binds a RowItemWeekContentListBinding to the view. The returned binding will be initialized
     * using the {@link DataBindingUtil#getDefaultComponent() default} DataBinder.
     *
     * @param view the root view of the inflated hierarchy
     * @return the new binding instance
     */
    public static RowItemWeekContentListBinding bind(@NonNull View view) {
        // Binds with the app's default component, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a RowItemWeekContentListBinding to the view using the given binding component.
     *
     * @param view the root view of the inflated hierarchy
     * @param bindingComponent the bindingComponent used to bind the view and any sub-views, overriding the default
     *     binder, if set
     * @return the new binding instance
     */
    @Deprecated
    public static RowItemWeekContentListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast expects a view inflated from row_item_week_content_list.
        return (RowItemWeekContentListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.row_item_week_content_list);
    }

    /**
     * Inflates a RowItemWeekContentListBinding for the view in {@code container }. The returned binding will be
     * initialized using the {@link DataBindingUtil#getDefaultComponent() default} DataBinder.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @param container The parent view to attach the inflated view to.
     * @param attachToParent {@code true} if the inflated view should be attached to the parent
     * @return the new binding instance
     */
    @NonNull
    public static RowItemWeekContentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToParent) {
        // Supplies the default component and forwards to the four-argument inflate.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a RowItemWeekContentListBinding for the view in {@code container } using the given
     * binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @param container The parent view to attach the inflated view to.
     * @param attachToParent {@code true} if the inflated view should be attached to the parent
     * @param bindingComponent the bindingComponent used to bind the view and any sub-views, overriding the default
     *     binder, if set
     * @return the new binding instance
     */
    @Deprecated
    @NonNull
    public static RowItemWeekContentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // The container shapes the root's layout params even when attachToParent is false.
        return (RowItemWeekContentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_week_content_list,container, attachToParent, bindingComponent);
    }

    /**
     * Inflates a RowItemWeekContentListBinding without a parent. The returned binding will be
     * initialized using the {@link DataBindingUtil#getDefaultComponent() default} DataBinder.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @return the new binding instance
     */
    @NonNull
    public static RowItemWeekContentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and forwards to the parentless overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a RowItemWeekContentListBinding without a parent using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @param bindingComponent the bindingComponent used to bind the view and any sub-views, overriding the default
     *     binder, if set
     * @return the new binding instance
     */
    @Deprecated
    @NonNull
    public static RowItemWeekContentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflating with no parent means the root's XML layout attributes are ignored until it is
        // attached.
        return (RowItemWeekContentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_week_content_list, null, false, bindingComponent);
    }
}
