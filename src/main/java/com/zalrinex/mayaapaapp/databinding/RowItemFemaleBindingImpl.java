/*
 * Binds a Female's name into a row whose root is a MaterialCardView and, unlike the expert row,
 * keeps watching the model for changes. setFemale registers an observer on the Female in local
 * slot 0, stores it, sets bit 0x1 and schedules a rebind. Later notifications come back through
 * onFieldChange, which sets 0x1 for a whole-object change or 0x2 for field 90. executeBindings
 * takes and clears the bits and, if any of the three is set, writes the name text. The avatar and
 * divider views are held but receive no values here.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Female;

public class RowItemFemaleBindingImpl extends RowItemFemaleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The avatar image and divider are found by id, so this table tells mapBindings which array
    // slot each id fills: 2 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.baby_avatar_image_view, 2);
    sViewsWithIds.put(R.id.divider, 3);
  }

  // views
  @NonNull
  private final MaterialCardView mboundView0;

  public RowItemFemaleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root card, 1 the name text found by tag, 2 the avatar and 3 the
    // divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowItemFemaleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observer slot, which setFemale uses for the Female model.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (View) bindings[3]
        , (MaterialTextView) bindings[1]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the name text had their tags cleared; the id-mapped avatar and divider are
    // left as they are.
    this.nameTextView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is the full-refresh bit; it alone passes the 0x7 test in executeBindings.
      mDirtyFlags = 0x4L;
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
    if (52 == variableId) {
      setFemale((Female) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFemale(@Nullable Female Female) {
    // Moves the observer from any previous Female to this one, so the row stops reacting to the
    // old model; passing null only removes it.
    updateRegistration(0, Female);
    this.mFemale = Female;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered slot, so changes reported for any other slot are ignored.
        return onChangeFemale((Female) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFemale(Female Female, int fieldId) {
    // Field id 0 means the whole object changed; it and field 90 set different bits, but
    // executeBindings acts on either the same way, and returning true requests a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 90) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Any other field id returns false, so changes to properties this row does not show cause no
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String femaleName = null;
    com.zalrinex.mayaapaapp.data.model.Female female = mFemale;

    if ((dirtyFlags & 0x7L) != 0) {



                // With no Female, the name resolves to null and the text view is cleared.
                if (female != null) {
                    // read female.name
                    femaleName = female.getName();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, femaleName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): female
      flag 1 (0x2L): female.name
      flag 2 (0x4L): null
    flag mapping end*/
}
