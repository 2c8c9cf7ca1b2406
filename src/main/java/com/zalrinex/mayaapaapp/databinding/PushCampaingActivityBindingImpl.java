/*
 * Builds the binding for push_campaing_activity by turning a table of view ids into slots of the
 * array that mapBindings fills from the inflated tree. The constructor casts each slot into the
 * matching superclass field, with slot 0 as the root RelativeLayout. setVariable ignores its value
 * and executeBindings only clears the dirty flag, so no data is ever pushed into the views. The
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

public class PushCampaingActivityBindingImpl extends PushCampaingActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must agree with the indexes the constructor reads: R.id.tvAction goes to slot
    // 8, which is passed on as tvAction.
    sViewsWithIds.put(R.id.imgCancel, 1);
    sViewsWithIds.put(R.id.scrollSection, 2);
    sViewsWithIds.put(R.id.imgNotice, 3);
    sViewsWithIds.put(R.id.tvNoticeHeader, 4);
    sViewsWithIds.put(R.id.tvNoticeDetails, 5);
    sViewsWithIds.put(R.id.linActionSection, 6);
    // A literal id fills slot 7, which the constructor passes on as tvSave.
    sViewsWithIds.put(2131364519, 7);
    sViewsWithIds.put(R.id.tvAction, 8);
  }

  /**
   * Starting at -1 marks every bit dirty until the first executeBindings; the constructor's
   * invalidateAll then sets it to 1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public PushCampaingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 9 slots: index 0 for the root plus the eight ids mapped to 1 through 8 in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PushCampaingActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.joooonho.SelectableRoundedImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout tag; the next line stores this binding under the dataBinding tag id
    // so DataBindingUtil.getBinding on the root returns it.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks a rebind as pending right after construction.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing to apply, clearing the flag under the lock is all that makes
        // hasPendingBindings return false afterwards.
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
      // Returns true for any variable id without storing the value.
      return true;
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // The local field count passed to the superclass is 0, so no field changes are observed and
    // none ever triggers a rebind.
    return false;
  }
}
