/*
 * Holds typed references to the views of the list_item_search_by_keyword row layout, plus static
 * factories to inflate or attach it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The others pass R.layout.list_item_search_by_keyword to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. All four fields are final and are
 * filled by a subclass constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class ListItemSearchByKeywordBinding extends ViewDataBinding {
  /**
   * Typed as a plain View because only its presence or layout matters to callers.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final TextView tvBody;

  /**
   * tvSeeMore is a MaterialTextView, while tvBody is a plain TextView.
   */
  @NonNull
  public final MaterialTextView tvSeeMore;

  /**
   * Subclasses pass the views in this order after the base-class arguments.
   */
  public ListItemSearchByKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView imageView1, TextView tvBody, MaterialTextView tvSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageView1 = imageView1;
    this.tvBody = tvBody;
    this.tvSeeMore = tvSeeMore;
  }

  @NonNull
  public static ListItemSearchByKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, the usual call is with the RecyclerView as root and attachToRoot false, so
    // the row gets the parent's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchByKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_search_by_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchByKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchByKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row root has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_search_by_keyword, null, false, component);
  }

  public static ListItemSearchByKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchByKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_item_search_by_keyword layout.
    return (ListItemSearchByKeywordBinding) ViewDataBinding.bind(component, view, R.layout.list_item_search_by_keyword);
  }
}
