/*
 * Shows a pregnancy week's number in a row by finding the row's views once and copying
 * week.getWeekNo() into its text view on each binding pass. Two dirty bits track what changed: 0x1
 * is raised by setWeek, and 0x2 by invalidateAll for a full refresh. setVariable routes the
 * BR.week id to setWeek. Each pass takes a snapshot of the bits, clears them and updates the label
 * when either bit was set.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.PregnancyWeek;

public class RowItemPwwWeekBindingImpl extends RowItemPwwWeekBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id, at slot 2; the label that fills slot 1 has no id entry
        // here, and the root is slot 0.
        sViewsWithIds.put(R.id.iconImageView, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The label that executeBindings writes the week number into; it is private because only this
     * class sets its text.
     */
    @NonNull
    private final MaterialTextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowItemPwwWeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns root, label and icon at slots 0, 1 and 2 in one walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowItemPwwWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives only the icon, from slot 2; the label stays in this subclass.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        // The label's tag is cleared after lookup, like the root's, before setRootTag attaches
        // this binding to the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit not tied to any variable; executeBindings tests the mask
                // 0x3, so this alone is enough to refresh the label.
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
        // The week id is the only one this layout knows; any other id changes nothing and returns
        // false.
        if (BR.week == variableId) {
            setWeek((PregnancyWeek) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeek(@Nullable PregnancyWeek Week) {
        // The field is written before the bit is raised, so a pass started by that bit reads the
        // new week.
        this.mWeek = Week;
        synchronized(this) {
            // OR keeps 0x2 set if a full refresh is still pending, so both requests are served by
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the week property changed, then
        // schedules the view update.
        notifyPropertyChanged(BR.week);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setWeek that arrives
            // afterwards raises its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; if the week changes during the pass, its set bit
        // triggers another pass.
        PregnancyWeek week = mWeek;
        java.lang.String weekWeekNo = null;

        // Example: after setWeek(w) alone the flags are 0x1, and 0x1 & 0x3 is 1, so w.getWeekNo()
        // is read; a pass with flags 0 skips both this block and the setText block.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null week leaves weekWeekNo null, so the label is then set from null rather
                // than from a stale number.
                if (week != null) {
                    // read week.weekNo
                    weekWeekNo = week.getWeekNo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, weekWeekNo);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): week
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
