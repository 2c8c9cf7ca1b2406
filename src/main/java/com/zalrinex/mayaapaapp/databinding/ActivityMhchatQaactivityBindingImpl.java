/*
 * Concrete binding for the chat question-and-answer layout. It locates views by slot, wires the
 * included empty-or-error binding in as a child, and keeps a dirty-flag word that decides whether
 * a rebind is pending. Bit 0 is set when the included binding reports a change, and bit 1 is set
 * by invalidateAll. executeBindings clears both bits and then executes the included binding, so
 * this layout's own pass updates no views of its own.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ActivityMhchatQaactivityBindingImpl extends ActivityMhchatQaactivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: slot 0 is the root, and its include tag empty_or_error_state_layout is placed
    // in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {1},
            new int[] {R.layout.empty_or_error_state_layout});
    // Maps view ids to slots 2 through 10, matching the indices the constructor reads from
    // bindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.back_image_view, 2);
    sViewsWithIds.put(R.id.question_answer_recycler_view, 3);
    sViewsWithIds.put(R.id.submit_btn, 4);
    sViewsWithIds.put(R.id.shimmer_layout, 5);
    sViewsWithIds.put(R.id.icon_image_view, 6);
    sViewsWithIds.put(R.id.title_tex_view, 7);
    sViewsWithIds.put(R.id.body_tex_view, 8);
    sViewsWithIds.put(R.id.option_one_view, 9);
    sViewsWithIds.put(R.id.option_two_view, 10);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityMhchatQaactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills an 11-entry array using the two tables above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityMhchatQaactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1, because the included binding is observed as local field 0.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[2]
      , (android.view.View) bindings[8]
      , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[1]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.zalrinex.mayaapaapp.fragments.ShimmerLayout) bindings[5]
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      , (android.view.View) bindings[7]
      );
    // Registers the included binding as contained in this one.
    setContainedBinding(this.emptyStateLayout);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the root CoordinatorLayout's tag, then tags the root with this binding so the binding
    // can be looked up from the view.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks everything dirty so a binding pass is scheduled before first display.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the full-invalidate bit; the included binding is invalidated too so it also
        // refreshes.
        mDirtyFlags = 0x2L;
    }
    emptyStateLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, because this binding's
    // executeBindings also runs it.
    if (emptyStateLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
        // Local field 0 is the included layout. Only its fieldId 0 sets bit 0 and returns true;
        // any other id returns false.
        case 0 :
            return onChangeEmptyStateLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) variable, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyStateLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded so the included binding observes the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    emptyStateLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The included binding is executed after this binding's flags are cleared.
    ViewDataBinding.executeBindingsOn(emptyStateLayout);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
