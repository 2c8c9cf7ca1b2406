/*
 * Exposes the six views of the vh_ongoing_everyone_items layout, two ImageViews and four
 * TextViews, as typed public final fields. It also offers static factories that either inflate
 * that layout or wrap a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads go through
 * ViewDataBinding.bind, so the object returned is whichever subclass the data binding runtime
 * registers for the layout. No variables are declared, so callers write to the views directly
 * through the fields.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class VhOngoingEveryoneItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivProfilePhoto;

  @NonNull
  public final TextView tvFormulation;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvTotalCourse;

  /**
   * The subclass has already located the views and passes them in this parameter order. That order
   * must match the casts it makes, or a field would point at the wrong view.
   */
  protected VhOngoingEveryoneItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ImageView ivProfilePhoto, TextView tvFormulation,
      TextView tvInstruction, TextView tvMedicineName, TextView tvTotalCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivProfilePhoto = ivProfilePhoto;
    this.tvFormulation = tvFormulation;
    this.tvInstruction = tvInstruction;
    this.tvMedicineName = tvMedicineName;
    this.tvTotalCourse = tvTotalCourse;
  }

  @NonNull
  public static VhOngoingEveryoneItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which stays null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhOngoingEveryoneItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhOngoingEveryoneItemsBinding>inflateInternal(inflater, R.layout.vh_ongoing_everyone_items, root, attachToRoot, component);
  }

  @NonNull
  public static VhOngoingEveryoneItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhOngoingEveryoneItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not resolved
    // against any container. The caller supplies them when it adds the view later.
    return ViewDataBinding.<VhOngoingEveryoneItemsBinding>inflateInternal(inflater, R.layout.vh_ongoing_everyone_items, null, false, component);
  }

  public static VhOngoingEveryoneItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhOngoingEveryoneItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a vh_ongoing_everyone_items layout. The cast holds
    // because the runtime picks the binding class from that layout id.
    return (VhOngoingEveryoneItemsBinding)bind(component, view, R.layout.vh_ongoing_everyone_items);
  }
}
