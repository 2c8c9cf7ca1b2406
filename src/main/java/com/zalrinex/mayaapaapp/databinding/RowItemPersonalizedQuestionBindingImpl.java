/*
 * Concrete binding for the personalized-question row, resolving the layout's views through a
 * static id-to-slot map. The public constructor runs mapBindings to fill an 18-slot array, then
 * the private constructor casts each slot to its widget type and hands them to the abstract
 * parent. The layout declares no binding variables, so the dirty-flag state only tracks whether an
 * initial rebind is pending, and executeBindings clears it without touching any view.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class RowItemPersonalizedQuestionBindingImpl extends RowItemPersonalizedQuestionBinding {

    /**
     * No included layouts exist here, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; mapBindings uses it to place views
        // found by id. Slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.category_text_view, 2);
        sViewsWithIds.put(R.id.more_image_view, 3);
        sViewsWithIds.put(R.id.question_text_view, 4);
        sViewsWithIds.put(R.id.hr0, 5);
        sViewsWithIds.put(R.id.doctor_avatar_image_view, 6);
        sViewsWithIds.put(R.id.doctor_name_text_view, 7);
        sViewsWithIds.put(R.id.doctor_qualification_text_view, 8);
        sViewsWithIds.put(R.id.answer_text_view, 9);
        sViewsWithIds.put(R.id.see_answer_btn, 10);
        sViewsWithIds.put(R.id.location_text_view, 11);
        sViewsWithIds.put(R.id.comment_layout, 12);
        sViewsWithIds.put(R.id.like_text_view, 13);
        sViewsWithIds.put(R.id.comment_text_view, 14);
        sViewsWithIds.put(R.id.view_text_view, 15);
        sViewsWithIds.put(R.id.share_text_view, 16);
        sViewsWithIds.put(R.id.close_up_text_view, 17);
    }

    public RowItemPersonalizedQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root in slot 0 plus the 17 id-mapped slots, indices 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RowItemPersonalizedQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from constructor order, so each cast must match the slot number
        // assigned in the static map; for example answerTextView is slot 9 and the root card is
        // slot 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        // Clears the tag the layout gives the root card so it is not mistaken for a binding marker
        // later.
        this.cardView.setTag(null);
        // Storing this binding on the root view lets a later bind call on the same view return
        // this instance instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit here, meaning a full rebind; it replaces any earlier
                // value.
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
        // No variables are declared for this layout, so the id is never examined.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; resetting to 0 makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set so the binding counts as pending from the moment it is constructed.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
