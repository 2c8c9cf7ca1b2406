/*
 * Binds the call-history details layout: the constructor maps its 17 views into an array, and
 * later binding passes fill three text views from a date string and an Expert. Each setter stores
 * its value, sets a dirty bit under the lock and requests a rebind. executeBindings then copies
 * and clears the bits, and writes only the text views whose inputs changed. Bit 0x1 stands for the
 * date, 0x2 for the expert and 0x4 for a full refresh.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.mayaapaapp.R;

public class ActivityCallHistoryDetailsBindingImpl extends ActivityCallHistoryDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed: they are the
        // root and the three text views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.doctor_info_layout, 5);
        sViewsWithIds.put(R.id.lbl_video_call_text_view, 6);
        sViewsWithIds.put(R.id.prescription_text_view, 7);
        sViewsWithIds.put(R.id.rating_layout, 8);
        sViewsWithIds.put(R.id.rating_view, 9);
        sViewsWithIds.put(R.id.feedback_edit_text, 10);
        sViewsWithIds.put(R.id.submit_image_view, 11);
        sViewsWithIds.put(R.id.have_complain_text_view, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.report_issue_text_view, 14);
        sViewsWithIds.put(R.id.lbl_attachment_text_view, 15);
        sViewsWithIds.put(R.id.attachments_recycler_view, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityCallHistoryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, which covers slot indexes 0 to 16, the highest index used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCallHistoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, each taking the slot set above
        // (toolbar is slot 4, so it comes from bindings[4]). The 0 means no observable fields are
        // watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // These three text views get their text from executeBindings, so their tags are reset to
        // null once the views are found.
        this.dateTextView.setTag(null);
        this.designationTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // Marks every input dirty so that the first binding pass fills all three text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the full-refresh bit matches both masks used in
                // executeBindings: 0x4 & 0x5 = 4 and 0x4 & 0x6 = 4, so the date, name and
                // designation are all rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, because setters can run on
            // other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 36 are the same ids that setDate and setExpert pass to notifyPropertyChanged. Any
        // other id leaves all state unchanged and returns false.
        if (16 == variableId) {
            setDate((String) variable);
        }
        else if (36 == variableId) {
            setExpert((com.zalrinex.mayaapaapp.models.Expert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        // The value is stored before its bit is set, so the pass that sees bit 0x1 reads this
        // date.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setExpert(@Nullable com.zalrinex.mayaapaapp.models.Expert Expert) {
        // A null Expert is allowed; executeBindings then clears the name and designation text.
        this.mExpert = Expert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during binding
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        com.zalrinex.mayaapaapp.models.Expert expert = mExpert;
        java.lang.String expertName = null;
        java.lang.String expertDesig = null;

        // Mask 0x6 is the expert bit or the full refresh. If expert is null, both strings stay
        // null and both text views are set to null text.
        if ((dirtyFlags & 0x6L) != 0) {


                if (expert != null) {
                    // read expert.name
                    expertName = expert.getName();
                    // read expert.designation
                    expertDesig = expert.getDesignation();
                }
        }
        // Mask 0x5 is the date bit or the full refresh. Changing only the expert (0x2) leaves the
        // date view as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, date);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designationTextView, expertDesig);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, expertName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): expert
        flag 2 (0x4L): null
    flag mapping end*/
}
