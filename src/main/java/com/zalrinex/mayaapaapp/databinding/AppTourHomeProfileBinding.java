/*
 * Gives typed access to the nine id-bearing views of the app_tour_home_profile layout. Five of
 * them (card1, card2, profile, title, toolbar) are declared only as View, so a caller must cast
 * before using type-specific methods. Static factories inflate the layout or attach to an inflated
 * copy through ViewDataBinding.bind or ViewDataBinding.inflateInternal. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

/**
 * Abstract; the factories return the subclass, which looks the views up and assigns each field
 * once.
 */
public abstract class AppTourHomeProfileBinding extends ViewDataBinding {
    @NonNull
    public final View card1;

    @NonNull
    public final View card2;

    @NonNull
    public final MaterialTextView descTextView;

    @NonNull
    public final ConstraintLayout dialogLayout;

    @NonNull
    public final LinearLayout feature;

    @NonNull
    public final MaterialButton nextBtn;

    @NonNull
    public final View profile;

    @NonNull
    public final View title;

    @NonNull
    public final View toolbar;

    /**
     * Arguments come in alphabetical field order, not layout order, and must line up one to one
     * with the fields. _localFieldCount is how many observable fields the base class tracks.
     */
    public AppTourHomeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View card1, View card2, MaterialTextView descTextView, ConstraintLayout dialogLayout,
        LinearLayout feature, MaterialButton nextBtn, View profile, View title, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card1 = card1;
        this.card2 = card2;
        this.descTextView = descTextView;
        this.dialogLayout = dialogLayout;
        this.feature = feature;
        this.nextBtn = nextBtn;
        this.profile = profile;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * The view must be the root of an inflated app_tour_home_profile layout.
     */
    public static AppTourHomeProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root with attachToRoot false only lends layout parameters; the view is not added.
     */
    @NonNull
    public static AppTourHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppTourHomeProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because this layout resource belongs to this binding type.
        return (AppTourHomeProfileBinding)ViewDataBinding.bind(component, view, R.layout.app_tour_home_profile);
    }

    @Deprecated
    @NonNull
    public static AppTourHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppTourHomeProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_tour_home_profile, root, attachToRoot, component);
    }

    @NonNull
    public static AppTourHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout parameters until added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppTourHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AppTourHomeProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_tour_home_profile, null, false, component);
    }
}
