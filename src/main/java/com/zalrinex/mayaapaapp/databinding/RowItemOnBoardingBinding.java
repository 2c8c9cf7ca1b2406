/*
 * Gives typed access to the views of the row_item_on_boarding layout: a language switch with two
 * text views, a title, a background image, a close image, an ask-now button and a next image. The
 * static inflate methods create a new view tree and its binding in one step. The bind methods wrap
 * a view tree already inflated from the same layout. Every path ends in ViewDataBinding with the
 * layout id R.layout.row_item_on_boarding. The view fields are set once by the constructor and
 * never change. No variables are declared, so callers set text and listeners on these views
 * directly.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton askNowButton;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final MaterialTextView bnTextView;

  @NonNull
  public final ImageView closeAttachmentImageView;

  @NonNull
  public final MaterialTextView enTextView;

  @NonNull
  public final LinearLayout langSwitchLayout;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final TextView titleTextView;

  /**
   * Receives views that have already been located, in field-name order, and stores them. The
   * caller decides which slot of its mapped view array feeds each parameter.
   */
  protected RowItemOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton askNowButton, ImageView bgImageView, MaterialTextView bnTextView,
      ImageView closeAttachmentImageView, MaterialTextView enTextView,
      LinearLayout langSwitchLayout, ImageView nextBtn, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askNowButton = askNowButton;
    this.bgImageView = bgImageView;
    this.bnTextView = bnTextView;
    this.closeAttachmentImageView = closeAttachmentImageView;
    this.enTextView = enTextView;
    this.langSwitchLayout = langSwitchLayout;
    this.nextBtn = nextBtn;
    this.titleTextView = titleTextView;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root;
   * otherwise root only supplies layout parameters and the tree stays detached.
   */
  @NonNull
  public static RowItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload reaches this layout id through inflateInternal, which builds both the
   * view tree and the matching binding object.
   */
  @NonNull
  @Deprecated
  public static RowItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemOnBoardingBinding>inflateInternal(inflater, R.layout.row_item_on_boarding, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add the returned root view to
   * its own container.
   */
  @NonNull
  public static RowItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemOnBoardingBinding>inflateInternal(inflater, R.layout.row_item_on_boarding, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from row_item_on_boarding instead of creating a new one.
   */
  public static RowItemOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by this layout id and casts the general ViewDataBinding result to this
   * type.
   */
  @Deprecated
  public static RowItemOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemOnBoardingBinding)bind(component, view, R.layout.row_item_on_boarding);
  }
}
