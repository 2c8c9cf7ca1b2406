/*
 * Keeps the complaint contact form in step with a ComplainContactViewModel. The views are located
 * once in the constructor, and later each change is recorded as a bit in mDirtyFlags and applied
 * in executeBindings. setViewModel sets the view model bit. The observables isEmailValid,
 * isPhoneValid and isAddEmail are registered in slots 0 to 2, so their changes arrive through
 * onFieldChange and set their own bits. executeBindings snapshots and clears the flags and rereads
 * only what the set bits need. It then shows or hides the e-mail field, wires the listeners and
 * text, and passes a combined validity flag for the submit button to
 * CustomBinding.setBabyButtonState.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.inapp_complain.contact.ComplainContactViewModel;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

/**
 * Implementation of {@link ActivityComplainContactBinding} that binds the contact form
 * views to a {@link ComplainContactViewModel}.
 */
public class ActivityComplainContactBindingImpl extends ActivityComplainContactBinding  {

    /**
     * No included layouts are used. sViewsWithIds maps view ids to slots 5 to 9 of the bindings
     * array; the tagged views take slots 0 to 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes that the private constructor casts, for
        // example toolbar is bindings[5] and hint_email_text_view is bindings[9].
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.hint_phone_text_view, 6);
        sViewsWithIds.put(R.id.phone_number_layout, 7);
        sViewsWithIds.put(R.id.phone_edit_text, 8);
        sViewsWithIds.put(R.id.hint_email_text_view, 9);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    // listeners
    private OnClickListenerImpl mViewModelOnSubmitClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings fills an array of 10 views, one per slot, and the private constructor then casts
     * them into the typed fields.
     */
    public ActivityComplainContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityComplainContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for isEmailValid, 1 for isPhoneValid and 2
        // for isAddEmail, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatCheckBox) bindings[2]
            , (CountryCodePicker) bindings[1]
            , (AppCompatEditText) bindings[3]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[6]
            , (AppCompatEditText) bindings[8]
            , (LinearLayout) bindings[7]
            , (MaterialButton) bindings[4]
            , (MaterialToolbar) bindings[5]
            );
        // Resets the tags of the bound views to null once they have been mapped into fields.
        this.addEmailCheckbox.setTag(null);
        this.countryCodePicker.setTag(null);
        this.emailEditText.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitBtn.setTag(null);
        // Storing this binding under the dataBinding tag lets it be found again from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules a first full bind, so the views show defaults even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every mask tested in executeBindings (0x18, 0x1c,
                // 0x1f) includes it, so all outputs are recomputed.
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for any variable id other than the view model's, so callers can tell that this
     * layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 161 is the id of the viewModel variable
        if (161 == variableId) {
            setViewModel((com.zalrinex.mayaapaapp.ui.inapp_complain.contact.ComplainContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrinex.mayaapaapp.ui.inapp_complain.contact.ComplainContactViewModel ComplainContactViewModel) {
        // Stores the reference first, then sets bit 0x8 under the lock, so the next
        // executeBindings rereads the listeners, text and all three observables from this view
        // model. A null view model resets them to defaults.
        this.viewModel = ComplainContactViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmailValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsPhoneValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsAddEmail((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailValid(androidx.databinding.ObservableBoolean ViewModelIsEmailValid, int fieldId) {
        // An ObservableBoolean reports its change with field id 0, so only that id sets bit 0x1.
        // Any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneValid(androidx.databinding.ObservableBoolean ViewModelIsPhoneValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAddEmail(androidx.databinding.ObservableBoolean ViewModelIsAddEmail, int fieldId) {
        // Bit 0x4 drives both the e-mail visibility and the submit button state.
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhone = null;
        com.zalrinex.mayaapaapp.ui.inapp_complain.contact.ComplainContactViewModel viewModel = this.viewModel;
        boolean viewModelGetIsPhoneValid = false;
        android.text.TextWatcher viewModelEmailTextWatcher = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnCheckedChangeListener = null;
        boolean viewModelIsAddEmailGet = false;
        boolean viewModelGetIsEmailValid = false;
        androidx.databinding.ObservableBoolean viewModelIsPhoneValid = null;
        int viewModelIsAddEmailViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEmail = null;
        OnClickListenerImpl viewModelOnSubmitClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsAddEmail = null;
        androidx.databinding.ObservableBoolean viewModelIsEmailValid = null;

        // Bit meanings: 0x1 e-mail validity, 0x2 phone validity, 0x4 add-email, 0x8 view model,
        // 0x10 full rebind. The mask 0x1f means any of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The listeners, phone and e-mail text are reread only when the view model itself
            // changed or everything was invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                // The OnClickListenerImpl instance is created once and reused; only its target
                // view model is replaced.
                if (viewModel != null) {
                    // read viewModel::onSubmitClicked
                    viewModelOnSubmitClickedAndroidViewViewOnClickListener = (((mViewModelOnSubmitClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSubmitClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onCheckedChangeListener
                    viewModelOnCheckedChangeListener = viewModel.onCheckedChangeListener();
                    // read viewModel::emailTextWatcher
                    viewModelEmailTextWatcher = viewModel.emailTextWatcher();
                    // read viewModel::getEmail
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel::getPhone
                    viewModelPhone = viewModel.getPhone();
                }
            }

                // isAddEmail is reread on any change, because both the visibility and the button
                // state depend on it.
                if (viewModel != null) {
                    // read viewModel.isAddEmail
                    viewModelIsAddEmail = viewModel.getIsAddEmail();
                }
                // Points slot 2 at the current observable; with a null view model, null is passed
                // for that slot.
                updateRegistration(2, viewModelIsAddEmail);


                if (viewModelIsAddEmail != null) {
                    // read viewModel.isAddEmail.get()
                    viewModelIsAddEmailGet = viewModelIsAddEmail.get();
                }
            // Bits 0x40 and 0x20 record which branch of the visibility expression is active. They
            // are not tested again in this method.
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsAddEmailGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x100 (e-mail added) or 0x80 (not added) selects which validity observables are
            // read below, so only the branch the button expression uses is evaluated.
            if((dirtyFlags & 0x1fL) != 0) {
                if(viewModelIsAddEmailGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.isAddEmail.get() ? View.VISIBLE : View.GONE
                    viewModelIsAddEmailViewVISIBLEViewGONE = ((viewModelIsAddEmailGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // With an e-mail added, the e-mail validity is read first. Bit 0x400 is set only when it
        // is true, so the phone validity is read in the next block only in that case, mirroring
        // the && it feeds.
        if ((dirtyFlags & 0x180L) != 0) {
            if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmailValid
                    viewModelIsEmailValid = viewModel.getIsEmailValid();
                }
                updateRegistration(0, viewModelIsEmailValid);


                if (viewModelIsEmailValid != null) {
                    // read viewModel.isEmailValid.get()
                    viewModelGetIsEmailValid = viewModelIsEmailValid.get();
                }
                if(viewModelGetIsEmailValid) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Without an e-mail, only the phone validity matters, so only slot 1 is read and
            // registered.
            if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPhoneValid
                    viewModelIsPhoneValid = viewModel.getIsPhoneValid();
                }
                updateRegistration(1, viewModelIsPhoneValid);


                if (viewModelIsPhoneValid != null) {
                    // read viewModel.isPhoneValid.get()
                    viewModelGetIsPhoneValid = viewModelIsPhoneValid.get();
                }
            }
        }
        // Reached only when the e-mail was added and is valid.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPhoneValid
                    viewModelIsPhoneValid = viewModel.getIsPhoneValid();
                }
                updateRegistration(1, viewModelIsPhoneValid);


                if (viewModelIsPhoneValid != null) {
                    // read viewModel.isPhoneValid.get()
                    viewModelGetIsPhoneValid = viewModelIsPhoneValid.get();
                }
        }

        // Example: isAddEmail is true and isEmailValid is false. Bit 0x200 is set and 0x400 is
        // not, so the phone validity is never read, TMP_VAR stays false and the button flag is
        // false.
        boolean TMP_VAR = false;
        if ((dirtyFlags & 0x100L) != 0) {
            TMP_VAR = viewModelGetIsEmailValid && viewModelGetIsPhoneValid;
        }

        // with an e-mail added both e-mail and phone must be valid, otherwise only the phone
        boolean OnClicksubmitBtnViewModelBooleanFalseViewModelIsAddEmailGetViewModelGetIsPhoneValidViewModelGetIsEmailValid = false;
        // With a null view model every read above is skipped, so the flag ends up false.
        if ((dirtyFlags & 0x1fL) != 0) {

            OnClicksubmitBtnViewModelBooleanFalseViewModelIsAddEmailGetViewModelGetIsPhoneValidViewModelGetIsEmailValid = viewModelIsAddEmailGet ? TMP_VAR : viewModelGetIsPhoneValid;
        }
        // Applied only when bit 0x8 or 0x10 is set, so the listener and text setup does not run on
        // every validity change.
        if ((dirtyFlags & 0x18L) != 0) {

            this.addEmailCheckbox.setOnCheckedChangeListener(viewModelOnCheckedChangeListener);
            com.zalrinex.mayaapaapp.utils.CustomBinding.setPhone(this.countryCodePicker, viewModelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmail);
            this.emailEditText.addTextChangedListener(viewModelEmailTextWatcher);
            this.submitBtn.setOnClickListener(viewModelOnSubmitClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The e-mail field is shown only while isAddEmail is true and is GONE otherwise, which
            // includes the case with no view model.
            this.emailEditText.setVisibility(viewModelIsAddEmailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Recomputed on any dirty bit, since any of the five inputs can change the result.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setBabyButtonState(this.submitBtn, OnClicksubmitBtnViewModelBooleanFalseViewModelIsAddEmailGetViewModelGetIsPhoneValidViewModelGetIsEmailValid);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The view model that clicks are forwarded to. It is replaced on each rebind rather than a
         * new listener being created.
         */
        private com.zalrinex.mayaapaapp.ui.inapp_complain.contact.ComplainContactViewModel value;
        public OnClickListenerImpl setValue(com.zalrinex.mayaapaapp.ui.inapp_complain.contact.ComplainContactViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the button's click
            // listener instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through to onSubmitClicked.
            this.value.onSubmitClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
