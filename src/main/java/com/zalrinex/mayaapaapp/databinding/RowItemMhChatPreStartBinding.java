/*
 * Holds typed references to the seven views of the chat pre-start row and offers the ways to
 * create the binding. Those views are a bot image, a title container, a title text, three text
 * labels and a start button. The inflate overloads end in inflateInternal with
 * R.layout.row_item_mh_chat_pre_start, the shorter forms supplying the default component. bind
 * wraps a view already inflated from that layout. No variables are declared, so the binding serves
 * only as a view lookup.
 */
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemMhChatPreStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView botImageView;

  @NonNull
  public final MaterialTextView certifiedTextView;

  @NonNull
  public final MaterialTextView freeTextView;

  @NonNull
  public final MaterialTextView secretTextView;

  @NonNull
  public final MaterialButton startBtn;

  /**
   * titleTexView is a ConstraintLayout, while titleTextView below is the MaterialTextView. The two
   * names differ by one letter.
   */
  @NonNull
  public final ConstraintLayout titleTexView;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * The arguments must follow this order, because the subclass fills them positionally from the
   * mapped slots.
   */
  public RowItemMhChatPreStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView botImageView, MaterialTextView certifiedTextView, MaterialTextView freeTextView,
      MaterialTextView secretTextView, MaterialButton startBtn, ConstraintLayout titleTexView,
      MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botImageView = botImageView;
    this.certifiedTextView = certifiedTextView;
    this.freeTextView = freeTextView;
    this.secretTextView = secretTextView;
    this.startBtn = startBtn;
    this.titleTexView = titleTexView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static RowItemMhChatPreStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemMhChatPreStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemMhChatPreStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemMhChatPreStartBinding>inflateInternal(inflater, R.layout.row_item_mh_chat_pre_start, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowItemMhChatPreStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached.
    return ViewDataBinding.<RowItemMhChatPreStartBinding>inflateInternal(inflater, R.layout.row_item_mh_chat_pre_start, null, false, component);
  }

  public static RowItemMhChatPreStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemMhChatPreStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of row_item_mh_chat_pre_start.
    return (RowItemMhChatPreStartBinding)bind(component, view, R.layout.row_item_mh_chat_pre_start);
  }
}
