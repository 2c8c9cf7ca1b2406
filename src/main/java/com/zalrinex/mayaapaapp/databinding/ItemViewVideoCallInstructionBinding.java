/*
 * Declares the binding for a video call instruction row that holds one text view, with static
 * factories for its layout. inflate builds the row with an optional parent and bind wraps an
 * existing view. Each overload without a component forwards the default component to its
 * deprecated twin, which calls the shared helper with this layout's id.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class ItemViewVideoCallInstructionBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; set once by the constructor.
   */
  @NonNull
  public final MaterialTextView instruction;

  protected ItemViewVideoCallInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView instruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instruction = instruction;
  }

  /**
   * root provides layout parameters, and the row is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemViewVideoCallInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewVideoCallInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewVideoCallInstructionBinding>inflateInternal(inflater, R.layout.item_view_video_call_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewVideoCallInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static ItemViewVideoCallInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewVideoCallInstructionBinding>inflateInternal(inflater, R.layout.item_view_video_call_instruction, null, false, component);
  }

  public static ItemViewVideoCallInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for the view under this layout id.
   */
  @Deprecated
  public static ItemViewVideoCallInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewVideoCallInstructionBinding)bind(component, view, R.layout.item_view_video_call_instruction);
  }
}
