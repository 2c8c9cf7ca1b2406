/*
 * Holds typed references to the views of the activity_main layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one, which then calls into ViewDataBinding with
 * R.layout.activity_main. The concrete subclass fills the view fields through the protected
 * constructor, so callers can read them straight after inflating.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView actionTextView;

  @NonNull
  public final LinearLayout bottomMessageLayout;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ImageView closeImageBtn;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MaterialTextView messageTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each view once; the fields are final, so a binding keeps pointing at the views of the
   * one layout instance it was built for. _localFieldCount is passed on to ViewDataBinding as the
   * number of observed fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView actionTextView, LinearLayout bottomMessageLayout,
      BottomNavigationView bottomNav, ImageView closeImageBtn, FloatingActionButton fab,
      MaterialTextView messageTextView, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTextView = actionTextView;
    this.bottomMessageLayout = bottomMessageLayout;
    this.bottomNav = bottomNav;
    this.closeImageBtn = closeImageBtn;
    this.fab = fab;
    this.messageTextView = messageTextView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the new view is
    // returned without being added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated layout detached and without parent layout
    // parameters; the caller adds getRoot() itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from activity_main; the result of ViewDataBinding's bind is
    // cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
