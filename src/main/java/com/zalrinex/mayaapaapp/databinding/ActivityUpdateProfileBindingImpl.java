/*
 * Implements the update-profile binding. It keeps the view model's User in sync with the name and
 * birthday fields, wires the two click handlers and drives the save button's state.
 * setCreateUserViewModel, invalidateAll and the User observer in onChangeCreateUserViewModelUser
 * record changes as bits in mDirtyFlags. executeBindings later snapshots and clears those bits and
 * updates only the views whose bits are set. Text typed into nameET flows back into the User
 * through nameETandroidTextAttrChanged, and updateRegistration keeps field 0 observing whichever
 * User the model currently returns.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ActivityUpdateProfileBindingImpl extends ActivityUpdateProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 4 to 11 are views found by id. Slots 0 to 3 (root, nameET, birthdayET, saveBtn)
        // are the views with bound expressions, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.titleFullName, 5);
        sViewsWithIds.put(R.id.titleBirthday, 6);
        sViewsWithIds.put(R.id.titleGender, 7);
        sViewsWithIds.put(R.id.genderRadio, 8);
        sViewsWithIds.put(R.id.genderMale, 9);
        sViewsWithIds.put(R.id.genderFemale, 10);
        sViewsWithIds.put(R.id.genderOthers, 11);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Cached listener instances are reused across rebinds, so executeBindings only swaps the model
     * they forward to.
     */
    private OnClickListenerImpl mCreateUserViewModelOnBirthDayClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCreateUserViewModelOnUpdateClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createUserViewModel.user.FName
            //         is createUserViewModel.user.setFName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameET);
            // createUserViewModel
            com.zalrinex.mayaapaapp.ui.update_profile.UpdateUserViewModel createUserViewModel = mCreateUserViewModel;
            // createUserViewModel != null
            boolean createUserViewModelJavaLangObjectNull = false;
            // createUserViewModel.user
            com.zalrinex.mayaapaapp.data.model.User createUserViewModelUser = null;
            // createUserViewModel.user != null
            boolean createUserViewModelUserJavaLangObjectNull = false;



            createUserViewModelJavaLangObjectNull = (createUserViewModel) != (null);
            if (createUserViewModelJavaLangObjectNull) {


                createUserViewModelUser = createUserViewModel.getUser();

                createUserViewModelUserJavaLangObjectNull = (createUserViewModelUser) != (null);
                if (createUserViewModelUserJavaLangObjectNull) {




                    createUserViewModelUser.setFName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public ActivityUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the binding array: indexes 0 to 11, filled from the id map and the
        // tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, slot 0, which holds the
        // User.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.birthdayET.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameET.setTag(null);
        this.saveBtn.setTag(null);
        // Tags the root with this binding so the data binding library can find this instance from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x200 is part of every mask tested in
                // executeBindings, so this one bit forces every view update, including attaching
                // the text watcher, which is gated on 0x200 alone.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id this binding uses for the createUserViewModel variable, the same one passed
        // to notifyPropertyChanged. Any other id returns false and is ignored.
        if (22 == variableId) {
            setCreateUserViewModel((com.zalrinex.mayaapaapp.ui.update_profile.UpdateUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateUserViewModel(@Nullable com.zalrinex.mayaapaapp.ui.update_profile.UpdateUserViewModel CreateUserViewModel) {
        this.mCreateUserViewModel = CreateUserViewModel;
        synchronized(this) {
            // 0x2 marks the model itself as replaced. It is in the listener mask 0x202 and in
            // every User-field mask, so a new model rebinds both the listeners and all
            // User-derived values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the User registered by updateRegistration in executeBindings.
                return onChangeCreateUserViewModelUser((com.zalrinex.mayaapaapp.data.model.User) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated BR ids; 0 means all properties changed
    private boolean onChangeCreateUserViewModelUser(com.zalrinex.mayaapaapp.data.model.User CreateUserViewModelUser, int fieldId) {
        // fieldId 0 sets 0x1, which every User-field mask contains, so all User-derived values are
        // read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x14L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x18L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Returning false tells the base class this property change needs no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during the update sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrinex.mayaapaapp.ui.update_profile.UpdateUserViewModel createUserViewModel = mCreateUserViewModel;
        com.zalrinex.mayaapaapp.data.model.User createUserViewModelUser = null;
        boolean createUserViewModelUserUserUpdated = false;
        java.lang.String createUserViewModelUserBirthday = null;
        java.lang.String createUserViewModelUserFName = null;
        OnClickListenerImpl mCreateUserViewModelOnBirthDayClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 mCreateUserViewModelOnUpdateClickedAndroidViewViewOnClickListener = null;

        // 0x3ff covers every bit this class uses, so the reads below are skipped only when nothing
        // is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // With a null model both listener locals stay null, so the views below receive a null
            // listener and their clicks are detached.
            if (((dirtyFlags & 0x202L) != 0) && (createUserViewModel != null)) {
                    // setValue returns the cached instance when the model is non-null, so one
                    // listener object per handler lasts for the binding's lifetime.
                    mCreateUserViewModelOnBirthDayClickedAndroidViewViewOnClickListener = ((this.mCreateUserViewModelOnBirthDayClickedAndroidViewViewOnClickListener == null) ? (this.mCreateUserViewModelOnBirthDayClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mCreateUserViewModelOnBirthDayClickedAndroidViewViewOnClickListener).setValue(createUserViewModel);
                    mCreateUserViewModelOnUpdateClickedAndroidViewViewOnClickListener = ((this.mCreateUserViewModelOnUpdateClickedAndroidViewViewOnClickListener == null) ? (this.mCreateUserViewModelOnUpdateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : this.mCreateUserViewModelOnUpdateClickedAndroidViewViewOnClickListener).setValue(createUserViewModel);
            }
            // read createUserViewModel.user
            createUserViewModelUser = (createUserViewModel != null) ? createUserViewModel.getUser() : null;
            // Re-registering slot 0 on each pass moves the observer to the current User, or drops
            // it when the User is null.
            updateRegistration(0, createUserViewModelUser);


            // Each read runs only when its own bit, 0x1, 0x2 or 0x200 is set, and only for a
            // non-null User. Otherwise the local keeps its default, false or null.
            if (((dirtyFlags & 0x213L) != 0) && (createUserViewModelUser != null)) {
                    // read createUserViewModel.user.userUpdated
                    createUserViewModelUserUserUpdated = createUserViewModelUser.isUserUpdated();
            }
            if (((dirtyFlags & 0x207L) != 0) && (createUserViewModelUser != null)) {

                    // read createUserViewModel.user.fName
                    createUserViewModelUserFName = createUserViewModelUser.getFName();
            }
            if (((dirtyFlags & 0x223L) != 0) && (createUserViewModelUser != null)) {

                    // read createUserViewModel.user.lName
                    createUserViewModelUser.getLName();
            }
            if (((dirtyFlags & 0x243L) != 0) && (createUserViewModelUser != null)) {


                    // read createUserViewModel.user.gender
                    createUserViewModelUser.getGender();
            }
            if (((dirtyFlags & 0x303L) != 0) && (createUserViewModelUser != null)) {


                    // read createUserViewModel.user.phoneValid
                    createUserViewModelUser.isPhoneValid();
            }
            if (((dirtyFlags & 0x20bL) != 0) && (createUserViewModelUser != null)) {


                    // read createUserViewModel.user.birthday
                    createUserViewModelUserBirthday = createUserViewModelUser.getBirthday();
            }
            if (((dirtyFlags & 0x283L) != 0) && (createUserViewModelUser != null)) {


                    // read createUserViewModel.user.email
                    createUserViewModelUser.getEmail();
            }
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.birthdayET.setOnClickListener(mCreateUserViewModelOnBirthDayClickedAndroidViewViewOnClickListener);
            this.saveBtn.setOnClickListener(mCreateUserViewModelOnUpdateClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20bL) != 0) {

            // This runs for birthday, User or model changes (0x20b) and writes the value read
            // above, which stays null if no User is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayET, createUserViewModelUserBirthday);
        }
        if ((dirtyFlags & 0x207L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameET, createUserViewModelUserFName);
        }
        // The watcher is attached only on a full invalidate (0x200), as in the constructor, so
        // edits keep reaching nameETandroidTextAttrChanged without being reattached on every pass.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameET, null, null, null, nameETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x213L) != 0) {

            // Passes userUpdated to CustomBinding.setBabyButtonState; the value is false when no
            // User is bound.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setBabyButtonState(this.saveBtn, createUserViewModelUserUserUpdated);
        }
    }
    /**
     * Forwards birthday-field clicks to the model's onBirthDayClicked. setValue returns null for a
     * null model, so the caller detaches the listener instead.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.update_profile.UpdateUserViewModel value;
        public OnClickListenerImpl setValue(com.zalrinex.mayaapaapp.ui.update_profile.UpdateUserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBirthDayClicked(arg0); 
        }
    }
    /**
     * Follows the same pattern for the save button, forwarding clicks to onUpdateClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.update_profile.UpdateUserViewModel value;
        public OnClickListenerImpl1 setValue(com.zalrinex.mayaapaapp.ui.update_profile.UpdateUserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onUpdateClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
