/*
 * Gives typed access to the image, title, subtitle and login text views of the
 * login_warning_layout layout and creates or attaches bindings for it. Entry points without a
 * component forward DataBindingUtil's default to deprecated forms that reach inflateInternal or
 * ViewDataBinding.bind with this layout's id. A subclass constructor assigns all four view fields
 * once, in the parameter order the constructor declares.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class LoginWarningLayoutBinding extends ViewDataBinding {
  /**
   * Final, like the other three views, and set once in the constructor.
   */
  @NonNull
  public final ImageView imgLoginWarning;

  /**
   * Comes second among the constructor parameters, ahead of both warning texts, which the subclass
   * must follow when passing views.
   */
  @NonNull
  public final TextView tvLogin;

  /**
   * Third parameter: the subtitle is passed before the title.
   */
  @NonNull
  public final TextView tvLoginWarningSubtitle;

  /**
   * Last of the four parameters, after the subtitle.
   */
  @NonNull
  public final TextView tvLoginWarningTitle;

  /**
   * Parameters run image, login text, subtitle, title; a caller that passes them in another order
   * would put a view in the wrong field.
   */
  protected LoginWarningLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoginWarning, TextView tvLogin, TextView tvLoginWarningSubtitle,
      TextView tvLoginWarningTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoginWarning = imgLoginWarning;
    this.tvLogin = tvLogin;
    this.tvLoginWarningSubtitle = tvLoginWarningSubtitle;
    this.tvLoginWarningTitle = tvLoginWarningTitle;
  }

  @NonNull
  public static LoginWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach choice pass through unchanged, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and no attach, the root gets layout parameters but the caller must add it.
    return ViewDataBinding.<LoginWarningLayoutBinding>inflateInternal(inflater, R.layout.login_warning_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoginWarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached.
    return ViewDataBinding.<LoginWarningLayoutBinding>inflateInternal(inflater, R.layout.login_warning_layout, null, false, component);
  }

  public static LoginWarningLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginWarningLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of the login warning layout.
    return (LoginWarningLayoutBinding)bind(component, view, R.layout.login_warning_layout);
  }
}
