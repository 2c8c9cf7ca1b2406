package com.zalrinex.mayaapaapp;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalrinex.mayaapaapp.databinding.FragmentVaccineListBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentVideoCallBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentVideoCallTypeBindingImpl;
import com.zalrinex.mayaapaapp.databinding.HomeLayoutActionOrRecommendedPackageBindingImpl;
import com.zalrinex.mayaapaapp.databinding.HomeLayoutDynamicCardBindingImpl;
import com.zalrinex.mayaapaapp.databinding.HomeLayoutFeatureBlogBindingImpl;
import com.zalrinex.mayaapaapp.databinding.HomeLayoutFeatureExpertBindingImpl;
import com.zalrinex.mayaapaapp.databinding.HomeLayoutSubscriptionRedirctBindingImpl;
import com.zalrinex.mayaapaapp.databinding.IncludeLayoutPlayQuizBindingImpl;
import com.zalrinex.mayaapaapp.databinding.IncomingBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemGivenVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemVaccineListBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewDialogRadioSelectionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewExpertProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewExpertReviewBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewExpertReviewLoadingBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewHomeBlockInstantVideoCallBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewHomeBlockTileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewHomeGreetingsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewHomeTileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewHomeTileSpecialistBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewMedicineDetailsPriceBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewMenuHeaderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewMenuItemBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewMenuLoadingBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewOnboardFeatureBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewOpCartBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewOpHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewOpMayaPrescriptionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewOpPrescriptionPreviewBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewOrderMedicineMedicineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraAttachmentBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraAttachmentListBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraCartItemBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraCheckoutTestBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraHistoryTestBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraLabBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraTestBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewPrescriptionArchiveBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewVideoCallInstructionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewVideoCallRecentDataBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewVideoCallRecentHeaderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewVideoCallRecentLoadingBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewVideoCallTopicBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewVideoCallTypeBindingImpl;
import com.zalrinex.mayaapaapp.databinding.LanguageDialogBindingImpl;
import com.zalrinex.mayaapaapp.databinding.LastPeriodInputActivityBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ListItemSearchByKeywordBindingImpl;
import com.zalrinex.mayaapaapp.databinding.LoadMoreItemBindingImpl;

