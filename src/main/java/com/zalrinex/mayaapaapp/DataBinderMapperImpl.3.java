package com.zalrinex.mayaapaapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalrinex.mayaapaapp.databinding.DialogCreateRefillReminderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogDisclaimerBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogFemaleProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogFemaleVaccineDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogFilterBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogLayoutAddDose2BindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogLayoutAddNotesBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogLayoutRefillMedicineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogLayoutTakeMissingDoseBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogMedProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogOpDeliveryAddressBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogPaymentCancelBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogPopupMessageBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogPreviewImageBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogPrivacyPolicyBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogSuccessBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogUpdateFemaleVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogUpdateVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogVaccineDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogWebViewBindingImpl;
import com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBindingImpl;
import com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBindingSmallImpl;
import com.zalrinex.mayaapaapp.databinding.FeedbackOpinionChipBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FollowUpNotificationDesignBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FollowupFeedbackDesignBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentBottomSheetPaymentTypeBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentDatePickerBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentDueVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentGivenVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentHomeBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentMayaPlusBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentMenuBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentOnboardingFeatureBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentOnboardingScreenOneBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentOnboardingScreenTwoBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentOneTimePackageBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentOpMedicineDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentOpPrescriptionPickerBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentPackageBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentPersonalizedBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraCheckoutBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraCheckoutSuccessBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraContactBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraDiagnosticBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraHistoryDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraTestBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraTestCartBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentRatingDialogBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentSliderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentSplashScreenBindingImpl;

