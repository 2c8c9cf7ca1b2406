/*
 * Completes the footer binding for a layout whose root is a MaterialCardView holding two text
 * views located by id. It binds no data: the setVariable override stores nothing and
 * executeBindings only clears the dirty bits. After construction, the binding's role is to hand
 * out the views.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public class RowItemFemaleDoseListFooterBindingImpl extends RowItemFemaleDoseListFooterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps both text view ids to slots 1 and 2 so mapBindings can place them; slot 0 is the root
    // card.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dose_name_text_view, 1);
    sViewsWithIds.put(R.id.interval_text_view, 2);
  }

  // views
  @NonNull
  private final MaterialCardView mboundView0;

  public RowItemFemaleDoseListFooterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowItemFemaleDoseListFooterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[2]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root under the library's dataBinding id, where later bind or
    // getBinding calls look it up.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single 0x1 bit is all that invalidation can set, since no variable has a bit of its
      // own.
      mDirtyFlags = 0x1L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts no variables; it ignores the value and returns true for any id.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void executeBindings() {
    // No expressions exist, so the pass only resets the flags, after which hasPendingBindings
    // reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
