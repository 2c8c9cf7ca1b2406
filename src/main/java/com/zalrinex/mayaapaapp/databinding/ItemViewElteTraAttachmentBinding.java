/*
 * Gives typed access to the two image views of the item_view_poc_lab_attachment layout. It can
 * inflate that layout or attach to a view that already holds it. Every static inflate and bind
 * overload ends in a ViewDataBinding call on that one layout id. The shorter overloads fill in
 * DataBindingUtil's default component, and a concrete subclass supplies the constructor arguments.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class ItemViewElteTraAttachmentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView cancelBtn;

  @NonNull
  public final AppCompatImageView previewIV;

  /**
   * Keeps the two views that the subclass pulled out of the inflated tree. The local field count
   * is passed to the superclass unchanged.
   */
  public ItemViewElteTraAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cancelBtn, AppCompatImageView previewIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.previewIV = previewIV;
  }

  @NonNull
  public static ItemViewElteTraAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater apply its layout params. With attachToRoot true, the new
    // view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewElteTraAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewElteTraAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_poc_lab_attachment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemViewElteTraAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_poc_lab_attachment, null, false, component);
  }

  public static ItemViewElteTraAttachmentBinding bind(@NonNull View view) {
    // The view is expected to come from item_view_poc_lab_attachment, because the deprecated
    // overload asks ViewDataBinding.bind for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewElteTraAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (ItemViewElteTraAttachmentBinding)ViewDataBinding.bind(component, view, R.layout.item_view_poc_lab_attachment);
  }
}
