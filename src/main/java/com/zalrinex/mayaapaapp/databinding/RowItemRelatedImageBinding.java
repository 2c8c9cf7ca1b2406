/*
 * Gives typed access to the single image view that makes up the row_item_related_image layout. A
 * caller either inflates the layout through one of the inflate overloads or binds an existing view
 * with bind, and gets back an instance whose imageView field is that view. The default-component
 * overloads forward to the deprecated ones taking a component, which reach ViewDataBinding with
 * the layout id.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class RowItemRelatedImageBinding extends ViewDataBinding {
  @NonNull

  public final ImageView imageView;

  /**
   * The root and imageView are the same view in this layout, as the subclass passes slot 0 for
   * both.
   */
  public RowItemRelatedImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public static RowItemRelatedImageBinding bind(@NonNull View view) {
    // The view must come from row_item_related_image, or the cast fails or no binding is found.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemRelatedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemRelatedImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the view already carries a binding, that binding is returned instead of a new one.
    return (RowItemRelatedImageBinding)bind(component, view, R.layout.row_item_related_image);
  }

  @Deprecated
  @NonNull
  public static RowItemRelatedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return (RowItemRelatedImageBinding)inflateInternal(inflater, R.layout.row_item_related_image, container, attachToParent, component);
  }

  @NonNull
  public static RowItemRelatedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent, which the caller must add to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemRelatedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowItemRelatedImageBinding)inflateInternal(inflater, R.layout.row_item_related_image, null, false, component);
  }
}
