package com.zalrinex.mayaapaapp;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;
import com.zalrinex.mayaapaapp.databinding.RowItemGivenVaccineHeaderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemGroupBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemHomeTileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemHorizontalExpertBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemLabelBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemMedicineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemMhAnswersBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemMhChatPreStartBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemMhChatResultBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemOneTimePackageBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemOrderMedicinePaymentDetailBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemOrderMedicinePrescriptionsCountBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemPackageBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemPackageHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemPaymentMethodBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemPersonalizedQuestionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemPersonalizedTopicBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemPharmaLayoutBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemProductBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemPwwWeekBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemQuestionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemQuestionRelatedBlogBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemRatingProgressBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemRecentSearchBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemRecyclerViewBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemRelatedBlogBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemRelatedBlogLoaderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemRelatedImageBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemReportIssueCategoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemServiceBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemSuggestedQuestionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemSymptomAnswerBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemSymptomAnswerImageOptionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemSymptomBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemSymptomLoadingBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemSymptomQuestionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemSymptomResultCardBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemTimeBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemTtVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineActionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineDetailsListBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineHeaderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineListBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineListFooterBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineListHeaderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineUpdateVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekContentBindingImpl;

/**
 * Maps a layout's internal id and the tag on its inflated root view to the binding class for that
 * layout. This part covers fifty `row_item_*` layouts, ids 251 through 300. Each id is paired with
 * exactly one layout name and one binding class. The ids run in alphabetical order of layout name,
 * so inserting a layout in the middle of the range moves every id after it. Every case below must
 * then be renumbered to match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Only ids 251 to 300 are handled here. Any other id falls through the switch and gets null, not
   * an exception. An id in range succeeds only if the tag names the matching layout with the `_0`
   * suffix. With any other tag, including null, the method throws instead of building a binding
   * over the wrong view tree.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case numbers must match the layout ids the caller uses for these layouts. If one is off
    // by one, a view goes to the neighbouring case, fails that case's tag check, and throws, even
    // though the view itself is fine.
    switch(internalId) {
      // The lower bound of this part's range. Id 250 and below is not handled here and returns
      // null.
      case  251: {
        // The literal is the receiver of `equals`, so a null tag simply fails the comparison and
        // goes to the throw, with no NullPointerException. Only the `_0` variant of each layout is
        // accepted. A root view carrying any other suffix of the same layout name is rejected.
        if ("layout/row_item_given_vaccine_header_0".equals(tag)) {
          return new RowItemGivenVaccineHeaderBindingImpl(component, view);
        }
        // Reaching this line means the id says `row_item_given_vaccine_header` but the view came
        // from something else. The received tag is passed along with the message so the mismatch
        // shows in the failure. The same pattern repeats in every case below.
        throw new IllegalArgumentException(a_2.a("The tag for row_item_given_vaccine_header is invalid. Received: ", tag));
      }
      case  252: {
        if ("layout/row_item_group_0".equals(tag)) {
          return new RowItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_group is invalid. Received: ", tag));
      }
      case  253: {
        if ("layout/row_item_history_0".equals(tag)) {
          return new RowItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_history is invalid. Received: ", tag));
      }
      case  254: {
        if ("layout/row_item_home_tile_0".equals(tag)) {
          return new RowItemHomeTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_home_tile is invalid. Received: ", tag));
      }
      case  255: {
        if ("layout/row_item_horizontal_expert_0".equals(tag)) {
          return new RowItemHorizontalExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_horizontal_expert is invalid. Received: ", tag));
      }
      case  256: {
        if ("layout/row_item_label_0".equals(tag)) {
          return new RowItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_label is invalid. Received: ", tag));
      }
      case  257: {
        if ("layout/row_item_medicine_0".equals(tag)) {
          return new RowItemMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_medicine is invalid. Received: ", tag));
      }
      case  258: {
        if ("layout/row_item_mh_answers_0".equals(tag)) {
          return new RowItemMhAnswersBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_mh_answers is invalid. Received: ", tag));
      }
      case  259: {
        if ("layout/row_item_mh_chat_pre_start_0".equals(tag)) {
          return new RowItemMhChatPreStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_mh_chat_pre_start is invalid. Received: ", tag));
      }
      case  260: {
        if ("layout/row_item_mh_chat_result_0".equals(tag)) {
          return new RowItemMhChatResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_mh_chat_result is invalid. Received: ", tag));
      }
      case  261: {
        if ("layout/row_item_one_time_package_0".equals(tag)) {
          return new RowItemOneTimePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_one_time_package is invalid. Received: ", tag));
      }
      case  262: {
        if ("layout/row_item_order_medicine_payment_detail_0".equals(tag)) {
          return new RowItemOrderMedicinePaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_order_medicine_payment_detail is invalid. Received: ", tag));
      }
      case  263: {
        if ("layout/row_item_order_medicine_prescriptions_count_0".equals(tag)) {
          return new RowItemOrderMedicinePrescriptionsCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_order_medicine_prescriptions_count is invalid. Received: ", tag));
      }
      case  264: {
        if ("layout/row_item_package_0".equals(tag)) {
          return new RowItemPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_package is invalid. Received: ", tag));
      }
      case  265: {
        if ("layout/row_item_package_history_0".equals(tag)) {
          return new RowItemPackageHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_package_history is invalid. Received: ", tag));
      }
      case  266: {
        if ("layout/row_item_payment_method_0".equals(tag)) {
          return new RowItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_payment_method is invalid. Received: ", tag));
      }
      case  267: {
        if ("layout/row_item_personalized_question_0".equals(tag)) {
          return new RowItemPersonalizedQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_personalized_question is invalid. Received: ", tag));
      }
      case  268: {
        if ("layout/row_item_personalized_topic_0".equals(tag)) {
          return new RowItemPersonalizedTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_personalized_topic is invalid. Received: ", tag));
      }
      case  269: {
        if ("layout/row_item_pharma_layout_0".equals(tag)) {
          return new RowItemPharmaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_pharma_layout is invalid. Received: ", tag));
      }
      // Ids 270 to 299 continue in strict alphabetical sequence. For example, `row_item_product`
      // is 270 and `row_item_pww_week` is 271, because "product" sorts before "pww".
      case  270: {
        if ("layout/row_item_product_0".equals(tag)) {
          return new RowItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_product is invalid. Received: ", tag));
      }
      case  271: {
        if ("layout/row_item_pww_week_0".equals(tag)) {
          return new RowItemPwwWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_pww_week is invalid. Received: ", tag));
      }
      case  272: {
        if ("layout/row_item_question_0".equals(tag)) {
          return new RowItemQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_question is invalid. Received: ", tag));
      }
      case  273: {
        if ("layout/row_item_question_related_blog_0".equals(tag)) {
          return new RowItemQuestionRelatedBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_question_related_blog is invalid. Received: ", tag));
      }
      case  274: {
        if ("layout/row_item_rating_progress_0".equals(tag)) {
          return new RowItemRatingProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_rating_progress is invalid. Received: ", tag));
      }
      case  275: {
        if ("layout/row_item_recent_search_0".equals(tag)) {
          return new RowItemRecentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_recent_search is invalid. Received: ", tag));
      }
      case  276: {
        if ("layout/row_item_recycler_view_0".equals(tag)) {
          return new RowItemRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_recycler_view is invalid. Received: ", tag));
      }
      case  277: {
        if ("layout/row_item_related_blog_0".equals(tag)) {
          return new RowItemRelatedBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_related_blog is invalid. Received: ", tag));
      }
      case  278: {
        if ("layout/row_item_related_blog_loader_0".equals(tag)) {
          return new RowItemRelatedBlogLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_related_blog_loader is invalid. Received: ", tag));
      }
      case  279: {
        if ("layout/row_item_related_image_0".equals(tag)) {
          return new RowItemRelatedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_related_image is invalid. Received: ", tag));
      }
      case  280: {
        if ("layout/row_item_report_issue_category_0".equals(tag)) {
          return new RowItemReportIssueCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_report_issue_category is invalid. Received: ", tag));
      }
      case  281: {
        if ("layout/row_item_service_0".equals(tag)) {
          return new RowItemServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_service is invalid. Received: ", tag));
      }
      case  282: {
        if ("layout/row_item_stream_placeholder_0".equals(tag)) {
          return new RowItemStreamPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_stream_placeholder is invalid. Received: ", tag));
      }
      case  283: {
        if ("layout/row_item_suggested_question_0".equals(tag)) {
          return new RowItemSuggestedQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_suggested_question is invalid. Received: ", tag));
      }
      case  284: {
        if ("layout/row_item_symptom_0".equals(tag)) {
          return new RowItemSymptomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_symptom is invalid. Received: ", tag));
      }
      case  285: {
        if ("layout/row_item_symptom_answer_0".equals(tag)) {
          return new RowItemSymptomAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_symptom_answer is invalid. Received: ", tag));
      }
      case  286: {
        if ("layout/row_item_symptom_answer_image_option_0".equals(tag)) {
          // This row layout holds a nested list. Its binding is still chosen only by id 276 and
          // the `row_item_recycler_view_0` tag, like every other row here.
          return new RowItemSymptomAnswerImageOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_symptom_answer_image_option is invalid. Received: ", tag));
      }
      case  287: {
        if ("layout/row_item_symptom_loading_0".equals(tag)) {
          return new RowItemSymptomLoadingBindingImpl(component, view);
        }
        // The symptom layouts take six consecutive ids, 284 to 289. `row_item_symptom` comes
        // before `row_item_symptom_answer` because a shorter name that is a prefix of a longer one
        // sorts first. Renaming any of these changes where it falls.
        throw new IllegalArgumentException(a_2.a("The tag for row_item_symptom_loading is invalid. Received: ", tag));
      }
      case  288: {
        if ("layout/row_item_symptom_question_0".equals(tag)) {
          return new RowItemSymptomQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_symptom_question is invalid. Received: ", tag));
      }
      // The vaccine layouts take 292 to 299, with `row_item_tt_vaccine` just before them at 291.
      // `row_item_given_vaccine_header` is at 251 because its name sorts under "given", not
      // "vaccine".
      case  289: {
        if ("layout/row_item_symptom_result_card_0".equals(tag)) {
          return new RowItemSymptomResultCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_symptom_result_card is invalid. Received: ", tag));
      }
      case  290: {
        if ("layout/row_item_time_0".equals(tag)) {
          return new RowItemTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_time is invalid. Received: ", tag));
      }
      case  291: {
        if ("layout/row_item_tt_vaccine_0".equals(tag)) {
          return new RowItemTtVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_tt_vaccine is invalid. Received: ", tag));
      }
      case  292: {
        if ("layout/row_item_vaccine_0".equals(tag)) {
          return new RowItemVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_vaccine is invalid. Received: ", tag));
      }
      case  293: {
        if ("layout/row_item_vaccine_action_0".equals(tag)) {
          return new RowItemVaccineActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_vaccine_action is invalid. Received: ", tag));
      }
      case  294: {
        if ("layout/row_item_vaccine_details_list_0".equals(tag)) {
          return new RowItemVaccineDetailsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_vaccine_details_list is invalid. Received: ", tag));
      }
      case  295: {
        if ("layout/row_item_vaccine_header_0".equals(tag)) {
          return new RowItemVaccineHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_vaccine_header is invalid. Received: ", tag));
      }
      case  296: {
        if ("layout/row_item_vaccine_list_0".equals(tag)) {
          return new RowItemVaccineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_vaccine_list is invalid. Received: ", tag));
      }
      case  297: {
        if ("layout/row_item_vaccine_list_footer_0".equals(tag)) {
          return new RowItemVaccineListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_vaccine_list_footer is invalid. Received: ", tag));
      }
      case  298: {
        if ("layout/row_item_vaccine_list_header_0".equals(tag)) {
          return new RowItemVaccineListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_vaccine_list_header is invalid. Received: ", tag));
      }
      case  299: {
        if ("layout/row_item_vaccine_update_vaccine_0".equals(tag)) {
          return new RowItemVaccineUpdateVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_vaccine_update_vaccine is invalid. Received: ", tag));
      }
      // The upper bound of this part's range. Id 301 and above falls through to null here.
      case  300: {
        if ("layout/row_item_week_content_0".equals(tag)) {
          return new RowItemWeekContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_week_content is invalid. Received: ", tag));
      }
    }
    // Null tells the caller that this part has no binding for the id. It is distinct from a wrong
    // tag, which always throws above. Callers must treat null as "not handled here", not as a
    // valid binding.
    return null;
  }

}
