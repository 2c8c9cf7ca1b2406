/*
 * Typed binding for the partner-logo row, exposing its one ImageView and no variables. Every
 * inflate overload calls inflateInternal with R.layout.vh_loyalty_partners_logo. bind returns the
 * binding for a view already inflated from that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class VhLoyaltyPartnersLogoBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, and this class writes no image into it.
   */
  @NonNull
  public final ImageView ivPartnerLogo;

  protected VhLoyaltyPartnersLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPartnerLogo) {
    // The subclass passes 0 as the observable count, since nothing here is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPartnerLogo = ivPartnerLogo;
  }

  @NonNull
  public static VhLoyaltyPartnersLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhLoyaltyPartnersLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhLoyaltyPartnersLogoBinding>inflateInternal(inflater, R.layout.vh_loyalty_partners_logo, root, attachToRoot, component);
  }

  @NonNull
  public static VhLoyaltyPartnersLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhLoyaltyPartnersLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return the view detached.
    return ViewDataBinding.<VhLoyaltyPartnersLogoBinding>inflateInternal(inflater, R.layout.vh_loyalty_partners_logo, null, false, component);
  }

  public static VhLoyaltyPartnersLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhLoyaltyPartnersLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding belonging to vh_loyalty_partners_logo.
    return (VhLoyaltyPartnersLogoBinding)bind(component, view, R.layout.vh_loyalty_partners_logo);
  }
}
