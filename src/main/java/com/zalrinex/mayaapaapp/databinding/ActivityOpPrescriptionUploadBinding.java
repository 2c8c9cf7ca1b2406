/*
 * Holds typed, non-null references to the views of the prescription upload layout, including an
 * included empty-or-error binding, along with static helpers that create or recover a binding for
 * that layout. The constructor passes the local field count to the base class and then only stores
 * the references it is given; the concrete subclass supplies them from its mapped view array. Each
 * inflate or bind overload without a component argument delegates to the overload that takes one,
 * passing DataBindingUtil's default component. That overload then calls ViewDataBinding with
 * R.layout.activity_op_prescription_upload.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

/**
 * This class holds all View Bindings for Views within the "layout/activity_op_prescription_upload.xml"
 * Layout File.
 */
public abstract class ActivityOpPrescriptionUploadBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This is a binding object for the included layout, not a view; its own fields reach the views
     * inside it.
     */
    @NonNull
    public final EmptyOrErrorStateLayoutBinding emptyStateLayout;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView iconTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;
    @NonNull
    public final android.widget.TextView previousPrescriptionTitle;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveBtn;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Typed as a ConstraintLayout, so only View and ViewGroup methods are available on it, not
     * button ones.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout uploadBtn;

    /**
     * localFieldCount sets how many observed fields the base class tracks; the subclass passes 1,
     * for the included binding.
     */
    public ActivityOpPrescriptionUploadBinding(Object bindingComponent, View root, int localFieldCount, com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding emptyStateLayout, android.widget.ImageView icon, android.widget.TextView iconTitle, androidx.constraintlayout.widget.ConstraintLayout parentLayout, android.widget.TextView previousPrescriptionTitle, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, com.google.android.material.button.MaterialButton saveBtn, com.google.android.material.appbar.MaterialToolbar toolbar, androidx.constraintlayout.widget.ConstraintLayout uploadBtn) {
        super(bindingComponent, root, localFieldCount);
        this.emptyStateLayout = emptyStateLayout;
        this.icon = icon;
        this.iconTitle = iconTitle;
        this.parentLayout = parentLayout;
        this.previousPrescriptionTitle = previousPrescriptionTitle;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.saveBtn = saveBtn;
        this.toolbar = toolbar;
        this.uploadBtn = uploadBtn;
    }

    @NonNull
    public static ActivityOpPrescriptionUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil holds, which is null if none was ever
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOpPrescriptionUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and with attachToRoot true the inflated tree is
        // also added to it. The cast relies on the binding built for this layout id being of this
        // type.
        return (ActivityOpPrescriptionUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_op_prescription_upload, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOpPrescriptionUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOpPrescriptionUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the tree is returned detached, and its root's layout_ attributes have no
        // container to resolve against.
        return (ActivityOpPrescriptionUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_op_prescription_upload, null, false, component);
    }

    public static ActivityOpPrescriptionUploadBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate helpers.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOpPrescriptionUploadBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to come from this layout; the result is the binding associated with it.
        return (ActivityOpPrescriptionUploadBinding) ViewDataBinding.bind(component, view, R.layout.activity_op_prescription_upload);
    }
}
