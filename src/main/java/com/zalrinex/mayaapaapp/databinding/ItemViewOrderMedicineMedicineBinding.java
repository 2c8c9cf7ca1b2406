/*
 * Typed view holder for the medicine list item, giving direct access to fourteen views: name,
 * type, company and price texts, the count layout with its up and down controls and count text,
 * the add button, the rx image, the icon and the unit label. The constructor stores each view
 * once. The static inflate and bind overloads without a component argument use DataBindingUtil's
 * default component and delegate to deprecated overloads that call ViewDataBinding with
 * R.layout.item_view_order_medicine_medicine.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;

public abstract class ItemViewOrderMedicineMedicineBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final MaterialButton addBtn;

    @NonNull
    public final TextView countDownBtn;

    @NonNull
    public final LinearLayout countLayout;

    @NonNull
    public final TextView countTV;

    @NonNull
    public final TextView countUpBtn;

    @NonNull
    public final TextView discountPriceTV;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView medicineCompanyTV;

    @NonNull
    public final TextView medicineNameTV;

    @NonNull
    public final TextView medicineTypeTV;

    @NonNull
    public final TextView priceTV;

    @NonNull
    public final ImageView rxBtn;

    @NonNull
    public final TextView unit;

    /**
     * Parameters arrive in alphabetical field order, and each one is assigned to the field of the
     * same name, so a caller must match the parameter order exactly because several neighbours
     * share the TextView type and a swap would still compile.
     */
    public ItemViewOrderMedicineMedicineBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout actionLayout, MaterialButton addBtn,
            TextView countDownBtn, LinearLayout countLayout, TextView countTV, TextView countUpBtn,
            TextView discountPriceTV, ImageView icon, TextView medicineCompanyTV,
            TextView medicineNameTV, TextView medicineTypeTV, TextView priceTV, ImageView rxBtn,
            TextView unit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.addBtn = addBtn;
        this.countDownBtn = countDownBtn;
        this.countLayout = countLayout;
        this.countTV = countTV;
        this.countUpBtn = countUpBtn;
        this.discountPriceTV = discountPriceTV;
        this.icon = icon;
        this.medicineCompanyTV = medicineCompanyTV;
        this.medicineNameTV = medicineNameTV;
        this.medicineTypeTV = medicineTypeTV;
        this.priceTV = priceTV;
        this.rxBtn = rxBtn;
        this.unit = unit;
    }

    @NonNull
    public static ItemViewOrderMedicineMedicineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewOrderMedicineMedicineBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the item is not attached and gets no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemViewOrderMedicineMedicineBinding bind(@NonNull View view) {
        // The view is expected to come from the medicine item layout, since the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewOrderMedicineMedicineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id selects which concrete binding is created for the inflated views.
        return ViewDataBinding.<ItemViewOrderMedicineMedicineBinding>inflateInternal(inflater, R.layout.item_view_order_medicine_medicine, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemViewOrderMedicineMedicineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.<ItemViewOrderMedicineMedicineBinding>inflateInternal(inflater, R.layout.item_view_order_medicine_medicine, null, false, component);
    }

    @Deprecated
    public static ItemViewOrderMedicineMedicineBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The component is passed through unchanged and may be null.
        return (ItemViewOrderMedicineMedicineBinding)bind(component, view, R.layout.item_view_order_medicine_medicine);
    }
}
