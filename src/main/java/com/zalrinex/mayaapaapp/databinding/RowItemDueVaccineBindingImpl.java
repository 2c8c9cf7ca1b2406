/*
 * Ties a due-vaccine card to its five included child bindings: the root LinearLayout hosts a
 * header, three vaccine rows and an action footer, which the include table maps into binding slots
 * when the layout is read. The card binds no values itself, so invalidation, pending checks, the
 * lifecycle owner and each binding pass are forwarded to the children, always in the order header,
 * vaccineOne, vaccineTwo, vaccineThree, footer. Each child is observed in its own local slot, and
 * a full change reported by a child sets that child's bit in mDirtyFlags.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalrinex.mayaapaapp.R;

public class RowItemDueVaccineBindingImpl extends RowItemDueVaccineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots for the layout; all includes sit inside slot 0, the root, and fill slots 1 to
        // 5 with the matching child layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"row_item_vaccine_header", "row_item_vaccine", "row_item_vaccine", "row_item_vaccine", "row_item_vaccine_action"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.row_item_vaccine_header,
                R.layout.row_item_vaccine,
                R.layout.row_item_vaccine,
                R.layout.row_item_vaccine,
                R.layout.row_item_vaccine_action});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowItemDueVaccineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings stores the child binding for each include at the slot the include table
        // gives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowItemDueVaccineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per child; binding slot 1 is the header, slots 2 to 4 are
        // vaccineOne, vaccineTwo and vaccineThree, and slot 5 is the footer.
        super(bindingComponent, root, 5
            , (RowItemVaccineActionBinding) bindings[5]
            , (RowItemVaccineHeaderBinding) bindings[1]
            , (RowItemVaccineBinding) bindings[2]
            , (RowItemVaccineBinding) bindings[4]
            , (RowItemVaccineBinding) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each child as contained in this card, so a rebind a child requests is routed
        // through the card rather than scheduled on its own.
        setContainedBinding(this.footer);
        setContainedBinding(this.header);
        setContainedBinding(this.vaccineOne);
        setContainedBinding(this.vaccineThree);
        setContainedBinding(this.vaccineTwo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits above the five per-child bits and marks a full refresh of the card;
                // each child is then invalidated so its own views refresh as well.
                mDirtyFlags = 0x20L;
        }
        header.invalidateAll();
        vaccineOne.invalidateAll();
        vaccineTwo.invalidateAll();
        vaccineThree.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending if it or any child has work; the checks stop at the first
        // child that does.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (vaccineOne.hasPendingBindings()) {
            return true;
        }
        if (vaccineTwo.hasPendingBindings()) {
            return true;
        }
        if (vaccineThree.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The card declares no variables; any id is reported as set and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner, so the LiveData each child binds is observed for the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        vaccineOne.setLifecycleOwner(lifecycleOwner);
        vaccineTwo.setLifecycleOwner(lifecycleOwner);
        vaccineThree.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the observation slots, not the layout order: 0 is vaccineTwo, 1 the
        // header, 2 vaccineThree, 3 vaccineOne and 4 the footer.
        switch (localFieldId) {
            case 0 :
                return onChangeVaccineTwo((RowItemVaccineBinding) object, fieldId);
            case 1 :
                return onChangeHeader((RowItemVaccineHeaderBinding) object, fieldId);
            case 2 :
                return onChangeVaccineThree((RowItemVaccineBinding) object, fieldId);
            case 3 :
                return onChangeVaccineOne((RowItemVaccineBinding) object, fieldId);
            case 4 :
                return onChangeFooter((RowItemVaccineActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVaccineTwo(RowItemVaccineBinding VaccineTwo, int fieldId) {
        // Only field id 0, a change of every property, marks the card; each child has its own bit,
        // from 0x1 for vaccineTwo up to 0x10 for the footer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(RowItemVaccineHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVaccineThree(RowItemVaccineBinding VaccineThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVaccineOne(RowItemVaccineBinding VaccineOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(RowItemVaccineActionBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because every pass hands control to all
            // five children in layout order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(vaccineOne);
        executeBindingsOn(vaccineTwo);
        executeBindingsOn(vaccineThree);
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
