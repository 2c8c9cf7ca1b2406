/*
 * Typed handle for the activity_view_saved_card_and_push layout. It exposes the layout's recycler
 * view, progress bar, count text and toolbar as final fields. Callers get an instance through the
 * static bind and inflate methods, which are tied to that one layout resource and cast the
 * library's result to this type. A concrete subclass finds the views and fills the fields.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;

public abstract class ActivityViewSavedCardAndPushBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView saveCountTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each field is set once here, from views already found in the inflated tree. _localFieldCount
   * tells the parent how many observable fields to track.
   */
  public ActivityViewSavedCardAndPushBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contentRecyclerView, ProgressBar progressBar,
      TextView saveCountTV, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = contentRecyclerView;
    this.progressBar = progressBar;
    this.saveCountTV = saveCountTV;
    this.toolbar = toolbar;
  }

  /**
   * Delegates with the process-wide default binding component.
   */
  public static ActivityViewSavedCardAndPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewSavedCardAndPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityViewSavedCardAndPushBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_view_saved_card_and_push.
    return (ActivityViewSavedCardAndPushBinding)bind(component, view, R.layout.activity_view_saved_card_and_push);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityViewSavedCardAndPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityViewSavedCardAndPushBinding)inflateInternal(inflater, R.layout.activity_view_saved_card_and_push, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewSavedCardAndPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityViewSavedCardAndPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityViewSavedCardAndPushBinding)inflateInternal(inflater, R.layout.activity_view_saved_card_and_push, null, false, component);
  }
}
