/*
 * Holds typed references to the views of the order_medicine_tour layout, plus static factories
 * that inflate that layout or attach to an existing view. Every inflate overload ends in
 * inflateInternal with R.layout.order_medicine_tour, and every bind overload ends in the library's
 * bind with the same layout id. The data binding mapper therefore decides which concrete subclass
 * comes back. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores views that the subclass has already located, so callers never search by
 * id afterwards.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class OrderMedicineTourBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout askQuestionHighlightSection;

  @NonNull
  public final MaterialTextView descTextView;

  @NonNull
  public final AppCompatImageView dotImageView;

  @NonNull
  public final MaterialTextView lblOrderMedicineTextView;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final ConstraintLayout orderMedicineLayout;

  @NonNull
  public final MaterialTextView orderMedicineTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already found and cast, and their positions here must match the argument
   * order used by the subclass. _localFieldCount sizes ViewDataBinding's tracking of observed
   * fields.
   */
  public OrderMedicineTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout askQuestionHighlightSection, MaterialTextView descTextView,
      AppCompatImageView dotImageView, MaterialTextView lblOrderMedicineTextView,
      MaterialButton okBtn, ConstraintLayout orderMedicineLayout,
      MaterialTextView orderMedicineTextView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askQuestionHighlightSection = askQuestionHighlightSection;
    this.descTextView = descTextView;
    this.dotImageView = dotImageView;
    this.lblOrderMedicineTextView = lblOrderMedicineTextView;
    this.okBtn = okBtn;
    this.orderMedicineLayout = orderMedicineLayout;
    this.orderMedicineTextView = orderMedicineTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static OrderMedicineTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root
    // only to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderMedicineTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderMedicineTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, this behaves like the parent-less overload below.
    return ViewDataBinding.<OrderMedicineTourBinding>inflateInternal(inflater, R.layout.order_medicine_tour, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderMedicineTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderMedicineTourBinding>inflateInternal(inflater, R.layout.order_medicine_tour, null, false, component);
  }

  public static OrderMedicineTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderMedicineTourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an order_medicine_tour layout, because the mapper
    // chooses the binding class from that layout id.
    return (OrderMedicineTourBinding)bind(component, view, R.layout.order_medicine_tour);
  }
}
