/*
 * Binds a QuestionDetails to the suggested-question row. setDetails stores the object and sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2; both lead through requestRebind to
 * executeBindings. That method takes and clears the flags under the lock, reads the creation time
 * and body from the details, and writes them to the date and question views, rendering the body as
 * HTML. The see-answer view is mapped but never written here.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class RowItemSuggestedQuestionBindingImpl extends RowItemSuggestedQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the see-answer view is mapped by id. The root, date and question views fill slots
        // 0, 1 and 2 through their tags, and the constructor then clears those tags.
        sViewsWithIds.put(R.id.see_answer_text_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowItemSuggestedQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, date, question and see-answer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowItemSuggestedQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes date, question and see-answer in slot order 1, 2 and 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.dateTextView.setTag(null);
        this.questionTextView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the _all bit. executeBindings tests 0x3, so this bit alone makes both
                // views be rewritten.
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
        // 29 is the id that setDetails also passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (29 == variableId) {
            setDetails((com.zalrinex.mayaapaapp.data.model.QuestionDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetails(@Nullable com.zalrinex.mayaapaapp.data.model.QuestionDetails Details) {
        this.mDetails = Details;
        synchronized(this) {
            // OR keeps a pending _all bit. For example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about variable 29 before the rebind is requested.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock. A setDetails call made while
            // views are being written sets a new bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsQuestionCreationTime = null;
        java.lang.String detailsQuestionBody = null;
        // Reading mDetails once means both views use the same object.
        com.zalrinex.mayaapaapp.data.model.QuestionDetails details = mDetails;
        android.text.Spanned androidxCoreTextHtmlFromHtmlDetailsQuestionBody43 = null;

        // 0x3 is details or _all. After setDetails the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // values are read; with flags of 0 nothing is done.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null details both strings stay null, and the body is still passed to
                // HtmlCompat.fromHtml.
                if (details != null) {
                    // read details.questionCreationTime
                    detailsQuestionCreationTime = details.getQuestionCreationTime();
                    // read details.questionBody
                    detailsQuestionBody = details.getQuestionBody();
                }


                // read androidx.core.text.HtmlCompat.fromHtml(details.questionBody, 63)
                androidxCoreTextHtmlFromHtmlDetailsQuestionBody43 = androidx.core.text.HtmlCompat.fromHtml(detailsQuestionBody, 63);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The date is written as a plain string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, detailsQuestionCreationTime);
            // The question view gets the Spanned from fromHtml, so markup in the body shows as
            // styled text, not raw tags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTextView, androidxCoreTextHtmlFromHtmlDetailsQuestionBody43);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): _all
    flag mapping end*/
}
