/*
 * Binds the non-premium status details screen. It maps the 21 views of its layout into typed
 * fields once, at construction, and holds no variables or observable fields, so it never writes
 * anything to those views. The constructor chain maps the views, hands them to the parent class,
 * tags the root and then calls invalidateAll, which sets a dirty bit and asks for a rebind.
 * executeBindings later only clears that bit, so hasPendingBindings reports true just between
 * those two calls.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class MayaNonPremiumStatusDetailsActivityBindingImpl extends MayaNonPremiumStatusDetailsActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids use slots 1 to 20; for example, R.id.imgBack lands in bindings[20] and
        // becomes the third argument of the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relHeaderSection, 1);
        sViewsWithIds.put(R.id.profile_avatar, 2);
        sViewsWithIds.put(R.id.profile_name, 3);
        sViewsWithIds.put(R.id.relContentSection, 4);
        sViewsWithIds.put(R.id.relRemainingQuestionSection, 5);
        sViewsWithIds.put(R.id.relTitleSection, 6);
        sViewsWithIds.put(R.id.tvTitleRemainingQuestion, 7);
        sViewsWithIds.put(R.id.hrView, 8);
        sViewsWithIds.put(R.id.relRemainingQuestion1, 9);
        sViewsWithIds.put(R.id.tvRemainingQuestion1, 10);
        sViewsWithIds.put(R.id.tvRemainingQuestionTime1, 11);
        sViewsWithIds.put(R.id.relRemainingQuestion2, 12);
        sViewsWithIds.put(R.id.tvRemainingQuestion2, 13);
        sViewsWithIds.put(R.id.tvRemainingQuestionTime2, 14);
        sViewsWithIds.put(R.id.relRelSubscriptionContentSection, 15);
        sViewsWithIds.put(R.id.imgRx, 16);
        sViewsWithIds.put(R.id.noSubscriptionContent, 17);
        sViewsWithIds.put(R.id.cardSubscribe, 18);
        sViewsWithIds.put(R.id.package_get, 19);
        sViewsWithIds.put(R.id.imgBack, 20);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * 0x1 is the only bit this class sets afterwards.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MayaNonPremiumStatusDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: the root plus the 20 id-mapped views; a smaller count would leave
        // no slot for the highest mapping.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MayaNonPremiumStatusDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameter order, not the slot
        // order; the 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's view tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so that the first rebind sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
