package com.zalrinex.mayaapaapp;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalrinex.mayaapaapp.databinding.ActivityPackageBuyBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPackageDetailBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPackageDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPatientInfoBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPaymentBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPaymentDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPaymentSuccessBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPersonalizedTopicBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityElteTraDiagnosticBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityElteTraHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPrescriptionArchiveBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPrescriptionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPurchaseHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPwwArticleBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPwwHomeBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityRatingBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityRequestOnDemandCallBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivitySearchSuggestionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityShareFeedbackBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivitySymptomDisclaimerBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivitySymptomListBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivitySymptomQuestionAnswerBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivitySymptomResultBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityUpdatePregnancyStatusBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityUpdateProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityVaccineConfirmationBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityVaccineRemainderHomeBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityVideoCallBookingDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityVideoCallHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityVideoCallHistoryDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityViewSavedCardAndPushBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityWeekDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.AppTourHomeAskQuestionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.AppTourHomeOtherFeatureBindingImpl;
import com.zalrinex.mayaapaapp.databinding.AppTourHomeProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.AppTourHomeVideoCallBindingImpl;
import com.zalrinex.mayaapaapp.databinding.AskQuestionActivityBindingImpl;
import com.zalrinex.mayaapaapp.databinding.AveragePeriodTimeAndCycleInputActivityBindingImpl;
import com.zalrinex.mayaapaapp.databinding.BirthYearInputActivityBindingImpl;
import com.zalrinex.mayaapaapp.databinding.BottomSheetFilePickerBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ChatBotActivityBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ChipItemBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ChipItemChoiceBindingImpl;
import com.zalrinex.mayaapaapp.databinding.CoreFeatureHorizontalPromotionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.CovidAnswerBtnBindingImpl;
import com.zalrinex.mayaapaapp.databinding.CustomDialogWithYesNoOptionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DefaultViewBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogBabiesBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogBookingCancelBindingImpl;

