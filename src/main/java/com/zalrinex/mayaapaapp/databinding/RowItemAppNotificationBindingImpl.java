/*
 * Binds the notification row layout to its views, with no data variables. The public constructor
 * walks the inflated tree once and collects the root card and seven id-tagged child views into an
 * eight-slot array. The private constructor hands those slots to the parent class as typed fields.
 * A single dirty-flag word records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it, and no view is updated in between because nothing is bound.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class RowItemAppNotificationBindingImpl extends RowItemAppNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array. Slot 0 is kept for the root card,
        // so the ids take slots 1 to 7, which is why 8 is passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_noti_back_lay, 1);
        sViewsWithIds.put(R.id.main_noti_icon, 2);
        sViewsWithIds.put(R.id.noti_title, 3);
        sViewsWithIds.put(R.id.noti_details, 4);
        sViewsWithIds.put(R.id.noti_count, 5);
        sViewsWithIds.put(R.id.secondary_noti_icon, 6);
        sViewsWithIds.put(R.id.noti_time, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings. Every read and write of this field happens under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public RowItemAppNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
        );
    }

    private RowItemAppNotificationBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        @NonNull Object[] bindings
    ) {
        // The slot order differs from the parent's parameter order: the count view is slot 5 and
        // the title is slot 3. Any change to the id table above must be matched by reordering
        // these casts.
        super(bindingComponent, root, 0,
            (com.google.android.material.card.MaterialCardView) bindings[0],
            (LinearLayout) bindings[1],
            (ImageView) bindings[2],
            (TextView) bindings[5],
            (TextView) bindings[4],
            (TextView) bindings[7],
            (TextView) bindings[3],
            (ImageView) bindings[6]
        );
        this.cardView.setTag(null);
        // Tagging the root with this object lets the library find the existing binding for the
        // view instead of building a second one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Moves the flag from its all-ones start to 1 and schedules one pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports success for any id, since this class keeps no variable
        // fields.
        return true;
    }

}
