/*
 * Exposes typed references to the views of the row_item_related_blog_loader layout: an image view
 * and three further views. Those three are typed as plain View, so callers can show, hide or size
 * them but cannot set text through this binding. Creation follows the same pattern as the other
 * row bindings: default-component factories forward to deprecated overloads, which inflate or bind
 * this layout through ViewDataBinding and cast the result. No variables are declared, so nothing
 * here changes the views after creation.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class RowItemRelatedBlogLoaderBinding extends ViewDataBinding {
  @NonNull

  public final ImageView articleImageView;

  @NonNull

  public final View descSecondTextView;

  @NonNull

  public final View descTextView;

  @NonNull

  public final View titleTextView;

  /**
   * Takes the views in the order articleImageView, descSecondTextView, descTextView,
   * titleTextView; the subclass must pass them in exactly this order, since all but the first
   * share the View type and a swap would still compile.
   */
  public RowItemRelatedBlogLoaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView articleImageView, View descSecondTextView, View descTextView,
      View titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImageView = articleImageView;
    this.descSecondTextView = descSecondTextView;
    this.descTextView = descTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Expects a view inflated from row_item_related_blog_loader; a view from any other layout fails
   * the cast or the binding lookup.
   */
  public static RowItemRelatedBlogLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemRelatedBlogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemRelatedBlogLoaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowItemRelatedBlogLoaderBinding)bind(component, view, R.layout.row_item_related_blog_loader);
  }

  @Deprecated
  @NonNull
  public static RowItemRelatedBlogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // The container only supplies layout params unless attachToParent is true, in which case the
    // root is added to it as well.
    return (RowItemRelatedBlogLoaderBinding)inflateInternal(inflater, R.layout.row_item_related_blog_loader, container, attachToParent, component);
  }

  @NonNull
  public static RowItemRelatedBlogLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null container, so the root has no parent and no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemRelatedBlogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowItemRelatedBlogLoaderBinding)inflateInternal(inflater, R.layout.row_item_related_blog_loader, null, false, component);
  }
}
