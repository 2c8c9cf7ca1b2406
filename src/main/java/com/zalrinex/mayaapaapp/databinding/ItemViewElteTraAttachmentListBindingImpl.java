/*
 * Concrete binding for the attachment list item. It pulls the root, attachmentTV and separator out
 * of the inflated tree into three slots and passes the last two to the parent. Because nothing in
 * the layout is data-bound, the dirty flag only tracks whether a pass is pending: invalidateAll
 * sets it to 1 and executeBindings resets it to 0.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public class ItemViewElteTraAttachmentListBindingImpl extends ItemViewElteTraAttachmentListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Gives slot numbers to views found by id. attachmentTV is 1 and separator is 2, while slot 0
    // holds the root; the constructor reads them in that order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.attachmentTV, 1);
    sViewsWithIds.put(R.id.separator, 2);
  }

  /**
   * An initial value with all bits set makes hasPendingBindings true from the start.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemViewElteTraAttachmentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests three slots: the root and the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemViewElteTraAttachmentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[1]
        , (View) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root under the library's data binding tag, so the view can be
    // traced back to it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the pending flag, because there is nothing to copy into the views.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id as set, without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }
}
