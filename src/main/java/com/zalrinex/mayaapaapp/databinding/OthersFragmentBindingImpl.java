/*
 * Concrete binding for others_fragment that resolves its 34 id'd views in one tree walk and keeps
 * only a dirty flag. The public constructor calls mapBindings with a 35-slot array, and
 * sViewsWithIds tells it which slot each id fills. The private constructor casts each slot into
 * the matching base-class field. Because sIncludes is null, the featured-services section is held
 * as a plain View in slot 1 instead of a nested binding. The flag methods only mark or clear
 * pending work; no view is updated when bindings run.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrinex.mayaapaapp.R;

public class OthersFragmentBindingImpl extends OthersFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Because this id is listed here and not in sIncludes, mapBindings stores the view itself and
    // creates no child binding for it.
    sViewsWithIds.put(R.id.includeFeaturedServices, 1);
    sViewsWithIds.put(R.id.linPersonalize, 2);
    sViewsWithIds.put(R.id.tvPersonalizeSubtitle, 3);
    sViewsWithIds.put(R.id.tvPersonalizeTitle, 4);
    sViewsWithIds.put(R.id.llLanguage, 5);
    sViewsWithIds.put(R.id.tvLanguage, 6);
    sViewsWithIds.put(R.id.tvLanguageSubtitle, 7);
    sViewsWithIds.put(R.id.languageFlag, 8);
    sViewsWithIds.put(R.id.lang_short_form_text_view, 9);
    // linApplyInviteCode sits at slot 10 and is read back as bindings[10], cast to RelativeLayout.
    // Keeping the numbers and the casts in step is what ties each id to its field.
    sViewsWithIds.put(R.id.linApplyInviteCode, 10);
    sViewsWithIds.put(R.id.linApplyPremiumPromoCode, 11);
    sViewsWithIds.put(R.id.linInvite, 12);
    sViewsWithIds.put(R.id.llItems, 13);
    sViewsWithIds.put(R.id.tvInviteCode, 14);
    sViewsWithIds.put(R.id.ivCopy, 15);
    sViewsWithIds.put(R.id.tvInvite, 16);
    sViewsWithIds.put(R.id.linReportIssue, 17);
    sViewsWithIds.put(R.id.tvReportIssueTitle, 18);
    sViewsWithIds.put(R.id.linRateApp, 19);
    sViewsWithIds.put(R.id.tvRatingTitle, 20);
    sViewsWithIds.put(R.id.linFaq, 21);
    sViewsWithIds.put(R.id.tvFaqTitle, 22);
    sViewsWithIds.put(R.id.linAboutUs, 23);
    sViewsWithIds.put(R.id.tvAboutUsTitle, 24);
    sViewsWithIds.put(R.id.linContactUs, 25);
    sViewsWithIds.put(R.id.tvContactUsTitle, 26);
    sViewsWithIds.put(R.id.linDisclaimer, 27);
    sViewsWithIds.put(R.id.dtvDisclaimerTitle, 28);
    sViewsWithIds.put(R.id.linVideo, 29);
    sViewsWithIds.put(R.id.tvVideoTitle, 30);
    sViewsWithIds.put(R.id.tvVideoTitleSubTitle, 31);
    sViewsWithIds.put(R.id.tvAppVersion, 32);
    sViewsWithIds.put(R.id.tvMayaCopyright, 33);
    sViewsWithIds.put(R.id.fab, 34);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public OthersFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 35 is the root slot 0 plus the 34 ids numbered 1 to 34 above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private OthersFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, R.id.dtvDisclaimerTitle was put at 28, so bindings[28] fills the first
    // parameter, dtvDisclaimerTitle. R.id.fab was put at 34 and fills the second. If a view is
    // absent from the inflated tree, its slot stays null.
    super(bindingComponent, root, 0
        , (TextView) bindings[28]
        , (FloatingActionButton) bindings[34]
        , (View) bindings[1]
        , (ImageView) bindings[15]
        , (TextView) bindings[9]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[23]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[11]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[27]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[12]
        , (RelativeLayout) bindings[2]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[29]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[24]
        , (TextView) bindings[32]
        , (TextView) bindings[26]
        , (TextView) bindings[22]
        , (TextView) bindings[16]
        , (TextView) bindings[14]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[33]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[20]
        , (TextView) bindings[18]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        );
    // Slot 0 is the root, which is not among sViewsWithIds because it is registered through its
    // layout tag.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets DataBindingUtil.getBinding on the root return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and schedules its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because no variable or observed field needs its own bit.
        mDirtyFlags = 0x1L;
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
    // Every id is reported as set, and nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means a change notification never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is all the pass does.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
