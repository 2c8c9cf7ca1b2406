/*
 * Gives typed access to the attachmentTV text view and the separator view of the
 * item_view_poc_lab_attachment_list layout. It can inflate that layout or bind to an existing view
 * built from it. All inflate and bind overloads funnel into ViewDataBinding calls on this layout
 * id. The overloads without a component argument pass DataBindingUtil's default component, and a
 * concrete subclass extracts the views and calls the constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class ItemViewElteTraAttachmentListBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView attachmentTV;

  @NonNull
  public final View separator;

  /**
   * Stores the two extracted views in final fields, so they stay fixed for the life of the
   * binding. The local field count goes to the superclass as given.
   */
  public ItemViewElteTraAttachmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView attachmentTV, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentTV = attachmentTV;
    this.separator = separator;
  }

  @NonNull
  public static ItemViewElteTraAttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null parent the inflater can use its layout params, and attachToRoot true also
    // adds the inflated view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewElteTraAttachmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewElteTraAttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_poc_lab_attachment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemViewElteTraAttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_poc_lab_attachment_list, null, false, component);
  }

  public static ItemViewElteTraAttachmentListBinding bind(@NonNull View view) {
    // The view must have been inflated from item_view_poc_lab_attachment_list, since that is the
    // layout id handed to ViewDataBinding.bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewElteTraAttachmentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewElteTraAttachmentListBinding)ViewDataBinding.bind(component, view, R.layout.item_view_poc_lab_attachment_list);
  }
}
