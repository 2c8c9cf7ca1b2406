/*
 * Fills the package detail screen. It turns a MayaPackageMoolah's name, short description and
 * description from HTML into styled text, and formats a MayaPackageStats' expiry date and call
 * usage through string resources, with lang passed to the date formatting. An included
 * empty_or_error_state_layout binding is nested inside and kept in step, since invalidation,
 * pending checks, lifecycle owner and execution are forwarded to it. Each setter sets its own bit
 * in mDirtyFlags and requests a rebind; executeBindings then recomputes and writes only the text
 * views whose masks match the collected bits.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah;
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageStats;

public class ActivityPackageDetailBindingImpl extends ActivityPackageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot array has 14 entries. The include sits inside the root (slot 0) and its binding
        // is stored in slot 7, after the six bound text views in slots 1 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {7},
            new int[] {R.layout.empty_or_error_state_layout});
        // Views referenced only by id take slots 8 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.dataLayout, 9);
        sViewsWithIds.put(R.id.topLayout, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.cancelBtn, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPackageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPackageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed slot 0 for the included binding, matching
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[12]
            , (NestedScrollView) bindings[9]
            , (MaterialTextView) bindings[6]
            , (View) bindings[11]
            , (EmptyOrErrorStateLayoutBinding) bindings[7]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            , (ProgressBar) bindings[13]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialToolbar) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (MaterialTextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on the bound text views; setRootTag then tags the root.
        this.packageNameTextView.setTag(null);
        this.expireDateTextView.setTag(null);
        this.shortDescTextView.setTag(null);
        this.questionCallStatsTextView.setTag(null);
        this.videoCallStatsTextView.setTag(null);
        this.descTextView.setTag(null);
        // Registers the include as a child binding of this one.
        setContainedBinding(this.emptyStateLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every text mask (0x14, 0x1a, 0x18),
                // so the next pass rewrites all six text views; the child is invalidated
                // separately.
                mDirtyFlags = 0x10L;
        }
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included layout has unapplied
        // changes.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id is cast to its expected type, so a value of the wrong class throws
        // ClassCastException; unknown ids return false and change nothing.
        if (BR.lang == variableId) {
            setLang((String) variable);
        }
        else if (BR.mayaPackage == variableId) {
            setMayaPackage((MayaPackageMoolah) variable);
        }
        else if (BR.stats == variableId) {
            setStats((MayaPackageStats) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLang(@Nullable String Lang) {
        this.mLang = Lang;
        synchronized(this) {
            // Changing lang only affects the expiry line: 0x2 matches mask 0x1a but neither 0x14
            // nor 0x18.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lang);
        super.requestRebind();
    }

    @Override
    public void setMayaPackage(@Nullable MayaPackageMoolah MayaPackage) {
        this.mMayaPackage = MayaPackage;
        synchronized(this) {
            // 0x4 falls inside mask 0x14, so a new package rewrites the name, short description
            // and description.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mayaPackage);
        super.requestRebind();
    }

    @Override
    public void setStats(@Nullable MayaPackageStats Stats) {
        this.mStats = Stats;
        synchronized(this) {
            // 0x8 matches both 0x1a and 0x18, refreshing the expiry date and both usage lines.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.stats);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so LiveData in the included layout is observed with the same
        // lifecycle.
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateLayout((EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1 and returns true; any other field id
        // from the include returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so setters called during this pass mark bits for
            // the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String lang = mLang;
        MayaPackageMoolah mayaPackage = mMayaPackage;
        MayaPackageStats stats = mStats;
        android.text.Spanned mayaPackageName = null;
        // Unlike the other results, which start null, the expiry text starts as an empty string,
        // which is what the view receives when stats is null.
        java.lang.String expireDateText = "";
        android.text.Spanned mayaPackageShortDescription = null;
        java.lang.String questionCallStatsText = null;
        java.lang.String videoCallStatsText = null;
        android.text.Spanned mayaPackageDescription = null;

        // Masks: 0x14 = package | refresh, 0x1a = lang | stats | refresh, 0x18 = stats | refresh.
        // Flag 0x1 for the include is in none of them, so a change there only reaches
        // executeBindingsOn.
        if ((dirtyFlags & 0x14L) != 0) {

                if (mayaPackage != null) {
                    // read HtmlCompat.fromHtml(mayaPackage.name == null ? "" : mayaPackage.name, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    mayaPackageName = HtmlCompat.fromHtml(mayaPackage.getName() == null ? "" : mayaPackage.getName(), HtmlCompat.FROM_HTML_MODE_COMPACT);
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (stats != null) {
                    // read expireDateTextView.resources.string(R.string.package_expired_on_date, stats.formattedExpireDate(lang))
                    expireDateText = expireDateTextView.getResources().getString(R.string.package_expired_on_date, stats.getFormattedExpireDate(lang));
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                if (mayaPackage != null) {
                    // read HtmlCompat.fromHtml(mayaPackage.shortDescription == null ? "" : mayaPackage.shortDescription, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    mayaPackageShortDescription = HtmlCompat.fromHtml(mayaPackage.getShortDescription() == null ? "" : mayaPackage.getShortDescription(), HtmlCompat.FROM_HTML_MODE_COMPACT);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (stats != null) {
                    // read questionCallStatsTextView.resources.string(R.string.question_call_stats, stats.questionCapUses)
                    questionCallStatsText = questionCallStatsTextView.getResources().getString(R.string.question_call_stats, stats.getQuestionCapUses());
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (stats != null) {
                    // read videoCallStatsTextView.resources.string(R.string.video_call_stats, stats.videoCallCapUses, stats.videoCallCap)
                    videoCallStatsText = videoCallStatsTextView.getResources().getString(R.string.video_call_stats, stats.getVideoCallCapUses(), stats.getVideoCallCap());
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                if (mayaPackage != null) {
                    // read HtmlCompat.fromHtml(mayaPackage.description == null ? "" : mayaPackage.description, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    mayaPackageDescription = HtmlCompat.fromHtml(mayaPackage.getDescription() == null ? "" : mayaPackage.getDescription(), HtmlCompat.FROM_HTML_MODE_COMPACT);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.packageNameTextView, mayaPackageName);
        }
        // TextViewBindingAdapter.setText returns early when the new text equals the current text,
        // so repeating a refresh does not needlessly reset the view.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.expireDateTextView, expireDateText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.shortDescTextView, mayaPackageShortDescription);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.questionCallStatsTextView, questionCallStatsText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.videoCallStatsTextView, videoCallStatsText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.descTextView, mayaPackageDescription);
        }
        // Runs the included layout's pending bindings after this layout's own text has been set.
        executeBindingsOn(emptyStateLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateLayout
        flag 1 (0x2L): lang
        flag 2 (0x4L): mayaPackage
        flag 3 (0x8L): stats
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
