/*
 * Declares the binding for the activity_vaccine_confirmation layout. It holds thirteen non-null
 * references, one of which is the nested EmptyOrErrorStateLayoutBinding for the included empty or
 * error view. It also provides static factories to inflate or bind the layout. It has no bindable
 * variables, so it only gives direct access to views. The factories without a component argument
 * pass DataBindingUtil.getDefaultComponent(); all of them call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_vaccine_confirmation.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

/**
 * The class is abstract so that layout-specific wiring lives in the subclass; this base only
 * exposes the views.
 */
public abstract class ActivityVaccineConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final RadioGroup confirmationRadioGroup;

  @NonNull
  public final NestedScrollView dataLayout;

  @NonNull
  public final MaterialRadioButton dontRememberRadioBtn;

  @NonNull
  public final RecyclerView dosesRecyclerView;

  /**
   * This is a binding, not a view: the included layout brings its own binding, and its views are
   * reached through this field.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final MaterialTextView homeManyDoseTextView;

  @NonNull
  public final MaterialRadioButton noRadioBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final LinearLayout vaccinesLayout;

  @NonNull
  public final MaterialRadioButton yesRadioBtn;

  /**
   * Stores references the subclass has already resolved; the included binding arrives in the same
   * list as the plain views.
   */
  public ActivityVaccineConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelBtn, RadioGroup confirmationRadioGroup,
      NestedScrollView dataLayout, MaterialRadioButton dontRememberRadioBtn,
      RecyclerView dosesRecyclerView, EmptyOrErrorStateLayoutBinding emptyStateLayout,
      MaterialTextView homeManyDoseTextView, MaterialRadioButton noRadioBtn,
      ProgressBar progressBar, MaterialButton saveBtn, MaterialTextView titleTextView,
      LinearLayout vaccinesLayout, MaterialRadioButton yesRadioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmationRadioGroup = confirmationRadioGroup;
    this.dataLayout = dataLayout;
    this.dontRememberRadioBtn = dontRememberRadioBtn;
    this.dosesRecyclerView = dosesRecyclerView;
    this.emptyStateLayout = emptyStateLayout;
    this.homeManyDoseTextView = homeManyDoseTextView;
    this.noRadioBtn = noRadioBtn;
    this.progressBar = progressBar;
    this.saveBtn = saveBtn;
    this.titleTextView = titleTextView;
    this.vaccinesLayout = vaccinesLayout;
    this.yesRadioBtn = yesRadioBtn;
  }

  @NonNull
  public static ActivityVaccineConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; when it is not attached,
    // root can still supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVaccineConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVaccineConfirmationBinding>inflateInternal(inflater, R.layout.activity_vaccine_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVaccineConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers don't have to supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVaccineConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivityVaccineConfirmationBinding>inflateInternal(inflater, R.layout.activity_vaccine_confirmation, null, false, component);
  }

  public static ActivityVaccineConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVaccineConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_vaccine_confirmation.
    return (ActivityVaccineConfirmationBinding)bind(component, view, R.layout.activity_vaccine_confirmation);
  }
}
