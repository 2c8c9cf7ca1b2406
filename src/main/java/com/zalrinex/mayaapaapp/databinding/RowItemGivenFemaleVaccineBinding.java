/*
 * Gives typed access to four text views of the row_item_given_female_vaccine layout and holds one
 * bindable FemaleVaccine. The static inflate methods build the layout, and bind attaches to a view
 * already built from it. Both return the concrete binding tied to that layout id. The texts are
 * filled by calling setVaccine.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccine;

public abstract class RowItemGivenFemaleVaccineBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView detailsTextView;

  @NonNull
  public final MaterialTextView doseTextView;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final MaterialTextView statusTextView;

  /**
   * Holds the last vaccine given to setVaccine. getVaccine returns it as stored, null included.
   */
  @Bindable
  public FemaleVaccine mVaccine;

  /**
   * Views come in alphabetical field order, and the subclass picks each from its own slot. For
   * example, detailsTextView comes first here but sits in slot 4 there.
   */
  public RowItemGivenFemaleVaccineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView detailsTextView, MaterialTextView doseTextView,
      MaterialTextView nameTextView, MaterialTextView statusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsTextView = detailsTextView;
    this.doseTextView = doseTextView;
    this.nameTextView = nameTextView;
    this.statusTextView = statusTextView;
  }

  public abstract void setVaccine(@Nullable FemaleVaccine vaccine);

  @Nullable
  public FemaleVaccine getVaccine() {
    return mVaccine;
  }

  @NonNull
  public static RowItemGivenFemaleVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemGivenFemaleVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemGivenFemaleVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and creates the binding class tied to its id.
    return ViewDataBinding.<RowItemGivenFemaleVaccineBinding>inflateInternal(inflater, R.layout.row_item_given_female_vaccine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowItemGivenFemaleVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<RowItemGivenFemaleVaccineBinding>inflateInternal(inflater, R.layout.row_item_given_female_vaccine, null, false, component);
  }

  public static RowItemGivenFemaleVaccineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemGivenFemaleVaccineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only views inflated from row_item_given_female_vaccine yield a binding of this type for the
    // cast.
    return (RowItemGivenFemaleVaccineBinding)bind(component, view, R.layout.row_item_given_female_vaccine);
  }
}
