package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

/**
 * Exposes the views of mh_chat_no_result_layout. Every field is set once, in the constructor, and
 * is non-null when built by inflate or bind.
 */
public abstract class MhChatNoResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final MaterialTextView titleTexView;

  @NonNull
  public final View topLayout;

  /**
   * Called by the concrete subclass, which resolves the views and passes them in. _localFieldCount
   * is the number of observable fields the subclass watches.
   */
  public MhChatNoResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, ConstraintLayout messageLayout, MaterialTextView titleTexView,
      View topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.messageLayout = messageLayout;
    this.titleTexView = titleTexView;
    this.topLayout = topLayout;
  }

  @NonNull
  public static MhChatNoResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil holds as the default. That is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method should be used sparingly. It is here to maintain compatibility with
   * old data binding implementations.
   *
   * @deprecated prefer {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static MhChatNoResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    // The caller must attach the root itself.
    return ViewDataBinding.<MhChatNoResultLayoutBinding>inflateInternal(inflater, R.layout.mh_chat_no_result_layout, null, false, component);
  }

  /**
   * This version of the method should be used sparingly. It is here to maintain compatibility with
   * old data binding implementations.
   *
   * @deprecated prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static MhChatNoResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null.
    return ViewDataBinding.<MhChatNoResultLayoutBinding>inflateInternal(inflater, R.layout.mh_chat_no_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MhChatNoResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MhChatNoResultLayoutBinding bind(@NonNull View view) {
    // The view passed in must be the root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method should be used sparingly. It is here to maintain compatibility with
   * old data binding implementations.
   *
   * @deprecated prefer {@link #bind(View)}.
   */
  @Deprecated
  public static MhChatNoResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding class. The cast holds only for a view inflated
    // from mh_chat_no_result_layout.
    return (MhChatNoResultLayoutBinding)bind(component, view, R.layout.mh_chat_no_result_layout);
  }
}
