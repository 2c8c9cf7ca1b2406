package com.zalrinex.mayaapaapp;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.databinding.ActivityAccountKitLoginBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityAnswerBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityApplyPromoBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityAroggaOrderHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityBabyVaccineRemainderHomeBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityChooseExpertGroupBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityChooseScheduleBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityComplainCategoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityComplainContactBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityComplainSubCategoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityContactBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityCovidCheckerFormBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityCovidSymptomQuestionsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityCreateBabyProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityCreateFemaleProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityCreateMedProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityCreateMedReminderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityDueDateCalculateBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityDueDateResultBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityEtaBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityExpertGroupBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityExpertProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityFemaleVaccineHomeBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityFollowBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityFollowUpNotificationBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityGovtVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityLoginBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityMainBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityMayaOffersBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityMedHomeBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityMedicineHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityMedicineReminderDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityMhchatQaactivityBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityMhchatResultBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityMyQuestionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityNagadPaymentWebViewBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityNewOnboardLoginBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityNewPhoneLoginBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityNewPhoneVerificationBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityNotificationBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityOnBoardingBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityOpCartBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityOpDeliveryInfoBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityOpMedicineListBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityOpOrderConfirmationBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityOpOrderHistoryDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityOpOrderSuccessBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityOpPharmaListBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityOpPrescriptionListBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityOpPrescriptionUploadBindingImpl;

