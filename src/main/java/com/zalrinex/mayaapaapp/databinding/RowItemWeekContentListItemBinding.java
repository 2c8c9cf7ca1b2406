package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

/**
 * Binding for the row_item_week_content_list_item layout.
 *
 * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
 * @see #bind(View)
 */
public abstract class RowItemWeekContentListItemBinding extends ViewDataBinding {

    /**
     * The content text view displays a single item in
     * the week content list
     *
     * @see R.id#content_text_view
     * @see RowItemWeekContentListItemBindingImpl
     */
    @NonNull
    public final MaterialTextView contentTextView;

    /**
     * The dot view displays the dot beside content text view.
     *
     * @see R.id#dot
     * @see RowItemWeekContentListItemBindingImpl
     */
    @NonNull
    public final ImageView dot;

    /**
     * The Impl passes the content text view and the dot image. Both fields are final and set once
     * here.
     */
    public RowItemWeekContentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView contentTextView, ImageView dot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTextView = contentTextView;
        this.dot = dot;
    }

    /**
     * Binds a RowItemWeekContentListItemBinding to the view. The returned binding will be initialized
     * using the {@link DataBindingUtil#getDefaultComponent() default} DataBinder.
     *
     * @param view the root view of the inflated hierarchy
     * @return the new binding instance
     */
    public static RowItemWeekContentListItemBinding bind(@NonNull View view) {
        // getDefaultComponent is null unless the app installed one, so this normally binds without
        // a component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a RowItemWeekContentListItemBinding to the view using the given binding component.
     *
     * @param view the root view of the inflated hierarchy
     * @param bindingComponent the bindingComponent used to bind the view and any sub-views, overriding the default
     *     binder, if set
     * @return the new binding instance
     */
    @Deprecated
    public static RowItemWeekContentListItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast is valid only for a view inflated from row_item_week_content_list_item.
        return (RowItemWeekContentListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.row_item_week_content_list_item);
    }

    /**
     * Inflates a RowItemWeekContentListItemBinding for the view in {@code container }. The returned binding will be
     * initialized using the {@link DataBindingUtil#getDefaultComponent() default} DataBinder.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @param container The parent view to attach the inflated view to.
     * @param attachToParent {@code true} if the inflated view should be attached to the parent
     * @return the new binding instance
     */
    @NonNull
    public static RowItemWeekContentListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToParent) {
        // Adds the default component and hands off to the four-argument overload.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a RowItemWeekContentListItemBinding for the view in {@code container } using the given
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
    public static RowItemWeekContentListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // Even when the view is not attached, the container is used to compute the root's layout
        // params.
        return (RowItemWeekContentListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_week_content_list_item,container, attachToParent, bindingComponent);
    }

    /**
     * Inflates a RowItemWeekContentListItemBinding without a parent. The returned binding will be
     * initialized using the {@link DataBindingUtil#getDefaultComponent() default} DataBinder.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @return the new binding instance
     */
    @NonNull
    public static RowItemWeekContentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and hands off to the parentless overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a RowItemWeekContentListItemBinding without a parent using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @param bindingComponent the bindingComponent used to bind the view and any sub-views, overriding the default
     *     binder, if set
     * @return the new binding instance
     */
    @Deprecated
    @NonNull
    public static RowItemWeekContentListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent, the root's layout attributes in the XML have no effect until the
        // view is placed in a parent.
        return (RowItemWeekContentListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_week_content_list_item, null, false, bindingComponent);
    }
}
