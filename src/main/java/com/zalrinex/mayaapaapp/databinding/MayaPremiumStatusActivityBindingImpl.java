/*
 * Binds the premium status screen's inflated views to typed fields and has no data to bind. At
 * construction the base class walks the view tree once and fills a 22-slot array: slot 0 is the
 * CoordinatorLayout root, slot 1 is the graph layout and slots 2 to 21 are the views with ids
 * mapped below. Each slot is cast and handed to the superclass constructor. With no variables or
 * observed fields, invalidateAll, hasPendingBindings and executeBindings only set, report and
 * clear a dirty flag.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.mayaapaapp.R;

public class MayaPremiumStatusActivityBindingImpl extends MayaPremiumStatusActivityBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is an index into the array that mapBindings fills. Values must be unique and
     * below the size passed to it (22). For example, toolbar maps to 3, and bindings[3] is later
     * cast to Toolbar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds.put(R.id.weekly_graph_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.package_icon_image_view, 4);
        sViewsWithIds.put(R.id.lbl_package_name_text_view, 5);
        sViewsWithIds.put(R.id.package_name_text_view, 6);
        sViewsWithIds.put(R.id.answer_time_text_view, 7);
        sViewsWithIds.put(R.id.doctor_call_time_text_view, 8);
        sViewsWithIds.put(R.id.top_divider, 9);
        sViewsWithIds.put(R.id.duration_text_view, 10);
        sViewsWithIds.put(R.id.expire_date_text_view, 11);
        sViewsWithIds.put(R.id.unsubscribe_btn, 12);
        sViewsWithIds.put(R.id.package_details_layout, 13);
        sViewsWithIds.put(R.id.lbl_uses_details_text_view, 14);
        sViewsWithIds.put(R.id.ask_question_no_text_view, 15);
        sViewsWithIds.put(R.id.remaining_question_no_text_view, 16);
        sViewsWithIds.put(R.id.middle_divider, 17);
        sViewsWithIds.put(R.id.total_experts_text_view, 18);
        sViewsWithIds.put(R.id.monthly_ask_question_text_view, 19);
        sViewsWithIds.put(R.id.bottom_divider, 20);
        sViewsWithIds.put(R.id.non_premium_answer_time_text_view, 21);
    }
    /**
     * Taken from slot 0 of the mapped array and kept as the top-level CoordinatorLayout.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public MayaPremiumStatusActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots come from 1 root slot plus 1 slot for the graph layout plus 20 id-mapped slots
        // numbered 2 to 21. A new id mapped to 22 would fall outside the array unless this size
        // grows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MayaPremiumStatusActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. The first
        // view argument is bindings[7] (answer_time_text_view) and the last is bindings[2]
        // (weekly_graph_layout). Swapping two casts of the same type would still compile but would
        // bind the wrong views. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.view.View) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.view.View) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.view.View) bindings[2]
            );
        // Slot 1 is not in the id map, so the graph layout reaches the array through its binding
        // tag, which is cleared here once it has been read.
        this.graphLayout.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        // Tagging the root with this binding lets the library return this object for the root view
        // instead of binding it again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is assigned. It replaces the all-ones initial flag value
        // with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables to track separately.
                // The flag is written under the lock and requestRebind runs outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count passed to super is 0), so nothing ever
        // triggers a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id and ignores the value, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    // the layout has no bound expressions, so only the dirty flags are cleared
    @Override
    public void executeBindings() {
        // Clearing the flag under the same lock makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
