package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

/**
 * Binding for the row_item_week_content layout.
 *
 * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
 * @see #bind(View)
 */
public abstract class RowItemWeekContentBinding extends ViewDataBinding {

    /**
     * The content text view which shows the text content of the week.
     *
     * @see R.id#content_text_view
     * @see RowItemWeekContentBindingImpl
     */
    @NonNull
    public final MaterialTextView contentTextView;

    /**
     * The root view of the container
     *
     * @see R.layout#row_item_week_content
     * @see RowItemWeekContentBindingImpl
     */
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * The Impl passes slot 1 as contentTextView and slot 0 as rootLayout. Both fields are final
     * and set once.
     */
    public RowItemWeekContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView contentTextView, FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTextView = contentTextView;
        this.rootLayout = rootLayout;
    }

    /**
     * Binds a RowItemWeekContentBinding to the view. The returned binding will be initialized
     * using the {@link DataBindingUtil#getDefaultComponent() default} DataBinder.
     *
     * @param view the root view of the inflated hierarchy
     * @return the new binding instance
     */
    public static RowItemWeekContentBinding bind(@NonNull View view) {
        // Without an app-wide default component this binds with a null component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a RowItemWeekContentBinding to the view using the given binding component.
     *
     * @param view the root view of the inflated hierarchy
     * @param bindingComponent the bindingComponent used to bind the view and any sub-views, overriding the default
     *     binder, if set
     * @return the new binding instance
     */
    @Deprecated
    public static RowItemWeekContentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from row_item_week_content.
        return (RowItemWeekContentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.row_item_week_content);
    }

    /**
     * Inflates a RowItemWeekContentBinding for the view in {@code container }. The returned binding will be
     * initialized using the {@link DataBindingUtil#getDefaultComponent() default} DataBinder.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @param container The parent view to attach the inflated view to.
     * @param attachToParent {@code true} if the inflated view should be attached to the parent
     * @return the new binding instance
     */
    @NonNull
    public static RowItemWeekContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToParent) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a RowItemWeekContentBinding for the view in {@code container } using the given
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
    public static RowItemWeekContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // Even when attachToParent is false, the container is used to resolve the root
        // FrameLayout's layout params.
        return (RowItemWeekContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_week_content,
            container, attachToParent, bindingComponent);
    }

    /**
     * Inflates a RowItemWeekContentBinding without a parent. The returned binding will be
     * initialized using the {@link DataBindingUtil#getDefaultComponent() default} DataBinder.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @return the new binding instance
     */
    @NonNull
    public static RowItemWeekContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and defers to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a RowItemWeekContentBinding without a parent using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @param bindingComponent the bindingComponent used to bind the view and any sub-views, overriding the default
     *     binder, if set
     * @return the new binding instance
     */
    @Deprecated
    @NonNull
    public static RowItemWeekContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passing no parent leaves the root's XML layout attributes unresolved until it is
        // attached elsewhere.
        return (RowItemWeekContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_week_content,
            null, false, bindingComponent);
    }
}
