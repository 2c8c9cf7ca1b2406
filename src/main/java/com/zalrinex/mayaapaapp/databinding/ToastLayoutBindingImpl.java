/*
 * Concrete binding for toast_layout. The public constructor has the library walk the view tree
 * into a three-slot array, and the private one casts those slots into the parent's fields and tags
 * the root with this binding. The layout declares no variables or observed fields, so the dirty
 * flag only records whether the first bind is still pending, and executing bindings just clears
 * it.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ToastLayoutBindingImpl extends ToastLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, and the icon and text views are found by id into slots 1 and 2; these
    // numbers must match the array indexes cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toast_icon_image_view, 1);
    sViewsWithIds.put(R.id.toast_text_view, 2);
  }

  /**
   * Starts with every bit set, and the constructor's call to invalidateAll narrows it to the
   * single bit 1L.
   */
  private long mDirtyFlags = -1L;

  public ToastLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the array size: the root plus the two views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToastLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tag the library matched the root by while mapping the tree.
    this.toastRoot.setTag(null);
    // Storing this binding under the dataBinding tag lets a later lookup on the same root return
    // this instance instead of building a new one.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted, although nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind step, because no view here takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
