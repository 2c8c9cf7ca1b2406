/*
 * Holds typed references to the views of the prescription list-item layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each factory
 * without a component argument fills in DataBindingUtil's default component and delegates to its
 * deprecated overload. Every path ends in a ViewDataBinding call keyed by
 * R.layout.item_view_op_maya_prescription.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;

public abstract class ItemViewOpMayaPrescriptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView dayTV;

    @NonNull
    public final TextView doctorTV;

    @NonNull
    public final TextView expertTypeTV;

    @NonNull
    public final View icon;

    @NonNull
    public final TextView monthTV;

    @NonNull
    public final TextView patientTV;

    @NonNull
    public final MaterialButton viewBtn;

    @NonNull
    public final TextView yearTV;

    /**
     * Each view is assigned once here and the fields are final, so a binding refers to the same
     * view objects for its whole life; _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ItemViewOpMayaPrescriptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView dayTV, TextView doctorTV, TextView expertTypeTV,
            View icon, TextView monthTV, TextView patientTV, MaterialButton viewBtn,
            TextView yearTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayTV = dayTV;
        this.doctorTV = doctorTV;
        this.expertTypeTV = expertTypeTV;
        this.icon = icon;
        this.monthTV = monthTV;
        this.patientTV = patientTV;
        this.viewBtn = viewBtn;
        this.yearTV = yearTV;
    }

    @NonNull
    public static ItemViewOpMayaPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a non-null root with attachToRoot false still lets that root supply layout
        // params without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewOpMayaPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated item is neither attached nor given layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemViewOpMayaPrescriptionBinding bind(@NonNull View view) {
        // The view is expected to come from the prescription item layout, since the result is cast
        // to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewOpMayaPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id is what selects which concrete binding class is created for the
        // inflated views.
        return ViewDataBinding.<ItemViewOpMayaPrescriptionBinding>inflateInternal(inflater, R.layout.item_view_op_maya_prescription, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemViewOpMayaPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This is equivalent to the four-argument overload with a null root and attachToRoot
        // false.
        return ViewDataBinding.<ItemViewOpMayaPrescriptionBinding>inflateInternal(inflater, R.layout.item_view_op_maya_prescription, null, false, component);
    }

    @Deprecated
    public static ItemViewOpMayaPrescriptionBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemViewOpMayaPrescriptionBinding)bind(component, view, R.layout.item_view_op_maya_prescription);
    }
}
