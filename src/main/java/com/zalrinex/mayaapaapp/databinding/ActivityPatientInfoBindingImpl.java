/*
 * Builds the concrete binding for activity_patient_info, and its only job is collecting views. The
 * library walks the inflated tree into a 22-slot array, using sViewsWithIds to place each view,
 * and the constructor hands those slots to the parent's fields. The layout has no includes,
 * variables, expressions or observed fields, so the rebind cycle has nothing to update.
 * mDirtyFlags only records whether a pass has been requested since the last executeBindings.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.zalrinex.mayaapaapp.R;

public class ActivityPatientInfoBindingImpl extends ActivityPatientInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts, the library creates no nested bindings for this screen.
    sIncludes = null;
    // Ids map to slots 1 through 21, and slot 0 is the root CoordinatorLayout. For example,
    // R.id.submit_btn sits in slot 21 and becomes the submitBtn argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.title_text_view, 2);
    sViewsWithIds.put(R.id.name_hint_text_view, 3);
    sViewsWithIds.put(R.id.name_edit_text, 4);
    sViewsWithIds.put(R.id.age_hint_text_view, 5);
    sViewsWithIds.put(R.id.gender_hint_text_view, 6);
    sViewsWithIds.put(R.id.year_edit_text, 7);
    sViewsWithIds.put(R.id.age_text_view, 8);
    sViewsWithIds.put(R.id.gender_edit_text, 9);
    sViewsWithIds.put(R.id.phone_hint_text_view, 10);
    sViewsWithIds.put(R.id.phone_number_layout, 11);
    sViewsWithIds.put(R.id.country_code_picker, 12);
    sViewsWithIds.put(R.id.phone_edit_text, 13);
    sViewsWithIds.put(R.id.problem_hint_text_view, 14);
    sViewsWithIds.put(R.id.problem_edit_text, 15);
    sViewsWithIds.put(R.id.mandotary_field_text_view, 16);
    sViewsWithIds.put(R.id.attachments_recycler_view, 17);
    sViewsWithIds.put(R.id.add_attachment_text_view, 18);
    sViewsWithIds.put(R.id.accept_term_condition_check_box, 19);
    sViewsWithIds.put(R.id.disclaimer_text_view, 20);
    sViewsWithIds.put(R.id.submit_btn, 21);
  }

  /**
   * Every bit starts set, so the binding reads as pending until invalidateAll in the constructor
   * sets the value to 1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CoordinatorLayout mboundView0;

  public ActivityPatientInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is one more than the highest slot, 21, which leaves room for the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityPatientInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed local fields, which is why onFieldChange can ignore every notification.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[19]
        , (MaterialTextView) bindings[18]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[8]
        , (RecyclerView) bindings[17]
        , (CountryCodePicker) bindings[12]
        , (MaterialTextView) bindings[20]
        , (EditText) bindings[9]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[16]
        , (EditText) bindings[4]
        , (MaterialTextView) bindings[3]
        , (AppCompatEditText) bindings[13]
        , (MaterialTextView) bindings[10]
        , (LinearLayout) bindings[11]
        , (EditText) bindings[15]
        , (MaterialTextView) bindings[14]
        , (MaterialButton) bindings[21]
        , (MaterialTextView) bindings[2]
        , (Toolbar) bindings[1]
        , (EditText) bindings[7]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding, so a later lookup on the same view returns this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough here because there is nothing finer to track. Every invalidation
        // leads to the same pending state.
        mDirtyFlags = 1;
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, because without observed fields no change can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag, since no views are driven by expressions. Afterwards
    // hasPendingBindings returns false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
