/*
 * Declares a typed field for each view of the pregnancy status update screen, a bindable slot for
 * its view model, and static helpers that inflate or bind that layout. A subclass finds the views
 * and passes them to the constructor, which only stores them, after which the fields are final.
 * The view model is set through an abstract setter, so the subclass controls how a new value is
 * applied, while the getter returns the stored field and may give null. Each inflate or bind
 * overload without a component calls its deprecated twin with DataBindingUtil's default component,
 * and that twin uses the activity_update_pregnancy_status layout id.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.UpdatePregnancyStatusViewModel;

public abstract class ActivityUpdatePregnancyStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView babyAvatarImageView;

  @NonNull
  public final MaterialTextView backTextView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final LinearLayout dayIncrementLayout;

  @NonNull
  public final TextInputEditText deliveryDateEditText;

  @NonNull
  public final MaterialRadioButton deliveryDateRadioBtn;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialRadioButton lastLmpDateRadioBtn;

  @NonNull
  public final MaterialTextView lblDayTextView;

  @NonNull
  public final MaterialTextView lblDeliveryTextView;

  @NonNull
  public final MaterialTextView lblLmpTextView;

  @NonNull
  public final MaterialTextView lblSelectPregnancyStatusTextView;

  @NonNull
  public final MaterialTextView lblWeekTextView;

  @NonNull
  public final TextInputEditText lmpEditText;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final MaterialRadioButton pregnancyWeekRadioBtn;

  @NonNull
  public final RadioGroup pregnantRadioGroup;

  @NonNull
  public final MaterialTextView pregnantWeekTextView;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout weekIncrementLayout;

  @NonNull
  public final ConstraintLayout weekLayout;

  /**
   * Public and writable, but assigning it directly skips whatever the subclass setter does when
   * the value changes.
   */
  @Bindable
  public UpdatePregnancyStatusViewModel updateViewModel;

  /**
   * The 22 views follow in alphabetical field order; swapping two arguments of the same type would
   * still compile but put the wrong view in a field.
   */
  public ActivityUpdatePregnancyStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView babyAvatarImageView, MaterialTextView backTextView,
      MaterialButton cancelBtn, LinearLayout dayIncrementLayout,
      TextInputEditText deliveryDateEditText, MaterialRadioButton deliveryDateRadioBtn, View divider,
      MaterialRadioButton lastLmpDateRadioBtn, MaterialTextView lblDayTextView,
      MaterialTextView lblDeliveryTextView, MaterialTextView lblLmpTextView,
      MaterialTextView lblSelectPregnancyStatusTextView, MaterialTextView lblWeekTextView,
      TextInputEditText lmpEditText, MaterialTextView nameTextView,
      MaterialRadioButton pregnancyWeekRadioBtn, RadioGroup pregnantRadioGroup,
      MaterialTextView pregnantWeekTextView, MaterialButton saveBtn, Toolbar toolbar,
      LinearLayout weekIncrementLayout, ConstraintLayout weekLayout) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.babyAvatarImageView = babyAvatarImageView;
    this.backTextView = backTextView;
    this.cancelBtn = cancelBtn;
    this.dayIncrementLayout = dayIncrementLayout;
    this.deliveryDateEditText = deliveryDateEditText;
    this.deliveryDateRadioBtn = deliveryDateRadioBtn;
    this.divider = divider;
    this.lastLmpDateRadioBtn = lastLmpDateRadioBtn;
    this.lblDayTextView = lblDayTextView;
    this.lblDeliveryTextView = lblDeliveryTextView;
    this.lblLmpTextView = lblLmpTextView;
    this.lblSelectPregnancyStatusTextView = lblSelectPregnancyStatusTextView;
    this.lblWeekTextView = lblWeekTextView;
    this.lmpEditText = lmpEditText;
    this.nameTextView = nameTextView;
    this.pregnancyWeekRadioBtn = pregnancyWeekRadioBtn;
    this.pregnantRadioGroup = pregnantRadioGroup;
    this.pregnantWeekTextView = pregnantWeekTextView;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
    this.weekIncrementLayout = weekIncrementLayout;
    this.weekLayout = weekLayout;
  }

  /**
   * Abstract so the subclass decides how a new view model is flagged and rebound; null is
   * accepted.
   */
  public abstract void setUpdateViewModel(@Nullable UpdatePregnancyStatusViewModel updateViewModel);

  @Nullable
  public UpdatePregnancyStatusViewModel getUpdateViewModel() {
    return updateViewModel;
  }

  @NonNull
  public static ActivityUpdatePregnancyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePregnancyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated tree comes back detached and its root layout
    // params are not resolved against a parent.
    return (ActivityUpdatePregnancyStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_pregnancy_status, null, false, component);
  }

  @NonNull
  public static ActivityUpdatePregnancyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePregnancyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is also added to root; the binding returned is for the
    // inflated layout either way.
    return (ActivityUpdatePregnancyStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_pregnancy_status, root, attachToRoot, component);
  }

  public static ActivityUpdatePregnancyStatusBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePregnancyStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_update_pregnancy_status, whose binding is this
    // type.
    return (ActivityUpdatePregnancyStatusBinding)bind(component, view, R.layout.activity_update_pregnancy_status);
  }
}
