/*
 * Binds a follow-up feedback item to its layout, where only the title text view receives data. The
 * root is mapped once into an array of eight slots, and six views are found through their ids. A
 * caller hands over the feedback through setFeedback or setVariable, which set a dirty bit and
 * request a rebind. executeBindings later reads and clears those bits under the object lock, then
 * shows the title as compact HTML. The dirty flags are the only state that the setters and the
 * rebinding pass share, so every read and write of them is synchronized.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class FollowupFeedbackDesignBindingImpl extends FollowupFeedbackDesignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // the constructor takes them as the root layout and the title view, which have no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.followUpFeedBack, 2);
        sViewsWithIds.put(R.id.linFeedBackYes, 3);
        sViewsWithIds.put(R.id.tvYes, 4);
        sViewsWithIds.put(R.id.linFeedBackNo, 5);
        sViewsWithIds.put(R.id.tvNo, 6);
        sViewsWithIds.put(R.id.gifFeedBack, 7);
    }

    public FollowupFeedbackDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is one more than the highest slot, 7, so mapBindings walks the view tree once and
        // fills an array of that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FollowupFeedbackDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is registered. The casts must
        // follow the parent constructor's parameter order; for example, slot 2 goes first as
        // followUpFeedBack.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The bound views lose their tags after mapping. The root is then tagged with this binding
        // so that a later bind call on the same view can find it.
        this.parentFeedBackRV.setTag(null);
        this.tvFeedBackTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills the title even if setFeedback is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 1, the rebind-everything bit. It
                // lies inside the 0x3 mask that executeBindings tests.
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
        // Only id 51 is the feedback variable. Any other id returns false so the caller learns
        // that this binding has no such variable.
        if (51 == variableId) {
            setFeedback((com.zalrinex.mayaapaapp.data.model.FollowUpDetailsUI.FollowUpFeedback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedback(@Nullable com.zalrinex.mayaapaapp.data.model.FollowUpDetailsUI.FollowUpFeedback feedback) {
        // The object itself is not observed, so later changes inside it do not refresh the view.
        // Only another setFeedback call does.
        this.mFeedback = feedback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change first. The rebind is then only scheduled,
        // not run here.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can ever request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a flag set while this pass runs
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedbackTitle = null;
        java.lang.CharSequence feedbackTitleHtml = null;
        com.zalrinex.mayaapaapp.data.model.FollowUpDetailsUI.FollowUpFeedback feedback = this.mFeedback;

        // The mask covers both bits. For example, a setFeedback after the first bind leaves flags
        // at 0x1, 0x1 & 0x3 is 1, and the title is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null feedback leaves feedbackTitle null, and a null title is not converted.
                if (feedback != null) {
                    // read feedback.title
                    feedbackTitle = feedback.getTitle();
                }
                    // read HtmlCompat.fromHtml(feedback.getTitle(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                if (feedbackTitle != null) {
                    // Compact mode separates block-level elements with single line breaks, and
                    // inline tags become spans in the result.
                    feedbackTitleHtml = HtmlCompat.fromHtml(feedbackTitle, HtmlCompat.FROM_HTML_MODE_COMPACT);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the feedback or its title is null, null reaches the adapter as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedBackTitle, feedbackTitleHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedback
        flag 1 (0x2L): null
    flag mapping end*/
}
