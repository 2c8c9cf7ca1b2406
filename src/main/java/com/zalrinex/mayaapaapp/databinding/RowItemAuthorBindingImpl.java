/*
 * Concrete binding for the author row. It finds the root constraint layout and five id-tagged
 * children in one pass and passes the children up as typed fields. No variables are bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrinex.mayaapaapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RowItemAuthorBindingImpl extends RowItemAuthorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 5 after the root at slot 0, which gives the size of 6 passed to
        // mapBindings. The share icon is slot 4 and the divider is slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.author_avatar_image_view, 1);
        sViewsWithIds.put(R.id.author_name_text_view, 2);
        sViewsWithIds.put(R.id.date_text_view, 3);
        sViewsWithIds.put(R.id.share_image_view, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits start set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public RowItemAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
        );
    }

    private RowItemAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The parent expects the divider before the share icon, so slot 5 is cast ahead of slot 4.
        super(bindingComponent, root, 0,
            (CircleImageView) bindings[1],
            (com.google.android.material.textview.MaterialTextView) bindings[2],
            (com.google.android.material.textview.MaterialTextView) bindings[3],
            (View) bindings[5],
            (AppCompatImageView) bindings[4]          );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the library return it again for the same view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass, which only clears the flag because no view values are bound.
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
        // There are no observable slots, so no change is ever reported.
        return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id while ignoring the value.
        return true;
    }

}
