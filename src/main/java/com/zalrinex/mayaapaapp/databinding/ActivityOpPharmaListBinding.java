/*
 * Typed view holder for the activity_op_pharma_list layout. It keeps final references to fifteen
 * members, fourteen views plus a nested binding for an included empty or error state layout, and a
 * bindable OPPharmaciesViewModel. All static inflate and bind factories reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, filling in the
 * default component where the caller gives none. setViewModel is abstract, so storing the view
 * model and refreshing views on its change happens in a subclass.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list.OPPharmaciesViewModel;

public abstract class ActivityOpPharmaListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView area;

  @NonNull
  public final MaterialTextView city;

  /**
   * This is a binding rather than a view, so the included layout's own views and variables are
   * reached through it.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final MaterialTextView labelSelectPharmaTextView;

  @NonNull
  public final MaterialTextView location;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final ConstraintLayout locationSelectionLayout;

  @NonNull
  public final MaterialTextView noPharmaTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPharmaList;

  @NonNull
  public final SearchView searchView;

  /**
   * Its text is set by the subclass from the view model's selected area, or to a hint when no area
   * is selected.
   */
  @NonNull
  public final MaterialTextView selectedAreaTextView;

  /**
   * Set the same way as the area text, but from the selected district.
   */
  @NonNull
  public final MaterialTextView selectedDistrictTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Current view model, null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  public OPPharmaciesViewModel mViewModel;

  /**
   * Parameter order must match the order in which the subclass passes the views; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public ActivityOpPharmaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView area, MaterialTextView city, EmptyOrErrorStateLayoutBinding emptyStateLayout,
      ConstraintLayout filterLayout, MaterialTextView labelSelectPharmaTextView,
      MaterialTextView location, LinearLayout locationLayout,
      ConstraintLayout locationSelectionLayout, MaterialTextView noPharmaTextView,
      ProgressBar progressBar, RecyclerView rvPharmaList, SearchView searchView,
      MaterialTextView selectedAreaTextView, MaterialTextView selectedDistrictTextView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.city = city;
    this.emptyStateLayout = emptyStateLayout;
    this.filterLayout = filterLayout;
    this.labelSelectPharmaTextView = labelSelectPharmaTextView;
    this.location = location;
    this.locationLayout = locationLayout;
    this.locationSelectionLayout = locationSelectionLayout;
    this.noPharmaTextView = noPharmaTextView;
    this.progressBar = progressBar;
    this.rvPharmaList = rvPharmaList;
    this.searchView = searchView;
    this.selectedAreaTextView = selectedAreaTextView;
    this.selectedDistrictTextView = selectedDistrictTextView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable OPPharmaciesViewModel viewModel);

  @Nullable
  public OPPharmaciesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Defers to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityOpPharmaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityOpPharmaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, with R.layout.activity_op_pharma_list as the layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityOpPharmaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_op_pharma_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOpPharmaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_op_pharma_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, looked up by the same layout id.
   */
  public static ActivityOpPharmaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpPharmaListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOpPharmaListBinding)ViewDataBinding.bind(component, view, R.layout.activity_op_pharma_list);
  }
}
