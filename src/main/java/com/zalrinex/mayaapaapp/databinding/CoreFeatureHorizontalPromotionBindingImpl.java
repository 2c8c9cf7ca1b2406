/*
 * Wires the core_feature_horizontal_promotion layout to its binding fields without any data
 * expressions. The static map sViewsWithIds gives each view with an id a slot from 1 to 9.
 * mapBindings walks the inflated tree into a ten-slot array, with slot 0 for the root
 * ConstraintLayout, and the constructor hands each slot to the matching field. The dirty flag only
 * drives hasPendingBindings, because executeBindings has nothing to write and just clears it.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public class CoreFeatureHorizontalPromotionBindingImpl extends CoreFeatureHorizontalPromotionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the bindings indices read in the constructor; for example,
    // ask_now_button is put at 9, and bindings[9] becomes askNowButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_tex_view, 1);
    sViewsWithIds.put(R.id.video_call_layout, 2);
    sViewsWithIds.put(R.id.video_call_image_view, 3);
    sViewsWithIds.put(R.id.video_call_desc_text_view, 4);
    sViewsWithIds.put(R.id.video_call_btn, 5);
    sViewsWithIds.put(R.id.ask_question_layout, 6);
    sViewsWithIds.put(R.id.ask_question_image_view, 7);
    sViewsWithIds.put(R.id.ask_question_desc_text_view, 8);
    sViewsWithIds.put(R.id.ask_now_button, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public CoreFeatureHorizontalPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the slot count: the root plus the nine mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CoreFeatureHorizontalPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[9]
        , (MaterialTextView) bindings[8]
        , (ImageView) bindings[7]
        , (MaterialCardView) bindings[6]
        , (MaterialTextView) bindings[1]
        , (MaterialButton) bindings[5]
        , (MaterialTextView) bindings[4]
        , (ImageView) bindings[3]
        , (MaterialCardView) bindings[2]
        );
    // The root is not in sViewsWithIds, so it sits at slot 0 and is kept privately rather than
    // exposed as a field.
    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, standing for a full refresh.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The id and the value are both ignored and nothing is stored; the method still reports
      // true.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions, clearing the flag is all a rebind does, so afterwards
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
