package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalrinex.mayaapaapp.R;

/**
 * Holds the tab strip and the ViewPager2 of the Maya Plus screen as final fields and provides
 * static factories for the fragment_maya_plus layout. Each overload without a component resolves
 * DataBindingUtil's default one and forwards to the deprecated overload that takes it, which calls
 * ViewDataBinding.inflateInternal or bind with this layout's id.
 */
public abstract class FragmentMayaPlusBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Both views come from FragmentMayaPlusBindingImpl after mapBindings has found them; the final
   * fields never change afterwards.
   */
  protected FragmentMayaPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMayaPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMayaPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root at once; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMayaPlusBinding>inflateInternal(inflater, R.layout.fragment_maya_plus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMayaPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMayaPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns detached views the caller must attach.
    return ViewDataBinding.<FragmentMayaPlusBinding>inflateInternal(inflater, R.layout.fragment_maya_plus, null, false, component);
  }

  public static FragmentMayaPlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMayaPlusBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMayaPlusBinding)bind(component, view, R.layout.fragment_maya_plus);
  }
}
