/*
 * Declares the views of the stream placeholder row as final fields and offers static inflate and
 * bind entry points for the row_item_stream_placeholder layout. A subclass resolves the views and
 * hands them to the constructor, which only stores them. Each overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component, and both
 * paths end in the library's inflateInternal or bind.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemStreamPlaceholderBinding extends ViewDataBinding {
  /**
   * Most fields are typed as plain View. Only the comment, like, share and view text fields are
   * MaterialTextView, and the comment layout is a LinearLayout, so reading text from the others
   * needs a cast.
   */
  @NonNull
  public final View answerTextView;

  @NonNull
  public final View categoryTextView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final MaterialTextView commentTextView;

  @NonNull
  public final View doctorAvatarImageView;

  @NonNull
  public final View doctorNameTextView;

  @NonNull
  public final View doctorQualificationTextView;

  @NonNull
  public final View hr0;

  @NonNull
  public final MaterialTextView likeTextView;

  @NonNull
  public final View questionTextView;

  @NonNull
  public final MaterialTextView shareTextView;

  @NonNull
  public final MaterialTextView viewTextView;

  /**
   * Parameters come in alphabetical field order, not slot order, so a subclass must pass its views
   * in exactly this sequence. Swapping two View-typed arguments would compile and quietly swap the
   * fields.
   */
  public RowItemStreamPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View answerTextView, View categoryTextView, LinearLayout commentLayout,
      MaterialTextView commentTextView, View doctorAvatarImageView, View doctorNameTextView,
      View doctorQualificationTextView, View hr0, MaterialTextView likeTextView,
      View questionTextView, MaterialTextView shareTextView, MaterialTextView viewTextView) {
    // _localFieldCount is passed to the superclass unchanged. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerTextView = answerTextView;
    this.categoryTextView = categoryTextView;
    this.commentLayout = commentLayout;
    this.commentTextView = commentTextView;
    this.doctorAvatarImageView = doctorAvatarImageView;
    this.doctorNameTextView = doctorNameTextView;
    this.doctorQualificationTextView = doctorQualificationTextView;
    this.hr0 = hr0;
    this.likeTextView = likeTextView;
    this.questionTextView = questionTextView;
    this.shareTextView = shareTextView;
    this.viewTextView = viewTextView;
  }

  @NonNull
  public static RowItemStreamPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the same parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemStreamPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true the
    // row is added to root; otherwise root, if given, only supplies layout params.
    return ViewDataBinding.<RowItemStreamPlaceholderBinding>inflateInternal(inflater, R.layout.row_item_stream_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemStreamPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemStreamPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row's root layout params are not
    // resolved against a container.
    return ViewDataBinding.<RowItemStreamPlaceholderBinding>inflateInternal(inflater, R.layout.row_item_stream_placeholder, null, false, component);
  }

  public static RowItemStreamPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemStreamPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from row_item_stream_placeholder. The layout id tells the
    // library which binding to build for it.
    return (RowItemStreamPlaceholderBinding)bind(component, view, R.layout.row_item_stream_placeholder);
  }
}
