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
 * Binding for the row_item_week_content_cover_image layout.
 *
 * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
 * @see #bind(View)
 */
public abstract class RowItemWeekContentCoverImageBinding extends ViewDataBinding {

    /**
     * The caption text view which contains the caption text
     *
     * @see R.id#caption_text_view
     * @see RowItemWeekContentCoverImageBindingImpl
     */
    @NonNull
    public final MaterialTextView captionTextView;

    /**
     * The image view which displays the cover image
     *
     * @see R.id#image_view
     * @see RowItemWeekContentCoverImageBindingImpl
     */
    @NonNull
    public final ImageView imageView;

    /**
     * The Impl supplies slot 2 as captionTextView and slot 1 as imageView. The root FrameLayout is
     * kept only in the Impl.
     */
    public RowItemWeekContentCoverImageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialTextView captionTextView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionTextView = captionTextView;
        this.imageView = imageView;
    }

    /**
     * Binds a RowItemWeekContentCoverImageBinding to the view. The returned binding will be initialized
     * using the {@link DataBindingUtil#getDefaultComponent() default} DataBinder.
     *
     * @param view the root view of the inflated hierarchy
     * @return the new binding instance
     */
    public static RowItemWeekContentCoverImageBinding bind(@NonNull View view) {
        // The default component is null unless the app registered one, so this normally binds
        // without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a RowItemWeekContentCoverImageBinding to the view using the given binding component.
     *
     * @param view the root view of the inflated hierarchy
     * @param bindingComponent the bindingComponent used to bind the view and any sub-views, overriding the default
     *     binder, if set
     * @return the new binding instance
     */
    @Deprecated
    public static RowItemWeekContentCoverImageBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from row_item_week_content_cover_image.
        return (RowItemWeekContentCoverImageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.row_item_week_content_cover_image);
    }

    /**
     * Inflates a RowItemWeekContentCoverImageBinding for the view in {@code container }. The returned binding will be
     * initialized using the {@link DataBindingUtil#getDefaultComponent() default} DataBinder.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @param container The parent view to attach the inflated view to.
     * @param attachToParent {@code true} if the inflated view should be attached to the parent
     * @return the new binding instance
     */
    @NonNull
    public static RowItemWeekContentCoverImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToParent) {
        // Fills in the default component and calls the overload that takes one.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a RowItemWeekContentCoverImageBinding for the view in {@code container } using the given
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
    public static RowItemWeekContentCoverImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // The container resolves the root's layout params even when the view is not attached to
        // it.
        return (RowItemWeekContentCoverImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_week_content_cover_image,container, attachToParent, bindingComponent);
    }

    /**
     * Inflates a RowItemWeekContentCoverImageBinding without a parent. The returned binding will be
     * initialized using the {@link DataBindingUtil#getDefaultComponent() default} DataBinder.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @return the new binding instance
     */
    @NonNull
    public static RowItemWeekContentCoverImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and calls the parentless overload that takes one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a RowItemWeekContentCoverImageBinding without a parent using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @param bindingComponent the bindingComponent used to bind the view and any sub-views, overriding the default
     *     binder, if set
     * @return the new binding instance
     */
    @Deprecated
    @NonNull
    public static RowItemWeekContentCoverImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the root's layout attributes from the XML are dropped until the
        // view is added to a parent.
        return (RowItemWeekContentCoverImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_week_content_cover_image, null, false, bindingComponent);
    }
}
