/*
 * Connects the baby-profile creation screen's views to a CreateBabyViewModel and the Baby object
 * it holds, in both directions. Setting the view model or a change to a Baby property only ORs
 * bits into mDirtyFlags and requests a rebind. executeBindings later takes a copy of those bits,
 * clears them, and updates only the views whose masks match. Bit 0x1 means the Baby as a whole
 * changed and 0x2 the view model. 0x4 through 0x40 are single Baby properties (picture, gender,
 * name, date of birth, validity), and 0x80 is a full refresh. Two inverse listeners carry typed
 * text back into the Baby through its setters, and five small listener classes forward clicks to
 * view-model methods.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

/**
 * Concrete binding for the baby-profile layout. The base class holds the view fields and
 * mCreateBabyViewModel, and this class keeps them in sync.
 */
public class ActivityCreateBabyProfileBindingImpl extends ActivityCreateBabyProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives binding-array slots 8 to 16 to views found by id, which have no expressions. Slots
        // 0 to 7 are the views handled in executeBindings, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baby_bg, 8);
        sViewsWithIds.put(R.id.add_avatar_fab, 9);
        sViewsWithIds.put(R.id.add_photo_btn, 10);
        sViewsWithIds.put(R.id.lbl_create_baby_profile, 11);
        sViewsWithIds.put(R.id.gender_hint_text_view, 12);
        sViewsWithIds.put(R.id.boy_btn, 13);
        sViewsWithIds.put(R.id.girl_btn, 14);
        sViewsWithIds.put(R.id.name_hint_text_view, 15);
        sViewsWithIds.put(R.id.dob_hint_text_view, 16);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * These listener objects are created lazily on the first bind and then reused. Each rebind
     * only points them at the current view model through setValue.
     */
    private OnClickListenerImpl mCreateBabyViewModelShowDobPickerAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCreateBabyViewModelOnSaveButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCreateBabyViewModelOnCancelClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCreateBabyViewModelOnGirlClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCreateBabyViewModelOnBoyClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dobEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createBabyViewModel.baby.dateOfBirth
            //         is createBabyViewModel.baby.setDateOfBirth((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dobEditText);
            // createBabyViewModel != null
            boolean createBabyViewModelJavaLangObjectNull = false;
            // createBabyViewModel
            com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyViewModel createBabyViewModel = mCreateBabyViewModel;
            // createBabyViewModel.baby != null
            boolean createBabyViewModelBabyJavaLangObjectNull1 = false;
            // createBabyViewModel.baby
            com.zalrinex.mayaapaapp.data.model.Baby createBabyViewModelBaby = null;



            // If the view model or its baby is null, the typed text is dropped. The field then
            // shows the edit, but no model is updated.
            createBabyViewModelJavaLangObjectNull = (createBabyViewModel) != (null);
            if (createBabyViewModelJavaLangObjectNull) {


                createBabyViewModelBaby = createBabyViewModel.baby;

                createBabyViewModelBabyJavaLangObjectNull1 = (createBabyViewModelBaby) != (null);
                if (createBabyViewModelBabyJavaLangObjectNull1) {




                    // The date is stored as the raw field text. If the Baby then notifies field
                    // 25, the 0x60 bits rebind the text and the save-button state.
                    createBabyViewModelBaby.setDateOfBirth(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createBabyViewModel.baby.name
            //         is createBabyViewModel.baby.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // createBabyViewModel != null
            boolean createBabyViewModelJavaLangObjectNull = false;
            // createBabyViewModel.baby != null
            boolean createBabyViewModelBabyJavaLangObjectNull = false;
            // createBabyViewModel
            com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyViewModel createBabyViewModel = mCreateBabyViewModel;
            // createBabyViewModel.baby
            com.zalrinex.mayaapaapp.data.model.Baby createBabyViewModelBaby = null;



            createBabyViewModelJavaLangObjectNull = (createBabyViewModel) != (null);
            if (createBabyViewModelJavaLangObjectNull) {


                createBabyViewModelBaby = createBabyViewModel.baby;

                createBabyViewModelBabyJavaLangObjectNull = (createBabyViewModelBaby) != (null);
                if (createBabyViewModelBabyJavaLangObjectNull) {




                    // The name goes into the Baby as typed. If the Baby notifies field 90, the
                    // 0x50 bits refresh the name text and the save-button state.
                    createBabyViewModelBaby.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x80 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateBabyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: root slot 0, expression views 1 to 7 and id-only
        // views 8 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBabyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, index 0, which executeBindings registers to the current
        // Baby.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        // Clears the tags that were used to locate these views while mapping, so they no longer
        // hold layout markers.
        this.babyImageView.setTag(null);
        this.boyCard.setTag(null);
        this.cancelBtn.setTag(null);
        this.dobEditText.setTag(null);
        this.girlCard.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEditText.setTag(null);
        this.saveBtn.setTag(null);
        // Storing this binding under the dataBinding tag of the root lets the library find this
        // instance again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind, so every view gets its initial value and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 appears in every mask in executeBindings, so a
                // full refresh runs every block, including the one-time text-watcher setup.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 19. The caller can then tell that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 19 is the id of the createBabyViewModel variable
        if (19 == variableId) {
            setCreateBabyViewModel((com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateBabyViewModel(@Nullable com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyViewModel CreateBabyViewModel) {
        this.mCreateBabyViewModel = CreateBabyViewModel;
        synchronized(this) {
            // 0x2 appears in every mask of executeBindings, so a new view model rebuilds the
            // listeners and re-reads all Baby properties.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its createBabyViewModel property changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the Baby registered in executeBindings. Changes from any other field id
        // are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateBabyViewModelBaby((com.zalrinex.mayaapaapp.data.model.Baby) object, fieldId);
        }
        return false;
    }
    /**
     * Each branch marks which views are stale. Returning true tells the base class the change
     * matters, so a rebind is scheduled.
     */
    private boolean onChangeCreateBabyViewModelBaby(com.zalrinex.mayaapaapp.data.model.Baby CreateBabyViewModelBaby, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // profilePicture
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // gender, which also affects validity
        else if (fieldId == 60) {
            synchronized(this) {
                    // Example: 0x48 is 0x08 | 0x40. In executeBindings, mask 0x8b catches 0x08 to
                    // restyle both gender cards, and mask 0xc3 catches 0x40 to re-read isValid for
                    // the save button.
                    mDirtyFlags |= 0x48L;
            }
            return true;
        }
        // name, which also affects validity
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x50L;
            }
            return true;
        }
        // dateOfBirth, which also affects validity
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x60L;
            }
            return true;
        }
        // valid
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown property id of the Baby sets no bit and schedules nothing.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while binding is
        // in progress then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String babyDateOfBirth = null;
        java.lang.String babyProfilePicture = null;
        java.lang.String babyGender = null;
        java.lang.String babyName = null;
        com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyViewModel createBabyViewModel = mCreateBabyViewModel;
        boolean babyValid = false;
        android.text.TextWatcher createBabyViewModelNameTextWatcher = null;
        android.view.View.OnClickListener createBabyViewModelShowDobPickerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener createBabyViewModelOnCancelClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener createBabyViewModelOnSaveButtonClickedAndroidViewViewOnClickListener = null;
        com.zalrinex.mayaapaapp.data.model.Baby babyObject = null;
        android.view.View.OnClickListener createBabyViewModelOnGirlClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener createBabyViewModelOnBoyClickedAndroidViewViewOnClickListener = null;

        // 0xff covers every defined bit, so the model is read if anything at all is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Listeners are rebuilt only on a new view model (0x02) or a full refresh (0x80). With
            // a null view model the locals stay null, so the views below get null click listeners.
            if (((dirtyFlags & 0x82L) != 0)) {

                    if (createBabyViewModel != null) {
                        // read createBabyViewModel::showDobPicker
                        createBabyViewModelShowDobPickerAndroidViewViewOnClickListener = (((mCreateBabyViewModelShowDobPickerAndroidViewViewOnClickListener == null) ? (mCreateBabyViewModelShowDobPickerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCreateBabyViewModelShowDobPickerAndroidViewViewOnClickListener).setValue(createBabyViewModel));
                        // read createBabyViewModel::onSaveButtonClicked
                        createBabyViewModelOnSaveButtonClickedAndroidViewViewOnClickListener = (((mCreateBabyViewModelOnSaveButtonClickedAndroidViewViewOnClickListener == null) ? (mCreateBabyViewModelOnSaveButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCreateBabyViewModelOnSaveButtonClickedAndroidViewViewOnClickListener).setValue(createBabyViewModel));
                        // read createBabyViewModel::onCancelClicked
                        createBabyViewModelOnCancelClickedAndroidViewViewOnClickListener = (((mCreateBabyViewModelOnCancelClickedAndroidViewViewOnClickListener == null) ? (mCreateBabyViewModelOnCancelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCreateBabyViewModelOnCancelClickedAndroidViewViewOnClickListener).setValue(createBabyViewModel));
                        // read createBabyViewModel::nameTextWatcher
                        createBabyViewModelNameTextWatcher = createBabyViewModel.nameTextWatcher();
                        // read createBabyViewModel::onGirlClicked
                        createBabyViewModelOnGirlClickedAndroidViewViewOnClickListener = (((mCreateBabyViewModelOnGirlClickedAndroidViewViewOnClickListener == null) ? (mCreateBabyViewModelOnGirlClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCreateBabyViewModelOnGirlClickedAndroidViewViewOnClickListener).setValue(createBabyViewModel));
                        // read createBabyViewModel::onBoyClicked
                        createBabyViewModelOnBoyClickedAndroidViewViewOnClickListener = (((mCreateBabyViewModelOnBoyClickedAndroidViewViewOnClickListener == null) ? (mCreateBabyViewModelOnBoyClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mCreateBabyViewModelOnBoyClickedAndroidViewViewOnClickListener).setValue(createBabyViewModel));
                    }
            }
                // The baby is read on every pass that reaches this point, whichever bit caused it,
                // so the registration below always follows the current object.
                if (createBabyViewModel != null) {
                    // read createBabyViewModel.baby
                    babyObject = createBabyViewModel.baby;
                }
                // Points observable slot 0 at the current Baby, so its notifications arrive
                // through onFieldChange. With null, the slot ends up with nothing registered.
                updateRegistration(0, babyObject);


                // When the baby is null, babyValid stays false, and the save button is set for an
                // invalid form.
                if (((dirtyFlags & 0xc3L) != 0) && babyObject != null) {
                    // read createBabyViewModel.baby.valid
                    babyValid = babyObject.isValid();
                }
                // Each property is read only when its own bit, the whole-Baby bit, the view-model
                // bit or the refresh bit is set. Otherwise it stays null, which clears the view if
                // its block runs.
                if (((dirtyFlags & 0x8bL) != 0) && babyObject != null) {
                    // read createBabyViewModel.baby.gender
                    babyGender = babyObject.getGender();
                }
                if (((dirtyFlags & 0xa3L) != 0) && babyObject != null) {
                    // read createBabyViewModel.baby.dateOfBirth
                    babyDateOfBirth = babyObject.getDateOfBirth();
                }
                if (((dirtyFlags & 0x87L) != 0) && babyObject != null) {
                    // read createBabyViewModel.baby.profilePicture
                    babyProfilePicture = babyObject.getProfilePicture();
                }
                if (((dirtyFlags & 0x93L) != 0) && babyObject != null) {
                    // read createBabyViewModel.baby.name
                    babyName = babyObject.getName();
                }
        }
        if ((dirtyFlags & 0x87L) != 0) {

            // The picture value may be null when there is no baby. The circle-crop option is
            // passed along with it.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setImageUrl(this.babyImageView, babyProfilePicture, com.bumptech.glide.request.RequestOptions.circleCropTransform());
        }
        if ((dirtyFlags & 0x8bL) != 0) {

            // Both cards receive the same gender value, and setBabyGenderBackground styles each
            // one from it.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setBabyGenderBackground(this.boyCard, babyGender);
            com.zalrinex.mayaapaapp.utils.CustomBinding.setBabyGenderBackground(this.girlCard, babyGender);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.boyCard.setOnClickListener(createBabyViewModelOnBoyClickedAndroidViewViewOnClickListener);
            this.cancelBtn.setOnClickListener(createBabyViewModelOnCancelClickedAndroidViewViewOnClickListener);
            // The date field opens the picker on click instead of relying on typing alone.
            this.dobEditText.setOnClickListener(createBabyViewModelShowDobPickerAndroidViewViewOnClickListener);
            this.girlCard.setOnClickListener(createBabyViewModelOnGirlClickedAndroidViewViewOnClickListener);
            this.nameEditText.addTextChangedListener(createBabyViewModelNameTextWatcher);
            this.saveBtn.setOnClickListener(createBabyViewModelOnSaveButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa3L) != 0) {

            // The library's setText leaves the field alone when the text already matches. This
            // stops the inverse listener's own write from resetting the field while the user
            // types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dobEditText, babyDateOfBirth);
        }
        // Only invalidateAll sets 0x80, so the inverse-binding watchers are attached on the first
        // bind and on any later full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dobEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dobEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            // Same guard as for the date field, so writing the name back does not disturb the
            // user's typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, babyName);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // The save button's state follows Baby.isValid, which is re-read whenever gender,
            // name, date of birth or validity changes.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setBabyButtonState(this.saveBtn, babyValid);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyViewModel value;
        public OnClickListenerImpl setValue(com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyViewModel value) {
            this.value = value;
            // Returns null for a null view model, so a view would get no listener rather than one
            // that calls into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked date field to the view model, which shows the date picker.
            this.value.showDobPicker(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyViewModel value;
        public OnClickListenerImpl1 setValue(com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the save button itself to the view model.
            this.value.onSaveButtonClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyViewModel value;
        public OnClickListenerImpl2 setValue(com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the cancel button to the view model's cancel handler.
            this.value.onCancelClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyViewModel value;
        public OnClickListenerImpl3 setValue(com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sent by the girl card. The view model is expected to change the gender, which then
            // arrives as field 60.
            this.value.onGirlClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyViewModel value;
        public OnClickListenerImpl4 setValue(com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sent by the boy card, in the same way as the girl card but with the other handler.
            this.value.onBoyClicked(arg0); 
        }
    }
}
