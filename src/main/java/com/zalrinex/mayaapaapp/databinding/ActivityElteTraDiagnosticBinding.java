/*
 * Holds typed references to six views of the activity_poc_lab_diagnostic layout and offers static
 * factories that either inflate that layout or wrap an already-inflated view. Each overload
 * without a component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(). That twin hands the layout id to ViewDataBinding, which
 * builds the concrete subclass. The subclass locates the views and fills these fields through the
 * protected constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityElteTraDiagnosticBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView cartCountTV;

  @NonNull
  public final FrameLayout cartLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final LinearLayout poweredByLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only the subclass calls this, passing views it has already located; the fields are final, so
   * one binding instance always points at one view tree. _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivityElteTraDiagnosticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView cartCountTV, FrameLayout cartLayout, ImageView icon,
      FragmentContainerView navHostFragment, LinearLayout poweredByLayout,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartCountTV = cartCountTV;
    this.cartLayout = cartLayout;
    this.icon = icon;
    this.navHostFragment = navHostFragment;
    this.poweredByLayout = poweredByLayout;
    this.toolbar = toolbar;
  }

  /**
   * If attachToRoot is true the inflated tree is added to root; when root is null there is no
   * parent and nothing is attached.
   */
  @NonNull
  public static ActivityElteTraDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityElteTraDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityElteTraDiagnosticBinding>inflateInternal(inflater, R.layout.activity_poc_lab_diagnostic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root stays detached until the caller places it.
   */
  @NonNull
  public static ActivityElteTraDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityElteTraDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityElteTraDiagnosticBinding>inflateInternal(inflater, R.layout.activity_poc_lab_diagnostic, null, false, component);
  }

  /**
   * Uses the default component, so a binding made here behaves like one made by the no-component
   * inflate overloads.
   */
  public static ActivityElteTraDiagnosticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElteTraDiagnosticBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind choosing the class registered for this layout id, so
    // view must be the root of an activity_poc_lab_diagnostic tree.
    return (ActivityElteTraDiagnosticBinding)bind(component, view, R.layout.activity_poc_lab_diagnostic);
  }
}
