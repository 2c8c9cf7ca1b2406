/*
 * Declares the typed view holder for the question-related blog row layout: four final view fields,
 * the bindable article field and static factories that inflate or bind that layout. The overloads
 * without a component fill in DataBindingUtil's default component and forward; the others pass
 * this layout's id to ViewDataBinding's inflate and bind helpers. Callers reach views through the
 * fields and supply data through setArticle, whose body a subclass provides.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.Article;

public abstract class RowItemQuestionRelatedBlogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView articleDescTextView;

  @NonNull
  public final ImageView articleImageView;

  @NonNull
  public final MaterialTextView articleTitleTextView;

  @NonNull
  public final MaterialTextView dateTextView;

  /**
   * Holds the last article passed to setArticle, and getArticle returns this same reference; it
   * stays null until an article is set.
   */
  @Bindable
  public Article mArticle;

  public RowItemQuestionRelatedBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView articleDescTextView, ImageView articleImageView,
      MaterialTextView articleTitleTextView, MaterialTextView dateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleDescTextView = articleDescTextView;
    this.articleImageView = articleImageView;
    this.articleTitleTextView = articleTitleTextView;
    this.dateTextView = dateTextView;
  }

  /**
   * Abstract, so the subclass decides how a new article marks the binding dirty and schedules the
   * refresh of the row's views.
   */
  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static RowItemQuestionRelatedBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemQuestionRelatedBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemQuestionRelatedBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attach flag through unchanged, together with this row layout's id and
    // the given component.
    return ViewDataBinding.<RowItemQuestionRelatedBlogBinding>inflateInternal(inflater, R.layout.row_item_question_related_blog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowItemQuestionRelatedBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with a false attach flag means the returned binding's root view is not added
    // to any ViewGroup.
    return ViewDataBinding.<RowItemQuestionRelatedBlogBinding>inflateInternal(inflater, R.layout.row_item_question_related_blog, null, false, component);
  }

  public static RowItemQuestionRelatedBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemQuestionRelatedBlogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this row layout; whatever binding the library returns for it is
    // cast to this type.
    return (RowItemQuestionRelatedBlogBinding)bind(component, view, R.layout.row_item_question_related_blog);
  }
}
