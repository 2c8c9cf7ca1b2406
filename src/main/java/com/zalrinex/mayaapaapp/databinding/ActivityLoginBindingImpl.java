/*
 * Concrete binding for the login layout: its constructor walks the view tree once and fills a
 * 35-slot array, with the root FrameLayout at slot 0 and thirty-four id-bearing views at slots 1
 * to 34. It then passes them to the parent in the parent's parameter order. The class declares no
 * variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear a single dirty bit and never update any view.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.zalrinex.mayaapaapp.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order the ids are listed, from backBtn at 1 to confirmationTitle at 34;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.stepperLayout, 2);
        sViewsWithIds.put(R.id.step1, 3);
        sViewsWithIds.put(R.id.step1Text, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.step2, 6);
        sViewsWithIds.put(R.id.step2Text, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.step3, 9);
        sViewsWithIds.put(R.id.step3Text, 10);
        sViewsWithIds.put(R.id.loginLayout, 11);
        sViewsWithIds.put(R.id.countryCodePicker, 12);
        sViewsWithIds.put(R.id.phoneET, 13);
        sViewsWithIds.put(R.id.submitBtn, 14);
        sViewsWithIds.put(R.id.otpLayout, 15);
        sViewsWithIds.put(R.id.title1, 16);
        sViewsWithIds.put(R.id.otpEditText, 17);
        sViewsWithIds.put(R.id.verifyBtn, 18);
        sViewsWithIds.put(R.id.resendOTPBtn, 19);
        sViewsWithIds.put(R.id.profileLayout, 20);
        sViewsWithIds.put(R.id.nameET, 21);
        sViewsWithIds.put(R.id.birthdayET, 22);
        sViewsWithIds.put(R.id.genderRadio, 23);
        sViewsWithIds.put(R.id.genderMale, 24);
        sViewsWithIds.put(R.id.genderFemale, 25);
        sViewsWithIds.put(R.id.genderOthers, 26);
        sViewsWithIds.put(R.id.termsLayout, 27);
        sViewsWithIds.put(R.id.checkBox, 28);
        sViewsWithIds.put(R.id.termsTV, 29);
        sViewsWithIds.put(R.id.saveBtn, 30);
        sViewsWithIds.put(R.id.skipBtn, 31);
        sViewsWithIds.put(R.id.confirmationLayout, 32);
        sViewsWithIds.put(R.id.confirmationIcon, 33);
        sViewsWithIds.put(R.id.confirmationTitle, 34);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the highest slot in sViewsWithIds, 34, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the parent's alphabetical parameter order, so each must name that
        // field's slot from sViewsWithIds: birthdayET is 22, checkBox 28, confirmationIcon 33. A
        // mismatch raises ClassCastException or, where two slots share a type, silently binds the
        // wrong view; for example, swapping 24 and 25 would swap genderMale and genderFemale.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextInputEditText) bindings[22]
            , (MaterialCheckBox) bindings[28]
            , (LottieAnimationView) bindings[33]
            , (LinearLayout) bindings[32]
            , (MaterialTextView) bindings[34]
            , (CountryCodePicker) bindings[12]
            , (MaterialRadioButton) bindings[25]
            , (MaterialRadioButton) bindings[24]
            , (MaterialRadioButton) bindings[26]
            , (RadioGroup) bindings[23]
            , (LinearLayout) bindings[11]
            , (TextInputEditText) bindings[21]
            , (TextInputEditText) bindings[17]
            , (LinearLayout) bindings[15]
            , (TextInputEditText) bindings[13]
            , (LinearLayout) bindings[20]
            , (MaterialButton) bindings[19]
            , (MaterialButton) bindings[30]
            , (MaterialButton) bindings[31]
            , (ImageView) bindings[3]
            , (MaterialTextView) bindings[4]
            , (ImageView) bindings[6]
            , (MaterialTextView) bindings[7]
            , (ImageView) bindings[9]
            , (MaterialTextView) bindings[10]
            , (LinearLayout) bindings[2]
            , (MaterialButton) bindings[14]
            , (LinearLayout) bindings[27]
            , (MaterialTextView) bindings[29]
            , (MaterialTextView) bindings[16]
            , (MaterialButton) bindings[18]
            , (View) bindings[5]
            , (View) bindings[8]
            );
        // The root is a FrameLayout here, so this cast must follow any change to the layout's root
        // type.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout marker tag from the root before setRootTag ties root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when the field is all ones, until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work of a rebind pass is marking the binding clean.
            mDirtyFlags = 0;
        }

    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
