/*
 * Binds an expert's name, designation with qualification, and image onto the video-call booking
 * details screen, and holds typed references to the screen's other views. The constructor maps the
 * inflated view tree into a 41-slot array, hands the slots to the superclass fields, clears tags
 * on the bound views and schedules a first full bind. setExpert stores the model and sets dirty
 * bit 0x1. executeBindings then takes and clears the dirty bits under the lock. If the expert bit
 * or the full-bind bit is set, it writes the expert's values into three views.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.Expert;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

public class ActivityVideoCallBookingDetailsBindingImpl extends ActivityVideoCallBookingDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, for slots 4 to 40. Slots 0 to 3
        // hold the root and the three views that executeBindings writes, and the constructor
        // clears the tags on those four.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.lbl_calling_within_text_view, 6);
        sViewsWithIds.put(R.id.calling_within_text_view, 7);
        sViewsWithIds.put(R.id.appointmentDateLayout, 8);
        sViewsWithIds.put(R.id.instructionTitle, 9);
        sViewsWithIds.put(R.id.arrow, 10);
        sViewsWithIds.put(R.id.instructionLayout, 11);
        sViewsWithIds.put(R.id.note, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.divider5, 14);
        sViewsWithIds.put(R.id.dateTitle, 15);
        sViewsWithIds.put(R.id.date_text_view, 16);
        sViewsWithIds.put(R.id.divider1, 17);
        sViewsWithIds.put(R.id.patientLayout, 18);
        sViewsWithIds.put(R.id.profileIcon, 19);
        sViewsWithIds.put(R.id.profileInfo, 20);
        sViewsWithIds.put(R.id.profileName, 21);
        sViewsWithIds.put(R.id.profileMobile, 22);
        sViewsWithIds.put(R.id.profileGender, 23);
        sViewsWithIds.put(R.id.profileAge, 24);
        sViewsWithIds.put(R.id.divider2, 25);
        sViewsWithIds.put(R.id.problemTitle, 26);
        sViewsWithIds.put(R.id.problemDescription, 27);
        sViewsWithIds.put(R.id.lbl_attachment_text_view, 28);
        sViewsWithIds.put(R.id.attachments_recycler_view, 29);
        sViewsWithIds.put(R.id.divider3, 30);
        sViewsWithIds.put(R.id.paymentSummeryLayout, 31);
        sViewsWithIds.put(R.id.consultationFee, 32);
        sViewsWithIds.put(R.id.actualPrice, 33);
        sViewsWithIds.put(R.id.discount, 34);
        sViewsWithIds.put(R.id.discountPrice, 35);
        sViewsWithIds.put(R.id.divider4, 36);
        sViewsWithIds.put(R.id.payable, 37);
        sViewsWithIds.put(R.id.payableAmount, 38);
        sViewsWithIds.put(R.id.cancel_text_view, 39);
        sViewsWithIds.put(R.id.progress_bar, 40);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityVideoCallBookingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the slot count, indices 0 to 40, matching the highest slot used above; there are
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallBookingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so nothing here is watched for change. The
        // casts must follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ProgressBar) bindings[40]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tags on the bound views once mapping has located them.
        this.designationTextView.setTag(null);
        this.expertImageView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first bind so the views are written even if setExpert is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-bind bit, which executeBindings accepts
                // through its 0x3 mask just like the expert bit.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of binding immediately.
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
        // 49 is the id this binding uses for expert, the same id passed to notifyPropertyChanged
        // in setExpert. Any other id returns false so the caller knows it was not applied.
        if (49 == variableId) {
            setExpert((Expert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpert(@Nullable Expert Expert) {
        // A null expert is allowed; executeBindings then passes a null name and image url to the
        // views.
        this.mExpert = Expert;
        synchronized(this) {
            // ORs in 0x1 so a pending full-bind bit set by invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 49 changed.
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0 in the constructor), so this returns false for
        // every call.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A setExpert that arrives during binding then
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // expert
        Expert expert = mExpert;
        // expert != null
        boolean expertJavaLangObjectNull = false;
        // expert.getDesignation() + ", " + expert.getQualification()
        java.lang.String expertGetDesignationStringExpertGetQualification = null;
        // expert.getDesignation()
        java.lang.String expertGetDesignation = null;
        // expert.getQualification()
        java.lang.String expertGetQualification = null;
        // expert.getName()
        java.lang.String expertGetName = null;
        // expert.getImageUrl()
        java.lang.String expertGetImageUrl = null;

        // 0x3 covers both bits. After the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // values are read. With flags 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

            expertJavaLangObjectNull = (expert) != (null);
            // The getters are called only on a non-null expert; otherwise the locals stay null.
            if (expertJavaLangObjectNull) {


                expertGetDesignation = expert.getDesignation();
                expertGetQualification = expert.getQualification();
                expertGetName = expert.getName();
                expertGetImageUrl = expert.getImageUrl();
            }

            // Joins the two parts with a comma and a space, so "Cardiologist" and "MBBS" give
            // "Cardiologist, MBBS".
            expertGetDesignationStringExpertGetQualification = ((expertGetDesignation) + (", ")) + (expertGetQualification);
        }

        // The same mask gates the view writes, so views change only when a read was done above.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.designationTextView, expertGetDesignationStringExpertGetQualification);
                // Hands the url and Glide's circle-crop request options to
                // CustomBinding.setImageUrl, which decides how the image is loaded.
                CustomBinding.setImageUrl(this.expertImageView, expertGetImageUrl, com.bumptech.glide.request.RequestOptions.circleCropTransform());
                TextViewBindingAdapter.setText(this.nameTextView, expertGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expert
        flag 1 (0x2L): null
    flag mapping end*/
}