/**
 * Resolves a layout id and the root view's tag to the matching generated binding class. This
 * method covers only ids 101 to 150; any other id gets null, not an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps layout ids 101 to 150 to their generated binding implementations,
   * checking the view's layout tag first. Returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The case numbers follow the alphabetical order of the layout names, from
    // dialog_create_refill_reminder at 101 to fragment_splash_screen at 150. Adding, removing or
    // renaming a layout in this range shifts the following numbers, so every case must move with
    // it.
    switch(layoutId) {
      // Every branch builds a fresh binding for the given view with the supplied component.
      // Nothing is cached, so calling twice for the same view creates two bindings.
      case 101: {
        // The tag check catches an id paired with the wrong view. If the number in a case drifted
        // out of step with the layout it names, the view's tag would not match, and the call would
        // throw instead of binding the view to an unrelated class. The literal is the receiver of
        // equals, so a null tag yields false here and falls through to the exception rather than a
        // NullPointerException.
        if ("layout/dialog_create_refill_reminder_0".equals(tag)) {
          return new DialogCreateRefillReminderBindingImpl(component, view);
        }
        // A known id with an unexpected tag is a hard failure, never a null return. The message
        // carries the received value, so a null tag reads as "Received: null".
        throw new IllegalArgumentException("The tag for dialog_create_refill_reminder is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/dialog_disclaimer_0".equals(tag)) {
          return new DialogDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disclaimer is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/dialog_female_profile_0".equals(tag)) {
          return new DialogFemaleProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_female_profile is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/dialog_female_vaccine_details_0".equals(tag)) {
          return new DialogFemaleVaccineDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_female_vaccine_details is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/dialog_filter_0".equals(tag)) {
          return new DialogFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
      }
      case 106: {
        // The trailing "2" is part of the layout name. It has to appear the same way in the tag
        // string, the message and the class name DialogLayoutAddDose2BindingImpl.
        if ("layout/dialog_layout_add_dose2_0".equals(tag)) {
          return new DialogLayoutAddDose2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_add_dose2 is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/dialog_layout_add_notes_0".equals(tag)) {
          return new DialogLayoutAddNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_add_notes is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/dialog_layout_refill_medicine_0".equals(tag)) {
          return new DialogLayoutRefillMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_refill_medicine is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/dialog_layout_take_missing_dose_0".equals(tag)) {
          return new DialogLayoutTakeMissingDoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_take_missing_dose is invalid. Received: " + tag);
      }
      case 110: {
        // The class name is the layout name in camel case plus "BindingImpl". For example,
        // fragment_bottom_sheet_payment_type becomes FragmentBottomSheetPaymentTypeBindingImpl.
        // The tag, the message and the constructed class must all name the same layout.
        if ("layout/dialog_med_profile_0".equals(tag)) {
          return new DialogMedProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_med_profile is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_op_delivery_address_0".equals(tag)) {
          return new DialogOpDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_op_delivery_address is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/dialog_payment_cancel_0".equals(tag)) {
          return new DialogPaymentCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_cancel is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/dialog_popup_message_0".equals(tag)) {
          return new DialogPopupMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_message is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_preview_image_0".equals(tag)) {
          return new DialogPreviewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_preview_image is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_privacy_policy_0".equals(tag)) {
          return new DialogPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_success_0".equals(tag)) {
          return new DialogSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_success is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/dialog_update_female_vaccine_0".equals(tag)) {
          return new DialogUpdateFemaleVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_female_vaccine is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/dialog_update_vaccine_0".equals(tag)) {
          return new DialogUpdateVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_vaccine is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_vaccine_details_0".equals(tag)) {
          return new DialogVaccineDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vaccine_details is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/dialog_web_view_0".equals(tag)) {
          return new DialogWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_web_view is invalid. Received: " + tag);
      }
      case 121: {
        // This layout has two resource variants, and each variant gets its own binding class. The
        // inflated view's tag records which variant was used: "layout-small/" selects
        // EmptyOrErrorStateLayoutBindingSmallImpl and plain "layout/" selects
        // EmptyOrErrorStateLayoutBindingImpl. Both checks are exact string matches on distinct
        // strings, so their order does not change the result. A new qualifier folder for this
        // layout would need its own branch here, or views inflated from it would fail with the
        // exception below.
        if ("layout-small/empty_or_error_state_layout_0".equals(tag)) {
          return new EmptyOrErrorStateLayoutBindingSmallImpl(component, view);
        }
        // A tag such as "layout-land/empty_or_error_state_layout_0" matches neither check and
        // throws. Only the two prefixes listed here are accepted.
        if ("layout/empty_or_error_state_layout_0".equals(tag)) {
          return new EmptyOrErrorStateLayoutBindingImpl(component, view);
        }
        // This is reached when neither variant's tag matched, including when the tag is null. The
        // message names only the base layout, so the received tag is the way to tell which variant
        // was expected.
        throw new IllegalArgumentException("The tag for empty_or_error_state_layout is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/feedback_opinion_chip_0".equals(tag)) {
          return new FeedbackOpinionChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_opinion_chip is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/follow_up_notification_design_0".equals(tag)) {
          return new FollowUpNotificationDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_up_notification_design is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/followup_feedback_design_0".equals(tag)) {
          return new FollowupFeedbackDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for followup_feedback_design is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_bottom_sheet_payment_type_0".equals(tag)) {
          return new FragmentBottomSheetPaymentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_payment_type is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_date_picker_0".equals(tag)) {
          return new FragmentDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_picker is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_due_vaccine_0".equals(tag)) {
          return new FragmentDueVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_due_vaccine is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_given_vaccine_0".equals(tag)) {
          return new FragmentGivenVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_given_vaccine is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_maya_plus_0".equals(tag)) {
          return new FragmentMayaPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maya_plus is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_onboarding_feature_0".equals(tag)) {
          return new FragmentOnboardingFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_feature is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_onboarding_screen_one_0".equals(tag)) {
          return new FragmentOnboardingScreenOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_screen_one is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_onboarding_screen_two_0".equals(tag)) {
          return new FragmentOnboardingScreenTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_screen_two is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_one_time_package_0".equals(tag)) {
          return new FragmentOneTimePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_time_package is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_op_medicine_details_0".equals(tag)) {
          return new FragmentOpMedicineDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_op_medicine_details is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_op_prescription_picker_0".equals(tag)) {
          return new FragmentOpPrescriptionPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_op_prescription_picker is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_package_0".equals(tag)) {
          return new FragmentPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_personalized_0".equals(tag)) {
          return new FragmentPersonalizedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personalized is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_poc_lab_checkout_0".equals(tag)) {
          return new FragmentElteTraCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poc_lab_checkout is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_poc_lab_checkout_success_0".equals(tag)) {
          return new FragmentElteTraCheckoutSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poc_lab_checkout_success is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_poc_lab_contact_0".equals(tag)) {
          return new FragmentElteTraContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poc_lab_contact is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_poc_lab_diagnostic_0".equals(tag)) {
          return new FragmentElteTraDiagnosticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poc_lab_diagnostic is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_poc_lab_history_0".equals(tag)) {
          return new FragmentElteTraHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poc_lab_history is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_poc_lab_history_details_0".equals(tag)) {
          return new FragmentElteTraHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poc_lab_history_details is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_poc_lab_test_0".equals(tag)) {
          return new FragmentElteTraTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poc_lab_test is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_poc_lab_test_cart_0".equals(tag)) {
          return new FragmentElteTraTestCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poc_lab_test_cart is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_rating_dialog_0".equals(tag)) {
          return new FragmentRatingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating_dialog is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_slider_0".equals(tag)) {
          return new FragmentSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slider is invalid. Received: " + tag);
      }
      // This is the last id this method accepts. An id of 151 or more reaches the default and
      // returns null.
      case 150: {
        if ("layout/fragment_splash_screen_0".equals(tag)) {
          return new FragmentSplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
      }
      // A null return means only that the id lies outside 101 to 150. It is kept distinct from the
      // exception thrown for a known id whose tag does not match.
      default:
        return null;
    }
  }

}
