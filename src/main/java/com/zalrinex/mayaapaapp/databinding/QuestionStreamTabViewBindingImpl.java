/*
 * Builds the binding for question_stream_tab_view, whose root view is itself the tab title. There
 * is no id table, so mapBindings fills a one-slot array holding the root, and the constructor
 * passes that slot as tvTabTitle. No data is ever applied to the view; the dirty flag only records
 * whether a rebind was requested.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class QuestionStreamTabViewBindingImpl extends QuestionStreamTabViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because only the root is bound, and slot 0 always holds the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public QuestionStreamTabViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, for the root TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private QuestionStreamTabViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    // Clears the layout tag on the title view, which is also the root. R in this class is the data
    // binding library's R, so R.id.dataBinding on the next line is its tag id.
    this.tvTabTitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks a rebind as pending right after construction.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing under the lock makes hasPendingBindings report false.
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
      // Accepts any variable id and ignores the value.
      return true;
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and nothing triggers a rebind.
    return false;
  }
}
