/*
 * Declares the view handles and the bindable card variable for the row_item_dynamic_card layout,
 * plus static factories that create or attach a binding. Each inflate or bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That
 * twin calls ViewDataBinding.inflateInternal or bind with R.layout.row_item_dynamic_card and casts
 * the library's result to this type. The views are assigned once in the constructor, while the
 * card variable changes only through the abstract setCard.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.StreamQuestion;

public abstract class RowItemDynamicCardBinding extends ViewDataBinding {
  /**
   * Each view field is final and is filled once from the view array that the subclass gets from
   * mapBindings.
   */
  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final ImageView dynamicImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView saveImageView;

  @NonNull
  public final MaterialTextView subTitleTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Holds the card last passed to setCard; getCard returns it, and the subclass reads it when it
   * rebinds the row.
   */
  @Bindable
  public StreamQuestion mCard;

  /**
   * Receives views the subclass has already located; _localFieldCount goes to the library as the
   * number of observable fields this binding may track.
   */
  public RowItemDynamicCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBtn, ImageView cancelImageView, ImageView dynamicImageView,
      ProgressBar progressBar, ImageView saveImageView, MaterialTextView subTitleTextView,
      MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.cancelImageView = cancelImageView;
    this.dynamicImageView = dynamicImageView;
    this.progressBar = progressBar;
    this.saveImageView = saveImageView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * The subclass stores the card, marks it dirty and requests a rebind, so the views change only
   * after executeBindings runs.
   */
  public abstract void setCard(@Nullable StreamQuestion card);

  @Nullable
  public StreamQuestion getCard() {
    return mCard;
  }

  @NonNull
  public static RowItemDynamicCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemDynamicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RowItemDynamicCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemDynamicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root, so root must then be non-null;
    // with false, root may be null.
    return ViewDataBinding.<RowItemDynamicCardBinding>inflateInternal(inflater, R.layout.row_item_dynamic_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowItemDynamicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is never attached to a container here.
    return ViewDataBinding.<RowItemDynamicCardBinding>inflateInternal(inflater, R.layout.row_item_dynamic_card, null, false, component);
  }

  @Deprecated
  public static RowItemDynamicCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.row_item_dynamic_card.
    return (RowItemDynamicCardBinding)bind(component, view, R.layout.row_item_dynamic_card);
  }
}
