/*
 * Declares the abstract binding for the row_item_symptom layout. It exposes the card, icon, name
 * and root views and holds a language string plus a SymptomAnswerOption named data. Callers obtain
 * it through the inflate or bind factories and set lang and data through the abstract setters,
 * which the subclass turns into view updates. The getters only return the stored fields.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption;

public abstract class RowItemSymptomBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final MaterialTextView nameTextView;

  /**
   * rootLayout is a ConstraintLayout located by its id. It is not the binding's root view, which
   * is the card.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public String mLang;

  /**
   * Raw storage for the bindable data. Write it through setData so the views are refreshed.
   */
  @Bindable
  public SymptomAnswerOption mData;

  /**
   * The subclass passes in views it has mapped from the inflated tree, together with its count of
   * observed fields.
   */
  public RowItemSymptomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView iconImageView, MaterialTextView nameTextView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconImageView = iconImageView;
    this.nameTextView = nameTextView;
    this.rootLayout = rootLayout;
  }

  public abstract void setLang(@Nullable String lang);

  @Nullable
  public String getLang() {
    return mLang;
  }

  public abstract void setData(@Nullable SymptomAnswerOption data);

  @Nullable
  public SymptomAnswerOption getData() {
    return mData;
  }

  @NonNull
  public static RowItemSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, whereas the overloads that take an explicit
    // component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_item_symptom under root. When attachToRoot is true, the view is also added to
    // root.
    return ViewDataBinding.<RowItemSymptomBinding>inflateInternal(inflater, R.layout.row_item_symptom, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<RowItemSymptomBinding>inflateInternal(inflater, R.layout.row_item_symptom, null, false, component);
  }

  public static RowItemSymptomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemSymptomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_item_symptom.
    return (RowItemSymptomBinding)bind(component, view, R.layout.row_item_symptom);
  }
}
