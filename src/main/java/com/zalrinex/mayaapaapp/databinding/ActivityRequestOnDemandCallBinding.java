/*
 * Gives typed access to the views of the on-demand call layout. A concrete subclass passes in
 * every view it found, and the constructor stores each one in a public final field. The static
 * bind and inflate methods build such a binding, either from a view that already exists or by
 * inflating R.layout.activity_request_on_demand_call. The short overloads fetch DataBindingUtil's
 * default component and pass it to the component-taking overloads, which make the one call into
 * ViewDataBinding. No bindable variables are declared, so callers read the fields and drive the
 * views themselves.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityRequestOnDemandCallBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView emptyBody;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final NestedScrollView emptyLayout;

  @NonNull
  public final TextView emptyTitle;

  /**
   * A child binding for the included empty-or-error layout, not a plain view; the views inside
   * that inclusion are reached through its own fields.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding errorLayout;

  @NonNull
  public final TextView note;

  @NonNull
  public final MaterialButton scheduleCallBtn;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView wait;

  @NonNull
  public final MaterialButton waitBtn;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks. The view
   * arguments arrive already cast, in alphabetical field order rather than in the order of the
   * subclass's mapped array.
   */
  public ActivityRequestOnDemandCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelBtn, TextView emptyBody, ImageView emptyIcon,
      NestedScrollView emptyLayout, TextView emptyTitle, EmptyOrErrorStateLayoutBinding errorLayout,
      TextView note, MaterialButton scheduleCallBtn, ConstraintLayout searchLayout, TextView title,
      MaterialToolbar toolbar, TextView wait, MaterialButton waitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.emptyBody = emptyBody;
    this.emptyIcon = emptyIcon;
    this.emptyLayout = emptyLayout;
    this.emptyTitle = emptyTitle;
    this.errorLayout = errorLayout;
    this.note = note;
    this.scheduleCallBtn = scheduleCallBtn;
    this.searchLayout = searchLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.wait = wait;
    this.waitBtn = waitBtn;
  }

  /**
   * Binds a view that already holds this layout, using the default component.
   */
  public static ActivityRequestOnDemandCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRequestOnDemandCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRequestOnDemandCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestOnDemandCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binder for this layout id, and the result is cast, so that
    // binder must produce this type.
    return (ActivityRequestOnDemandCallBinding)ViewDataBinding.bind(component, view, R.layout.activity_request_on_demand_call);
  }

  @Deprecated
  @NonNull
  public static ActivityRequestOnDemandCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for the new tree.
    return (ActivityRequestOnDemandCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_request_on_demand_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRequestOnDemandCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is inflated detached, and its layout
    // params are not resolved against any parent.
    return (ActivityRequestOnDemandCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_request_on_demand_call, null, false, component);
  }
}
