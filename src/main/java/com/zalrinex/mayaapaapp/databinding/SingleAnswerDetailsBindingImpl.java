/*
 * Builds the binding for single_answer_details from a 41-slot view array and holds no variables,
 * so after construction it only tracks a dirty mark. The constructor maps id'd views to slots 1
 * through 40, keeps slot 0 for the root ConstraintLayout, casts each slot into the base
 * constructor's parameter order, then tags the root and requests a rebind. executeBindings only
 * clears the mark, since no view values come from data.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class SingleAnswerDetailsBindingImpl extends SingleAnswerDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the ids in the layout, while the base fields are
        // alphabetical, so the constructor below has to remap them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attach_image_view, 1);
        sViewsWithIds.put(R.id.save_hide_image_view, 2);
        sViewsWithIds.put(R.id.question_text_view, 3);
        sViewsWithIds.put(R.id.play_btn, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.expert_avatar_image_view, 6);
        sViewsWithIds.put(R.id.expert_name_text_view, 7);
        sViewsWithIds.put(R.id.qualification_text_view, 8);
        sViewsWithIds.put(R.id.rx_image_view, 9);
        sViewsWithIds.put(R.id.answer_text_view, 10);
        sViewsWithIds.put(R.id.text_to_voice_image_view, 11);
        sViewsWithIds.put(R.id.close_up_image_view, 12);
        sViewsWithIds.put(R.id.see_prescription_btn, 13);
        sViewsWithIds.put(R.id.write_to_expert_btn, 14);
        sViewsWithIds.put(R.id.rating_text_view, 15);
        sViewsWithIds.put(R.id.rating_bar, 16);
        sViewsWithIds.put(R.id.feedback_text_view, 17);
        sViewsWithIds.put(R.id.yes_text_view, 18);
        sViewsWithIds.put(R.id.no_text_view, 19);
        sViewsWithIds.put(R.id.first_divider, 20);
        sViewsWithIds.put(R.id.lbl_suggested_product_text_view, 21);
        sViewsWithIds.put(R.id.lbl_buy_product_text_view, 22);
        sViewsWithIds.put(R.id.suggested_product_recycler_view, 23);
        sViewsWithIds.put(R.id.lbl_suggested_questions_text_view, 24);
        sViewsWithIds.put(R.id.related_question_recycler_view, 25);
        sViewsWithIds.put(R.id.related_loader, 26);
        sViewsWithIds.put(R.id.view10, 27);
        sViewsWithIds.put(R.id.one_suggested, 28);
        sViewsWithIds.put(R.id.view11, 29);
        sViewsWithIds.put(R.id.view12, 30);
        sViewsWithIds.put(R.id.view13, 31);
        sViewsWithIds.put(R.id.view14, 32);
        sViewsWithIds.put(R.id.two_suggested, 33);
        sViewsWithIds.put(R.id.view15, 34);
        sViewsWithIds.put(R.id.view16, 35);
        sViewsWithIds.put(R.id.view17, 36);
        sViewsWithIds.put(R.id.view18, 37);
        sViewsWithIds.put(R.id.second_divider, 38);
        sViewsWithIds.put(R.id.lbl_related_article_text_view, 39);
        sViewsWithIds.put(R.id.related_articles_recycler_view, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;

    public SingleAnswerDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is one root slot plus the 40 ids mapped above; it must stay one more than the highest
        // mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private SingleAnswerDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example the first parameter, answerTextView, comes from slot 10 because
        // answer_text_view maps to 10, and the second, attachImageView, from slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.view.View) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.zalrinex.mayaapaapp.fragments.ShimmerLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            );
        // The base class has no field for the root, so it is kept here from slot 0; clearing its
        // tag afterwards frees the tag that mapBindings used to find it.
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty mark and asks the library to schedule a binding pass, so
        // hasPendingBindings is true until that pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; any nonzero value means a
                // pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
            // check made during a pass sees either the old or the cleared value.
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
        // No field ids are tracked, since the constructor passes 0 local fields, so this returns
        // false and no change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // Only clears the mark: nothing is copied onto the views, so their content comes from the
        // layout XML or from callers using the fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
