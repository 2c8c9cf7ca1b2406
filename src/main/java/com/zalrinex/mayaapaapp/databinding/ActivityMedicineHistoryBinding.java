/*
 * Declares the views and the view model slot for the medicine history layout, and the static ways
 * to get a binding for it. The inflate and bind overloads without a component delegate to
 * DataBindingUtil's default component. The overloads that take a component pass
 * R.layout.activity_medicine_history to ViewDataBinding's inflateInternal or bind, which produce
 * the concrete subclass of this type.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehistory.MedicineHistoryVM;

public abstract class ActivityMedicineHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlToolbar;
    @NonNull
    public final RecyclerView rvMedicineHistory;

    /**
     * Written by the subclass's setViewmodel and read back through getViewmodel; it is null until
     * a view model is set.
     */
    @Bindable
    public MedicineHistoryVM mViewmodel;

    /**
     * The subclass supplies these views from the array it has filled, and _localFieldCount is the
     * number of observable slots it tracks.
     */
    public ActivityMedicineHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , RelativeLayout rlToolbar
        , RecyclerView rvMedicineHistory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlToolbar = rlToolbar;
        this.rvMedicineHistory = rvMedicineHistory;
    }

    public abstract void setViewmodel(@Nullable MedicineHistoryVM viewmodel);
    @Nullable
    public MedicineHistoryVM getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivityMedicineHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so a caller with no component of its own can use
        // this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMedicineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityMedicineHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMedicineHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_medicine_history, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityMedicineHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_medicine_history, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityMedicineHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result of ViewDataBinding.bind is cast to this type, so the view must come from
        // activity_medicine_history.
        return (ActivityMedicineHistoryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_medicine_history);
    }
}
