/*
 * Finds the five identified views of msg_bot_left plus its root and passes them to the abstract
 * binding, while keeping the dirty-flag bookkeeping that the data-binding library polls. The
 * layout has no variables or observed fields, so executing bindings only clears the flags and
 * setVariable changes nothing.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class MsgBotLeftBindingImpl extends MsgBotLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.text_and_btn_layout, 2);
        sViewsWithIds.put(R.id.bot_image_view, 3);
        sViewsWithIds.put(R.id.quick_replies_scroll_view, 4);
        sViewsWithIds.put(R.id.quick_replies_layout, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public MsgBotLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    private MsgBotLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by their mapped numbers; for example bot_image_view was mapped to 3, so
        // bindings[3] becomes botImageView, and slot 0, the root, becomes rootLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (HorizontalScrollView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[2]
            );
        // Clears the layout tag left on the root while views were located.
        this.rootLayout.setTag(null);
        // Tagging the root with this object lets the library return this same binding when later
        // asked for the view's binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
