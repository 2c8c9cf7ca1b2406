/*
 * Holds typed references to the five views of the vh_maya_offers layout, two image views and three
 * Material text views, and offers static factories that create such a holder. The inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal, either into a given
 * parent or detached, and bind wraps a view that has already been inflated. Each non-deprecated
 * overload adds DataBindingUtil's default component and forwards to its deprecated twin, which
 * does the work. A concrete subclass finds the views and supplies them through the protected
 * constructor.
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

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class VhMayaOffersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivPartnerLogo;

  @NonNull
  public final MaterialTextView tvOfferMessage;

  @NonNull
  public final MaterialTextView tvPromoCode;

  @NonNull
  public final MaterialTextView tvPromoMessage;

  protected VhMayaOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCopy, ImageView ivPartnerLogo, MaterialTextView tvOfferMessage,
      MaterialTextView tvPromoCode, MaterialTextView tvPromoMessage) {
    // The subclass passes in views it has already located; the fields are final, so each reference
    // is fixed for the life of the binding and no view is looked up again.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.ivPartnerLogo = ivPartnerLogo;
    this.tvOfferMessage = tvOfferMessage;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoMessage = tvPromoMessage;
  }

  @NonNull
  public static VhMayaOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the caller must
    // add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhMayaOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhMayaOffersBinding>inflateInternal(inflater, R.layout.vh_maya_offers, root, attachToRoot, component);
  }

  @NonNull
  public static VhMayaOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhMayaOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back unattached and without layout parameters
    // taken from any parent.
    return ViewDataBinding.<VhMayaOffersBinding>inflateInternal(inflater, R.layout.vh_maya_offers, null, false, component);
  }

  public static VhMayaOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhMayaOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for the view, which is
    // why the result can be cast to this type.
    return (VhMayaOffersBinding)bind(component, view, R.layout.vh_maya_offers);
  }
}