/**
 * Maps a numeric layout id plus the root view's tag to the binding class for that layout. Each id
 * is tied to exactly one tag string and one binding type. Changing any one of the three alone
 * breaks the mapping for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 151 to 200 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // This switch covers only ids 151 through 200. Every case either returns a new binding or
    // throws, so no case falls through into the next one. An id inside the range always gets a
    // binding or an exception, never null.
    switch(localizedLayoutId) {
      // Cases are keyed by id, so their order here has no effect on lookup. Java rejects duplicate
      // case labels, so each id can map to only one layout. A new layout needs its own unused id
      // and its own tag string.
      case 151: {
        // The string literal sits on the left of equals, so a null tag is compared without a
        // NullPointerException and reaches the throw below. The match is exact and case-sensitive.
        // "layout/fragment_vaccine_list_0" passes, but the same name with a different suffix or
        // without the "layout/" prefix does not.
        if ("layout/fragment_vaccine_list_0".equals(tag)) {
          // The binding is built only after the tag check passes. Its constructor therefore never
          // runs against a view whose tag names another layout.
          return new FragmentVaccineListBindingImpl(component, view);
        }
        // A mismatched tag is treated as an error rather than a reason to return null, so a view
        // of the wrong layout fails here. String concatenation turns a null tag into the text
        // "null" in the message.
        throw new IllegalArgumentException("The tag for fragment_vaccine_list is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_video_call_0".equals(tag)) {
          return new FragmentVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_video_call_type_0".equals(tag)) {
          return new FragmentVideoCallTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call_type is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/home_layout_action_or_recommended_package_0".equals(tag)) {
          return new HomeLayoutActionOrRecommendedPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_action_or_recommended_package is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/home_layout_dynamic_card_0".equals(tag)) {
          return new HomeLayoutDynamicCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_dynamic_card is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/home_layout_feature_blog_0".equals(tag)) {
          return new HomeLayoutFeatureBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_feature_blog is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/home_layout_feature_expert_0".equals(tag)) {
          return new HomeLayoutFeatureExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_feature_expert is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/home_layout_subscription_redirct_0".equals(tag)) {
          return new HomeLayoutSubscriptionRedirctBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_subscription_redirct is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/include_layout_play_quiz_0".equals(tag)) {
          return new IncludeLayoutPlayQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_play_quiz is invalid. Received: " + tag);
      }
      case 160: {
        // For example, id 160 with tag "layout/incoming_0" yields an IncomingBindingImpl. Id 160
        // with tag "layout/incoming_1" or with a null tag throws an IllegalArgumentException that
        // names incoming.
        if ("layout/incoming_0".equals(tag)) {
          return new IncomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for incoming is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/item_given_vaccine_0".equals(tag)) {
          return new ItemGivenVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_given_vaccine is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/item_vaccine_list_0".equals(tag)) {
          return new ItemVaccineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vaccine_list is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_view_dialog_radio_selection_0".equals(tag)) {
          return new ItemViewDialogRadioSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_dialog_radio_selection is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_view_expert_profile_0".equals(tag)) {
          return new ItemViewExpertProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_expert_profile is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_view_expert_review_0".equals(tag)) {
          return new ItemViewExpertReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_expert_review is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/item_view_expert_review_loading_0".equals(tag)) {
          return new ItemViewExpertReviewLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_expert_review_loading is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/item_view_home_block_instant_video_call_0".equals(tag)) {
          return new ItemViewHomeBlockInstantVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_home_block_instant_video_call is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/item_view_home_block_tile_0".equals(tag)) {
          return new ItemViewHomeBlockTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_home_block_tile is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_view_home_greetings_0".equals(tag)) {
          return new ItemViewHomeGreetingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_home_greetings is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_view_home_tile_0".equals(tag)) {
          return new ItemViewHomeTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_home_tile is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_view_home_tile_specialist_0".equals(tag)) {
          return new ItemViewHomeTileSpecialistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_home_tile_specialist is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_view_medicine_details_price_0".equals(tag)) {
          return new ItemViewMedicineDetailsPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_medicine_details_price is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_view_menu_header_0".equals(tag)) {
          return new ItemViewMenuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_menu_header is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_view_menu_item_0".equals(tag)) {
          return new ItemViewMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_menu_item is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_view_menu_loading_0".equals(tag)) {
          return new ItemViewMenuLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_menu_loading is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/item_view_onboard_feature_0".equals(tag)) {
          return new ItemViewOnboardFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_onboard_feature is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/item_view_op_cart_0".equals(tag)) {
          return new ItemViewOpCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_op_cart is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_view_op_history_0".equals(tag)) {
          return new ItemViewOpHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_op_history is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_view_op_maya_prescription_0".equals(tag)) {
          return new ItemViewOpMayaPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_op_maya_prescription is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_view_op_prescription_preview_0".equals(tag)) {
          return new ItemViewOpPrescriptionPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_op_prescription_preview is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_view_order_medicine_medicine_0".equals(tag)) {
          return new ItemViewOrderMedicineMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_order_medicine_medicine is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_view_poc_lab_attachment_0".equals(tag)) {
          return new ItemViewElteTraAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_poc_lab_attachment is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_view_poc_lab_attachment_list_0".equals(tag)) {
          return new ItemViewElteTraAttachmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_poc_lab_attachment_list is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_view_poc_lab_cart_item_0".equals(tag)) {
          return new ItemViewElteTraCartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_poc_lab_cart_item is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_view_poc_lab_checkout_test_0".equals(tag)) {
          return new ItemViewElteTraCheckoutTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_poc_lab_checkout_test is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_view_poc_lab_history_0".equals(tag)) {
          return new ItemViewElteTraHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_poc_lab_history is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_view_poc_lab_history_test_0".equals(tag)) {
          return new ItemViewElteTraHistoryTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_poc_lab_history_test is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_view_poc_lab_lab_0".equals(tag)) {
          return new ItemViewElteTraLabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_poc_lab_lab is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_view_poc_lab_test_0".equals(tag)) {
          return new ItemViewElteTraTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_poc_lab_test is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_view_prescription_archive_0".equals(tag)) {
          return new ItemViewPrescriptionArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_prescription_archive is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_view_video_call_instruction_0".equals(tag)) {
          return new ItemViewVideoCallInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_video_call_instruction is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_view_video_call_recent_data_0".equals(tag)) {
          return new ItemViewVideoCallRecentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_video_call_recent_data is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_view_video_call_recent_header_0".equals(tag)) {
          return new ItemViewVideoCallRecentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_video_call_recent_header is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_view_video_call_recent_loading_0".equals(tag)) {
          return new ItemViewVideoCallRecentLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_video_call_recent_loading is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_view_video_call_topic_0".equals(tag)) {
          return new ItemViewVideoCallTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_video_call_topic is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_view_video_call_type_0".equals(tag)) {
          return new ItemViewVideoCallTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_video_call_type is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/language_dialog_0".equals(tag)) {
          return new LanguageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_dialog is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/last_period_input_activity_0".equals(tag)) {
          return new LastPeriodInputActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for last_period_input_activity is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/list_item_search_by_keyword_0".equals(tag)) {
          return new ListItemSearchByKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_by_keyword is invalid. Received: " + tag);
      }
      // Id 200 is the upper bound of this method. An id of 201 or more is not handled here and
      // ends at the return null below.
      case 200: {
        if ("layout/load_more_item_0".equals(tag)) {
          return new LoadMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_more_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200, because every case inside the range returns or
    // throws. A null result therefore means the id is not covered by this method, not that the tag
    // was wrong.
    return null;
  }

}
