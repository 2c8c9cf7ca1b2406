/*
 * Declares the binding type for the comment-writing layout and holds its five views as final
 * public fields: an avatar image, a text input layout with its edit text, a send image and the
 * root constraint layout. It also exposes static inflate and bind entry points. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads inflate or bind R.layout.write_comment through ViewDataBinding and
 * return the result typed as this class.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrinex.mayaapaapp.R;

public abstract class WriteCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextInputEditText commentEditText;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final TextInputLayout commentTextInputLayoutLayout;

  @NonNull
  public final ImageView send;

  /**
   * Subclasses pass in views they have already located in the inflated layout. _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public WriteCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImageView, TextInputEditText commentEditText,
      ConstraintLayout commentLayout, TextInputLayout commentTextInputLayoutLayout,
      ImageView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.commentEditText = commentEditText;
    this.commentLayout = commentLayout;
    this.commentTextInputLayoutLayout = commentTextInputLayoutLayout;
    this.send = send;
  }

  @NonNull
  public static WriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    // Otherwise root only shapes the layout parameters, or is absent.
    return ViewDataBinding.<WriteCommentBinding>inflateInternal(inflater, R.layout.write_comment, root, attachToRoot, component);
  }

  @NonNull
  public static WriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views come back detached and the caller must add them
    // to a hierarchy.
    return ViewDataBinding.<WriteCommentBinding>inflateInternal(inflater, R.layout.write_comment, null, false, component);
  }

  public static WriteCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WriteCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an R.layout.write_comment inflation; the result of
    // ViewDataBinding.bind is cast to this type.
    return (WriteCommentBinding)bind(component, view, R.layout.write_comment);
  }
}
