/*
 * Gives typed access to six views of the row_item_service layout: a card, a root constraint
 * layout, three material text views and an image view. Callers obtain an instance through one of
 * the inflate overloads, or through bind on a view already inflated from that layout, then fill
 * the views directly, since no bindable variables are declared. The default-component factories
 * forward to deprecated overloads taking a component, which go through ViewDataBinding with the
 * layout id and cast the result.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemServiceBinding extends ViewDataBinding {
  @NonNull

  public final MaterialCardView cardView;

  @NonNull

  public final MaterialTextView descTextView;

  @NonNull

  public final ImageView iconTextView;

  @NonNull

  public final MaterialTextView nameTextView;

  @NonNull

  public final MaterialTextView priceTextView;

  @NonNull

  public final ConstraintLayout rootLayout;

  /**
   * Takes the views in a fixed order after the base arguments; three of them share the
   * MaterialTextView type, so a swap in the caller would compile and quietly put text in the wrong
   * view.
   */
  public RowItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, MaterialTextView descTextView, ImageView iconTextView,
      MaterialTextView nameTextView, MaterialTextView priceTextView,
      ConstraintLayout rootLayout) {
    // Only the root and the component go to ViewDataBinding; the view references are kept in this
    // class's final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.descTextView = descTextView;
    this.iconTextView = iconTextView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.rootLayout = rootLayout;
  }

  public static RowItemServiceBinding bind(@NonNull View view) {
    // The view must have been inflated from row_item_service, or the cast or lookup fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // When attachToParent is false the container only shapes the root's layout params and the
    // caller adds the view later.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // If a binding was already created for this view, that one is returned rather than a new
    // instance.
    return (RowItemServiceBinding)bind(component, view, R.layout.row_item_service);
  }

  @Deprecated
  @NonNull
  public static RowItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return (RowItemServiceBinding)inflateInternal(inflater, R.layout.row_item_service, container, attachToParent, component);
  }

  @NonNull
  public static RowItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no layout params until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowItemServiceBinding)inflateInternal(inflater, R.layout.row_item_service, null, false, component);
  }
}
