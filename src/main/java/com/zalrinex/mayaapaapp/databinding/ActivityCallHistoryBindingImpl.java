/*
 * Implements the call-history binding. This layout binds no values of its own; its only job is to
 * wire the included empty-or-error binding in as a child and keep it in step. mapBindings fills an
 * 8-slot array, using sIncludes for the included layout and sViewsWithIds for views reached by id.
 * Invalidation, pending-binding checks, lifecycle owner and rebinds are all forwarded to
 * emptyLayout. When the child reports a change, onFieldChange marks bit 0x1 here.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ActivityCallHistoryBindingImpl extends ActivityCallHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table is sized for the 8 slots. setIncludes(1, ...) records that the view in slot 1
    // (mboundView1) contains the empty_or_error_state_layout include, whose binding is stored in
    // slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {2},
            new int[] {R.layout.empty_or_error_state_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.title_text_view, 4);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
    sViewsWithIds.put(R.id.history_recycler_view, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ActivityCallHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count is 8, covering indices 0 to 7 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityCallHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the included binding is tracked as observable field 0,
    // which is handled in onFieldChange.
    super(bindingComponent, root, 1
        , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    // Registers emptyLayout as a child, so its changes are reported back here through
    // onFieldChange with localFieldId 0.
    setContainedBinding(this.emptyLayout);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidation is pushed down so the child also rebinds all of its own values.
    emptyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, even when this binding's own flags are
    // clear.
    if (emptyLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same lifecycle owner to the child, so both bindings run under one owner.
    emptyLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the included binding registered by setContainedBinding.
            return onChangeEmptyLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyLayout, int fieldId) {
    switch (fieldId) {
      // whole included binding changed
      case 0: {
        synchronized(this) {
            // Setting bit 0x1 and returning true makes ViewDataBinding schedule a rebind of this
            // binding.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound here, so the flags are simply cleared before the child executes its own
      // pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(emptyLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
