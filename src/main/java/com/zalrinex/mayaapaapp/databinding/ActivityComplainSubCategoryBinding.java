/*
 * Declares the typed binding for the activity_complain_sub_category layout. Its final fields are
 * the attachment label and list, the title and hint texts, the problem edit text, the sub-category
 * radio group, the submit button and the toolbar, next to one bindable
 * ComplainSubCategoryViewModel variable. The inflate and bind factories differ only in which
 * arguments they fill with defaults. Each ends in ViewDataBinding with
 * R.layout.activity_complain_sub_category and casts the result to this type. Pushing view model
 * values into the views is left to a concrete subclass through the abstract setViewModel.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.inapp_complain.sub_category.ComplainSubCategoryViewModel;

public abstract class ActivityComplainSubCategoryBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs. getViewModel hands back this field unchanged, so callers must
   * handle the null case.
   */
  @Bindable
  public ComplainSubCategoryViewModel viewModel;

  @NonNull
  public final MaterialTextView addAttachmentTextView;

  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  @NonNull
  public final MaterialTextView complainTitleTextView;

  @NonNull
  public final MaterialTextView lblHintWriteProblemTextView;

  @NonNull
  public final AppCompatEditText problemEditText;

  @NonNull
  public final RadioGroup subCategoryRadioGroup;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Receives the views already found in the inflated layout. _localFieldCount is passed on to the
   * base class as the number of observable slots the subclass may watch.
   */
  public ActivityComplainSubCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView addAttachmentTextView,
      RecyclerView attachmentsRecyclerView, MaterialTextView complainTitleTextView,
      MaterialTextView lblHintWriteProblemTextView, AppCompatEditText problemEditText,
      RadioGroup subCategoryRadioGroup, MaterialButton submitBtn, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttachmentTextView = addAttachmentTextView;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.complainTitleTextView = complainTitleTextView;
    this.lblHintWriteProblemTextView = lblHintWriteProblemTextView;
    this.problemEditText = problemEditText;
    this.subCategoryRadioGroup = subCategoryRadioGroup;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ComplainSubCategoryViewModel viewModel);

  @Nullable
  public ComplainSubCategoryViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component; root is the
   * prospective parent and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ActivityComplainSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the layout detached and parentless, leaving the caller to install the returned root
   * view.
   */
  @NonNull
  public static ActivityComplainSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityComplainSubCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_complain_sub_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityComplainSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityComplainSubCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_complain_sub_category, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of activity_complain_sub_category,
   * since the returned binding is cast to this type.
   */
  public static ActivityComplainSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainSubCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComplainSubCategoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_complain_sub_category);
  }
}
