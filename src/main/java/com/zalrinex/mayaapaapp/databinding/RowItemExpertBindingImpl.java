/*
 * Fills RowItemExpertBinding for a row whose root is a ConstraintLayout, copying an Expert's
 * designation, name and image URL into its views. setExpert stores the model, sets dirty bit 0x1
 * and asks for a rebind; invalidateAll sets bit 0x2. executeBindings later swaps the dirty bits
 * out under the object lock and, if either bit is set, pushes all three values to the views in one
 * pass. No observable field is registered, so changes inside an Expert reach the views only when
 * setExpert or invalidateAll is called again.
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
import androidx.databinding.library.R;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.models.Expert;

public class RowItemExpertBindingImpl extends RowItemExpertBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null, so mapBindings locates all four views without an id lookup table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public RowItemExpertBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's hierarchy into an array of 4 slots; slot 0 is the root layout
    // and slots 1 to 3 feed the typed view fields below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * Slot order is fixed by the layout: 1 is the image view, 2 the name text and 3 the designation
   * text, so these casts fail if the layout's views change type or order.
   */
  private RowItemExpertBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[3]
        , (ImageView) bindings[1]
        , (MaterialTextView) bindings[2]
        );
    // Clears the tags the layout used to mark bound views, now that mapBindings has placed them.
    this.designationTextView.setTag(null);
    this.expertImageView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameTextView.setTag(null);
    // Stores this binding on the root under the library's dataBinding id, which is where later
    // bind or getBinding calls look it up.
    root.setTag(R.id.dataBinding, this);
    // Ensures the first executeBindings writes all views, even before any Expert is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: bit 0x2 alone already passes the 0x3 test in executeBindings, so
      // a pending 0x1 bit would add nothing.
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
    // Only this one id is accepted; any other id leaves the binding unchanged and returns false,
    // so callers can tell it was ignored.
    if (49 == variableId) {
      setExpert((Expert) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExpert(@Nullable Expert Expert) {
    // Stored outside the lock; executeBindings reads it only after taking the lock that the
    // following dirty-bit update releases.
    this.mExpert = Expert;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of this binding that property 49 changed, then schedules executeBindings
    // instead of binding at once.
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Copies and resets under the lock, so a setExpert arriving mid-pass sets fresh bits and
    // triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String expertDesignation = null;
    java.lang.String expertName = null;
    java.lang.String expertImageUrl = null;
    com.zalrinex.mayaapaapp.models.Expert expert = mExpert;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null Expert leaves all three strings null, so both text views are cleared and
                // the image adapter receives a null URL.
                if (expert != null) {
                    // read expert.designation
                    expertDesignation = expert.getDesignation();
                    // read expert.name
                    expertName = expert.getName();
                    // read expert.imageUrl
                    expertImageUrl = expert.getImageUrl();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designationTextView, expertDesignation);
      // Shares the same dirty test as the text views, so the image URL is pushed again on every
      // rebind, even one caused only by invalidateAll.
      com.zalrinex.mayaapaapp.utils.CustomBinding.setImageUrl(this.expertImageView, expertImageUrl, com.bumptech.glide.request.RequestOptions.circleCropTransform());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, expertName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): expert
      flag 1 (0x2L): null
    flag mapping end*/
}
