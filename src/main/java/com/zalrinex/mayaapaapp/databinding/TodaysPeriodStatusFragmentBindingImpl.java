/*
 * Concrete binding for todays_period_status_fragment. Two static tables describe the layout: one
 * maps view ids to array slots, and the other marks the slot where login_warning_layout is
 * included. The library fills a 44-slot array from the view tree using these tables, and the
 * private constructor casts each slot into the parent's fields. No variables are bound, so the
 * dirty flags and execution only track and flush the included child binding, which is wired in
 * through setContainedBinding.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalrinex.mayaapaapp.R;

public class TodaysPeriodStatusFragmentBindingImpl extends TodaysPeriodStatusFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 44 slots: 0 is the root, 1 is the view holding the include, 2 is the included binding, and 3
    // to 43 are the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(44);
    // The view in slot 1 holds one include of login_warning_layout, and its binding goes into slot
    // 2; the layout name string is what the library matches the include's tag against.
    sIncludes.setIncludes(1, 
            new String[] {"login_warning_layout"},
            new int[] {2},
            new int[] {R.layout.login_warning_layout});
    // Each number here must equal the bindings index cast for that view in the private
    // constructor, or a field would receive the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollDataView, 3);
    sViewsWithIds.put(R.id.relCircleSection, 4);
    sViewsWithIds.put(R.id.tvPeriodDays, 5);
    sViewsWithIds.put(R.id.tvNextPeriodTitle, 6);
    sViewsWithIds.put(R.id.tvNextPeriod, 7);
    sViewsWithIds.put(R.id.tvOvulationChanceTitle, 8);
    sViewsWithIds.put(R.id.tvOvulationChance, 9);
    sViewsWithIds.put(R.id.scrollMenAndPhysicalCondition, 10);
    sViewsWithIds.put(R.id.linMenAndPhysicalCondition, 11);
    sViewsWithIds.put(R.id.relMentalConditionSection, 12);
    sViewsWithIds.put(R.id.linMentalTvSection, 13);
    sViewsWithIds.put(R.id.tvMentalConditionTitle1, 14);
    sViewsWithIds.put(R.id.tvMentalConditionTitle2, 15);
    sViewsWithIds.put(R.id.linMentalCondition1, 16);
    sViewsWithIds.put(R.id.imgMentalCondition1, 17);
    sViewsWithIds.put(R.id.tvMentalCondition1, 18);
    sViewsWithIds.put(R.id.linMentalCondition2, 19);
    sViewsWithIds.put(R.id.imgMentalCondition2, 20);
    sViewsWithIds.put(R.id.tvMentalCondition2, 21);
    sViewsWithIds.put(R.id.relPhysicalConditionSection, 22);
    sViewsWithIds.put(R.id.linPhysicalTvSection, 23);
    sViewsWithIds.put(R.id.tvPhysicalConditionTitle1, 24);
    sViewsWithIds.put(R.id.tvPhysicalConditionTitle2, 25);
    sViewsWithIds.put(R.id.linPhysicalCondition1, 26);
    sViewsWithIds.put(R.id.imgPhysicalCondition1, 27);
    sViewsWithIds.put(R.id.tvPhysicalCondition1, 28);
    sViewsWithIds.put(R.id.imgPhysicalCondition2, 29);
    sViewsWithIds.put(R.id.tvPhysicalCondition2, 30);
    sViewsWithIds.put(R.id.scrollSleepAndWeightSection, 31);
    sViewsWithIds.put(R.id.linSleep, 32);
    sViewsWithIds.put(R.id.tvSleepTimeHint, 33);
    sViewsWithIds.put(R.id.imgSleep, 34);
    sViewsWithIds.put(R.id.tvSleepTime, 35);
    sViewsWithIds.put(R.id.linWeight, 36);
    sViewsWithIds.put(R.id.tvWeightHint, 37);
    sViewsWithIds.put(R.id.imgWeight, 38);
    sViewsWithIds.put(R.id.tvWeight, 39);
    sViewsWithIds.put(R.id.relTipsSection, 40);
    sViewsWithIds.put(R.id.tvTipsTitle, 41);
    sViewsWithIds.put(R.id.tvTip, 42);
    sViewsWithIds.put(R.id.progressBar, 43);
  }
  /**
   * The root RelativeLayout from slot 0, kept privately because the parent class has no field for
   * it.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * All bits are set until invalidateAll in the constructor replaces the value with 2L.
   */
  private long mDirtyFlags = -1L;

  public TodaysPeriodStatusFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 44 must equal the size given to sIncludes, one past the highest slot used.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }

  private TodaysPeriodStatusFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 declares a single observed local field, the included binding, which is handled as
    // field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[38]
        , (com.zalrinex.mayaapaapp.databinding.LoginWarningLayoutBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.ProgressBar) bindings[43]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[40]
        , (android.widget.ScrollView) bindings[3]
        , (android.widget.HorizontalScrollView) bindings[10]
        , (android.widget.HorizontalScrollView) bindings[31]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[37]
        );
    // Links the child to this binding, so rebinds of the included layout are driven from here
    // rather than scheduled on their own.
    setContainedBinding(this.layoutLoginWarning);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tags the library used to find the root and the include container while mapping
    // the tree.
    this.mboundView0.setTag(null);
    this.relLoginWarning.setTag(null);
    // Lets a later lookup on the same root return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2L is the bit set for a full invalidation; bit 0x1 is kept for changes reported by the
        // included binding.
        mDirtyFlags = 2L;
    }
    // The child is invalidated as well, so its first bind also runs on the next pass.
    layoutLoginWarning.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending for this binding too, even when this
    // binding's own flags are clear.
    if (layoutLoginWarning.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // Field 0 is the included binding, the only local field declared in the constructor; any other
    // id is not handled.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutLoginWarning((com.zalrinex.mayaapaapp.databinding.LoginWarningLayoutBinding) variable, variableId);
    }
    return false;
  }
  private boolean onChangeLayoutLoginWarning(
      com.zalrinex.mayaapaapp.databinding.LoginWarningLayoutBinding layoutLoginWarning,
      int localFieldId) {
    // This parameter holds the variableId forwarded by onFieldChange. Only a value of 0 sets bit
    // 0x1 and reports the change as handled, and every other id is ignored.
    if (localFieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted, although no variable is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes with the same owner as this binding.
    layoutLoginWarning.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // This layout has no expressions of its own, so once the flags are cleared the only work
      // left is to run any pending bindings in the included child.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(layoutLoginWarning);
  }
}
