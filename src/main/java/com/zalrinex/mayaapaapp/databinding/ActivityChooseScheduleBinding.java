/*
 * Holds typed references to the views of the activity_choose_schedule layout, the binding of its
 * included empty-or-error layout, and a ServiceGroup variable whose name feeds the toolbar title.
 * The static inflate and bind factories either inflate the layout or wrap an already inflated
 * root. Both routes go through ViewDataBinding, which returns the concrete subclass that fills
 * these fields. Callers set the group through setGroup, which the subclass implements, and read it
 * back through getGroup. The view fields are final, so they stay fixed after construction.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.ServiceGroup;

public abstract class ActivityChooseScheduleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addAttachmentTextView;

  @NonNull
  public final MaterialTextView ageHintTextView;

  @NonNull
  public final MaterialTextView ageTextView;

  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  @NonNull
  public final EditText birthdayET;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTwo;

  /**
   * A binding rather than a view: the subclass makes it a contained binding, so the included
   * layout's pending work runs when this binding executes.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final MaterialTextView feeTextView;

  @NonNull
  public final MaterialRadioButton femaleRadioButton;

  @NonNull
  public final MaterialTextView genderHintTextView;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final MaterialTextView lblConsultationFeeTextView;

  @NonNull
  public final MaterialRadioButton maleRadioButton;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final MaterialTextView nameHintTextView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MaterialRadioButton othersRadioButton;

  @NonNull
  public final EditText problemEditText;

  @NonNull
  public final MaterialTextView problemHintTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout slotLayout;

  @NonNull
  public final RecyclerView timeRecyclerView;

  @NonNull
  public final MaterialTextView titleDateTextView;

  @NonNull
  public final MaterialTextView titleTimeTextView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public ServiceGroup mGroup;

  /**
   * Only the subclass calls this, after locating each view; _localFieldCount sets how many
   * observable slots the base class tracks, and the subclass passes 2, one for the group and one
   * for the included layout.
   */
  public ActivityChooseScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addAttachmentTextView, MaterialTextView ageHintTextView,
      MaterialTextView ageTextView, RecyclerView attachmentsRecyclerView, EditText birthdayET,
      MaterialButton confirmBtn, RecyclerView dateRecyclerView, View divider, View dividerTwo,
      EmptyOrErrorStateLayoutBinding emptyStateLayout, MaterialTextView feeTextView,
      MaterialRadioButton femaleRadioButton, MaterialTextView genderHintTextView,
      RadioGroup genderRadioGroup, ConstraintLayout infoLayout,
      MaterialTextView lblConsultationFeeTextView, MaterialRadioButton maleRadioButton,
      EditText nameEditText, MaterialTextView nameHintTextView, NestedScrollView nestedScroll,
      MaterialRadioButton othersRadioButton, EditText problemEditText,
      MaterialTextView problemHintTextView, ProgressBar progressBar, ConstraintLayout slotLayout,
      RecyclerView timeRecyclerView, MaterialTextView titleDateTextView,
      MaterialTextView titleTimeTextView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttachmentTextView = addAttachmentTextView;
    this.ageHintTextView = ageHintTextView;
    this.ageTextView = ageTextView;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.birthdayET = birthdayET;
    this.confirmBtn = confirmBtn;
    this.dateRecyclerView = dateRecyclerView;
    this.divider = divider;
    this.dividerTwo = dividerTwo;
    this.emptyStateLayout = emptyStateLayout;
    this.feeTextView = feeTextView;
    this.femaleRadioButton = femaleRadioButton;
    this.genderHintTextView = genderHintTextView;
    this.genderRadioGroup = genderRadioGroup;
    this.infoLayout = infoLayout;
    this.lblConsultationFeeTextView = lblConsultationFeeTextView;
    this.maleRadioButton = maleRadioButton;
    this.nameEditText = nameEditText;
    this.nameHintTextView = nameHintTextView;
    this.nestedScroll = nestedScroll;
    this.othersRadioButton = othersRadioButton;
    this.problemEditText = problemEditText;
    this.problemHintTextView = problemHintTextView;
    this.progressBar = progressBar;
    this.slotLayout = slotLayout;
    this.timeRecyclerView = timeRecyclerView;
    this.titleDateTextView = titleDateTextView;
    this.titleTimeTextView = titleTimeTextView;
    this.toolbar = toolbar;
  }

  /**
   * The subclass registers the group for change events, marks it dirty and schedules a rebind that
   * later copies its name into the toolbar title.
   */
  public abstract void setGroup(@Nullable ServiceGroup group);

  @Nullable
  public ServiceGroup getGroup() {
    return mGroup;
  }

  @NonNull
  public static ActivityChooseScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseScheduleBinding>inflateInternal(inflater, R.layout.activity_choose_schedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChooseScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseScheduleBinding>inflateInternal(inflater, R.layout.activity_choose_schedule, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_choose_schedule; the cast holds only if view is
   * that layout's root, since the lookup uses this layout id.
   */
  public static ActivityChooseScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseScheduleBinding)bind(component, view, R.layout.activity_choose_schedule);
  }
}
