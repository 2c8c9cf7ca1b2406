/*
 * Declares the binding for the due vaccine screen. It exposes two divider views, a RecyclerView
 * for the list, several message text views, a progress bar, an update button and an empty-state
 * section. That section is held as a nested binding for an included layout, not as a single view.
 * The static inflate and bind overloads resolve this layout resource through the library, and the
 * shorter ones add the default component.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class FragmentDueVaccineBinding extends ViewDataBinding {
  /**
   * Typed as plain View, since only its presence and placement in the layout are exposed.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialTextView deliveryTextView;

  @NonNull
  public final RecyclerView dueVaccineRecyclerView;

  /**
   * Views inside the included layout are reached through this nested binding's own fields, not
   * through this class.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final MaterialTextView intervalPregnancyStatusMessageTextView;

  @NonNull
  public final MaterialTextView nextVaccineTakeMessageTextView;

  @NonNull
  public final MaterialTextView noVaccineTakeMessageTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View topDivider;

  @NonNull
  public final MaterialButton updateBtn;

  @NonNull
  public final MaterialTextView vaccineTakeMessageTextView;

  /**
   * The views must arrive in this order, since each parameter is stored unchanged in the field of
   * the same name.
   */
  public FragmentDueVaccineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, MaterialTextView deliveryTextView, RecyclerView dueVaccineRecyclerView,
      EmptyOrErrorStateLayoutBinding emptyStateLayout,
      MaterialTextView intervalPregnancyStatusMessageTextView,
      MaterialTextView nextVaccineTakeMessageTextView,
      MaterialTextView noVaccineTakeMessageTextView, ProgressBar progressBar, View topDivider,
      MaterialButton updateBtn, MaterialTextView vaccineTakeMessageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.deliveryTextView = deliveryTextView;
    this.dueVaccineRecyclerView = dueVaccineRecyclerView;
    this.emptyStateLayout = emptyStateLayout;
    this.intervalPregnancyStatusMessageTextView = intervalPregnancyStatusMessageTextView;
    this.nextVaccineTakeMessageTextView = nextVaccineTakeMessageTextView;
    this.noVaccineTakeMessageTextView = noVaccineTakeMessageTextView;
    this.progressBar = progressBar;
    this.topDivider = topDivider;
    this.updateBtn = updateBtn;
    this.vaccineTakeMessageTextView = vaccineTakeMessageTextView;
  }

  @NonNull
  public static FragmentDueVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDueVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDueVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentDueVaccineBinding>inflateInternal(inflater, R.layout.fragment_due_vaccine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDueVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentDueVaccineBinding>inflateInternal(inflater, R.layout.fragment_due_vaccine, null, false, component);
  }

  public static FragmentDueVaccineBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDueVaccineBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against this layout id, and the cast follows from that layout's
    // binding type.
    return (FragmentDueVaccineBinding)bind(component, view, R.layout.fragment_due_vaccine);
  }
}
