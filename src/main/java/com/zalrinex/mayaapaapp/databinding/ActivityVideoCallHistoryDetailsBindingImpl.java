/*
 * Binds an activity layout's views to two variables, a date string and an Expert, and writes their
 * values into four views. The constructor maps the inflated view tree into a 26-slot array, passes
 * the slots to the parent, tags the root with this binding and marks everything dirty. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later copies and
 * clears the bits under a lock and updates only the views whose inputs changed. Bit 0x1 stands for
 * the date, 0x2 for the expert and 0x4 for a full refresh.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ActivityVideoCallHistoryDetailsBindingImpl extends ActivityVideoCallHistoryDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 5 to 25 of the bindings array. Slot 0 is the root, and slots 1
        // to 4 hold the four views that executeBindings writes to, which are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.doctor_info_layout, 6);
        sViewsWithIds.put(R.id.profileBtn, 7);
        sViewsWithIds.put(R.id.dateTitle, 8);
        sViewsWithIds.put(R.id.prescription_text_view, 9);
        sViewsWithIds.put(R.id.ratingPreviewLayout, 10);
        sViewsWithIds.put(R.id.rating_view_preview, 11);
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.divider1, 13);
        sViewsWithIds.put(R.id.patientLayout, 14);
        sViewsWithIds.put(R.id.profileIcon, 15);
        sViewsWithIds.put(R.id.profileInfo, 16);
        sViewsWithIds.put(R.id.profileName, 17);
        sViewsWithIds.put(R.id.profileMobile, 18);
        sViewsWithIds.put(R.id.profileGender, 19);
        sViewsWithIds.put(R.id.profileAge, 20);
        sViewsWithIds.put(R.id.divider2, 21);
        sViewsWithIds.put(R.id.problemTitle, 22);
        sViewsWithIds.put(R.id.problemDescription, 23);
        sViewsWithIds.put(R.id.lbl_attachment_text_view, 24);
        sViewsWithIds.put(R.id.attachments_recycler_view, 25);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityVideoCallHistoryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the root plus 25 views. Every index the private constructor reads,
        // 0 to 25, must fall below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallHistoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in index order, so
        // each cast must match that parameter's view type. The 0 means no observable fields are
        // tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[5]);
        // The four value-bearing views and the root have their tags cleared once they have been
        // mapped into the array.
        this.dateTextView.setTag(null);
        this.designationTextView.setTag(null);
        this.expertImageView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        // Tagging the root with this instance lets a later bind or getBinding on the same view
        // return this object instead of building a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-refresh bit, so the first pass fills every bound view even if no setter
        // has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending date or expert bits are
                // replaced. Bit 0x4 is already covered by both masks used in executeBindings.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 and 49 are the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException at the cast, and any other id returns false.
        if (24 == variableId) {
            setDate((String) variable);
        }
        else if (49 == variableId) {
            setExpert((com.zalrinex.mayaapaapp.models.Expert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the bit is set, so the pass that requestRebind schedules reads
     * the new date. A null date is kept and later handed to the text view as it is.
     */
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
    /**
     * Works like setDate but sets bit 0x2, which drives the name, designation and image views
     * together.
     */
    @Override
    public void setExpert(@Nullable com.zalrinex.mayaapaapp.models.Expert Expert) {
        this.mExpert = Expert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    /**
     * Always returns false, because this binding declared zero local fields and so no observed
     * object can report a change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String date = this.mDate;
        com.zalrinex.mayaapaapp.models.Expert expert = this.mExpert;
        java.lang.String expertName = null;
        java.lang.String expertImageUrl = null;
        java.lang.String expertDesignation = null;

        // 0x6 matches an expert change or a full refresh. For example, after only setDate the
        // flags are 0x1, so 0x1 & 0x6 is 0 and the expert is not read.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null expert the three locals stay null, and those nulls are still written to
            // the views below in place of the previous expert's values.
            if (expert != null) {
                // read expert.name
                expertName = expert.getName();
                // read expert.imageUrl
                expertImageUrl = expert.getImageUrl();
                // read expert.designation
                expertDesignation = expert.getDesignation();
            }
        }
        // 0x5 matches a date change or a full refresh. After only setExpert the flags are 0x2, and
        // 0x2 & 0x5 is 0, so the date view is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, date);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designationTextView, expertDesignation);
            // The image URL goes to the app's own binding helper together with Glide's circle-crop
            // request options.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setImageUrl(this.expertImageView, expertImageUrl, com.bumptech.glide.request.RequestOptions.circleCropTransform());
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
