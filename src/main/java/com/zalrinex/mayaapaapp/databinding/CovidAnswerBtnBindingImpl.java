/*
 * Drives one answer button of a question. Its text is the choice localized to the current
 * language, and its answer state is set by CustomBinding.setCovidBtnAnswerState, given the choice
 * and the question's current answer. Setters and observer callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and recomputes only what the
 * set bits affect. The question is observed through local slot 0, so a change to its answer
 * triggers a rebind without any setter being called.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.data.model.CovidCheckerQuestion;
import com.zalrinex.mayaapaapp.data.model.LocalizeText;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

public class CovidAnswerBtnBindingImpl extends CovidAnswerBtnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;
  public CovidAnswerBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private CovidAnswerBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[0]
        );
    this.answerBtn.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 16 is 0x10, the full-refresh bit, which both masks in executeBindings include, so the text
      // and the answer state are both recomputed.
      mDirtyFlags = 16L;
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
    // Unknown ids return false; a value of the wrong type for a known id fails its cast with
    // ClassCastException.
    if (74 == variableId) {
      setLang((String) variable);
    }
    else if (15 == variableId) {
      setChoice((LocalizeText) variable);
    }
    else if (111 == variableId) {
      setQuestion((CovidCheckerQuestion) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChoice(@Nullable LocalizeText Choice) {
    this.mChoice = Choice;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setLang(@Nullable String Lang) {
    this.mLang = Lang;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  @Override
  public void setQuestion(@Nullable CovidCheckerQuestion Question) {
    // Comes before the field is stored. It stops listening to any previous question and listens to
    // the new one in slot 0, so that answer changes arrive through onFieldChange.
    updateRegistration(0, Question);
    this.mQuestion = Question;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is registered, so any other slot returns false and causes no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeQuestion((CovidCheckerQuestion) object, fieldId);
    }
    return false;
  }
  private boolean onChangeQuestion(CovidCheckerQuestion QuestionObj, int fieldId) {
    // 0: whole question changed, 5: its answer changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells the library that a bound value changed, so it schedules a rebind.
      return true;
    }
    else if (fieldId == 5) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // Changes to any other property of the question are ignored.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String choiceText = null;
    LocalizeText choice = mChoice;
    CovidCheckerQuestion question = mQuestion;
    java.lang.String lang = mLang;
    LocalizeText questionAnswer = null;

    // 0x1f covers every bit, so this outer test only skips the work when nothing is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x16 covers lang (0x2), choice (0x4) and full refresh (0x10), because the text depends on
      // both choice and language. Example: setLang alone gives 0x2, and 0x2 & 0x16 = 0x2, so the
      // text is recomputed in the new language; 0x2 & 0x1d = 0, so the answer state is left alone.
      if ((dirtyFlags & 0x16L) != 0) {
        // A null choice leaves choiceText null, and that null is what setText receives.
        if (choice != null) {
          choiceText = choice.text(lang);
        }
      }
    }
    // 0x1d covers question (0x1), choice (0x4), question.answer (0x8) and full refresh (0x10).
    // Example: an answer change sets 0x8, and 0x8 & 0x1d = 0x8, so the answer is read again.
    if ((dirtyFlags & 0x1dL) != 0) {

        if (question != null) {
          // read question.answer
          questionAnswer = question.getAnswer();
        }
    }
    // When only question or answer bits are dirty, choiceText stays null here but goes unused,
    // because this branch is skipped.
    if ((dirtyFlags & 0x16L) != 0) {
        TextViewBindingAdapter.setText(this.answerBtn, choiceText);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
        // choice and questionAnswer are passed even when null, for example when no question is set
        // yet.
        CustomBinding.setCovidBtnAnswerState(this.answerBtn, choice, questionAnswer);
    }
  }
  /* flag mapping
      flag 0 (0x1L): question
      flag 1 (0x2L): lang
      flag 2 (0x4L): choice
      flag 3 (0x8L): question.answer
      flag 4 (0x10L): null
    flag mapping end*/
}
