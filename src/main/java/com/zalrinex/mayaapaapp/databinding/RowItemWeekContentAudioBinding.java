package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

/**
 * Binding for the row_item_week_content_audio layout.
 *
 * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
 * @see #bind(View)
 */
public abstract class RowItemWeekContentAudioBinding extends ViewDataBinding {

    /**
     * The root view of the container which holds views for
     * one row item.
     *
     * @see R.layout#row_item_week_content_audio
     * @see RowItemWeekContentAudioBindingImpl
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The Impl passes the root RelativeLayout from slot 0 of its bindings array. The field is
     * final and assigned once here.
     */
    public RowItemWeekContentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Binds a RowItemWeekContentAudioBinding to the view. The returned binding will be initialized
     * using the {@link DataBindingUtil#getDefaultComponent() default} DataBinder.
     *
     * @param view the root view of the inflated hierarchy
     * @return the new binding instance
     */
    public static RowItemWeekContentAudioBinding bind(@NonNull View view) {
        // getDefaultComponent returns null unless the app has set one, so this usually binds with
        // no binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a RowItemWeekContentAudioBinding to the view using the given binding component.
     *
     * @param view the root view of the inflated hierarchy
     * @param bindingComponent the bindingComponent used to bind the view and any sub-views, overriding the default
     *     binder, if set
     * @return the new binding instance
     */
    @Deprecated
    public static RowItemWeekContentAudioBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from row_item_week_content_audio.
        return (RowItemWeekContentAudioBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.row_item_week_content_audio);
    }

    /**
     * Inflates a RowItemWeekContentAudioBinding for the view in {@code container }. The returned binding will be
     * initialized using the {@link DataBindingUtil#getDefaultComponent() default} DataBinder.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @param container The parent view to attach the inflated view to.
     * @param attachToParent {@code true} if the inflated view should be attached to the parent
     * @return the new binding instance
     */
    @NonNull
    public static RowItemWeekContentAudioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToParent) {
        // Uses the same default-component rule as bind(View).
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a RowItemWeekContentAudioBinding for the view in {@code container } using the given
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
    public static RowItemWeekContentAudioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // When attachToParent is false, container still supplies layout params for the root
        // RelativeLayout.
        return (RowItemWeekContentAudioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_week_content_audio,container, attachToParent, bindingComponent);
    }

    /**
     * Inflates a RowItemWeekContentAudioBinding without a parent. The returned binding will be
     * initialized using the {@link DataBindingUtil#getDefaultComponent() default} DataBinder.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @return the new binding instance
     */
    @NonNull
    public static RowItemWeekContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, as bind(View) does.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a RowItemWeekContentAudioBinding without a parent using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @param bindingComponent the bindingComponent used to bind the view and any sub-views, overriding the default
     *     binder, if set
     * @return the new binding instance
     */
    @Deprecated
    @NonNull
    public static RowItemWeekContentAudioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent, the root's layout attributes from the XML are ignored until the view
        // gets params from whatever it is added to.
        return (RowItemWeekContentAudioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_week_content_audio, null, false, bindingComponent);
    }
}
