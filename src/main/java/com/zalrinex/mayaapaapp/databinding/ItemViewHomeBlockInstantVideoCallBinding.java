/*
 * Declares the binding for the home block row that holds an instant video call card, its message
 * text, a status image and a shimmer placeholder. Callers get it through inflate, which loads this
 * block's layout, or through bind, which wraps an already-inflated view. The overloads without a
 * component supply the default component and delegate to the deprecated overloads that take one.
 * The four view fields are final and set once in the constructor, so they refer to the same views
 * for the life of the binding.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public abstract class ItemViewHomeBlockInstantVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView instantVideoCall;

  @NonNull
  public final MaterialTextView instantVideoCallMsg;

  @NonNull
  public final AppCompatImageView instantVideoCallStatus;

  /**
   * ShimmerLayout here is the app's own class from its fragments package, not the library shimmer
   * view used by the loading row.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  /**
   * Takes the views in the order the subclass passes them and hands the local field count to the
   * parent unchanged.
   */
  protected ItemViewHomeBlockInstantVideoCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView instantVideoCall, MaterialTextView instantVideoCallMsg,
      AppCompatImageView instantVideoCallStatus, ShimmerLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instantVideoCall = instantVideoCall;
    this.instantVideoCallMsg = instantVideoCallMsg;
    this.instantVideoCallStatus = instantVideoCallStatus;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Inflates under root for layout parameters and adds the row to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemViewHomeBlockInstantVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewHomeBlockInstantVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewHomeBlockInstantVideoCallBinding>inflateInternal(inflater, R.layout.item_view_home_block_instant_video_call, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewHomeBlockInstantVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root comes back detached.
   */
  @Deprecated
  @NonNull
  public static ItemViewHomeBlockInstantVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewHomeBlockInstantVideoCallBinding>inflateInternal(inflater, R.layout.item_view_home_block_instant_video_call, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemViewHomeBlockInstantVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewHomeBlockInstantVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewHomeBlockInstantVideoCallBinding)bind(component, view, R.layout.item_view_home_block_instant_video_call);
  }
}
