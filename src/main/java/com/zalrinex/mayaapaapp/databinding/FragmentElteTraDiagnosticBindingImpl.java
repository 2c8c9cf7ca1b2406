/*
 * Keeps the diagnostic screen's views in step with a view model. Three observable fields are
 * watched through local field slots: area name, city name and an integer method selection. Each
 * change sets a bit in mDirtyFlags and schedules a rebind. executeBindings takes a snapshot of
 * those bits and reads only the fields whose bits are set. From the selection it derives the
 * location title, the visibility of the location block and the selected-method title and subtitle,
 * then writes them to the views. The included empty-state binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.mayaapaapp.R;

/**
 * Binds the diagnostic fragment layout to a ElteTraDiagnosticViewModel. The bits in mDirtyFlags
 * mean: 0x1 areaName changed, 0x2 methodSelectionObserve changed, 0x4 the included empty-state
 * binding changed, 0x8 cityName changed, 0x10 a new view model was set, 0x20 full invalidation.
 * Higher bits exist only in the local copy inside executeBindings.
 */
public class FragmentElteTraDiagnosticBindingImpl extends FragmentElteTraDiagnosticBinding  {

    /**
     * Include table for 21 binding slots: the view in slot 5, a FrameLayout, holds the empty-state
     * layout, and that layout's binding is placed in slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(5, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {8},
            new int[] {R.layout.empty_or_error_state_layout});
        // Views that have ids but no bound expressions, mapped from resource id to their slot, 9
        // through 20. This lets mapBindings place them and the constructor hand them to the base
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.method, 9);
        sViewsWithIds.put(R.id.methodGroup, 10);
        sViewsWithIds.put(R.id.method1, 11);
        sViewsWithIds.put(R.id.method2, 12);
        sViewsWithIds.put(R.id.separator2, 13);
        sViewsWithIds.put(R.id.locationSelectionLayout, 14);
        sViewsWithIds.put(R.id.city, 15);
        sViewsWithIds.put(R.id.area, 16);
        sViewsWithIds.put(R.id.selectedMethodLayout, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.progress_bar, 19);
        sViewsWithIds.put(R.id.emptyView, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Container of the included empty-state layout; it is kept only so its tag can be cleared in
     * the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view into a 21-slot array using the include and id tables, then
     * the private constructor casts each slot to its view type.
     */
    public FragmentElteTraDiagnosticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentElteTraDiagnosticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding watches, matching cases 0 to 3 in
        // onFieldChange. The slot arguments must follow the parameter order of the base
        // constructor, or views end up in the wrong fields.
        super(bindingComponent, root, 4
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[13]
            );
        this.dataLayout.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.emptyStateLayout);
        this.location.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.selectedArea.setTag(null);
        this.selectedCity.setTag(null);
        this.selectedMethodSubTitleTV.setTag(null);
        this.selectedMethodTitleTV.setTag(null);
        // Storing this binding under the library's dataBinding tag lets the library find it again
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first pass, so the views receive values before
        // any field has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them. 0x20 alone reaches every branch in
                // executeBindings because every mask there includes it, and the assignment also
                // discards the all-ones start value.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 161 is accepted. Its value is cast to the view model type, so another
        // type under that id throws ClassCastException. Any other id returns false and changes
        // nothing.
        if (161 == variableId) {
            setViewModel((com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel ViewModel) {
        // The field is written before bit 0x10 is set, so a pass that sees the bit also reads the
        // new model. The old model's fields stay registered until executeBindings re-registers the
        // slots.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners of this binding's own property 161 are told before the rebind is scheduled.
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 area name, 1 method selection, 2
        // the included binding, 3 city name. Returning true asks for a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAreaName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMethodSelectionObserve((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeEmptyStateLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAreaName(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaName, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets a bit; other property ids are ignored
        // and return false. The three handlers below follow the same pattern, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMethodSelectionObserve(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMethodSelectionObserve, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        // Bit 0x4 is not tested in executeBindings; the included binding is executed at the end of
        // every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityName(androidx.databinding.ObservableField<java.lang.String> ViewModelCityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being written then sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaName = null;
        // The view model is read once. If it is null, every field reference stays null and
        // updateRegistration is called with null. The views then get null text, a selection of 0
        // and a hidden location block.
        com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMethodSelectionObserve = null;
        java.lang.String locationTitle = null;
        java.lang.Integer viewModelMethodSelectionObserveJavaLangObjectNull1 = null;
        int viewModelMethodSelectionObserveValue2 = 0;
        java.lang.String viewModelAreaNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityName = null;
        int locationSelectionLayoutViewModelMethodSelectionObserve21Vi = 0;
        java.lang.String viewModelCityNameGet = null;
        boolean viewModelMethodSelectionObserveValueGreaterThan0 = false;
        boolean viewModelMethodSelectionObserveValue1Equa12 = false;
        boolean viewModelMethodSelectionObserveValue1Equa1 = false;
        java.lang.String viewModelMethodSelectionObserveValue1Equa1Ti = null;
        java.lang.String viewModelMethodSelectionObserveValue1Equa1Su = null;
        java.lang.String selectedMethodTitleTVAndroidStringElteTra = null;
        java.lang.String selectedMethodSubTitleTVAndroidStringPocLa = null;

        // 0x3b is the union of the area, method, city, new view model and full invalidation bits,
        // so a lone 0x4 skips every read.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areaName
                        viewModelAreaName = viewModel.getAreaName();
                    }
                    // Points slot 0 at the current areaName field, so after a view model swap,
                    // changes are reported from the new field.
                    updateRegistration(0, viewModelAreaName);


                    if (viewModelAreaName != null) {
                        // read viewModel.areaName.get()
                        viewModelAreaNameGet = viewModelAreaName.get();
                    }
            }
            // Runs for a selection change, a new view model or a full invalidation. safeUnbox
            // below turns a null selection into 0.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.methodSelectionObserve
                        viewModelMethodSelectionObserve = viewModel.getMethodSelectionObserve();
                    }
                    updateRegistration(1, viewModelMethodSelectionObserve);


                    if (viewModelMethodSelectionObserve != null) {
                        // read viewModel.methodSelectionObserve.get()
                        viewModelMethodSelectionObserveJavaLangObjectNull1 = viewModelMethodSelectionObserve.get();
                    }


                    // read ViewModel.methodSelectionObserve.get() != null ? ViewModel.methodSelectionObserve.get().intValue() : 0
                    viewModelMethodSelectionObserveValue2 = safeUnbox(viewModelMethodSelectionObserveJavaLangObjectNull1);
                    // read (ViewModel.methodSelectionObserve.get() != null ? ViewModel.methodSelectionObserve.get().intValue() : 0) > 0
                    viewModelMethodSelectionObserveValueGreaterThan0 = (viewModelMethodSelectionObserveValue2) > (0);
                    // read (ViewModel.methodSelectionObserve.get() != null ? ViewModel.methodSelectionObserve.get().intValue() : 0) == 1
                    viewModelMethodSelectionObserveValue1Equa12 = (viewModelMethodSelectionObserveValue2) == (1);
                // Bits above 0x20 exist only in this local copy and record which branch each value
                // took. 0x8000/0x4000 mark selection above 0 or not. 0x200/0x800/0x2000 versus
                // 0x100/0x400/0x1000 mark selection equal to 1 or not. Later blocks test these
                // bits to decide which fallback strings to fetch.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelMethodSelectionObserveValueGreaterThan0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelMethodSelectionObserveValue1Equa12) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read (ViewModel.methodSelectionObserve.get() != null ? ViewModel.methodSelectionObserve.get().intValue() : 0) > 0 ? View.VISIBLE : View.GONE
                    locationSelectionLayoutViewModelMethodSelectionObserve21Vi = (viewModelMethodSelectionObserveValueGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read location.getResources()
                    android.content.res.Resources locationSelectionLayoutViewModelMethodSelectionObserve21Li = location.getResources();

                // read (ViewModel.methodSelectionObserve.get() != null ? ViewModel.methodSelectionObserve.get().intValue() : 0) == 1 ? @string/poc_lab_dia_location_title_method1 : @string/poc_lab_dia_location_title_method2
                locationTitle = ((viewModelMethodSelectionObserveValue1Equa12) ? (locationSelectionLayoutViewModelMethodSelectionObserve21Li.getString(R.string.poc_lab_dia_location_title_method1)) : (locationSelectionLayoutViewModelMethodSelectionObserve21Li.getString(R.string.poc_lab_dia_location_title_method2)));
            }
            // Runs for a city change, a new view model or a full invalidation, registering slot 3
            // on the current cityName field.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityName
                        viewModelCityName = viewModel.getCityName();
                    }
                    updateRegistration(3, viewModelCityName);


                    if (viewModelCityName != null) {
                        // read viewModel.cityName.get()
                        viewModelCityNameGet = viewModelCityName.get();
                    }
            }
        }
        // Entered only when the selection is not 1 (bit 0x100 or 0x1000 set), so the equals-2 test
        // runs only when method-1 strings are not used. For selection 2, the method-2 title and
        // subtitle are fetched. For 0, 3 or any other value, both become empty strings.
        if ((dirtyFlags & 0x1100L) != 0) {

                // read (ViewModel.methodSelectionObserve.get() != null ? ViewModel.methodSelectionObserve.get().intValue() : 0) == 2
                viewModelMethodSelectionObserveValue1Equa1 = (viewModelMethodSelectionObserveValue2) == (2);
            if((dirtyFlags & 0x1000L) != 0) {
                if(viewModelMethodSelectionObserveValue1Equa1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelMethodSelectionObserveValue1Equa1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // Bit 0x1000 marks the not-1 case for the title; bit 0x100 below marks the same case
            // for the subtitle.
            if ((dirtyFlags & 0x1000L) != 0) {
                // read (ViewModel.methodSelectionObserve.get() != null ? ViewModel.methodSelectionObserve.get().intValue() : 0) == 2 ? @string/poc_lab_dia_title_method2 : ""
                viewModelMethodSelectionObserveValue1Equa1Ti = (viewModelMethodSelectionObserveValue1Equa1) ? (selectedMethodTitleTV.getResources().getString(R.string.poc_lab_dia_title_method2)) : ("");
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // read (ViewModel.methodSelectionObserve.get() != null ? ViewModel.methodSelectionObserve.get().intValue() : 0) == 2 ? @string/poc_lab_dia_sub_title_method2 : ""
                viewModelMethodSelectionObserveValue1Equa1Su = (viewModelMethodSelectionObserveValue1Equa1) ? (selectedMethodSubTitleTV.getResources().getString(R.string.poc_lab_dia_sub_title_method2)) : ("");
            }
        }
        // Picks the final title and subtitle: method-1 strings when the selection is 1, otherwise
        // the values from the block above. Trace for 1: title, subtitle and location title use the
        // method1 resources, and the block is VISIBLE. Trace for 2: all three use method2
        // resources, and the block is VISIBLE. Trace for 0: empty title and subtitle, the method2
        // location title, and the block GONE.
        if ((dirtyFlags & 0x32L) != 0) {

            if (viewModelMethodSelectionObserveValue1Equa12) {
                selectedMethodTitleTVAndroidStringElteTra = selectedMethodTitleTV.getResources().getString(R.string.poc_lab_dia_title_method1);
            } else {
                selectedMethodTitleTVAndroidStringElteTra = viewModelMethodSelectionObserveValue1Equa1Ti;
            }
            if (viewModelMethodSelectionObserveValue1Equa12) {
                selectedMethodSubTitleTVAndroidStringPocLa = selectedMethodSubTitleTV.getResources().getString(R.string.poc_lab_dia_sub_title_method1);
            } else {
                selectedMethodSubTitleTVAndroidStringPocLa = viewModelMethodSelectionObserveValue1Equa1Su;
            }
        }
        // Views are written only for the bits that were set, so an area change leaves the city and
        // method views untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedArea, viewModelAreaNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCity, viewModelCityNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, locationTitle);
            // The location selection block is shown only for a selection above 0; otherwise it is
            // GONE.
            this.mboundView1.setVisibility(locationSelectionLayoutViewModelMethodSelectionObserve21Vi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedMethodSubTitleTV, selectedMethodSubTitleTVAndroidStringPocLa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedMethodTitleTV, selectedMethodTitleTVAndroidStringElteTra);
        }
        // The included binding runs at the end of every pass, whether or not any bit was set here.
        executeBindingsOn(emptyStateLayout);
    }
}
