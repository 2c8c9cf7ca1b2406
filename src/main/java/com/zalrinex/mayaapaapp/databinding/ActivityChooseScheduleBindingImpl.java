/*
 * Wires the activity_choose_schedule views into the fields of ActivityChooseScheduleBinding and
 * keeps one expression current: the toolbar title follows the bound ServiceGroup's name.
 * Construction maps the view tree into a 31-slot array, copies the slots into the fields and marks
 * everything dirty. setGroup and change events from the group or the included empty-state binding
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock. It updates the toolbar only when the group bit or the full-refresh bit is set,
 * then runs the included binding.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ActivityChooseScheduleBindingImpl extends ActivityChooseScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 slots in total: 0 the root, 1 the toolbar, 2 the inner ConstraintLayout, 3 the
        // included binding, and 4 to 30 the views looked up by id below; the include sits under
        // the view in slot 2 and its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(2, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {3},
            new int[] {R.layout.empty_or_error_state_layout});
        // Views found by their id; each id maps to the array slot that the private constructor
        // reads back and casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 4);
        sViewsWithIds.put(R.id.lbl_consultation_fee_text_view, 5);
        sViewsWithIds.put(R.id.fee_text_view, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.slot_layout, 9);
        sViewsWithIds.put(R.id.title_date_text_view, 10);
        sViewsWithIds.put(R.id.date_recycler_view, 11);
        sViewsWithIds.put(R.id.title_time_text_view, 12);
        sViewsWithIds.put(R.id.time_recycler_view, 13);
        sViewsWithIds.put(R.id.divider_two, 14);
        sViewsWithIds.put(R.id.info_layout, 15);
        sViewsWithIds.put(R.id.name_hint_text_view, 16);
        sViewsWithIds.put(R.id.name_edit_text, 17);
        sViewsWithIds.put(R.id.gender_hint_text_view, 18);
        sViewsWithIds.put(R.id.gender_radio_group, 19);
        sViewsWithIds.put(R.id.male_radio_button, 20);
        sViewsWithIds.put(R.id.female_radio_button, 21);
        sViewsWithIds.put(R.id.others_radio_button, 22);
        sViewsWithIds.put(R.id.age_hint_text_view, 23);
        sViewsWithIds.put(R.id.birthdayET, 24);
        sViewsWithIds.put(R.id.age_text_view, 25);
        sViewsWithIds.put(R.id.problem_hint_text_view, 26);
        sViewsWithIds.put(R.id.problem_edit_text, 27);
        sViewsWithIds.put(R.id.attachments_recycler_view, 28);
        sViewsWithIds.put(R.id.add_attachment_text_view, 29);
        sViewsWithIds.put(R.id.confirm_btn, 30);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    // bit 0: group, bit 1: emptyStateLayout, bit 2: rebind everything
    private long mDirtyFlags = -1L;
    /**
     * Public entry point when the layout is inflated; mapBindings walks the root and fills the
     * 31-slot array that the private constructor unpacks.
     */
    public ActivityChooseScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityChooseScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field slots: 0 for the group and 1 for the included layout, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.EditText) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[14]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (android.widget.RadioGroup) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[20]
            , (android.widget.EditText) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[22]
            , (android.widget.EditText) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Links the included binding to this one, so that its changes are reported here and its
        // work runs from executeBindings.
        setContainedBinding(this.emptyStateLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags that marked these views for mapping are cleared once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root, so that a later bind on the same view returns this
        // instance instead of mapping the tree again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts from the full-refresh bit, so the first executeBindings sets the toolbar title
        // even if setGroup is never called; in that case the title is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 2 alone already passes the 0x5 test in
                // executeBindings and so covers the group.
                mDirtyFlags = 0x4L;
        }
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since executeBindings runs it.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the group's return false, so callers can tell that this layout does not
        // hold that variable.
        boolean variableSet = true;
        // 61 is the generated id of the "group" variable
        if (61 == variableId) {
            setGroup((com.zalrinex.mayaapaapp.models.ServiceGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.zalrinex.mayaapaapp.models.ServiceGroup Group) {
        // Moves the change listener in slot 0 to the new group, so its change events arrive
        // through onFieldChange; passing null only drops the old registration.
        updateRegistration(0, Group);
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the group property change to listeners of this binding, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under: 0 is the group and 1 is the
        // included layout; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGroup((com.zalrinex.mayaapaapp.models.ServiceGroup) object, fieldId);
            case 1 :
                return onChangeEmptyStateLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroup(com.zalrinex.mayaapaapp.models.ServiceGroup Group, int fieldId) {
        // Only a whole-object change (field id 0) marks the title dirty; a change reported for one
        // property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        // Sets bit 1, which executeBindings never tests for the toolbar, so this only makes the
        // binding report pending work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so bits set by a concurrent setGroup after
            // this point are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupGroupName = null;
        com.zalrinex.mayaapaapp.models.ServiceGroup group = mGroup;

        // 0x5 is the group bit OR the full-refresh bit. After setGroup alone the flags are 0x1 and
        // the title updates. After an included-layout change alone they are 0x2, and since 0x2 &
        // 0x5 is 0 the toolbar is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null group leaves groupGroupName null, so the toolbar title is set to null
                // instead of keeping the previous name.
                if (group != null) {
                    // read group.groupName
                    groupGroupName = group.getGroupName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.toolbar.setTitle(groupGroupName);
        }
        // Runs after the local update, so the included empty-state layout applies its own pending
        // bindings in the same pass.
        executeBindingsOn(emptyStateLayout);
    }
}
