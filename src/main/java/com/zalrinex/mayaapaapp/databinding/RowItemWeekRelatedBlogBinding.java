/*
 * Gives typed access to the three views of the row_item_week_related_blog layout: a root
 * ConstraintLayout, a title MaterialTextView and a RecyclerView. The static inflate methods hand
 * that layout id to the data-binding library, which builds the subclass and fills these fields
 * from its mapped view array, while bind wraps a view that is already inflated. The overloads
 * without a component pass the library's default component, so callers normally use those.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemWeekRelatedBlogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView relatedBlogRecyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Takes the views by position; the subclass casts each entry of its view array into this
   * parameter order, so the field types must match the tags in the layout XML or the casts fail.
   */
  public RowItemWeekRelatedBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView relatedBlogRecyclerView, ConstraintLayout rootLayout,
      MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relatedBlogRecyclerView = relatedBlogRecyclerView;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * For RecyclerView rows pass the parent with attachToRoot false, so LayoutInflater applies the
   * root's layout_* attributes without adding the view to the parent.
   */
  @NonNull
  public static RowItemWeekRelatedBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemWeekRelatedBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemWeekRelatedBlogBinding>inflateInternal(inflater, R.layout.row_item_week_related_blog, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemWeekRelatedBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemWeekRelatedBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemWeekRelatedBlogBinding>inflateInternal(inflater, R.layout.row_item_week_related_blog, null, false, component);
  }

  /**
   * Wraps a view inflated from row_item_week_related_blog; the layout id tells the library which
   * binding class to build for it.
   */
  public static RowItemWeekRelatedBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemWeekRelatedBlogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemWeekRelatedBlogBinding)bind(component, view, R.layout.row_item_week_related_blog);
  }
}
