/*
 * Shows one SelectionData as a radio button, with the title as its text and the selected flag as
 * its checked state. setModel stores the model, raises bit 0x1 and asks for a rebind;
 * executeBindings later takes and clears the mask and pushes both values into the button. Only
 * replacing the whole model is tracked, so changing fields inside the same SelectionData object
 * does not refresh the button until setModel or invalidateAll runs again.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemViewDialogRadioSelectionBindingImpl extends ItemViewDialogRadioSelectionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no include table and no id map, the two slots come from tagged views only: slot 0 is
    // the root LinearLayout and slot 1 is the radio button.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemViewDialogRadioSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemViewDialogRadioSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.RadioButton) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.radioBtn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the whole-layout bit; 0x1 belongs to the model.
        mDirtyFlags = 0x2L;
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
    // 89 is the id of the "model" variable
    if (89 == variableId) {
      setModel((com.zalrinex.mayaapaapp.ui.dialog.SelectionData) variable);
    }
    else {
      // Any id other than the model's is refused with false and leaves the state unchanged.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable com.zalrinex.mayaapaapp.ui.dialog.SelectionData Model) {
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear of the model change before the rebind is scheduled; the views
    // only update later, in executeBindings.
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the mask under the lock means a setModel arriving during the pass
        // sets a fresh bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean androidDatabindingAdaptersCompoundButtonBindingAdapterSetChecked = false;
    java.lang.String androidDatabindingAdaptersTextViewBindingAdapterSetText = null;
    com.zalrinex.mayaapaapp.ui.dialog.SelectionData model = mModel;

    // Mask 0x3 makes either a new model or a full invalidation redraw the button. With a null
    // model the defaults stay. Example: after setModel(null) the flags are 0x1, 0x1 & 0x3 is
    // non-zero, and the button gets null text and is unchecked.
    if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.selected
                    androidDatabindingAdaptersCompoundButtonBindingAdapterSetChecked = model.isSelected();
                    // read model.title
                    androidDatabindingAdaptersTextViewBindingAdapterSetText = model.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioBtn, androidDatabindingAdaptersTextViewBindingAdapterSetText);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBtn, androidDatabindingAdaptersCompoundButtonBindingAdapterSetChecked);
    }
  }
}
