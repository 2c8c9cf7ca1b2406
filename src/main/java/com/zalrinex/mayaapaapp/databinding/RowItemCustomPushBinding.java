/*
 * Binds the views of the row_item_custom_push layout with no bound variables. It only holds final
 * references to the action button, the delete and main images, the progress bar and two text
 * views. The static inflate and bind methods create an instance from a LayoutInflater or an
 * existing view. The short forms pass DataBindingUtil's default component to the deprecated forms.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemCustomPushBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView subTitleTexView;

  @NonNull
  public final MaterialTextView titleTexView;

  /**
   * _localFieldCount is the number of observable values a subclass may register. The view fields
   * are final and are assigned only here.
   */
  public RowItemCustomPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBtn, ImageView deleteImageView, ImageView imageView,
      ProgressBar progressBar, MaterialTextView subTitleTexView, MaterialTextView titleTexView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.deleteImageView = deleteImageView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.subTitleTexView = subTitleTexView;
    this.titleTexView = titleTexView;
  }

  @NonNull
  public static RowItemCustomPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemCustomPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RowItemCustomPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemCustomPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_item_custom_push and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<RowItemCustomPushBinding>inflateInternal(inflater, R.layout.row_item_custom_push, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowItemCustomPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and takes no layout params from one.
    return ViewDataBinding.<RowItemCustomPushBinding>inflateInternal(inflater, R.layout.row_item_custom_push, null, false, component);
  }

  @Deprecated
  public static RowItemCustomPushBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind for this layout id and casts the result.
    return (RowItemCustomPushBinding)bind(component, view, R.layout.row_item_custom_push);
  }
}
