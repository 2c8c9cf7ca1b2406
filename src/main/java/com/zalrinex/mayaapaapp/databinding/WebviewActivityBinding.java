/*
 * Exposes the views of the webview_activity layout as public final fields for the activity to
 * drive directly: a MaterialToolbar, a WebView, a ProgressBar, a FloatingActionButton, a
 * LinearLayout and two MaterialTextViews. No data variables are declared. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with the layout id, using either a supplied
 * component or DataBindingUtil's default. bind wraps an already inflated root of the same layout.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class WebviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton attachBtn;

  @NonNull
  public final MaterialTextView orderMedicineDiscountTextView;

  @NonNull
  public final LinearLayout orderMedicineLayout;

  @NonNull
  public final MaterialTextView orderMedicineTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Parameters arrive in field order, which differs from the slot order the subclass uses. Each
   * cast in the subclass must line up with its matching parameter.
   */
  protected WebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton attachBtn, MaterialTextView orderMedicineDiscountTextView,
      LinearLayout orderMedicineLayout, MaterialTextView orderMedicineTextView,
      ProgressBar progressBar, MaterialToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachBtn = attachBtn;
    this.orderMedicineDiscountTextView = orderMedicineDiscountTextView;
    this.orderMedicineLayout = orderMedicineLayout;
    this.orderMedicineTextView = orderMedicineTextView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot has no effect when root is null. The inflated tree is
    // attached only when a parent is given.
    return ViewDataBinding.<WebviewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are left unresolved for the
    // caller.
    return ViewDataBinding.<WebviewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, null, false, component);
  }

  public static WebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a webview_activity layout. The result is cast to the abstract type,
    // whichever subclass the runtime created.
    return (WebviewActivityBinding)bind(component, view, R.layout.webview_activity);
  }
}
