/*
 * Resolves the new_invite_activity views into one array, builds the nested binding for the
 * included empty-or-error layout, and links the two so that rebinding, pending checks and the
 * lifecycle owner flow from this binding into the included one. The included binding is watched as
 * local field 0; a change there sets bit 0 of mDirtyFlags, while invalidateAll sets bit 1. There
 * are no variables, so executeBindings clears the flags and then runs the included binding.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public class NewInviteActivityBindingImpl extends NewInviteActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root, the included binding at 1, and six identified views at 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Under the root (parent index 0), the include named empty_or_error_state_layout becomes a
        // binding of that layout stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {1},
            new int[] {R.layout.empty_or_error_state_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_layout, 2);
        sViewsWithIds.put(R.id.lbl_image_view, 3);
        sViewsWithIds.put(R.id.code_text_view, 4);
        sViewsWithIds.put(R.id.copy_text_view, 5);
        sViewsWithIds.put(R.id.lbl_title_text_view, 6);
        sViewsWithIds.put(R.id.invite_btn, 7);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;

    /**
     * Begins with every bit set, so the binding is pending until its first execution.
     */
    private long mDirtyFlags = -1;

    public NewInviteActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 from the included binding marks this binding dirty; any other id is ignored
     * and reported as unhandled.
     */
    private boolean onChangeEmptyStateLayout(EmptyOrErrorStateLayoutBinding object, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work too, so executing this binding brings both up
        // to date.
        ViewDataBinding.executeBindingsOn(this.emptyStateLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts, so callers checking this binding
        // see it.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 keeps this distinct from the bit 0 set by included-layout changes; the
                // included binding is invalidated as well.
                mDirtyFlags = 2;
        }
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateLayout((EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    private NewInviteActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-field count for the included binding; slots are read by their mapped
        // numbers, so for example invite_btn was mapped to 7 and bindings[7] becomes inviteBtn.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (MaterialTextView) bindings[5]
            , (ScrollView) bindings[2]
            , (EmptyOrErrorStateLayoutBinding) bindings[1]
            , (MaterialButton) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (MaterialTextView) bindings[6]
            );
        // Registers the included binding as a child tied to this binding.
        this.setContainedBinding(emptyStateLayout);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the layout tag left on the root during view lookup.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
}
