/*
 * Declares the binding for the payment web-view screen layout, exposing its progress bar, material
 * toolbar and web view as final fields set once by the constructor. The static inflate and bind
 * methods without a component argument fetch the default component and delegate to the deprecated
 * overloads, which tie the call to this layout's resource id.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityNagadPaymentWebViewBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Called by the concrete subclass after the views are resolved; _localFieldCount tells the
     * superclass how many observable fields to track.
     */
    public ActivityNagadPaymentWebViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressBar progressBar, MaterialToolbar toolbar,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityNagadPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers that need no custom binding adapters
        // can skip that argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNagadPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from this screen's layout; binding any other layout is handled by
     * the library and not by this class.
     */
    public static ActivityNagadPaymentWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNagadPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding created for it;
        // attachToRoot decides whether the inflated tree is added to root.
        return ViewDataBinding.<ActivityNagadPaymentWebViewBinding>inflateInternal(inflater, R.layout.activity_nagad_payment_web_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityNagadPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to place the returned root
        // view.
        return ViewDataBinding.<ActivityNagadPaymentWebViewBinding>inflateInternal(inflater, R.layout.activity_nagad_payment_web_view, null, false, component);
    }

    @Deprecated
    public static ActivityNagadPaymentWebViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library call is typed loosely, so its result is cast to this screen's binding type.
        return (ActivityNagadPaymentWebViewBinding)bind(component, view, R.layout.activity_nagad_payment_web_view);
    }
}
