/*
 * Concrete binding for order_medicine_tour that finds its nine views in one pass and keeps only a
 * dirty flag, because the layout applies no variables. The public constructor calls mapBindings,
 * which walks the root's tree and fills a nine-slot array, placing each view with an id at the
 * slot given in sViewsWithIds. The private constructor then casts those slots into the base-class
 * fields. executeBindings only clears the flag, so a rebind never changes any view.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public class OrderMedicineTourBindingImpl extends OrderMedicineTourBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These slot numbers are the indices the private constructor reads. Slot 0 is the root
    // RelativeLayout, so adding a view also means raising the array size of 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.order_medicine_layout, 2);
    sViewsWithIds.put(R.id.lbl_order_medicine_text_view, 3);
    sViewsWithIds.put(R.id.order_medicine_text_view, 4);
    sViewsWithIds.put(R.id.dot_image_view, 5);
    sViewsWithIds.put(R.id.ask_question_highlight_section, 6);
    sViewsWithIds.put(R.id.desc_text_view, 7);
    sViewsWithIds.put(R.id.ok_btn, 8);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public OrderMedicineTourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root slot plus the eight ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private OrderMedicineTourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (MaterialTextView) bindings[7]
        , (AppCompatImageView) bindings[5]
        , (MaterialTextView) bindings[3]
        , (MaterialButton) bindings[8]
        , (ConstraintLayout) bindings[2]
        , (MaterialTextView) bindings[4]
        , (Toolbar) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Removes the root's layout tag, which mapBindings needed only while it was resolving views.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that DataBindingUtil.getBinding or bind on the same view
    // can find it again.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only bit this binding uses, and setting it makes hasPendingBindings true
        // until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole binding pass, so hasPendingBindings stays false until
    // invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
