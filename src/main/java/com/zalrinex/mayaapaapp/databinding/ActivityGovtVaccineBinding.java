/*
 * Holds the two view handles of the activity_govt_vaccine layout, a zoomable PhotoView and a
 * Toolbar, and the static ways to get a binding for it. The inflate overloads create views from
 * that layout, and the bind overloads attach to an existing view tree. Every shorter overload adds
 * the default DataBindingComponent and calls a deprecated overload that names
 * R.layout.activity_govt_vaccine.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityGovtVaccineBinding extends ViewDataBinding {

    @NonNull
    public final PhotoView imageView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the two views given by the concrete binding; _localFieldCount sizes the table of
     * observed objects.
     */
    public ActivityGovtVaccineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PhotoView imageView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityGovtVaccineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through; when it is true, the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGovtVaccineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGovtVaccineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityGovtVaccineBinding)ViewDataBinding.<ActivityGovtVaccineBinding>inflateInternal(inflater, R.layout.activity_govt_vaccine, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGovtVaccineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGovtVaccineBinding)ViewDataBinding.<ActivityGovtVaccineBinding>inflateInternal(inflater, R.layout.activity_govt_vaccine, root, attachToRoot, component);
    }

    public static ActivityGovtVaccineBinding bind(@NonNull View view) {
        // Binds an already inflated view tree instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGovtVaccineBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityGovtVaccineBinding)bind(component, view, R.layout.activity_govt_vaccine);
    }
}
