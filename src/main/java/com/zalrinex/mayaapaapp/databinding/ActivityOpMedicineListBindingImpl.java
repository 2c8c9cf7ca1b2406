/*
 * Concrete binding for the medicine list layout. It locates the layout's views with
 * ViewDataBinding.mapBindings and passes them to the abstract parent. It binds no variables of its
 * own, so its dirty flags only forward four things to the included emptyStateLayout binding:
 * invalidation, pending-binding checks, the lifecycle owner and execution. The constructor maps
 * the views, registers the included binding as a child, and tags the root so the binding can be
 * found from it. It then invalidates everything, so the first binding pass also binds the included
 * layout.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public class ActivityOpMedicineListBindingImpl extends ActivityOpMedicineListBinding {
    /**
     * Records that the included layout lives under slot 1 and that its binding is stored in slot 2
     * of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the index in the mapped array where its view is placed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is set when the included binding reports a change, and bit 2 is set by full
     * invalidation. The field is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Root CoordinatorLayout from slot 0, kept so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * FrameLayout from slot 1, which is the parent of the included layout.
     */
    @NonNull
    private final FrameLayout mboundView1;

    static {
        // The size 22 must equal the count passed to mapBindings in the public constructor, since
        // both describe the same array of slots 0 to 21.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"empty_or_error_state_layout"}, new int[]{2}, new int[]{R.layout.empty_or_error_state_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        // The slot numbers here must match the indexes cast in the private constructor. For
        // example, R.id.toolbar maps to slot 3, and slot 3 is cast to MaterialToolbar.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.prescriptionLayout, 4);
        sparseIntArray.put(R.id.prescriptionBtn, 5);
        sparseIntArray.put(R.id.prescriptionCountTV, 6);
        sparseIntArray.put(R.id.cartLayout, 7);
        sparseIntArray.put(R.id.cartBtn, 8);
        sparseIntArray.put(R.id.cartCountTV, 9);
        sparseIntArray.put(R.id.parentLayout, 10);
        sparseIntArray.put(R.id.searchView, 11);
        sparseIntArray.put(R.id.chipGroup, 12);
        sparseIntArray.put(R.id.chip1, 13);
        sparseIntArray.put(R.id.chip2, 14);
        sparseIntArray.put(R.id.chip3, 15);
        sparseIntArray.put(R.id.titleTV, 16);
        sparseIntArray.put(R.id.recyclerView, 17);
        sparseIntArray.put(R.id.checkoutLayout, 18);
        sparseIntArray.put(R.id.cartItemPriceTV, 19);
        sparseIntArray.put(R.id.arrow, 20);
        sparseIntArray.put(R.id.progressBar, 21);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout observes with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    public ActivityOpMedicineListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills an array of 22 slots, using the include
        // and id tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityOpMedicineListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only field 0, emptyStateLayout, is tracked. This matches
        // onFieldChange(), which accepts no other id.
        super(bindingComponent, root, 1, (ImageView) bindings[20], (AppCompatImageView) bindings[8], (MaterialTextView) bindings[9], (TextView) bindings[19], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[18], (Chip) bindings[13], (Chip) bindings[14], (Chip) bindings[15], (ChipGroup) bindings[12], (EmptyOrErrorStateLayoutBinding) bindings[2], (ConstraintLayout) bindings[10], (AppCompatImageView) bindings[5], (MaterialTextView) bindings[6], (ConstraintLayout) bindings[4], (ProgressBar) bindings[21], (RecyclerView) bindings[17], (SearchView) bindings[11], (TextView) bindings[16], (MaterialToolbar) bindings[3]);
        // Every bit is marked dirty while the object is being built, and invalidateAll replaces
        // the value before the constructor returns.
        this.mDirtyFlags = -1L;
        // Registers the included binding as a child so it is rebound along with this one.
        setContainedBinding(this.emptyStateLayout);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mboundView0 = coordinatorLayout;
        // Clears the binding tag on the view now that mapping no longer needs it.
        coordinatorLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.mboundView1 = frameLayout;
        frameLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so later lookups
        // from the root view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because full invalidation covers any bit that was
            // already pending.
            this.mDirtyFlags = 2L;
        }
        // The included binding is invalidated as well, since this binding's executeBindings only
        // forwards work to it.
        this.emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending when this binding has dirty bits or when the included binding still
        // has work queued.
        return this.emptyStateLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the included binding, is the only observed slot, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeEmptyStateLayout((EmptyOrErrorStateLayoutBinding) object, fieldId);
    }

    private boolean onChangeEmptyStateLayout(EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        // Only property id 0 marks the binding dirty. For any other id it returns false, so no
        // rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No view of this layout is bound here, so the pass clears the flags and then runs the
            // included binding's pending work.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.emptyStateLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and every id is reported as
        // handled.
        return true;
    }
}
