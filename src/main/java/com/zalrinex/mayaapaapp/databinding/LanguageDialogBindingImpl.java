/*
 * Binds the language dialog layout to concrete view references. The public constructor has
 * mapBindings fill a ten-slot array, with the root MaterialCardView in slot 0 and the nine
 * id-listed views in slots 1 to 9. The private constructor reorders those slots into the base
 * class's alphabetical parameter order. The layout has no variables, so mDirtyFlags only marks a
 * pending pass: invalidateAll sets it and executeBindings clears it.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class LanguageDialogBindingImpl extends LanguageDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbl_select_lang_text_view, 1);
        sViewsWithIds.put(R.id.lang_radio_group, 2);
        sViewsWithIds.put(R.id.lang_bangla_radio_btn, 3);
        sViewsWithIds.put(R.id.lang_english_radio_btn, 4);
        sViewsWithIds.put(R.id.lang_urdu_radio_btn, 5);
        sViewsWithIds.put(R.id.lang_hindi_radio_btn, 6);
        sViewsWithIds.put(R.id.lang_arabic_radio_btn, 7);
        sViewsWithIds.put(R.id.ok_btn, 8);
        sViewsWithIds.put(R.id.cancel_btn, 9);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public LanguageDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 10 covers the root card plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LanguageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order, not the slot order. cancelBtn comes first from slot 9,
        // langArabicRadioBtn from 7 and okBtn last from 8. A mismatch here would cast the wrong
        // view or fail at runtime.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Only the root card needs its tag cleared; the nine other views are found through their
        // ids.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding tag so it can be retrieved from
        // the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock, and the rebind is requested after the lock is
                // released.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The dialog has nothing to bind, so a pass only resets the pending flag to zero.
            mDirtyFlags = 0;
        }
    }
}
