/*
 * Gives typed access to the video-call type item layout and carries one bindable variable, mModel,
 * a VideoCallTopic. The model's text fields fill this layout's views. Static methods either
 * inflate R.layout.item_view_video_call_type or bind an existing view tree; the overloads without
 * a component use DataBindingUtil's default component. setModel is abstract, so storing the model
 * and scheduling a rebind is left to the concrete subclass. getModel simply returns the stored
 * field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.video_call.topic.VideoCallTopic;

public abstract class ItemViewVideoCallTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final CardView cardCall;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView priceInstant;

  @NonNull
  public final TextView title;

  /**
   * Written only through the subclass's setModel, which also marks the binding dirty. Assigning
   * this field directly would skip the rebind. It may be null.
   */
  @Bindable
  public VideoCallTopic mModel;

  /**
   * The five views arrive in alphabetical order of field name, and the subclass casts its slots to
   * match.
   */
  public ItemViewVideoCallTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, CardView cardCall, ImageView icon, TextView priceInstant, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.cardCall = cardCall;
    this.icon = icon;
    this.priceInstant = priceInstant;
    this.title = title;
  }

  /**
   * Implementations must store the model in mModel and schedule a rebind, so that the text views
   * pick up its values.
   */
  public abstract void setModel(@Nullable VideoCallTopic model);

  @Nullable
  public VideoCallTopic getModel() {
    // Returns the last model set, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static ItemViewVideoCallTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewVideoCallTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned unattached.
    return ViewDataBinding.<ItemViewVideoCallTypeBinding>inflateInternal(inflater, R.layout.item_view_video_call_type, null, false, component);
  }

  @NonNull
  public static ItemViewVideoCallTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewVideoCallTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewVideoCallTypeBinding>inflateInternal(inflater, R.layout.item_view_video_call_type, root, attachToRoot, component);
  }

  public static ItemViewVideoCallTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewVideoCallTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the runtime builds the binding for a view tree inflated from it.
    return (ItemViewVideoCallTypeBinding)bind(component, view, R.layout.item_view_video_call_type);
  }
}
