/*
 * Exposes typed references to the image view and two text views of the row_item_related_blog
 * layout, and creates them either by inflating that layout or by binding a view already inflated
 * from it. Each non-deprecated factory passes DataBindingUtil's default component to its
 * deprecated twin, which calls into ViewDataBinding with this layout's id and casts the result to
 * this type. The view fields are set once in the constructor and no bindable variables are
 * declared, so callers fill the views themselves.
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

import com.zalrinex.mayaapaapp.R;

public abstract class RowItemRelatedBlogBinding extends ViewDataBinding {
  @NonNull

  public final AppCompatImageView articleImageView;

  @NonNull

  public final TextView descTextView;

  @NonNull

  public final TextView titleTextView;

  /**
   * Receives views that the subclass has already looked up; this class does no lookup of its own,
   * so the argument order must match what the subclass passes.
   */
  public RowItemRelatedBlogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView articleImageView, TextView descTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImageView = articleImageView;
    this.descTextView = descTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Works only on a view inflated from row_item_related_blog; the cast takes the returned binding
   * to be of this layout.
   */
  public static RowItemRelatedBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemRelatedBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemRelatedBlogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a binding already stored on the view's root tag when there is one, rather than
    // creating a second.
    return (RowItemRelatedBlogBinding)bind(component, view, R.layout.row_item_related_blog);
  }

  @Deprecated
  @NonNull
  public static RowItemRelatedBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return (RowItemRelatedBlogBinding)inflateInternal(inflater, R.layout.row_item_related_blog, container, attachToParent, component);
  }

  @NonNull
  public static RowItemRelatedBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemRelatedBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowItemRelatedBlogBinding)inflateInternal(inflater, R.layout.row_item_related_blog, null, false, component);
  }
}
