/*
 * Keeps the chip_item_choice Chip's text in step with mTitle. setTitle and invalidateAll record
 * bits in mDirtyFlags and ask for a rebind. When the library runs executeBindings, it reads and
 * clears the flags under the object lock. It then writes the title into the chip if bit 0x1 (title
 * changed) or bit 0x2 (full refresh) is set.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.chip.Chip;

public class ChipItemChoiceBindingImpl extends ChipItemChoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * -1 marks every bit dirty until the constructor runs invalidateAll, which replaces it with 2.
   */
  private long mDirtyFlags = -1L;
  public ChipItemChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ChipItemChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Chip) bindings[0]
        );
    this.chip.setTag(null);
    // Stores this binding on the root under the library's dataBinding id so a later bind or
    // getBinding on that view finds it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
    // Only id 143 is accepted; any other id returns false, and a value for 143 that is not a
    // String throws ClassCastException at the cast.
    if (143 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear of property 143 before the rebind runs, and the rebind may
    // run later, so the chip text can lag behind mTitle until then.
    notifyPropertyChanged(143);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    java.lang.String title = mTitle;
    // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so the text is written even if
    // setTitle was never called; in that case null is passed.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.chip, title);
    }
  }
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/
}
