/*
 * Supplies the concrete binding for the app tour video call layout. A static table maps fourteen
 * view ids to array slots. The public constructor collects the matching views into an array, and
 * the private one casts each slot and forwards it to the parent. A single dirty flag records
 * whether a binding pass is pending. No variables or observable fields are bound, so a pass only
 * clears that flag.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public class AppTourHomeVideoCallBindingImpl extends AppTourHomeVideoCallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers are indexes into the array that mapBindings fills, and slot 0 holds the root,
    // so ids start at 1. For example, R.id.title goes to slot 3, and the constructor casts slot 3
    // to TextView and passes it as title.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.border, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.feature, 4);
    sViewsWithIds.put(R.id.card1, 5);
    sViewsWithIds.put(R.id.ask_question_image_view, 6);
    sViewsWithIds.put(R.id.ask_question_title_text_view, 7);
    sViewsWithIds.put(R.id.card2, 8);
    sViewsWithIds.put(R.id.video_call_image_view, 9);
    sViewsWithIds.put(R.id.video_call_title_text_view, 10);
    sViewsWithIds.put(R.id.dialogLayout, 11);
    sViewsWithIds.put(R.id.descTextView, 12);
    sViewsWithIds.put(R.id.nextBtn, 13);
    sViewsWithIds.put(R.id.skipBtn, 14);
  }
  /**
   * Holds the root ConstraintLayout from slot 0, since the parent class exposes no field for the
   * root.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, and the constructor's call to invalidateAll narrows it to one bit.
   */
  private long mDirtyFlags = -1L;

  public AppTourHomeVideoCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the slot count: the root plus the fourteen mapped ids. It must grow whenever an id is
    // added to the table, or the new slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private AppTourHomeVideoCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[6]
        , (MaterialTextView) bindings[7]
        , (View) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[8]
        , (MaterialTextView) bindings[12]
        , (ConstraintLayout) bindings[11]
        , (LinearLayout) bindings[4]
        , (MaterialButton) bindings[13]
        , (MaterialButton) bindings[14]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[2]
        , (AppCompatImageView) bindings[9]
        , (MaterialTextView) bindings[10]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on root so the binding can be
    // found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag set and a pass requested, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written under this object's lock, because invalidation and execution
    // can run on different threads.
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Stores nothing and reports true for any variable id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, there is never a field change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    // Resetting the flag is the entire pass; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
