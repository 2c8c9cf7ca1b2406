/*
 * Implements the booking-details binding by mapping the inflated view tree into a 16-slot array,
 * casting each slot to the typed fields, and copying an Expert's name, image URL, designation and
 * qualification into four views. Pending work lives in mDirtyFlags: setExpert ORs in 0x1 and
 * invalidateAll writes 0x2, and each then requests a rebind. executeBindings snapshots and clears
 * the flags under the object lock, then rewrites all four views whenever either bit was set. The
 * flags start at all ones, but the constructor's invalidateAll call resets them to 0x2.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.Expert;

public class ActivityBookingDetailsBindingImpl extends ActivityBookingDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps layout ids to slots 5 to 15 for views reached by id. Slots 0 to 4 are not listed; they
    // hold the root and the four views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.top_layout, 6);
    sViewsWithIds.put(R.id.lbl_calling_within_text_view, 7);
    sViewsWithIds.put(R.id.calling_within_text_view, 8);
    sViewsWithIds.put(R.id.info_layout, 9);
    sViewsWithIds.put(R.id.cancel_message_text_view, 10);
    sViewsWithIds.put(R.id.title_tex_view, 11);
    sViewsWithIds.put(R.id.instruction_view, 12);
    sViewsWithIds.put(R.id.note_tex_view, 13);
    sViewsWithIds.put(R.id.cancel_text_view, 14);
    sViewsWithIds.put(R.id.progress_bar, 15);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityBookingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the slot count, covering indices 0 to 15 read by the private constructor. sIncludes is
    // null because this layout has no included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityBookingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // always returns false. Slot indices must line up with the parent's parameter order; for
    // example, bindings[8] becomes callingWithinTextView.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[14]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[13]
        , (android.widget.ProgressBar) bindings[15]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        );
    // Tags on the root and the four bound views are cleared once they are mapped into fields.
    this.designationTextView.setTag(null);
    this.expertImageView.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameTextView.setTag(null);
    this.qualificationTextView.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings pass writes the views even if setExpert
    // is never called; a null Expert then leaves all four values null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so a pending 0x1 is overwritten. The result is still covered,
        // because executeBindings tests the 0x3 mask either way.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind has been requested but executeBindings has not yet consumed
        // it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of "expert"
    if (36 == variableId) {
      // The cast throws ClassCastException if a non-Expert object is passed under this id.
      setExpert((com.zalrinex.mayaapaapp.models.Expert) variable);
    }
    else {
      // A false return tells the caller that this binding has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setExpert(@Nullable Expert Expert) {
    // The field is written before the flag is set, and executeBindings reads mExpert only after
    // taking the flags, so a rebind never sees the flag without the new value.
    this.mExpert = Expert;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners registered on this binding that the expert property
    // changed.
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change is ever
    // handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing inside the lock means a setExpert that races in afterwards sets a fresh
    // bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String expertName = null;
    java.lang.String expertImageUrl = null;
    com.zalrinex.mayaapaapp.models.Expert expert = mExpert;
    java.lang.String expertDesignation = null;
    java.lang.String expertQualification = null;

    // 0x3 covers both flags. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so this
    // block runs even if no expert was set.
    if ((dirtyFlags & 0x3L) != 0) {



                    // read expert != null
        boolean expertJavaLangObjectNull = false;
        // read expert.getName()
        java.lang.String expertName1 = null;
        // read expert
        com.zalrinex.mayaapaapp.models.Expert expert1 = null;
        // read expert.getImageUrl()
        java.lang.String expertGetImageUrl = null;
        // read expert.getDesignation()
        java.lang.String expertGetDesignation = null;
        // read expert.getQualification()
        java.lang.String expertGetQualification = null;


        expertJavaLangObjectNull = (expert) != (null);
        // When expert is null, all four strings stay null, so the text views receive null and the
        // image helper receives a null URL.
        if (expertJavaLangObjectNull) {


            expert1 = expert;

                expertName1 = expert1.getName();
                expertGetImageUrl = expert1.getImageUrl();
                expertGetDesignation = expert1.getDesignation();
                expertGetQualification = expert1.getQualification();
        }
        expertName = expertName1;
        expertImageUrl = expertGetImageUrl;
        expertDesignation = expertGetDesignation;
        expertQualification = expertGetQualification;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designationTextView, expertDesignation);
        // Hands the URL to CustomBinding.setImageUrl together with Glide's circle-crop request
        // options.
        com.zalrinex.mayaapaapp.utils.CustomBinding.setImageUrl(this.expertImageView, expertImageUrl, com.bumptech.glide.request.RequestOptions.circleCropTransform());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, expertName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualificationTextView, expertQualification);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): expert
      flag 1 (0x2L): null
    flag mapping end*/
}
