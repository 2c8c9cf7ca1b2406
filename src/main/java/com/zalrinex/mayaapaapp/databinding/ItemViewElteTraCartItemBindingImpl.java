/*
 * Concrete binding for the cart item. It maps the inflated tree into five slots and keeps the
 * model's name in testNameTV. Two dirty bits drive a pass: bit 0x1 is set by setModel and bit 0x2
 * by invalidateAll. executeBindings takes and clears both under a lock, then sets testNameTV's
 * text when either was set.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestData;

public class ItemViewElteTraCartItemBindingImpl extends ItemViewElteTraCartItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps actionTV to slot 2, discountPriceTV to 3 and separator to 4. testNameTV takes slot 1
    // without an entry here, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionTV, 2);
    sViewsWithIds.put(R.id.discountPriceTV, 3);
    sViewsWithIds.put(R.id.separator, 4);
  }

  /**
   * All bits start set, so a pass is pending even before invalidateAll runs, and the mask 0x3
   * matches on the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemViewElteTraCartItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for five slots: the root, testNameTV and the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemViewElteTraCartItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[3]
        , (View) bindings[4]
        , (MaterialTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears testNameTV's tag as well as the root's, since this is the one view the binding writes
    // to.
    this.testNameTV.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and resets the flags inside the lock, so a setModel that runs during the pass
        // sets a fresh bit and causes another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String modelName = null;
    // Reads the model once into a local, so both checks below use the same instance even if
    // setModel runs meanwhile.
    com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestData model = mModel;

    // For example, after setModel only, the flags are 1 and 1 & 0x3 = 1. After invalidateAll only,
    // they are 2 and 2 & 0x3 = 2. In both cases the name is read.
    if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelName = model.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // When the model is null, modelName stays null and null is passed as the text.
        TextViewBindingAdapter.setText(this.testNameTV, modelName);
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
        // Sets only bit 0x2 and drops any pending 0x1. That is enough, because executeBindings
        // treats either bit the same way.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only id 89 is recognised, the same id that setModel reports through
        // notifyPropertyChanged. Any other id returns false and nothing is stored.
        if (89 == variableId) {
            setModel((com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestData) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

    @Override
    public void setModel(@Nullable com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestData Model) {
      this.mModel = Model;
      synchronized(this) {
        // Sets the bit after storing the field, so the pass that requestRebind schedules sees the
        // new model.
        mDirtyFlags |= 0x1L;
      }
      // Notifies property listeners first, then schedules the rebind that copies the name into
      // testNameTV.
      notifyPropertyChanged(89);
      requestRebind();
    }
}
