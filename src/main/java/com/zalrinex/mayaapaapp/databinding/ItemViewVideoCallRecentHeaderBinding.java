/*
 * Exposes the showAll text view of the item_view_video_call_recent_header layout and offers ways
 * to inflate or attach a binding for it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated forms, which call inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. The subclass supplies the one view to the
 * constructor.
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

public abstract class ItemViewVideoCallRecentHeaderBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so it points at the same text view for the binding's whole
   * life.
   */
  @NonNull
  public final MaterialTextView showAll;

  /**
   * Subclasses pass the showAll view they found, so the field is ready before the instance is
   * returned to anyone.
   */
  protected ItemViewVideoCallRecentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView showAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showAll = showAll;
  }

  @NonNull
  public static ItemViewVideoCallRecentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewVideoCallRecentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false gives the root its layout parameters but leaves
    // adding it to the caller.
    return ViewDataBinding.<ItemViewVideoCallRecentHeaderBinding>inflateInternal(inflater, R.layout.item_view_video_call_recent_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewVideoCallRecentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewVideoCallRecentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<ItemViewVideoCallRecentHeaderBinding>inflateInternal(inflater, R.layout.item_view_video_call_recent_header, null, false, component);
  }

  public static ItemViewVideoCallRecentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewVideoCallRecentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view given is the root of the header layout whose id is passed here.
    return (ItemViewVideoCallRecentHeaderBinding)bind(component, view, R.layout.item_view_video_call_recent_header);
  }
}
