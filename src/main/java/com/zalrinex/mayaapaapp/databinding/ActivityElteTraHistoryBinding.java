/*
 * Holds typed references to four views of the activity_poc_lab_history layout (toolbar,
 * poweredByLayout, icon and navHostFragment) and offers static factories that inflate that layout
 * or wrap an existing view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate. The component-taking forms pass the layout
 * id to ViewDataBinding, which creates the subclass that fills the fields through the protected
 * constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityElteTraHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final LinearLayout poweredByLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only the subclass calls this, with views already found in the tree; the fields are final and
   * never reassigned afterwards.
   */
  protected ActivityElteTraHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, FragmentContainerView navHostFragment,
      LinearLayout poweredByLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.navHostFragment = navHostFragment;
    this.poweredByLayout = poweredByLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityElteTraHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityElteTraHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached even if attachToRoot is true.
    return ViewDataBinding.<ActivityElteTraHistoryBinding>inflateInternal(inflater, R.layout.activity_poc_lab_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElteTraHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityElteTraHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached.
    return ViewDataBinding.<ActivityElteTraHistoryBinding>inflateInternal(inflater, R.layout.activity_poc_lab_history, null, false, component);
  }

  public static ActivityElteTraHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElteTraHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must belong to activity_poc_lab_history, since ViewDataBinding.bind selects the
    // implementation by that id before this cast.
    return (ActivityElteTraHistoryBinding)bind(component, view, R.layout.activity_poc_lab_history);
  }
}