/**
 * Maps a numeric layout id and the tag on a view's root to the binding class for that layout. Each
 * layout has exactly one binding class here, and each id from 1 to 50 names exactly one layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for layout id internalId over the given view. The tag must be the String
   * "layout/<layout name>_0" for that id, compared exactly and case-sensitively. A matching tag
   * returns a new binding built from component and view. A known id with any other tag throws
   * IllegalArgumentException. An id outside 1 to 50 returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in a return or a throw, so no break is needed and no case falls into the
    // next. A new case must keep that shape, or it will run on into the following layout's check.
    // The case numbers are the contract with whoever supplies internalId, so renumbering a case
    // without changing that source sends views to the wrong binding class. The shown numbering
    // follows the alphabetical order of layout names.
    switch(internalId) {
      // Every case has the same three parts: the expected tag, the binding class, and the layout
      // name in the message. All three must name the same layout, or a correct view fails the
      // check or gets the wrong class.
      case 1: {
        // The literal is on the left, so a null tag gives false rather than a
        // NullPointerException. A tag that is not a String also gives false. Both fall through to
        // the throw, whose message then reads "Received: null" or the object's toString().
        if ("layout/activity_account_kit_login_0".equals(tag)) {
          return new ActivityAccountKitLoginBindingImpl(component, view);
        }
        // This throw keeps a view inflated from a different layout from being wrapped in a binding
        // class that expects another view tree. The message holds both the expected layout name
        // and the received tag, so a mix-up between ids and views can be traced from the exception
        // alone.
        throw new IllegalArgumentException("The tag for activity_account_kit_login is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_answer_0".equals(tag)) {
          return new ActivityAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_apply_promo_0".equals(tag)) {
          return new ActivityApplyPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_promo is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_arogga_order_history_0".equals(tag)) {
          return new ActivityAroggaOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arogga_order_history is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_baby_vaccine_remainder_home_0".equals(tag)) {
          return new ActivityBabyVaccineRemainderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baby_vaccine_remainder_home is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_choose_expert_group_0".equals(tag)) {
          return new ActivityChooseExpertGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_expert_group is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_choose_schedule_0".equals(tag)) {
          return new ActivityChooseScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_schedule is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_complain_category_0".equals(tag)) {
          return new ActivityComplainCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complain_category is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_complain_contact_0".equals(tag)) {
          return new ActivityComplainContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complain_contact is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_complain_sub_category_0".equals(tag)) {
          return new ActivityComplainSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complain_sub_category is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_covid_checker_form_0".equals(tag)) {
          return new ActivityCovidCheckerFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_covid_checker_form is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_covid_symptom_questions_0".equals(tag)) {
          return new ActivityCovidSymptomQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_covid_symptom_questions is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_create_baby_profile_0".equals(tag)) {
          return new ActivityCreateBabyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_baby_profile is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_create_female_profile_0".equals(tag)) {
          return new ActivityCreateFemaleProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_female_profile is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_create_med_profile_0".equals(tag)) {
          return new ActivityCreateMedProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_med_profile is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_create_med_reminder_0".equals(tag)) {
          return new ActivityCreateMedReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_med_reminder is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_due_date_calculate_0".equals(tag)) {
          return new ActivityDueDateCalculateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_due_date_calculate is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_due_date_result_0".equals(tag)) {
          return new ActivityDueDateResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_due_date_result is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_eta_0".equals(tag)) {
          return new ActivityEtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eta is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_expert_group_0".equals(tag)) {
          return new ActivityExpertGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_group is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_expert_profile_0".equals(tag)) {
          return new ActivityExpertProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_profile is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_female_vaccine_home_0".equals(tag)) {
          return new ActivityFemaleVaccineHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_female_vaccine_home is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_follow_0".equals(tag)) {
          return new ActivityFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_follow_up_notification_0".equals(tag)) {
          return new ActivityFollowUpNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_up_notification is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_govt_vaccine_0".equals(tag)) {
          return new ActivityGovtVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_govt_vaccine is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Worked case: id 28 with tag "layout/activity_main_0" returns an ActivityMainBindingImpl.
      // Id 28 with tag "layout/activity_login_0" throws "The tag for activity_main is invalid.
      // Received: layout/activity_login_0". Id 27 with that same tag returns an
      // ActivityLoginBindingImpl.
      case 28: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_maya_offers_0".equals(tag)) {
          return new ActivityMayaOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maya_offers is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_med_home_0".equals(tag)) {
          return new ActivityMedHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_med_home is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_medicine_history_0".equals(tag)) {
          return new ActivityMedicineHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medicine_history is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_medicine_reminder_details_0".equals(tag)) {
          return new ActivityMedicineReminderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medicine_reminder_details is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_mhchat_qaactivity_0".equals(tag)) {
          return new ActivityMhchatQaactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mhchat_qaactivity is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_mhchat_result_0".equals(tag)) {
          return new ActivityMhchatResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mhchat_result is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_my_question_0".equals(tag)) {
          return new ActivityMyQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_question is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_nagad_payment_web_view_0".equals(tag)) {
          return new ActivityNagadPaymentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nagad_payment_web_view is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_new_onboard_login_0".equals(tag)) {
          return new ActivityNewOnboardLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_onboard_login is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_new_phone_login_0".equals(tag)) {
          return new ActivityNewPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_phone_login is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_new_phone_verification_0".equals(tag)) {
          return new ActivityNewPhoneVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_phone_verification is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_on_boarding_0".equals(tag)) {
          return new ActivityOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_op_cart_0".equals(tag)) {
          return new ActivityOpCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_op_cart is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_op_delivery_info_0".equals(tag)) {
          return new ActivityOpDeliveryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_op_delivery_info is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_op_medicine_list_0".equals(tag)) {
          return new ActivityOpMedicineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_op_medicine_list is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_op_order_confirmation_0".equals(tag)) {
          return new ActivityOpOrderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_op_order_confirmation is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_op_order_history_details_0".equals(tag)) {
          return new ActivityOpOrderHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_op_order_history_details is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_op_order_success_0".equals(tag)) {
          return new ActivityOpOrderSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_op_order_success is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_op_pharma_list_0".equals(tag)) {
          return new ActivityOpPharmaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_op_pharma_list is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_op_prescription_list_0".equals(tag)) {
          return new ActivityOpPrescriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_op_prescription_list is invalid. Received: " + tag);
      }
      // This is the highest id handled here. Any id above 50 skips every case and reaches the null
      // return below.
      case 50: {
        if ("layout/activity_op_prescription_upload_0".equals(tag)) {
          return new ActivityOpPrescriptionUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_op_prescription_upload is invalid. Received: " + tag);
      }
  }
  // This is reached only when internalId matches no case: 0, negatives, or anything above 50.
  // Every matched id either returns a binding or throws. So null here always means the id is
  // unknown, never that the tag was wrong, and a caller can tell the two apart.
  return null;
}

}
