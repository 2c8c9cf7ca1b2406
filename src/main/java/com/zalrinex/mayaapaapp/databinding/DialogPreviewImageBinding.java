/*
 * Gives typed access to two ImageViews and a MaterialTextView of the dialog_preview_image layout
 * through a ViewDataBinding subclass. Callers either inflate the layout with an inflate overload
 * or wrap an existing tree with bind. All of these end in a ViewDataBinding call with
 * R.layout.dialog_preview_image. The three views are final and are stored once in the constructor.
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

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class DialogPreviewImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView title;

  /**
   * The views arrive in alphabetical order of their names (close, image, title), so a subclass
   * must pass them in that order.
   */
  protected DialogPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView image, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and passes the caller's parent and attach flag
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. A null root leaves no parent to provide layout
    // params.
    return ViewDataBinding.<DialogPreviewImageBinding>inflateInternal(inflater, R.layout.dialog_preview_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with root null and attachToRoot false, so placing the returned view is left to the
    // caller.
    return ViewDataBinding.<DialogPreviewImageBinding>inflateInternal(inflater, R.layout.dialog_preview_image, null, false, component);
  }

  public static DialogPreviewImageBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under this layout id and casts it to this type.
    return (DialogPreviewImageBinding)bind(component, view, R.layout.dialog_preview_image);
  }
}
