/*
 * Binds the privacy policy dialog layout to its views and keeps a dirty flag with nothing to
 * compute. The constructor resolves six slots through mapBindings, tags the root with this binding
 * and calls invalidateAll. executeBindings then only clears the flag. The layout has no variables
 * or observed fields, so setVariable and onFieldChange change nothing. hasPendingBindings is
 * therefore true only between an invalidateAll and the next executeBindings.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class DialogPrivacyPolicyBindingImpl extends DialogPrivacyPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to its slot in the bindings array, and the private constructor reads
        // these same indices back; for example, ok_btn at slot 4 is cast to the MaterialButton
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title_tex_view, 2);
        // A raw resource id takes slot 3, which the constructor casts to the first
        // MaterialTextView argument.
        sViewsWithIds.put(2131362425, 3);
        sViewsWithIds.put(R.id.ok_btn, 4);
        sViewsWithIds.put(R.id.link_text_view, 5);
    }

    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * The constructor's invalidateAll overwrites this with 1, which still reads as pending until
     * executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public DialogPrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6: slot 0 for the root card plus the five mapped ids, and every cast
        // below must stay inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private DialogPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this instance lets DataBindingUtil.getBinding on the root return
        // it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view here takes a bound value, so the pass has nothing to do beyond resetting the
        // flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though nothing is stored, so no caller ever sees a variable
        // rejected.
        return true;
    }
}
