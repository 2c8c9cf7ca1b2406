/*
 * Implements the create-profile binding: it finds the layout's views, wires them to the
 * CreateMedProfileVM and keeps them in step with that model's MedProfile. setViewModel and
 * MedProfile property changes, which arrive through onFieldChange, only set bits in mDirtyFlags;
 * executeBindings later takes those bits, reads just the values whose masks match and pushes them
 * to the views. The name field is two-way, because the inverse listener copies typed text back
 * through MedProfile.setName. Three small listener classes hold the view model and forward clicks
 * to onAddPhoto, onButtonCancel and onButtonSave.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.mayaapaapp.R;

public class ActivityCreateMedProfileBindingImpl extends ActivityCreateMedProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rlToolbar, etDob and etAge are found by id, at slots 7 to 9; slots 0 to 6 are views
        // the layout tags for binding, and the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 7);
        sViewsWithIds.put(R.id.etDob, 8);
        sViewsWithIds.put(R.id.etAge, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTitle;
    // variables
    private OnClickListenerImpl mViewModelOnAddPhotoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnButtonCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnButtonSaveAndroidViewViewOnClickListener;
    /**
     * Runs when etName's text changes and writes the new text into the current MedProfile, so the
     * model follows the field without a save step.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.medProfile.name
            //         is viewModel.medProfile.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.medProfile
            com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.MedProfile viewModelMedProfile = null;
            // viewModel
            com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile.CreateMedProfileVM viewModel = mViewModel;
            // viewModel.medProfile != null
            boolean viewModelMedProfileJavaLangObjectNull = false;



            // When the view model or its profile is still null the typed text is dropped, so
            // typing before setViewModel leaves nothing in the model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMedProfile = viewModel.getMedProfile();

                viewModelMedProfileJavaLangObjectNull = (viewModelMedProfile) != (null);
                if (viewModelMedProfileJavaLangObjectNull) {




                    viewModelMedProfile.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    public ActivityCreateMedProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count: indices 0 to 9 match the casts in the private constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreateMedProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which executeBindings points at the current MedProfile and
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Spinner) bindings[5]
            );
        // Clearing the binding tags after lookup leaves the views' tag property free for the app.
        this.btnSaveDose.setTag(null);
        this.etName.setTag(null);
        this.ivAddPhoto.setTag(null);
        this.ivProfilePhoto.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.spMedicineType.setTag(null);
        // Tagging the root with this instance lets DataBindingUtil find this binding again from
        // the view instead of building a second one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass must run every binding, including the one-time text watcher guarded by
        // 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x80, so this one bit reruns each binding
                // group.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the -1 held before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (161 == variableId) {
            setViewModel((com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile.CreateMedProfileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile.CreateMedProfileVM ViewModel) {
        // The field is written before the flag so the next pass reads the new model; 0x2 is in the
        // listener mask 0x82 and in every MedProfile mask, so a new model rewires clicks and
        // refreshes all profile values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id setVariable accepts, so observers of this binding learn the view model
        // changed.
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    /**
     * Marks the bindings that depend on the changed MedProfile property as dirty.
     *
     * @return true if the property change was handled.
     */
    private boolean onChangeViewModelMedProfile(com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.MedProfile ViewModelMedProfile, int fieldId) {
        // Example: fieldId 107 sets 0x4, which only mask 0x87 holds, so just the photo reloads.
        // fieldId 90 sets 0x18: 0x8 is in 0x8b, so the name is reset, and 0x10 is in 0x93, so the
        // save button state is refreshed. Ids 60, 33 and 158 set only 0x10. fieldId 0 sets 0x1,
        // which every profile mask includes. Any other id returns false, and the change is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x18L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, so only MedProfile changes are acted on; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMedProfile((com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.MedProfile) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while the views
            // update sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.medProfile.isValid
        boolean viewModelMedProfileIsValid = false;
        // viewModel.getSelectGenderListener()
        android.widget.AdapterView.OnItemSelectedListener viewModelGetSelectGenderListener = null;
        // viewModel.nameTextWatcher
        android.text.TextWatcher viewModelNameTextWatcher = null;
        // viewModel.medProfile.profilePhoto
        java.lang.String viewModelMedProfileProfilePhoto = null;
        // viewModel
        com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile.CreateMedProfileVM viewModel = mViewModel;
        com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.MedProfile viewModelMedProfile = null;
        // viewModel.medProfile.name
        java.lang.String viewModelMedProfileName = null;
        com.zalrinex.mayaapaapp.databinding.ActivityCreateMedProfileBindingImpl.OnClickListenerImpl viewModelOnAddPhotoAndroidViewViewOnClickListener = null;
        com.zalrinex.mayaapaapp.databinding.ActivityCreateMedProfileBindingImpl.OnClickListenerImpl1 viewModelOnButtonCancelAndroidViewViewOnClickListener = null;
        com.zalrinex.mayaapaapp.databinding.ActivityCreateMedProfileBindingImpl.OnClickListenerImpl2 viewModelOnButtonSaveAndroidViewViewOnClickListener = null;

        // 0xff spans all eight bits; with none set, no model value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Listeners and the watcher are fetched only when the view model itself changed or on
            // full invalidation, not on profile property changes. With a null model they stay
            // null, which clears the click and item listeners below.
            if (((dirtyFlags & 0x82L) != 0) && (viewModel != null)) {
                // read viewModel.getSelectGenderListener()
                viewModelGetSelectGenderListener = viewModel.getSelectGenderListener();
                // read viewModel.nameTextWatcher
                viewModelNameTextWatcher = viewModel.nameTextWatcher();
                // read viewModel.onAddPhoto(android.view.View)
                viewModelOnAddPhotoAndroidViewViewOnClickListener = (((mViewModelOnAddPhotoAndroidViewViewOnClickListener == null) ? (mViewModelOnAddPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAddPhotoAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.onButtonCancel(android.view.View)
                viewModelOnButtonCancelAndroidViewViewOnClickListener = (((mViewModelOnButtonCancelAndroidViewViewOnClickListener == null) ? (mViewModelOnButtonCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnButtonCancelAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.onButtonSave(android.view.View)
                viewModelOnButtonSaveAndroidViewViewOnClickListener = (((mViewModelOnButtonSaveAndroidViewViewOnClickListener == null) ? (mViewModelOnButtonSaveAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnButtonSaveAndroidViewViewOnClickListener).setValue(viewModel));
            }


            // medProfile is re-read on any dirty pass, so the registration below always tracks the
            // object the model holds now, even if it was replaced.
            if (viewModel != null) {
                // read viewModel.medProfile
                viewModelMedProfile = viewModel.getMedProfile();
            }
        // Moves the slot-0 observer onto the current profile so its property changes reach
        // onFieldChange; with a null profile nothing is observed.
        updateRegistration(0, viewModelMedProfile);


            // 0x87 is 0x80, 0x4, 0x2 and 0x1: a full invalidation, a property change under id 107,
            // a new view model or a profile change.
            if ((dirtyFlags & 0x87L) != 0) {


                    if (viewModelMedProfile != null) {
                        // read viewModel.medProfile.profilePhoto
                        viewModelMedProfileProfilePhoto = viewModelMedProfile.getProfilePhoto();
                    }
            }
            if ((dirtyFlags & 0x93L) != 0) {


                if (viewModelMedProfile != null) {
                    // read viewModel.medProfile.isValid
                    viewModelMedProfileIsValid = viewModelMedProfile.isValid();
                }
            }
            if ((dirtyFlags & 0xc3L) != 0) {


                    if (viewModelMedProfile != null) {
                        // read viewModel.medProfile.gender
                        viewModelMedProfile.getGender();
                    }
            }
            if ((dirtyFlags & 0x8bL) != 0) {


                    if (viewModelMedProfile != null) {
                        // read viewModel.medProfile.name
                        viewModelMedProfileName = viewModelMedProfile.getName();
                    }
            }
            if ((dirtyFlags & 0xa3L) != 0) {


                    if (viewModelMedProfile != null) {
                        // read viewModel.medProfile.dob
                        viewModelMedProfile.getDob();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x93L) != 0) {

            // isValid stays false when there is no profile, so that false value is what
            // setBabyButtonState receives then.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setBabyButtonState(this.btnSaveDose, viewModelMedProfileIsValid);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.btnSaveDose.setOnClickListener(viewModelOnButtonSaveAndroidViewViewOnClickListener);
            this.etName.addTextChangedListener(viewModelNameTextWatcher);
            this.ivAddPhoto.setOnClickListener(viewModelOnAddPhotoAndroidViewViewOnClickListener);
            // Tapping the title text runs the view model's onButtonCancel.
            this.tvTitle.setOnClickListener(viewModelOnButtonCancelAndroidViewViewOnClickListener);
            this.spMedicineType.setOnItemSelectedListener(viewModelGetSelectGenderListener);
        }
        if ((dirtyFlags & 0x8bL) != 0) {

            // The name is null when there is no profile. The adapter leaves the field alone when
            // the text already matches, so the echo from the inverse listener does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelMedProfileName);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only invalidateAll sets 0x80, so the inverse listener is attached on the first pass
            // and on later full invalidations, not on ordinary updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x87L) != 0) {

            // Glide's circleCropTransform options are passed with the photo string, which is null
            // when there is no profile.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setImageUrl(this.ivProfilePhoto, viewModelMedProfileProfilePhoto, com.bumptech.glide.request.RequestOptions.circleCropTransform());
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile.CreateMedProfileVM value;
            public OnClickListenerImpl setValue(com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile.CreateMedProfileVM value) {
                this.value = value;
                // Returns null for a null model, so the caller hands the view no listener rather
                // than one with nothing to call.
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                // Forwards the tapped view to onAddPhoto on the model stored by the last setValue.
                this.value.onAddPhoto(arg0); 
            }
        }
        public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
            private com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile.CreateMedProfileVM value;
            public OnClickListenerImpl1 setValue(com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile.CreateMedProfileVM value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.onButtonCancel(arg0); 
            }
        }
        public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
            private com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile.CreateMedProfileVM value;
            public OnClickListenerImpl2 setValue(com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile.CreateMedProfileVM value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.onButtonSave(arg0); 
            }
        }
}
