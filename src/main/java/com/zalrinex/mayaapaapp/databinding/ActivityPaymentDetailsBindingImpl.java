/*
 * Connects activity_payment_details to ActivityPaymentDetailsBinding and keeps the included
 * empty_or_error_state_layout binding in step with the outer one. The static tables tell
 * mapBindings where each view lands in a 36-slot array. The constructor casts those slots into the
 * base fields, links the included binding, tags the root and calls invalidateAll. Invalidation,
 * pending checks, the lifecycle owner and executeBindings are each forwarded to emptyStateLayout,
 * so a rebind of this layout also runs the included one. Bit 0 of the dirty flags records a change
 * reported by the included binding and bit 1 records a full invalidation.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.R;

public class ActivityPaymentDetailsBindingImpl extends ActivityPaymentDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 36 is the total slot count. Slot 0 is the root CoordinatorLayout, slot 1 is the FrameLayout
    // holding the include, slot 2 is the included binding, and slots 3 to 35 are the views with
    // ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(36);
    // The view in slot 1 contains one include of empty_or_error_state_layout. mapBindings puts
    // that layout's binding in slot 2, which the constructor casts to
    // EmptyOrErrorStateLayoutBinding for emptyStateLayout.
    sIncludes.setIncludes(1, 
        new String[] {"empty_or_error_state_layout"},
        new int[] {2},
        new int[] {R.layout.empty_or_error_state_layout});
    sViewsWithIds = new SparseIntArray();
    // Each slot here must match a cast in the private constructor. For example, R.id.payment_btn
    // maps to 31, and bindings[31] is cast to MaterialButton for paymentBtn.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.data_layout, 4);
    sViewsWithIds.put(R.id.videoCallInfoLayout, 5);
    sViewsWithIds.put(R.id.infoIcon, 6);
    sViewsWithIds.put(R.id.videoCallMessage, 7);
    sViewsWithIds.put(R.id.dateTitle, 8);
    sViewsWithIds.put(R.id.dateTV, 9);
    sViewsWithIds.put(R.id.divider1, 10);
    sViewsWithIds.put(R.id.package_name_text_view, 11);
    sViewsWithIds.put(R.id.price_text_view, 12);
    sViewsWithIds.put(R.id.lbl_discount_text_view, 13);
    sViewsWithIds.put(R.id.discount_price_text_view, 14);
    sViewsWithIds.put(R.id.divider, 15);
    sViewsWithIds.put(R.id.lbl_apply_promo_code_text_view, 16);
    sViewsWithIds.put(R.id.applied_promo_layout, 17);
    sViewsWithIds.put(R.id.discount_image_view, 18);
    sViewsWithIds.put(R.id.lbl_applied_text_view, 19);
    sViewsWithIds.put(R.id.promo_code_text_view, 20);
    sViewsWithIds.put(R.id.discount_amount_text_view, 21);
    sViewsWithIds.put(R.id.remove_text_view, 22);
    sViewsWithIds.put(R.id.second_divider, 23);
    sViewsWithIds.put(R.id.lbl_payment_method_text_view, 24);
    sViewsWithIds.put(R.id.payment_loader, 25);
    sViewsWithIds.put(R.id.payment_method_radio_group, 26);
    sViewsWithIds.put(R.id.terms_and_condition_text_view, 27);
    sViewsWithIds.put(R.id.payment_layout, 28);
    sViewsWithIds.put(R.id.lbl_total_amount_text_view, 29);
    sViewsWithIds.put(R.id.total_price_text_view, 30);
    sViewsWithIds.put(R.id.payment_btn, 31);
    sViewsWithIds.put(R.id.confirmationLayout, 32);
    sViewsWithIds.put(R.id.confirmationIcon, 33);
    sViewsWithIds.put(R.id.confirmationTitle, 34);
    sViewsWithIds.put(R.id.progress_bar, 35);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;

  public ActivityPaymentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 36 must equal the size passed to IncludedLayouts, or the slots above would fall
    // outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  private ActivityPaymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves one local field, and onFieldChange treats local field 0 as emptyStateLayout.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (com.airbnb.lottie.LottieAnimationView) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (android.widget.TextView) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (com.google.android.material.textview.MaterialTextView) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[10]
        , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[19]
        , (com.google.android.material.textview.MaterialTextView) bindings[16]
        , (com.google.android.material.textview.MaterialTextView) bindings[13]
        , (com.google.android.material.textview.MaterialTextView) bindings[24]
        , (com.google.android.material.textview.MaterialTextView) bindings[29]
        , (com.google.android.material.textview.MaterialTextView) bindings[11]
        , (com.google.android.material.button.MaterialButton) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[25]
        , (android.widget.RadioGroup) bindings[26]
        , (com.google.android.material.textview.MaterialTextView) bindings[12]
        , (android.widget.ProgressBar) bindings[35]
        , (com.google.android.material.textview.MaterialTextView) bindings[20]
        , (com.google.android.material.textview.MaterialTextView) bindings[22]
        , (android.view.View) bindings[23]
        , (com.google.android.material.textview.MaterialTextView) bindings[27]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    // Makes this binding the container of the included one, so the included binding's rebind
    // requests go through this binding instead of being scheduled separately.
    setContainedBinding(this.emptyStateLayout);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    // The FrameLayout that wraps the include gets its tag cleared the same way the root does.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces the flags instead of ORing into them, so a pending bit-0 change is
        // absorbed by this full invalidation.
        mDirtyFlags = 0x2L;
    }
    // Marks the included binding dirty as well, so the executeBindingsOn call in executeBindings
    // has work to do.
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
    // The outer binding counts as pending while the included one is, even when its own flags are
    // 0.
    if (emptyStateLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist in this layout, so the value is dropped and true is returned for every
    // id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same owner as this one.
    emptyStateLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only observed field; any other id falls through and returns false,
        // so no rebind is requested.
        return onChangeEmptyStateLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyStateLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0; a change to a single field of the included
    // binding returns false and sets nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the included binding runs, so a change it reports during that
        // run sets a fresh bit and shows as pending afterwards.
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending work in the same pass instead of waiting for a separate
    // frame.
    executeBindingsOn(emptyStateLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyStateLayout
    flag mapping end*/
}
