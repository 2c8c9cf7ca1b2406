/*
 * Wires the list card's five included row bindings into one parent binding and keeps a bit mask of
 * what needs rebinding. The constructor maps six views (the root plus five includes), hands the
 * child bindings to the parent class, registers each one as contained and forces a full rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each reach all five
 * children, so the parent and its rows refresh together. The layout has no variables of its own,
 * and executeBindings only clears the mask and runs the children.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.R;

public class ItemVaccineListBindingImpl extends ItemVaccineListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: slot 0 is the root LinearLayout, which holds the includes (hence index 0 in
    // setIncludes). Slots 1 to 5 receive the included layouts in the order listed: header, three
    // vaccine rows, footer.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"row_item_vaccine_list_header", "row_item_vaccine_list", "row_item_vaccine_list", "row_item_vaccine_list", "row_item_vaccine_list_footer"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.row_item_vaccine_list_header, R.layout.row_item_vaccine_list, 
                R.layout.row_item_vaccine_list, R.layout.row_item_vaccine_list, R.layout.row_item_vaccine_list_footer});
    // No views are looked up by id; every slot comes from the include table or the root.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending before its first pass; the
   * constructor then replaces the value with 0x20 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemVaccineListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemVaccineListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 5 is the local field count, one per child, matching onFieldChange ids 0 to 4. Slots 3
      // and 4 cross over because the parent takes vaccineThree before vaccineTwo: slot 2 is
      // vaccineOne, slot 3 vaccineTwo and slot 4 vaccineThree.
      super(bindingComponent, root, 5
      , (com.zalrinex.mayaapaapp.databinding.RowItemVaccineListFooterBinding) bindings[5]
      , (com.zalrinex.mayaapaapp.databinding.RowItemVaccineListHeaderBinding) bindings[1]
      , (com.zalrinex.mayaapaapp.databinding.RowItemVaccineListBinding) bindings[2]
      , (com.zalrinex.mayaapaapp.databinding.RowItemVaccineListBinding) bindings[4]
      , (com.zalrinex.mayaapaapp.databinding.RowItemVaccineListBinding) bindings[3]
      );
    // Marking each child as contained routes its rebind requests through this binding instead of
    // scheduling them on their own.
    setContainedBinding(this.footer);
    setContainedBinding(this.header);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.vaccineOne);
    setContainedBinding(this.vaccineThree);
    setContainedBinding(this.vaccineTwo);
    // Stores this binding on the root view so later bind or getBinding calls on that view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x20 is the whole-layout bit, above the five child bits 0x1 to
        // 0x10.
        mDirtyFlags = 0x20L;
    }
    header.invalidateAll();
    vaccineOne.invalidateAll();
    vaccineTwo.invalidateAll();
    vaccineThree.invalidateAll();
    footer.invalidateAll();
    // Runs after the children are invalidated, so one rebind pass covers the parent and all rows.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks its own bits first. The children are then asked in screen order, and the first
        // pending one ends the search, so false means all six are clean.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    if (vaccineOne.hasPendingBindings()) {
        return true;
    }
    if (vaccineTwo.hasPendingBindings()) {
        return true;
    }
    if (vaccineThree.hasPendingBindings()) {
        return true;
    }
    if (footer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The id and value are neither checked nor stored; every call returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the same owner to every child, so all five rows follow one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    vaccineOne.setLifecycleOwner(lifecycleOwner);
    vaccineTwo.setLifecycleOwner(lifecycleOwner);
    vaccineThree.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps local field ids to children: 0 vaccineTwo, 1 header, 2 vaccineThree, 3 vaccineOne, 4
    // footer. Any other id returns false and sets no bit.
    switch (localFieldId) {
      case 0 :
        return onChangeVaccineTwo((com.zalrinex.mayaapaapp.databinding.RowItemVaccineListBinding) object, fieldId);
      case 1 :
        return onChangeHeader((com.zalrinex.mayaapaapp.databinding.RowItemVaccineListHeaderBinding) object, fieldId);
      case 2 :
        return onChangeVaccineThree((com.zalrinex.mayaapaapp.databinding.RowItemVaccineListBinding) object, fieldId);
      case 3 :
        return onChangeVaccineOne((com.zalrinex.mayaapaapp.databinding.RowItemVaccineListBinding) object, fieldId);
      case 4 :
        return onChangeFooter((com.zalrinex.mayaapaapp.databinding.RowItemVaccineListFooterBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVaccineTwo(com.zalrinex.mayaapaapp.databinding.RowItemVaccineListBinding VaccineTwo, int fieldId) {
    // Only a whole-binding change (BR._all) marks the child's bit, and any single-field change
    // returns false. Example: with flags at 0x20, a BR._all from vaccineTwo gives 0x21.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(com.zalrinex.mayaapaapp.databinding.RowItemVaccineListHeaderBinding Header, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVaccineThree(com.zalrinex.mayaapaapp.databinding.RowItemVaccineListBinding VaccineThree, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVaccineOne(com.zalrinex.mayaapaapp.databinding.RowItemVaccineListBinding VaccineOne, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooter(com.zalrinex.mayaapaapp.databinding.RowItemVaccineListFooterBinding Footer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The mask is cleared without being read because nothing in this layout depends on it. The
        // children are then executed in screen order, header first and footer last.
        mDirtyFlags = 0;
    }
    executeBindingsOn(header);
    executeBindingsOn(vaccineOne);
    executeBindingsOn(vaccineTwo);
    executeBindingsOn(vaccineThree);
    executeBindingsOn(footer);
  }
}
