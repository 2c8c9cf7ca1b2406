/*
 * Builds the concrete binding for activity_package_details. The library walks the inflated tree
 * once and collects views into a 15-slot array, using sIncludes to place the nested empty or error
 * state layout and sViewsWithIds to place the rest. The layout has no variables or expressions, so
 * the only binding work is keeping the nested binding in step. Invalidation, pending checks, the
 * lifecycle owner and execution are each forwarded to emptyLayout, and mDirtyFlags records whether
 * a pass is due. Changes reported by the nested binding arrive through onFieldChange.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public class ActivityPackageDetailsBindingImpl extends ActivityPackageDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root CoordinatorLayout, and the layout included under it goes to slot 1. That
    // is why the view ids below start at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {1},
            new int[] {R.layout.empty_or_error_state_layout});
    // Each entry maps a view id to its slot in the bindings array, and the private constructor
    // reads the views back by these numbers. For example, R.id.discount_price sits in slot 8 and
    // becomes the discountPrice argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.data_layout, 3);
    sViewsWithIds.put(R.id.package_short_info_layout, 4);
    sViewsWithIds.put(R.id.package_name_text_view, 5);
    sViewsWithIds.put(R.id.package_validity_text_view, 6);
    sViewsWithIds.put(R.id.regular_price, 7);
    sViewsWithIds.put(R.id.discount_price, 8);
    sViewsWithIds.put(R.id.short_desc_layout, 9);
    sViewsWithIds.put(R.id.package_image_view, 10);
    sViewsWithIds.put(R.id.short_desc_text_view, 11);
    sViewsWithIds.put(R.id.purchase_btn, 12);
    sViewsWithIds.put(R.id.feature_text_view, 13);
    sViewsWithIds.put(R.id.progress_bar, 14);
  }

  /**
   * Starts with every bit set, so the binding reads as pending until the constructor's
   * invalidateAll replaces the value with 2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CoordinatorLayout mboundView0;

  public ActivityPackageDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 15 must cover slots 0 through 14 used in the tables above. An id mapped to 15 or higher
    // would fall outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityPackageDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields. emptyLayout is watched as local field 0, which
    // matches the single case in onFieldChange.
    super(bindingComponent, root, 1
        , (NestedScrollView) bindings[3]
        , (MaterialTextView) bindings[8]
        , (EmptyOrErrorStateLayoutBinding) bindings[1]
        , (MaterialTextView) bindings[13]
        , (ImageView) bindings[10]
        , (MaterialTextView) bindings[5]
        , (ConstraintLayout) bindings[4]
        , (MaterialTextView) bindings[6]
        , (ProgressBar) bindings[14]
        , (MaterialButton) bindings[12]
        , (MaterialTextView) bindings[7]
        , (ConstraintLayout) bindings[9]
        , (MaterialTextView) bindings[11]
        , (MaterialToolbar) bindings[2]
        );
    // Links the nested binding to this one, so rebind requests from the included layout go through
    // this parent instead of being scheduled separately.
    setContainedBinding(this.emptyLayout);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding, so a later lookup on the same view returns this instance
    // instead of building another one.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Makes the first binding pass happen even if no caller ever requests one.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh. Bit 0x1 is added separately when the nested layout reports
        // a change, so the value is 3 if both happen before the next pass.
        mDirtyFlags = 2;
    }
    emptyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding's own bits first, then the nested binding's pending work. Checking
        // only the own flags would miss changes queued in emptyLayout.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (emptyLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes with the same lifecycle owner as this one.
    emptyLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyLayout((EmptyOrErrorStateLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyLayout(EmptyOrErrorStateLayoutBinding EmptyLayout, int fieldId) {
    // 0 is the id for "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the nested bindings run. A change reported during that run
      // sets a bit again and is handled in the next pass, rather than being wiped out.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(emptyLayout);
  }
}
