/*
 * Keeps a contact form's views in step with an ElteTraDiagnosticViewModel. A change to any of
 * seven observed String fields, to the view model itself, or to the included empty-state binding
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes those bits,
 * re-reads only the affected fields and pushes their text into the views. Three edit texts also
 * write typed text back into their fields through inverse listeners. These listeners are attached
 * once, in the first bind pass, which also sets four required-field labels.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

/**
 * Binds the contact form to ElteTraDiagnosticViewModel. Eight ObservableField<String> values drive
 * text views, and three edit texts also write back.
 */
public class FragmentElteTraContactBindingImpl extends FragmentElteTraContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 31 must match the count passed to mapBindings. The one include sits
        // under the root at slot 0, and its binding is stored in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {12},
            new int[] {com.zalrinex.mayaapaapp.R.layout.empty_or_error_state_layout});
        // These views are reached by id alone and get slots 13 to 30. None of them takes a binding
        // expression here, though several are still handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 13);
        sViewsWithIds.put(R.id.phoneNumberLayout, 14);
        sViewsWithIds.put(R.id.phone_number_layout, 15);
        sViewsWithIds.put(R.id.countryCodePicker, 16);
        sViewsWithIds.put(R.id.phoneET, 17);
        sViewsWithIds.put(R.id.genderGroup, 18);
        sViewsWithIds.put(R.id.genderMale, 19);
        sViewsWithIds.put(R.id.genderFemale, 20);
        sViewsWithIds.put(R.id.genderOther, 21);
        sViewsWithIds.put(R.id.attachmentLayout, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
        sViewsWithIds.put(R.id.sampleCollectionLayout, 24);
        sViewsWithIds.put(R.id.locationSelectionLayout, 25);
        sViewsWithIds.put(R.id.guideline, 26);
        sViewsWithIds.put(R.id.city, 27);
        sViewsWithIds.put(R.id.area, 28);
        sViewsWithIds.put(R.id.confirmBtn, 29);
        sViewsWithIds.put(R.id.progress_bar, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Like mboundView1, the views in slots 2, 6 and 7 are only touched in the first pass or after
     * invalidateAll, when each gets a required label built from a string resource.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    // Inverse Binding Event Handlers

    private InverseBindingListener addressETandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the address edit text's current string into viewModel.sampleCollectionAddress on
        // each text change.
        @Override
        public void onChange() {
            // Inverse of viewModel.sampleCollectionAddress.get()
            //         is viewModel.sampleCollectionAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressET);
            // viewModel
            com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel viewModel = mViewModel;
            // viewModel.sampleCollectionAddress != null
            boolean viewModelSampleCollectionAddressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sampleCollectionAddress
            androidx.databinding.ObservableField<java.lang.String> viewModelSampleCollectionAddress = null;



            // If there is no view model, or it returns a null field, the typed text is dropped
            // rather than stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSampleCollectionAddress = viewModel.getSampleCollectionAddress();

                viewModelSampleCollectionAddressJavaLangObjectNull = (viewModelSampleCollectionAddress) != (null);
                if (viewModelSampleCollectionAddressJavaLangObjectNull) {




                    // ObservableField.set notifies with field id 0. That reaches onFieldChange
                    // slot 0, sets flag 0x1, and the next pass writes the same string back.
                    // TextViewBindingAdapter.setText leaves an unchanged text alone, which stops
                    // the loop.
                    viewModelSampleCollectionAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the address listener, for firstNameET. Its set lands in slot 4 and raises
     * flag 0x10.
     */
    private InverseBindingListener firstNameETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModel.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameET);
            // viewModel.firstName
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel
            com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for lastNameET. Its set lands in slot 3 and raises flag 0x8.
     */
    private InverseBindingListener lastNameETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModel.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameET);
            // viewModel.lastName
            androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel
            com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an Object[31] by the tags and the id table
     * above. The private constructor then casts each slot.
     */
    public FragmentElteTraContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentElteTraContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 8 gives the observed slots 0 to 7 that onFieldChange and updateRegistration
        // use.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.hbb20.CountryCodePicker) bindings[16]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[21]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Clearing the tags that mapBindings read leaves the views' tag free. setRootTag then
        // marks the root so the view can be mapped back to this binding.
        this.addressET.setTag(null);
        this.appointmentDateTV.setTag(null);
        this.birthdayTV.setTag(null);
        // Links the included binding to this one, so its rebinds run as part of this binding's
        // passes.
        setContainedBinding(this.emptyStateLayout);
        this.firstNameET.setTag(null);
        this.lastNameET.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.selectedArea.setTag(null);
        this.selectedCity.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only flag 0x200 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced, but 0x200 is in every
                // mask tested in executeBindings, so every view-model section and the one-time
                // watcher and label setup all run. For example, 0x200 & 0x301 is nonzero.
                mDirtyFlags = 0x200L;
        }
        // The include keeps its own dirty state and has to be invalidated separately.
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts here or in the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is routed to setViewModel. Any other id returns false so the caller knows
        // the variable does not belong to this layout.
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
        // The reference is stored before flag 0x100 is raised. A pass that sees the flag therefore
        // reads the new view model. 0x100 is in each field mask (0x301 to 0x380), so all seven
        // fields are re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding's bindable view model property that it changed.
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is passed the same owner, so it can observe LiveData against the same
        // lifecycle.
        this.emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot matches the index given to updateRegistration in executeBindings. Slot 2 is
        // the include, which is not registered in executeBindings, and its bit 0x4 sits outside
        // the mask 0x3fb.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSampleCollectionAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAreaName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEmptyStateLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAppointmentDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDateOfBirth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSampleCollectionAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelSampleCollectionAddress, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField.set sends. Any other id is
        // ignored, and false means no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaName(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityName(androidx.databinding.ObservableField<java.lang.String> ViewModelCityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppointmentDate(androidx.databinding.ObservableField<java.lang.String> ViewModelAppointmentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateOfBirth(androidx.databinding.ObservableField<java.lang.String> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the included binding only raises 0x4. executeBindingsOn at the end
     * of each pass then lets it rebind itself.
     */
    private boolean onChangeEmptyStateLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.appointmentDate.get()
        java.lang.String viewModelAppointmentDateGet = null;
        // viewModel.appointmentDate
        androidx.databinding.ObservableField<java.lang.String> viewModelAppointmentDate = null;
        // viewModel.sampleCollectionAddress
        androidx.databinding.ObservableField<java.lang.String> viewModelSampleCollectionAddress = null;
        // viewModel.lastName.get()
        java.lang.String viewModelLastNameGet = null;
        // viewModel.areaName
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaName = null;
        // viewModel.cityName
        androidx.databinding.ObservableField<java.lang.String> viewModelCityName = null;
        // viewModel.firstName
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
        // viewModel.cityName.get()
        java.lang.String viewModelCityNameGet = null;
        // viewModel.dateOfBirth.get()
        java.lang.String viewModelDateOfBirthGet = null;
        // viewModel.firstName.get()
        java.lang.String viewModelFirstNameGet = null;
        // viewModel.dateOfBirth
        androidx.databinding.ObservableField<java.lang.String> viewModelDateOfBirth = null;
        // viewModel.areaName.get()
        java.lang.String viewModelAreaNameGet = null;
        // viewModel.lastName
        androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
        // viewModel.sampleCollectionAddress.get()
        java.lang.String viewModelSampleCollectionAddressGet = null;
        // viewModel
        com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel viewModel = mViewModel;

        // 0x3fb is every bit except 0x4. A pass started only by an include change therefore skips
        // all view model reads.
        if ((dirtyFlags & 0x3fbL) != 0) {


            // Each section runs for its own bit or for 0x100 or 0x200. If only firstName changed,
            // flags are 0x10 and only the 0x310 section reads anything.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sampleCollectionAddress
                        viewModelSampleCollectionAddress = viewModel.getSampleCollectionAddress();
                    }
                    // Moves the observer in slot 0 to the field just read. After a view model
                    // swap, the old model's field stops triggering rebinds, and a null field
                    // leaves the slot unobserved.
                    updateRegistration(0, viewModelSampleCollectionAddress);


                    // With no view model or a null field, the value stays null and the view's text
                    // is set from null.
                    if (viewModelSampleCollectionAddress != null) {
                        // read viewModel.sampleCollectionAddress.get()
                        viewModelSampleCollectionAddressGet = viewModelSampleCollectionAddress.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areaName
                        viewModelAreaName = viewModel.getAreaName();
                    }
                    updateRegistration(1, viewModelAreaName);


                    if (viewModelAreaName != null) {
                        // read viewModel.areaName.get()
                        viewModelAreaNameGet = viewModelAreaName.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateRegistration(3, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.get()
                        viewModelLastNameGet = viewModelLastName.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateRegistration(4, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.get()
                        viewModelFirstNameGet = viewModelFirstName.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityName
                        viewModelCityName = viewModel.getCityName();
                    }
                    updateRegistration(5, viewModelCityName);


                    if (viewModelCityName != null) {
                        // read viewModel.cityName.get()
                        viewModelCityNameGet = viewModelCityName.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appointmentDate
                        viewModelAppointmentDate = viewModel.getAppointmentDate();
                    }
                    updateRegistration(6, viewModelAppointmentDate);


                    if (viewModelAppointmentDate != null) {
                        // read viewModel.appointmentDate.get()
                        viewModelAppointmentDateGet = viewModelAppointmentDate.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateOfBirth
                        viewModelDateOfBirth = viewModel.getDateOfBirth();
                    }
                    updateRegistration(7, viewModelDateOfBirth);


                    if (viewModelDateOfBirth != null) {
                        // read viewModel.dateOfBirth.get()
                        viewModelDateOfBirthGet = viewModelDateOfBirth.get();
                    }
            }
        }
        // The write phase repeats each read phase mask, so a view is only written when its value
        // was just read.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressET, viewModelSampleCollectionAddressGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentDateTV, viewModelAppointmentDateGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayTV, viewModelDateOfBirthGet);
        }
        // 0x200 is only set by invalidateAll, so the watchers are attached once per full
        // invalidation rather than on every field change.
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the inverse listener is passed. The three null callbacks leave before, on and
            // after text change hooks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameETandroidTextAttrChanged);

                // Each required label is built from its view's own string resource and handed to
                // CustomBinding.required.
                android.content.res.Resources resourcesMboundView1 = mboundView1.getResources();
                java.lang.String mboundView1Resources = resourcesMboundView1.getString(R.string.poc_lab_contact_phone_number);
                CustomBinding.required(mboundView1, mboundView1Resources);

                android.content.res.Resources resourcesMboundView2 = mboundView2.getResources();
                java.lang.String mboundView2Resources = resourcesMboundView2.getString(R.string.pcc_lab_contact_patient_name);
                CustomBinding.required(mboundView2, mboundView2Resources);

                android.content.res.Resources resourcesMboundView6 = mboundView6.getResources();
                java.lang.String mboundView6Resources = resourcesMboundView6.getString(R.string.poc_lab_contact_gender);
                CustomBinding.required(mboundView6, mboundView6Resources);

                android.content.res.Resources resourcesMboundView7 = mboundView7.getResources();
                java.lang.String mboundView7Resources = resourcesMboundView7.getString(R.string.poc_lab_contact_appointment_date);
                CustomBinding.required(mboundView7, mboundView7Resources);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameET, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameET, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedArea, viewModelAreaNameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCity, viewModelCityNameGet);
        }
        // Runs the include's pending bindings after this binding's own writes, every pass.
        executeBindingsOn(emptyStateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sampleCollectionAddress
        flag 1 (0x2L): viewModel.areaName
        flag 2 (0x4L): emptyStateLayout
        flag 3 (0x8L): viewModel.lastName
        flag 4 (0x10L): viewModel.firstName
        flag 5 (0x20L): viewModel.cityName
        flag 6 (0x40L): viewModel.appointmentDate
        flag 7 (0x80L): viewModel.dateOfBirth
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
