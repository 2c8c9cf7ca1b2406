/*
 * Concrete binding for the vaccine remainder home layout: it locates the layout's views, stores a
 * VaccineViewModel and wires three click listeners to it. Setting the view model or calling
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock. When either bit is set, it attaches listeners that send clicks
 * on the baby, female and vaccine list text views to onBabyClicked, onWomenClicked and
 * seeAllVaccineClicked. The listener objects are cached per binding and re-pointed at the current
 * view model on each pass.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.VaccineViewModel;

public class ActivityVaccineRemainderHomeBindingImpl extends ActivityVaccineRemainderHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.nestedScrollView2, 5);
    sViewsWithIds.put(R.id.vaccine_remainder_icon_image_view, 6);
    sViewsWithIds.put(R.id.vaccine_remainder_title_text_view, 7);
    sViewsWithIds.put(R.id.vaccine_remainder_subtitle_text_view, 8);
    sViewsWithIds.put(R.id.lbl_set_remainder_for_text_view, 9);
    sViewsWithIds.put(R.id.vaccine_layout, 10);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  // variables
  private OnClickListenerImpl mVaccineViewModelOnBabyClickedAndroidViewViewOnClickListener;
  /**
   * These caches, with the one above, are created lazily in executeBindings and reused, so
   * repeated rebinds do not allocate new listener objects.
   */
  private OnClickListenerImpl1 mVaccineViewModelOnWomenClickedAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mVaccineViewModelSeeAllVaccineClickedAndroidViewViewOnClickListener;

  public ActivityVaccineRemainderHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the bindings array: the root, three tagged text views and the seven ids
    // listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityVaccineRemainderHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields, which is why onFieldChange can simply return false; the
    // indices pick each view, for example slot 3 is the vaccine list text view and slot 7 the
    // title text view.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        );
    // Clears the tags used to find slots 0 to 3 now that those views are held in fields.
    this.babyTextView.setTag(null);
    this.femaleTextView.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.vaccineListTextView.setTag(null);
    // Lets the static bind and DataBindingUtil lookups return this same instance from the root
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first bind; the field initializer set every flag bit, but invalidateAll
    // narrows them to 0x2, which still passes the 0x3 test in executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, since bit 0x2 alone is enough: executeBindings treats any
        // bit within 0x3 the same way.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True whenever any dirty bit is set, including right after construction until the first
        // executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 157 is the only variable id this binding accepts; any other id is reported as not set
    // instead of throwing.
    if (157 == variableId) {
      setVaccineViewModel((com.zalrinex.mayaapaapp.ui.vaccine_remainder.VaccineViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVaccineViewModel(@Nullable com.zalrinex.mayaapaapp.ui.vaccine_remainder.VaccineViewModel VaccineViewModel) {
    // Stored before the flag is set so the rebind reads the new value; null is allowed and leads
    // to all three listeners being removed.
    this.mVaccineViewModel = VaccineViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 157 that setVariable accepts, so observers of this binding see the change.
    notifyPropertyChanged(157);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed individually, so no change reported here ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits and
    // causes another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalrinex.mayaapaapp.ui.vaccine_remainder.VaccineViewModel vaccineViewModel = mVaccineViewModel;
    OnClickListenerImpl vaccineViewModelOnBabyClickedAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 vaccineViewModelOnWomenClickedAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 vaccineViewModelSeeAllVaccineClickedAndroidViewViewOnClickListener = null;

    // Example: after setVaccineViewModel the snapshot is 0x1, or 0x3 if the first pass has not run
    // yet; either ANDed with 0x3 is nonzero, so the listeners are rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null view model the three locals stay null, and the block below passes null to
        // setOnClickListener, detaching the clicks.
        if (vaccineViewModel != null) {
            // read vaccineViewModel::onBabyClicked
            vaccineViewModelOnBabyClickedAndroidViewViewOnClickListener = mVaccineViewModelOnBabyClickedAndroidViewViewOnClickListener;
            if (vaccineViewModelOnBabyClickedAndroidViewViewOnClickListener == null) {
                vaccineViewModelOnBabyClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                mVaccineViewModelOnBabyClickedAndroidViewViewOnClickListener = vaccineViewModelOnBabyClickedAndroidViewViewOnClickListener;
            }
            // setValue hands back the same cached object here because vaccineViewModel is
            // non-null.
            vaccineViewModelOnBabyClickedAndroidViewViewOnClickListener = vaccineViewModelOnBabyClickedAndroidViewViewOnClickListener.setValue(vaccineViewModel); 
            // read vaccineViewModel::onWomenClicked
            vaccineViewModelOnWomenClickedAndroidViewViewOnClickListener = mVaccineViewModelOnWomenClickedAndroidViewViewOnClickListener;
            if (vaccineViewModelOnWomenClickedAndroidViewViewOnClickListener == null) {
                vaccineViewModelOnWomenClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                mVaccineViewModelOnWomenClickedAndroidViewViewOnClickListener = vaccineViewModelOnWomenClickedAndroidViewViewOnClickListener;
            }
            vaccineViewModelOnWomenClickedAndroidViewViewOnClickListener = vaccineViewModelOnWomenClickedAndroidViewViewOnClickListener.setValue(vaccineViewModel); 
            // read vaccineViewModel::seeAllVaccineClicked
            vaccineViewModelSeeAllVaccineClickedAndroidViewViewOnClickListener = mVaccineViewModelSeeAllVaccineClickedAndroidViewViewOnClickListener;
            if (vaccineViewModelSeeAllVaccineClickedAndroidViewViewOnClickListener == null) {
                vaccineViewModelSeeAllVaccineClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                mVaccineViewModelSeeAllVaccineClickedAndroidViewViewOnClickListener = vaccineViewModelSeeAllVaccineClickedAndroidViewViewOnClickListener;
            }
            vaccineViewModelSeeAllVaccineClickedAndroidViewViewOnClickListener = vaccineViewModelSeeAllVaccineClickedAndroidViewViewOnClickListener.setValue(vaccineViewModel);
        }
    }
    // Applied outside the null check so that a null view model still clears previously attached
    // listeners.
    if ((dirtyFlags & 0x3L) != 0) {
        this.babyTextView.setOnClickListener(vaccineViewModelOnBabyClickedAndroidViewViewOnClickListener);
        this.femaleTextView.setOnClickListener(vaccineViewModelOnWomenClickedAndroidViewViewOnClickListener);
        this.vaccineListTextView.setOnClickListener(vaccineViewModelSeeAllVaccineClickedAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations

  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VaccineViewModel value;
        public OnClickListenerImpl setValue(VaccineViewModel value) {
            this.value = value;
            // Returning null for a null model keeps a listener with no target from being
            // installed, since onClick calls through value directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged; the other two stubs differ only in which model
            // method they call.
            this.value.onBabyClicked(arg0); 
        }
    }
        public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private VaccineViewModel value;
        public OnClickListenerImpl1 setValue(VaccineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWomenClicked(arg0); 
        }
    }
        public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private VaccineViewModel value;
        public OnClickListenerImpl2 setValue(VaccineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.seeAllVaccineClicked(arg0); 
        }
    }
        // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vaccineViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
