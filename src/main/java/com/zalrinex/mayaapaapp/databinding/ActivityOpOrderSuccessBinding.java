/*
 * Typed view holder for the activity_op_order_success layout. It keeps direct references to five
 * of the layout's views and one bindable image address. Every static factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. Callers reach
 * views through the fields and set the image address through setIconUrl, whose work, including the
 * rebind it triggers, is left to a subclass.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityOpOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVendorIcon;

  @NonNull
  public final AppBarLayout rlToolbar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final MaterialButton tvBackToHome;

  @NonNull
  public final TextView tvOrderId;

  /**
   * Last value given to setIconUrl and returned by getIconUrl; it is null until set, and the
   * subclass reads it when it rebinds.
   */
  @Bindable
  public String iconUrl;

  /**
   * Stores views already found in the inflated tree; _localFieldCount goes straight to
   * ViewDataBinding as the number of observable slots it tracks.
   */
  public ActivityOpOrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVendorIcon, AppBarLayout rlToolbar, LinearLayout topLayout,
      MaterialButton tvBackToHome, TextView tvOrderId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVendorIcon = ivVendorIcon;
    this.rlToolbar = rlToolbar;
    this.topLayout = topLayout;
    this.tvBackToHome = tvBackToHome;
    this.tvOrderId = tvOrderId;
  }

  public abstract void setIconUrl(@Nullable String iconUrl);

  @Nullable
  public String getIconUrl() {
    return iconUrl;
  }

  /**
   * Fills in DataBindingUtil's default component and defers to the four-argument overload.
   */
  @NonNull
  public static ActivityOpOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityOpOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, with R.layout.activity_op_order_success as the layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityOpOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_op_order_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOpOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_op_order_success, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere instead of inflating one; the lookup uses the
   * activity_op_order_success layout id.
   */
  public static ActivityOpOrderSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOpOrderSuccessBinding)ViewDataBinding.bind(component, view, R.layout.activity_op_order_success);
  }
}
