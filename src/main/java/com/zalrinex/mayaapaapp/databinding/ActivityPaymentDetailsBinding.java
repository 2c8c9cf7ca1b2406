/*
 * Gives typed access to thirty-three views of the activity_payment_details layout. It also holds
 * the binding of an included empty_or_error_state_layout and supplies the static inflate and bind
 * entry points for this layout. ActivityPaymentDetailsBindingImpl looks up each view by slot and
 * passes it to the constructor, which stores every reference once in a final field. Callers then
 * work with the widgets directly, because this class declares no bindable variables.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appliedPromoLayout;

  /**
   * A Lottie animation view; nothing here starts or stops playback, so callers control the
   * animation through this reference.
   */
  @NonNull
  public final LottieAnimationView confirmationIcon;

  @NonNull
  public final ConstraintLayout confirmationLayout;

  @NonNull
  public final TextView confirmationTitle;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final MaterialTextView dateTV;

  @NonNull
  public final MaterialTextView dateTitle;

  @NonNull
  public final MaterialTextView discountAmountTextView;

  @NonNull
  public final AppCompatImageView discountImageView;

  @NonNull
  public final MaterialTextView discountPriceTextView;

  /**
   * Declared as a plain View, as are divider1 and secondDivider, so only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  /**
   * This is the nested binding of the included layout, not a view. The Impl forwards invalidation,
   * pending-binding checks, lifecycle owner and executeBindings to it.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final MaterialTextView lblAppliedTextView;

  @NonNull
  public final MaterialTextView lblApplyPromoCodeTextView;

  @NonNull
  public final MaterialTextView lblDiscountTextView;

  @NonNull
  public final MaterialTextView lblPaymentMethodTextView;

  @NonNull
  public final MaterialTextView lblTotalAmountTextView;

  @NonNull
  public final MaterialTextView packageNameTextView;

  @NonNull
  public final MaterialButton paymentBtn;

  @NonNull
  public final ConstraintLayout paymentLayout;

  /**
   * A ShimmerFrameLayout from the shimmer library; the shimmer effect is turned on and off by the
   * caller through this reference.
   */
  @NonNull
  public final ShimmerFrameLayout paymentLoader;

  /**
   * Its child buttons have no fields in this binding, so callers reach them through the group, for
   * example with getCheckedRadioButtonId.
   */
  @NonNull
  public final RadioGroup paymentMethodRadioGroup;

  @NonNull
  public final MaterialTextView priceTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView promoCodeTextView;

  @NonNull
  public final MaterialTextView removeTextView;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final MaterialTextView termsAndConditionTextView;

  /**
   * Typed as the appcompat Toolbar, unlike the MaterialToolbar in ActivityPaymentBinding, so code
   * shared between the two screens cannot assume one toolbar class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView totalPriceTextView;

  @NonNull
  public final ConstraintLayout videoCallInfoLayout;

  @NonNull
  public final TextView videoCallMessage;

  /**
   * The parameters come in alphabetical field order, not slot order. For example,
   * appliedPromoLayout is the first argument but ActivityPaymentDetailsBindingImpl takes it from
   * bindings[17]. Adding a view therefore means changing this parameter list and the matching
   * casts there.
   */
  public ActivityPaymentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout appliedPromoLayout, LottieAnimationView confirmationIcon,
      ConstraintLayout confirmationLayout, TextView confirmationTitle, ConstraintLayout dataLayout,
      MaterialTextView dateTV, MaterialTextView dateTitle, MaterialTextView discountAmountTextView,
      AppCompatImageView discountImageView, MaterialTextView discountPriceTextView, View divider,
      View divider1, EmptyOrErrorStateLayoutBinding emptyStateLayout, ImageView infoIcon,
      MaterialTextView lblAppliedTextView, MaterialTextView lblApplyPromoCodeTextView,
      MaterialTextView lblDiscountTextView, MaterialTextView lblPaymentMethodTextView,
      MaterialTextView lblTotalAmountTextView, MaterialTextView packageNameTextView,
      MaterialButton paymentBtn, ConstraintLayout paymentLayout, ShimmerFrameLayout paymentLoader,
      RadioGroup paymentMethodRadioGroup, MaterialTextView priceTextView, ProgressBar progressBar,
      MaterialTextView promoCodeTextView, MaterialTextView removeTextView, View secondDivider,
      MaterialTextView termsAndConditionTextView, Toolbar toolbar, MaterialTextView totalPriceTextView,
      ConstraintLayout videoCallInfoLayout, TextView videoCallMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appliedPromoLayout = appliedPromoLayout;
    this.confirmationIcon = confirmationIcon;
    this.confirmationLayout = confirmationLayout;
    this.confirmationTitle = confirmationTitle;
    this.dataLayout = dataLayout;
    this.dateTV = dateTV;
    this.dateTitle = dateTitle;
    this.discountAmountTextView = discountAmountTextView;
    this.discountImageView = discountImageView;
    this.discountPriceTextView = discountPriceTextView;
    this.divider = divider;
    this.divider1 = divider1;
    this.emptyStateLayout = emptyStateLayout;
    this.infoIcon = infoIcon;
    this.lblAppliedTextView = lblAppliedTextView;
    this.lblApplyPromoCodeTextView = lblApplyPromoCodeTextView;
    this.lblDiscountTextView = lblDiscountTextView;
    this.lblPaymentMethodTextView = lblPaymentMethodTextView;
    this.lblTotalAmountTextView = lblTotalAmountTextView;
    this.packageNameTextView = packageNameTextView;
    this.paymentBtn = paymentBtn;
    this.paymentLayout = paymentLayout;
    this.paymentLoader = paymentLoader;
    this.paymentMethodRadioGroup = paymentMethodRadioGroup;
    this.priceTextView = priceTextView;
    this.progressBar = progressBar;
    this.promoCodeTextView = promoCodeTextView;
    this.removeTextView = removeTextView;
    this.secondDivider = secondDivider;
    this.termsAndConditionTextView = termsAndConditionTextView;
    this.toolbar = toolbar;
    this.totalPriceTextView = totalPriceTextView;
    this.videoCallInfoLayout = videoCallInfoLayout;
    this.videoCallMessage = videoCallMessage;
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true the inflated tree is
    // added to root, so root must not be null in that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The whole inflation path ends here; inflateInternal inflates
    // R.layout.activity_payment_details and returns its binding.
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root unattached, so the caller must
    // place it.
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, null, false, component);
  }

  public static ActivityPaymentDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from activity_payment_details, for example one created without
    // data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view's layout is activity_payment_details.
    return (ActivityPaymentDetailsBinding)bind(component, view, R.layout.activity_payment_details);
  }
}
