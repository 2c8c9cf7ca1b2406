/*
 * Concrete binding for the on-demand call layout. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a 14-slot array; the include table and
 * id map decide which slot each view lands in. The private constructor then casts those slots into
 * the parent's fields. With no expressions of its own, its only state is mDirtyFlags and the
 * nested errorLayout binding. Invalidation, pending checks, the lifecycle owner and execution all
 * reach that child, whose changes come back through onFieldChange as local field 0.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zalrinex.mayaapaapp.R;

public class ActivityRequestOnDemandCallBindingImpl extends ActivityRequestOnDemandCallBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen slots, matching the size passed to mapBindings; slot 0, the root, includes
    // empty_or_error_state_layout, and that child binding is stored in slot 1.
    sIncludes = new IncludedLayouts(14);
    sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {1},
            new int[] {R.layout.empty_or_error_state_layout});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a fixed slot that the private constructor reads back, for example toolbar
    // from slot 2 and cancelBtn from slot 13, so the two must change together.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.searchLayout, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.wait, 5);
    sViewsWithIds.put(R.id.note, 6);
    sViewsWithIds.put(R.id.emptyLayout, 7);
    sViewsWithIds.put(R.id.emptyIcon, 8);
    sViewsWithIds.put(R.id.emptyTitle, 9);
    sViewsWithIds.put(R.id.emptyBody, 10);
    sViewsWithIds.put(R.id.scheduleCallBtn, 11);
    sViewsWithIds.put(R.id.waitBtn, 12);
    sViewsWithIds.put(R.id.cancelBtn, 13);
  }

  /**
   * Bit 0 marks a change in errorLayout and bit 1 a full invalidation. The starting value -1 sets
   * every bit, so a pending check reports true even before the first invalidateAll.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final CoordinatorLayout rootLayout;

  public ActivityRequestOnDemandCallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityRequestOnDemandCallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: errorLayout is observed as local field id 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        );
    // Registers the included binding so that its changes reach onFieldChange here.
    setContainedBinding(this.errorLayout);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    View view = root;
    // Tags the root with this binding so that later lookups or bind calls on the same view find
    // this instance instead of mapping it again.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first binding pass, which also reaches errorLayout.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the lock; the child is asked outside it, so a pending child on its
    // own also makes this return true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (errorLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: any earlier bit is replaced by the full-invalidation bit 2.
        mDirtyFlags = 2L;
    }
    errorLayout.invalidateAll();
    requestRebind();
  }

  private boolean onChangeErrorLayout(EmptyOrErrorStateLayoutBinding ErrorLayout,
      int fieldId) {
    // Field id 0 means the whole child changed. Only then is bit 0 set and true returned, so a
    // rebind follows; other property ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists, so every other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeErrorLayout((EmptyOrErrorStateLayoutBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included layout so that both observe under one lifecycle.
    errorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and stores nothing, since this binding declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No expressions read the flags, so they are only reset before the child's bindings run.
        mDirtyFlags = 0;
    }
    executeBindingsOn(errorLayout);
  }
}