/**
 * Maps a layout's internal id and the tag on its root view to the matching binding class. Every
 * case builds a new binding from the given component and view; nothing is cached, so each call
 * returns a fresh instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles only internal ids 51 through 100. For any other id the switch falls through and the
   * method returns null instead of throwing. A caller must therefore treat null as "not this
   * range" and an exception as "right id, wrong view".
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case accepts exactly one tag, "layout/" plus the layout name plus "_0". The id says
    // which binding to build and the tag must agree with it. If they disagree, the method throws
    // rather than constructing a binding over a view it was not built for.
    switch(internalId) {
      // Calling equals on the literal keeps a null or non-String tag from raising a
      // NullPointerException. Such a tag fails the comparison and reaches the throw below, with
      // "null" or the object's toString in the message.
      case  51: {
        if ("layout/activity_package_buy_0".equals(tag)) {
          return new ActivityPackageBuyBindingImpl(component, view);
        }
        // The message names the layout and echoes the received tag, so a mismatch can be traced to
        // the view that carried it. Keep this pattern when adding cases.
        throw new IllegalArgumentException("The tag for activity_package_buy is invalid. Received: " + tag);
      }
      // The ids for activity_package_detail (52) and activity_package_details (53) differ by one,
      // and so do their names by one letter. They are separate layouts with separate binding
      // classes. Both the id and the exact tag must stay paired with the right class.
      case  52: {
        if ("layout/activity_package_detail_0".equals(tag)) {
          return new ActivityPackageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_detail is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_package_details_0".equals(tag)) {
          return new ActivityPackageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_details is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_patient_info_0".equals(tag)) {
          return new ActivityPatientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_info is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_payment_details_0".equals(tag)) {
          return new ActivityPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_details is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_payment_success_0".equals(tag)) {
          return new ActivityPaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_success is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_personalized_topic_0".equals(tag)) {
          return new ActivityPersonalizedTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personalized_topic is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_poc_lab_diagnostic_0".equals(tag)) {
          return new ActivityElteTraDiagnosticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poc_lab_diagnostic is invalid. Received: " + tag);
      }
      // The comparison is exact. A tag carrying a different numeric suffix, or no "layout/"
      // prefix, is rejected even when the layout name is right.
      case  60: {
        if ("layout/activity_poc_lab_history_0".equals(tag)) {
          return new ActivityElteTraHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poc_lab_history is invalid. Received: " + tag);
      }
      // activity_prescription (61) and activity_prescription_archive (62) share a prefix. Exact
      // equality keeps one tag from matching the other's case.
      case  61: {
        if ("layout/activity_prescription_0".equals(tag)) {
          return new ActivityPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_prescription_archive_0".equals(tag)) {
          return new ActivityPrescriptionArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_archive is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_purchase_history_0".equals(tag)) {
          return new ActivityPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_history is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_pww_article_0".equals(tag)) {
          return new ActivityPwwArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pww_article is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_pww_home_0".equals(tag)) {
          return new ActivityPwwHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pww_home is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_rating_0".equals(tag)) {
          return new ActivityRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rating is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_request_on_demand_call_0".equals(tag)) {
          return new ActivityRequestOnDemandCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_on_demand_call is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_search_suggestion_0".equals(tag)) {
          return new ActivitySearchSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_suggestion is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_share_feedback_0".equals(tag)) {
          return new ActivityShareFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_feedback is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_symptom_disclaimer_0".equals(tag)) {
          return new ActivitySymptomDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_symptom_disclaimer is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_symptom_list_0".equals(tag)) {
          return new ActivitySymptomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_symptom_list is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_symptom_question_answer_0".equals(tag)) {
          return new ActivitySymptomQuestionAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_symptom_question_answer is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_symptom_result_0".equals(tag)) {
          return new ActivitySymptomResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_symptom_result is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_update_pregnancy_status_0".equals(tag)) {
          return new ActivityUpdatePregnancyStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_pregnancy_status is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_update_profile_0".equals(tag)) {
          return new ActivityUpdateProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_vaccine_confirmation_0".equals(tag)) {
          return new ActivityVaccineConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vaccine_confirmation is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_vaccine_remainder_home_0".equals(tag)) {
          return new ActivityVaccineRemainderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vaccine_remainder_home is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_video_call_booking_details_0".equals(tag)) {
          return new ActivityVideoCallBookingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call_booking_details is invalid. Received: " + tag);
      }
      // activity_video_call_history (80) and activity_video_call_history_details (81) share a
      // prefix. Matching is by whole string, so each tag reaches only its own binding.
      case  80: {
        if ("layout/activity_video_call_history_0".equals(tag)) {
          return new ActivityVideoCallHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call_history is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_video_call_history_details_0".equals(tag)) {
          return new ActivityVideoCallHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call_history_details is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_view_saved_card_and_push_0".equals(tag)) {
          return new ActivityViewSavedCardAndPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_saved_card_and_push is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_week_details_0".equals(tag)) {
          return new ActivityWeekDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_week_details is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/app_tour_home_ask_question_0".equals(tag)) {
          return new AppTourHomeAskQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_tour_home_ask_question is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/app_tour_home_other_feature_0".equals(tag)) {
          return new AppTourHomeOtherFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_tour_home_other_feature is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/app_tour_home_profile_0".equals(tag)) {
          return new AppTourHomeProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_tour_home_profile is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/app_tour_home_video_call_0".equals(tag)) {
          return new AppTourHomeVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_tour_home_video_call is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/ask_question_activity_0".equals(tag)) {
          return new AskQuestionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_question_activity is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/average_period_time_and_cycle_input_activity_0".equals(tag)) {
          return new AveragePeriodTimeAndCycleInputActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for average_period_time_and_cycle_input_activity is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/birth_year_input_activity_0".equals(tag)) {
          return new BirthYearInputActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for birth_year_input_activity is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/bottom_sheet_file_picker_0".equals(tag)) {
          return new BottomSheetFilePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_file_picker is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/chat_bot_activity_0".equals(tag)) {
          return new ChatBotActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_bot_activity is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/chip_item_0".equals(tag)) {
          return new ChipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_item is invalid. Received: " + tag);
      }
      // chip_item (93) and chip_item_choice (94) follow the same rule. A "chip_item" tag seen
      // under id 94 throws; it does not fall back to ChipItemBindingImpl.
      case  94: {
        if ("layout/chip_item_choice_0".equals(tag)) {
          return new ChipItemChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_item_choice is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/core_feature_horizontal_promotion_0".equals(tag)) {
          return new CoreFeatureHorizontalPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for core_feature_horizontal_promotion is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/covid_answer_btn_0".equals(tag)) {
          return new CovidAnswerBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for covid_answer_btn is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/custom_dialog_with_yes_no_option_0".equals(tag)) {
          return new CustomDialogWithYesNoOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog_with_yes_no_option is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/default_view_0".equals(tag)) {
          return new DefaultViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for default_view is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/dialog_babies_0".equals(tag)) {
          return new DialogBabiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_babies is invalid. Received: " + tag);
      }
      // Id 100 is the last one handled here. Any id added above it needs its own case, or it falls
      // through to the null return below.
      case  100: {
        if ("layout/dialog_booking_cancel_0".equals(tag)) {
          return new DialogBookingCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_booking_cancel is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case in this switch. A matched id never gets here, because its
    // case always either returns a binding or throws.
    return null;
  }

}
