/*
 * Exposes the views of the medicine list layout as typed, non-null final fields, and provides the
 * static factories that create or attach the binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, and that
 * call returns the concrete binding for that layout. The class holds no state beyond the view
 * references its constructor stores. Callers read those fields only after a factory has returned.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityOpMedicineListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final AppCompatImageView cartBtn;
    @NonNull
    public final MaterialTextView cartCountTV;
    @NonNull
    public final TextView cartItemPriceTV;
    @NonNull
    public final ConstraintLayout cartLayout;
    @NonNull
    public final ConstraintLayout checkoutLayout;
    @NonNull
    public final Chip chip1;
    @NonNull
    public final Chip chip2;
    @NonNull
    public final Chip chip3;
    @NonNull
    public final ChipGroup chipGroup;
    /**
     * Holds the binding of the included empty/error state layout, not a View. Its views are
     * reached through that binding's own fields or its getRoot().
     */
    @NonNull
    public final EmptyOrErrorStateLayoutBinding emptyStateLayout;
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final AppCompatImageView prescriptionBtn;
    @NonNull
    public final MaterialTextView prescriptionCountTV;
    @NonNull
    public final ConstraintLayout prescriptionLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TextView titleTV;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
     * listeners. The view arguments arrive in the order the subclass pulls them from its slot
     * array, so adding or reordering a parameter also means changing the subclass call.
     */
    public ActivityOpMedicineListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, AppCompatImageView cartBtn, MaterialTextView cartCountTV, TextView cartItemPriceTV, ConstraintLayout cartLayout, ConstraintLayout checkoutLayout, Chip chip1, Chip chip2, Chip chip3, ChipGroup chipGroup, EmptyOrErrorStateLayoutBinding emptyStateLayout, ConstraintLayout parentLayout, AppCompatImageView prescriptionBtn, MaterialTextView prescriptionCountTV, ConstraintLayout prescriptionLayout, ProgressBar progressBar, RecyclerView recyclerView, SearchView searchView, TextView titleTV, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.cartBtn = cartBtn;
        this.cartCountTV = cartCountTV;
        this.cartItemPriceTV = cartItemPriceTV;
        this.cartLayout = cartLayout;
        this.checkoutLayout = checkoutLayout;
        this.chip1 = chip1;
        this.chip2 = chip2;
        this.chip3 = chip3;
        this.chipGroup = chipGroup;
        this.emptyStateLayout = emptyStateLayout;
        this.parentLayout = parentLayout;
        this.prescriptionBtn = prescriptionBtn;
        this.prescriptionCountTV = prescriptionCountTV;
        this.prescriptionLayout = prescriptionLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.titleTV = titleTV;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityOpMedicineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOpMedicineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOpMedicineListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_op_medicine_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOpMedicineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOpMedicineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attachToRoot, which matches the single-argument
        // overload except for the chosen component.
        return (ActivityOpMedicineListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_op_medicine_list, null, false, component);
    }

    /**
     * For a view tree already inflated from this layout. The view passed must be that layout's
     * root, because the layout resource is what selects the binding class.
     */
    public static ActivityOpMedicineListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOpMedicineListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOpMedicineListBinding) ViewDataBinding.bind(component, view, R.layout.activity_op_medicine_list);
    }
}
