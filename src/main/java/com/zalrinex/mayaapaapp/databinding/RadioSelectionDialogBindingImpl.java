/*
 * Builds the binding for radio_selection_dialog by mapping six view ids to array slots filled by
 * mapBindings. The constructor casts each slot into the matching superclass field and keeps slot
 * 0, the root MaterialCardView, privately. No variable or expression is applied: setVariable
 * ignores its value and executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class RadioSelectionDialogBindingImpl extends RadioSelectionDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots must match the constructor's indexes: titleTV sits at 1 and becomes titleTV, while
    // hintTV at 6 becomes hintTV.
    sViewsWithIds.put(R.id.titleTV, 1);
    sViewsWithIds.put(R.id.closeBtn, 2);
    sViewsWithIds.put(R.id.searchView, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.hintTV, 6);
  }

  /**
   * -1 marks everything dirty until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final com.google.android.material.card.MaterialCardView rootLayout;

  public RadioSelectionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 7 slots: the root at 0 plus the six ids at 1 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RadioSelectionDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.SearchView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // Slot 0 is the root; the cast throws if the layout's root is not a MaterialCardView.
    this.rootLayout = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the only work, and it makes hasPendingBindings return false.
        mDirtyFlags = 0L;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id and keeps nothing.
      return true;
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // No fields are observed because the local field count is 0.
    return false;
  }
}
