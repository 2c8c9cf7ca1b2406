/*
 * Exposes the four views of activity_maya_offers plus a MayaOffersVM slot, with the same inflate
 * and bind factories as the other layout bindings. The view model is set through the abstract
 * setViewmodel, which the concrete subclass implements so the change is flagged and a rebind
 * requested; getViewmodel returns the stored field.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.loyalityprogram.MayaOffersVM;

public abstract class ActivityMayaOffersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBadgeIcon;

  @NonNull
  public final RecyclerView rvMayaOffers;

  @NonNull
  public final MaterialTextView tvOfferName;

  @Bindable
  protected MayaOffersVM mViewmodel;

  protected ActivityMayaOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBadgeIcon, RecyclerView rvMayaOffers,
      MaterialTextView tvOfferName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBadgeIcon = ivBadgeIcon;
    this.rvMayaOffers = rvMayaOffers;
    this.tvOfferName = tvOfferName;
  }

  public abstract void setViewmodel(@Nullable MayaOffersVM viewmodel);

  @Nullable
  public MayaOffersVM getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMayaOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMayaOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All factories end here or in the two-argument form below, both passing
    // R.layout.activity_maya_offers.
    return ViewDataBinding.<ActivityMayaOffersBinding>inflateInternal(inflater, R.layout.activity_maya_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMayaOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMayaOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMayaOffersBinding>inflateInternal(inflater, R.layout.activity_maya_offers, null, false, component);
  }

  public static ActivityMayaOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMayaOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the view is expected to have been inflated from
    // activity_maya_offers.
    return (ActivityMayaOffersBinding)bind(component, view, R.layout.activity_maya_offers);
  }
}
