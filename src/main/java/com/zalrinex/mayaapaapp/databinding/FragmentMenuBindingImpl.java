/*
 * Binds the menu screen's views to fields of the abstract binding and keeps the included
 * empty-or-error layout in step with it. The constructor maps the inflated tree into a 15-slot
 * array using the static include and id tables, hands the slots to the superclass, registers the
 * included binding and marks everything dirty. Dirty state lives in mDirtyFlags under the instance
 * lock: invalidateAll sets bit 0x2, a change in the included binding sets 0x1, and executeBindings
 * clears the word and then runs the included binding's pending work. There are no layout
 * variables, so setVariable accepts any id without storing it.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class FragmentMenuBindingImpl extends FragmentMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 covers slots 0 to 14: the root at 0, the inner LinearLayout at 1, the
        // include at 2 and the id-bearing views at 3 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include sits inside slot 1, the LinearLayout, is keyed by its layout name and
        // receives slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {2},
            new int[] {com.zalrinex.mayaapaapp.R.layout.empty_or_error_state_layout});
        // Each R.id maps to the slot its view lands in; the constructor reads these slots back in
        // the superclass's parameter order, not in slot order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileTitle, 3);
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.userPhone, 5);
        sViewsWithIds.put(R.id.userId, 6);
        sViewsWithIds.put(R.id.userJoinDate, 7);
        sViewsWithIds.put(R.id.editProfileBtn, 8);
        sViewsWithIds.put(R.id.incompleteIcon, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.ratingBtn, 11);
        sViewsWithIds.put(R.id.logoutBtn, 12);
        sViewsWithIds.put(R.id.appVersion, 13);
        sViewsWithIds.put(R.id.copyright, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the 15-element array filled according to the
        // two tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the errorLayout include watched as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Links the include to this binding as its container, so its changes reach onFieldChange
        // as local field 0.
        setContainedBinding(this.errorLayout);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the marker that mapping used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Storing this binding on the root under the library's dataBinding id lets later lookups
        // on the same view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flags so that the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; the include is invalidated separately because this
                // flag does not cover its state.
                mDirtyFlags = 0x2L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so anything that waits for this
        // binding also waits for the include.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled; true is returned for every id and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the errorLayout include, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports the change; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the include uses the same lifecycle owner as this binding.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings()  {
        synchronized(this) {
            // Flags are cleared before the include runs; with no expressions of its own, this
            // binding's flags only gate the include's pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's bindings only when it has pending work.
        androidx.databinding.ViewDataBinding.executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): null
        flag mapping end*/
}
