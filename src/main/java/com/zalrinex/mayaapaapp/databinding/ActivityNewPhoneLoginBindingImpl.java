/*
 * Concrete binding for activity_new_phone_login that finds the layout's views once, hands them to
 * the abstract parent's constructor and tracks whether a rebind is pending. The public constructor
 * runs mapBindings with a static table from view id to array slot, and the private constructor
 * then reads the filled array by slot, so the table, the slot count and the casts must agree. The
 * layout has no variables or observed fields, so the dirty-flag methods only set and clear a
 * single pending-rebind bit.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.zalrinex.mayaapaapp.R;

public class ActivityNewPhoneLoginBindingImpl extends ActivityNewPhoneLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the 15 ids take slots 1 to 15. A new id needs
        // the next free slot, and the array size passed to mapBindings must be raised to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.logo_image_view, 2);
        sViewsWithIds.put(R.id.lbl_enter_phone_number, 3);
        sViewsWithIds.put(R.id.phone_number_layout, 4);
        sViewsWithIds.put(R.id.country_code_picker, 5);
        sViewsWithIds.put(R.id.phone_edit_text, 6);
        sViewsWithIds.put(R.id.send_btn, 7);
        sViewsWithIds.put(R.id.try_another_way_btn, 8);
        sViewsWithIds.put(R.id.or_text_view, 9);
        sViewsWithIds.put(R.id.facebook_login_btn, 10);
        sViewsWithIds.put(R.id.google_login_btn, 11);
        sViewsWithIds.put(R.id.apple_login_btn, 12);
        sViewsWithIds.put(R.id.email_login_btn, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.terms_and_condition_text_view, 15);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityNewPhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: the root at slot 0 plus the 15 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityNewPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot that sViewsWithIds gave that view id. For example,
        // R.id.apple_login_btn maps to 12, so bindings[12] becomes appleLoginBtn.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.hbb20.CountryCodePicker) bindings[5]
            , (android.view.View) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be found from
        // the view later, for example by DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. Setting it makes hasPendingBindings
                // report true until executeBindings runs.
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
        // Accepts and ignores any variable id and value and reports it as set, since this binding
        // declares no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
