/*
 * Concrete binding for activity_account_kit_login. A static table maps each view id to a slot.
 * mapBindings fills an array of 10 views from the root, with slot 0 being the root
 * CoordinatorLayout, and the private constructor passes slots 1 to 9 to the parent in its
 * parameter order. The layout binds no variables, so the dirty-flag methods only track whether a
 * rebind is pending: invalidateAll sets a flag and requests a rebind, and executeBindings clears
 * it.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ActivityAccountKitLoginBindingImpl extends ActivityAccountKitLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is the view id and the value is its index in the bindings array. Numbering
        // starts at 1 because index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.logo_image_view, 3);
        sViewsWithIds.put(R.id.facebook_login_btn, 4);
        sViewsWithIds.put(R.id.google_login_btn, 5);
        sViewsWithIds.put(R.id.apple_login_btn, 6);
        sViewsWithIds.put(R.id.email_login_btn, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.terms_and_condition_text_view, 9);
    }
    // all bits set: everything still needs binding
    private long mDirtyFlags = -1L;
    /**
     * The root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityAccountKitLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus nine mapped ids, giving indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAccountKitLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order: the apple button is
        // slot 6, divider 8, email 7, facebook 4 and google 5. A wrong index either fails a cast
        // or, among the four buttons, silently binds the wrong one. The 0 is the local field
        // count.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.view.View) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding tag id, where the data binding
        // library looks it up for an existing view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the dirty flag and the rebind request come after every field is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so running bindings just marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 replaces the initial -1; any non-zero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which will clear the flag set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
