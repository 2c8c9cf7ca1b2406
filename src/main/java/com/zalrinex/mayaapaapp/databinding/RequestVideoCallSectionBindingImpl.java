/*
 * Builds the binding for request_video_call_section by mapping five snake_case view ids to array
 * slots filled by mapBindings. The constructor casts each slot into the matching superclass field
 * and keeps slot 0, the root RelativeLayout, privately. No data is applied to the views; the dirty
 * flag only records whether a rebind is pending.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class RequestVideoCallSectionBindingImpl extends RequestVideoCallSectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Layout ids are snake_case while the fields are camel case: total_experts_text_view in slot 2
    // is passed as totalExpertsTextView.
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.total_experts_text_view, 2);
    sViewsWithIds.put(R.id.divider_two, 3);
    sViewsWithIds.put(R.id.request_call_text_view, 4);
    sViewsWithIds.put(R.id.price_message_text_view, 5);
  }

  /**
   * -1 marks all bits dirty until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public RequestVideoCallSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 6 slots: the root at 0 plus the five ids at 1 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RequestVideoCallSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // The cast throws if the section's root is not a RelativeLayout.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks a rebind as pending right after construction.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flag, so hasPendingBindings returns false afterwards.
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
      // Ignores the value and reports success for any id.
      return true;
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no change ever schedules a rebind.
    return false;
  }
}
