/*
 * Concrete binding for activity_new_phone_verification that looks up ten views plus the root in
 * one pass and passes them to the parent constructor in its parameter order. Lookup goes through
 * mapBindings with the static id-to-slot table, and the private constructor reads the resulting
 * array by slot. With no layout variables, the remaining overrides just set and clear one dirty
 * bit.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.view.OtpView;

public class ActivityNewPhoneVerificationBindingImpl extends ActivityNewPhoneVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 10 because slot 0 holds the root CoordinatorLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.logo_image_view, 2);
        sViewsWithIds.put(R.id.error_image_view, 3);
        sViewsWithIds.put(R.id.error_message_text_view, 4);
        sViewsWithIds.put(R.id.lbl_verification_code_send, 5);
        sViewsWithIds.put(R.id.code_edit_text, 6);
        sViewsWithIds.put(R.id.verify_btn, 7);
        sViewsWithIds.put(R.id.resend_btn, 8);
        sViewsWithIds.put(R.id.lbl_resend_code_send, 9);
        sViewsWithIds.put(R.id.lbl_try_another_no_text_view, 10);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityNewPhoneVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root plus ten mapped views. It must grow with any id added
        // to the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNewPhoneVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts take their slots from the table, not from parameter order. For example,
        // code_edit_text is slot 6, and bindings[6] becomes the first argument, codeEditText.
        super(bindingComponent, root, 0
            , (com.zalrinex.mayaapaapp.view.OtpView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind right away, so a first executeBindings is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, since 0x1 is the only bit in
                // use.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field change, because the local field count passed to the parent
        // is 0 and so no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so running the bindings only clears the dirty flags.
        // After that, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
