/*
 * Typed view holder for the prescription preview item. It exposes the check box, the delete, zoom
 * and preview images, and the ConstraintLayout named parent as public final fields. Static inflate
 * and bind factories supply DataBindingUtil's default component when none is given, then pass it
 * to ViewDataBinding calls keyed by R.layout.item_view_op_prescription_preview.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class ItemViewOpPrescriptionPreviewBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBtn;

    @NonNull
    public final ImageView deleteBtn;

    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final ImageView preview;

    @NonNull
    public final ImageView zoomBtn;

    /**
     * parent is stored like the other views, but the concrete subclass passes the layout's root in
     * this slot.
     */
    public ItemViewOpPrescriptionPreviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox checkBtn, ImageView deleteBtn, ConstraintLayout parent,
            ImageView preview, ImageView zoomBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBtn = checkBtn;
        this.deleteBtn = deleteBtn;
        this.parent = parent;
        this.preview = preview;
        this.zoomBtn = zoomBtn;
    }

    @NonNull
    public static ItemViewOpPrescriptionPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout params here even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewOpPrescriptionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null root and attachToRoot false under the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemViewOpPrescriptionPreviewBinding bind(@NonNull View view) {
        // The view should come from the preview item layout, because the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewOpPrescriptionPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id decides which concrete binding is built for the inflated views.
        return ViewDataBinding.<ItemViewOpPrescriptionPreviewBinding>inflateInternal(inflater, R.layout.item_view_op_prescription_preview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemViewOpPrescriptionPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemViewOpPrescriptionPreviewBinding>inflateInternal(inflater, R.layout.item_view_op_prescription_preview, null, false, component);
    }

    @Deprecated
    public static ItemViewOpPrescriptionPreviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The component may be null; it is handed to ViewDataBinding unchanged.
        return (ItemViewOpPrescriptionPreviewBinding)bind(component, view, R.layout.item_view_op_prescription_preview);
    }
}
