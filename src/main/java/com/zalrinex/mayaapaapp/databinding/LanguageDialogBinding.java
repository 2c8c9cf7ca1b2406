/*
 * Gives typed access to the language-choice dialog layout: a label, a radio group with five
 * language radio buttons, and OK and cancel text views. Static methods either inflate
 * R.layout.language_dialog or bind a view tree that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component through to the deprecated overloads, which
 * call the ViewDataBinding base methods. No bindable variable is declared, so callers read
 * selection state and attach click handling through these public fields themselves.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class LanguageDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView cancelBtn;

  @NonNull
  public final MaterialRadioButton langArabicRadioBtn;

  @NonNull
  public final MaterialRadioButton langBanglaRadioBtn;

  @NonNull
  public final MaterialRadioButton langEnglishRadioBtn;

  @NonNull
  public final MaterialRadioButton langHindiRadioBtn;

  @NonNull
  public final RadioGroup langRadioGroup;

  @NonNull
  public final MaterialRadioButton langUrduRadioBtn;

  @NonNull
  public final MaterialTextView lblSelectLangTextView;

  @NonNull
  public final MaterialTextView okBtn;

  /**
   * The nine views arrive in alphabetical order of field name. The concrete subclass casts its
   * binding slots in this same order, so adding or renaming a view shifts every argument after it.
   */
  public LanguageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView cancelBtn, MaterialRadioButton langArabicRadioBtn,
      MaterialRadioButton langBanglaRadioBtn, MaterialRadioButton langEnglishRadioBtn,
      MaterialRadioButton langHindiRadioBtn, RadioGroup langRadioGroup,
      MaterialRadioButton langUrduRadioBtn, MaterialTextView lblSelectLangTextView,
      MaterialTextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.langArabicRadioBtn = langArabicRadioBtn;
    this.langBanglaRadioBtn = langBanglaRadioBtn;
    this.langEnglishRadioBtn = langEnglishRadioBtn;
    this.langHindiRadioBtn = langHindiRadioBtn;
    this.langRadioGroup = langRadioGroup;
    this.langUrduRadioBtn = langUrduRadioBtn;
    this.lblSelectLangTextView = lblSelectLangTextView;
    this.okBtn = okBtn;
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated card is returned detached. A dialog host has to set it as its
    // content view itself.
    return ViewDataBinding.<LanguageDialogBinding>inflateInternal(inflater, R.layout.language_dialog, null, false, component);
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot adds the layout to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageDialogBinding>inflateInternal(inflater, R.layout.language_dialog, root, attachToRoot, component);
  }

  public static LanguageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from the language dialog layout; the id tells the runtime
    // which binding to build.
    return (LanguageDialogBinding)bind(component, view, R.layout.language_dialog);
  }
}
