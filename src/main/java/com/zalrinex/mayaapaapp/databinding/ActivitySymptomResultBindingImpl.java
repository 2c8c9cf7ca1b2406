/*
 * Connects the symptom result screen's views to its binding fields and pushes the ask and video
 * card models into two nested card row bindings. mapBindings fills a twelve-slot array from the
 * static id and include tables, and the private constructor casts the slots, registers both card
 * rows as children and invalidates everything. The ask and video setters record a change as a bit
 * in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits, gives
 * each card its model only when its own bit or the full-refresh bit is set, then runs both
 * children.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySymptomResultBindingImpl extends ActivitySymptomResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 1, the inner ConstraintLayout, holds two includes of the same card row layout at
        // indices 2 and 3; the constructor casts 2 to videoCallLayout and 3 to askLayout.
        sIncludes.setIncludes(1, 
            new String[] {"row_item_symptom_result_card", "row_item_symptom_result_card"},
            new int[] {2, 3},
            new int[] {com.zalrinex.mayaapaapp.R.layout.row_item_symptom_result_card, com.zalrinex.mayaapaapp.R.layout.row_item_symptom_result_card});
        // Plain views take indices 4 to 11 and must match the cast order in the constructor, e.g.
        // advice_text_view at 11 is the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.toolbar, 4);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.lbl_title_text_view, 5);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.status_emoji_image_view, 6);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.status_text_view, 7);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.diagnosis_text_view, 8);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.advise_layout, 9);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.advice_title_text_view, 10);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.advice_text_view, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySymptomResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySymptomResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: videoCallLayout as id 0 and askLayout as id 1, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zalrinex.mayaapaapp.databinding.RowItemSymptomResultCardBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.zalrinex.mayaapaapp.databinding.RowItemSymptomResultCardBinding) bindings[2]
            );
        // Registers both card rows as child bindings of this one.
        this.setContainedBinding(askLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setContainedBinding(videoCallLayout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setter running during this pass sets a fresh
        // bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each model once so the checks and calls below use the same value.
        com.zalrinex.mayaapaapp.data.model.SymptomResultCard video = this.video;
        com.zalrinex.mayaapaapp.data.model.SymptomResultCard ask = this.ask;
        // 0x30 covers ask (0x10) and full refresh (0x20); after setAsk alone the flags are 0x10,
        // so only the ask card updates, since 0x10 & 0x24 is 0.
        if ((dirtyFlags & 0x30L) != 0) {
            this.askLayout.setDoctor(ask);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.videoCallLayout.setDoctor(video);
        }
        // Both children run their own pending work even when neither card's model changed here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(videoCallLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(askLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videoCallLayout.hasPendingBindings()) {
            return true;
        }
        if (askLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, and both masks in executeBindings include it, so each card
                // gets its current model on the next pass.
                mDirtyFlags = 0x20L;
        }
        videoCallLayout.invalidateAll();
        askLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoCallLayout((com.zalrinex.mayaapaapp.databinding.RowItemSymptomResultCardBinding) variable, fieldId);
            case 1 :
                return onChangeAskLayout((com.zalrinex.mayaapaapp.databinding.RowItemSymptomResultCardBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoCallLayout(com.zalrinex.mayaapaapp.databinding.RowItemSymptomResultCardBinding VideoCallLayout, int fieldId) {
        // Bits 0x1 and 0x2 are not tested in executeBindings; their only effect here is to make
        // hasPendingBindings report true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAskLayout(com.zalrinex.mayaapaapp.databinding.RowItemSymptomResultCardBinding AskLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAsk(@Nullable com.zalrinex.mayaapaapp.data.model.SymptomResultCard Ask) {
        this.ask = Ask;
        synchronized(this) {
            // 0x10 is the ask bit tested by the 0x30 mask; property id 8 is the same id that
            // setVariable routes to setAsk.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        videoCallLayout.setLifecycleOwner(lifecycleOwner);
        askLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 160, 130 and 8 select video, result and ask; any other id is refused with false.
        if (160 == variableId) {
            setVideo((com.zalrinex.mayaapaapp.data.model.SymptomResultCard) variable);
        }
        else if (130 == variableId) {
            setResult((com.zalrinex.mayaapaapp.data.model.SymptomResult) variable);
        }
        else if (8 == variableId) {
            setAsk((com.zalrinex.mayaapaapp.data.model.SymptomResultCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.zalrinex.mayaapaapp.data.model.SymptomResultCard Video) {
        this.video = Video;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    @Override
    public void setResult(@Nullable com.zalrinex.mayaapaapp.data.model.SymptomResult Result) {
        // Unlike the other two setters, this one only stores the value, with no dirty bit,
        // notification or rebind.
        this.result = Result;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoCallLayout
        flag 1 (0x2L): askLayout
        flag 2 (0x4L): video
        flag 4 (0x10L): ask
        flag 5 (0x20L): null
    flag mapping end*/
}
