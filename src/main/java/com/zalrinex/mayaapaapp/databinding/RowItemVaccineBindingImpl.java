/*
 * Concrete binding for row_item_vaccine that turns the current VaccineDetails into the dose label
 * and the vaccine name. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and recomputes both strings from
 * the item. The strings use the user's language data, which is read through the root view's
 * context. Two bits are used: 0x1 for a new item and 0x2 for a full invalidate.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.VaccineDetails;

public class RowItemVaccineBindingImpl extends RowItemVaccineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views without expressions are listed here; vaccineNameTextView and doseTextView
        // still land in slots 1 and 2 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.due_text_view, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RowItemVaccineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is the name, 2 is the dose, 3 is the divider and 4 is the
        // due text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowItemVaccineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The tags are cleared on the root and on both text views that receive bound text, before
        // setRootTag ties this binding to the root.
        this.doseTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vaccineNameTextView.setTag(null);
        setRootTag(root);
        // Runs after all fields are set and queues the first binding pass with the full-invalidate
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. executeBindings tests the mask 0x3, so this bit
                // alone recomputes both texts even when setItem was never called.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 is the id this binding uses for item, and setItem uses the same id in
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (70 == variableId) {
            setItem((VaccineDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable VaccineDetails Item) {
        // Stores the item first so that the rebind scheduled below reads the new value. OR-ing 0x1
        // keeps any pending 0x2.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 70 and then requests a rebind; repeated calls before the
        // pass runs are merged into a single pass.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem arriving during this
            // pass sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrinex.mayaapaapp.data.model.VaccineDetails item = mItem;
        java.lang.String doseTextViewR1 = null;
        java.lang.String textViewBindingAdapterSetTextVaccineNameTextViewItemGetNameLocalListOf = null;

        // Either bit triggers the update. For example, after invalidateAll (0x2) or setItem (0x1),
        // (flags & 0x3) is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // Both texts are recomputed on every pass from language data read through the
                    // root's context, so a change of user language shows up at the next rebind.
                    doseTextViewR1 = item.getCurrentDueDoseNo(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    textViewBindingAdapterSetTextVaccineNameTextViewItemGetNameLocalListOf = item.getName(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                }
            // Runs whether or not item is null. With no item, the dose string resource is
            // formatted with a null argument and the name text stays null.
            doseTextViewR1 = doseTextView.getResources().getString(R.string.dose, doseTextViewR1);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doseTextView, doseTextViewR1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccineNameTextView, textViewBindingAdapterSetTextVaccineNameTextViewItemGetNameLocalListOf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
