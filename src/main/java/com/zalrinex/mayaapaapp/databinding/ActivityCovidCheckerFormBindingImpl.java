/*
 * Ties the COVID checker form layout to a CovidCheckerViewModel: two-way text binding for the name
 * and phone fields, and a click handler on the send button. Changes are kept as bits in
 * mDirtyFlags: setting the view model, or a change in its name or phone ObservableField, sets a
 * bit and requests a rebind. executeBindings then takes and clears the bits under the lock and
 * updates only the views those bits touch. Text the user types flows back through the two inverse
 * listeners into the same fields.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.symptom.covid.CovidCheckerViewModel;

public class ActivityCovidCheckerFormBindingImpl extends ActivityCovidCheckerFormBinding {

    /**
     * sIncludes is null because no included layouts are bound; sViewsWithIds gives each id-only
     * view its slot in the bindings array so mapBindings can place it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 21 are the views found by id; slots 0 to 3 are the root, the two edit texts
        // and the send button, whose tags the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.nameHintTextView, 5);
        sViewsWithIds.put(R.id.nameLayout, 6);
        sViewsWithIds.put(R.id.phoneHintTextView, 7);
        sViewsWithIds.put(R.id.phoneNumberLayout, 8);
        sViewsWithIds.put(R.id.genderHintTextView, 9);
        sViewsWithIds.put(R.id.genderLayout, 10);
        sViewsWithIds.put(R.id.genderTextView, 11);
        sViewsWithIds.put(R.id.relationHintTextView, 12);
        sViewsWithIds.put(R.id.relationLayout, 13);
        sViewsWithIds.put(R.id.relationTextView, 14);
        sViewsWithIds.put(R.id.addressHintTextView, 15);
        sViewsWithIds.put(R.id.divisionLayout, 16);
        sViewsWithIds.put(R.id.divisionTextView, 17);
        sViewsWithIds.put(R.id.districtLayout, 18);
        sViewsWithIds.put(R.id.districtTextView, 19);
        sViewsWithIds.put(R.id.upazillaLayout, 20);
        sViewsWithIds.put(R.id.upazillaTextView, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mCovidCheckerViewModelOnNextClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits the name field and writes its text into the view model's name
        // field; with no view model or no name field the text is dropped. The set makes the
        // binding push the same text back, and TextViewBindingAdapter.setText leaves the view
        // alone when the text is unchanged, so this does not loop.
        @Override
        public void onChange() {
            // Inverse of covidCheckerViewModel.name.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEditText);
            CovidCheckerViewModel covidCheckerViewModel = mCovidCheckerViewModel;
            if (covidCheckerViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> covidCheckerViewModelName = covidCheckerViewModel.getName();
                if (covidCheckerViewModelName != null) {
                    covidCheckerViewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the name listener, for the phone field.
     */
    private androidx.databinding.InverseBindingListener phoneEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of covidCheckerViewModel.phone.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEditText);
            CovidCheckerViewModel covidCheckerViewModel = mCovidCheckerViewModel;
            if (covidCheckerViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> covidCheckerViewModelPhone = covidCheckerViewModel.getPhone();
                if (covidCheckerViewModelPhone != null) {
                    covidCheckerViewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCovidCheckerFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 22 slots: the 4 tagged views plus the 18 ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCovidCheckerFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields watched (name and phone, local ids 0 and 1);
        // the views follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (MaterialTextView) bindings[15]
            , (TextInputLayout) bindings[18]
            , (AppCompatAutoCompleteTextView) bindings[19]
            , (TextInputLayout) bindings[16]
            , (AppCompatAutoCompleteTextView) bindings[17]
            , (MaterialTextView) bindings[9]
            , (TextInputLayout) bindings[10]
            , (AppCompatAutoCompleteTextView) bindings[11]
            , (TextInputEditText) bindings[1]
            , (MaterialTextView) bindings[5]
            , (TextInputLayout) bindings[6]
            , (TextInputEditText) bindings[2]
            , (MaterialTextView) bindings[7]
            , (TextInputLayout) bindings[8]
            , (MaterialTextView) bindings[12]
            , (TextInputLayout) bindings[13]
            , (AppCompatAutoCompleteTextView) bindings[14]
            , (MaterialButton) bindings[3]
            , (Toolbar) bindings[4]
            , (TextInputLayout) bindings[20]
            , (AppCompatAutoCompleteTextView) bindings[21]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped; setRootTag then tags the root with this
        // binding so it can be found from the view.
        this.mboundView0.setTag(null);
        this.nameEditText.setTag(null);
        this.phoneEditText.setTag(null);
        this.sendBtn.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit and replaces any pending bits: only it attaches the two
                // text watchers, and since the masks 0xd, 0xe and 0xc all include it, it also
                // pushes name, phone and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has taken the bits of the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the covidCheckerViewModel id is known; any other id returns false so the caller can
        // tell nothing was set.
        if (BR.covidCheckerViewModel == variableId) {
            setCovidCheckerViewModel((CovidCheckerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCovidCheckerViewModel(@Nullable CovidCheckerViewModel CovidCheckerViewModel) {
        // Bit 0x4 is in the masks 0xd, 0xe and 0xc, so a new view model makes the next pass
        // re-read name, phone and the click listener.
        this.mCovidCheckerViewModel = CovidCheckerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.covidCheckerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is the name field, 1
        // the phone field; returning true leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCovidCheckerViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCovidCheckerViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCovidCheckerViewModelName(androidx.databinding.ObservableField<java.lang.String> CovidCheckerViewModelName, int fieldId) {
        // ObservableField.set reports BR._all, which sets bit 0x1; changes reported under any
        // other id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCovidCheckerViewModelPhone(androidx.databinding.ObservableField<java.lang.String> CovidCheckerViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a change arriving while the
            // views update sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> covidCheckerViewModelName = null;
        java.lang.String covidCheckerViewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> covidCheckerViewModelPhone = null;
        java.lang.String covidCheckerViewModelPhoneGet = null;
        OnClickListenerImpl covidCheckerViewModelOnNextClickedAndroidViewViewOnClickListener = null;
        CovidCheckerViewModel covidCheckerViewModel = mCovidCheckerViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after only the name changes, dirtyFlags is 0x1; 0x1 & 0xd is nonzero but
            // 0x1 & 0xe and 0x1 & 0xc are zero, so only the name is read and only nameEditText is
            // set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (covidCheckerViewModel != null) {
                        // read covidCheckerViewModel.name
                        covidCheckerViewModelName = covidCheckerViewModel.getName();
                    }
                    // Moves the change listener to the current name field, or drops it when that
                    // field is null, so later sets reach onFieldChange with id 0.
                    updateRegistration(0, covidCheckerViewModelName);


                    if (covidCheckerViewModelName != null) {
                        // read covidCheckerViewModel.name.get()
                        covidCheckerViewModelNameGet = covidCheckerViewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (covidCheckerViewModel != null) {
                        // read covidCheckerViewModel.phone
                        covidCheckerViewModelPhone = covidCheckerViewModel.getPhone();
                    }
                    updateRegistration(1, covidCheckerViewModelPhone);


                    if (covidCheckerViewModelPhone != null) {
                        // read covidCheckerViewModel.phone.get()
                        covidCheckerViewModelPhoneGet = covidCheckerViewModelPhone.get();
                    }
            }
            // The one OnClickListenerImpl is created on first use and reused; with no view model
            // the button gets a null listener.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (covidCheckerViewModel != null) {
                        // read covidCheckerViewModel::onNextClicked
                        covidCheckerViewModelOnNextClickedAndroidViewViewOnClickListener = (((mCovidCheckerViewModelOnNextClickedAndroidViewViewOnClickListener == null) ? (mCovidCheckerViewModelOnNextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCovidCheckerViewModelOnNextClickedAndroidViewViewOnClickListener).setValue(covidCheckerViewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.nameEditText, covidCheckerViewModelNameGet);
        }
        // Text watchers are attached only on passes that carry bit 0x8, not on every change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.nameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.phoneEditText, covidCheckerViewModelPhoneGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.sendBtn.setOnClickListener(covidCheckerViewModelOnNextClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CovidCheckerViewModel value;
        /**
         * Returns null for a null view model, so the button gets no listener rather than one
         * calling onNextClicked on null.
         */
        public OnClickListenerImpl setValue(CovidCheckerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is always set through setValue before this listener is handed to the button.
            this.value.onNextClicked(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): covidCheckerViewModel.name
        flag 1 (0x2L): covidCheckerViewModel.phone
        flag 2 (0x4L): covidCheckerViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
