/*
 * An abstract binding for the web-view dialog that exposes four views: a dismiss image, a progress
 * bar, a title text and a WebView. It declares no bindable variables. The static inflate and bind
 * helpers pass the dialog_web_view layout to ViewDataBinding, use the default component unless one
 * is given, and cast the result to this type.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogWebViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView dismissImageView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleTextView;
    @NonNull
    public final android.webkit.WebView webView;
/**
 * Stores the four views in parameter order; a subclass must pass them in this same order, and null
 * is not checked.
 */
public DialogWebViewBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView dismissImageView
        , android.widget.ProgressBar progressBar
        , com.google.android.material.textview.MaterialTextView titleTextView
        , android.webkit.WebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.dismissImageView = dismissImageView;
        this.progressBar = progressBar;
        this.titleTextView = titleTextView;
        this.webView = webView;
    }
  /**
   * With attachToRoot true, the inflated layout is added to root, as with LayoutInflater.
   */
  @NonNull
  public static DialogWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Takes an explicit component; the cast assumes that dialog_web_view yields a binding of this
   * type.
   */
  @Deprecated
  @NonNull
  public static DialogWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogWebViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zalrinex.mayaapaapp.R.layout.dialog_web_view, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the root view is left unattached.
   */
  @NonNull
  public static DialogWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return (DialogWebViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zalrinex.mayaapaapp.R.layout.dialog_web_view, null, false, component);
  }
  /**
   * Binds a view that was already inflated from dialog_web_view, using the default component.
   */
  public static DialogWebViewBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogWebViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (DialogWebViewBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.zalrinex.mayaapaapp.R.layout.dialog_web_view);
  }
}
