/*
 * Keeps the question row's views in step with the bound question and language. Each change is
 * recorded as bits in mDirtyFlags, and executeBindings applies only the view updates those bits
 * call for. setQuestion, setLang and change callbacks from the registered question set bits and
 * request a rebind. executeBindings then snapshots the bits, clears them, derives values from the
 * question and writes them to the views. The choices list and the slug decide which of
 * choiceLayout, editLayout and numberPicker is visible. The icon is loaded with
 * CustomBinding.setImageUrl, and the answer and title text are resolved for the current language.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class RowItemCovidCheckerQuestionBindingImpl extends RowItemCovidCheckerQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // logo_image_view and prev_btn are found by id, at slots 8 and 9 of the bindings array;
        // the other views fill slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_image_view, 8);
        sViewsWithIds.put(R.id.prev_btn, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowItemCovidCheckerQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, one slot per view, which the constructor below reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowItemCovidCheckerQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which setQuestion uses to register the
        // question.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.NumberPicker) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags of the views that were located through layout tags. logoImageView and
        // prevBtn were found by id, so they are left as they are.
        this.choiceLayout.setTag(null);
        this.editLayout.setTag(null);
        this.editText.setTag(null);
        this.iconImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        this.numberPicker.setTag(null);
        this.questionTextView.setTag(null);
        // Storing this binding on the root view under the dataBinding key lets later bind calls on
        // that view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings pass fills every view before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask tested in executeBindings contains it,
                // so one pass updates all views.
                mDirtyFlags = 0x8L;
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
        // These ids are the same ones setQuestion and setLang send through notifyPropertyChanged.
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (111 == variableId) {
            setQuestion((com.zalrinex.mayaapaapp.data.model.CovidCheckerQuestion) variable);
        }
        else if (74 == variableId) {
            setLang((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable com.zalrinex.mayaapaapp.data.model.CovidCheckerQuestion Question) {
        // Registers the question as observable value 0, so its property changes come back through
        // onFieldChange.
        updateRegistration(0, Question);
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setLang(@Nullable java.lang.String Lang) {
        // A plain String cannot notify changes, so unlike setQuestion nothing is registered and
        // only the 0x2 bit is set.
        this.mLang = Lang;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion((com.zalrinex.mayaapaapp.data.model.CovidCheckerQuestion) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the property ids it reacts to, and any other id from the question is
     * ignored.
     */
    private boolean onChangeQuestion(com.zalrinex.mayaapaapp.data.model.CovidCheckerQuestion Question, int fieldId) {
        // 0 means every property of the question changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running during this pass
        // sets bits for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int questionChoicesEmptyViewGONEViewVISIBLE = 0;
        java.util.List<com.zalrinex.mayaapaapp.data.model.LocalizeText> questionChoices = null;
        boolean questionSlugEqualsAge = false;
        java.lang.String questionSlug = null;
        java.lang.String questionAnswerText = null;
        com.zalrinex.mayaapaapp.data.model.CovidCheckerQuestion question = this.mQuestion;
        java.lang.String lang = this.mLang;
        com.zalrinex.mayaapaapp.data.model.LocalizeText questionTitle = null;
        java.lang.String questionIcon = null;
        int numberPickerEmptyItemCountQuestionSl = 0;
        com.zalrinex.mayaapaapp.data.model.LocalizeText questionAnswer = null;
        int editLayoutEmptyViewGONEViewVISIBLE = 0;
        boolean QuestionChoicesEmpty = false;
        java.lang.String questionTitleText = null;
        boolean QuestionSlugEqualsAge = false;



        // 0xf covers question, language, question property and full refresh, so this block runs on
        // any change.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 is question plus full refresh. The icon and choices depend only on the question
            // itself, so a language change skips this block.
            if ((dirtyFlags & 0x9L) != 0) {

                    // read question != null
                    boolean questionNotNull = (question) != (null);
                if (questionNotNull) {

                    // read question.choices
                    questionChoices = question.getChoices();
                    // read question.icon
                    questionIcon = question.getIcon();
                }


                    // read question.choices != null
                    boolean QuestionChoicesNotNull = (questionChoices) != (null);
                // A null question or null choices leaves QuestionChoicesEmpty false. In that case
                // choiceLayout ends up VISIBLE and both input views GONE.
                if (QuestionChoicesNotNull) {


                    // read question.choices.isEmpty()
                    QuestionChoicesEmpty = questionChoices.isEmpty();
                }
                // These bits steer later blocks. 0x80 and 0x800 are set only when the choices are
                // empty, and the slug block below runs only when one of them is present (mask
                // 0x880).
                if((dirtyFlags & 0x9L) != 0) {
                    if(QuestionChoicesEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read question.choices.isEmpty() ? View.GONE : View.VISIBLE
                    questionChoicesEmptyViewGONEViewVISIBLE = ((QuestionChoicesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xb is question, language and full refresh, because the title text depends on both
            // the question and lang.
            if ((dirtyFlags & 0xbL) != 0) {


                    // read question != null
                    boolean questionNotNull = (question) != (null);
                if (questionNotNull) {

                    // read question.title
                    questionTitle = question.getTitle();
                }


                    // read question.title != null
                    boolean questionTitleNotNull = (questionTitle) != (null);
                if (questionTitleNotNull) {


                    // read question.title.text(lang)
                    questionTitleText = questionTitle.text(lang);
                }
            }


                    // read question != null
                    boolean questionNotNull = (question) != (null);
                // The answer is read on any change, because it feeds both the edit text and the
                // nextBtn state.
                if (questionNotNull) {

                    // read question.answer
                    questionAnswer = question.getAnswer();
                }


                    // read question.answer != null
                    boolean questionAnswerNotNull = (questionAnswer) != (null);
                if (questionAnswerNotNull) {


                    // read question.answer.text(lang)
                    questionAnswerText = questionAnswer.text(lang);
                }
        }
        // Runs only when the choices are empty. The slug is compared case-insensitively, so "Age"
        // and "AGE" both count as age.
        if ((dirtyFlags & 0x880L) != 0) {

                // read question != null
                boolean questionNotNull = (question) != (null);
            if (questionNotNull) {

                // read question.slug
                questionSlug = question.getSlug();
            }


                // read "age".equalsIgnoreCase(question.slug)
                questionSlugEqualsAge = "age".equalsIgnoreCase(questionSlug);
            // QuestionSlugEqualsAge holds the negation, true when the slug is not age. For
            // example, empty choices with slug "age" give questionSlugEqualsAge true and
            // QuestionSlugEqualsAge false.
            if ((dirtyFlags & 0x80L) != 0) {
                // read !("age".equalsIgnoreCase(question.slug))
                QuestionSlugEqualsAge = !questionSlugEqualsAge;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // the edit field and the number picker are only shown when there are no choices
            if (!QuestionChoicesEmpty) {
                QuestionSlugEqualsAge = false;
            }
            if (!QuestionChoicesEmpty) {
                questionSlugEqualsAge = false;
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(QuestionSlugEqualsAge) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(questionSlugEqualsAge) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Traced through: empty choices with slug "age" show numberPicker and hide editLayout.
            // Empty choices with any other slug, or a null slug, show editLayout and hide
            // numberPicker. Non-empty or null choices hide both.
            editLayoutEmptyViewGONEViewVISIBLE = ((QuestionSlugEqualsAge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            numberPickerEmptyItemCountQuestionSl = ((questionSlugEqualsAge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.choiceLayout.setVisibility(questionChoicesEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.editLayout.setVisibility(editLayoutEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs only for question or full-refresh changes, so switching language does not
            // reload the icon. questionIcon is null when the question is null.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setImageUrl(this.iconImageView, questionIcon, com.bumptech.glide.request.RequestOptions.fitCenterTransform());
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.numberPicker.setVisibility(numberPickerEmptyItemCountQuestionSl);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Under 0xf this runs on every pass, language changes included, since the answer text
            // is resolved for lang.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, questionAnswerText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the answer object itself, which is null when there is no question or no
            // answer.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setCovidBtnDirectionState(this.nextBtn, questionAnswer);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null question or null title leaves questionTitleText null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTextView, questionTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): lang
        flag 2 (0x4L): question property
        flag 3 (0x8L): null
        flags 4-5 (0x10L, 0x20L): number picker shown
        flags 6-11 (0x40L - 0x800L): question.choices.isEmpty()
        flags 12-13 (0x1000L, 0x2000L): edit layout shown
    flag mapping end*/
}
