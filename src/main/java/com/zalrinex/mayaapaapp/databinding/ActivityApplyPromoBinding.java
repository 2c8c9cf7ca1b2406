/*
 * Declares the promo-code screen binding, holding the text field, its input layout, the submit
 * button and the toolbar as final fields. Static factories inflate the activity_apply_promo layout
 * or attach to an existing view, routing through ViewDataBinding with that layout resource and the
 * default component unless one is supplied.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrinex.mayaapaapp.R;

public abstract  class ActivityApplyPromoBinding extends ViewDataBinding {
    /**
     * These public final references are set once by the constructor and marked non-null, so
     * callers use them directly without view lookups.
     */
    @NonNull
    public final TextInputEditText promoCodeEditText;
    @NonNull
    public final TextInputLayout promoCodeLayout;
    @NonNull
    public final MaterialButton submitBtn;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * The subclass passes in the views it found; _localFieldCount tells the superclass how many
     * observable fields to track.
     */
    public ActivityApplyPromoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText promoCodeEditText
        , com.google.android.material.textfield.TextInputLayout promoCodeLayout
        , com.google.android.material.button.MaterialButton submitBtn
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promoCodeEditText = promoCodeEditText;
        this.promoCodeLayout = promoCodeLayout;
        this.submitBtn = submitBtn;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityApplyPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot only has an effect when root is
        // non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyPromoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach false means no parent layout params are applied to the root.
        return (ActivityApplyPromoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_promo, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityApplyPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityApplyPromoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_promo, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps an already inflated view in a binding instead of inflating a new one, using the
     * default component.
     */
    public static ActivityApplyPromoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplyPromoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the superclass which binding to build for view.
        return (ActivityApplyPromoBinding)bind(bindingComponent, view, R.layout.activity_apply_promo);
    }


}
