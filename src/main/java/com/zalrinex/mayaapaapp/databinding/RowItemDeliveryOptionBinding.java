/*
 * Declares the binding for a delivery-option row: it holds the row's views as final fields, the
 * bound DeliveryOption in mDeliveryOption, and static factories that either inflate the row layout
 * or attach to a view already inflated from it. Subclasses implement setDeliveryOption to store
 * the option and schedule a rebind; the getter only returns what was stored. The overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.DeliveryOption;

public abstract class RowItemDeliveryOptionBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView deliveryChargeTextView;
    @NonNull
    public final MaterialRadioButton deliveryOptionRadioButton;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView lblDeliveryChargeTextView;
    @NonNull
    public final MaterialTextView lblDeliveryTimeTextView;
    /**
     * Marked bindable; setDeliveryOption in the subclass calls notifyPropertyChanged after
     * replacing it, so listeners on this binding learn of the new option.
     */
    @Bindable
    public DeliveryOption mDeliveryOption;

    /**
     * Receives views the subclass has already located; _localFieldCount is how many observable
     * objects the subclass watches.
     */
    public RowItemDeliveryOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView deliveryChargeTextView, MaterialRadioButton deliveryOptionRadioButton,
        View divider, MaterialTextView lblDeliveryChargeTextView,
        MaterialTextView lblDeliveryTimeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryChargeTextView = deliveryChargeTextView;
        this.deliveryOptionRadioButton = deliveryOptionRadioButton;
        this.divider = divider;
        this.lblDeliveryChargeTextView = lblDeliveryChargeTextView;
        this.lblDeliveryTimeTextView = lblDeliveryTimeTextView;
    }

    public abstract void setDeliveryOption(@Nullable DeliveryOption deliveryOption);

    @Nullable
    public DeliveryOption getDeliveryOption() {
        return mDeliveryOption;
    }

    @NonNull
    public static RowItemDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters and the caller must
        // add the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowItemDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (RowItemDeliveryOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_delivery_option, root, attachToRoot, component);
    }

    @NonNull
    public static RowItemDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowItemDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view in
        // a parent.
        return (RowItemDeliveryOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_delivery_option, null, false, component);
    }

    public static RowItemDeliveryOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemDeliveryOptionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from row_item_delivery_option.
        return (RowItemDeliveryOptionBinding)bind(component, view, R.layout.row_item_delivery_option);
    }
}
