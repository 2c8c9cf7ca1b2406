/*
 * Gives typed access to the six widgets of the radio_selection_dialog layout: a close button,
 * title and hint texts, a progress bar, a RecyclerView and a SearchView. The static inflate and
 * bind overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to
 * the overload that takes one. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.radio_selection_dialog and casts the result. The fields are
 * set once by the constructor and are final.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class RadioSelectionDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final MaterialTextView hintTV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialTextView titleTV;

  /**
   * hintTV and titleTV are both MaterialTextViews, so swapping them in a subclass call would
   * compile and quietly mislabel the two texts.
   */
  public RadioSelectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, MaterialTextView hintTV, ProgressBar progressBar,
      RecyclerView recyclerView, SearchView searchView, MaterialTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.hintTV = hintTV;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.titleTV = titleTV;
  }

  @NonNull
  public static RadioSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the object built for this layout is not a
    // RadioSelectionDialogBinding.
    return (RadioSelectionDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.radio_selection_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RadioSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view, as when a dialog sets its own content view.
    return (RadioSelectionDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.radio_selection_dialog, null, false, component);
  }

  public static RadioSelectionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioSelectionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from radio_selection_dialog; a view from another layout can
    // make the cast fail.
    return (RadioSelectionDialogBinding) ViewDataBinding.bind(component, view, R.layout.radio_selection_dialog);
  }
}
