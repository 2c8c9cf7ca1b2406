/*
 * Binds one symptom answer row. The row shows one of two things: the answer's title in the current
 * language as plain text, or, when the answer has a non-empty image, an included image-option
 * layout. Whichever is not used is hidden. setLang and setAnswer store their value, set a dirty
 * bit and request a rebind. executeBindings later consumes those bits, reads the answer's image
 * and title, and pushes the text, the visibility and both variables down to the included binding.
 * The included binding's pending work counts as pending here, and it follows this binding's
 * invalidation and lifecycle owner.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowItemSymptomAnswerBindingImpl extends RowItemSymptomAnswerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include, which is inflated from
        // row_item_symptom_answer_image_option and whose binding lands at index 2 of the bindings
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"row_item_symptom_answer_image_option"},
            new int[] {2},
            new int[] { com.zalrinex.mayaapaapp.R.layout.row_item_symptom_answer_image_option});
        sViewsWithIds = null;
    }

    public RowItemSymptomAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the view tree: index 0 is the root
        // ConstraintLayout, 1 the answer text view and 2 the included image-option binding, which
        // matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowItemSymptomAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only one is the included binding, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.zalrinex.mayaapaapp.databinding.RowItemSymptomAnswerImageOptionBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.answerTextView.setTag(null);
        // Registering the include as a contained binding lets its changes reach onFieldChange.
        setContainedBinding(this.imageAnswerLayout);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the views are filled even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask tested in executeBindings (0xe, 0xc
                // and 0xa) includes it, so every view is rewritten. The assignment replaces the
                // flags rather than ORing into them.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so its own views refresh in the same pass.
        imageAnswerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so a caller that flushes this row also
        // flushes the image option.
        if (imageAnswerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 74 routes to setLang and id 5 to setAnswer. Any other id returns false, meaning the
        // variable does not belong to this layout, and a value of the wrong type fails at the
        // cast.
        if (74 == variableId) {
            setLang((String) variable);
        }
        else if (5 == variableId) {
            setAnswer((com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLang(@Nullable String Lang) {
        this.mLang = Lang;
        synchronized(this) {
            // Bit 0x2 marks the language as changed. It drives the title text and the include's
            // lang.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setAnswer(@Nullable com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            // Bit 0x4 marks the answer as changed. It drives the title, both visibilities and the
            // include's answer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included binding observes LiveData with the same owner.
        imageAnswerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageAnswerLayout((com.zalrinex.mayaapaapp.databinding.RowItemSymptomAnswerImageOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageAnswerLayout(com.zalrinex.mayaapaapp.databinding.RowItemSymptomAnswerImageOptionBinding ImageAnswerLayout, int fieldId) {
        // Only field id 0 from the include sets bit 0x1 and reports the change as handled. Any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lang = mLang;
        com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption answer = mAnswer;
        java.lang.String answerTitleText = null;
        java.lang.String answerImage = null;
        boolean answerImageNull = false;
        com.zalrinex.mayaapaapp.data.model.SymptomText answerTitle = null;
        boolean answerImageEmpty = false;
        int answerTextViewVisibility = 0;
        int imageLayoutVisibility = 0;

        // 0xe is lang (0x2), answer (0x4) and full refresh (0x8) together. The title needs both
        // lang and answer, while the image depends only on the answer.
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if (answer != null) {
                    // read answer.image
                    answerImage = answer.getImage();
                }

                // read (answer.image) == (null)
                answerImageNull = (answerImage) == (null);
                // Bits 0x80 and 0x40 record which side of the null test was taken. 0x40 gates the
                // isEmpty call below, so that call only runs on a non-null image.
                if(answerImageNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                if (answer != null) {
                    // read answer.title
                    answerTitle = answer.getTitle();
                }

                if (answerTitle != null) {
                    // read answer.title.text(lang)
                    answerTitleText = answerTitle.text(lang);
                }
        }

        if ((dirtyFlags & 0x40L) != 0) {

                if (answerImage != null) {
                    // read answer.image.empty
                    answerImageEmpty = answerImage.isEmpty();
                }
        }
        // A null image and an empty image are treated alike. For example, an image of "" or null
        // gives answerImageEmpty true, so the text view is VISIBLE and the include is GONE; a
        // non-empty URL gives the reverse.
        if ((dirtyFlags & 0xcL) != 0) {
            // read (answer.image) == (null) ? true : answer.image.empty
            if (answerImageNull) {
                answerImageEmpty = true;
            }
            if(answerImageEmpty) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }

            // the text answer is shown only when there is no image to show
            answerTextViewVisibility = answerImageEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            imageLayoutVisibility = answerImageEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // This also runs on a lang-only change, because the title text is resolved with lang.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerTextView, answerTitleText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.answerTextView.setVisibility(answerTextViewVisibility);
            // The include receives the same answer object and works out its own image state from
            // it.
            this.imageAnswerLayout.setAnswer(answer);
            this.imageAnswerLayout.getRoot().setVisibility(imageLayoutVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is lang plus full refresh, so the include's lang is pushed only when the
            // language changed or everything was invalidated.
            this.imageAnswerLayout.setLang(lang);
        }
        // Flushes the include's pending bindings now, so both layouts update in the same pass.
        executeBindingsOn(imageAnswerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
