/*
 * Describes the views of the fragment_poc_lab_diagnostic layout and holds the
 * ElteTraDiagnosticViewModel they bind to. Each view reference is final and set once in the
 * constructor. The inflate and bind factories build or attach an instance through ViewDataBinding
 * and DataBindingUtil, and a concrete subclass supplies setViewModel and the binding logic.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel;

public abstract class FragmentElteTraDiagnosticBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView area;
    @NonNull
    public final MaterialTextView city;
    @NonNull
    public final LinearLayout dataLayout;
    @NonNull
    public final EmptyOrErrorStateLayoutBinding emptyStateLayout;
    @NonNull
    public final MaterialTextView emptyView;
    @NonNull
    public final MaterialTextView location;
    @NonNull
    public final ConstraintLayout locationSelectionLayout;
    @NonNull
    public final MaterialTextView method;
    @NonNull
    public final AppCompatRadioButton method1;
    @NonNull
    public final AppCompatRadioButton method2;
    @NonNull
    public final RadioGroup methodGroup;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialTextView selectedArea;
    @NonNull
    public final MaterialTextView selectedCity;
    @NonNull
    public final LinearLayout selectedMethodLayout;
    @NonNull
    public final MaterialTextView selectedMethodSubTitleTV;
    @NonNull
    public final MaterialTextView selectedMethodTitleTV;
    @NonNull
    public final View separator2;
    /**
     * Only the subclass's setViewModel writes this. getViewModel returns it unchanged, or null
     * before a model is set.
     */
    @Bindable
    public ElteTraDiagnosticViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass watches. The view
     * arguments are cast from the subclass's mapped binding slots.
     */
    public FragmentElteTraDiagnosticBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView area, MaterialTextView city, LinearLayout dataLayout,
        EmptyOrErrorStateLayoutBinding emptyStateLayout, MaterialTextView emptyView, MaterialTextView location,
        ConstraintLayout locationSelectionLayout, MaterialTextView method, AppCompatRadioButton method1,
        AppCompatRadioButton method2, RadioGroup methodGroup, ProgressBar progressBar, RecyclerView recyclerView,
        MaterialTextView selectedArea, MaterialTextView selectedCity, LinearLayout selectedMethodLayout,
        MaterialTextView selectedMethodSubTitleTV, MaterialTextView selectedMethodTitleTV, View separator2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.area = area;
        this.city = city;
        this.dataLayout = dataLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.emptyView = emptyView;
        this.location = location;
        this.locationSelectionLayout = locationSelectionLayout;
        this.method = method;
        this.method1 = method1;
        this.method2 = method2;
        this.methodGroup = methodGroup;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.selectedArea = selectedArea;
        this.selectedCity = selectedCity;
        this.selectedMethodLayout = selectedMethodLayout;
        this.selectedMethodSubTitleTV = selectedMethodSubTitleTV;
        this.selectedMethodTitleTV = selectedMethodTitleTV;
        this.separator2 = separator2;
    }

    /**
     * An implementation is expected to store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ElteTraDiagnosticViewModel viewModel);

    @Nullable
    public ElteTraDiagnosticViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentElteTraDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default component, which may be null, to the component-taking
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentElteTraDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. With attachToRoot true, the view is also
        // added to root.
        return ViewDataBinding.<FragmentElteTraDiagnosticBinding>inflateInternal(inflater, R.layout.fragment_poc_lab_diagnostic, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentElteTraDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentElteTraDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflating with no parent means the root's layout_ attributes are not resolved against a
        // parent and the view is left unattached.
        return ViewDataBinding.<FragmentElteTraDiagnosticBinding>inflateInternal(inflater, R.layout.fragment_poc_lab_diagnostic, null, false, component);
    }

    /**
     * For a view already inflated from this layout, rather than inflating a new one.
     */
    public static FragmentElteTraDiagnosticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentElteTraDiagnosticBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the layout resource maps to this binding type.
        return (FragmentElteTraDiagnosticBinding)bind(component, view, R.layout.fragment_poc_lab_diagnostic);
    }
}
