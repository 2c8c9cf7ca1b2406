/*
 * Declares the abstract binding for the symptom disclaimer layout, with public final references to
 * its toolbar, icon, text views and confirm and cancel buttons. The constructor fills these
 * references once and never reassigns them. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_symptom_disclaimer and casts the result to this type. The overloads without a
 * component parameter pass DataBindingUtil.getDefaultComponent().
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivitySymptomDisclaimerBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView actionTextView;

    @NonNull
    public final MaterialButton cancelBtn;

    @NonNull
    public final MaterialButton confirmBtn;

    @NonNull
    public final ImageView disclaimerIconTextView;

    @NonNull
    public final MaterialTextView disclaimerTextView;

    @NonNull
    public final MaterialTextView lblTitleTextView;

    @NonNull
    public final MaterialTextView noteTexView;

    @NonNull
    public final MaterialTextView titleTexView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Subclasses must pass the views in this exact parameter order, because each argument goes
     * straight into the field of the same name. _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public ActivitySymptomDisclaimerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialTextView actionTextView, MaterialButton cancelBtn,
        MaterialButton confirmBtn, ImageView disclaimerIconTextView,
        MaterialTextView disclaimerTextView, MaterialTextView lblTitleTextView,
        MaterialTextView noteTexView, MaterialTextView titleTexView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTextView = actionTextView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.disclaimerIconTextView = disclaimerIconTextView;
        this.disclaimerTextView = disclaimerTextView;
        this.lblTitleTextView = lblTitleTextView;
        this.noteTexView = noteTexView;
        this.titleTexView = titleTexView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySymptomDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySymptomDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. Otherwise root, if given,
        // only supplies layout parameters.
        return (ActivitySymptomDisclaimerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_symptom_disclaimer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySymptomDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySymptomDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is neither attached nor given
        // parent layout parameters.
        return (ActivitySymptomDisclaimerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_symptom_disclaimer, null, false, component);
    }

    public static ActivitySymptomDisclaimerBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySymptomDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for this existing view, so
        // the view must come from activity_symptom_disclaimer.
        return (ActivitySymptomDisclaimerBinding)ViewDataBinding.bind(component, view, R.layout.activity_symptom_disclaimer);
    }
}
