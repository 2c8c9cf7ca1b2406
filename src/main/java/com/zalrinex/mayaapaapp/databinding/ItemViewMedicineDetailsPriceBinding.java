/*
 * Exposes typed references to the medicine price row: its root constraint layout, a radio button,
 * a price text, a count layout, down and up buttons and a count text. Static factories either
 * inflate item_view_medicine_details_price or wrap a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which do the work in ViewDataBinding and cast the result to this type. The
 * constructor only stores the views a subclass hands it, one per parameter in declared order.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class ItemViewMedicineDetailsPriceBinding extends ViewDataBinding {

    @NonNull
    public final TextView countDownBtn;
    @NonNull
    public final LinearLayout countLayout;
    @NonNull
    public final TextView countTV;
    @NonNull
    public final TextView countUpBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parent;
    @NonNull
    public final TextView priceTV;
    @NonNull
    public final RadioButton radioBtn;
    // Initialize a new ViewDataBinding that binds to a View hierarchy under a root View.
    public ItemViewMedicineDetailsPriceBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        TextView countDownBtn,
        LinearLayout countLayout,
        TextView countTV,
        TextView countUpBtn,
        androidx.constraintlayout.widget.ConstraintLayout parent,
        TextView priceTV,
        RadioButton radioBtn
    ) {
        // localFieldCount passes to the base class as the number of observed fields this binding
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.countDownBtn = countDownBtn;
        this.countLayout = countLayout;
        this.countTV = countTV;
        this.countUpBtn = countUpBtn;
        this.parent = parent;
        this.priceTV = priceTV;
        this.radioBtn = radioBtn;
    }
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    public static ItemViewMedicineDetailsPriceBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root joins parent only when attachToParent is true and parent is non-null.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    public static ItemViewMedicineDetailsPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and its layout parameters
        // unresolved against any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("UnusedDeclaration")
    public static ItemViewMedicineDetailsPriceBinding bind(@NonNull View view) {
        // Wraps an existing view from the price row layout rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    @Deprecated
    public static ItemViewMedicineDetailsPriceBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout id is not of
        // this type.
        return (ItemViewMedicineDetailsPriceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_view_medicine_details_price, parent, attachToParent, bindingComponent);
    }
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    @Deprecated
    public static ItemViewMedicineDetailsPriceBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Matches the four-argument overload with parent null and attachToParent false.
        return (ItemViewMedicineDetailsPriceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_view_medicine_details_price, null, false, bindingComponent);
    }
    @SuppressWarnings("UnusedDeclaration")
    @Deprecated
    public static ItemViewMedicineDetailsPriceBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Looks up or creates the binding for the view under this layout id, then casts it as the
        // inflate overloads do.
        return (ItemViewMedicineDetailsPriceBinding)bind(bindingComponent, view, R.layout.item_view_medicine_details_price);
    }
}
