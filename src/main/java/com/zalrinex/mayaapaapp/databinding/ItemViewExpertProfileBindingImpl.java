/*
 * Builds the expert profile binding by locating 23 views in one pass: the ConstraintLayout root
 * plus 22 views found by id. There are no variables and no observed fields, so the dirty mask only
 * records that a pass is due. executeBindings clears the mask and sets nothing on the views, so
 * their content has to come from code that uses the fields.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ItemViewExpertProfileBindingImpl extends ItemViewExpertProfileBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so
    // the ids fill slots 1 to 22, and the array size passed to mapBindings is 23.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.expert_image_view, 1);
    sViewsWithIds.put(R.id.name_text_view, 2);
    sViewsWithIds.put(R.id.designation_text_view, 3);
    sViewsWithIds.put(R.id.expertRating, 4);
    sViewsWithIds.put(R.id.ratingCount, 5);
    sViewsWithIds.put(R.id.separator1, 6);
    sViewsWithIds.put(R.id.expertExp, 7);
    sViewsWithIds.put(R.id.separator2, 8);
    sViewsWithIds.put(R.id.expertServed, 9);
    sViewsWithIds.put(R.id.expertExpCount, 10);
    sViewsWithIds.put(R.id.expertServedCount, 11);
    sViewsWithIds.put(R.id.expertExpType, 12);
    sViewsWithIds.put(R.id.expertServedType, 13);
    sViewsWithIds.put(R.id.separator3, 14);
    sViewsWithIds.put(R.id.expertDegreeIcon, 15);
    sViewsWithIds.put(R.id.expertQualification, 16);
    sViewsWithIds.put(R.id.qualification_text_view, 17);
    sViewsWithIds.put(R.id.bmdc_reg_text_view, 18);
    sViewsWithIds.put(R.id.separator4, 19);
    sViewsWithIds.put(R.id.reviewCount, 20);
    sViewsWithIds.put(R.id.progressBar, 21);
    sViewsWithIds.put(R.id.emptyReview, 22);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemViewExpertProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ItemViewExpertProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 means no local fields are observed. Slots are passed in the parent constructor's
      // alphabetical order, so the indices jump around. For example, R.id.bmdc_reg_text_view maps
      // to slot 18, which goes first, into bmdcRegTextView.
      super(bindingComponent, root, 0
      , (com.google.android.material.textview.MaterialTextView) bindings[18]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[22]
      , (android.widget.ImageView) bindings[15]
      , (com.google.android.material.textview.MaterialTextView) bindings[7]
      , (com.google.android.material.textview.MaterialTextView) bindings[10]
      , (com.google.android.material.textview.MaterialTextView) bindings[12]
      , (android.widget.ImageView) bindings[1]
      , (com.google.android.material.textview.MaterialTextView) bindings[16]
      , (android.widget.RatingBar) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[9]
      , (com.google.android.material.textview.MaterialTextView) bindings[11]
      , (com.google.android.material.textview.MaterialTextView) bindings[13]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (android.widget.ProgressBar) bindings[21]
      , (com.google.android.material.textview.MaterialTextView) bindings[17]
      , (com.google.android.material.textview.MaterialTextView) bindings[5]
      , (com.google.android.material.textview.MaterialTextView) bindings[20]
      , (android.view.View) bindings[6]
      , (android.view.View) bindings[8]
      , (android.view.View) bindings[14]
      , (android.view.View) bindings[19]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag once it has been located; setRootTag then keeps this binding on
    // the root so it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 is the only dirty state this layout has.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True only between an invalidation and the next executeBindings pass.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is accepted with true, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no cases, every field change returns false and marks nothing dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the mask is the whole pass; no view is touched here.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
