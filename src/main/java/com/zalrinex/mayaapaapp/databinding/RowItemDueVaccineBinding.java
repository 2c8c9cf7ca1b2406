/*
 * Declares the binding for a due-vaccine card made of five included layouts: a header, three
 * vaccine rows and an action footer, each exposed as its own child binding. The card has no
 * variables of its own, so callers set data on the child bindings. Static factories inflate
 * row_item_due_vaccine or bind to a view already inflated from it, and the overloads without a
 * component pass DataBindingUtil's default.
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

public abstract class RowItemDueVaccineBinding extends ViewDataBinding {

    @NonNull
    public final RowItemVaccineActionBinding footer;
    @NonNull
    public final RowItemVaccineHeaderBinding header;
    @NonNull
    public final RowItemVaccineBinding vaccineOne;
    @NonNull
    public final RowItemVaccineBinding vaccineThree;
    @NonNull
    public final RowItemVaccineBinding vaccineTwo;

    /**
     * The child bindings are taken in alphabetical parameter order rather than layout order; the
     * subclass maps its own binding slots onto these parameters.
     */
    public RowItemDueVaccineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RowItemVaccineActionBinding footer, RowItemVaccineHeaderBinding header,
        RowItemVaccineBinding vaccineOne, RowItemVaccineBinding vaccineThree,
        RowItemVaccineBinding vaccineTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.header = header;
        this.vaccineOne = vaccineOne;
        this.vaccineThree = vaccineThree;
        this.vaccineTwo = vaccineTwo;
    }

    @NonNull
    public static RowItemDueVaccineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowItemDueVaccineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (RowItemDueVaccineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_due_vaccine, root, attachToRoot, component);
    }

    @NonNull
    public static RowItemDueVaccineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowItemDueVaccineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller has to place the root view.
        return (RowItemDueVaccineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_due_vaccine, null, false, component);
    }

    public static RowItemDueVaccineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemDueVaccineBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from row_item_due_vaccine.
        return (RowItemDueVaccineBinding)bind(component, view, R.layout.row_item_due_vaccine);
    }
}
