/*
 * Gives typed access to the six views of the video-call topic item layout: a card, an icon, name,
 * description and price text views, and a booking button. Static methods either inflate that
 * layout or bind a view tree that is already inflated. Each overload passes
 * R.layout.item_view_video_call_topic to the ViewDataBinding base methods. The overloads without a
 * component use DataBindingUtil's default component. No bindable variable is declared, so callers
 * fill the views themselves through these public fields.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;

public abstract class ItemViewVideoCallTopicBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bookBtn;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView priceTV;

  /**
   * The view parameters arrive in alphabetical order of field name. The subclass must cast its
   * binding slots to match this order.
   */
  public ItemViewVideoCallTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bookBtn, CardView card, TextView description,
      ImageView icon, TextView name, TextView priceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookBtn = bookBtn;
    this.card = card;
    this.description = description;
    this.icon = icon;
    this.name = name;
    this.priceTV = priceTV;
  }

  @NonNull
  public static ItemViewVideoCallTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewVideoCallTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any container.
    return ViewDataBinding.<ItemViewVideoCallTopicBinding>inflateInternal(inflater, R.layout.item_view_video_call_topic, null, false, component);
  }

  @NonNull
  public static ItemViewVideoCallTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewVideoCallTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewVideoCallTopicBinding>inflateInternal(inflater, R.layout.item_view_video_call_topic, root, attachToRoot, component);
  }

  public static ItemViewVideoCallTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewVideoCallTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the topic layout; the id passed here tells the runtime which binding
    // to build.
    return (ItemViewVideoCallTopicBinding)bind(component, view, R.layout.item_view_video_call_topic);
  }
}
