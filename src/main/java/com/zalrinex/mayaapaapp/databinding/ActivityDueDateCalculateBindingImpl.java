/*
 * Concrete binding for the due-date calculator layout. Its constructor finds every tracked view in
 * one pass over the tree, passes them to the abstract parent, then marks itself dirty and asks for
 * a rebind. sViewsWithIds decides which array slot each view id lands in, and the constructor
 * reads those slots back in the parent's parameter order. One dirty-flag word, guarded by the
 * instance lock, is the state shared by invalidateAll, hasPendingBindings and executeBindings.
 * executeBindings only clears that word and writes nothing into the views, so setting the view
 * model changes nothing on screen through this class.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ActivityDueDateCalculateBindingImpl extends ActivityDueDateCalculateBinding  {

    /**
     * No included sub-layouts, so mapBindings resolves only plain views of this one file.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is found by its tag rather than by an id, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.due_date_title_text_view, 2);
        sViewsWithIds.put(R.id.hint_last_lmp_text_view, 3);
        sViewsWithIds.put(R.id.date_text_layout, 4);
        sViewsWithIds.put(R.id.day_auto_complete_text_view, 5);
        sViewsWithIds.put(R.id.month_text_layout, 6);
        sViewsWithIds.put(R.id.month_auto_complete_text_view, 7);
        sViewsWithIds.put(R.id.year_text_layout, 8);
        sViewsWithIds.put(R.id.year_auto_complete_text_view, 9);
        sViewsWithIds.put(R.id.hint_average_circle_text_view, 10);
        sViewsWithIds.put(R.id.average_circle_layout, 11);
        sViewsWithIds.put(R.id.decrement_text_view, 12);
        sViewsWithIds.put(R.id.circle_day_text_view, 13);
        sViewsWithIds.put(R.id.increment_text_view, 14);
        sViewsWithIds.put(R.id.lbl_message_text_view, 15);
        sViewsWithIds.put(R.id.calculate_btn, 16);
    }
    /**
     * The root CoordinatorLayout, kept here because the parent exposes no field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityDueDateCalculateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root in slot 0 plus the sixteen ids mapped above, numbered 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDueDateCalculateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked. The casts follow the
        // parent's alphabetical parameters, so each slot number comes from the map:
        // averageCircleLayout is first and takes bindings[11], because R.id.average_circle_layout
        // maps to 11.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, now that the root is held in
        // mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups for that view return this
        // same instance.
        setRootTag(root);
        // Runs last, after every field is assigned. Field initialisers run before this body, so
        // the all-ones start value of mDirtyFlags is already in place and is replaced here by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 before the base class schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from any invalidateAll call, until executeBindings clears
            // the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted; any other id leaves the binding unchanged and returns
        // false to the caller.
        if (37 == variableId) {
            setDueDateViewModel((com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDueDateViewModel(@Nullable com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculatorViewModel DueDateViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mDueDateViewModel = DueDateViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done; hasPendingBindings then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
